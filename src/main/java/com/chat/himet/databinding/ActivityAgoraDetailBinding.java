/*
 * Collects the views of the activity_agora_detail layout into a single object whose fields are
 * final and marked non-null. inflate builds the tree from the layout resource, optionally attaches
 * it to a parent, and delegates to bind. bind finds each required descendant by id, takes the root
 * itself as clMain, and only then calls the private constructor. A missing id stops bind at the
 * first failed lookup with a NullPointerException carrying that id's resource name, so no
 * half-filled binding can reach a caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.StreamingEffectView;
import com.chat.himet.weight.gift.PrivateGiftPanelView;
import com.chat.lib_common.weight.CircleImageView;
import com.tencent.qgame.animplayer.AnimView;

public final class ActivityAgoraDetailBinding implements ViewBinding {
    /**
     * Held privately and returned from getRoot; bind passes the same cast root for clMain, so the
     * two references are identical.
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
     * Filled from the root rather than by a child search, because ViewBindings.findChildViewById
     * looks only below the view it is given and cannot return that view itself.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clText;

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
    public final LinearLayout llRecharge;

    @NonNull
    public final CardView localVideoViewContainer;

    @NonNull
    public final FrameLayout localVideoViewContainerFl;

    @NonNull
    public final PrivateGiftPanelView panelEmotion2;

    @NonNull
    public final AnimView player;

    /**
     * Only the view is bound here; this class sets no adapter or layout manager, so the owner must
     * supply both before any items can show.
     */
    @NonNull
    public final RecyclerView recyclerQuick;

    @NonNull
    public final FrameLayout remoteVideoViewContainer;

    @NonNull
    public final StreamingEffectView simpleGift;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Called solely from bind once all lookups succeed. Arguments are positional, with seven
     * ImageView and four TextView parameters, so reordering the call in bind would swap views
     * without a compile error.
     */
    private ActivityAgoraDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView anchorPic,
            @NonNull ConstraintLayout clAnchor, @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout clMain,
            @NonNull ConstraintLayout clText, @NonNull TextView itemPrice, @NonNull TextView itemPrice2,
            @NonNull ImageView ivChange, @NonNull ImageView ivCover, @NonNull ImageView ivFinish,
            @NonNull ImageView ivGift, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
            @NonNull ImageView ivRecharge, @NonNull LinearLayout llRecharge,
            @NonNull CardView localVideoViewContainer, @NonNull FrameLayout localVideoViewContainerFl,
            @NonNull PrivateGiftPanelView panelEmotion2, @NonNull AnimView player,
            @NonNull RecyclerView recyclerQuick, @NonNull FrameLayout remoteVideoViewContainer,
            @NonNull StreamingEffectView simpleGift, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.anchorPic = anchorPic;
        this.clAnchor = clAnchor;
        this.clControl = clControl;
        this.clMain = clMain;
        this.clText = clText;
        this.itemPrice = itemPrice;
        this.itemPrice2 = itemPrice2;
        this.ivChange = ivChange;
        this.ivCover = ivCover;
        this.ivFinish = ivFinish;
        this.ivGift = ivGift;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivRecharge = ivRecharge;
        this.llRecharge = llRecharge;
        this.localVideoViewContainer = localVideoViewContainer;
        this.localVideoViewContainerFl = localVideoViewContainerFl;
        this.panelEmotion2 = panelEmotion2;
        this.player = player;
        this.recyclerQuick = recyclerQuick;
        this.remoteVideoViewContainer = remoteVideoViewContainer;
        this.simpleGift = simpleGift;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * Gives the layout's root, the single view a caller attaches to display everything this
     * binding holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is left unattached and receives no
     * container-derived LayoutParams.
     */
    @NonNull
    public static ActivityAgoraDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
     * NullPointerException after the tree is already inflated.
     */
    @NonNull
    public static ActivityAgoraDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced to false so inflate returns the layout root itself, not parent.
        // parent is still passed so LayoutInflater can create matching LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_agora_detail, parent, false);
        // The attach comes after inflation but before bind, so a bind failure leaves the view
        // already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants carry every id below. A different root
     * type fails with ClassCastException at the clMain step, but only if the three preceding
     * lookups succeed.
     */
    @NonNull
    public static ActivityAgoraDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id set.
        int id;
        // Lookup order decides which id is reported. For a layout lacking both ll_recharge and
        // tv_status, the block is left at ll_recharge, so the exception names only that id; fixing
        // it then surfaces the next.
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

            // rootView is annotated non-null, so unlike the other steps this one never sets id or
            // breaks out.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.cl_text;
            ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
            if (clText == null) {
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

            id = R.id.ll_recharge;
            LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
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

            id = R.id.recycler_quick;
            RecyclerView recyclerQuick = ViewBindings.findChildViewById(rootView, id);
            if (recyclerQuick == null) {
                break missingId;
            }

            id = R.id.remote_video_view_container;
            FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (remoteVideoViewContainer == null) {
                break missingId;
            }

            id = R.id.simple_gift;
            StreamingEffectView simpleGift = ViewBindings.findChildViewById(rootView, id);
            if (simpleGift == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Final lookup; once it passes, all required children are non-null and the return
            // below runs.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast once more instead of reusing clMain, giving the constructor the
            // same object for rootView and clMain.
            return new ActivityAgoraDetailBinding((ConstraintLayout) rootView, anchorPic, clAnchor, clControl,
                    clMain, clText, itemPrice, itemPrice2, ivChange, ivCover, ivFinish, ivGift, ivLike,
                    ivMore, ivRecharge, llRecharge, localVideoViewContainer, localVideoViewContainerFl,
                    panelEmotion2, player, recyclerQuick, remoteVideoViewContainer, simpleGift, tvStatus,
                    tvTime);
        }
        // Only reachable by break. getResourceName maps the failing id to its full
        // package:id/entry name, so the message identifies the view by its layout name rather than
        // a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout that drops any listed id fails here on the first
        // bind, not later where the missing view would have been used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
