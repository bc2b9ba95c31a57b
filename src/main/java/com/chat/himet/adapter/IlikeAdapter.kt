/*
 * Shows each RelationInfo as an item_ilike row in a list that supports loading more pages, using
 * data binding to fill in the name, picture, sex icon and age. The online status string then picks
 * one of five view arrangements. Each arrangement chooses between the static status pill and the
 * live badge, sets the picture background view, picks the call icon or the message icon, and sets
 * a background colour. Every branch sets the visibility of all five of these views, so a recycled
 * row never keeps the previous item's state.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemIlikeBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.RelationInfo
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible

class IlikeAdapter : BaseQuickAdapter<RelationInfo, BaseViewHolder>(R.layout.item_ilike),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RelationInfo) {
        // DataBindingUtil.bind returns the binding already attached to this row view, or creates
        // one, so recycled rows reuse their binding.
        var mBind = DataBindingUtil.bind<ItemIlikeBinding>(holder.itemView)!!
        mBind.itemName.text = item.nickname
        mBind.itemPic.setImageUrlByHost(item.headPic)
        // The match is exact and case-sensitive, so any other value, including null, gets the male
        // icon.
        if (item.sexType == "Female") {
            mBind.itemSex.setImageResource(R.drawable.ic_anchor_female)
        } else {
            mBind.itemSex.setImageResource(R.drawable.ic_mine_male)
        }

        mBind.itemAge.text = item.age

        // Statuses are compared as exact strings. Any unknown or null status falls to the else
        // branch, which builds the same layout as Offline.
        when (item.onlineStatus) {
            "Online" -> {
                mBind.tvState.text = context.getString(R.string.online)
                mBind.llStaticState.visible()
                // invisible rather than gone keeps the badge's space in the layout, unlike the
                // Offline and Busy branches.
                mBind.clItemState.invisible()
                mBind.itemPhoneLittie.visible()
                mBind.itemMessage.gone()
                mBind.tvState.text = context.getString(R.string.online)
                mBind.itemPicBg.invisible()
                mBind.llStaticState.setBackgroundResource(R.drawable.bg_f0e059_c6)
            }

            "Offline" -> {
                mBind.llStaticState.visible()
                mBind.clItemState.gone()
                mBind.tvState.text = context.getString(R.string.offline)
                mBind.itemPhoneLittie.gone()
                mBind.itemPicBg.invisible()
                mBind.itemMessage.visible()
                mBind.llStaticState.setBackgroundResource(R.drawable.bg_f0059_c6)
            }

            "Live" -> {
                //直播中
                mBind.llStaticState.invisible()
                mBind.clItemState.visible()
                mBind.itemPicBg.visible()
                mBind.tvState.text = context.getString(R.string.offline)
                mBind.clItemState.setBackgroundResource(R.drawable.bg_f3559_c6)
                mBind.itemPhoneLittie.visible()
                mBind.itemMessage.gone()
            }

            "Busy" -> {
                //忙碌中
                mBind.llStaticState.visible()
                mBind.clItemState.gone()
                mBind.itemPicBg.invisible()
                mBind.tvState.text = context.getString(R.string.busy)
                mBind.llStaticState.setBackgroundResource(R.drawable.bg_fa059_c6)
                mBind.itemPhoneLittie.gone()
                mBind.itemMessage.visible()
            }

            else -> {
                // The fallback repeats the Offline layout so that unexpected statuses still reset
                // every view.
                mBind.llStaticState.visible()
                mBind.clItemState.gone()
                mBind.itemPicBg.invisible()
                mBind.tvState.text = context.getString(R.string.offline)
                mBind.itemPhoneLittie.gone()
                mBind.llStaticState.setBackgroundResource(R.drawable.bg_f0059_c6)
                mBind.itemMessage.visible()
            }
        }
    }
}
