/*
 * Fetches the device's Google advertising ID and saves it to shared preferences under the key
 * "ADID". Later code can then read it without asking the advertising service again.
 */
package com.chat.himet.task

import android.app.Application
import com.chat.lib_common.utils.SharedPreferencesUtils
import com.chat.lib_common.weight.AdvertisingIdClient
import com.sum.stater.task.Task

/**
 * @Description: gaid获取<br>
 */
class InitAdid(val application: Application): Task() {
    override fun run() {
        val adId = AdvertisingIdClient.getGoogleAdId(application)
        SharedPreferencesUtils.commitString("ADID",adId)
    }

    override fun needWait() = true


}
