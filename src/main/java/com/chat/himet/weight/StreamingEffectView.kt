/*
 * Queues incoming gift notifications and hands them to two banner subviews, gifPlay1 and gifPlay2,
 * each linked to the other and to this container. A new notification is queued first; then each
 * subview in turn may take the earliest entry it accepts. Both subviews can call back into
 * checkAndPick and haveHighlyGift, which share the same queue. Detaching drops everything still
 * queued.
 */
package com.chat.himet.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.chat.himet.databinding.ViewSimpleEffectsContainerBinding
import com.chat.lib_common.bean.StreamingData

/**
 * Description 礼物横幅容器：两条 StreamingEffectSubiew 轮流播放排队的礼物，
 * 同一送礼人的同一礼物交给正在播它的那一条，数量直接刷新。
 */
class StreamingEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Key for a sender plus a gift: userId 7, nickname "a" and giftId 3 give "7_a_3". Null
         * data gives "", which no real entry's key ever equals.
         */
        fun getUserOrderKey(data: StreamingData?): String =
            data?.let { "${it.userId}_${it.nickname}_${it.giftId}" } ?: ""
    }

    /**
     * First-in, first-out list of waiting notifications; entries leave only through checkAndPick
     * or the clear on detach.
     */
    private val queue = ArrayList<StreamingData>()
    private val binding: ViewSimpleEffectsContainerBinding

    init {
        orientation = VERTICAL
        binding = ViewSimpleEffectsContainerBinding.inflate(LayoutInflater.from(context), this)
        binding.gifPlay1.setOtherAnimationView(binding.gifPlay2, this)
        binding.gifPlay2.setOtherAnimationView(binding.gifPlay1, this)
    }

    fun handleSendGiftNotification(data: StreamingData) {
        queue.add(data)
        // gifPlay1 is asked first, so when both subviews are idle it takes the oldest entry it
        // accepts.
        checkAndPick(binding.gifPlay1, binding.gifPlay2)
        checkAndPick(binding.gifPlay2, binding.gifPlay1)
    }

    /** Starts on [current] the first queued gift it may play that [other] is not already showing. */
    fun checkAndPick(current: StreamingEffectSubiew, other: StreamingEffectSubiew?): StreamingData? {
        // An entry rejected here stays queued for the other subview or a later call; the method
        // returns null when no entry qualifies.
        val next = queue.firstOrNull { current.isCanPlay(it) && other?.isPlaySame(it) != true } ?: return null
        // Only the picked entry is removed, and the rest keep their order.
        queue.remove(next)
        current.startPlaying(next)
        return next
    }

    /** Whether other gifts than [last]'s wait in the queue. */
    fun haveHighlyGift(last: StreamingData?, other: StreamingEffectSubiew?): Boolean =
        queue.any { getUserOrderKey(it) != getUserOrderKey(last) && other?.isPlaySame(it) != true }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A reattached container starts with an empty queue.
        queue.clear()
        binding.gifPlay1.destroyResource()
        binding.gifPlay2.destroyResource()
    }
}
