/*
 * Declares the abstract data-binding type for the pop_country layout, exposing ivClose, popMain,
 * tflGameHistory and tvConfirm as final fields. Every static inflate and bind overload funnels
 * into ViewDataBinding, which works from the pop_country layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. Being abstract, the class is
 * obtained only through these factory calls.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class PopCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout popMain;

  @NonNull
  public final TagFlowLayout tflGameHistory;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks, and it is
   * forwarded unchanged to ViewDataBinding.
   */
  protected PopCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ConstraintLayout popMain,
      TagFlowLayout tflGameHistory, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.popMain = popMain;
    this.tflGameHistory = tflGameHistory;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_country into root and attaches the result only when
    // attachToRoot is true. It returns the binding for the inflated view.
    return ViewDataBinding.<PopCountryBinding>inflateInternal(inflater, R.layout.pop_country, root, attachToRoot, component);
  }

  @NonNull
  public static PopCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent-derived layout
    // params.
    return ViewDataBinding.<PopCountryBinding>inflateInternal(inflater, R.layout.pop_country, null, false, component);
  }

  public static PopCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes view was inflated
    // from pop_country.
    return (PopCountryBinding)bind(component, view, R.layout.pop_country);
  }
}
