/*
 * Runs a video-match waiting screen: on start it either shows a recharge prompt when the balance
 * is below the match minimum or asks the view model to start matching. View model LiveData then
 * drives the flow: a match response arms a deadline, call info arms a call deadline, and a cancel
 * result may cancel the pending call and close the screen. Event-bus messages bring the matched
 * user (which creates a call), requests to restart matching, and the accepted call that opens the
 * call page. The timeEnd flag tells the cancel observer whether a cancel should end the screen.
 */
package com.chat.himet.ui.videoMatch

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.chat.himet.R
import kotlinx.coroutines.Job
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityVideoMatchBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.helper.StorageHelper
import com.chat.himet.ui.recharge.RechargeBottomDialog
import com.chat.himet.utils.ListUtils
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.CreateCallInfo
import com.chat.lib_common.bean.CustomGiftInfo
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.NetCallAcceptData
import com.chat.lib_common.bean.VideoMatchIm
import com.chat.lib_common.ext.countDownCoroutines
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.utils.JsonUtil
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TipsToastUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.rong.imlib.model.Message

@Route(path = RouterPath.PATH_AGORA_MATCH)
class VideoMatchActivity : BaseActivity<ActivityVideoMatchBinding>() {

    /**
     * Filled from the 18 drawables in list when match info arrives; setLottie reads six entries
     * from the inner list at the given position.
     */
    private var imgList: List<List<Int>> = emptyList()

    /**
     * Set to true by the back icon and by the match deadline; while false, a cancel result does
     * not close the screen.
     */
    var timeEnd = false

    private var currentPosition = 0

    var currentCallInfo: CreateCallInfo? = null

    override fun getInflater(): (LayoutInflater) -> ActivityVideoMatchBinding {
        return ActivityVideoMatchBinding::inflate
    }

    val list = listOf(
        R.drawable.ic_match_1,
        R.drawable.ic_match_2,
        R.drawable.ic_match_3,
        R.drawable.ic_match_4,
        R.drawable.ic_match_5,
        R.drawable.ic_match_6,
        R.drawable.ic_match_7,
        R.drawable.ic_match_8,
        R.drawable.ic_match_9,
        R.drawable.ic_match_10,
        R.drawable.ic_match_11,
        R.drawable.ic_match_12,
        R.drawable.ic_match_13,
        R.drawable.ic_match_14,
        R.drawable.ic_match_15,
        R.drawable.ic_match_16,
        R.drawable.ic_match_17,
        R.drawable.ic_match_18,
    )

    private val viewModel by viewModels<VideoMatchVM>()

    private var isFree = "False"

    var targetId = ""

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra becomes the string "null", which is not "False", so the balance check
        // below is skipped and matching starts.
        isFree = intent.getStringExtra("isFree").toString()

        viewModel.getMatchInfo_2()

