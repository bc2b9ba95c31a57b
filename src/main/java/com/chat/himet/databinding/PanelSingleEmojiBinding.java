/*
 * Binds the panel_single_emoji layout, a ConstraintLayout root holding one EventRecyclerView, so
 * callers reach the list through a typed field. Both inflate overloads route through bind, which
 * checks the single required child.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.emotion.EventRecyclerView;

public final class PanelSingleEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventRecyclerView recyclerView;

  private PanelSingleEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSingleEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSingleEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params. It is added to
    // parent explicitly when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.panel_single_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSingleEmojiBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed. A null lookup turns the resource id
    // into its full resource name for the NullPointerException message.
    EventRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PanelSingleEmojiBinding((ConstraintLayout) rootView, recyclerView);
  }
}
