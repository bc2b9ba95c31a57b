/*
 * Converts dp to whole pixels with the system display density.
 */
package com.chat.lib_common.helper

import android.content.res.Resources

object DensityHelper {
    /**
     * Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
