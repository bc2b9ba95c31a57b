/*
 * Suspending handler that receives a Throwable and takes no action on it.
 */
package com.chat.himet.ui.chat

internal class ChatVMSetFollowErrorHandler {
    suspend operator fun invoke(e: Throwable) {
    }
}
