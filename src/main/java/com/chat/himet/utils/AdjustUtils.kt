/*
 * Sends analytics events to the Adjust SDK, keyed by the event tokens held in the constants.
 * trackRechargeEvent also attaches revenue and the order id, so a purchase can be matched to its
 * order.
 */
package com.chat.himet.utils

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import java.math.BigDecimal
import java.math.RoundingMode

object AdjustUtils {

    const val EVENT_LOGIN = "p596vl"

    const val EVENT_EMAIL = "gzix98"

    const val EVENT_PAY = "o5yahf"

    const val EVENT_GG = "7r2z5g"

    const val EVENT_FB = "sjxxpp"

    fun trackEvent(event: String) {
        Adjust.trackEvent(AdjustEvent(event))
    }

    fun trackRechargeEvent(event: String, currency: String, revenue: Double, orderid: String) {
        val event = AdjustEvent(event)
        // This rounds to two decimals only for the log line, e.g. 4.995 becomes 5.00; setRevenue
        // receives the raw value.
        val bigDecimal = BigDecimal(revenue.toString()).setScale(2, RoundingMode.HALF_UP)
        Log.e("@@", "trackRechargeEvent: $orderid  $bigDecimal")
        // The order id is sent both as the callback id and as a callback parameter named
        // callbackId.
        event.setCallbackId(orderid)
        event.setRevenue(revenue, "USD")
        event.addCallbackParameter("callbackId", orderid);
        Adjust.trackEvent(event)
    }
}
