/*
 * A FrameLayout that shows one gift banner: it slides in from the left, pulses the gift count,
 * waits, then slides back out and hides. A small state machine drives this, moving from enabled to
 * playing, then pausing, then ending and back to enabled. The parent StreamingEffectView and a
 * sibling subview are held through weak references. After each count pulse the view asks the
 * parent for the next gift, and if none comes back it schedules its own exit.
 * setOtherAnimationView must be called before playing, or the parent is never asked for gifts and
 * no exit delay is chosen.
 */
package com.chat.himet.weight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chat.himet.R
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.StreamingData
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible
import java.lang.ref.WeakReference

/**
 * Description 单个礼物特效view
 *
 */
class StreamingEffectSubiew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Phase values held in animViewSate, plus durations in milliseconds for the slide animations
     * and the exit delays.
     */
    companion object {
        private const val STATE_ENABLE = 0
        private const val STATE_PLAYING = 1
        private const val STATE_PLAY_PAUSING = 2
        private const val STATE_PLAY_ENDING = 3
        private const val SEND_GIFT_SHOW_DURATION = 300L
        private const val SEND_GIFT_SCALE_DURATION = 600L
        private const val LUCKY_AWARD_SMALL_SHOW = 800L
        private const val SEND_GIFT_PAUSE_DURATION_MIN = 500L
        private const val SEND_GIFT_PAUSE_DURATION_LUCKY_MIN = 1000L
        private const val SEND_GIFT_PAUSE_DURATION_MAX = 10000L
    }

    var tvGiftCount: MagicTextView? = null
    var tvGiftName: TextView? = null
    var ivHead: ImageView? = null
    var ivGift: ImageView? = null
    /**
     * Weak references, so this subview does not keep its parent or sibling alive.
     */
    private var parentWeakView: WeakReference<StreamingEffectView>? = null
    private var otherWeakView: WeakReference<StreamingEffectSubiew>? = null

    private var animViewSate = STATE_ENABLE
    private var lastGift: StreamingData? = null
    private var endHandler: Handler? = null
    /**
     * Set only outside edit mode, the same as endHandler. Every use sits behind an early return or
     * a safe call on endHandler, so it is never read uninitialised.
     */
    private lateinit var endRunnable: Runnable

    init {
        val giftView = LayoutInflater.from(context).inflate(R.layout.view_simple_effects, this)
        tvGiftCount = giftView.findViewById(R.id.gift_num)
        tvGiftName = giftView.findViewById(R.id.tv_gift_name)
        ivHead = giftView.findViewById(R.id.iv_head)
        ivGift = giftView.findViewById(R.id.iv_gift)
        if (!isInEditMode) {
            endHandler = Handler()
            endRunnable = Runnable {
                endPlaying()
            }
        }
    }

    /**
     * Links the sibling and parent and seeds lastGift with a fresh StreamingData object before the
     * first comparison.
     */
    fun setOtherAnimationView(
        otherAnimationView: StreamingEffectSubiew,
        parentView: StreamingEffectView
    ) {
        this@StreamingEffectSubiew.otherWeakView = WeakReference(otherAnimationView)
        this@StreamingEffectSubiew.parentWeakView = WeakReference(parentView)
        this@StreamingEffectSubiew.lastGift = StreamingData(giftId = -100)
    }

    /**
     * An idle view accepts any gift. A playing or pausing view accepts only gifts whose
     * getUserOrderKey matches the current one. An ending view refuses all gifts.
     */
    fun isCanPlay(newGift: StreamingData): Boolean {
        return when (animViewSate) {
            STATE_PLAYING, STATE_PLAY_PAUSING -> {
                StreamingEffectView.getUserOrderKey(newGift) == StreamingEffectView.getUserOrderKey(lastGift)
            }

            STATE_ENABLE -> true

            else -> false
        }
    }

    fun isPlaySame(newGift: StreamingData): Boolean {
        return StreamingEffectView.getUserOrderKey(newGift) == StreamingEffectView.getUserOrderKey(lastGift)
    }

    fun startPlaying(newGift: StreamingData) {
        // A null handler means edit mode or destroyed, so playing does nothing.
        endHandler ?: return
        when (animViewSate) {
            // Only the data is swapped here. The fly or pulse animation already running still
            // leads on to counting and checkNextPlay.
            STATE_PLAYING -> {
                replaceAndRefreshView(newGift)
            }

            // Resuming from the wait cancels the pending exit and pulses the count again for the
            // new gift.
            STATE_PLAY_PAUSING -> {
                animViewSate = STATE_PLAYING
                endHandler?.removeCallbacks(endRunnable)
                replaceAndRefreshView(newGift)
                startScaleCounting()
            }

            else -> {
                // From idle, the view slides from -width to 0 over 300 ms. A cancel counts as an
                // end, so counting still starts.
                replaceAndRefreshView(newGift)
                visibility = View.VISIBLE
                animViewSate = STATE_PLAYING
                val flyAnimator = GiftAnimationHelper.createFlyFromLtoR(
                    this@StreamingEffectSubiew, (-width).toFloat(), 0f, SEND_GIFT_SHOW_DURATION
                )
                flyAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        onAnimationEnd(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        startScaleCounting()
                    }
                })
                flyAnimator.start()
            }
        }
    }

    /**
     * The non-null assertions rely on the views found in init. The count text ends with a space.
     */
    private fun replaceAndRefreshView(newGift: StreamingData) {
        lastGift = newGift
        tvGiftName!!.text = lastGift!!.giftName
        ivGift!!.setImageUrlByHost(lastGift!!.giftPic)
        ivHead!!.setImageUrlByHost(lastGift!!.headPic)
        tvGiftCount!!.text = "${lastGift!!.times} "
    }

    /**
     * When the pulse finishes or is cancelled, checkNextPlay runs, which closes the play loop.
     */
    fun startScaleCounting() {
        tvGiftCount!!.visible()
        val countScaleAnimator = GiftAnimationHelper.scaleGiftNumNew(tvGiftCount!!)
        countScaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                onAnimationEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                checkNextPlay()
            }
        })
        countScaleAnimator.start()
    }

    fun checkNextPlay() {
        // 去检测队列是否有同用户其他礼物，没有的话延时执行消失动画
        endHandler ?: return
        // The state is set to pausing before the parent is asked. A same-user gift that arrives
        // during the wait then takes the pausing branch of startPlaying, which cancels the exit.
        animViewSate = STATE_PLAY_PAUSING
        val nextGift = parentWeakView?.get()?.checkAndPick(
            this@StreamingEffectSubiew,
            otherWeakView?.get()
        )
        // The exit is scheduled only when the parent returns no gift. Any earlier exit is cleared
        // first, so only one is ever pending.
        if (nextGift == null) {
            endHandler?.removeCallbacks(endRunnable)
            val higherGift = parentWeakView?.get()?.haveHighlyGift(
                lastGift, otherWeakView?.get()
            )
            if (higherGift == true) {
                // 有高级礼物：当前为幸运礼物等待1s，否则等待0.5s
                if (lastGift != null && lastGift!!.luckBeans > 0) {
                    endHandler?.postDelayed(endRunnable, SEND_GIFT_PAUSE_DURATION_LUCKY_MIN)
                } else {
                    endHandler?.postDelayed(endRunnable, SEND_GIFT_PAUSE_DURATION_MIN)
                }
            } else {
                endHandler?.postDelayed(endRunnable, SEND_GIFT_PAUSE_DURATION_MAX)
            }
        }
    }

    private fun endPlaying() {
        // The ending state makes isCanPlay refuse gifts while the view fades out from 0 to -width.
        animViewSate = STATE_PLAY_ENDING
        lastGift = null
        val flyLeftAnimator = GiftAnimationHelper.createFadeAnimator(
            this, 0f, (-width).toFloat(), SEND_GIFT_SHOW_DURATION
        )
        flyLeftAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                onAnimationEnd(animation)
            }

            // After the fade the view hides, resets the count and becomes enabled. It then asks
            // the parent for a gift, which may start it again right away.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@StreamingEffectSubiew.visibility = View.GONE
                tvGiftCount!!.invisible()
                animViewSate = STATE_ENABLE
                parentWeakView?.get()?.checkAndPick(
                    this@StreamingEffectSubiew, otherWeakView?.get()
                    )
            }
        })
        flyLeftAnimator.start()
    }

    private fun resetLastGiftObj() {
        this@StreamingEffectSubiew.lastGift = StreamingData(giftId = -100)
    }

    /**
     * Hides the view at once with no animation and drops any pending exit.
     */
    fun resetView() {
        resetLastGiftObj()
        animViewSate = STATE_ENABLE
        endHandler?.removeCallbacks(endRunnable)
        gone()
    }

    /**
     * Nulling the handler makes later startPlaying and checkNextPlay calls return early.
     */
    fun destroyResource() {
        resetLastGiftObj()
        otherWeakView?.clear()
        endHandler?.removeCallbacks(endRunnable)
        endHandler?.removeCallbacksAndMessages(null)
        endHandler = null
    }
}
