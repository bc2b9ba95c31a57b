/*
 * Binds the activity_system_message layout to an object that exposes its root ConstraintLayout,
 * nv, a RecyclerView and a SwipeRefreshLayout. Callers inflate the layout through either inflate
 * overload or hand an existing view to bind, and both inflate overloads finish in bind. bind
 * checks the three children in a fixed order and throws on the first one it cannot find. This
 * guarantees that a returned binding has all fields filled.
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

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final RecyclerView rvSystem;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySystemMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and never attaches, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached so the returned view is the layout root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run nv, rvSystem, then swipeRefreshLayout. If both later views were missing,
    // only swipe_refresh_layout's predecessor, rv_system, would be reported, because the block
    // exits at the first miss.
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

      return new ActivitySystemMessageBinding((ConstraintLayout) rootView, nv, rvSystem,
          swipeRefreshLayout);
    }
    // Converts the failing ID into its resource name, such as one ending in "id/nv", for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
