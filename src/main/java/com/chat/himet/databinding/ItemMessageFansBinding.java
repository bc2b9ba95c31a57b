/*
 * Exposes the views of the item_message_fans layout as public final fields: two ShapeImageViews,
 * two LinearLayouts and a TextView. It also provides static factories that create the binding.
 * inflate overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call inflateInternal with R.layout.item_message_fans. The bind
 * pair takes the same route through ViewDataBinding.bind, and views reach the fields only through
 * the protected constructor.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public abstract class ItemMessageFansBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clItemState;

  @NonNull
  public final ShapeImageView itemPic;

  @NonNull
  public final ShapeImageView itemPicBg;

  @NonNull
  public final LinearLayout llStaticState;

  @NonNull
  public final TextView tvState;

  /**
   * Each view is stored once and never reassigned, since the fields are final.
   */
  protected ItemMessageFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clItemState, ShapeImageView itemPic, ShapeImageView itemPicBg,
      LinearLayout llStaticState, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemState = clItemState;
    this.itemPic = itemPic;
    this.itemPicBg = itemPicBg;
    this.llStaticState = llStaticState;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemMessageFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFansBinding>inflateInternal(inflater, R.layout.item_message_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<ItemMessageFansBinding>inflateInternal(inflater, R.layout.item_message_fans, null, false, component);
  }

  public static ItemMessageFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id passed here to choose the binding for view.
    return (ItemMessageFansBinding)bind(component, view, R.layout.item_message_fans);
  }
}
