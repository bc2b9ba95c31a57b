/*
 * Exposes the item_pay_method layout's views as public final fields of an abstract data binding:
 * an icon, a MarqueeTextView for the name and three TextViews. It also provides static factories
 * for the binding. Factories without a component delegate with
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which pass
 * R.layout.item_pay_method to inflateInternal or ViewDataBinding.bind. The protected constructor
 * forwards the component, root and field count to ViewDataBinding and stores the views.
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
import com.chat.himet.weight.MarqueeTextView;

public abstract class ItemPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemFree;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MarqueeTextView itemName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvNoGift;

  protected ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemFree, ImageView itemIcon, MarqueeTextView itemName, TextView money,
      TextView tvNoGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFree = itemFree;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.money = money;
    this.tvNoGift = tvNoGift;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, null, false, component);
  }

  public static ItemPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view was inflated from item_pay_method.
    return (ItemPayMethodBinding)bind(component, view, R.layout.item_pay_method);
  }
}
