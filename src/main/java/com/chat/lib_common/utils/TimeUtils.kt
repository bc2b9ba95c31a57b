/*
 * Formats clocks, durations and dates. Durations are built by formatSecond with "##" between the
 * parts, and the display forms swap those for colons. formatDuration and conversionTime are
 * formatSecondClock with type 1. The date formats use the device's time zone.
 */
package com.chat.lib_common.utils

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun getNowMills(): Long = System.currentTimeMillis()

    /** A count of seconds given as text, in milliseconds (0 when it is not a number). */
    fun getMillisTime(seconds: String): Long = (seconds.toLongOrNull() ?: 0L) * 1000

    /**
     * [seconds] as "HH##MM##SS" (two digits each). With [type] 1 the hours part is left out
     * while it is 0 ("MM##SS").
     */
    fun formatSecond(seconds: Long, type: Int): String? {
        // A negative count is treated as 0.
        val s = seconds.coerceAtLeast(0)
        val h = s / 3600
        // For 3725 s: h = 1, 3725 % 3600 = 125, 125 / 60 = 2 and 125 % 60 = 5, giving "02##05".
        // Locale.US keeps the digits ASCII.
        val ms = String.format(Locale.US, "%02d##%02d", s % 3600 / 60, s % 60)
        // 3725 s gives "01##02##05" and 125 s with type 1 gives "02##05". Hours are not capped, so
        // 100 hours gives a three-digit hours part.
        return if (type == 1 && h == 0L) ms else String.format(Locale.US, "%02d##", h) + ms
    }

    /** [formatSecond] for display: "HH:MM:SS" (type 1: "MM:SS" under an hour). */
    fun formatSecondClock(seconds: Long, type: Int): String = formatSecond(seconds, type)!!.replace("##", ":")

    /** A duration in seconds as "MM:SS", or "HH:MM:SS" from an hour on. */
    fun formatDuration(seconds: Long): String = formatSecondClock(seconds, 1)

    fun conversionTime(seconds: Int): String = formatDuration(seconds.toLong())

    /** A date (epoch ms) as "yyyy.MM.dd". */
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(Date(millis))

    /**
     * A message time (epoch ms) for lists: the time of day today, "MM-dd" and the time this year,
     * else "yyyy-MM-dd"; empty for 0.
     */
    fun formatMessageListTime(millis: Long, context: Context): String {
        if (millis <= 0) return ""
        // Follows the user's system 12/24-hour setting; "hh:mm a" adds the AM/PM marker.
        val time = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        val pattern = when {
            // The year is compared first, so the same day-of-year in another year is not treated
            // as today.
            then.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> "yyyy-MM-dd"
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) -> time
            else -> "MM-dd $time"
        }
        // The default locale supplies the AM/PM marker and month formatting.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
