/*
 * Binds the dialog_common_vertical layout, exposing the same field names and view types as the
 * dialog_common binding, so code can treat the two layouts alike by name. Instances come from
 * inflating the layout or binding a view that already shows it. Overloads without a component fall
 * back to DataBindingUtil's default component and forward to the ones that accept it. The
 * overloads that accept a component call ViewDataBinding with R.layout.dialog_common_vertical.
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

public abstract class DialogCommonVerticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommonCancel;

  @NonNull
  public final TextView btnCommonConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only a View reference; the layout decides what it looks like, and code here just keeps it.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Stores the seven views a subclass supplies; four are TextViews and two are LinearLayouts, so
   * the argument order is the only thing tying each one to the right field.
   */
  protected DialogCommonVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommonCancel, TextView btnCommonConfirm, LinearLayout llButton,
      LinearLayout llContent, View middle, TextView tvCommonContent, TextView tvCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonCancel = btnCommonCancel;
    this.btnCommonConfirm = btnCommonConfirm;
    this.llButton = llButton;
    this.llContent = llContent;
    this.middle = middle;
    this.tvCommonContent = tvCommonContent;
    this.tvCommonTitle = tvCommonTitle;
  }

  @NonNull
  public static DialogCommonVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCommonVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_common_vertical; root may be null, and attaching happens only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogCommonVerticalBinding>inflateInternal(inflater, R.layout.dialog_common_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCommonVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives back a root view with no parent, which the caller must add to a window or container.
    return ViewDataBinding.<DialogCommonVerticalBinding>inflateInternal(inflater, R.layout.dialog_common_vertical, null, false, component);
  }

  public static DialogCommonVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommonVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.dialog_common_vertical, so view must be the root of that layout.
    return (DialogCommonVerticalBinding)bind(component, view, R.layout.dialog_common_vertical);
  }
}
