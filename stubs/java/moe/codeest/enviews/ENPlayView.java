// Replacement for ENViews' ENPlayView (moe.codeest.enviews; not the real library): a play/pause button
// drawn as a triangle or two bars.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Changes the icon at once; ENViews animates the shape between its play and pause states.
     */
    public void play() {
        state = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        state = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), s = Math.min(w, h) / 2f, cx = w / 2f, cy = h / 2f;
        if (state == STATE_PLAY) {
            canvas.drawRect(cx - s * .6f, cy - s * .6f, cx - s * .2f, cy + s * .6f, paint);
            canvas.drawRect(cx + s * .2f, cy - s * .6f, cx + s * .6f, cy + s * .6f, paint);
        } else {
            Path p = new Path();
            p.moveTo(cx - s * .5f, cy - s * .7f);
            p.lineTo(cx + s * .7f, cy);
            p.lineTo(cx - s * .5f, cy + s * .7f);
            p.close();
            canvas.drawPath(p, paint);
        }
    }
}
