/*
 * Inflates view_recycler_header and binds its ConstraintLayout root to one TextView,
 * tvRefreshState. Both inflate overloads pass the new view to bind. bind requires that TextView to
 * exist under the root and otherwise throws a NullPointerException with its resource name.
 */
package com.garrofen.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrofen.lib_common.R;

public final class ViewRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRefreshState;

  private ViewRecyclerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRefreshState) {
    this.rootView = rootView;
    this.tvRefreshState = tvRefreshState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: either tv_refresh_state is found and
    // the binding is built, or the break leads straight to the throw.
    missingId: {
      id = R.id.tv_refresh_state;
      TextView tvRefreshState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshState == null) {
        break missingId;
      }

      return new ViewRecyclerHeaderBinding((ConstraintLayout) rootView, tvRefreshState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
