package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemMessageBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.utils.roonutils.CustomMessage
import com.chat.lib_common.bean.MessageUserBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import com.google.gson.Gson
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

/**
 * 会话列表: the other party (from latestMessage.extra) with the last message, time, unread count and
 * presence, which MessageChildFragment writes into latestMessage.destructTime (1 Offline, 2 Online, 3 Live, 4 Busy).
 */
class MessageAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_message), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Conversation) {
        val mBind = DataBindingUtil.bind<ItemMessageBinding>(holder.itemView)!!
        val latest = item.latestMessage
        val json = Gson().fromJson(latest.extra, MessageUserBean::class.java) ?: MessageUserBean()
        val mine = json.userId == SessionUtils.getUserId().toString()
        mBind.tvName.text = if (mine) json.targetUserObj.nickname else json.nickname
        mBind.ivUser.setImageUrlByHost(if (mine) json.targetUserObj.headPic else json.headPic)
        mBind.tvContent.text = when (latest) {
            is TextMessage -> latest.content
            is CustomMessage -> "[${latest.type}]"
            else -> "[${context.getString(R.string.pic_real)}]"
        }
        mBind.tvDate.text = TimeUtils.formatMessageListTime(item.sentTime, context)
        mBind.tvUnread.text = if (item.unreadMessageCount > 99) "99+" else item.unreadMessageCount.toString()
        if (item.unreadMessageCount > 0) mBind.tvUnread.visible() else mBind.tvUnread.gone()
        val state = when (latest.destructTime) {
            2L -> R.string.online
            3L -> R.string.live
            4L -> R.string.busy
            1L -> R.string.offline
            else -> 0
        }
        if (state == 0) mBind.clItemState.invisible() else mBind.clItemState.visible()
        if (state != 0) mBind.tvState.text = context.getString(state)
        if (latest.destructTime == 3L) mBind.itemPicBg.visible() else mBind.itemPicBg.invisible()
    }
}
