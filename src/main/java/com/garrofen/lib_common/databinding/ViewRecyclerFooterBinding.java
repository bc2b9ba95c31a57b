/*
 * Inflates view_recycler_footer and binds its FrameLayout root to a ConstraintLayout, footerRoot,
 * and a TextView, tvLoadMoreState. footerRoot is searched for inside the FrameLayout rather than
 * taken from it, so it is a separate view from the one getRoot() returns. bind returns a binding
 * only when both lookups succeed, and otherwise throws a NullPointerException with the missing
 * id's name.
 */
package com.garrofen.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrofen.lib_common.R;

public final class ViewRecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout footerRoot;

  @NonNull
  public final TextView tvLoadMoreState;

  private ViewRecyclerFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout footerRoot, @NonNull TextView tvLoadMoreState) {
    this.rootView = rootView;
    this.footerRoot = footerRoot;
    this.tvLoadMoreState = tvLoadMoreState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // footer_root is checked before tv_load_more_state, so when both are absent the message
      // names footer_root.
      id = R.id.footer_root;
      ConstraintLayout footerRoot = ViewBindings.findChildViewById(rootView, id);
      if (footerRoot == null) {
        break missingId;
      }

      id = R.id.tv_load_more_state;
      TextView tvLoadMoreState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreState == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a root of another
      // type passes the lookups and then fails here with ClassCastException.
      return new ViewRecyclerFooterBinding((FrameLayout) rootView, footerRoot, tvLoadMoreState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
