/*
 * Exposes five views of the dialog_update_version layout as public final fields: cancel and
 * confirm texts, a close image and two content texts. The static inflate methods create the tree
 * along with its binding, and bind attaches a binding to a tree that was already inflated. All
 * three use the library's default binding component. The subclass locates each view by id and
 * passes it to the protected constructor.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

/**
 * Data-binding base of dialog_update_version.
 */
public abstract class DialogUpdateVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommonCancel;

  @NonNull
  public final TextView btnCommonConfirm;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Only the subclass calls this, passing views it has already found. The fields are final, so
   * they keep the views of the tree this binding was made for.
   */
  protected DialogUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCommonCancel, TextView btnCommonConfirm, ImageView icClose, TextView tvCommonContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonCancel = btnCommonCancel;
    this.btnCommonConfirm = btnCommonConfirm;
    this.icClose = icClose;
    this.tvCommonContent = tvCommonContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static DialogUpdateVersionBinding bind(@NonNull View view) {
    // The layout id selects the binding type, so the cast holds only for a view inflated from
    // dialog_update_version.
    return (DialogUpdateVersionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update_version);
  }
}
