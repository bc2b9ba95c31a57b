/*
 * Binds RongCloud IM `Message` objects into a multi-type chat list. Each message's direction picks
 * a receive, send or system layout, and `convert` fills that layout according to the content class
 * and, for `CustomMessage`, its `type` string. Holders are recycled, so every bind first hides all
 * content blocks and then shows only the block that matches. Sender avatars come from the
 * content's extra JSON, parsed with Gson. Gift, call and tip details come from the `CustomMessage`
 * context JSON instead. `updateGiftStatus` finds the row of an updated message and swaps in the
 * new object on the main thread.
 */
package com.chat.himet.adapter

import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.ext.setImageUrl
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ext.setImageUrlByHostBlurLocked
import com.chat.himet.utils.roonutils.CustomMessage
import com.chat.himet.weight.emotion.EmojiSpanBuilder
import com.chat.lib_common.bean.GiftInfo
import com.chat.lib_common.bean.IMCallInfo
import com.chat.lib_common.bean.MessageUserBean
import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.bean.SystemCommunicationInfo
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import com.google.gson.Gson
import io.rong.imlib.model.Message
import io.rong.message.FileMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * `UpFetchModule` adds the adapter library's up-fetch support, which loads more rows when the list
 * nears its top.
 */
class ChatAdapter : BaseDelegateMultiAdapter<Message, BaseViewHolder>(), UpFetchModule {


    /**
     * `setAdapterInit` runs first so the type delegate and its layouts are registered before any
     * row is bound.
     */
    init {
        setAdapterInit()
        // Clicks on views with these ids are delivered to the adapter's child-click listener. The
        // avatar, image, card, call and pay-button views all become tappable this way.
        addChildClickViewIds(
            R.id.item_img_receive,
            R.id.item_pic,
            R.id.item_cl,
            R.id.item_call_back,
            R.id.item_call_back_receive,
            R.id.cl_pic_gift,
            R.id.item_pay_do

        )
    }

