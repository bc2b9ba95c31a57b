/*
 * Declares the views of the item_message layout as public final fields: two CircleImageViews, five
 * TextViews and a LinearLayout. It also supplies the static inflate and bind factories for that
 * layout. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated twins, which pass R.layout.item_message to inflateInternal or
 * ViewDataBinding.bind. Subclasses locate the views and pass them to the protected constructor.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clItemState;

  @NonNull
  public final CircleImageView itemPicBg;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnread;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clItemState, CircleImageView itemPicBg, CircleImageView ivUser,
      TextView tvContent, TextView tvDate, TextView tvName, TextView tvState, TextView tvUnread) {
    // The base constructor receives the component, the root and the observed-field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemState = clItemState;
    this.itemPicBg = itemPicBg;
    this.ivUser = ivUser;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and attachToRoot is fixed to false.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be the root of an item_message layout, and the result is cast to this
    // type.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
