/*
 * Holds typed references to the children of the activity_call_result_ai layout: a CircleImageView,
 * two nested ConstraintLayouts, a RecyclerView and many TextView, ImageView and LinearLayout
 * children. inflate builds the tree and passes its root to bind, which is the one place that
 * creates an instance. bind fetches each required id in field order and returns only when every
 * view was found; otherwise it throws a NullPointerException naming the first absent id. All
 * fields are final and set once in the constructor, so an instance never holds a null view.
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

public final class ActivityCallResultAiBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields; callers reach it only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView anchorPic;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clMoney;

  /**
   * This field and the other first-prefixed views below are required like every other field, so
   * none of their ids may be dropped from the layout while the field remains, or bind throws.
   */
  @NonNull
  public final TextView firstBeans;

  @NonNull
  public final LinearLayout firstBuy;

  @NonNull
  public final TextView firstDay;

  @NonNull
  public final TextView firstMoney;

  @NonNull
  public final ImageView firstOff;

  @NonNull
  public final TextView firstOriginal;

  @NonNull
  public final ImageView firstTop;

  @NonNull
  public final ImageView firstVip;

  @NonNull
  public final ImageView firstZuan;

  @NonNull
  public final ImageView icClose;

  /**
   * Typed as TextView, as is iv2, so the layout's view at this id must be a TextView for bind's
   * assignment to succeed.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final ImageView ivAdd;

  /**
   * ivBg and ivBg2 come from separate ids, and each is required on its own.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivZuan;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The binding only locates this RecyclerView; it sets no adapter or layout manager, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments must stay in the same
   * order as the call in bind: many share a type, so a swap would still compile but wire fields to
   * the wrong views.
   */
  private ActivityCallResultAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView anchorPic, @NonNull ConstraintLayout clFirst,
      @NonNull ConstraintLayout clMoney, @NonNull TextView firstBeans,
      @NonNull LinearLayout firstBuy, @NonNull TextView firstDay, @NonNull TextView firstMoney,
      @NonNull ImageView firstOff, @NonNull TextView firstOriginal, @NonNull ImageView firstTop,
      @NonNull ImageView firstVip, @NonNull ImageView firstZuan, @NonNull ImageView icClose,
      @NonNull TextView iv1, @NonNull TextView iv2, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg2, @NonNull ImageView ivCenter,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull ImageView ivZuan,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recyclerRecommend,
      @NonNull TextView tvBottom, @NonNull TextView tvCoin, @NonNull TextView tvH,
      @NonNull TextView tvId, @NonNull TextView tvM, @NonNull TextView tvName,
      @NonNull TextView tvS, @NonNull TextView tvTime2, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.anchorPic = anchorPic;
    this.clFirst = clFirst;
    this.clMoney = clMoney;
    this.firstBeans = firstBeans;
    this.firstBuy = firstBuy;
    this.firstDay = firstDay;
    this.firstMoney = firstMoney;
    this.firstOff = firstOff;
    this.firstOriginal = firstOriginal;
    this.firstTop = firstTop;
    this.firstVip = firstVip;
    this.firstZuan = firstZuan;
    this.icClose = icClose;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivCenter = ivCenter;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivZuan = ivZuan;
    this.llTime = llTime;
    this.recyclerRecommend = recyclerRecommend;
    this.tvBottom = tvBottom;
    this.tvCoin = tvCoin;
    this.tvH = tvH;
    this.tvId = tvId;
    this.tvM = tvM;
    this.tvName = tvName;
    this.tvS = tvS;
    this.tvTime2 = tvTime2;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction, with no lookup; repeated calls yield
    // the same object.
    return rootView;
  }

  @NonNull
  public static ActivityCallResultAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallResultAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added by hand below and the parent only
    // supplies layout parameters. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_call_result_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallResultAiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // This block can only be left by a break, because its last statement returns; code after it
    // therefore runs only when a lookup failed.
    missingId: {
      // Ids are checked in this order. If anchor_pic is present but both cl_first and tv_tips are
      // absent, the exception names cl_first, the one looked up first.
      id = R.id.anchor_pic;
      CircleImageView anchorPic = ViewBindings.findChildViewById(rootView, id);
      if (anchorPic == null) {
        break missingId;
      }

      id = R.id.cl_first;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_money;
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.first_beans;
      TextView firstBeans = ViewBindings.findChildViewById(rootView, id);
      if (firstBeans == null) {
        break missingId;
      }

      id = R.id.first_buy;
      LinearLayout firstBuy = ViewBindings.findChildViewById(rootView, id);
      if (firstBuy == null) {
        break missingId;
      }

      id = R.id.first_day;
      TextView firstDay = ViewBindings.findChildViewById(rootView, id);
      if (firstDay == null) {
        break missingId;
      }

      id = R.id.first_money;
      TextView firstMoney = ViewBindings.findChildViewById(rootView, id);
      if (firstMoney == null) {
        break missingId;
      }

      id = R.id.first_off;
      ImageView firstOff = ViewBindings.findChildViewById(rootView, id);
      if (firstOff == null) {
        break missingId;
      }

      id = R.id.first_original;
      TextView firstOriginal = ViewBindings.findChildViewById(rootView, id);
      if (firstOriginal == null) {
        break missingId;
      }

      id = R.id.first_top;
      ImageView firstTop = ViewBindings.findChildViewById(rootView, id);
      if (firstTop == null) {
        break missingId;
      }

      id = R.id.first_vip;
      ImageView firstVip = ViewBindings.findChildViewById(rootView, id);
      if (firstVip == null) {
        break missingId;
      }

      id = R.id.first_zuan;
      ImageView firstZuan = ViewBindings.findChildViewById(rootView, id);
      if (firstZuan == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // Assigning to a TextView casts the found view. A view of another class at this id throws
      // ClassCastException before the null check runs.
      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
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

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Only presence and type are checked here; the list's contents are left entirely to the
      // caller.
      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Last of the checks. If only tv_tips is missing, every earlier lookup has already run and
      // id still holds R.id.tv_tips when the break jumps out.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the layout's root to be a
      // ConstraintLayout, and the argument order must match the constructor's parameters.
      return new ActivityCallResultAiBinding((ConstraintLayout) rootView, anchorPic, clFirst,
          clMoney, firstBeans, firstBuy, firstDay, firstMoney, firstOff, firstOriginal, firstTop,
          firstVip, firstZuan, icClose, iv1, iv2, ivAdd, ivBg, ivBg2, ivCenter, ivCover, ivLike,
          ivZuan, llTime, recyclerRecommend, tvBottom, tvCoin, tvH, tvId, tvM, tvName, tvS, tvTime2,
          tvTips);
    }
    // getResourceName turns the integer held in id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
