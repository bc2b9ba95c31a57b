/*
 * Starts the AIHelp customer-support SDK with the Application, an app key, a service domain and an
 * app ID. It then registers a callback that receives a success flag and a message once that
 * start-up finishes, and reports needWait as true.
 */
package com.chat.himet.task

import android.app.Application
import com.sum.stater.task.Task
import net.aihelp.init.AIHelpSupport
import net.aihelp.ui.listener.OnAIHelpInitializedCallback

/**
 * @Description: AiHelp 客服对接. <br>
 */
class InitAiHelp(val application: Application) : Task() {


    override fun run() {
        AIHelpSupport.init(
            application, "YOUR_AIHELP_APP_KEY",
            "aihelp-domain.example", "YOUR_AIHELP_APP_ID"
        );
        AIHelpSupport.setOnAIHelpInitializedCallback(object : OnAIHelpInitializedCallback {
            override fun onAIHelpInitialized(isSuccess: Boolean, message: String?) {

            }
        })
    }

    override fun needWait(): Boolean = true
}
