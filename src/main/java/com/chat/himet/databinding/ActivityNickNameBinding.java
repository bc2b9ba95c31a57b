/*
 * Abstract data-binding base for the activity_nick_name layout, holding four views and a bindable
 * nullable Boolean, canSvae. Its static inflate and bind methods hand off to ViewDataBinding,
 * which builds the concrete subclass for this layout. setCanSvae is abstract so that subclass can
 * mark the value dirty and schedule a rebind, while getCanSvae only reads the stored field.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;
import com.chat.lib_common.weight.NavigationView;

public abstract class ActivityNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until a setter stores a value; bindings read it when they run.
   */
  @Bindable
  protected Boolean mCanSvae;

  protected ActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, NavigationView nv, TextView tvLength, TextView tvSubmit) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.nv = nv;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setCanSvae(@Nullable Boolean canSvae);

  @Nullable
  public Boolean getCanSvae() {
    return mCanSvae;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; root and attachToRoot pass
    // through unchanged.
    return ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, R.layout.activity_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, R.layout.activity_nick_name, null, false, component);
  }

  public static ActivityNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id to this type.
    return (ActivityNickNameBinding)bind(component, view, R.layout.activity_nick_name);
  }
}
