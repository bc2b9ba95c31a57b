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

/**
 * Data-binding base of activity_introduction, the same shape as ActivityNickNameBinding.
 */
public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected Boolean mCanSvae;

  protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNickname, NavigationView nv, TextView tvLength, TextView tvSubmit) {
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
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIntroductionBinding bind(@NonNull View view) {
    return (ActivityIntroductionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_introduction);
  }
}
