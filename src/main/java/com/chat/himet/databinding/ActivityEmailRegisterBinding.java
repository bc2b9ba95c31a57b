/*
 * Declares the data-binding contract for the activity_email_register layout: final view references
 * plus five nullable Boolean bindable properties, whose setters are left to a subclass. The static
 * inflate and bind methods all pass R.layout.activity_email_register to ViewDataBinding. The
 * shorter overloads supply DataBindingUtil's default component before delegating to the ones that
 * take it explicitly.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;
import com.chat.lib_common.weight.NavigationView;

public abstract class ActivityEmailRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivCleanEmail;

  @NonNull
  public final ImageView ivCleanPwd;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivTan;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields are Boolean objects rather than primitives, so each is null until assigned, and
   * its getter returns null in that state.
   */
  @Bindable
  protected Boolean mEmailText;

  @Bindable
  protected Boolean mPwdText;

  @Bindable
  protected Boolean mEmailError;

  @Bindable
  protected Boolean mEmailAccount;

  @Bindable
  protected Boolean mHasData;

  /**
   * Invoked by the concrete subclass. It passes the component, root and _localFieldCount straight
   * to ViewDataBinding, then stores each view reference as given.
   */
  protected ActivityEmailRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, EditText etEmail, EditText etPwd,
      ImageView ivCleanEmail, ImageView ivCleanPwd, ImageView ivError, ImageView ivTan,
      LinearLayout llEmail, LinearLayout llPwd, NavigationView nv, TextView tvAgreement,
      TextView tvLogin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivCleanEmail = ivCleanEmail;
    this.ivCleanPwd = ivCleanPwd;
    this.ivError = ivError;
    this.ivTan = ivTan;
    this.llEmail = llEmail;
    this.llPwd = llPwd;
    this.nv = nv;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements how a value is stored and applied; getEmailText only reads the field
   * back.
   */
  public abstract void setEmailText(@Nullable Boolean emailText);

  @Nullable
  public Boolean getEmailText() {
    return mEmailText;
  }

  public abstract void setPwdText(@Nullable Boolean pwdText);

  @Nullable
  public Boolean getPwdText() {
    return mPwdText;
  }

  public abstract void setEmailError(@Nullable Boolean emailError);

  @Nullable
  public Boolean getEmailError() {
    return mEmailError;
  }

  public abstract void setEmailAccount(@Nullable Boolean emailAccount);

  @Nullable
  public Boolean getEmailAccount() {
    return mEmailAccount;
  }

  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the register layout against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEmailRegisterBinding>inflateInternal(inflater, R.layout.activity_email_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEmailRegisterBinding>inflateInternal(inflater, R.layout.activity_email_register, null, false, component);
  }

  public static ActivityEmailRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout ID. The view must have been
    // inflated from activity_email_register.
    return (ActivityEmailRegisterBinding)bind(component, view, R.layout.activity_email_register);
  }
}
