/*
 * Gives typed access to the seven views of the dialog_common layout: a title, a content text, two
 * buttons, their container, a content container and a view between the buttons. An instance is
 * made by inflating the layout or by binding an existing root view. Overloads with no component
 * pass DataBindingUtil's default component to the ones that take it. ViewDataBinding then inflates
 * or looks up R.layout.dialog_common and returns the binding.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommonCancel;

  @NonNull
  public final TextView btnCommonConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Receives all seven views from a subclass; the parameter order must line up with the fields,
   * since several share the types TextView or LinearLayout and a swap would not be caught by the
   * compiler.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_common with root as the optional parent; attachToRoot decides
    // whether it is added.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root view; the caller must place it, for example as a dialog's
    // content.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a dialog_common layout for this lookup and cast to work.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
