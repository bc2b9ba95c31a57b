/*
 * Abstract data-binding base for the activity_permission_xactivity layout, holding nineteen view
 * fields and three bindable nullable Boolean flags: store, video and camera. Each flag has an
 * abstract setter that the layout's concrete subclass implements, and a getter that only reads the
 * protected field. The static inflate and bind methods delegate to ViewDataBinding, with the
 * overloads that take no component using DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public abstract class ActivityPermissionXactivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraMore;

  @NonNull
  public final ImageView ivCameraStatus;

  @NonNull
  public final ImageView ivPermissionsBg;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreMore;

  @NonNull
  public final ImageView ivStoreStatus;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final ImageView ivVideoStatus;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVideo;

  /**
   * Boxed Booleans, so an unset flag reads as null rather than false.
   */
  @Bindable
  protected Boolean mStore;

  @Bindable
  protected Boolean mVideo;

  @Bindable
  protected Boolean mCamera;

  protected ActivityPermissionXactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCamera, ConstraintLayout clStore,
      ConstraintLayout clVideo, ImageView ivCamera, ImageView ivCameraMore, ImageView ivCameraStatus,
      ImageView ivPermissionsBg, ImageView ivStore, ImageView ivStoreMore, ImageView ivStoreStatus,
      ImageView ivVideo, ImageView ivVideoMore, ImageView ivVideoStatus, TextView tvCamera,
      TextView tvJump, TextView tvStore, TextView tvTitle, TextView tvTitle2, TextView tvVideo) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCamera = clCamera;
    this.clStore = clStore;
    this.clVideo = clVideo;
    this.ivCamera = ivCamera;
    this.ivCameraMore = ivCameraMore;
    this.ivCameraStatus = ivCameraStatus;
    this.ivPermissionsBg = ivPermissionsBg;
    this.ivStore = ivStore;
    this.ivStoreMore = ivStoreMore;
    this.ivStoreStatus = ivStoreStatus;
    this.ivVideo = ivVideo;
    this.ivVideoMore = ivVideoMore;
    this.ivVideoStatus = ivVideoStatus;
    this.tvCamera = tvCamera;
    this.tvJump = tvJump;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVideo = tvVideo;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value reaches the views; getStore returns
   * whatever sits in mStore.
   */
  public abstract void setStore(@Nullable Boolean store);

  @Nullable
  public Boolean getStore() {
    return mStore;
  }

  public abstract void setVideo(@Nullable Boolean video);

  @Nullable
  public Boolean getVideo() {
    return mVideo;
  }

  /**
   * Like setStore and setVideo, declared abstract; getCamera reads mCamera as last written.
   */
  public abstract void setCamera(@Nullable Boolean camera);

  @Nullable
  public Boolean getCamera() {
    return mCamera;
  }

  @NonNull
  public static ActivityPermissionXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; root and attachToRoot are passed
    // through unchanged.
    return ViewDataBinding.<ActivityPermissionXactivityBinding>inflateInternal(inflater, R.layout.activity_permission_xactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionXactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityPermissionXactivityBinding>inflateInternal(inflater, R.layout.activity_permission_xactivity, null, false, component);
  }

  public static ActivityPermissionXactivityBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionXactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id to this type.
    return (ActivityPermissionXactivityBinding)bind(component, view, R.layout.activity_permission_xactivity);
  }
}
