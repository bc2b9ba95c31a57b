/*
 * Converts dp to whole pixels with rounding: 10dp at density 2.75 gives 28.
 */
package com.gardalix.utils

import android.content.Context

fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
