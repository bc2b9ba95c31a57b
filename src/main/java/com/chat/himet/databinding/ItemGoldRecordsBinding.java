/*
 * Holds the three TextViews of the item_gold_records layout and offers static ways to inflate that
 * layout or bind a root already inflated from it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * R.layout.item_gold_records, and the three fields are final once set.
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

public abstract class ItemGoldRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  /**
   * All three parameters are TextViews, so only their position ties each one to itemCount,
   * itemName or itemTime; reordering them would compile and mislabel the views.
   */
  protected ItemGoldRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCount, TextView itemName, TextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  @NonNull
  public static ItemGoldRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldRecordsBinding>inflateInternal(inflater, R.layout.item_gold_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<ItemGoldRecordsBinding>inflateInternal(inflater, R.layout.item_gold_records, null, false, component);
  }

  public static ItemGoldRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_gold_records layout.
    return (ItemGoldRecordsBinding)bind(component, view, R.layout.item_gold_records);
  }
}
