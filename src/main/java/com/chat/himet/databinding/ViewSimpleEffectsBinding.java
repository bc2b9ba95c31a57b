/*
 * Holds typed references to the nine child views of the view_simple_effects layout and to its
 * ConstraintLayout root. inflate builds the tree from R.layout.view_simple_effects and passes it
 * to bind. bind finds each child by id in a fixed order and builds the binding only when all nine
 * exist; the first missing one ends the search with a NullPointerException naming it. The layout
 * must declare MagicTextView and MaterialCardView exactly where these fields expect them, or the
 * assignments in bind fail with ClassCastException.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.MagicTextView;
import com.google.android.material.card.MaterialCardView;

public final class ViewSimpleEffectsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; leftLayout is a separate
   * ConstraintLayout found beneath it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cdHead;

  @NonNull
  public final MagicTextView giftNum;

  @NonNull
  public final MagicTextView giftX;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftSend;

  @NonNull
  public final TextView tvSendName;

  private ViewSimpleEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cdHead, @NonNull MagicTextView giftNum,
      @NonNull MagicTextView giftX, @NonNull ImageView ivGift, @NonNull ImageView ivHead,
      @NonNull ConstraintLayout leftLayout, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftSend, @NonNull TextView tvSendName) {
    this.rootView = rootView;
    this.cdHead = cdHead;
    this.giftNum = giftNum;
    this.giftX = giftX;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.leftLayout = leftLayout;
    this.tvGiftName = tvGiftName;
    this.tvGiftSend = tvGiftSend;
    this.tvSendName = tvSendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, then adds the root only when
   * asked, so bind always gets the layout's own root. attachToParent true with a null parent fails
   * at addView.
   */
  @NonNull
  public static ViewSimpleEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_simple_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleEffectsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If cd_head and gift_num are present but
      // gift_x is absent, the block is left with id equal to R.id.gift_x and the exception names
      // it.
      id = R.id.cd_head;
      MaterialCardView cdHead = ViewBindings.findChildViewById(rootView, id);
      if (cdHead == null) {
        break missingId;
      }

      id = R.id.gift_num;
      MagicTextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.gift_x;
      MagicTextView giftX = ViewBindings.findChildViewById(rootView, id);
      if (giftX == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_send;
      TextView tvGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSend == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new ViewSimpleEffectsBinding((ConstraintLayout) rootView, cdHead, giftNum, giftX,
          ivGift, ivHead, leftLayout, tvGiftName, tvGiftSend, tvSendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
