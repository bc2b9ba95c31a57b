/*
 * Each call builds a new QuickGiftAdapter for the quick gift list.
 */
package com.chat.himet.ui.chat

import com.chat.himet.adapter.QuickGiftAdapter

/**
 * 快捷礼物列表适配器。
 */
internal object ChatActivityQuickAdapterProvider : Function0<QuickGiftAdapter> {
    override fun invoke(): QuickGiftAdapter = QuickGiftAdapter()
}
