/*
 * Binds the views of the item_chat_receive layout to typed final fields, so callers reach them
 * without repeated id lookups. An instance comes either from one of the two inflate overloads,
 * both of which end in bind, or from calling bind directly on a view already inflated from that
 * layout. bind resolves every child by id in a fixed order and fails on the first one it cannot
 * find. An instance therefore exists only when every field is non-null. After construction the
 * binding holds nothing but these final references, and none of them ever changes.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the root ConstraintLayout plus one reference to each required child. All fields are final
 * and set once in the private constructor, so bind is the only way to get an instance.
 */
public final class ItemChatReceiveBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; itemCl refers to this same object.
   */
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
  public final ConstraintLayout clPicGift;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView itemCallBackReceive;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so itemCl and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemGiftPayItem;

  @NonNull
  public final TextView itemGiftPayName;

  @NonNull
  public final TextView itemGiftPayStatus;

  @NonNull
  public final ImageView itemGiftPayStatusIv;

  @NonNull
  public final CircleImageView itemImgReceive;

  @NonNull
  public final TextView itemPayDo;

  @NonNull
  public final ImageView itemPayGift;

  @NonNull
  public final TextView itemPayName;

  @NonNull
  public final TextView itemPayPrice;

  @NonNull
  public final TextView itemPayTitle;

  @NonNull
  public final ShapeImageView itemPic;

  @NonNull
  public final ShapeableImageView itemPicPay;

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
  public final LinearLayout llGiftRight;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checking and only stores the references.
   */
  private ItemChatReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clGiftMain, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clPicGift,
      @NonNull TextView giftCount, @NonNull TextView giftName,
      @NonNull TextView itemCallBackReceive, @NonNull ConstraintLayout itemCl,
      @NonNull TextView itemContent, @NonNull TextView itemGiftPayItem,
      @NonNull TextView itemGiftPayName, @NonNull TextView itemGiftPayStatus,
      @NonNull ImageView itemGiftPayStatusIv, @NonNull CircleImageView itemImgReceive,
      @NonNull TextView itemPayDo, @NonNull ImageView itemPayGift, @NonNull TextView itemPayName,
      @NonNull TextView itemPayPrice, @NonNull TextView itemPayTitle,
      @NonNull ShapeImageView itemPic, @NonNull ShapeableImageView itemPicPay,
      @NonNull TextView itemSend, @NonNull TextView itemTime, @NonNull ImageView ivBg,
      @NonNull ImageView ivCallCancel, @NonNull ImageView ivGift, @NonNull ImageView ivSendFail,
      @NonNull LinearLayout llGiftRight, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clCall = clCall;
    this.clGift = clGift;
    this.clGiftMain = clGiftMain;
    this.clMessage = clMessage;
    this.clPic = clPic;
    this.clPicGift = clPicGift;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.itemCallBackReceive = itemCallBackReceive;
    this.itemCl = itemCl;
    this.itemContent = itemContent;
    this.itemGiftPayItem = itemGiftPayItem;
    this.itemGiftPayName = itemGiftPayName;
    this.itemGiftPayStatus = itemGiftPayStatus;
    this.itemGiftPayStatusIv = itemGiftPayStatusIv;
    this.itemImgReceive = itemImgReceive;
    this.itemPayDo = itemPayDo;
    this.itemPayGift = itemPayGift;
    this.itemPayName = itemPayName;
    this.itemPayPrice = itemPayPrice;
    this.itemPayTitle = itemPayTitle;
    this.itemPic = itemPic;
    this.itemPicPay = itemPicPay;
    this.itemSend = itemSend;
    this.itemTime = itemTime;
    this.ivBg = ivBg;
    this.ivCallCancel = ivCallCancel;
    this.ivGift = ivGift;
    this.ivSendFail = ivSendFail;
    this.llGiftRight = llGiftRight;
    this.sendProgress = sendProgress;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container; use the
   * three-argument form when the item will be placed in a ViewGroup.
   */
  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always passed false, so it can still build layout params from parent while
   * this method decides on insertion itself. When attachToParent is true, the root is added with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added to parent when attachToParent is true, so a layout missing a
    // required id throws here after the view has been attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every id below with a matching
   * view class. The root is cast twice later on, and each child is cast to its declared type.
   */
  @NonNull
  public static ItemChatReceiveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return, with id still
    // holding the id that was being searched. One shared exit after the block then builds the
    // error.
    missingId: {
      id = R.id.cl_call;
      // findChildViewById searches the children of rootView and their descendants for the id and
      // returns null when none matches. The result is cast to the declared type, so a view with
      // the right id but a different class throws ClassCastException instead of the error below.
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

      id = R.id.cl_pic_gift;
      ConstraintLayout clPicGift = ViewBindings.findChildViewById(rootView, id);
      if (clPicGift == null) {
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

      id = R.id.item_call_back_receive;
      TextView itemCallBackReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemCallBackReceive == null) {
        break missingId;
      }

      // Reached only after the first nine lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, so such a root that also lacks cl_call reports the
      // missing id rather than the wrong type.
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_gift_pay_item;
      TextView itemGiftPayItem = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftPayItem == null) {
        break missingId;
      }

      id = R.id.item_gift_pay_name;
      TextView itemGiftPayName = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftPayName == null) {
        break missingId;
      }

      id = R.id.item_gift_pay_status;
      TextView itemGiftPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftPayStatus == null) {
        break missingId;
      }

      id = R.id.item_gift_pay_status_iv;
      ImageView itemGiftPayStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftPayStatusIv == null) {
        break missingId;
      }

      id = R.id.item_img_receive;
      CircleImageView itemImgReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemImgReceive == null) {
        break missingId;
      }

      id = R.id.item_pay_do;
      TextView itemPayDo = ViewBindings.findChildViewById(rootView, id);
      if (itemPayDo == null) {
        break missingId;
      }

      id = R.id.item_pay_gift;
      ImageView itemPayGift = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGift == null) {
        break missingId;
      }

      id = R.id.item_pay_name;
      TextView itemPayName = ViewBindings.findChildViewById(rootView, id);
      if (itemPayName == null) {
        break missingId;
      }

      id = R.id.item_pay_price;
      TextView itemPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPayPrice == null) {
        break missingId;
      }

      id = R.id.item_pay_title;
      TextView itemPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTitle == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ShapeImageView itemPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.item_pic_pay;
      ShapeableImageView itemPicPay = ViewBindings.findChildViewById(rootView, id);
      if (itemPicPay == null) {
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

      id = R.id.ll_gift_right;
      LinearLayout llGiftRight = ViewBindings.findChildViewById(rootView, id);
      if (llGiftRight == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root is cast again for the rootView field,
      // so it is the same object already stored as itemCl.
      return new ItemChatReceiveBinding((ConstraintLayout) rootView, clCall, clGift, clGiftMain,
          clMessage, clPic, clPicGift, giftCount, giftName, itemCallBackReceive, itemCl,
          itemContent, itemGiftPayItem, itemGiftPayName, itemGiftPayStatus, itemGiftPayStatusIv,
          itemImgReceive, itemPayDo, itemPayGift, itemPayName, itemPayPrice, itemPayTitle, itemPic,
          itemPicPay, itemSend, itemTime, ivBg, ivCallCancel, ivGift, ivSendFail, llGiftRight,
          sendProgress, tvText);
    }
    // Worked case: if the layout lacks gift_name, the lookups for cl_call through gift_count
    // succeed, id is set to R.id.gift_name, and the null check breaks out. getResourceName then
    // turns that id into its full package:id/gift_name form. If two ids are missing, only the
    // earlier one in the lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor the inflate methods declare it; the
    // message carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
