/*
 * Binds the activity_call_waiting layout, exposing its text, image and layout children as typed
 * fields. inflate builds the view tree and passes its root to bind. bind fetches each required id
 * in turn and returns an instance only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. Fields are final and set once, so a returned
 * binding never holds a null view.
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

import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;

public final class ActivityCallWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAge;

  @NonNull
  public final CircleImageView itemPic;

  @NonNull
  public final ImageView itemSex;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where each argument has already been checked
   * non-null. Argument order must match that call, since several parameters share a type.
   */
  private ActivityCallWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAge, @NonNull CircleImageView itemPic, @NonNull ImageView itemSex,
      @NonNull ImageView ivBg, @NonNull LinearLayout llSex, @NonNull LinearLayout llTips,
      @NonNull ImageView tvCancel, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemAge = itemAge;
    this.itemPic = itemPic;
    this.itemSex = itemSex;
    this.ivBg = ivBg;
    this.llSex = llSex;
    this.llTips = llTips;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added by hand below and the parent only
    // supplies layout parameters. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_call_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallWaitingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so if item_age is present but both iv_bg and tv_title are
      // absent, the exception names iv_bg.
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

      // Assigning to an ImageView casts the found view, so whatever carries tv_cancel in the
      // layout must be an ImageView, or ClassCastException is thrown before the null check.
      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityCallWaitingBinding((ConstraintLayout) rootView, itemAge, itemPic, itemSex,
          ivBg, llSex, llTips, tvCancel, tvName, tvTitle);
    }
    // getResourceName turns the integer held in id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
