/*
 * Provides typed references to seven views of the item_vip layout: a ConstraintLayout container,
 * two images and four texts. Instances come from the static inflate or bind overloads, which pass
 * R.layout.item_vip to ViewDataBinding and cast the result. The overloads without a component
 * supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

@SuppressWarnings("unused")
public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemMain;

  @NonNull
  public final ImageView itemOff;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonth2;

  /**
   * tvMonth and tvMonth2 share a type, as do itemOff and itemSelect, so a subclass that swapped
   * them would still compile but bind the wrong view. Keep this parameter order in step with the
   * subclass.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemMain, ImageView itemOff, ImageView itemSelect, TextView tvDay,
      TextView tvMoney, TextView tvMonth, TextView tvMonth2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMain = itemMain;
    this.itemOff = itemOff;
    this.itemSelect = itemSelect;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvMonth2 = tvMonth2;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it provides the layout parameters for the item_vip root, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no root and no attach.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
