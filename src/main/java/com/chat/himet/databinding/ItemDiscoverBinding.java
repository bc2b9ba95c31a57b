/*
 * Holds typed references to the views of the item_discover layout and offers static entry points
 * that either inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_discover, and both bind overloads end
 * in ViewDataBinding.bind, so the object returned is the concrete binding the data binding library
 * maps to that layout. The view fields are final and set once in the constructor, so a caller may
 * keep them for as long as it keeps the binding.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.himet.R;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public abstract class ItemDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clItemState;

  @NonNull
  public final TextView itemAge;

  @NonNull
  public final TextView itemCountry;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final ImageView itemSex;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStaticState;

  @NonNull
  public final ShapeImageView localImg;

  @NonNull
  public final CardView localVideoViewContainer;

  @NonNull
  public final FrameLayout localVideoViewContainerFl;

  @NonNull
  public final LottieAnimationView lottieCall;

  @NonNull
  public final TextView tcLive;

  @NonNull
  public final TextView tcOff;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewBusy;

  /**
   * Takes the views in field order, not layout order, and a subclass must keep this sequence. Nine
   * parameters are TextViews and several are ImageViews or LinearLayouts, so swapping two
   * arguments of the same type would still compile and point the fields at the wrong views.
   */
  protected ItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clItemState, TextView itemAge, TextView itemCountry, TextView itemName,
      ImageView itemPic, TextView itemPrice, TextView itemPrice2, ImageView itemSex,
      ImageView ivCountry, ImageView ivIntroduction, ImageView ivState, LinearLayout llCountry,
      LinearLayout llMoney, LinearLayout llSex, LinearLayout llStaticState, ShapeImageView localImg,
      CardView localVideoViewContainer, FrameLayout localVideoViewContainerFl,
      LottieAnimationView lottieCall, TextView tcLive, TextView tcOff, TextView tvIntroduction,
      TextView tvState, View viewBusy) {
    // The count tells the base class how many observable fields to watch; ItemDiscoverBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemState = clItemState;
    this.itemAge = itemAge;
    this.itemCountry = itemCountry;
    this.itemName = itemName;
    this.itemPic = itemPic;
    this.itemPrice = itemPrice;
    this.itemPrice2 = itemPrice2;
    this.itemSex = itemSex;
    this.ivCountry = ivCountry;
    this.ivIntroduction = ivIntroduction;
    this.ivState = ivState;
    this.llCountry = llCountry;
    this.llMoney = llMoney;
    this.llSex = llSex;
    this.llStaticState = llStaticState;
    this.localImg = localImg;
    this.localVideoViewContainer = localVideoViewContainer;
    this.localVideoViewContainerFl = localVideoViewContainerFl;
    this.lottieCall = lottieCall;
    this.tcLive = tcLive;
    this.tcOff = tcOff;
    this.tvIntroduction = tvIntroduction;
    this.tvState = tvState;
    this.viewBusy = viewBusy;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, which is null unless one was registered. A
    // non-null root supplies layout params for the inflated view, and attachToRoot true also adds
    // the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_discover through the given inflater and returns the
    // binding tied to the new root view.
    return ViewDataBinding.<ItemDiscoverBinding>inflateInternal(inflater, R.layout.item_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<ItemDiscoverBinding>inflateInternal(inflater, R.layout.item_discover, null, false, component);
  }

  public static ItemDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_discover layout; the cast narrows the general
    // ViewDataBinding the library returns.
    return (ItemDiscoverBinding)bind(component, view, R.layout.item_discover);
  }
}
