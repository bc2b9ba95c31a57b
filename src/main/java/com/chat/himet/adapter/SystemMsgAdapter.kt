/*
 * Shows system notices, each delivered as a text message whose content is a JSON array, as list
 * rows. For each row it decides whether to show a timestamp by comparing send times with the row
 * above, then parses the array for the body, an optional picture and an optional jump target, and
 * shows or hides the matching views.
 */
package com.chat.himet.adapter

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemSystemMsgBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.SystemMessageBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.TimeUtils
import com.google.gson.Gson
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlin.math.abs

/**
 * Describe : 系统消息
 */
class SystemMsgAdapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_system_msg) {

    init {
        // Taps on the link, the arrow and the picture go to the adapter's child click listener,
        // not the row click.
        addChildClickViewIds(R.id.item_url, R.id.iv_more,R.id.item_iv)
    }

    override fun convert(holder: BaseViewHolder, item: Message) {
        val binding = DataBindingUtil.bind<ItemSystemMsgBinding>(holder.itemView)!!
        if (holder.layoutPosition - 1 >= 0) {
            val sentTime = data[holder.layoutPosition].sentTime
            val lastSenTime = data[holder.layoutPosition - 1].sentTime
            // The time shows only when this message is more than three minutes (180000 ms) apart
            // from the one above, in either direction; e.g. a 4 minute gap shows it, a 2 minute
            // gap hides it.
            if (abs(sentTime - lastSenTime) > 3 * 60 * 1000) {
                visible(binding.itemTime)
                binding.itemTime.text = TimeUtils.formatMessageListTime(item.sentTime, context)
            } else {
                gone(binding.itemTime)
            }
        }
        // The first row has no row above it, so it always shows its time.
        if (holder.layoutPosition == 0) {
            visible(binding.itemTime)
            binding.itemTime.text = TimeUtils.formatMessageListTime(item.sentTime, context)
        }
        val gson = Gson()
        val content = item.content as TextMessage
        // Only the first element of the parsed array is read below.
        val list = gson.fromJson(content.content, Array<SystemMessageBean>::class.java).toList()
        binding.itemContent.text = list[0].data.context.body
        if (TextUtils.isEmpty(list[0].data.context.pic)) {
            gone(binding.itemIv)
        } else {
            visible(binding.itemIv)
            binding.itemIv.setImageUrlByHost(list[0].data.context.pic)
        }
        if (TextUtils.isEmpty(list[0].data.context.touchType)) {
            //无跳转类型，隐藏链接
            gone(binding.viewLine)
            gone(binding.itemUrl)
            gone(binding.ivMore)
        } else {
            //有跳转类型，显示链接
            visible(binding.viewLine)
            visible(binding.itemUrl)
            visible(binding.ivMore)
            binding.itemUrl.text = list[0].data.context.touchValue
        }
    }
}
