/*
 * Shows each AccountHistory entry as one item_account row that displays only its email.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.database.AccountHistory
import com.chat.himet.databinding.ItemAccountBinding

class AccountAdapter : BaseQuickAdapter<AccountHistory, BaseViewHolder>(R.layout.item_account) {

    override fun convert(holder: BaseViewHolder, item: AccountHistory) {
        // A new binding is taken for each convert call, and the next line asserts it non-null, so
        // a null result throws instead of skipping the row.
        val binding: ItemAccountBinding? = DataBindingUtil.bind(holder.itemView)
        binding!!.itemEmail.text = item.email
    }
}
