/*
 * Holds the seven views of the dialog_delete_account layout, using the same field names and types
 * as the dialog_common binding. Callers obtain an instance through inflate, for a new view tree,
 * or bind, for a view already inflated from that layout. Every overload without a component
 * argument passes DataBindingUtil's default component to its counterpart. The counterparts call
 * ViewDataBinding with R.layout.dialog_delete_account.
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

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommonCancel;

  @NonNull
  public final TextView btnCommonConfirm;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Container for the title and content area; code here only keeps the reference and never changes
   * its children.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Assigns each view a subclass passes in; since the TextView and LinearLayout arguments share
   * types, swapping two of them would compile but bind the wrong view.
   */
  protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_delete_account, optionally under root and attached to it when
    // attachToRoot is true.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach it before it can be shown.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

  public static DialogDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of a dialog_delete_account layout, since the binding
    // is looked up by that id.
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }
}
