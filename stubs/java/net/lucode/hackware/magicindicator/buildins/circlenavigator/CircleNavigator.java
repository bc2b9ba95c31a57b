// Replacement for MagicIndicator's CircleNavigator (not the real library): draws one dot per page, the
// current page filled, and reports taps on a dot.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius, spacing;
    private int circleCount, currentIndex;
    private OnCircleClickListener circleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public CircleNavigator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        radius = Math.round(3 * d);
        spacing = Math.round(8 * d);
        paint.setStrokeWidth(d);
        paint.setColor(Color.LTGRAY);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
        requestLayout();
        invalidate();
    }

    public int getCircleCount() {
        return circleCount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getRadius() {
        return radius;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    /** Centre x of dot i, the row centred in the view. */
    protected float circleX(int i) {
        float rowW = circleCount * 2f * radius + Math.max(0, circleCount - 1) * spacing;
        return (getWidth() - rowW) / 2f + radius + i * (2f * radius + spacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = circleCount * 2 * radius + Math.max(0, circleCount - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int h = 2 * radius + getPaddingTop() + getPaddingBottom() + (int) Math.ceil(paint.getStrokeWidth() * 2);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            paint.setStyle(i == currentIndex ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(circleX(i), getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int best = 0;
            for (int i = 1; i < circleCount; i++) {
                if (Math.abs(event.getX() - circleX(i)) < Math.abs(event.getX() - circleX(best))) best = i;
            }
            circleClickListener.onClick(best);
        }
        return true;
    }

    /**
     * Empty here, so the filled dot jumps on selection; MagicIndicator's CircleNavigator slides it
     * with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
