/*
 * Holds typed references to the four required child views of the my_activity_viewpager layout,
 * whose root is a TouchCloseLayout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and stops at the first one that is absent. Callers then
 * reach the views through the public fields and getRoot.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.himet.R;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

public final class MyActivityViewpagerBinding implements ViewBinding {
  @NonNull
  private final TouchCloseLayout rootView;

  @NonNull
  public final FrameLayout flTouchView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 viewPager;

  private MyActivityViewpagerBinding(@NonNull TouchCloseLayout rootView,
      @NonNull FrameLayout flTouchView, @NonNull ImageView icClose, @NonNull View vBg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flTouchView = flTouchView;
    this.icClose = icClose;
    this.vBg = vBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public TouchCloseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params. The
    // view is added to parent below only when attachToParent is true, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.my_activity_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first view that
    // was not found, and the exception below names exactly that view. Views after the first miss
    // are never looked up.
    missingId: {
      id = R.id.fl_touch_view;
      FrameLayout flTouchView = ViewBindings.findChildViewById(rootView, id);
      if (flTouchView == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a TouchCloseLayout; any other root type throws
      // ClassCastException here.
      return new MyActivityViewpagerBinding((TouchCloseLayout) rootView, flTouchView, icClose, vBg,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
