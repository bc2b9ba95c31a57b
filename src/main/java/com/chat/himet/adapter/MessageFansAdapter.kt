/*
 * Fills each row of a paged relation list from a RelationInfo: it picks a clear or blurred
 * picture, then turns the onlineStatus string into a label, a background drawable and the
 * visibility of two status containers and the itemPicBg view. LoadMoreModule adds the adapter
 * library's load-more support to the list. Each call rebinds a recycled itemView, so every view it
 * touches has to be set again on each path.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemMessageFansBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ext.setImageUrlByHostBlurMore
import com.chat.lib_common.bean.RelationInfo
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils

class MessageFansAdapter : BaseQuickAdapter<RelationInfo, BaseViewHolder>(R.layout.item_message_fans),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RelationInfo) {
        var binding = DataBindingUtil.bind<ItemMessageFansBinding>(holder.itemView)

        // Blur applies only when SessionUtils.VIP is exactly the string "False" and the row's
        // position is above 1. For example, position 1 stays clear and position 2 is blurred,
        // while any other VIP value shows every picture clear.
        if (SessionUtils.VIP == "False" && item.position>1){
            binding!!.itemPic.setImageUrlByHostBlurMore(item.headPic)
        }else{
            binding!!.itemPic.setImageUrlByHost(item.headPic)
        }

        // Matching is exact and case sensitive. Each branch sets both containers, the label and
        // itemPicBg, because a recycled row otherwise keeps the previous row's status.
        when (item.onlineStatus) {
            "Online" -> {
                binding!!.tvState.text = context.getString(R.string.online)
                binding!!.llStaticState.visible()
                binding!!.clItemState.invisible()
                binding!!.itemPicBg.invisible()
                binding!!.llStaticState.setBackgroundResource(R.drawable.bg_f0e059_c6)
            }

            "Live" -> {
                // Only Live shows clItemState and itemPicBg, and it hides llStaticState with
                // invisible so that view keeps its space.
                binding!!.llStaticState.invisible()
                binding!!.clItemState.visible()
                binding!!.tvState.text = context.getString(R.string.live)
                binding!!.clItemState.setBackgroundResource(R.drawable.bg_f3559_c6)
                binding!!.itemPicBg.visible()
            }

            "Offline" -> {
                binding!!.llStaticState.visible()
                binding!!.clItemState.gone()
                binding!!.tvState.text = context.getString(R.string.offline)
                binding!!.itemPicBg.invisible()
                binding!!.llStaticState.setBackgroundResource(R.drawable.bg_f0059_c6)
            }

            "Busy" -> {
                binding!!.llStaticState.visible()
                binding!!.clItemState.gone()
                binding!!.tvState.text = context.getString(R.string.busy)
                binding!!.llStaticState.setBackgroundResource(R.drawable.bg_fa059_c6)
                binding!!.itemPicBg.invisible()
            }

            else -> {
                // Null, empty or unknown statuses render exactly like Offline.
                binding!!.llStaticState.visible()
                binding!!.clItemState.gone()
                binding!!.tvState.text = context.getString(R.string.offline)
                binding!!.itemPicBg.invisible()
                binding!!.llStaticState.setBackgroundResource(R.drawable.bg_f0059_c6)
            }
        }
    }
}
