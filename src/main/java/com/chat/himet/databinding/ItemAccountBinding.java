/*
 * Exposes the single email text view of the item_account layout as an abstract data binding type.
 * Each overload without a component argument forwards to the one that takes a component, using
 * DataBindingUtil's default. The component-taking overloads hand R.layout.item_account to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type.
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

public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemEmail;

  /**
   * The subclass supplies the email view, and _localFieldCount is passed unchanged to
   * ViewDataBinding for its observable tracking.
   */
  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, provides layout params; the view is attached to it only when attachToRoot is
    // true.
    return (ItemAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params set on the XML root are not applied until the view is
    // added to one.
    return (ItemAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_account, because that layout id decides which
    // binding is built.
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
