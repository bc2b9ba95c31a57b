/*
 * Reads three values from SharedPreferencesUtils, so its init must have run first. The first two
 * give an empty string when unset.
 */
package com.chat.lib_common.helper

import com.chat.lib_common.utils.SharedPreferencesUtils

/** Promotion channels, as stored by whoever installed the app; empty when there are none. */
object ChannelCodeHelper {
    fun getChannelCode(): String = SharedPreferencesUtils.getString("CHANNEL_CODE", "")

    fun getExternalChannel(): String = SharedPreferencesUtils.getString("EXTERNAL_CHANNEL", "")

    /**
     * ifEmpty also turns a stored empty string into null.
     */
    fun getInnerChannel(): String? = SharedPreferencesUtils.getString("INNER_CHANNEL", "").ifEmpty { null }
}
