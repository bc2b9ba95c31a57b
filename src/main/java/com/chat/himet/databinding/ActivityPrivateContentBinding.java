/*
 * Gives typed access to the six child views of the activity_private_content layout. inflate
 * creates the layout and passes it to bind. bind looks up each required child by id and returns a
 * binding holding all of them, or throws if any lookup fails. Attaching to a parent, when asked,
 * is done by inflate itself.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.lib_common.weight.NavigationView;

public final class ActivityPrivateContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icNoVip;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VideoView videoView;

  private ActivityPrivateContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icNoVip, @NonNull ImageView ivBg, @NonNull NavigationView nv,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.icNoVip = icNoVip;
    this.ivBg = ivBg;
    this.nv = nv;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The view is
    // added below only on request, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_private_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateContentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the first view that could not
    // be found.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below. Reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.ic_no_vip;
      // The generic lookup is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException.
      ImageView icNoVip = ViewBindings.findChildViewById(rootView, id);
      if (icNoVip == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nv;
      NavigationView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This cast requires the inflated layout's root to be a ConstraintLayout.
      return new ActivityPrivateContentBinding((ConstraintLayout) rootView, icNoVip, ivBg, nv,
          recycler, swipeRefreshLayout, videoView);
    }
    // getResourceName yields the package:type/name form. For example, if recycler were absent, the
    // message would end with id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
