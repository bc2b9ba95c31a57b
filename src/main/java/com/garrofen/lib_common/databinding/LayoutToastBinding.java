/*
 * Inflates layout_toast and binds its LinearLayout root to an ImageView, customImage, and a
 * TextView, toastContent. The one-argument inflate delegates with no parent and no attach. The
 * three-argument form inflates, optionally adds the view to parent, and hands it to bind, the
 * single place where the child lookups and the missing-view check happen.
 */
package com.garrofen.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrofen.lib_common.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final TextView toastContent;

  private LayoutToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView customImage,
      @NonNull TextView toastContent) {
    this.rootView = rootView;
    this.customImage = customImage;
    this.toastContent = toastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out to the throw below and
    // skips the constructor, so a partial binding is never built. Lookups run in field order, so
    // customImage is reported first when both views are missing.
    missingId: {
      id = R.id.customImage;
      ImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.toastContent;
      TextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      return new LayoutToastBinding((LinearLayout) rootView, customImage, toastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
