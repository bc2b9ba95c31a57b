/*
 * Passes each touch to the listener ahead of super.dispatchTouchEvent without affecting its
 * result, so the listener also sees swipes that the pager consumes.
 */
package com.chat.himet.weight.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager that reports every touch it receives to a listener. */
public class EventViewPager extends ViewPager {
    private TouchEventListener mTouchEventListener;

    /**
     * Only the (Context, AttributeSet) constructor exists, so creating the pager in code requires
     * passing attrs, which may be null.
     */
    public EventViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMTouchEventListener(TouchEventListener listener) {
        mTouchEventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTouchEventListener != null) mTouchEventListener.onDispatch(ev);
        return super.dispatchTouchEvent(ev);
    }
}
