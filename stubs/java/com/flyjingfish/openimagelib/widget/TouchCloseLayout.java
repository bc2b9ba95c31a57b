// Replacement for OpenImage's TouchCloseLayout (not the real library): dragging the touch view down moves it and
// fades the background view; released past a quarter of the height it reports onTouchClose, else it springs back.
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TouchCloseLayout extends FrameLayout {
    private View touchView, bgView;
    private OnTouchCloseListener listener;
    private float downY;
    private boolean dragging;

    public interface OnTouchCloseListener {
        void onTouchClose();
    }

    public TouchCloseLayout(Context context) {
        super(context);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchView(View touchView, View bgView) {
        this.touchView = touchView;
        this.bgView = bgView;
    }

    public void setOnTouchCloseListener(OnTouchCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchView == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getPointerCount() == 1) {
            dragging = ev.getY() - downY > getHeight() / 20f;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchView == null) return super.onTouchEvent(ev);
        float dy = Math.max(0, ev.getY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                touchView.setTranslationY(dy);
                if (bgView != null) bgView.setAlpha(1 - Math.min(1f, dy / getHeight()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 4f && listener != null) {
                    listener.onTouchClose();
                } else {
                    touchView.animate().translationY(0).start();
                    if (bgView != null) bgView.animate().alpha(1).start();
                }
                dragging = false;
                return true;
        }
        return true;
    }
}
