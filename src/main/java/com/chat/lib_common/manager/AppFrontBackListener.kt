/*
 * Callbacks for the app entering the foreground or background, each given a nullable activity.
 */
package com.chat.lib_common.manager

import android.app.Activity

interface AppFrontBackListener {
   fun onFront(activity: Activity?)

   fun onBack(activity: Activity?)
}
