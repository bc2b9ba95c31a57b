/*
 * Suspending handler that receives a Throwable and takes no action on it.
 */
package com.chat.himet.ui.chat

internal class ChatVMSetDataRecordErrorHandler {
    suspend operator fun invoke(e: Throwable) {
    }
}