    /**
     * The view type here is the value returned by `getItemType` in `setAdapterInit`: 0 for
     * received, 1 for sent, anything else for system.
     */
    override fun convert(holder: BaseViewHolder, item: Message) {
        when (holder.itemViewType) {
            0 -> {
                //接收消息布局
                val time: TextView = holder.getView(R.id.item_time)
                val clMessage: ConstraintLayout = holder.getView(R.id.cl_message)
                val itemContent: TextView = holder.getView(R.id.item_content)
                val clPic: ConstraintLayout = holder.getView(R.id.cl_pic)
                val itemImg: ImageView = holder.getView(R.id.item_img_receive)
                val ivPic: ImageView = holder.getView(R.id.item_pic)
                val clGift: ConstraintLayout = holder.getView(R.id.cl_gift)
                val gift: ImageView = holder.getView(R.id.iv_gift)
                val tvGiftName: TextView = holder.getView(R.id.gift_name)
                val tvGiftCount: TextView = holder.getView(R.id.gift_count)
                val clCall: ConstraintLayout = holder.getView(R.id.cl_call)
                val tvDuration: TextView = holder.getView(R.id.tv_text)
                val clPicGift: ConstraintLayout = holder.getView(R.id.cl_pic_gift)
                val itemPicPay: ImageView = holder.getView(R.id.item_pic_pay)
                val itemGiftPayItem: TextView = holder.getView(R.id.item_gift_pay_item)
                val itemGiftPayStatusIv: ImageView = holder.getView(R.id.item_gift_pay_status_iv)
                val itemPayTitle: TextView = holder.getView(R.id.item_pay_title)
                val itemGiftPayStatus: TextView = holder.getView(R.id.item_gift_pay_status)
                val itemPayGift: ImageView = holder.getView(R.id.item_pay_gift)
                val itemPayName: TextView = holder.getView(R.id.item_pay_name)
                val itemPayPrice: TextView = holder.getView(R.id.item_pay_price)
                val itemPayDo: TextView = holder.getView(R.id.item_pay_do)
                val llGiftRight: LinearLayout = holder.getView(R.id.ll_gift_right)
                val itemGiftPayName: TextView = holder.getView(R.id.item_gift_pay_name)
                //初始化显示
                clPicGift.gone()
                // Every block starts hidden because a recycled holder still shows whatever it
                // displayed for its previous message.
                clMessage.gone()
                clPic.gone()
                clGift.gone()
                clCall.gone()
                time.gone()
                //间隔超过2分钟显示时间
                if (holder.layoutPosition >= 2) {
                    // `layoutPosition - 1` is this row's index in `data`, given the one-header
                    // offset. `layoutPosition - 2` is the message just before it.
                    val currentTime = data[holder.layoutPosition - 1].receivedTime
                    val lastTime = data[holder.layoutPosition - 2].receivedTime
                    // 是否超过2分钟
                    val hasTwoMinutesPassed = abs(currentTime - lastTime) > 60000 * 2
                    if (hasTwoMinutesPassed) {
                        time.visible()
                        // The label shows the bound item's own time, not the gap.
                        time.text = TimeUtils.formatMessageListTime(item.receivedTime, context)
                    }
                }
                // Both layouts force the time label at layout position 1, the first data row after
                // one header.
                if (holder.layoutPosition == 1) {
                    time.visible()
                    time.text = TimeUtils.formatMessageListTime(item.receivedTime, context)
                }
                // These are separate `if` checks rather than a `when`, but a message's content has
                // only one class, so at most one block is filled.
                if (item.content is TextMessage) {
                    //处理不同类型的消息
                    clMessage.visible()
                    val text = (item.content as TextMessage).content.trim()
                    itemContent.text =
                        EmojiSpanBuilder.buildEmotionSpannable(context, text.trim(), false)
                    if (!TextUtils.isEmpty(item.content.extra)) {
                        // The extra is parsed as `MessageUserBean`, and its `headPic` becomes the
                        // avatar. When the extra is empty, the avatar view is left untouched.
                        val userInfo = Gson().fromJson(
                            item.content.extra,
                            MessageUserBean::class.java
                        )
                        itemImg.setImageUrlByHost(userInfo.headPic.toString())
                    }
                }
                if (item.content is ImageMessage) {
                    clPic.visible()
                    val imageMessage = item.content as ImageMessage
                    Log.e("@!", "thumUri: ${imageMessage.remoteUri}")
                    if (!TextUtils.isEmpty(item.content.extra)) {
                        val userInfo = Gson().fromJson(
                            item.content.extra,
                            MessageUserBean::class.java
                        )
                        Log.e("@!", "setImageUrlByHost: ${userInfo.headPic}")
                        // If the extra names the current session user as sender, the avatar
                        // switches to `targetUserObj`, so a received row shows the other party.
                        // The ids are compared as strings.
                        if (userInfo.userId == SessionUtils.getUserId().toString())
                            itemImg.setImageUrlByHost(userInfo.targetUserObj.headPic.toString())
                        else
                            itemImg.setImageUrlByHost(userInfo.headPic.toString())
                        val remoteUri = imageMessage.remoteUri.toString()
                        // The picture is loaded from the remote URI, and only when the extra is
                        // present.
                        ivPic.setImageUrl(remoteUri)
                    }
                }
                // A `FileMessage` is shown as a paid media card. Its extra is parsed as
                // `RoomUserChatExtra`, which carries the gift picture, name, price, media type and
                // duration.
                if (item.content is FileMessage) {
                    val imageMessage = item.content as FileMessage
                    clPicGift.visible()
                    if (!TextUtils.isEmpty(item.content.extra)) {
                        val userInfo = Gson().fromJson(
                            item.content.extra,
                            RoomUserChatExtra::class.java
                        )
                        if (userInfo.userId.toString() == SessionUtils.getUserId().toString())
                            // `!!` requires `targetUserObj` whenever the sender is the current
                            // user; a null there throws.
                            itemImg.setImageUrlByHost(userInfo.targetUserObj!!.headPic.toString())
                        else
                            itemImg.setImageUrlByHost(userInfo.headPic.toString())
                        itemPayGift.setImageUrlByHost(userInfo.giftPic.toString())
                        itemPayName.text = userInfo.giftName
                        itemPayPrice.text = userInfo.giftBeans
                        // The caption is three parts joined directly: the send string, the gift
                        // name, then the unlock string.
                        itemGiftPayName.text =
                            context.getString(R.string.send) + userInfo.giftName + context.getString(
                                R.string.gift_donuts_to_unlock_content
                            )
                        // Type "V" marks a video: its duration is shown using
                        // `giftDuration.toInt()`, along with the video icon and label. Any other
                        // type, including null, is treated as a picture, and the duration view is
                        // hidden.
                        if (userInfo.type == "V") {
                            itemGiftPayItem.visible()
                            itemGiftPayItem.text = TimeUtils.conversionTime(
                                userInfo.giftDuration.toInt()
                            )
                            itemGiftPayStatusIv.setImageResource(R.drawable.ic_chat_video)
                            itemGiftPayStatus.text = context.getString(R.string.video_real)
                        } else {
                            itemGiftPayItem.gone()
                            itemGiftPayStatusIv.setImageResource(R.drawable.ic_chat_pic_small)
                            itemGiftPayStatus.text = context.getString(R.string.pic_real)
                        }
                        Log.e(
                            "@@@@@@@@",
                            "convert: " + item.expansion["isLock"].toString() + imageMessage.mediaUrl
                        )
                        // Only the exact string "True" under the "isLock" expansion key counts as
                        // locked. Locked rows show the title, gift, price and pay button, and the
                        // media goes through the blurred loader. A missing key or any other value
                        // shows the media plainly and hides the pay controls.
                        if (item.expansion["isLock"] == "True") {
                            itemPayTitle.visible()
                            itemPayName.visible()
                            itemPayPrice.visible()
                            itemPayGift.visible()
                            itemPayDo.visible()
                            llGiftRight.visible()
                            val remoteUri = imageMessage.mediaUrl.toString()
                            itemPicPay.setImageUrlByHostBlurLocked(remoteUri)
                        } else {
                            itemPayTitle.gone()
                            itemPayName.gone()
                            itemPayPrice.gone()
                            itemPayGift.gone()
                            itemPayDo.gone()
                            llGiftRight.gone()
                            val remoteUri = imageMessage.mediaUrl.toString()
                            itemPicPay.setImageUrl(remoteUri)
                        }
                    }
                }
                // "Gift" and "GiftPay" render identically, through the same gift block.
                if (item.content is CustomMessage) {
                    if ((item.content as CustomMessage).type == "Gift" ||
                        (item.content as CustomMessage).type == "GiftPay"
                    ) {
                        clGift.visible()
                        val userInfo = (item.content as CustomMessage)
                        if (!TextUtils.isEmpty(userInfo.extra)) {
                            val body = Gson().fromJson(
                                item.content.extra,
                                MessageUserBean::class.java
                            )
                            itemImg.setImageUrlByHost(body.headPic.toString())
                        }
                        // Gift details come from the message's `context` JSON, not from its extra,
                        // parsed as `GiftInfo`.
                        val giftInfo = Gson().fromJson(
                            userInfo.context,
                            GiftInfo::class.java
                        )
                        tvGiftName.text = giftInfo.giftName
                        // A count of 3 shows as "x3". The send layout below writes " x3", with a
                        // leading space.
                        tvGiftCount.text = "x" + giftInfo.count
                        gift.setImageUrlByHost(giftInfo.giftPic.toString())
                    }
                    // A call record takes its avatar from the extra and its outcome from
                    // `context`, parsed as `IMCallInfo`.
                    if ((item.content as CustomMessage).type == "Call") {
                        Log.e("@!", "CHAT_MESSAGE_SEND: " + item.content)
                        clCall.visible()
                        val userInfo = (item.content as CustomMessage)
                        if (!TextUtils.isEmpty(userInfo.extra)) {
                            val body = Gson().fromJson(
                                item.content.extra,
                                MessageUserBean::class.java
                            )
                            itemImg.setImageUrlByHost(body.headPic.toString())
                        }
                        val imCallInfo = Gson().fromJson(
                            userInfo.context,
                            IMCallInfo::class.java
                        )
                        // Only these three names set the text and background. Any other name
                        // leaves both as the recycled holder last had them.
                        if (imCallInfo.name == "Cancelled") {
                            tvDuration.text = context.getString(R.string.cancelled)
                            clCall.setBackgroundResource(R.drawable.bg_feb_c12)
                        } else if (imCallInfo.name == "Rejected") {
                            tvDuration.text = context.getString(R.string.rejected)
                            clCall.setBackgroundResource(R.drawable.bg_feb_c12)
                        } else if (imCallInfo.name == "Call duration") {
                            // "Call duration" needs a non-null `duration`; `!!` throws otherwise.
                            // The text is the label, a space, then the formatted duration.
                            tvDuration.text =
                                context.getString(R.string.call_duration) + " " + TimeUtils.formatDuration(
                                    imCallInfo.duration!!
                                )
                            clCall.setBackgroundResource(R.drawable.bg_dfd_c12)
                        }
                    }

                    // For "Coming", the text comes from `SystemCommunicationInfo.text` in the
                    // context. The avatar always comes from `targetUserObj`, with no check of who
                    // sent the message.
                    if ((item.content as CustomMessage).type == "Coming") {
                        clMessage.visible()
                        val userInfo = (item.content as CustomMessage)
                        val systemCommunicationInfo = Gson().fromJson(
                            userInfo.context,
                            SystemCommunicationInfo::class.java
                        )
                        itemContent.text = EmojiSpanBuilder.buildEmotionSpannable(
                            context,
                            systemCommunicationInfo.text,
                            false
                        )
                        if (!TextUtils.isEmpty(item.content.extra)) {
                            val userInfo = Gson().fromJson(
                                item.content.extra,
                                MessageUserBean::class.java
                            )
                            itemImg.setImageUrlByHost(userInfo.targetUserObj.headPic.toString())
                        }
                    }
                }
            }

            // The sent layout uses the avatar id `item_img` and adds a `tv_tips` view. It has no
            // paid-file card, so a `FileMessage` shows no content block here.
            1 -> {
                //发送消息布局
                val time: TextView = holder.getView(R.id.item_time)
                val clMessage: ConstraintLayout = holder.getView(R.id.cl_message)
                val itemContent: TextView = holder.getView(R.id.item_content)
                val clPic: ConstraintLayout = holder.getView(R.id.cl_pic)
                val itemImg: ImageView = holder.getView(R.id.item_img)
                val ivPic: ImageView = holder.getView(R.id.item_pic)
                val clGift: ConstraintLayout = holder.getView(R.id.cl_gift)
                val gift: ImageView = holder.getView(R.id.iv_gift)
                val tvGiftName: TextView = holder.getView(R.id.gift_name)
                val tvGiftCount: TextView = holder.getView(R.id.gift_count)
                val tvTips: TextView = holder.getView(R.id.tv_tips)
                val clCall: ConstraintLayout = holder.getView(R.id.cl_call)
                val tvDuration: TextView = holder.getView(R.id.tv_text)

                clMessage.gone()
                clCall.gone()
                clPic.gone()
                clGift.gone()
                tvTips.gone()
                time.gone()
                // The avatar is turned back on every bind because the "ChatTips" branch below
                // hides it.
                itemImg.visible()

                //间隔超过2分钟显示时间
                if (holder.layoutPosition >= 2) {
                    val currentTime = data[holder.layoutPosition - 1].receivedTime
                    val lastTime = data[holder.layoutPosition - 2].receivedTime
                    // 是否超过2分钟
                    val hasTwoMinutesPassed = abs(currentTime - lastTime) > 60000 * 2
                    if (hasTwoMinutesPassed) {
                        time.visible()
                        time.text =
                            TimeUtils.formatMessageListTime(item.receivedTime, context)
                    }
                }

                //显示时间
                if (holder.layoutPosition == 1
                ) {
                    time.visible()
                    time.text =
                        TimeUtils.formatMessageListTime(item.receivedTime, context)
                }

                if (item.content is TextMessage) {
                    clMessage.visible()
                    val text = (item.content as TextMessage).content.trim()
                    itemContent.text =
                        EmojiSpanBuilder.buildEmotionSpannable(context, text.trim(), false)
                    if (!TextUtils.isEmpty(item.content.extra)) {
                        val userInfo = Gson().fromJson(
                            item.content.extra,
                            MessageUserBean::class.java
                        )
                        itemImg.setImageUrlByHost(userInfo.headPic.toString())
                    }
                }
                // Unlike the received layout, the avatar here is always the extra's own `headPic`,
                // with no current-user check.
                if (item.content is ImageMessage) {
                    clPic.visible()
                    val imageMessage = item.content as ImageMessage

                    if (!TextUtils.isEmpty(item.content.extra)) {
                        val userInfo = Gson().fromJson(
                            item.content.extra,
                            MessageUserBean::class.java
                        )
                        itemImg.setImageUrlByHost(userInfo.headPic.toString())
                        val remoteUri = imageMessage.remoteUri.toString()
                        ivPic.setImageUrl(remoteUri)
                    }
                }
                if (item.content is CustomMessage) {
                    if ((item.content as CustomMessage).type == "Gift" ||
                        (item.content as CustomMessage).type == "GiftPay"
                    ) {
                        clGift.visible()
                        val userInfo = (item.content as CustomMessage)
                        if (!TextUtils.isEmpty(userInfo.extra)) {
                            val body = Gson().fromJson(
                                item.content.extra,
                                MessageUserBean::class.java
                            )
                            itemImg.setImageUrlByHost(body.headPic.toString())
                        }
                        val giftInfo = Gson().fromJson(
                            userInfo.context,
                            GiftInfo::class.java
                        )
                        tvGiftName.text = giftInfo.giftName
                        // The leading space makes this read " x2" for a count of 2.
                        tvGiftCount.text = " x" + giftInfo.count
                        gift.setImageUrlByHost(giftInfo.giftPic.toString())

                    }
                    if ((item.content as CustomMessage).type == "Call") {
                        clCall.visible()
                        val userInfo = (item.content as CustomMessage)
                        if (!TextUtils.isEmpty(userInfo.extra)) {
                            val body = Gson().fromJson(
                                item.content.extra,
                                MessageUserBean::class.java
                            )
                            itemImg.setImageUrlByHost(body.headPic.toString())
                        }
                        val imCallInfo = Gson().fromJson(
                            userInfo.context,
                            IMCallInfo::class.java
                        )
                        if (imCallInfo.name == "Cancelled") {
                            tvDuration.text = context.getString(R.string.cancelled)
                            clCall.setBackgroundResource(R.drawable.bg_feb_c12)
                        } else if (imCallInfo.name == "Rejected") {
                            tvDuration.text = context.getString(R.string.rejected)
                            clCall.setBackgroundResource(R.drawable.bg_feb_c12)
                        } else if (imCallInfo.name == "Call duration") {
                            tvDuration.text =
                                context.getString(R.string.call_duration) + " " + TimeUtils.formatDuration(
                                    imCallInfo.duration!!
                                )
                            clCall.setBackgroundResource(R.drawable.bg_dfd_c12)
                        }
                    }
                    // A tip reuses the `IMCallInfo` shape, and its `name` field is displayed as
                    // the tip text.
                    if ((item.content as CustomMessage).type == "ChatTips") {
                        val imCallInfo = Gson().fromJson(
                            (item.content as CustomMessage).context,
                            IMCallInfo::class.java
                        )
                        tvTips.visible()
                        tvTips.text = imCallInfo.name
                        // A tip has no avatar; the reset above shows it again on recycled rows.
                        itemImg.gone()
                    }
                }
            }

            else -> {
                //系统消息布局
                if (!TextUtils.isEmpty(item.content.extra)) {
                    // The system layout sets the send status and avatar only when the extra is
                    // present. With an empty extra, both keep their previous state.
                    val userInfo = Gson().fromJson(
                        item.content.extra,
                        MessageUserBean::class.java
                    )
                    val ivSendFail: ImageView = holder.getView(R.id.iv_send_fail)
                    val sendProgress: ProgressBar = holder.getView(R.id.send_progress)
                    // FAILED shows the failure icon, SENDING shows the spinner, and SENT shows
                    // neither. Other statuses leave both views as they were.
                    when (item.sentStatus) {
                        Message.SentStatus.FAILED -> {
                            ivSendFail.visible()
                            sendProgress.gone()
                        }

                        Message.SentStatus.SENDING -> {
                            ivSendFail.gone()
                            sendProgress.visible()
                        }

                        Message.SentStatus.SENT -> {
                            ivSendFail.gone()
                            sendProgress.gone()
                        }

                        else -> {}
                    }
                    holder.getView<ImageView>(R.id.item_img)
                        .setImageUrlByHost(userInfo.headPic.toString())
                }
            }
        }
    }


