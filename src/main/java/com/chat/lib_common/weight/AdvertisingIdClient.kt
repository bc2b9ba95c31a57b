/*
 * Returns one id per installation: a random UUID string made on the first call and kept in the
 * private "advertising_id" preferences.
 */
package com.chat.lib_common.weight

import android.content.Context
import java.util.UUID

/** The advertising id. Without Play services it is an id made once on this device and kept in SharedPreferences. */
object AdvertisingIdClient {
    private const val KEY = "gaid"

    fun getGoogleAdId(context: Context): String {
        val sp = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE)
        // apply writes in the background, and the new id is returned at once.
        return sp.getString(KEY, null) ?: UUID.randomUUID().toString().also { sp.edit().putString(KEY, it).apply() }
    }
}
