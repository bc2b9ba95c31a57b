/*
 * Gives typed access to view_tab_indicator's root; with no child ids to look up, bind only rejects
 * a null view and casts it to ConstraintLayout.
 */
package com.garrofen.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrofen.lib_common.R;

/**
 * Binds view_tab_indicator, whose ConstraintLayout root is its only bound view.
 */
public final class ViewTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewTabIndicatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so it gets the parent's layout params; the
    // view is added by hand below.
    View root = inflater.inflate(R.layout.view_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabIndicatorBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null from a caller becomes a named exception
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewTabIndicatorBinding((ConstraintLayout) rootView);
  }
}
