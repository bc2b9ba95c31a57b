package io.agora.rtc2.video;

import android.view.View;

/** Stand-in for Agora RTC's VideoCanvas (not the real library): the view a uid's video is bound to. */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode) {
        this(view, renderMode, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
