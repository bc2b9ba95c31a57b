/*
 * Gives typed access to the ten views of an item_call_records row. These are two round pictures,
 * name, state, time and duration labels, a message icon, a Lottie animation and two LinearLayout
 * containers. Each overload without a component argument passes DataBindingUtil's default
 * component to the matching overload that takes one. Those call ViewDataBinding with
 * R.layout.item_call_records and cast the binding it creates to this type. The row root is not
 * exposed here; only these child views are.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;

public abstract class ItemCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clItemState;

  @NonNull
  public final ImageView itemMessage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LottieAnimationView itemPhoneLittie;

  @NonNull
  public final CircleImageView itemPic;

  @NonNull
  public final CircleImageView itemPicBg;

  @NonNull
  public final LinearLayout llStaticState;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Ten views arrive positionally, and several share a type (two CircleImageViews, three TextViews
   * besides itemName, two LinearLayouts). Reordering arguments in the subclass would compile yet
   * bind the wrong widget. _localFieldCount is forwarded for observable tracking.
   */
  protected ItemCallRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clItemState, ImageView itemMessage, TextView itemName,
      LottieAnimationView itemPhoneLittie, CircleImageView itemPic, CircleImageView itemPicBg,
      LinearLayout llStaticState, TextView tvDuration, TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemState = clItemState;
    this.itemMessage = itemMessage;
    this.itemName = itemName;
    this.itemPhoneLittie = itemPhoneLittie;
    this.itemPic = itemPic;
    this.itemPicBg = itemPicBg;
    this.llStaticState = llStaticState;
    this.tvDuration = tvDuration;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when non-null; the view joins root only when attachToRoot is
    // true.
    return (ItemCallRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_call_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the XML root's layout params are dropped until the view is
    // added to a list or container.
    return (ItemCallRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_call_records, null, false, component);
  }

  public static ItemCallRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemCallRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along picks the binding class, so the view must come from
    // item_call_records.
    return (ItemCallRecordsBinding)bind(component, view, R.layout.item_call_records);
  }
}
