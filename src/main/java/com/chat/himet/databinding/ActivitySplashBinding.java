package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

/**
 * Data-binding base of activity_splash: no views; store, camera and video are kept but no expression reads them.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mStore;

  @Bindable
  protected Boolean mCamera;

  @Bindable
  protected Boolean mVideo;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStore(@Nullable Boolean store);

  @Nullable
  public Boolean getStore() {
    return mStore;
  }

  public abstract void setCamera(@Nullable Boolean camera);

  @Nullable
  public Boolean getCamera() {
    return mCamera;
  }

  public abstract void setVideo(@Nullable Boolean video);

  @Nullable
  public Boolean getVideo() {
    return mVideo;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
