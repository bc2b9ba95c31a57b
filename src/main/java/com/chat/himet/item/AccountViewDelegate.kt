/*
 * Shows one AccountHistory entry per row by putting its email into an inflated item_account
 * layout. The ViewHolder keeps the generated binding, so binding a row needs no view lookups. Only
 * the email field of the record is shown.
 */
package com.chat.himet.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chat.himet.databinding.ItemAccountBinding
import com.chat.himet.list.base.BaseItemViewDelegate

class AccountViewDelegate : BaseItemViewDelegate<AccountViewData, AccountViewDelegate.ViewHolder>() {

    class ViewHolder(val viewBinding: ItemAccountBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup) = ViewHolder(ItemAccountBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: AccountViewData) {
        super.onBindViewHolder(holder, item)

        val viewBinding = holder.viewBinding
        viewBinding.itemEmail.text = item.value.email
    }
}
