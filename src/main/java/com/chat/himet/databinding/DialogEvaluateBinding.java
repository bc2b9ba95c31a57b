/*
 * Exposes the twelve views of the dialog_evaluate layout: a rating input, a text field, a header
 * image, a close icon, two buttons and the containers around them. Callers get an instance only
 * through the static inflate and bind methods. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones that take it. Those pass
 * R.layout.dialog_evaluate to ViewDataBinding, which builds the concrete binding for that layout.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public abstract class DialogEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommonCancel;

  @NonNull
  public final TextView btnCommonConfirm;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Typed as ConstraintLayout rather than LinearLayout, so its children are placed by constraints
   * and code must not cast it to LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final View middle;

  /**
   * A RatingBar despite the tv prefix, so callers read and set a rating through it rather than
   * text.
   */
  @NonNull
  public final RatingBar tvCommonContent;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Separate from tvCommonTitle and from the editable etText; this field only holds the reference.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Receives twelve views from a subclass in a fixed order; three TextViews, two ImageViews and
   * two LinearLayouts share types, so a misordered argument still compiles but points a field at
   * the wrong view.
   */
  protected DialogEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommonCancel, TextView btnCommonConfirm, EditText etText, ImageView icClose,
      ImageView ivHeadImage, LinearLayout llButton, ConstraintLayout llContent,
      LinearLayout llWarn, View middle, RatingBar tvCommonContent, TextView tvCommonTitle,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonCancel = btnCommonCancel;
    this.btnCommonConfirm = btnCommonConfirm;
    this.etText = etText;
    this.icClose = icClose;
    this.ivHeadImage = ivHeadImage;
    this.llButton = llButton;
    this.llContent = llContent;
    this.llWarn = llWarn;
    this.middle = middle;
    this.tvCommonContent = tvCommonContent;
    this.tvCommonTitle = tvCommonTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_evaluate, with root as an optional parent that receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogEvaluateBinding>inflateInternal(inflater, R.layout.dialog_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives back a detached root view that the caller must add to a dialog or container.
    return ViewDataBinding.<DialogEvaluateBinding>inflateInternal(inflater, R.layout.dialog_evaluate, null, false, component);
  }

  public static DialogEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_evaluate layout, because the binding is found by that
    // layout id.
    return (DialogEvaluateBinding)bind(component, view, R.layout.dialog_evaluate);
  }
}
