/*
 * Holds typed references to the three text views of the dialog_bottom_action layout, and produces
 * an instance either by inflating that layout or by taking a view that already shows it. The
 * public inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the overloads that take one, and those hand the work to
 * ViewDataBinding. The class is abstract with a protected constructor, so instances come from a
 * subclass reached through these factories.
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

public abstract class DialogBottomActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUnsub;

  /**
   * Takes the views a subclass has already located in the inflated layout and keeps them in final
   * fields, so the references stay fixed for the life of the binding.
   */
  protected DialogBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvReport, TextView tvUnsub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvUnsub = tvUnsub;
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_bottom_action with root as the parent; with attachToRoot false the
    // view is returned unattached and root only supplies layout parameters.
    return ViewDataBinding.<DialogBottomActionBinding>inflateInternal(inflater, R.layout.dialog_bottom_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add it to a container or dialog.
    return ViewDataBinding.<DialogBottomActionBinding>inflateInternal(inflater, R.layout.dialog_bottom_action, null, false, component);
  }

  public static DialogBottomActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_bottom_action layout, since the lookup is
    // keyed by that layout id.
    return (DialogBottomActionBinding)bind(component, view, R.layout.dialog_bottom_action);
  }
}
