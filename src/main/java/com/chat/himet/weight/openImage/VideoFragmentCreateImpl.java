/*
 * Gives the image viewer library a new PlayerFragment each time it asks for a page that displays a
 * video item.
 */
package com.chat.himet.weight.openImage;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;

public class VideoFragmentCreateImpl implements VideoFragmentCreate {
    @Override
    public BaseImageFragment<? extends View> createVideoFragment() {
        return new PlayerFragment();
    }
}
