/*
 * Gives typed, non-null references to the 54 child views of the activity_anchor_detail layout,
 * whose root must be a ConstraintLayout. Both inflate overloads build a fresh view tree from that
 * layout and pass its root to bind. bind looks up every required child by id in a fixed order and
 * calls the private constructor only once all of them have been found, so a returned binding never
 * holds a missing view. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.himet.R;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding so generic code can take the root from getRoot without knowing this
 * layout. The view fields are public final and set once in the constructor, so callers read them
 * directly but can never reassign them.
 */
public final class ActivityAnchorDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abHead;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bottomTop;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clCall2;

  /**
   * A LinearLayout even though the other cl-prefixed fields here are ConstraintLayouts; code that
   * treats it as a ConstraintLayout will not compile against this field.
   */
  @NonNull
  public final LinearLayout clItemState;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final TextView itemAge;

  @NonNull
  public final TextView itemCountry;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView itemPrice2Bottom;

  @NonNull
  public final TextView itemPriceBottom;

  @NonNull
  public final ImageView itemSex;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallBottom;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOff2;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStaticState;

  /**
   * An appcompat Toolbar despite the ll prefix shared with the LinearLayout fields.
   */
  @NonNull
  public final Toolbar llToolbar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeImageView localImg;

  @NonNull
  public final CardView localVideoViewContainer;

  @NonNull
  public final FrameLayout localVideoViewContainerFl;

  @NonNull
  public final LottieAnimationView lottieCall;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerGift;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Declared as ImageView although its name starts with tv like the TextView fields, so the view
   * with id tv_real must be an image view.
   */
  @NonNull
  public final ImageView tvReal;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  /**
   * A LinearLayout whose field name is view; not to be confused with viewBottom, which is typed
   * only as the base View class.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Typed as plain View, so any widget-specific method needs a cast by the caller.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * reference with no checks of its own. Adding a view means adding a field, a parameter here, a
   * lookup in bind and an argument in bind's constructor call, all kept in the same order, since
   * the arguments are matched by position.
   */
  private ActivityAnchorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abHead, @NonNull ImageView bg, @NonNull ImageView bottomTop,
      @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clCall2,
      @NonNull LinearLayout clItemState, @NonNull ConstraintLayout clMessage,
      @NonNull TextView itemAge, @NonNull TextView itemCountry, @NonNull TextView itemPrice,
      @NonNull TextView itemPrice2, @NonNull TextView itemPrice2Bottom,
      @NonNull TextView itemPriceBottom, @NonNull ImageView itemSex, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBack, @NonNull ImageView ivCallBottom,
      @NonNull ImageView ivCountry, @NonNull ImageView ivGift, @NonNull ImageView ivIntroduction,
      @NonNull ImageView ivLike, @NonNull ImageView ivMessage, @NonNull ImageView ivMore,
      @NonNull ImageView ivOff, @NonNull ImageView ivOff2, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPic, @NonNull ImageView ivState, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llMoney, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llStaticState,
      @NonNull Toolbar llToolbar, @NonNull LinearLayout llTop, @NonNull ShapeImageView localImg,
      @NonNull CardView localVideoViewContainer, @NonNull FrameLayout localVideoViewContainerFl,
      @NonNull LottieAnimationView lottieCall, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerGift, @NonNull TextView tvGift,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvPhoto, @NonNull ImageView tvReal, @NonNull TextView tvState,
      @NonNull TextView tvStatus, @NonNull TextView tvStatus2, @NonNull LinearLayout view,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.abHead = abHead;
    this.bg = bg;
    this.bottomTop = bottomTop;
    this.clCall = clCall;
    this.clCall2 = clCall2;
    this.clItemState = clItemState;
    this.clMessage = clMessage;
    this.itemAge = itemAge;
    this.itemCountry = itemCountry;
    this.itemPrice = itemPrice;
    this.itemPrice2 = itemPrice2;
    this.itemPrice2Bottom = itemPrice2Bottom;
    this.itemPriceBottom = itemPriceBottom;
    this.itemSex = itemSex;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivCallBottom = ivCallBottom;
    this.ivCountry = ivCountry;
    this.ivGift = ivGift;
    this.ivIntroduction = ivIntroduction;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivOff = ivOff;
    this.ivOff2 = ivOff2;
    this.ivPhoto = ivPhoto;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.llCountry = llCountry;
    this.llGift = llGift;
    this.llMoney = llMoney;
    this.llPhoto = llPhoto;
    this.llSex = llSex;
    this.llStaticState = llStaticState;
    this.llToolbar = llToolbar;
    this.llTop = llTop;
    this.localImg = localImg;
    this.localVideoViewContainer = localVideoViewContainer;
    this.localVideoViewContainerFl = localVideoViewContainerFl;
    this.lottieCall = lottieCall;
    this.recycler = recycler;
    this.recyclerGift = recyclerGift;
    this.tvGift = tvGift;
    this.tvIntroduction = tvIntroduction;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvReal = tvReal;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that needs no
    // parent. Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches separately below. The parent still supplies
   * layout params for the root, while the returned view stays the layout root itself; with true,
   * the inflater would return the parent instead.
   */
  @NonNull
  public static ActivityAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anchor_detail, parent, false);
    if (attachToParent) {
      // Runs only when the flag is set, and calls addView directly on parent, so a true flag with
      // a null parent throws here.
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree, so a failure here means the layout file and
    // this class disagree about ids or view types.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it came from this layout. Lookups search
   * the views below rootView, so the root itself is never matched against an id.
   */
  @NonNull
  public static ActivityAnchorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the constructor
    // call and lands on the throw after the block, so no partly filled binding is ever built.
    missingId: {
      // Lookups run in a fixed order, and bind stops at the first missing view. For example, if
      // both iv_off and tv_name were absent, it would break at iv_off and the message would name
      // that id alone.
      id = R.id.ab_head;
      // The generic result type is inferred from the variable. A view with this id but of another
      // class fails with ClassCastException at this assignment rather than producing null.
      AppBarLayout abHead = ViewBindings.findChildViewById(rootView, id);
      if (abHead == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_top;
      ImageView bottomTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomTop == null) {
        break missingId;
      }

      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.cl_call2;
      ConstraintLayout clCall2 = ViewBindings.findChildViewById(rootView, id);
      if (clCall2 == null) {
        break missingId;
      }

      id = R.id.cl_item_state;
      LinearLayout clItemState = ViewBindings.findChildViewById(rootView, id);
      if (clItemState == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.item_age;
      TextView itemAge = ViewBindings.findChildViewById(rootView, id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_country;
      TextView itemCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemCountry == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price2;
      TextView itemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2 == null) {
        break missingId;
      }

      id = R.id.item_price2_bottom;
      TextView itemPrice2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.item_price_bottom;
      TextView itemPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBottom == null) {
        break missingId;
      }

      id = R.id.item_sex;
      ImageView itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call_bottom;
      ImageView ivCallBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBottom == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_introduction;
      ImageView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_off;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.iv_off2;
      ImageView ivOff2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOff2 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_static_state;
      LinearLayout llStaticState = ViewBindings.findChildViewById(rootView, id);
      if (llStaticState == null) {
        break missingId;
      }

      // The resource id is spelled with a capital T; ids are case-sensitive, so the layout must
      // declare ll_Toolbar exactly as written here.
      id = R.id.ll_Toolbar;
      Toolbar llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.local_img;
      ShapeImageView localImg = ViewBindings.findChildViewById(rootView, id);
      if (localImg == null) {
        break missingId;
      }

      // The CardView and the FrameLayout below have separate ids, and both are required.
      id = R.id.local_video_view_container;
      CardView localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.local_video_view_container_fl;
      FrameLayout localVideoViewContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainerFl == null) {
        break missingId;
      }

      id = R.id.lottie_call;
      LottieAnimationView lottieCall = ViewBindings.findChildViewById(rootView, id);
      if (lottieCall == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_gift;
      RecyclerView recyclerGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGift == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_real;
      ImageView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 54 references are non-null and go to the
      // constructor in declaration order.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. It happens only after
      // all lookups pass, so a wrong root type shows up as ClassCastException, not as a missing-id
      // error.
      return new ActivityAnchorDetailBinding((ConstraintLayout) rootView, abHead, bg, bottomTop,
          clCall, clCall2, clItemState, clMessage, itemAge, itemCountry, itemPrice, itemPrice2,
          itemPrice2Bottom, itemPriceBottom, itemSex, iv1, iv2, ivBack, ivCallBottom, ivCountry,
          ivGift, ivIntroduction, ivLike, ivMessage, ivMore, ivOff, ivOff2, ivPhoto, ivPic, ivState,
          llCountry, llGift, llMoney, llPhoto, llSex, llStaticState, llToolbar, llTop, localImg,
          localVideoViewContainer, localVideoViewContainerFl, lottieCall, recycler, recyclerGift,
          tvGift, tvIntroduction, tvLike, tvName, tvPhoto, tvReal, tvState, tvStatus, tvStatus2,
          view, viewBottom);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed.
    // getResourceName turns it into a package:type/entry string, so a missing tv_name yields a
    // message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's result non-null, so callers never null-check
    // the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
