/*
 * Holds a typed reference to the one video player view in the fragment_play layout, whose root
 * must be a FrameLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the child by id and either builds the binding or throws an exception that names the
 * missing id.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.openImage.OpenVideoPlayer;

public final class FragmentPlayBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final OpenVideoPlayer videoPlayer;

   private FragmentPlayBinding(@NonNull FrameLayout rootView, @NonNull OpenVideoPlayer videoPlayer) {
      this.rootView = rootView;
      this.videoPlayer = videoPlayer;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached and added by hand, so root stays the inflated
      // view rather than the parent. When attachToParent is true, parent must not be null or
      // addView throws.
      View root = inflater.inflate(R.layout.fragment_play, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentPlayBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out of this labelled block skips the return and falls through to the error path,
      // with id still holding the id that was not found.
      missingId: {
        id = R.id.video_player;
        OpenVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
        if (videoPlayer == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the view passed in is not a FrameLayout.
        return new FragmentPlayBinding((FrameLayout) rootView, videoPlayer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
