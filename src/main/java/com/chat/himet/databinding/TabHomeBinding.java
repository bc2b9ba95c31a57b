/*
 * Declares the binding for the tab_home layout, with two child views (a Lottie animation view and
 * a TextView) and a bindable Boolean isSelect whose setter subclasses must supply. Every static
 * inflate and bind overload routes into ViewDataBinding's inflateInternal or bind with
 * R.layout.tab_home. The forms without a component argument pass DataBindingUtil's default
 * component.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.himet.R;

public abstract class TabHomeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieVip;

  @NonNull
  public final TextView tvTab;

  /**
   * Backs getIsSelect; it is null until a subclass setter stores a value, and null remains a
   * storable value afterwards.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected TabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieVip, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieVip = lottieVip;
    this.tvTab = tvTab;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflater
    // also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabHomeBinding>inflateInternal(inflater, R.layout.tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabHomeBinding>inflateInternal(inflater, R.layout.tab_home, null, false, component);
  }

  @NonNull
  public static TabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from tab_home, because the base class picks the
    // binding class by that layout id.
    return (TabHomeBinding)bind(component, view, R.layout.tab_home);
  }
}
