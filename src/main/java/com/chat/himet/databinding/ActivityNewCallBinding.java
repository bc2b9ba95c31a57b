/*
 * Gives typed, non-null access to the views of the activity_new_call layout, so callers need no id
 * lookups of their own. Both inflate overloads inflate the layout detached, attach it to the
 * parent themselves when asked, and pass the root to bind. bind looks up every child by id in a
 * fixed order and either builds the binding with all nineteen views or throws, naming the first id
 * it could not find. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;

public final class ActivityNewCallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, while every child view is a public
   * final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final TextView itemAge;

  @NonNull
  public final CircleImageView itemPic;

  @NonNull
  public final TextView itemPrice2Bottom;

  @NonNull
  public final TextView itemPriceBottom;

  @NonNull
  public final ImageView itemSex;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCallBottom;

  @NonNull
  public final ImageView ivFreeBottom;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LottieAnimationView lottieCall;

  /**
   * Holds an ImageView, not a TextView; the type here must match what bind's lookup for tv_cancel
   * assigns it to.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view; no
   * field of a built binding is null.
   */
  private ActivityNewCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clFree,
      @NonNull TextView itemAge, @NonNull CircleImageView itemPic,
      @NonNull TextView itemPrice2Bottom, @NonNull TextView itemPriceBottom,
      @NonNull ImageView itemSex, @NonNull ImageView ivBg, @NonNull ImageView ivCallBottom,
      @NonNull ImageView ivFreeBottom, @NonNull LinearLayout llSex, @NonNull LinearLayout llTips,
      @NonNull LottieAnimationView lottieCall, @NonNull ImageView tvCancel, @NonNull TextView tvFree,
      @NonNull TextView tvFreeStatus, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCall = clCall;
    this.clFree = clFree;
    this.itemAge = itemAge;
    this.itemPic = itemPic;
    this.itemPrice2Bottom = itemPrice2Bottom;
    this.itemPriceBottom = itemPriceBottom;
    this.itemSex = itemSex;
    this.ivBg = ivBg;
    this.ivCallBottom = ivCallBottom;
    this.ivFreeBottom = ivFreeBottom;
    this.llSex = llSex;
    this.llTips = llTips;
    this.lottieCall = lottieCall;
    this.tvCancel = tvCancel;
    this.tvFree = tvFree;
    this.tvFreeStatus = tvFreeStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout root; passing parent still lets the root get layout params
    // matching that container.
    View root = inflater.inflate(R.layout.activity_new_call, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves the labeled block, id names the
    // view that was not found; e.g. if cl_call and cl_free exist but item_age does not, id equals
    // R.id.item_age at the throw.
    missingId: {
      id = R.id.cl_call;
      // Searches the descendants of rootView, so the views may sit at any depth under the root.
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.cl_free;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.item_age;
      TextView itemAge = ViewBindings.findChildViewById(rootView, id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_pic;
      CircleImageView itemPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.item_price2_bottom;
      TextView itemPrice2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.item_price_bottom;
      TextView itemPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBottom == null) {
        break missingId;
      }

      id = R.id.item_sex;
      ImageView itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_call_bottom;
      ImageView ivCallBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBottom == null) {
        break missingId;
      }

      id = R.id.iv_free_bottom;
      ImageView ivFreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBottom == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.lottie_call;
      LottieAnimationView lottieCall = ViewBindings.findChildViewById(rootView, id);
      if (lottieCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_status;
      TextView tvFreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new ActivityNewCallBinding((ConstraintLayout) rootView, clCall, clFree, itemAge,
          itemPic, itemPrice2Bottom, itemPriceBottom, itemSex, ivBg, ivCallBottom, ivFreeBottom,
          llSex, llTips, lottieCall, tvCancel, tvFree, tvFreeStatus, tvName, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
