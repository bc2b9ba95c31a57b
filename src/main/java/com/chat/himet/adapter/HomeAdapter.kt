/*
 * Binds each home-list user record to an item_home_view row in a list that supports load-more, and
 * reports taps on its two call buttons as child clicks. convert loads the avatar, name and price,
 * then picks one of four looks from onlineStatus: Online, Busy, Live or Offline, with any other
 * value drawn as Offline. For Online and Live users, a free-call look replaces the price when
 * hasFree is set and the numeric videoPrice is at most the shared StorageHelper.callMin. Because
 * list rows are reused, each branch sets the visibility of the views it relies on rather than
 * assuming a fresh layout.
 */
package com.chat.himet.adapter

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemHomeViewBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.helper.StorageHelper
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible
import org.jetbrains.anko.imageResource

class HomeAdapter :
    BaseQuickAdapter<HomeUserBean, BaseViewHolder>(R.layout.item_home_view), LoadMoreModule {
    init {
        // Registering these ids sends taps on either the large or the small call button to the
        // host's child-click listener; which of the two is visible depends on the branch taken in
        // convert.
        addChildClickViewIds(R.id.item_phone, R.id.item_phone_littie)
    }

    override fun convert(holder: BaseViewHolder, item: HomeUserBean) {
        // The binding comes from the holder's existing item view, and the non-null assertion
        // throws if that view has no data binding.
        val binding = DataBindingUtil.bind<ItemHomeViewBinding>(holder.itemView)!!

        item.headPic.let {
            binding.ivPic.setImageUrlByHost(it)
        }
        binding.localVideoViewContainer?.gone()
        // isEmpty is true for both a null and an empty channel, so only users with a non-empty
        // liveChannel get the second avatar image.
        if (TextUtils.isEmpty(item.liveChannel)) {
            binding.localImg?.gone()
        } else {
            binding.localImg?.visible()
            binding.localImg?.setImageUrlByHost(item.headPic)
        }
        binding.tvName.text = item.nickname
        binding.itemPrice.text = item.videoPrice
        when (item.onlineStatus) {
            "Online" -> {
                item.videoPrice.compareTo(StorageHelper.callMin)
                binding.tvState.text = context.getString(R.string.online)
                // Example: hasFree true, videoPrice "30" and callMin "60" give 30 <= 60, so the
                // large button shows the free icon and both price views are hidden. With
                // videoPrice "90", the small button and the prices show instead. When hasFree is
                // false, && skips both parses, but Integer.parseInt throws NumberFormatException
                // on any string that is not a decimal integer.
                if (item.hasFree && Integer.parseInt(item.videoPrice) <= Integer.parseInt(StorageHelper.callMin)) {
                    binding.tvFree.visible()
                    binding.itemPhoneLittie.gone()
                    binding.itemPhone.visible()
                    binding.ivState.imageResource = R.drawable.dot_online
                    binding.itemPhone.setImageResource(R.drawable.ic_chat_free)
                    binding.llStaticState.visible()
                    binding.clItemState.gone()
                    binding.itemPrice.gone()
                    binding.itemPrice2.gone()
                    binding.ivState.visible()
                } else {
                    binding.llStaticState.visible()
                    binding.clItemState.gone()
                    binding.tvFree.invisible()
                    binding.itemPhoneLittie.visible()
                    // Invisible rather than gone, so the large button still keeps its layout space
                    // while the small one is shown.
                    binding.itemPhone.invisible()
                    binding.ivState.imageResource = R.drawable.dot_online
                    binding.itemPrice.visible()
                    binding.itemPrice2.visible()
                    binding.ivState.visible()
                }
            }

            "Busy" -> {
                // Busy rows use the static state strip with the offline call icon. Only the label
                // and the dot drawable set them apart from Offline rows.
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.tvState.text = context.getString(R.string.busy)
                binding.itemPhone.visible()
                binding.tvFree.invisible()
                binding.itemPhoneLittie.gone()
                binding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                binding.ivState.imageResource = R.drawable.dot_busy
                binding.ivState.visible()
            }

            "Live" -> {
                // Both prices are parsed up front, whether or not the user has a free call
                Integer.parseInt(item.videoPrice)
                // These parses run even when hasFree is false, so a Live row throws on a
                // non-integer videoPrice or callMin whatever its free-call flag.
                Integer.parseInt(StorageHelper.callMin)
                if (item.hasFree && Integer.parseInt(item.videoPrice) <= Integer.parseInt(StorageHelper.callMin)) {
                    binding.tvFree.visible()
                    binding.itemPhoneLittie.gone()
                    binding.itemPhone.visible()
                    binding.ivState.gone()
                    binding.itemPhone.setImageResource(R.drawable.ic_chat_free)
                    // Live rows keep the static strip invisible, so it holds its space, and show
                    // clItemState in its place. ivState is hidden, and tvState is not set in this
                    // branch.
                    binding.llStaticState.invisible()
                    binding.clItemState.visible()
                    binding.itemPrice.gone()
                    binding.itemPrice2.gone()
                } else {
                    binding.llStaticState.invisible()
                    binding.clItemState.visible()
                    binding.tvFree.invisible()
                    binding.ivState.gone()
                    binding.itemPhoneLittie.visible()
                    binding.itemPhone.invisible()
                    binding.itemPrice.visible()
                    binding.itemPrice2.visible()
                }
            }

            "Offline" -> {
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.tvState.text = context.getString(R.string.offline)
                binding.itemPhone.visible()
                binding.tvFree.invisible()
                binding.ivState.visible()
                binding.itemPhoneLittie.gone()
                binding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                binding.ivState.imageResource = R.drawable.dot_offline
            }

            else -> {
                // The string match is exact and case-sensitive, so any other status value ends up
                // here and renders the same as Offline.
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.tvState.text = context.getString(R.string.offline)
                binding.itemPhone.visible()
                binding.tvFree.invisible()
                binding.ivState.visible()
                binding.itemPhoneLittie.gone()
                binding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                binding.ivState.imageResource = R.drawable.dot_offline
            }
        }
    }
}
