/*
 * Exposes the five views of the dialog_kind_tips layout as public final fields and gives static
 * ways to get a binding for that layout. inflate builds the view tree and its binding in one step,
 * and bind attaches a binding to a tree that was inflated elsewhere. Both use the library's
 * default binding component. The subclass finds each view by its id and hands it to the protected
 * constructor.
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
 * Data-binding base of dialog_kind_tips.
 */
public abstract class DialogKindTipsBinding extends ViewDataBinding {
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
   * Only the subclass calls this, passing views it has already found, so each final field is set
   * exactly once for the life of the binding.
   */
  protected DialogKindTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCommonCancel, TextView btnCommonConfirm, View middle, TextView tvCommonContent, TextView tvCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonCancel = btnCommonCancel;
    this.btnCommonConfirm = btnCommonConfirm;
    this.middle = middle;
    this.tvCommonContent = tvCommonContent;
    this.tvCommonTitle = tvCommonTitle;
  }

  @NonNull
  public static DialogKindTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogKindTipsBinding>inflateInternal(inflater, R.layout.dialog_kind_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container or window itself.
    return inflate(inflater, null, false);
  }

  public static DialogKindTipsBinding bind(@NonNull View view) {
    return (DialogKindTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_kind_tips);
  }
}
