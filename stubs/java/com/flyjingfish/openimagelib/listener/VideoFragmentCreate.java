// Replacement for OpenImage's VideoFragmentCreate (not the real library): makes the page shown for a video item.
package com.flyjingfish.openimagelib.listener;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

public interface VideoFragmentCreate {
    BaseImageFragment<? extends View> createVideoFragment();
}
