/*
 * Exposes the seven required children of the panel_view_private_gift layout beneath a
 * ConstraintLayout root. These are barrier, ivSend, magicIndicator, recyclerCount, tvMoeny, the
 * nested ConstraintLayout viewBottom and an EventViewPager. Control passes from inflate to bind
 * and then to the private constructor. bind resolves each child by id in field order, and any
 * missing one aborts construction with a NullPointerException naming its id. The binding holds no
 * other state and does not configure the views.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.emotion.EventViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PanelViewPrivateGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerCount;

  @NonNull
  public final TextView tvMoeny;

  /**
   * Typed as ConstraintLayout, so the view with id view_bottom must be that class or a subclass.
   * Otherwise the assignment from findChildViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final EventViewPager viewPager;

  private PanelViewPrivateGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivSend,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerCount,
      @NonNull TextView tvMoeny, @NonNull ConstraintLayout viewBottom,
      @NonNull EventViewPager viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivSend = ivSend;
    this.magicIndicator = magicIndicator;
    this.recyclerCount = recyclerCount;
    this.tvMoeny = tvMoeny;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelViewPrivateGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelViewPrivateGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and parent, if given, only shapes layout params. An
    // explicit addView follows when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.panel_view_private_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelViewPrivateGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first missing view.
    // For example, if recycler_count is absent, barrier, iv_send and magic_indicator are found
    // first. The block then exits with id equal to R.id.recycler_count, and tv_moeny onward are
    // never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_count;
      RecyclerView recyclerCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCount == null) {
        break missingId;
      }

      id = R.id.tv_moeny;
      TextView tvMoeny = ViewBindings.findChildViewById(rootView, id);
      if (tvMoeny == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      EventViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PanelViewPrivateGiftBinding((ConstraintLayout) rootView, barrier, ivSend,
          magicIndicator, recyclerCount, tvMoeny, viewBottom, viewPager);
    }
    // getResourceName turns the integer id into its package:type/entry form so the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
