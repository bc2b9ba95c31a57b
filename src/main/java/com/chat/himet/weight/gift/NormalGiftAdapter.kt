/*
 * Binds each Gift into a grid cell with its picture, name and bean price, and shows the highlight
 * background only on the cell equal to selectedGift.
 */
package com.chat.himet.weight.gift

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.GiftItemLayoutBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.Gift
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible

class NormalGiftAdapter : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.gift_item_layout) {

    /**
     * This value is shared by all instances, so one selection spans every grid using this adapter,
     * and a cell picks up a change only when it is rebound.
     */
    companion object {
        var selectedGift: Gift? = null
    }

    override fun convert(holder: BaseViewHolder, itemData: Gift) {
        val item = DataBindingUtil.bind<GiftItemLayoutBinding>(holder.itemView)
        item!!.itemPic.setImageUrlByHost(itemData.pic)
        item!!.itemName.text = itemData.giftName
        item!!.itemPrice.text = itemData.beans

        if (selectedGift == itemData) {
            item.ivBg.visible()
        } else {
            item.ivBg.gone()
        }
    }
}
