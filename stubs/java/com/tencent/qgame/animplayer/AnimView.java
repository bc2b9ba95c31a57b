// Replacement for VAP's AnimView (com.tencent.qgame.animplayer; not the real library): keeps play state and
// reports start/complete (or failure) to the listener on the main thread; no video decoding.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

public class AnimView extends FrameLayout {
    public static final int REPORT_ERROR_TYPE_FILE_ERROR = 10007;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private boolean mute;
    private volatile boolean running;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        if (file == null || !file.exists()) {
            main.post(() -> {
                if (listener != null) listener.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "file not found: " + file);
            });
            return;
        }
        running = true;
        // Start and complete fire back to back in one main-thread post, and onVideoRender never
        // fires. The real player decodes frames and reports each one as it renders.
        main.post(() -> {
            if (listener != null) listener.onVideoStart();
            running = false;
            if (listener != null) listener.onVideoComplete();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) listener.onVideoDestroy();
    }
}
