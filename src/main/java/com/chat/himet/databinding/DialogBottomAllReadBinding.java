/*
 * Wraps the dialog_bottom_all_read layout, keeping final references to its cancel and report text
 * views. Callers get an instance by inflating the layout or by binding an existing view tree.
 * Every overload without a component passes DataBindingUtil's default component on to its
 * counterpart that takes one. The real inflation and lookup happen in ViewDataBinding, keyed by
 * R.layout.dialog_bottom_all_read.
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

public abstract class DialogBottomAllReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  /**
   * Protected, so only a subclass can build this binding; the two TextView arguments are stored
   * exactly as given, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogBottomAllReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogBottomAllReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomAllReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the other bindings here, but for R.layout.dialog_bottom_all_read; root may
    // be null, in which case no parent layout parameters apply.
    return ViewDataBinding.<DialogBottomAllReadBinding>inflateInternal(inflater, R.layout.dialog_bottom_all_read, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomAllReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomAllReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller is responsible for placing the returned root
    // view, for example as a dialog's content.
    return ViewDataBinding.<DialogBottomAllReadBinding>inflateInternal(inflater, R.layout.dialog_bottom_all_read, null, false, component);
  }

  public static DialogBottomAllReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBottomAllReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.dialog_bottom_all_read, so view has to be the root of that
    // layout for the cast to succeed.
    return (DialogBottomAllReadBinding)bind(component, view, R.layout.dialog_bottom_all_read);
  }
}
