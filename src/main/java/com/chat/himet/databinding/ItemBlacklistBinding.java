/*
 * Exposes the round profile picture and name label of the item_blacklist layout as an abstract
 * data binding type. The overloads without a component argument supply DataBindingUtil's default
 * component and defer to the overloads that take one. Those pass R.layout.item_blacklist to
 * ViewDataBinding and cast what it builds to this type, so callers reach itemName and itemPic
 * directly.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;

public abstract class ItemBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final CircleImageView itemPic;

  /**
   * Views are taken positionally, name first, then picture. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, CircleImageView itemPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemPic = itemPic;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params; the view is added to root only
    // when attachToRoot is true.
    return (ItemBlacklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root are ignored until the caller attaches
    // the view.
    return (ItemBlacklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blacklist, null, false, component);
  }

  public static ItemBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from item_blacklist, since that layout id chooses the
    // binding to create.
    return (ItemBlacklistBinding)bind(component, view, R.layout.item_blacklist);
  }
}
