/*
 * Reads telephony and connectivity state through the Application from HiMetAppManager. Both
 * methods turn any exception into their empty result, including a SecurityException when a
 * permission is missing.
 */
package com.chat.lib_common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.chat.lib_common.manager.HiMetAppManager

object NetUtils {
    /** The SIM operator's MCC+MNC, empty without one. */
    fun getOperatorId(): String = runCatching {
        (HiMetAppManager.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator
    }.getOrNull() ?: ""

    /** "WIFI", "MOBILE", "ETHERNET", or null without a network. */
    fun getNetworkType(): String? = runCatching {
        val cm = HiMetAppManager.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The return leaves getNetworkType with null when the active network reports no
        // capabilities.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return null
        // Checked in order, so a network that has both Wi-Fi and cellular transport counts as
        // "WIFI".
        when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> null
        }
    }.getOrNull()
}
