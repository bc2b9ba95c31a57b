/*
 * Exposes fifteen views of the dialog_recharge_bottom layout as public final fields. These include
 * a close icon, a title and content text, a group of views named first, the tvH, tvM and tvS
 * texts, a RecyclerView and a bottom text. inflate creates the tree together with its binding, and
 * bind wraps a tree that was already inflated. Both use the library's default binding component.
 * The subclass finds every view by id and supplies it through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.himet.R;

/**
 * Data binding base for R.layout.dialog_recharge_bottom; DialogRechargeBottomBindingImpl holds the view lookup.
 */
public abstract class DialogRechargeBottomBinding extends ViewDataBinding {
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
  public final ImageView firstTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fifteen parameters follow the alphabetical order of the fields, such as clFirst,
   * firstBeans and firstBuy. They do not follow the slot numbers chosen in the subclass, so a new
   * view must be added in the same place in both lists.
   */
  protected DialogRechargeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFirst, TextView firstBeans, LinearLayout firstBuy, TextView firstDay, TextView firstMoney, ImageView firstOff, ImageView firstTop, ImageView ivClose, RecyclerView recycler, TextView tvBottom, TextView tvContent, TextView tvH, TextView tvM, TextView tvS, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirst = clFirst;
    this.firstBeans = firstBeans;
    this.firstBuy = firstBuy;
    this.firstDay = firstDay;
    this.firstMoney = firstMoney;
    this.firstOff = firstOff;
    this.firstTop = firstTop;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the tree joins root. With false, root only provides layout parameters
   * and may be null, and the caller attaches the returned root later.
   */
  @NonNull
  public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRechargeBottomBinding>inflateInternal(inflater, R.layout.dialog_recharge_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here selects the binding type, so the cast succeeds only for a tree
   * inflated from dialog_recharge_bottom.
   */
  public static DialogRechargeBottomBinding bind(@NonNull View view) {
    return (DialogRechargeBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recharge_bottom);
  }
}
