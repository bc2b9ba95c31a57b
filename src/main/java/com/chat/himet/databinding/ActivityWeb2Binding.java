/*
 * Binds the activity_web2 layout to an object holding its root ConstraintLayout, a Space and an
 * AbridgeWebView. Both inflate overloads inflate the layout detached, attach it when asked, and
 * pass the root to bind. bind resolves the two children in order and constructs the binding only
 * if both exist, so either field being absent causes bind to throw instead of returning.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.AbridgeWebView;

public final class ActivityWeb2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final AbridgeWebView webContent;

  private ActivityWeb2Binding(@NonNull ConstraintLayout rootView, @NonNull Space spaceStatusBar,
      @NonNull AbridgeWebView webContent) {
    this.rootView = rootView;
    this.spaceStatusBar = spaceStatusBar;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeb2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A missing view breaks out with id left at its ID; if space_status_bar is absent, webContent
    // is never looked up.
    missingId: {
      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.web_content;
      AbridgeWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityWeb2Binding((ConstraintLayout) rootView, spaceStatusBar, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
