/*
 * Resolves the views of layout_player with view binding. The root must be a RelativeLayout, and
 * twelve public fields expose it along with eleven descendants such as the two seek bars, the two
 * start buttons and the surface container. Inflation ends in bind, which looks each descendant up
 * by id in a fixed order and then either builds the binding or throws on the first id it cannot
 * find.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.openImage.VideoSeekBar;
import com.flyjingfish.openimagelib.widget.LoadingView;

import moe.codeest.enviews.ENPlayView;

public final class LayoutPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final VideoSeekBar progress2;

  @NonNull
  public final RelativeLayout rlVideoPlayerRoot;

  @NonNull
  public final ENPlayView startBtn;

  @NonNull
  public final ImageView startBtn2;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  /**
   * Private so that only bind creates instances, after every required view has been found.
   */
  private LayoutPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull LinearLayout layoutBottom, @NonNull LoadingView loading, @NonNull SeekBar progress,
      @NonNull VideoSeekBar progress2, @NonNull RelativeLayout rlVideoPlayerRoot,
      @NonNull ENPlayView startBtn, @NonNull ImageView startBtn2,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.progress2 = progress2;
    this.rlVideoPlayerRoot = rlVideoPlayerRoot;
    this.startBtn = startBtn;
    this.startBtn2 = startBtn2;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout's own RelativeLayout
    // rather than parent; when attachToParent is true it is added with addView instead, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view.
    // The block cannot fall through to the code after it, because it ends in a return.
    missingId: {
      id = R.id.bottom_progressbar;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and it returns null if rootView is not a ViewGroup.
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress2;
      VideoSeekBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      // The root doubles as rlVideoPlayerRoot, so no lookup or missing-id check is needed. A root
      // that is not a RelativeLayout throws ClassCastException here, before start_btn is searched.
      RelativeLayout rlVideoPlayerRoot = (RelativeLayout) rootView;

      id = R.id.start_btn;
      ENPlayView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_btn2;
      ImageView startBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (startBtn2 == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field is non-null as its
      // annotation states.
      return new LayoutPlayerBinding((RelativeLayout) rootView, bottomProgressbar, current,
          layoutBottom, loading, progress, progress2, rlVideoPlayerRoot, startBtn, startBtn2,
          surfaceContainer, thumb, total);
    }
    // Reached only after a break, so id holds the last id tried. For example, if
    // bottom_progressbar, current and layout_bottom are found but loading is not, id is
    // R.id.loading, and getResourceName yields a name of the form package:id/loading for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
