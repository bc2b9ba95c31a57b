/*
 * Exposes the name text, picture and price text of the item_quick_gift_video layout as final
 * fields, with static factories that inflate that layout or bind an existing view of it. Each
 * public factory without a component forwards DataBindingUtil's default component to its
 * deprecated twin. The layout id appears only in those deprecated twins, so renaming the layout
 * means editing them.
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
public abstract class ItemQuickGiftVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView itemPrice;

  protected ItemQuickGiftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, ImageView itemPic, TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemPic = itemPic;
    this.itemPrice = itemPrice;
  }

  @NonNull
  public static ItemQuickGiftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickGiftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickGiftVideoBinding>inflateInternal(inflater, R.layout.item_quick_gift_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickGiftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickGiftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached; the caller must add it wherever it is needed.
    return ViewDataBinding.<ItemQuickGiftVideoBinding>inflateInternal(inflater, R.layout.item_quick_gift_video, null, false, component);
  }

  @NonNull
  public static ItemQuickGiftVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickGiftVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes data binding maps item_quick_gift_video to a subclass of this type, so view
    // is expected to be the root of that layout as inflated through data binding.
    return (ItemQuickGiftVideoBinding)bind(component, view, R.layout.item_quick_gift_video);
  }
}
