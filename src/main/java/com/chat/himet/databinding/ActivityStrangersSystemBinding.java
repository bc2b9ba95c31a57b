/*
 * Holds typed references to the activity_strangers_system layout: its root ConstraintLayout, nv, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the layout detached,
 * optionally attach it to the parent, and then pass the root to bind. bind also accepts an already
 * inflated view, resolves the three children in order, and constructs the binding only when all of
 * them are present. As a result, the public fields are never null once bind returns.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.lib_common.weight.NavigationView;

public final class ActivityStrangersSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final RecyclerView rvSystem;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityStrangersSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView nv, @NonNull RecyclerView rvSystem,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.nv = nv;
    this.rvSystem = rvSystem;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrangersSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangersSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which is the view bind
    // expects. When attachToParent is true, parent must be non-null for the addView call that
    // follows.
    View root = inflater.inflate(R.layout.activity_strangers_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrangersSystemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup jumps past the constructor call while id still holds that view's ID. For
    // example, a missing RecyclerView leaves id at R.id.rv_system for the error message.
    missingId: {
      id = R.id.nv;
      NavigationView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rv_system;
      RecyclerView rvSystem = ViewBindings.findChildViewById(rootView, id);
      if (rvSystem == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityStrangersSystemBinding((ConstraintLayout) rootView, nv, rvSystem,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
