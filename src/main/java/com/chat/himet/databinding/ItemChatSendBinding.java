/*
 * Binds the views of the item_chat_send layout to final typed fields through the same
 * inflate-then-bind path: both inflate overloads end in bind, and bind also works on a view
 * inflated elsewhere. bind resolves each child by id in a fixed order and throws on the first one
 * absent, so a constructed instance never holds a null field. Compared with the receive layout, it
 * expects item_img, item_call_back and tv_tips in place of the receive-side ids. It has no
 * cl_pic_gift, ll_gift_right or item_pay and item_gift_pay views.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * Every reference is final and set only through bind, so an instance always reflects one fully
 * resolved view tree.
 */
public final class ItemChatSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clGiftMain;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView itemCallBack;

  /**
   * Not looked up: bind stores the root view itself here, so itemCl and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final ShapeImageView itemPic;

  @NonNull
  public final TextView itemSend;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCallCancel;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSendFail;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind has already null-checked every argument, so this only stores them.
   */
  private ItemChatSendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCall,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clGiftMain,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clPic,
      @NonNull TextView giftCount, @NonNull TextView giftName, @NonNull TextView itemCallBack,
      @NonNull ConstraintLayout itemCl, @NonNull TextView itemContent,
      @NonNull CircleImageView itemImg, @NonNull ShapeImageView itemPic,
      @NonNull TextView itemSend, @NonNull TextView itemTime, @NonNull ImageView ivBg,
      @NonNull ImageView ivCallCancel, @NonNull ImageView ivGift, @NonNull ImageView ivSendFail,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clCall = clCall;
    this.clGift = clGift;
    this.clGiftMain = clGiftMain;
    this.clMessage = clMessage;
    this.clPic = clPic;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.itemCallBack = itemCallBack;
    this.itemCl = itemCl;
    this.itemContent = itemContent;
    this.itemImg = itemImg;
    this.itemPic = itemPic;
    this.itemSend = itemSend;
    this.itemTime = itemTime;
    this.ivBg = ivBg;
    this.ivCallCancel = ivCallCancel;
    this.ivGift = ivGift;
    this.ivSendFail = ivSendFail;
    this.sendProgress = sendProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so parent must then be non-null. The inflater is
   * always given false, so attachment happens here, before bind validates the tree.
   */
  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below with a matching view class. A view
   * of the wrong class throws ClassCastException at its assignment rather than the missing-view
   * error.
   */
  @NonNull
  public static ItemChatSendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed, and the statements after the block use it to
    // name the missing view.
    missingId: {
      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_gift_main;
      ConstraintLayout clGiftMain = ViewBindings.findChildViewById(rootView, id);
      if (clGiftMain == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.item_call_back;
      TextView itemCallBack = ViewBindings.findChildViewById(rootView, id);
      if (itemCallBack == null) {
        break missingId;
      }

      // Runs after the first eight lookups, so this cast only fails for a root that already
      // contains cl_call through item_call_back.
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img;
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ShapeImageView itemPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.item_send;
      TextView itemSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSend == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_call_cancel;
      ImageView ivCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCallCancel == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_send_fail;
      ImageView ivSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFail == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in itemCl.
      return new ItemChatSendBinding((ConstraintLayout) rootView, clCall, clGift, clGiftMain,
          clMessage, clPic, giftCount, giftName, itemCallBack, itemCl, itemContent, itemImg,
          itemPic, itemSend, itemTime, ivBg, ivCallCancel, ivGift, ivSendFail, sendProgress,
          tvTips);
    }
    // Example: a layout lacking tv_tips passes every earlier lookup, so id ends as R.id.tv_tips
    // and the message ends with its full resource name in package:id/tv_tips form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
