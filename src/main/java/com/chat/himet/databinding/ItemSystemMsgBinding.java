/*
 * Declares typed fields for the seven views of the item_system_msg layout: a ConstraintLayout,
 * three texts, two images and a plain View. Creation goes through the static inflate and bind
 * overloads, which route to ViewDataBinding with R.layout.item_system_msg.
 * ItemSystemMsgBindingImpl is a concrete subclass whose constructor resolves these views and then
 * calls the protected constructor here.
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
public abstract class ItemSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUrl;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * ItemSystemMsgBindingImpl fills these parameters from its view slots in this exact order, which
   * differs from its slot numbering, so reordering parameters here requires matching changes
   * there.
   */
  protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView itemContent, ImageView itemIv, TextView itemTime,
      TextView itemUrl, ImageView ivMore, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.itemContent = itemContent;
    this.itemIv = itemIv;
    this.itemTime = itemTime;
    this.itemUrl = itemUrl;
    this.ivMore = ivMore;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // component falls back to DataBindingUtil's process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
  }
}
