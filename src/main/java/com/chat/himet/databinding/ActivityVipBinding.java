/*
 * Exposes the activity_vip layout as typed fields: a Banner with a CircleIndicator, four image
 * views, a RecyclerView and five TextViews under a root ConstraintLayout. The two inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and then hand the
 * root to bind. bind also works on a view inflated elsewhere. It resolves all twelve children in
 * the order the fields are declared, constructs the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, so callers do not need to cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerVip;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUnlock;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivPic, @NonNull ImageView ivVip, @NonNull RecyclerView recyclerVip,
      @NonNull TextView tvBuy, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTitle2, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivVip = ivVip;
    this.recyclerVip = recyclerVip;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle2 = tvTitle2;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached without parent layout params. The
    // caller is then responsible for adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than parent, which
    // is the view bind needs. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found. For example, if tv_buy is missing, id stays at R.id.tv_buy, and tvContent through
    // tvUnlock are never looked up. When two views are absent, only the earlier one in this order
    // is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      RecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new ActivityVipBinding((ConstraintLayout) rootView, banner, indicator, ivBg, ivClose,
          ivPic, ivVip, recyclerVip, tvBuy, tvContent, tvName, tvTitle2, tvUnlock);
    }
    // getResourceName expands the failing ID to its full resource name, such as one ending in
    // "id/tv_buy", which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
