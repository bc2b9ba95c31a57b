/*
 * Binds each QuickGift into item_quick_gift: pic loads through setImageUrlByHost, and giftName and
 * beans go into the text views as given. QuickGiftVideoAdapter repeats this logic against its own
 * layout, so the two stay in step only if edited together.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemQuickGiftBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.QuickGift

class QuickGiftAdapter  : BaseQuickAdapter<QuickGift, BaseViewHolder>(R.layout.item_quick_gift) {

    override fun convert(holder: BaseViewHolder, item: QuickGift) {
        var binding = DataBindingUtil.bind<ItemQuickGiftBinding>(holder.itemView)
        binding!!.itemPic.setImageUrlByHost(item!!.pic)
        binding!!.itemName.text = item.giftName
        binding!!.itemPrice.text = item.beans
    }
}
