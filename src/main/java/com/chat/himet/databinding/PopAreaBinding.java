/*
 * Binds the pop_area layout, whose ConstraintLayout root holds two required children, iv and the
 * TagFlowLayout tflGameHistory. inflate creates the views and passes the root to bind, which
 * returns a binding only when both children are found.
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

import com.chat.himet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TagFlowLayout tflGameHistory;

  private PopAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TagFlowLayout tflGameHistory) {
    this.rootView = rootView;
    this.iv = iv;
    this.tflGameHistory = tflGameHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreaBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If iv is missing, the block exits with id set to R.id.iv
    // and tflGameHistory is not searched. Otherwise, a missing tflGameHistory leaves id as
    // R.id.tflGameHistory.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tflGameHistory;
      TagFlowLayout tflGameHistory = ViewBindings.findChildViewById(rootView, id);
      if (tflGameHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new PopAreaBinding((ConstraintLayout) rootView, iv, tflGameHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
