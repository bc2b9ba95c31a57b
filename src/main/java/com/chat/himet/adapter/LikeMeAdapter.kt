/*
 * Renders each RelationInfo as a row of the item_home_view layout in a paged list with load-more
 * support. The row's status text, dot, call icon and visible blocks are chosen from onlineStatus
 * and, for some statuses, hasFree. The two call buttons are registered as child click targets, so
 * their taps go to the adapter's child click listener. Because rows are recycled, each status
 * branch sets the visibility of llStaticState, clItemState, tvFree, itemPhone and itemPhoneLittie.
 */
package com.chat.himet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemHomeViewBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.RelationInfo
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible
import androidx.databinding.DataBindingUtil

class LikeMeAdapter : BaseQuickAdapter<RelationInfo, BaseViewHolder>(R.layout.item_home_view),
    LoadMoreModule {
    init {
        // Taps on these two views are reported as child clicks, not item clicks, and carry the row
        // position.
        addChildClickViewIds(R.id.item_phone, R.id.item_phone_littie)
    }
    override fun convert(holder: BaseViewHolder, item: RelationInfo) {
        // Binding runs on every convert call; the non-null assertion throws if the row root is not
        // a data-binding layout.
        val mBinding = DataBindingUtil.bind<ItemHomeViewBinding>(holder.itemView)!!
        mBinding.ivPic.setImageUrlByHost(item.headPic)
        mBinding.tvName.text = item.nickname
        // Both price views are shown for every status before the switch; itemPrice2 gets no text
        // in this method.
        mBinding.itemPrice.visible()
        mBinding.itemPrice2.visible()
        mBinding.itemPrice.text = item.videoFee
        // Statuses match by exact string, so any other value, including a casing variant, falls
        // through to the offline rendering below.
        when(item.onlineStatus){
            "Online"->{
                mBinding.tvState.text = context.getString(R.string.online)
                // With a free call, the large itemPhone button shows the free icon and the tvFree
                // label; otherwise only the small itemPhoneLittie button is shown.
                if (item.hasFree){
                    mBinding.tvFree.visible()
                    mBinding.itemPhoneLittie.gone()
                    mBinding.itemPhone.visible()
                    mBinding.ivState.setImageResource(R.drawable.dot_online)
                    mBinding.itemPhone.setImageResource(R.drawable.ic_chat_free)
                    mBinding.llStaticState.visible()
                    mBinding.clItemState.gone()
                }else{
                    mBinding.llStaticState.visible()
                    mBinding.clItemState.gone()
                    mBinding.tvFree.invisible()
                    mBinding.itemPhoneLittie.visible()
                    mBinding.itemPhone.invisible()
                    mBinding.ivState.setImageResource(R.drawable.dot_online)
                }
            }
            "Busy"->{
                mBinding.llStaticState.visible()
                mBinding.clItemState.gone()
                mBinding.tvState.text = context.getString(R.string.busy)
                mBinding.itemPhone.visible()
                mBinding.tvFree.invisible()
                mBinding.itemPhoneLittie.gone()
                mBinding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                mBinding.ivState.setImageResource(R.drawable.dot_busy)
            }
            "Live"->{
                // Both hasFree branches do the same thing: clItemState replaces the static state
                // block. tvState and ivState are not set here, so they keep the values from the
                // row this holder showed before.
                if (item.hasFree){
                    mBinding.llStaticState.gone()
                    mBinding.clItemState.visible()
                    mBinding.tvFree.invisible()
                    mBinding.itemPhoneLittie.visible()
                    mBinding.itemPhone.invisible()
                }else{
                    mBinding.llStaticState.gone()
                    mBinding.clItemState.visible()
                    mBinding.tvFree.invisible()
                    mBinding.itemPhoneLittie.visible()
                    mBinding.itemPhone.invisible()
                }
            }
            "Offline"->{
                mBinding.llStaticState.visible()
                mBinding.clItemState.gone()
                mBinding.tvState.text = context.getString(R.string.offline)
                mBinding.itemPhone.visible()
                mBinding.tvFree.invisible()
                mBinding.itemPhoneLittie.gone()
                mBinding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                mBinding.ivState.setImageResource(R.drawable.dot_offline)
            }
            else ->{
                mBinding.llStaticState.visible()
                mBinding.clItemState.gone()
                mBinding.tvState.text = context.getString(R.string.offline)
                mBinding.itemPhone.visible()
                mBinding.tvFree.invisible()
                mBinding.itemPhoneLittie.gone()
                mBinding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                mBinding.ivState.setImageResource(R.drawable.dot_offline)
            }
        }
    }
}
