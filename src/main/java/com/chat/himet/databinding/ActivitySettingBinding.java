/*
 * Turns the activity_setting layout into one object that holds typed references to its root
 * ConstraintLayout and nine child views. Callers either use an inflate overload or pass an already
 * inflated view to bind, and both inflate overloads end in bind. bind looks up each child by ID in
 * a fixed order and builds the object only when all of them are found. Every public field is
 * therefore set once and is non-null for the life of the binding.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.lib_common.weight.NavigationView;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clBlacklist;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ShapeImageView ivIcon;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clBlacklist,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clPrivacy,
      @NonNull ShapeImageView ivIcon, @NonNull TextView loginOut, @NonNull NavigationView nv,
      @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clAgreement = clAgreement;
    this.clBlacklist = clBlacklist;
    this.clDelete = clDelete;
    this.clPrivacy = clPrivacy;
    this.ivIcon = ivIcon;
    this.loginOut = loginOut;
    this.nv = nv;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is created without layout params from a
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than parent, which is the
    // view bind needs. When parent is given it still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // so the code after the block can name that view.
    missingId: {
      id = R.id.cl_Agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_blacklist;
      ConstraintLayout clBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (clBlacklist == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_Privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.nv;
      NavigationView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clAgreement, clBlacklist,
          clDelete, clPrivacy, ivIcon, loginOut, nv, tvName, tvVersion);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvVersion produces a
    // message ending in "id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
