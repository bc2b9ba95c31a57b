/*
 * Shows each gift-wall entry as a gift image with its count; for example, count 3 renders as "x3".
 * create is a plain factory for a new adapter.
 */
package com.chat.himet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemGiftWallBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.GiftWallList

class GiftWallAdapter: BaseQuickAdapter<GiftWallList, BaseDataBindingHolder<ItemGiftWallBinding>>(R.layout.item_gift_wall) {
    override fun convert(holder: BaseDataBindingHolder<ItemGiftWallBinding>, item: GiftWallList) {
        val dataBinding = holder.dataBinding
        // The holder's dataBinding is nullable, so both assignments are skipped when it is null.
        dataBinding?.itemCount?.text = "x${item.count}"
        dataBinding?.itemGift?.setImageUrlByHost(item.giftPic)
    }

    companion object {
        fun create() = GiftWallAdapter()
    }
}
