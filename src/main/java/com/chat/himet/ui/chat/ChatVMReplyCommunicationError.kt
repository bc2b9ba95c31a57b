package com.chat.himet.ui.chat

// Failures are ignored.
internal suspend fun ChatVM.onReplyCommunicationError(e: Throwable) {}
