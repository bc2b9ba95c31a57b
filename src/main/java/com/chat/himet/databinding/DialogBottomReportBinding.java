/*
 * Binds the dialog_bottom_report layout, which pairs a RecyclerView with a cancel text view. An
 * instance comes from inflating the layout or from binding a view that already shows it. Overloads
 * without a component use DataBindingUtil's default component and delegate to the ones that take
 * it. Those call into ViewDataBinding with R.layout.dialog_bottom_report.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chat.himet.R;

public abstract class DialogBottomReportBinding extends ViewDataBinding {
  /**
   * Only the reference is kept here; nothing in this class sets an adapter or items on the list,
   * so the code that shows the dialog has to supply them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the RecyclerView and TextView handed over by a subclass; the fields are final, so they
   * cannot be swapped after construction.
   */
  protected DialogBottomReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogBottomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_bottom_report; whether the result is attached to root depends only
    // on attachToRoot.
    return ViewDataBinding.<DialogBottomReportBinding>inflateInternal(inflater, R.layout.dialog_bottom_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and unsized by any container until
    // the caller adds it.
    return ViewDataBinding.<DialogBottomReportBinding>inflateInternal(inflater, R.layout.dialog_bottom_report, null, false, component);
  }

  public static DialogBottomReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBottomReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_bottom_report layout, since the lookup uses that layout
    // id.
    return (DialogBottomReportBinding)bind(component, view, R.layout.dialog_bottom_report);
  }
}
