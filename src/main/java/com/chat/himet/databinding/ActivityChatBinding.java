/*
 * Holds typed references to the views of the activity_chat layout so callers can reach each one
 * without repeated lookups. A caller gets an instance in one of two ways: by inflating the layout
 * through inflate, or by passing an already inflated root to bind. Both paths end in bind, which
 * resolves every child by its resource ID and only then calls the private constructor. Every view
 * field is final and set once, and getRoot hands back the root the layout was bound to.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.emotion.CusContentContainer;
import com.chat.himet.weight.emotion.EventRecyclerView;
import com.chat.himet.weight.emotion.PrivateChatPanelView;
import com.chat.himet.weight.gift.PrivateGiftPanelView;
import com.chat.lib_common.weight.NavigationView;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.tencent.qgame.animplayer.AnimView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the supplied view to ConstraintLayout, so the layout's
   * top element must be one, and the same object is also stored in clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChose;

  @NonNull
  public final ConstraintLayout clInput;

  /**
   * Not looked up by ID: bind assigns the root itself here, so clMain and getRoot() refer to the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final CusContentContainer contentView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView icEmijo;

  @NonNull
  public final ImageView icKeyboard;

  @NonNull
  public final ImageView ivChatCall;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final PanelSwitchLayout mPanelSwitchLayout;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final TextView options1;

  @NonNull
  public final TextView options2;

  @NonNull
  public final PrivateChatPanelView panelEmotion;

  @NonNull
  public final PrivateGiftPanelView panelEmotion2;

  @NonNull
  public final AnimView player;

  @NonNull
  public final RecyclerView recyclerQuick;

  @NonNull
  public final LinearLayout rlOptions;

  @NonNull
  public final EventRecyclerView rvChat;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView vipContent;

  @NonNull
  public final ImageView vipLeft;

  @NonNull
  public final TextView vipPurchase;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor does no null checks of its own and just stores each view.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChose,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clVip, @NonNull CusContentContainer contentView,
      @NonNull EditText etInput, @NonNull ImageView icEmijo, @NonNull ImageView icKeyboard,
      @NonNull ImageView ivChatCall, @NonNull ImageView ivGift, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivPic,
      @NonNull PanelSwitchLayout mPanelSwitchLayout, @NonNull NavigationView nv,
      @NonNull TextView options1, @NonNull TextView options2,
      @NonNull PrivateChatPanelView panelEmotion, @NonNull PrivateGiftPanelView panelEmotion2,
      @NonNull AnimView player, @NonNull RecyclerView recyclerQuick,
      @NonNull LinearLayout rlOptions, @NonNull EventRecyclerView rvChat,
      @NonNull TextView tvInput, @NonNull TextView vipContent, @NonNull ImageView vipLeft,
      @NonNull TextView vipPurchase, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.clChose = clChose;
    this.clInput = clInput;
    this.clMain = clMain;
    this.clVip = clVip;
    this.contentView = contentView;
    this.etInput = etInput;
    this.icEmijo = icEmijo;
    this.icKeyboard = icKeyboard;
    this.ivChatCall = ivChatCall;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.mPanelSwitchLayout = mPanelSwitchLayout;
    this.nv = nv;
    this.options1 = options1;
    this.options2 = options2;
    this.panelEmotion = panelEmotion;
    this.panelEmotion2 = panelEmotion2;
    this.player = player;
    this.recyclerQuick = recyclerQuick;
    this.rlOptions = rlOptions;
    this.rvChat = rvChat;
    this.tvInput = tvInput;
    this.vipContent = vipContent;
    this.vipLeft = vipLeft;
    this.vipPurchase = vipPurchase;
    this.vipTitle = vipTitle;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own top view rather than parent, while parent still supplies the layout parameters.
    // Attachment is done by hand just below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same hierarchy in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. It is assigned before each lookup so that, after a
    // break, it names the first view that was not found.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path below,
    // skipping all later lookups. The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.cl_chose;
      ConstraintLayout clChose = ViewBindings.findChildViewById(rootView, id);
      if (clChose == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      // The root serves as clMain with no lookup. If rootView is not a ConstraintLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.content_view;
      CusContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ic_emijo;
      ImageView icEmijo = ViewBindings.findChildViewById(rootView, id);
      if (icEmijo == null) {
        break missingId;
      }

      id = R.id.ic_keyboard;
      ImageView icKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (icKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_chat_call;
      ImageView ivChatCall = ViewBindings.findChildViewById(rootView, id);
      if (ivChatCall == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.mPanelSwitchLayout;
      PanelSwitchLayout mPanelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPanelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.nv;
      NavigationView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.options1;
      TextView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      TextView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PrivateChatPanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_emotion2;
      PrivateGiftPanelView panelEmotion2 = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion2 == null) {
        break missingId;
      }

      id = R.id.player;
      AnimView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recycler_quick;
      RecyclerView recyclerQuick = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuick == null) {
        break missingId;
      }

      id = R.id.rl_options;
      LinearLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      EventRecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.vip_content;
      TextView vipContent = ViewBindings.findChildViewById(rootView, id);
      if (vipContent == null) {
        break missingId;
      }

      id = R.id.vip_left;
      ImageView vipLeft = ViewBindings.findChildViewById(rootView, id);
      if (vipLeft == null) {
        break missingId;
      }

      id = R.id.vip_purchase;
      TextView vipPurchase = ViewBindings.findChildViewById(rootView, id);
      if (vipPurchase == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again for the root
      // field, so rootView and clMain hold the same object.
      return new ActivityChatBinding((ConstraintLayout) rootView, clChose, clInput, clMain, clVip,
          contentView, etInput, icEmijo, icKeyboard, ivChatCall, ivGift, ivLike, ivMore, ivPic,
          mPanelSwitchLayout, nv, options1, options2, panelEmotion, panelEmotion2, player,
          recyclerQuick, rlOptions, rvChat, tvInput, vipContent, vipLeft, vipPurchase, vipTitle);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry. For example,
    // if et_input were absent, the lookups for cl_chose through content_view would pass, id would
    // still hold R.id.et_input, and the message would end with the et_input resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
