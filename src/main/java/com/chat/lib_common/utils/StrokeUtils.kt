/*
 * Draws a rounded-rectangle outline whose colour runs along a horizontal gradient. The gradient is
 * rebuilt whenever the bounds change, so it always spans the drawable's full width.
 */
package com.chat.lib_common.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

object StrokeUtils {
    /** A rounded outline (px radius and width) whose colour runs left to right through [colors]; the inside stays clear. */
    class StrokeGradientLRDrawable(private val colors: IntArray, private val radius: Float, width: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = width
        }

        override fun onBoundsChange(bounds: Rect) {
            // Both ends have y 0, so colour varies only along x. Null positions spread the colours
            // evenly, CLAMP holds the end colours, and LinearGradient needs at least two colours.
            paint.shader = LinearGradient(bounds.left.toFloat(), 0f, bounds.right.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        }

        override fun draw(canvas: Canvas) {
            // A stroke is centred on its path, so insetting by half the width keeps the whole line
            // inside the bounds: a 4 px width gives an inset of 2.
            val h = paint.strokeWidth / 2
            canvas.drawRoundRect(bounds.left + h, bounds.top + h, bounds.right - h, bounds.bottom - h, radius, radius, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
