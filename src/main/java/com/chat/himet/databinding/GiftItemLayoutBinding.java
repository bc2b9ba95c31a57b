/*
 * Exposes the name, picture, price and background views of gift_item_layout through an abstract
 * data binding type. Each overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil's default component. Those twins pass this layout id to
 * ViewDataBinding, which creates the binding instance, and cast the result to this type. The four
 * view fields are final and set once by the constructor.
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

public abstract class GiftItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView ivBg;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
   * it. The views must arrive in the declared parameter order, since nothing checks which view
   * lands in which field.
   */
  protected GiftItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, ImageView itemPic, TextView itemPrice, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemPic = itemPic;
    this.itemPrice = itemPrice;
    this.ivBg = ivBg;
  }

  @NonNull
  public static GiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static GiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params to the inflated view even if attachToRoot is false.
    // With attachToRoot true the view is also added to it.
    return (GiftItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gift_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static GiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so layout params declared on the XML root are dropped until the caller
    // adds the view to a parent.
    return (GiftItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gift_item_layout, null, false, component);
  }

  public static GiftItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static GiftItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated, the layout id tells ViewDataBinding which binding to
    // create, so the view must come from gift_item_layout.
    return (GiftItemLayoutBinding)bind(component, view, R.layout.gift_item_layout);
  }
}
