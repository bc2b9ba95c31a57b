/*
 * Holds the item_image_video layout's ConstraintLayout root and one ShapeImageView. inflate
 * inflates detached, attaches to parent only when attachToParent is true, and then calls bind.
 * bind either returns a binding over item_iv or throws a NullPointerException naming the missing
 * id.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public final class ItemImageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView itemIv;

  private ItemImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params here, even though attaching waits for addView. If
    // attachToParent is true, addView on a null parent throws.
    View root = inflater.inflate(R.layout.item_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeImageView itemIv = ViewBindings.findChildViewById(rootView, R.id.item_iv);
      if (itemIv == null) {
        id = R.id.item_iv;
        break missingId;
      }

      // Only item_iv is checked; the root view is cast without a lookup and must be a
      // ConstraintLayout.
      return new ItemImageVideoBinding((ConstraintLayout) rootView, itemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
