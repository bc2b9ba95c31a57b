package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Replacement for EasyFloat (not the real library): one float per activity, a view laid over the
 * activity's content FrameLayout that can be dragged and, with RESULT_HORIZONTAL, snaps to a side.
 */
public final class EasyFloat {
    private static final Map<Activity, View> FLOATS = new WeakHashMap<>();
    private static boolean debug;

    /**
     * Only the debug flag is kept; the library also uses the application to follow activity
     * lifecycles, which nothing here does.
     */
    public static void init(Application application, boolean isDebug) {
        debug = isDebug;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void show(Activity activity) {
        View v = FLOATS.get(activity);
        if (v != null) v.setVisibility(View.VISIBLE);
    }

    public static void hide(Activity activity) {
        View v = FLOATS.get(activity);
        if (v != null) v.setVisibility(View.GONE);
    }

    public static void dismiss(Activity activity) {
        View v = FLOATS.remove(activity);
        if (v != null && v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
    }

    public static final class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int gravity = Gravity.START | Gravity.TOP, offsetX, offsetY;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Replaces any float already on this activity, where the library keeps several floats
            // apart by tag.
            dismiss(activity);
            View v = LayoutInflater.from(activity).inflate(layoutId, content, false);
            v.setTranslationX(offsetX);
            v.setTranslationY(offsetY);
            float[] last = new float[2];
            v.setOnTouchListener((view, e) -> {
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    view.setTranslationX(view.getTranslationX() + e.getRawX() - last[0]);
                    view.setTranslationY(view.getTranslationY() + e.getRawY() - last[1]);
                } else if (e.getAction() == MotionEvent.ACTION_UP && sidePattern == SidePattern.RESULT_HORIZONTAL) {
                    boolean left = view.getLeft() + view.getTranslationX() + view.getWidth() / 2f < content.getWidth() / 2f;
                    view.setTranslationX((left ? 0 : content.getWidth() - view.getWidth()) - view.getLeft());
                }
                last[0] = e.getRawX();
                last[1] = e.getRawY();
                return true;
            });
            content.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            FLOATS.put(activity, v);
            if (invokeView != null) invokeView.invoke(v);
            if (debug) Log.d("EasyFloat", "float shown on " + activity.getClass().getSimpleName());
        }
    }
}
