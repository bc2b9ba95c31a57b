/*
 * Binding base for the float_video layout, which declares no view fields. The constructor only
 * forwards to ViewDataBinding, so inflate and bind return a binding that holds just the root,
 * reached through the library's getRoot.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

/**
 * Data binding base for R.layout.float_video; FloatVideoBindingImpl holds the view lookup.
 */
public abstract class FloatVideoBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count, because no child view is exposed
   * and nothing is stored here.
   */
  protected FloatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FloatVideoBinding>inflateInternal(inflater, R.layout.float_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FloatVideoBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from float_video, since that layout id selects the
    // binding type.
    return (FloatVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.float_video);
  }
}
