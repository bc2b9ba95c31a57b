/*
 * Declares the views of the item_ilike layout as public final fields and provides the static entry
 * points that inflate or bind that layout through the data-binding runtime. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload of
 * the same shape. That overload hands R.layout.item_ilike to inflateInternal or to
 * ViewDataBinding.bind. The protected constructor only stores the views it receives;
 * ItemIlikeBindingImpl finds and supplies them.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;

public abstract class ItemIlikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clItemState;

  @NonNull
  public final TextView itemAge;

  @NonNull
  public final ImageView itemMessage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LottieAnimationView itemPhoneLittie;

  @NonNull
  public final CircleImageView itemPic;

  @NonNull
  public final CircleImageView itemPicBg;

  @NonNull
  public final ImageView itemSex;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStaticState;

  @NonNull
  public final TextView tvState;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ItemIlikeBindingImpl passes
   * 0.
   */
  protected ItemIlikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clItemState, TextView itemAge, ImageView itemMessage, TextView itemName,
      LottieAnimationView itemPhoneLittie, CircleImageView itemPic, CircleImageView itemPicBg,
      ImageView itemSex, LinearLayout llSex, LinearLayout llStaticState, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemState = clItemState;
    this.itemAge = itemAge;
    this.itemMessage = itemMessage;
    this.itemName = itemName;
    this.itemPhoneLittie = itemPhoneLittie;
    this.itemPic = itemPic;
    this.itemPicBg = itemPicBg;
    this.itemSex = itemSex;
    this.llSex = llSex;
    this.llStaticState = llStaticState;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemIlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root. Either way, the binding
    // returned is for the item layout itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIlikeBinding>inflateInternal(inflater, R.layout.item_ilike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and the caller
    // must add its root to a container.
    return ViewDataBinding.<ItemIlikeBinding>inflateInternal(inflater, R.layout.item_ilike, null, false, component);
  }

  public static ItemIlikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIlikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_ilike layout, because that layout id
    // selects the binding class that is built.
    return (ItemIlikeBinding)bind(component, view, R.layout.item_ilike);
  }
}
