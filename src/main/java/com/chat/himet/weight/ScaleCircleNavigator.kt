/*
 * Replaces the base navigator's drawing with one pass over circleCount dots, placed at the base's
 * circleX positions and centered vertically.
 */
package com.chat.himet.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

/** Page dots whose current dot is drawn filled and larger than the others. */
class ScaleCircleNavigator(context: Context) : CircleNavigator(context) {
    override fun onDraw(canvas: Canvas) {
        for (i in 0 until circleCount) {
            val current = i == currentIndex
            paint.style = if (current) Paint.Style.FILL else Paint.Style.STROKE
            // With radius 10 the current dot is drawn filled at 14, and the others as outlines at
            // 10. The paint keeps whatever style the last dot set.
            canvas.drawCircle(circleX(i), height / 2f, if (current) radius * 1.4f else radius.toFloat(), paint)
        }
    }
}
