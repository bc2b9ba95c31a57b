// Replacement for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer; not the real library): keeps
// the play state (normal, preparing, playing, paused, completed) and position in time, and reports
// onStartPrepared / onPrepared (posted) / onAutoComplete (when a local file's duration has elapsed) to the
// callback; nothing is decoded. A subclass may give getLayoutId(); views with the ids "thumb" and "start" in it
// hold the thumbnail and toggle play.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends FrameLayout {
    /**
     * Buffering and error states never occur here: no media is loaded, so even a bad or
     * unreachable URL goes on to playing.
     */
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::onAutoCompletion;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl, mTitle;
    protected boolean mCache;
    protected VideoAllCallBack mVideoAllCallBack;
    protected View mThumbImageView, mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    private long duration = -1, position, startedAt;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        View thumb = findByName("thumb");
        mThumbImageViewLayout = thumb instanceof ViewGroup ? (ViewGroup) thumb : this;
        mStartButton = findByName("start");
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
    }

    public int getLayoutId() {
        return 0;
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        main.removeCallbacksAndMessages(null);
        mUrl = url;
        // Kept only; nothing is fetched, so there is no play-while-caching as in the library.
        mCache = cacheWithPlay;
        mTitle = title;
        position = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageView != null) mThumbImageViewLayout.removeView(mThumbImageView);
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setStateAndUi(mCurrentState);
    }

    public void startPlayLogic() {
        if (mUrl == null) return;
        main.removeCallbacksAndMessages(null);
        position = 0;
        duration = probeDuration(mUrl);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        main.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) return;
            startClock();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        });
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        main.removeCallbacks(completion);
        position = getCurrentPositionWhenPlaying();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) startClock();
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
        position = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Played time in ms. */
    public long getCurrentPositionWhenPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    /** Length in ms, or -1 when unknown (then playback runs until paused or released). */
    public long getDuration() {
        return duration;
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (mCurrentState != CURRENT_STATE_PREPAREING) startPlayLogic();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mThumbImageView != null) { // hidden, not gone, while played: the cover keeps its size and loads
            mThumbImageView.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? INVISIBLE : VISIBLE);
        }
        if (mStartButton instanceof ENPlayView) {
            if (state == CURRENT_STATE_PLAYING) ((ENPlayView) mStartButton).play();
            else ((ENPlayView) mStartButton).pause();
        }
    }

    private void startClock() {
        startedAt = SystemClock.uptimeMillis();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (duration >= 0) main.postDelayed(completion, Math.max(0, duration - position));
    }

    private void onAutoCompletion() {
        position = duration;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    /**
     * Only a local path or file URL gets a length; for a network URL the duration stays -1 and
     * playback never completes, whereas the library's player reports the end of a finite stream.
     */
    private static long probeDuration(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() != null && !"file".equals(uri.getScheme())) return -1;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(uri.getPath());
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? -1 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
