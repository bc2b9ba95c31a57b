/*
 * A plain AppCompatSeekBar subclass that adds no behavior; its two constructors allow creation
 * from code and from the layout_player XML.
 */
package com.chat.himet.weight.openImage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The progress bar over the player's bottom controls (layout_player).
 */
public class VideoSeekBar extends AppCompatSeekBar {
    public VideoSeekBar(Context context) {
        super(context);
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
