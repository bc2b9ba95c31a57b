/*
 * Extends the GSY standard player with layout_player. init binds the layout and routes start_btn
 * to clickStartIcon. Every state change through setStateAndUi shows the loading view only while
 * preparing and refreshes the time and progress views. While the player is playing, showProgress
 * reposts itself once a second on the main looper, and the chain stops at the first refresh
 * outside the playing state.
 */
package com.chat.himet.weight.openImage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.chat.himet.R;
import com.chat.himet.databinding.LayoutPlayerBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Locale;

/**
 * GSY player with the layout_player controls: start_btn toggles play, the loading view shows while preparing,
 * current/total and the two progress bars follow the played time.
 */
public class OpenVideoPlayer extends StandardGSYVideoPlayer {
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::showProgress;
    private LayoutPlayerBinding binding;

    public OpenVideoPlayer(Context context) {
        super(context);
    }

    public OpenVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_player;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Assumes the inflated layout_player root is the player's first child.
        binding = LayoutPlayerBinding.bind(getChildAt(0));
        // Assigning mStartButton lets the inherited start/pause logic drive the layout's own
        // button.
        mStartButton = binding.startBtn;
        mStartButton.setOnClickListener(v -> clickStartIcon());
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // State changes that arrive before init has bound the layout are ignored here.
        if (binding == null) return;
        binding.loading.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        // Cancelling the pending tick first keeps a single refresh chain; without it, each state
        // change would start another once-a-second loop.
        ticker.removeCallbacks(tick);
        showProgress();
    }

    private void showProgress() {
        long pos = getCurrentPositionWhenPlaying(), total = getDuration();
        binding.current.setText(time(pos));
        binding.total.setText(time(Math.max(0, total)));
        // Capped at 100, and 0 when the duration is unknown or zero: 45000 ms of 180000 gives 25.
        int percent = total > 0 ? (int) Math.min(100, pos * 100 / total) : 0;
        binding.progress.setProgress(percent);
        binding.progress2.setProgress(percent);
        binding.bottomProgressbar.setProgress(percent);
        // Only the playing state reposts, so pausing, completion and errors all end the loop.
        if (mCurrentState == CURRENT_STATE_PLAYING) ticker.postDelayed(tick, 1000);
    }

    private static String time(long ms) {
        // Minutes do not wrap at the hour: 3700000 ms gives "61:40". Locale.US keeps ASCII digits
        // whatever the device locale.
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
