package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.lib_common.weight.LoginItemView;

/**
 * Binds R.layout.activity_login: the two backgrounds, the report button, the three sign-in rows and
 * the agreement text.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LoginItemView loginEmail;

  @NonNull
  public final LoginItemView loginFb;

  @NonNull
  public final LoginItemView loginGoogle;

  @NonNull
  public final TextView tvAgreement;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivReport, @NonNull LoginItemView loginEmail, @NonNull LoginItemView loginFb, @NonNull LoginItemView loginGoogle, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivReport = ivReport;
    this.loginEmail = loginEmail;
    this.loginFb = loginFb;
    this.loginGoogle = loginGoogle;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.login_email;
      LoginItemView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_fb;
      LoginItemView loginFb = ViewBindings.findChildViewById(rootView, id);
      if (loginFb == null) {
        break missingId;
      }

      id = R.id.login_google;
      LoginItemView loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, ivBg1, ivBg2, ivReport, loginEmail, loginFb, loginGoogle, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
