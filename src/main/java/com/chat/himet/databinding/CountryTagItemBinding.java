/*
 * Gives typed access to the country_tag_item layout: a ShapeableImageView and a TextView under a
 * root LinearLayout. The inflate overloads inflate the layout detached, attach it when requested,
 * and then call bind, which can also be used directly on a view inflated elsewhere. bind finds
 * both children before constructing the binding, so neither field is ever null.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CountryTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final TextView tvCountry;

  private CountryTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCountry, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.country_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryTagItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup leaves id at that view's ID; for example, a missing tv_country produces a
    // message ending in "id/tv_country".
    missingId: {
      id = R.id.iv_country;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // This root is a LinearLayout; any other root type throws ClassCastException at this cast.
      return new CountryTagItemBinding((LinearLayout) rootView, ivCountry, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