        // Example: a balance of 5 against a minimum of 10 gives 5.0 < 10, so after two seconds the
        // recharge dialog appears and matching never starts.
        if (isFree == "False" && SessionUtils.getSession().beans
                .toDouble() < StorageHelper.matchMin.toInt()
        ) {
            doTime(2, 2)
        } else {
            viewModel.setNetcallMatch()
        }


    }

    override fun initClick() {
        viewBinding.nv.findViewById<ImageView>(R.id.iv_back).onClick {
            // Setting timeEnd before cancelling makes the matchCancel observer show the no-match
            // tip and finish.
            LogUtils.e("取消")
            timeEnd = true
            viewModel.setCancelMatch()
        }
    }

    /**
     * Each of the six images fills two layer keys (for example "1" and "1.1"); an inner list with
     * fewer than six entries throws IndexOutOfBoundsException.
     */
    fun setLottie(imgList: List<List<Int>>, currentPosition: Int) {
        loadImage(imgList[currentPosition][0], "1")
        loadImage(imgList[currentPosition][0], "1.1")
        loadImage(imgList[currentPosition][1], "2")
        loadImage(imgList[currentPosition][1], "2.2")
        loadImage(imgList[currentPosition][2], "3")
        loadImage(imgList[currentPosition][2], "3.3")
        loadImage(imgList[currentPosition][3], "4")
        loadImage(imgList[currentPosition][3], "4.4")
        loadImage(imgList[currentPosition][4], "5")
        loadImage(imgList[currentPosition][4], "5.5")
        loadImage(imgList[currentPosition][5], "6")
        loadImage(imgList[currentPosition][5], "6.6")

        viewBinding.lottieView.playAnimation()
    }

    /**
     * Registers a Lottie callback that decodes the drawable when the animation asks for the image
     * at that key.
     */
    private fun loadImage(drawableRes: Int, key: String) {
        viewBinding.lottieView.addValueCallback(
            KeyPath(key), LottieProperty.IMAGE
        ) { frameInfo: LottieFrameInfo<Bitmap> ->
            var options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            // A sample size of 4 decodes a quarter of the width and height, about one sixteenth of
            // the pixels.
            options.inSampleSize = 4
            return@addValueCallback BitmapFactory.decodeResource(resources, drawableRes, options)
        }
    }

    override fun initData() {
        viewModel.callInfo.observe(this) {
            currentCallInfo = it
            // A created call is given 30 seconds; mode 3 then cancels it and starts matching
            // again. An earlier call's timer is dropped, so it cannot cancel a newer call.
            callTimer?.cancel()
            callTimer = if (it != null) doTime(30, 3) else null
        }
        viewModel.matchInfo.observe(this) {
            viewBinding.ivPic.setImageUrlByHost(it.headPic)
            imgList = ListUtils.averageAssignFixLength(list, 6)
        }
        viewModel.callMatch.observe(this) {
            // The match is given the time the response expects; mode 1 then cancels it with
            // timeEnd set. A re-match replaces the earlier deadline.
            matchTimer?.cancel()
            matchTimer = doTime(it.expectedTime, 1)
        }

        viewModel.matchCancel.observe(this) {
            // A pending call is cancelled as "Timeout" on any successful cancel, even when the
            // screen stays open.
            if (it == true && currentCallInfo != null) {
                viewModel.netCallCancel(currentCallInfo!!.callId.toString(), "Timeout")
            }
            if (it == true && timeEnd) {
                TipsToastUtil.showTips(getString(R.string.no_suitable_person_found_please_try_again_later))
                finish()
            }
        }

        // Any match error ends the screen without a tip.
        viewModel.matchError.observe(this) {
            if (it) {
                finish()
            }
        }

    }

    /**
     * Empty, so the system back gesture does nothing and the back icon is the only way to leave.
     */
    override fun onBackPressed() {}


    // i: 2 = not enough balance, 1 = matching timed out, otherwise = pending call timed out
    private var matchTimer: Job? = null
    private var callTimer: Job? = null

    /**
     * Counts down in lifecycleScope, so a pending timer stops with the activity; the tick handler
     * is empty and only onFinish acts.
     */
    private fun doTime(time: Int, i: Int): Job =
        countDownCoroutines(time, lifecycleScope, {}, onFinish = {
            if (i == 2) {
                // The prompt finishes the screen whatever choice the user confirms.
                RechargeBottomDialog.newInstance(
                    "QuickCNotEnough", object : RechargeBottomDialog.OnClickListener {
                        override fun onClickConfirm(
                            isConfirm: Int,
                        ) {
                            finish()
                        }
                    }).show(supportFragmentManager)
            } else if (i == 1) {
                timeEnd = true
                viewModel.setCancelMatch()
            } else {
                // Mode 3 cancels the call and re-matches directly, without going through the
                // matchCancel observer.
                if (currentCallInfo != null) {
                    viewModel.netCallCancel(currentCallInfo!!.callId.toString(), "Timeout")
                    viewModel.setNetcallMatch()
                }
            }
        })


    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun receiveEvent(event: Event<*>?) {
        // A null event throws here; unknown codes are ignored.
        when (event!!.code) {
            6 -> {
                val gson = Gson()
                val customInfo = gson.fromJson(
                    JsonUtil.serializeAsString((event.data as Message).content),
                    CustomGiftInfo::class.java
                )
                val matchMessages: List<VideoMatchIm> = Gson().fromJson(
                    customInfo.data,
                    object : TypeToken<ArrayList<VideoMatchIm>?>() {}.type
                )
                // Only the first entry is used; an empty list throws IndexOutOfBoundsException.
                targetId = matchMessages[0].data.context.friendUser.userId.toString()
                // Creating the call posts callInfo, which arms the 30-second call deadline.
                viewModel.netCallCreate(targetId, isFree)
            }

            1006 ->{
                viewModel.setCancelMatch()
                // Posting null also reaches the call info observer, which clears currentCallInfo
                // and drops the pending call's timer.
                viewModel.callInfo.postValue(null)
                viewModel.setNetcallMatch()
            }

            // Handled the same way as 1006.
            1115 ->{
                viewModel.setCancelMatch()
                viewModel.callInfo.postValue(null)
                viewModel.setNetcallMatch()
            }

            4 -> {
                val data = event.data as NetCallAcceptData
                // targetId comes from the last code 6 message, so it is still "" if acceptance
                // arrives before any match.
                PageUtils.agoraDetail(
                    targetId,
                    data.context.netCallToken,
                    data.context.channelId,
                    data.context.callId,
                )
                finish()
            }
        }
    }
}
