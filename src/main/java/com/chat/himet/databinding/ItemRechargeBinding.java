/*
 * Wraps the item_recharge layout and keeps final references to two images (discount and itemIcon)
 * and three texts (itemBean, money and original). Callers either inflate the layout through the
 * static inflate overloads or attach to an already inflated root with bind. Both paths end in
 * ViewDataBinding, which produces the instance for the layout id; the resolved views reach the
 * fields through the protected constructor.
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

@SuppressWarnings("unused")
public abstract class ItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discount;

  @NonNull
  public final TextView itemBean;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView original;

  /**
   * The argument order must match the order in which a subclass passes the resolved views.
   * Swapping two parameters of the same type, such as money and original, would still compile but
   * would wire the wrong views.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discount, TextView itemBean, ImageView itemIcon, TextView money, TextView original) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.itemBean = itemBean;
    this.itemIcon = itemIcon;
    this.money = money;
    this.original = original;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeBinding)bind(component, view, R.layout.item_recharge);
  }
}
