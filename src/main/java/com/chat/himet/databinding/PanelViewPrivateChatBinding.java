/*
 * Wraps the panel_view_private_chat layout: a ConstraintLayout root with a Barrier, the ImageView
 * ivDelete, a MagicIndicator, a bottom View and an EventViewPager. inflate builds the view tree
 * and hands it to bind. bind resolves the five children in field order and constructs the binding
 * only when all are present. The object then exposes them as final fields beside getRoot.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.emotion.EventViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PanelViewPrivateChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final EventViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PanelViewPrivateChatBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivDelete, @NonNull MagicIndicator magicIndicator,
      @NonNull View viewBottom, @NonNull EventViewPager viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivDelete = ivDelete;
    this.magicIndicator = magicIndicator;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelViewPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelViewPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so a null parent is allowed here. When attachToParent is true
    // the view is added to parent explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_view_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelViewPrivateChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order barrier, iv_delete, magic_indicator, view_bottom, viewPager, and id
    // holds the one being attempted. For example, if magic_indicator is missing, the block breaks
    // with id equal to R.id.magic_indicator, and the message names that resource.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      EventViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new PanelViewPrivateChatBinding((ConstraintLayout) rootView, barrier, ivDelete,
          magicIndicator, viewBottom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
