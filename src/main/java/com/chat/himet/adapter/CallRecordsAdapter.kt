/*
 * Renders call records as rows with a friend's name, picture, time and duration, plus a status
 * badge and shortcuts chosen by onlineStatus. LoadMoreModule adds paging. Every status branch sets
 * the visibility of the same five views, so recycled rows keep nothing from an earlier item.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemCallRecordsBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.CallRecordsInfo
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.TimeUtils

class CallRecordsAdapter : BaseQuickAdapter<CallRecordsInfo, BaseViewHolder>(R.layout.item_call_records),
    LoadMoreModule {

    init {
        // Tapping item_pic is reported to the adapter's child-click listener separately from a
        // whole-row click.
        addChildClickViewIds(R.id.item_pic)
    }

    override fun convert(holder: BaseViewHolder, item: CallRecordsInfo) {
        val binding: ItemCallRecordsBinding? = DataBindingUtil.bind(holder.itemView)
        binding!!.itemName.text = item.friendName//名称
        binding.itemPic.setImageUrlByHost(item.friendHeadPic)
        binding.tvTime.text = item.createTime
        // The label from the durations resource is joined directly to TimeUtils' formatted value
        // with no separator, so any spacing must come from the resource.
        binding.tvDuration.text = context.getString(R.string.durations) + TimeUtils.formatDuration(item.duration)//时长
        //Online（在线）,Live（直播）,Busy（忙碌）,Offline（离线）
        when (item.onlineStatus) {
            "Online" -> {
                // Online uses the static badge and offers the call shortcut; the live badge
                // becomes invisible, so it still takes up layout space.
                binding.tvState.text = context.getString(R.string.online)
                binding.llStaticState.visible()
                binding.clItemState.invisible()
                binding.itemPhoneLittie.visible()
                binding.itemMessage.gone()
                binding.itemPicBg.invisible()//背景没有
                binding.llStaticState.setBackgroundResource(R.drawable.bg_f0e059_c6)//在线背景
            }
            "Live" -> {
                // Live switches to the clItemState badge and shows the picture background, while
                // the static badge keeps its space.
                binding.llStaticState.invisible()
                binding.clItemState.visible()
                binding.itemPicBg.visible()//背景显示
                binding.tvState.text = context.getString(R.string.live)
                binding.clItemState.setBackgroundResource(R.drawable.bg_f3559_c6)//直播背景
                binding.itemPhoneLittie.visible()
                binding.itemMessage.gone()
            }
            "Busy" -> {
                // Busy and Offline hide the call shortcut and offer the message shortcut instead.
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.itemPicBg.invisible()//背景没有
                binding.tvState.text = context.getString(R.string.busy)
                binding.llStaticState.setBackgroundResource(R.drawable.bg_fa059_c6)//忙碌背景
                binding.itemPhoneLittie.gone()
                binding.itemMessage.visible()
            }
            "Offline" -> {
                // Offline differs from Busy only in its label and badge background.
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.tvState.text = context.getString(R.string.offline)
                binding.itemPhoneLittie.gone()
                binding.itemPicBg.invisible()//背景没有
                binding.itemMessage.visible()
                binding.llStaticState.setBackgroundResource(R.drawable.bg_f0059_c6)//离线背景
            }
            else -> {
                // Any other string, including one with different capitalization, lands here and is
                // shown as Offline, because the when matches exact strings.
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.itemPicBg.invisible()//背景没有
                binding.tvState.text = context.getString(R.string.offline)
                binding.itemPhoneLittie.gone()
                binding.llStaticState.setBackgroundResource(R.drawable.bg_f0059_c6)
                binding.itemMessage.visible()
            }
        }
    }
}
