/*
 * Declares the five views of dialog_free_call, title, content, cancel, confirm and the View named
 * middle, as final fields filled by the subclass constructor. inflate and bind both use the
 * default DataBindingComponent. The first creates the layout with its binding; the second fetches
 * the binding for a view already inflated from that layout.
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

/**
 * Data binding base for R.layout.dialog_free_call; DialogFreeCallBindingImpl holds the view lookup.
 */
public abstract class DialogFreeCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommonCancel;

  @NonNull
  public final TextView btnCommonConfirm;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Stores the views exactly as given; the subclass passes 0 local fields, since the layout
   * observes nothing.
   */
  protected DialogFreeCallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCommonCancel, TextView btnCommonConfirm, View middle, TextView tvCommonContent, TextView tvCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonCancel = btnCommonCancel;
    this.btnCommonConfirm = btnCommonConfirm;
    this.middle = middle;
    this.tvCommonContent = tvCommonContent;
    this.tvCommonTitle = tvCommonTitle;
  }

  @NonNull
  public static DialogFreeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFreeCallBinding>inflateInternal(inflater, R.layout.dialog_free_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFreeCallBinding bind(@NonNull View view) {
    return (DialogFreeCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_free_call);
  }
}
