/*
 * Binds the empty-state layout, with a button, an image and a text, to typed fields whose root is
 * a ConstraintLayout. inflate creates the views and passes the root to bind, which looks up the
 * three children by id in order and stops at the first missing one with a NullPointerException
 * that names it. llNoData is not looked up: it is the root itself, so it and getRoot return the
 * same view. A holder exists only when all three children were found.
 */
package com.gardalix.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardalix.utils.R;

public final class LayoutNoDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout llNoData;

  @NonNull
  public final TextView tvNoData;

  private LayoutNoDataViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNoData,
      @NonNull ImageView ivNoData, @NonNull ConstraintLayout llNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnNoData = btnNoData;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records each id before its lookup, so a break leaves it naming the child that was absent.
    missingId: {
      id = R.id.btn_no_data;
      Button btnNoData = ViewBindings.findChildViewById(rootView, id);
      if (btnNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it cannot be missing; a root of another type
      // fails here with a ClassCastException instead.
      ConstraintLayout llNoData = (ConstraintLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutNoDataViewBinding((ConstraintLayout) rootView, btnNoData, ivNoData,
          llNoData, tvNoData);
    }
    // getResourceName turns the remembered id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
