/*
 * Gives typed access to the activity_video_match layout: a CircleImageView, a LottieAnimationView,
 * nv and a TextView under a root ConstraintLayout. Both inflate overloads inflate detached, attach
 * only on request, and delegate to bind. bind finds the four children in declaration order and
 * builds the binding only after all are found, so the stored references are never null. A failed
 * lookup instead ends in a NullPointerException naming the missing view.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.himet.R;
import com.chat.lib_common.weight.CircleImageView;
import com.chat.lib_common.weight.NavigationView;

public final class ActivityVideoMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final TextView tvMatch;

  private ActivityVideoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPic, @NonNull LottieAnimationView lottieView,
      @NonNull NavigationView nv, @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.lottieView = lottieView;
    this.nv = nv;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The returned root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout's root rather than parent; parent only
    // provides layout params here. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this block skips the constructor and keeps id at the view that failed. For
    // example, if lottie_view is absent, id stays at R.id.lottie_view and the two later lookups
    // never run.
    missingId: {
      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.nv;
      NavigationView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityVideoMatchBinding((ConstraintLayout) rootView, ivPic, lottieView, nv,
          tvMatch);
    }
    // The resource name of the failed ID becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
