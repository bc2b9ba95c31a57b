/*
 * Wraps the activity_call_result layout, holding direct references to its children once they have
 * been found. Both inflate overloads funnel into bind, which looks up each required id in a fixed
 * order and stops at the first absent one, reporting its resource name. A returned instance
 * therefore has every field set. It keeps no other state, and getRoot hands back the same root
 * each time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;

public final class ActivityCallResultBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView anchorPic;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments must stay in the same
   * order as the call in bind: several share a type, so a swap would still compile but wire fields
   * to the wrong views.
   */
  private ActivityCallResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView anchorPic, @NonNull ConstraintLayout clMoney,
      @NonNull ImageView icClose, @NonNull ImageView ivCover, @NonNull ImageView ivLike,
      @NonNull ImageView ivZuan, @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView recyclerRecommend, @NonNull TextView tvCoin, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.anchorPic = anchorPic;
    this.clMoney = clMoney;
    this.icClose = icClose;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivZuan = ivZuan;
    this.llRecommend = llRecommend;
    this.recyclerRecommend = recyclerRecommend;
    this.tvCoin = tvCoin;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityCallResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added by hand below and the parent only
    // supplies layout parameters. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_call_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so if both ic_close and tv_tips are absent, the exception
      // names ic_close, the one looked up first.
      id = R.id.anchor_pic;
      CircleImageView anchorPic = ViewBindings.findChildViewById(rootView, id);
      if (anchorPic == null) {
        break missingId;
      }

      id = R.id.cl_money;
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_zuan;
      ImageView ivZuan = ViewBindings.findChildViewById(rootView, id);
      if (ivZuan == null) {
        break missingId;
      }

      // ll_recommend and recycler_recommend are separate required ids; removing either from the
      // layout makes bind throw, even if the other remains.
      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the layout's root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ActivityCallResultBinding((ConstraintLayout) rootView, anchorPic, clMoney, icClose,
          ivCover, ivLike, ivZuan, llRecommend, recyclerRecommend, tvCoin, tvId, tvName, tvTime,
          tvTips);
    }
    // getResourceName turns the integer held in id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
