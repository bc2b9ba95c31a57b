/*
 * Declares the thirteen views of dialog_first_recharge as public final fields and offers two ways
 * to obtain a binding. inflate builds the layout and its binding together, while bind wraps an
 * already inflated view. Both go through the default DataBindingComponent. The concrete subclass
 * supplies every field through the protected constructor, which only stores what it is given.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

/**
 * Data binding base for R.layout.dialog_first_recharge; DialogFirstRechargeBindingImpl holds the view lookup.
 */
public abstract class DialogFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommonCancel;

  @NonNull
  public final TextView btnCommonConfirm;

  @NonNull
  public final TextView firstDay;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icOff;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvS;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected DialogFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCommonCancel, TextView btnCommonConfirm, TextView firstDay, ImageView icClose, ImageView icOff, ImageView ivHeadImage, View middle, TextView tvBottom, TextView tvH, TextView tvM, TextView tvMoney, TextView tvOldPrice, TextView tvS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonCancel = btnCommonCancel;
    this.btnCommonConfirm = btnCommonConfirm;
    this.firstDay = firstDay;
    this.icClose = icClose;
    this.icOff = icOff;
    this.ivHeadImage = ivHeadImage;
    this.middle = middle;
    this.tvBottom = tvBottom;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvMoney = tvMoney;
    this.tvOldPrice = tvOldPrice;
    this.tvS = tvS;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_first_recharge against root; with attachToRoot false, root only
    // supplies layout parameters and the caller must add the view itself.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from dialog_first_recharge and casts it to this type.
   */
  public static DialogFirstRechargeBinding bind(@NonNull View view) {
    return (DialogFirstRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_first_recharge);
  }
}
