/*
 * Holds the views of the fragment_message layout: a ConstraintLayout root, a TabLayout, a
 * ViewPager2 and two ImageViews. Callers use inflate to create and optionally attach the
 * hierarchy, or bind to wrap a view they already have. bind resolves each child in a fixed
 * sequence and either returns a binding with every field non-null or throws for the first id it
 * cannot find.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.himet.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_message.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout sliding;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivService;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout sliding, @NonNull ViewPager2 viewPager, @NonNull ImageView ivArea, @NonNull ImageView ivService) {
    this.rootView = rootView;
    this.sliding = sliding;
    this.viewPager = viewPager;
    this.ivArea = ivArea;
    this.ivService = ivService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only provides layout params. addView runs only
    // for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // The order is sliding, view_pager, iv_area, iv_service. If both image views are missing, only
    // iv_area is reported, because the search stops at the first failure.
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

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, even when all four
      // children were found.
      return new FragmentMessageBinding((ConstraintLayout) rootView, sliding, viewPager, ivArea, ivService);
    }
    // Reached only through a break, so id holds the failed lookup, and getResourceName renders it
    // as a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
