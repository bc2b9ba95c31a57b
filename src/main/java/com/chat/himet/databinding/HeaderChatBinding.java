/*
 * Gives typed access to the header_chat layout: its ConstraintLayout root, a round profile
 * picture, name, check and suo labels, and three shaped images. The inflate and bind overloads
 * without a component argument delegate to the component-taking ones with DataBindingUtil's
 * default component. Those pass R.layout.header_chat to ViewDataBinding, which builds the concrete
 * binding and returns it cast to this type. A subclass supplies the views through the protected
 * constructor.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public abstract class HeaderChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView itemCheck;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CircleImageView itemPic;

  @NonNull
  public final TextView itemSuo;

  @NonNull
  public final ShapeImageView ivImg1;

  @NonNull
  public final ShapeImageView ivImg2;

  @NonNull
  public final ShapeImageView ivImg3;

  /**
   * Parameter order matters: the subclass passes views positionally, so swapping two views of the
   * same type would compile but bind the wrong widgets. _localFieldCount is forwarded for
   * ViewDataBinding's observable tracking.
   */
  protected HeaderChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, TextView itemCheck, TextView itemName, CircleImageView itemPic,
      TextView itemSuo, ShapeImageView ivImg1, ShapeImageView ivImg2, ShapeImageView ivImg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.itemCheck = itemCheck;
    this.itemName = itemName;
    this.itemPic = itemPic;
    this.itemSuo = itemSuo;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
  }

  @NonNull
  public static HeaderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static HeaderChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout params; the view is added to it only if
    // attachToRoot is true.
    return (HeaderChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_chat, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static HeaderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the XML root's layout params until the view is attached
    // somewhere.
    return (HeaderChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_chat, null, false, component);
  }

  public static HeaderChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static HeaderChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from header_chat, since that layout id selects the binding
    // class that is created.
    return (HeaderChatBinding)bind(component, view, R.layout.header_chat);
  }
}
