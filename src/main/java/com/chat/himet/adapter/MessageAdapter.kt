package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemMessageBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.MessageUserBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import com.google.gson.Gson
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

/**
 * Private conversations: the other party (from latestMessage.extra), last text, unread count, time
 * and presence (latestMessage.destructTime: 1 Offline, 2 Online, 3 Live, 4 Busy).
 */
class MessageAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_message), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Conversation) {
        val mBind = DataBindingUtil.bind<ItemMessageBinding>(holder.itemView)!!
        val last = item.latestMessage
        val user = runCatching { Gson().fromJson(last.extra, MessageUserBean::class.java) }.getOrNull()
        val other = if (user?.userId == SessionUtils.getUserId().toString()) user?.targetUserObj else null
        mBind.tvName.text = other?.nickname ?: user?.nickname
        mBind.ivUser.setImageUrlByHost(other?.headPic ?: user?.headPic)
        mBind.tvContent.text = (last as? TextMessage)?.content ?: ""
        mBind.tvDate.text = TimeUtils.formatMessageListTime(item.sentTime, context)
        mBind.tvUnread.text = item.unreadMessageCount.toString()
        if (item.unreadMessageCount > 0) mBind.tvUnread.visible() else mBind.tvUnread.gone()
        val state = when (last.destructTime) { 2L -> R.string.online; 3L -> R.string.live; 4L -> R.string.busy; else -> R.string.offline }
        mBind.tvState.text = context.getString(state)
    }
}
