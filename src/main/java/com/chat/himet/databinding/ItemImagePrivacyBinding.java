/*
 * Holds the item_image_privacy layout's views: a ConstraintLayout root, a count TextView, a
 * ShapeImageView and an ImageView. inflate builds the tree detached, adds it to parent when asked,
 * and hands it to bind. bind looks up the three children in a fixed order and stops at the first
 * one missing, throwing a NullPointerException that names its resource.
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

import com.chat.himet.R;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public final class ItemImagePrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ShapeImageView itemIv;

  @NonNull
  public final ImageView iv;

  private ItemImagePrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCount,
      @NonNull ShapeImageView itemIv, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemIv = itemIv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that inflate returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_image_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_count and item_iv are both absent, only item_count is reported, because the checks
      // run in this order.
      TextView itemCount = ViewBindings.findChildViewById(rootView, R.id.item_count);
      if (itemCount == null) {
        id = R.id.item_count;
        break missingId;
      }

      ShapeImageView itemIv = ViewBindings.findChildViewById(rootView, R.id.item_iv);
      if (itemIv == null) {
        id = R.id.item_iv;
        break missingId;
      }

      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemImagePrivacyBinding((ConstraintLayout) rootView, itemCount, itemIv, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
