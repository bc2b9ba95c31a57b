/*
 * Builds unstarted animators for a gift banner's entry, count pulse and exit. The caller sequences
 * and starts them, and every duration is in milliseconds.
 */
package com.chat.himet.weight

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** 礼物横幅动画：飞入、数量缩放、飞出淡出。 */
object GiftAnimationHelper {

    /**
     * Holding alpha at 1 during the slide makes a view left transparent by createFadeAnimator
     * fully visible again as it flies in.
     */
    fun createFlyFromLtoR(view: View, fromX: Float, toX: Float, duration: Long): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, toX),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 1f)
        ).setDuration(duration)

    /**
     * Scales both axes together from 1.8 to 1 over 600 ms, so the count pops large and settles at
     * normal size.
     */
    fun scaleGiftNumNew(view: View): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1.8f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.8f, 1f)
        )
        duration = 600
    }

    /**
     * The view ends at alpha 0 and the end translation but still keeps its layout space;
     * createFlyFromLtoR restores its opacity when it is reused.
     */
    fun createFadeAnimator(view: View, fromX: Float, toX: Float, duration: Long): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, toX),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
        ).setDuration(duration)
}
