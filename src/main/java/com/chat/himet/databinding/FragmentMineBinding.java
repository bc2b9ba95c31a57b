/*
 * Binds the fragment_mine layout to typed fields: a Banner with its CircleIndicator, two
 * SettingItemView rows, a CircleImageView and a set of plain text, image and layout views. Callers
 * get an instance either from an inflate method, which inflates the layout and hands the root to
 * bind, or from bind on a view that already contains the layout. bind finds each required child by
 * ID in the order the fields are declared and builds the instance only when none is missing;
 * otherwise it throws with the resource name of the first ID it failed to find. The root view must
 * be a ConstraintLayout.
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
import com.chat.lib_common.weight.SettingItemView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root passed to bind; private, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner and CircleIndicator come from the com.youth.banner library; this class only stores them
   * and does not connect the indicator to the banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * The first-prefixed fields mix TextView, LinearLayout and ImageView; each declared type must
   * match the view in the layout, or the assignment in bind throws ClassCastException.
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
  public final CircleIndicator indicator;

  /**
   * iv1 and iv2 are declared and looked up as TextView, so the views with these IDs must be
   * TextView instances or subclasses in the layout.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CircleImageView ivMyHeadImg;

  @NonNull
  public final ImageView ivRechargeBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llTime;

  /**
   * record and setting are SettingItemView instances; bind checks only that each exists under the
   * root and has that type.
   */
  @NonNull
  public final SettingItemView record;

  @NonNull
  public final SettingItemView setting;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvVipGet;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private; the only caller is bind, which passes views it has already found non-null, in the
   * same order as the fields.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clVip,
      @NonNull TextView firstBeans, @NonNull LinearLayout firstBuy, @NonNull TextView firstDay,
      @NonNull TextView firstMoney, @NonNull ImageView firstOff, @NonNull TextView firstOriginal,
      @NonNull ImageView firstTop, @NonNull ImageView firstVip, @NonNull ImageView firstZuan,
      @NonNull CircleIndicator indicator, @NonNull TextView iv1, @NonNull TextView iv2,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull ImageView ivCloseBanner,
      @NonNull ImageView ivInfo, @NonNull CircleImageView ivMyHeadImg,
      @NonNull ImageView ivRechargeBg, @NonNull ImageView ivSex, @NonNull LinearLayout llTime,
      @NonNull SettingItemView record, @NonNull SettingItemView setting, @NonNull TextView tvAge,
      @NonNull TextView tvBottom, @NonNull TextView tvCount, @NonNull TextView tvH,
      @NonNull TextView tvId, @NonNull TextView tvM, @NonNull TextView tvName,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeTitle, @NonNull TextView tvS,
      @NonNull TextView tvVipGet, @NonNull TextView tvVipTip, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clFirst = clFirst;
    this.clVip = clVip;
    this.firstBeans = firstBeans;
    this.firstBuy = firstBuy;
    this.firstDay = firstDay;
    this.firstMoney = firstMoney;
    this.firstOff = firstOff;
    this.firstOriginal = firstOriginal;
    this.firstTop = firstTop;
    this.firstVip = firstVip;
    this.firstZuan = firstZuan;
    this.indicator = indicator;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivCloseBanner = ivCloseBanner;
    this.ivInfo = ivInfo;
    this.ivMyHeadImg = ivMyHeadImg;
    this.ivRechargeBg = ivRechargeBg;
    this.ivSex = ivSex;
    this.llTime = llTime;
    this.record = record;
    this.setting = setting;
    this.tvAge = tvAge;
    this.tvBottom = tvBottom;
    this.tvCount = tvCount;
    this.tvH = tvH;
    this.tvId = tvId;
    this.tvM = tvM;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvS = tvS;
    this.tvVipGet = tvVipGet;
    this.tvVipTip = tvVipTip;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout cast in bind, unchanged on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps no parent layout params and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make LayoutInflater
    // return the parent and bind would then search from the wrong view; passing the parent still
    // gives the root fitting layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block can report exactly which ID
    // failed.
    int id;
    // Any null lookup breaks to the end of this block, past the return. Example: if banner is
    // absent the first check breaks at once with id equal to R.id.banner, and none of the
    // remaining views are looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_first;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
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

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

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

      id = R.id.iv_close_banner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // This resource ID is spelled ivMyHeadImg, not in underscore form like its neighbours, so
      // renaming it in the layout requires changing this reference as well.
      id = R.id.ivMyHeadImg;
      CircleImageView ivMyHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_recharge_bg;
      ImageView ivRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.record;
      SettingItemView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.setting;
      SettingItemView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_vip_get;
      TextView tvVipGet = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGet == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast to ConstraintLayout here, so
      // any other root type fails with ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, banner, clFirst, clVip,
          firstBeans, firstBuy, firstDay, firstMoney, firstOff, firstOriginal, firstTop, firstVip,
          firstZuan, indicator, iv1, iv2, ivAdd, ivBg, ivCloseBanner, ivInfo, ivMyHeadImg,
          ivRechargeBg, ivSex, llTime, record, setting, tvAge, tvBottom, tvCount, tvH, tvId, tvM,
          tvName, tvRecharge, tvRechargeTitle, tvS, tvVipGet, tvVipTip, tvVipTitle);
    }
    // Resolves the stored ID to its full resource name, of the form package:id/tv_vip_title, so
    // the message identifies the view by name; later missing views are not listed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view stop at bind time instead of when a
    // field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
