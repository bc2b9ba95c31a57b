/*
 * Binds the view_x_recycler layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the load-more list, the prompt view and the pull-refresh layout by id. bind
 * fails if any of the three is absent, and callers then reach them through the fields without
 * repeated lookups.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.list.loadmore.LoadMoreRecyclerView;
import com.chat.himet.list.pullrefresh.PullRefreshLayout;
import com.chat.lib_common.weight.PromptView;

public final class ViewXRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView loadMoreRecyclerView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private ViewXRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadMoreRecyclerView loadMoreRecyclerView, @NonNull PromptView promptView,
      @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadMoreRecyclerView = loadMoreRecyclerView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only added to parent when attachToParent is true,
    // so in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_x_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXRecyclerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the first of the three views
    // that was not found.
    int id;
    missingId: {
      id = R.id.load_more_recycler_view;
      LoadMoreRecyclerView loadMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.prompt_view;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewXRecyclerBinding((ConstraintLayout) rootView, loadMoreRecyclerView, promptView,
          refreshLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing prompt view produces a
    // message ending in id/prompt_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