    private fun showTextContent(userInfo: MessageUserBean, content: String, tvContent: TextView) {
        if (content.length <= 3)
            tvContent.gravity = Gravity.CENTER
        else
            tvContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        val isEmoji = EmojiSpanBuilder.allEmoji(context, content)
        val spannable = EmojiSpanBuilder.buildEmotionSpannable(context, content, isEmoji)
        val spannableString = spannable as? SpannableString
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spannableString

    }


    fun setAdapterInit() {
        // 1.设置 item 类型数据的路由节点，即接收消息和发送消息不同的样式对应的数据类型。
        // 2.设置不同类型子项对应的不同布局
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Message>() {
            // Direction decides the type: RECEIVE gives 0, SEND gives 1, and any other direction,
            // including none, gives 2. These numbers are mapped below to the receive, send and
            // system layouts.
            override fun getItemType(data: List<Message>, position: Int): Int {
                return if (data[position].messageDirection == Message.MessageDirection.RECEIVE) {
                    0
                } else if (data[position].messageDirection == Message.MessageDirection.SEND) {
                    1
                } else {
                    2
                }

            }
        })
        //数字为对应的itemType,根据itemType获取不同的layout样式
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_chat_receive)?.addItemType(
            1,
            R.layout.item_chat_send
        )?.addItemType(2, R.layout.item_chat_system)
    }

    // 处理消息
    fun updateGiftStatus(msg: Message) {
        //图片和文件消息按 messageId 匹配
        var needHandleMsgId = false
        // Image and file messages are matched by `messageId`, so a different `Message` object
        // carrying the same id still finds its row. All other content matches only the very same
        // object, through `===`.
        when (msg.content) {
            is ImageMessage, is FileMessage -> {
                needHandleMsgId = true
            }
        }
        var realIndex = -1
        // The whole list is scanned with no early exit, so the last match wins. If id 42 sits at
        // indexes 3 and 7, `realIndex` ends at 7.
        data.forEachIndexed { index, message ->
            if (needHandleMsgId && msg.messageId == message.messageId) {
                realIndex = index
            } else if (msg === message) {  //默认采用普通情况处理
                realIndex = index
            }
        }
        // `realIndex` staying at -1 means no row matched, and nothing is updated.
        if (realIndex >= 0) {
            // 切换到主线程更新列表
            GlobalScope.launch(Dispatchers.Main) {
                // `setData` replaces the item at that index and refreshes the row. This runs on
                // the main dispatcher because the list must be changed on the UI thread.
                setData(realIndex, msg)
                Log.e("@!", "updateSentStatus: $realIndex${msg.expansion["isLock"]}")
            }
        }
    }
}
