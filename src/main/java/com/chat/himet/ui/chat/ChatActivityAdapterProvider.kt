/*
 * Each call builds a new, separate ChatAdapter for the chat message list.
 */
package com.chat.himet.ui.chat

import com.chat.himet.adapter.ChatAdapter

/**
 * 聊天消息适配器。
 */
internal object ChatActivityAdapterProvider : Function0<ChatAdapter> {
    override fun invoke(): ChatAdapter = ChatAdapter()
}
