/*
 * Binds each QuickGift into item_quick_gift_video: pic loads through setImageUrlByHost, and
 * giftName and beans go into the text views as given. QuickGiftAdapter repeats this logic against
 * item_quick_gift, so the two stay in step only if edited together.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemQuickGiftVideoBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.QuickGift

class QuickGiftVideoAdapter  : BaseQuickAdapter<QuickGift, BaseViewHolder>(R.layout.item_quick_gift_video) {

    override fun convert(holder: BaseViewHolder, item: QuickGift) {
        var binding = DataBindingUtil.bind<ItemQuickGiftVideoBinding>(holder.itemView)
        binding!!.itemPic.setImageUrlByHost(item!!.pic)
        binding!!.itemName.text = item.giftName
        binding!!.itemPrice.text = item.beans
    }
}
