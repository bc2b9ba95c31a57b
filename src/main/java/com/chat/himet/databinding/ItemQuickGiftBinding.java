/*
 * Gives typed access to the name text, picture and price text of the item_quick_gift layout.
 * Instances come either from inflating that layout or from attaching to a view already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding and return
 * a subclass of this type.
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
public abstract class ItemQuickGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView itemPrice;

  /**
   * The three views arrive already resolved by a subclass, and _localFieldCount goes unchanged to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ItemQuickGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, ImageView itemPic, TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemPic = itemPic;
    this.itemPrice = itemPrice;
  }

  @NonNull
  public static ItemQuickGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view, and when attachToRoot is true
    // the view is also added to it.
    return ViewDataBinding.<ItemQuickGiftBinding>inflateInternal(inflater, R.layout.item_quick_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickGiftBinding>inflateInternal(inflater, R.layout.item_quick_gift, null, false, component);
  }

  @NonNull
  public static ItemQuickGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuickGiftBinding)bind(component, view, R.layout.item_quick_gift);
  }
}
