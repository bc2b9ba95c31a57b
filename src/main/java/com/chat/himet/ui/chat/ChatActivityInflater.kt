package com.chat.himet.ui.chat

import android.view.LayoutInflater
import com.chat.himet.databinding.ActivityChatBinding

/**
 * ChatActivity 界面布局（文件）。
 */
internal object ChatActivityInflater : Function1<LayoutInflater, ActivityChatBinding> by ActivityChatBinding::inflate
