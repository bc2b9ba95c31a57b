// Replacement for OpenImage's LoadingView (not the real library): a turning arc shown while something loads.
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 4f;
        if (r <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle, 270, false, paint);
        angle = (angle + 10) % 360;
        if (isShown()) postInvalidateOnAnimation();
    }
}
