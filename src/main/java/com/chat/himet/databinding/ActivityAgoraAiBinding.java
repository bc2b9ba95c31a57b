/*
 * Wraps the views of the activity_agora_ai layout in one object of final, non-null fields, so
 * callers reach each child without their own findViewById calls. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by id under that
 * root, casts the root itself for clMain, and passes everything to the private constructor. bind
 * is the only place an instance is made, so a binding either holds every listed view or is never
 * created. The first absent id ends bind with a NullPointerException that names it.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.EmptyControlVideo;
import com.chat.himet.weight.StreamingEffectView;
import com.chat.himet.weight.gift.PrivateGiftPanelView;
import com.chat.lib_common.weight.CircleImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;

public final class ActivityAgoraAiBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object as clMain, since bind passes
     * the cast root in both places.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView anchorPic;

    @NonNull
    public final ConstraintLayout clAnchor;

    @NonNull
    public final ConstraintLayout clControl;

    /**
     * Not a child lookup: bind fills this with the root view itself, because
     * ViewBindings.findChildViewById searches only the root's descendants and would never match
     * the root's own id.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clTips;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemPrice2;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivRecharge;

    @NonNull
    public final CardView localVideoViewContainer;

    @NonNull
    public final FrameLayout localVideoViewContainerFl;

    @NonNull
    public final PrivateGiftPanelView panelEmotion2;

    @NonNull
    public final AnimView player;

    @NonNull
    public final StreamingEffectView simpleGift;

    @NonNull
    public final ShapeableImageView tipsPic;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final EmptyControlVideo videoPlayer;

    /**
     * Typed as plain View, so callers must cast it themselves to use anything beyond the View API.
     */
    @NonNull
    public final View view;

    /**
     * Only bind calls this, after every lookup has succeeded. The arguments are positional and
     * seven of them are ImageViews, so reordering the call in bind would silently swap same-typed
     * views without a compile error.
     */
    private ActivityAgoraAiBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView anchorPic,
            @NonNull ConstraintLayout clAnchor, @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout clMain,
            @NonNull ConstraintLayout clTips, @NonNull TextView itemPrice, @NonNull TextView itemPrice2,
            @NonNull ImageView ivChange, @NonNull ImageView ivCover, @NonNull ImageView ivFinish,
            @NonNull ImageView ivGift, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
            @NonNull ImageView ivRecharge, @NonNull CardView localVideoViewContainer,
            @NonNull FrameLayout localVideoViewContainerFl, @NonNull PrivateGiftPanelView panelEmotion2,
            @NonNull AnimView player, @NonNull StreamingEffectView simpleGift, @NonNull ShapeableImageView tipsPic,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTips,
            @NonNull EmptyControlVideo videoPlayer, @NonNull View view) {
        this.rootView = rootView;
        this.anchorPic = anchorPic;
        this.clAnchor = clAnchor;
        this.clControl = clControl;
        this.clMain = clMain;
        this.clTips = clTips;
        this.itemPrice = itemPrice;
        this.itemPrice2 = itemPrice2;
        this.ivChange = ivChange;
        this.ivCover = ivCover;
        this.ivFinish = ivFinish;
        this.ivGift = ivGift;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivRecharge = ivRecharge;
        this.localVideoViewContainer = localVideoViewContainer;
        this.localVideoViewContainerFl = localVideoViewContainerFl;
        this.panelEmotion2 = panelEmotion2;
        this.player = player;
        this.simpleGift = simpleGift;
        this.tipsPic = tipsPic;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.videoPlayer = videoPlayer;
        this.view = view;
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction; callers attach this
     * view, not any single field, to show the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
     * attached; the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityAgoraAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after inflation has already run.
     */
    @NonNull
    public static ActivityAgoraAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the
        // root from the parent's type while leaving the attach to the check below, so root is
        // always the layout's own top view rather than parent.
        View root = inflater.inflate(R.layout.activity_agora_ai, parent, false);
        // The attach happens before bind, so if a lookup then fails, the inflated tree stays added
        // to parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids. rootView must itself be a
     * ConstraintLayout, or the cast for clMain throws ClassCastException once the first three
     * lookups have succeeded.
     */
    @NonNull
    public static ActivityAgoraAiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id set.
        int id;
        // Lookups run in field order, so with two ids absent only the earlier one is reported. If
        // both iv_gift and tv_time are missing, id still holds R.id.iv_gift when the block is
        // left, and the message names only that one.
        missingId: {
            id = R.id.anchor_pic;
            CircleImageView anchorPic = ViewBindings.findChildViewById(rootView, id);
            if (anchorPic == null) {
                break missingId;
            }

            id = R.id.cl_anchor;
            ConstraintLayout clAnchor = ViewBindings.findChildViewById(rootView, id);
            if (clAnchor == null) {
                break missingId;
            }

            id = R.id.cl_control;
            ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
            if (clControl == null) {
                break missingId;
            }

            // Never sets id or breaks out, since rootView is annotated non-null; the cast is the
            // only way this step can fail.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.cl_tips;
            ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
            if (clTips == null) {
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

            id = R.id.iv_change;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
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

            id = R.id.iv_recharge;
            ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
            if (ivRecharge == null) {
                break missingId;
            }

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

            id = R.id.simple_gift;
            StreamingEffectView simpleGift = ViewBindings.findChildViewById(rootView, id);
            if (simpleGift == null) {
                break missingId;
            }

            id = R.id.tips_pic;
            ShapeableImageView tipsPic = ViewBindings.findChildViewById(rootView, id);
            if (tipsPic == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.video_player;
            EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required child was found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // rootView is cast again rather than reusing clMain; both arguments name the same
            // object, so getRoot() and clMain always agree.
            return new ActivityAgoraAiBinding((ConstraintLayout) rootView, anchorPic, clAnchor, clControl, clMain,
                    clTips, itemPrice, itemPrice2, ivChange, ivCover, ivFinish, ivGift, ivLike, ivMore, ivRecharge,
                    localVideoViewContainer, localVideoViewContainerFl, panelEmotion2, player, simpleGift, tipsPic,
                    tvStatus, tvTime, tvTips, videoPlayer, view);
        }
        // Reached only through a break, with id holding the failing lookup. getResourceName turns
        // that integer into a full package:id/entry name, so the message shows the layout id
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the exception is unchecked, callers need no try block. A layout lacking any
        // listed id fails at the first bind rather than later, when the missing view would have
        // been used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
