/*
 * After a send, scrolls the chat to the bottom. The view argument is never used.
 */
package com.chat.himet.ui.chat

import android.view.View
import kotlin.Unit

internal class ChatActivityScrollOnSend(private val activity: ChatActivity) : (View?, Boolean) -> Unit {
    override fun invoke(view: View?, sended: Boolean) {
        // If the send did not happen, the list keeps its scroll position.
        if (sended) {
            activity.scrollToBottom()
        }
    }
}
