/*
 * Holds typed references to the views of the fragment_message_child layout so callers can reach
 * them without repeated lookups. An instance comes either from one of the inflate methods, which
 * inflate the layout and then call bind, or from bind directly on a view that already holds the
 * layout. bind looks up each required child by ID in a fixed order and either builds the instance
 * from the results or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, and every reference is fixed at construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;

public final class FragmentMessageChildBinding implements ViewBinding {
  /**
   * The layout root given to bind; kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a view that bind has already
   * found non-null, so callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clStranger;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivStranger;

  @NonNull
  public final CircleImageView ivSystem;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recyclerFans;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStrangerContent;

  @NonNull
  public final TextView tvStrangerDate;

  @NonNull
  public final TextView tvStrangerName;

  @NonNull
  public final TextView tvStrangerUnread;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvSystemUnread;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores the references and does no lookups itself.
   */
  private FragmentMessageChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFans, @NonNull ConstraintLayout clStranger,
      @NonNull ConstraintLayout clSystem, @NonNull ImageView ivFans, @NonNull ImageView ivGoTop,
      @NonNull ImageView ivMore, @NonNull CircleImageView ivStranger,
      @NonNull CircleImageView ivSystem, @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView recyclerFans, @NonNull RecyclerView recyclerRecommend,
      @NonNull RecyclerView rvMessage, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDate,
      @NonNull TextView tvMore, @NonNull TextView tvStrangerContent,
      @NonNull TextView tvStrangerDate, @NonNull TextView tvStrangerName,
      @NonNull TextView tvStrangerUnread, @NonNull TextView tvSystemContent,
      @NonNull TextView tvSystemName, @NonNull TextView tvSystemUnread) {
    this.rootView = rootView;
    this.clFans = clFans;
    this.clStranger = clStranger;
    this.clSystem = clSystem;
    this.ivFans = ivFans;
    this.ivGoTop = ivGoTop;
    this.ivMore = ivMore;
    this.ivStranger = ivStranger;
    this.ivSystem = ivSystem;
    this.llRecommend = llRecommend;
    this.recyclerFans = recyclerFans;
    this.recyclerRecommend = recyclerRecommend;
    this.rvMessage = rvMessage;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvStrangerContent = tvStrangerContent;
    this.tvStrangerDate = tvStrangerDate;
    this.tvStrangerName = tvStrangerName;
    this.tvStrangerUnread = tvStrangerUnread;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemName = tvSystemName;
    this.tvSystemUnread = tvSystemUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout, and the same one on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent, and nothing is
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new root and bind would search the wrong view; the parent is still passed so
    // the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_message_child, parent, false);
    // Attachment is done by hand after inflating; a caller passing true must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageChildBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return below and falls through
    // to the exception. Example: if cl_fans is found but cl_stranger is not, id stays at
    // R.id.cl_stranger and the views after it are never searched.
    missingId: {
      id = R.id.cl_fans;
      ConstraintLayout clFans = ViewBindings.findChildViewById(rootView, id);
      if (clFans == null) {
        break missingId;
      }

      id = R.id.cl_stranger;
      ConstraintLayout clStranger = ViewBindings.findChildViewById(rootView, id);
      if (clStranger == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = ViewBindings.findChildViewById(rootView, id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_stranger;
      CircleImageView ivStranger = ViewBindings.findChildViewById(rootView, id);
      if (ivStranger == null) {
        break missingId;
      }

      id = R.id.iv_system;
      CircleImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_fans;
      RecyclerView recyclerFans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFans == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_stranger_content;
      TextView tvStrangerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerContent == null) {
        break missingId;
      }

      id = R.id.tv_stranger_date;
      TextView tvStrangerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerDate == null) {
        break missingId;
      }

      id = R.id.tv_stranger_name;
      TextView tvStrangerName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerName == null) {
        break missingId;
      }

      id = R.id.tv_stranger_unread;
      TextView tvStrangerUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerUnread == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_name;
      TextView tvSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tv_system_unread;
      TextView tvSystemUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemUnread == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast also requires the root
      // itself to be a ConstraintLayout, otherwise a ClassCastException is thrown here even when
      // every child exists.
      return new FragmentMessageChildBinding((ConstraintLayout) rootView, clFans, clStranger,
          clSystem, ivFans, ivGoTop, ivMore, ivStranger, ivSystem, llRecommend, recyclerFans,
          recyclerRecommend, rvMessage, scrollView, swipeRefreshLayout, tvDate, tvMore,
          tvStrangerContent, tvStrangerDate, tvStrangerName, tvStrangerUnread, tvSystemContent,
          tvSystemName, tvSystemUnread);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/cl_stranger, so the
    // message names the view instead of a bare integer; only the first missing view is reported
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time rather than later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
