/*
 * Sends the chosen reply index for a friend, then posts true to replyStatus.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.EmptyForm
import com.chat.himet.form.ReplyCommunication

internal suspend fun ChatVM.replyCommunicationSend(friendId: String, index: Int) {
    val request = ReplyCommunication(friendId, index)
    val bean: EmptyForm = netService.replyCommunication(request).dataConvert()
    // Reached only when neither the request nor its conversion threw.
    replyStatus.postValue(true)
}
