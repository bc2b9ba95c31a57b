/*
 * Inflates the bottom action dialog layout and wraps its LinearLayout root and the RecyclerView
 * with id action_list. Both inflate overloads pass the new view to bind. bind looks up the list
 * inside the root and throws a NullPointerException naming the id if the list is absent, so a
 * returned binding always has both views set.
 */
package com.garrofen.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrofen.lib_common.R;

public final class DialogBottomActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionList;

  private DialogBottomActionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionList) {
    this.rootView = rootView;
    this.actionList = actionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_dialog_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_list;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      return new DialogBottomActionBinding((LinearLayout) rootView, actionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
