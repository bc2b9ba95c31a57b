/*
 * Holds the two views of the item_gift_count layout, a TextView and an ImageView, and provides
 * static ways to inflate that layout or wrap a root view already inflated from it. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_gift_count, and both bind
 * overloads reach ViewDataBinding.bind; each picks the concrete binding for that layout.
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

public abstract class ItemGiftCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivBg;

  /**
   * Subclasses pass itemName first and ivBg second, matching the field order.
   */
  protected ItemGiftCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.ivBg = ivBg;
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftCountBinding>inflateInternal(inflater, R.layout.item_gift_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view comes back unattached for the caller to
    // place.
    return ViewDataBinding.<ItemGiftCountBinding>inflateInternal(inflater, R.layout.item_gift_count, null, false, component);
  }

  public static ItemGiftCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from item_gift_count.
    return (ItemGiftCountBinding)bind(component, view, R.layout.item_gift_count);
  }
}
