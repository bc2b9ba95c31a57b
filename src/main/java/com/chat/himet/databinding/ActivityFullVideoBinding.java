/*
 * Holds direct references to the full-screen video layout's root and its five child views. inflate
 * creates the layout and hands it to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.SampleControlVideo;

public final class ActivityFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChangeSound;

  @NonNull
  public final ImageView ivChangeSound2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SampleControlVideo videoPlayer;

  private ActivityFullVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivChangeSound, @NonNull ImageView ivChangeSound2,
      @NonNull ImageView ivClose, @NonNull SampleControlVideo videoPlayer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivChangeSound = ivChangeSound;
    this.ivChangeSound2 = ivChangeSound2;
    this.ivClose = ivClose;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when attachToParent is true; a null
   * parent in that case throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the missing view's
    // id, so one error path can report any of them.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_changeSound;
      ImageView ivChangeSound = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSound == null) {
        break missingId;
      }

      id = R.id.iv_changeSound2;
      ImageView ivChangeSound2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSound2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Casts the root itself to ConstraintLayout; a root of another type raises
      // ClassCastException.
      return new ActivityFullVideoBinding((ConstraintLayout) rootView, ivBg, ivChangeSound,
          ivChangeSound2, ivClose, videoPlayer);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
