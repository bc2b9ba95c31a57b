/*
 * Clips the drawn image to a circle: onSizeChanged rebuilds the path for each new size, and onDraw
 * clips the canvas to it around the normal ImageView draw.
 */
package com.chat.lib_common.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView whose picture is cut to the largest circle that fits the view. */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val circle = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circle.reset()
        // The circle is centred, and its radius is half the shorter side: a 200×100 view gets
        // radius 50 at (100, 50).
        circle.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val saved = canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        // Restoring to the saved count removes the clip, so drawing after this view is not cut.
        canvas.restoreToCount(saved)
    }
}
