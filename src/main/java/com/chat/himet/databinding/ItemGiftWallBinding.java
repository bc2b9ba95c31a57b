/*
 * Holds the three views of the item_gift_wall layout, two ImageViews and an AppCompatTextView, and
 * gives static ways to inflate that layout or bind an existing root of it. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, each with
 * R.layout.item_gift_wall, and the fields are fixed once the constructor sets them.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public abstract class ItemGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final AppCompatTextView itemCount;

  @NonNull
  public final ImageView itemGift;

  /**
   * itemBg and itemGift share the ImageView type, so passing them in the wrong order would compile
   * and swap the two images.
   */
  protected ItemGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBg, AppCompatTextView itemCount, ImageView itemGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemCount = itemCount;
    this.itemGift = itemGift;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWallBinding>inflateInternal(inflater, R.layout.item_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ItemGiftWallBinding>inflateInternal(inflater, R.layout.item_gift_wall, null, false, component);
  }

  public static ItemGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from item_gift_wall.
    return (ItemGiftWallBinding)bind(component, view, R.layout.item_gift_wall);
  }
}
