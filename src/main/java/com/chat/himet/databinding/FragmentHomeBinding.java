/*
 * Holds the seven named views of the fragment_home layout under a ConstraintLayout root: a
 * TabLayout, a ViewPager2, an ImageView, a nested ConstraintLayout and three TextViews. inflate
 * creates the hierarchy and delegates to bind, and callers that already have the view call bind
 * directly. bind checks each required id in a fixed order and either returns a fully populated
 * binding or throws naming the first absent view. Every field is final and set once in the private
 * constructor.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.himet.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout sliding;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ConstraintLayout clMatch;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView tvFree;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout sliding, @NonNull ViewPager2 viewPager, @NonNull ImageView ivArea, @NonNull ConstraintLayout clMatch, @NonNull TextView itemPrice, @NonNull TextView itemPrice2, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.sliding = sliding;
    this.viewPager = viewPager;
    this.ivArea = ivArea;
    this.clMatch = clMatch;
    this.itemPrice = itemPrice;
    this.itemPrice2 = itemPrice2;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The view is
    // added afterwards only when attachToParent is true, and that path dereferences parent, so it
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order sliding, view_pager, iv_area, cl_match, item_price, item_price2,
    // tv_free, and the first null stops the search. If only item_price2 is missing, the five
    // earlier views are found, id is left at item_price2, and tv_free is never checked.
    missingId: {
      id = R.id.sliding;
      TabLayout sliding = ViewBindings.findChildViewById(rootView, id);
      if (sliding == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.cl_match;
      ConstraintLayout clMatch = ViewBindings.findChildViewById(rootView, id);
      if (clMatch == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price2;
      TextView itemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast, and a non-ConstraintLayout root throws a
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, sliding, viewPager, ivArea, clMatch, itemPrice, itemPrice2, tvFree);
    }
    // getResourceName converts the numeric id into its resource name for the message. It is
    // reached only after a break, so id always holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
