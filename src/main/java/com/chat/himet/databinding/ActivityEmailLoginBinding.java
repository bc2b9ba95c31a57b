/*
 * Declares the data-binding contract for the activity_email_login layout: final references to its
 * views plus seven nullable Boolean bindable properties. The setters are abstract and implemented
 * by a subclass, while this class only holds the fields the getters read back. Instances come from
 * the static inflate and bind methods. These route through ViewDataBinding with this layout's
 * resource ID, using DataBindingUtil's default component unless one is passed explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chat.himet.R;
import com.chat.lib_common.weight.NavigationView;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivAccountList;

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
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable state fields are Boolean objects rather than primitives, so each starts as null
   * and its getter returns null until a value is assigned. Code reading them must check for null
   * before unboxing.
   */
  @Bindable
  protected Boolean mEmailFocus;

  @Bindable
  protected Boolean mPwdFocus;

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
   * Called by the concrete subclass with views it has already located. _localFieldCount is handed
   * to ViewDataBinding unchanged, and the view references are stored as given.
   */
  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, EditText etEmail, EditText etPwd, ImageView ivAccountList,
      ImageView ivCleanEmail, ImageView ivCleanPwd, ImageView ivError, ImageView ivTan,
      LinearLayout llEmail, LinearLayout llPwd, NavigationView nv, RecyclerView recycler,
      TextView tvAgreement, TextView tvLogin, TextView tvRegister, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.ivAccountList = ivAccountList;
    this.ivCleanEmail = ivCleanEmail;
    this.ivCleanPwd = ivCleanPwd;
    this.ivError = ivError;
    this.ivTan = ivTan;
    this.llEmail = llEmail;
    this.llPwd = llPwd;
    this.nv = nv;
    this.recycler = recycler;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the subclass decides how a new value is stored and applied to the views, while the
   * matching getter simply returns mEmailFocus.
   */
  public abstract void setEmailFocus(@Nullable Boolean emailFocus);

  @Nullable
  public Boolean getEmailFocus() {
    return mEmailFocus;
  }

  public abstract void setPwdFocus(@Nullable Boolean pwdFocus);

  @Nullable
  public Boolean getPwdFocus() {
    return mPwdFocus;
  }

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
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_email_login against root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and no attachment.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an already inflated view using this layout ID.
    // The cast assumes the view was inflated from activity_email_login.
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
