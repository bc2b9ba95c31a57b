/*
 * Keeps a reference to the single tvUnread text view of layout_jiaobiao and supplies static
 * factories to inflate that layout or bind an existing view of it. Overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.layout_jiaobiao to ViewDataBinding.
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

@SuppressWarnings("unused")
public abstract class LayoutJiaobiaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUnread;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and tvUnread is set once from the
   * subclass.
   */
  protected LayoutJiaobiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static LayoutJiaobiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiaobiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<LayoutJiaobiaoBinding>inflateInternal(inflater, R.layout.layout_jiaobiao, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJiaobiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiaobiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJiaobiaoBinding>inflateInternal(inflater, R.layout.layout_jiaobiao, null, false, component);
  }

  @NonNull
  public static LayoutJiaobiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiaobiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on data binding returning a subclass of this type for layout_jiaobiao.
    return (LayoutJiaobiaoBinding)bind(component, view, R.layout.layout_jiaobiao);
  }
}
