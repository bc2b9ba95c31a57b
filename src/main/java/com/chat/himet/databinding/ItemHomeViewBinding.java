/*
 * Holds typed references to the seventeen views of the item_home_view layout and offers static
 * entry points that inflate that layout or wrap a root already inflated from it. The inflate
 * overloads all finish in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, each with R.layout.item_home_view, so the library picks the concrete
 * binding. Fields are final and set once by the constructor.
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

public abstract class ItemHomeViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, as is itemBottom, so callers get just View methods on it without a cast.
   */
  @NonNull
  public final View blurview;

  @NonNull
  public final LinearLayout clItemState;

  @NonNull
  public final View itemBottom;

  @NonNull
  public final ImageView itemPhone;

  @NonNull
  public final LottieAnimationView itemPhoneLittie;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CardView ivUser;

  @NonNull
  public final LinearLayout llStaticState;

  @NonNull
  public final ShapeImageView localImg;

  @NonNull
  public final CardView localVideoViewContainer;

  @NonNull
  public final FrameLayout localVideoViewContainerFl;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Takes the views in field order. ivUser and localVideoViewContainer are both CardViews and five
   * parameters are TextViews, so a swap between same-typed arguments would compile and misplace
   * views.
   */
  protected ItemHomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurview, LinearLayout clItemState, View itemBottom, ImageView itemPhone,
      LottieAnimationView itemPhoneLittie, TextView itemPrice, TextView itemPrice2, ImageView ivPic,
      ImageView ivState, CardView ivUser, LinearLayout llStaticState, ShapeImageView localImg,
      CardView localVideoViewContainer, FrameLayout localVideoViewContainerFl, TextView tvFree,
      TextView tvName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurview = blurview;
    this.clItemState = clItemState;
    this.itemBottom = itemBottom;
    this.itemPhone = itemPhone;
    this.itemPhoneLittie = itemPhoneLittie;
    this.itemPrice = itemPrice;
    this.itemPrice2 = itemPrice2;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.ivUser = ivUser;
    this.llStaticState = llStaticState;
    this.localImg = localImg;
    this.localVideoViewContainer = localVideoViewContainer;
    this.localVideoViewContainerFl = localVideoViewContainerFl;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered. A
    // non-null root gives the view its layout params, and attachToRoot true also adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_view and returns the binding tied to the new
    // root.
    return ViewDataBinding.<ItemHomeViewBinding>inflateInternal(inflater, R.layout.item_home_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ItemHomeViewBinding>inflateInternal(inflater, R.layout.item_home_view, null, false, component);
  }

  public static ItemHomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_home_view root; the cast narrows the library's general return type.
    return (ItemHomeViewBinding)bind(component, view, R.layout.item_home_view);
  }
}
