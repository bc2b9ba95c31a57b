/*
 * Gives typed access to the 27 child views of the activity_recharge layout. The static inflate
 * methods create that layout and hand its root to bind. bind resolves every child by id in a fixed
 * order and returns one binding holding them all. If any lookup fails, it throws a
 * NullPointerException naming the id instead. All the fields are final and set once, so a binding
 * never changes which views it refers to.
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
import com.chat.lib_common.weight.NavigationView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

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
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirst, @NonNull TextView firstBeans,
      @NonNull LinearLayout firstBuy, @NonNull TextView firstDay, @NonNull TextView firstMoney,
      @NonNull ImageView firstOff, @NonNull TextView firstOriginal, @NonNull ImageView firstTop,
      @NonNull ImageView firstVip, @NonNull ImageView firstZuan, @NonNull TextView iv1,
      @NonNull TextView iv2, @NonNull ImageView ivAdd, @NonNull ImageView ivBg,
      @NonNull ImageView ivMore, @NonNull CircleImageView ivPic, @NonNull ImageView ivService,
      @NonNull LinearLayout llTime, @NonNull NavigationView nv, @NonNull RecyclerView recycler,
      @NonNull TextView tvBottom, @NonNull TextView tvCount, @NonNull TextView tvDiamond,
      @NonNull TextView tvH, @NonNull TextView tvM, @NonNull TextView tvS,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.firstBeans = firstBeans;
    this.firstBuy = firstBuy;
    this.firstDay = firstDay;
    this.firstMoney = firstMoney;
    this.firstOff = firstOff;
    this.firstOriginal = firstOriginal;
    this.firstTop = firstTop;
    this.firstVip = firstVip;
    this.firstZuan = firstZuan;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivService = ivService;
    this.llTime = llTime;
    this.nv = nv;
    this.recycler = recycler;
    this.tvBottom = tvBottom;
    this.tvCount = tvCount;
    this.tvDiamond = tvDiamond;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent can supply layout params. When
    // attachToParent is true it is added explicitly, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so the throw reports exactly the first lookup
    // that failed.
    int id;
    // Lookups run in the listed order, and the first null result breaks out of the block. If both
    // cl_first and tv_title were absent, for example, only cl_first would be reported.
    missingId: {
      id = R.id.cl_first;
      // Each lookup's result is assigned to its declared type, so a view of a different class
      // under that id throws ClassCastException rather than returning null.
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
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

      id = R.id.iv1;
      // iv1 and iv2 are declared as TextView, so the views with these ids must be TextView
      // instances or subclasses.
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // This lookup needs a CircleImageView under iv_pic; any other view class there fails at this
      // assignment.
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_time;
      // ll_time must be a LinearLayout, like first_buy above.
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.nv;
      NavigationView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, clFirst, firstBeans, firstBuy,
          firstDay, firstMoney, firstOff, firstOriginal, firstTop, firstVip, firstZuan, iv1, iv2,
          ivAdd, ivBg, ivMore, ivPic, ivService, llTime, nv, recycler, tvBottom, tvCount, tvDiamond,
          tvH, tvM, tvS, tvTitle);
    }
    // getResourceName returns the package:type/name form, so a missing tv_count would produce a
    // message ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
