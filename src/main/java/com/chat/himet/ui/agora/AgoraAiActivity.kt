/*
 * Runs a video call screen whose far side is a video played from h5Url plus "/" plus the token
 * extra, while the local camera preview comes from the Agora engine. initView reads the intent
 * extras, starts a one-second call timer, sets up the local preview and starts playback. initData
 * binds the AgoraDetailVM LiveData to the views and the gift panel, and initClick routes buttons
 * to the view model and dialogs. Gift messages that arrive as event code 1003 start a downloaded
 * EVA animation and a gift banner. When the video ends or the user hangs up, the call-finish page
 * opens with the elapsed duration and the activity finishes; finish and onDestroy then release the
 * player, the timer and the preview.
 */
package com.chat.himet.ui.agora

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.chat.himet.R
import com.chat.himet.adapter.QuickGiftVideoAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityAgoraAiBinding
import com.chat.himet.dialog.CommonDialog
import com.chat.himet.dialog.HangUpDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.dialog.UnsubscribeDialogFragment
import com.chat.himet.dialog.ReportDialogFragment
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.handler.AgoraEventListener
import com.chat.himet.helper.StorageHelper
import com.chat.himet.manager.AgoraManager
import com.chat.himet.ui.recharge.RechargeBottomDialog
import com.chat.himet.utils.EvaDownloader
import com.chat.himet.utils.roonutils.RongManage
import com.chat.himet.weight.gift.GiftCountAdapter
import com.chat.himet.weight.gift.GiftInputListener
import com.chat.himet.weight.gift.NormalGiftAdapter
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.Gift
import com.chat.lib_common.bean.GiftListIm
import com.chat.lib_common.bean.HangUpInfo
import com.chat.lib_common.bean.CustomGiftInfo
import com.chat.lib_common.bean.QuickGift
import com.chat.lib_common.bean.StreamingData
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.JsonUtil
import com.chat.lib_common.utils.TimeUtils
import com.chat.lib_common.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.yy.yyeva.util.EvaVideoEntity

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.video.VideoCanvas
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.rong.imlib.model.Message

import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Ai拨打视频
 */
@Route(path = RouterPath.PATH_AGORA_AI)
class AgoraAiActivity : BaseActivity<ActivityAgoraAiBinding>(), AgoraEventListener {
    /**
     * Holds the per-second interval subscription from initView so that clearTime can dispose it
     * and stop the ticks once the screen is destroyed.
     */
    private var callDurationTimer: Disposable? = null
    var remoteVideo: VideoCanvas? = null
    /**
     * Filled from intent extras in initView. getStringExtra(...).toString() turns a missing extra
     * into the text "null", not an empty string, and that text is still sent to the view model
     * calls.
     */
    var targetId = ""
    var token = ""
    var channelId = ""
    var callId = ""
    /**
     * Seconds elapsed, equal to the interval's tick count. The first tick is 0 and the tenth
     * second gives 10. It is passed through toInt() as the call duration in HangUpInfo.
     */
    var duration = 0L
    /**
     * Only the exact text "False" mutes the player. Any other value, including "null" from a
     * missing extra, leaves sound on.
     */
    var soundSwitch = "False"
    private var blackDialog: CommonDialog? = null        //黑名单
    private var blackSuccessDialog: CommonDialog? = null        //黑名单成功弹框
    private var dialogHangUp: HangUpDialog? = null        //挂断
    private val viewModel: AgoraDetailVM by viewModels()
    /**
     * Created on the first gift animation in play(url) and reused for later gifts.
     */
    private var evaDownloader: EvaDownloader? = null
    /**
     * Returning true opts this screen into the event bus that feeds receiveEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Quick-gift row adapter. It is filled from quickGiftInfo, and tapping an item sends that gift
     * with a count of "1".
     */
    private val quickAdapter: QuickGiftVideoAdapter by lazy {
        QuickGiftVideoAdapter()
    }

    /**
     * Only code 1003 is handled, and its data must be an IM Message. The message content is
     * serialized to JSON and parsed as CustomGiftInfo, then its data string is parsed again as a
     * GiftListIm list, of which only the first entry is used. An empty list throws on index 0.
     */
    override fun receiveEvent(event: Event<*>?) {
        if (event!!.code == 1003) {
            val message = event.data as Message
            val giftInfo: CustomGiftInfo = Gson().fromJson(
                JsonUtil.serializeAsString(message.content),
                CustomGiftInfo::class.java,
            )

            // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
            // GiftListIm objects rather than plain maps.
            val listType = object :
                TypeToken<ArrayList<GiftListIm?>?>() {}.type
            val giftList: List<GiftListIm> =
                Gson().fromJson(giftInfo.data, listType)
            // The animation URL joins h5Url, a slash and mp4Url. For example, mp4Url "g/a.mp4"
            // becomes h5Url + "/g/a.mp4". This step runs in any lifecycle state.
            play(StorageHelper.h5Url + "/" + giftList[0].data.context.specialParams.mp4Url)
            // The banner is only added while the screen is in the foreground. The animation above
            // has already started either way.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                val streamingData = StreamingData()
                streamingData.giftId = giftList[0].data.context.giftId
                streamingData.giftPic = giftList[0].data.context.giftPic
                streamingData.giftName = giftList[0].data.context.giftName
                streamingData.headPic = giftList[0].data.context.targetUserInfo.headPic
                streamingData.nickname = giftList[0].data.context.targetUserInfo.nickname
                streamingData.time = giftList[0].data.context.data.createTime
                streamingData.times = giftList[0].data.context.data.consumeCount
                viewBinding.simpleGift.handleSendGiftNotification(
                    streamingData
                )
            }
        }
    }

    override fun getInflater(): (LayoutInflater) -> ActivityAgoraAiBinding {
        return ActivityAgoraAiBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(false)
            init()
        }
        targetId = intent.getStringExtra("targetId").toString()
        token = intent.getStringExtra("token").toString()
        channelId = intent.getStringExtra("channelId").toString()
        callId = intent.getStringExtra("callId").toString()
        soundSwitch = intent.getStringExtra("ai_soundSwitch").toString()
        // The result arrives through anchorInfoBean, which initData observes to fill the header,
        // the cover and the follow button.
        viewModel.getAnchorInfo(targetId)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        ) //防止录屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registers this activity for Agora callbacks. onDestroy later clears the handler list.
        AgoraManager.mHandler.addHandler(this)

        val startTime = TimeUtils.getNowMills() / 1000
        // Disposes any earlier subscription before replacing it, so two timers never write to
        // duration at once.
        callDurationTimer?.dispose()
        // interval(0, 1, SECONDS) emits 0 at once, then 1, 2 and so on. Observing on the main
        // thread lets each tick touch the views, and the empty error consumer stops RxJava from
        // raising OnErrorNotImplementedException.
        callDurationTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ integer ->
                duration = integer
                // From the tenth second on, every tick shows the tips view again.
                if (duration >= 10) {
                    viewBinding.clTips.visible()
                }
                viewBinding.tvTime.text = TimeUtils.formatDuration(integer)
            }, { })

        // -1, -1 are MATCH_PARENT, so the TextureView fills the local preview container.
        var v = TextureView(this)
        viewBinding.localVideoViewContainer.addView(v, -1, -1)

        // RENDER_MODE_HIDDEN scales the camera frame to fill the view, cropping the overflow.
        AgoraManager.rtcEngine?.setupLocalVideo(VideoCanvas(v, Constants.RENDER_MODE_HIDDEN))
        AgoraManager.startPreview()

        viewBinding.tvTips.text = channelId
        // Gift panel data arrives later through the giftInfo observer.
        viewModel.getGiftInfo_2()


        //强制设置为SurfaceView
        GSYVideoType.setRenderType(1)
        //需要静音
        GSYVideoManager.instance().setNeedMute(soundSwitch == "False")
        //显示类型
        GSYVideoType.setShowType(4)

        // onStartPrepared hides the cover image once loading begins. onAutoComplete treats the end
        // of the video as the end of the call.
        viewBinding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                viewBinding.ivCover.gone()
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // The result page opens only if anchor info has loaded. The first two HangUpInfo
                // fields both take the anchor's userId, and duration is the tick count when
                // playback ended. The activity finishes in either case.
                if (viewModel.anchorInfoBean.value != null) {
                    PageUtils.goCallFinishAi(
                        HangUpInfo(
                            viewModel.anchorInfoBean.value!!.baseInfoVO.userId.toInt(),
                            viewModel.anchorInfoBean.value!!.baseInfoVO.userId.toInt(),
                            duration.toInt(),
                            0,
                            0,
                            "",
                            "0",
                            viewModel.anchorInfoBean.value!!.baseInfoVO.headPic,
                            viewModel.anchorInfoBean.value!!.baseInfoVO.nickname,
                            viewModel.anchorInfoBean.value!!.follow,
                            targetId
                        ),
                        false
                    )
                }
                finish()
            }
        })

        // The remote video URL is h5Url, a slash and the token extra.
        viewBinding.videoPlayer.setUp(
            StorageHelper.h5Url + "/" + token, true,
            ""
        )
        viewBinding.videoPlayer.startPlayLogic()
    }

    override fun initData() {
        // Runs on every anchor-info update, including the refetch after a follow. The heart button
        // is hidden only when follow is exactly "True".
        viewModel.anchorInfoBean.observe(this) {
            viewBinding.ivCover.setImageUrlByHost(it.baseInfoVO.headPic)
            viewBinding.tipsPic.setImageUrlByHost(it.baseInfoVO.headPic)
            viewBinding.anchorPic.setImageUrlByHost(it.baseInfoVO.headPic)
            viewBinding.tvStatus.text = it.baseInfoVO.nickname
            viewBinding.itemPrice.text = it.baseInfoVO.videoFee
            if (it.follow == "True") {
                viewBinding.ivLike.gone()
            } else {
                viewBinding.ivLike.visible()
            }
        }
        viewModel.quickGiftInfo.observe(this) {
            quickAdapter.setList(it)
        }
        // After a successful send, the panel balance is refreshed and the gift is forwarded over
        // the IM channel.
        viewModel.giftResult.observe(this) {
            viewBinding.panelEmotion2.setMoney(it.beans)
            viewModel.sendGiftToRong(it.giftInfo)
        }
        // A true value opens the recharge sheet from the quick-gift source, and its confirm
        // callback does nothing.
        viewModel.rechargeStatus.observe(this) {
            if (it == true) {
                RechargeBottomDialog.newInstance("QuickVideoGift", object :
                    RechargeBottomDialog.OnClickListener {
                    override fun onClickConfirm(position: Int) {

                    }
                }).show(supportFragmentManager)
            }
        }

        // Preselects the first gift of the first group and its first count option, in the static
        // selections that setSend reads later. An empty group, gift or count list throws on index
        // 0.
        viewModel.giftInfo.observe(this) {
            it.giftGroupList[0].giftList[0].isChose = true
            NormalGiftAdapter.selectedGift = it.giftGroupList[0].giftList[0]
            GiftCountAdapter.selectedCount = it.giftGroupList[0].giftList[0].countItemList[0]
            viewBinding.panelEmotion2.setAdapter()
            viewBinding.panelEmotion2.setData(it.giftGroupList[0].giftList)
            viewBinding.panelEmotion2.setMoney(it.beans)
            viewBinding.panelEmotion2.setListener(object : GiftInputListener {
                override fun onLongClick(type: String, view: View, emotion: Gift) {

                }

                override fun onClick(type: String, gift: Gift) {
                    viewBinding.panelEmotion2.refresh()
                }

                override fun onClickDelete() {

                }

                override fun onActionUp() {

                }

                // The send uses the static selectedGift and selectedCount. Both are set by the
                // giftInfo observer and changed by the panel's adapters.
                override fun setSend(code: String) {
                    viewModel.sendGift(
                        targetId,
                        NormalGiftAdapter.selectedGift!!.chatGiftId.toString(),
                        GiftCountAdapter.selectedCount!!.countValue.toString()
                    )
                }
            })
        }

        // After a successful block, the IM conversation with the target is removed and a
        // one-button confirmation is shown.
        viewModel.blackStatus.observe(this) {
            if (it == true) {
                RongManage.removeConversation(targetId)
                showBlackSuccessDialog()
            }
        }
        // Copies anchor fields into the hang-up info. A missing anchor bean turns each field into
        // the text "null" through toString, and the screen then finishes.
        viewModel.hangUpinfo.observe(this) {
            it.targetHeadPic = viewModel.anchorInfoBean.value?.baseInfoVO?.headPic.toString()
            it.targetUserName = viewModel.anchorInfoBean.value?.baseInfoVO?.nickname.toString()
            it.targetFollow = viewModel.anchorInfoBean.value?.follow.toString()
            it.targetid = viewModel.anchorInfoBean.value?.baseInfoVO?.userId.toString()

            finish()
        }
        // The toast is shown only for a non-empty message. The follow state is then refetched, so
        // the heart button's visibility comes from the server's reply.
        viewModel.followBean.observe(this) {
            if (!TextUtils.isEmpty(it.toastMsg)) {
                ToastUtils.showNormal(it.toastMsg)
            }
            viewModel.getAnchorInfo(targetId)
        }
        friendUid.observe(this) {
            runOnUiThread {
            }
        }
    }

    override fun initClick() {
        viewBinding.ivChange.onClick {
            AgoraManager.switchCamerareview()
        }

        viewBinding.ivRecharge.onClick {
            RechargeBottomDialog.newInstance("OtherRecharge", object :
                RechargeBottomDialog.OnClickListener {
                override fun onClickConfirm(position: Int) {

                }
            }).show(supportFragmentManager)
        }
        viewBinding.ivGift.onClick {
            viewBinding.panelEmotion2.visible()
        }
        viewBinding.videoPlayer.onClick {
            viewBinding.panelEmotion2.gone()
        }
        //挂断
        viewBinding.ivFinish.onClick {
            showHangUp()
        }
        //关注
        viewBinding.ivLike.onClick {
            viewModel.setFollow(targetId)
        }
        //拉黑
        viewBinding.ivMore.onClick {
            // Choice 0 opens the report dialog and blocks only when it is confirmed. Choice 1
            // blocks at once, and other positions are ignored.
            UnsubscribeDialogFragment.newInstance(object :
                UnsubscribeDialogFragment.OnClickListener {
                override fun onClickConfirm(position: Int) {
                    when (position) {
                        0 -> {
                            ReportDialogFragment.newInstance(object :
                                ReportDialogFragment.OnClickListener {
                                override fun onClickConfirm() {
                                    viewModel.setBlack(targetId)

                                }
                            }).show(supportFragmentManager)
                        }

                        1 -> {
                            viewModel.setBlack(targetId)
                        }
                    }
                }
            }).show(supportFragmentManager)
        }

        // Quick gifts always send a count of "1" for the tapped item's chatGiftId.
        quickAdapter.setOnItemClickListener { adapter, view, position ->
            val item: QuickGift = quickAdapter.getItem(position)
            viewModel.sendGift(targetId, item.chatGiftId.toString(), "1")
        }
        //点击灰色部分，隐藏面板(礼物面板)
        viewBinding.clMain.onClick {
            viewBinding.panelEmotion2.gone()
        }

        viewBinding.view.onClick {
            viewBinding.panelEmotion2.gone()
        }

        // onVideoComplete resets the disableAllClick flag that play(videoInfo) sets when an
        // animation starts.
        viewBinding.player.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoComplete() {
                disableAllClick = false
            }

            override fun onVideoDestroy() {
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
            }
        })
    }


    /**
     * 礼物动画
     */
    private fun play(url: String) {
        // Creates the downloader once and reuses it for later gifts.
        if (evaDownloader == null) {
            evaDownloader = EvaDownloader(this)
        }
        // URL(url) throws MalformedURLException when the joined string is not a valid URL. A
        // failed download or parse lands in onError, which does nothing.
        evaDownloader?.decodeFromURL(URL(url),
            object : EvaDownloader.ParseCompletion {
                override fun onComplete(videoItem: EvaVideoEntity) {  //视频文件下载并且解析成功
                    // Passes the parsed entity to the overload that plays from the cache folder.
                    play(videoItem)
                }

                override fun onError() { //视频文件下载或者解析失败
                }
            })
    }

    private fun play(videoInfo: EvaVideoEntity) {
        // Runs on a new thread. If the entity's cache folder is missing, it logs and returns
        // without touching the click flag. Otherwise it blocks clicks and plays the muted
        // animation.
        Thread {
            val mCacheDir = videoInfo.mCacheDir
            Log.i(
                "@!",
                "play file address ${mCacheDir.absolutePath}"
            )
            if (!mCacheDir.exists()) {
                Log.e(
                    "@!",
                    "${mCacheDir.absolutePath} is not exist"
                )
                return@Thread
            }
            disableAllClick = true
            viewBinding.player.setMute(true)
            viewBinding.player.startPlay(mCacheDir)
        }.start()
    }

    /**
     * 黑名单成功弹窗
     */
    private fun showBlackSuccessDialog() {
        // Stops a second success dialog from opening while one is still on screen.
        if (blackSuccessDialog != null && blackSuccessDialog!!.isShowing) {
            return
        }

        // A new dialog is built each time. setLeftButton(null) leaves only the confirm button, and
        // both callbacks do nothing.
        blackSuccessDialog = CommonDialog(this)
        blackSuccessDialog!!.show()
        blackSuccessDialog?.setTitle(getString(R.string.blacklist))
            ?.setContent(getString(R.string.black_success))
            ?.setLeftButton(null)
            ?.setRightButton(getString(R.string.sure))
            ?.setListener(object : ICancelConfirmListener<String?> {
                override fun onClickCancel(obj: String?) {}
                override fun onClickConfirm(obj: String?) {}
            })
    }

    /**
     *  停止计时器Timer
     */
    fun clearTime() {
        // Stops the call timer, so duration keeps its last value.
        callDurationTimer?.dispose()

    }

    /**
     * Stops the camera preview, detaches the local video and removes every registered RTC handler,
     * including any not added by this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearTime()
        AgoraManager.stopPreview()
        AgoraManager.rtcEngine?.setupLocalVideo(null)
        // Remove all event handlers
        AgoraManager.mHandler.removeAllHandlers()
    }

    /**
     * The callback is detached before release, so no further player events reach this activity
     * after finish.
     */
    override fun finish() {
        super.finish()
        viewBinding.videoPlayer.setVideoAllCallBack(null)
        viewBinding.videoPlayer.release()
    }

    /**
     * Pausing and resuming the video follows the activity's own pause and resume.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()
    }

    /**
     * Back presses are swallowed. The screen closes only through the hang-up dialog, the end of
     * the video or the hang-up info observer.
     */
    override fun onBackPressed() {
        return
    }

    /**
     * Guards against two hang-up dialogs. The left "hang up" button goes to onClickCancel, which
     * opens the result page when anchor info exists and then finishes. The right "continue" button
     * only closes the dialog.
     */
    private fun showHangUp() {
        if (dialogHangUp != null && dialogHangUp!!.isShowing) {
            return
        }

        dialogHangUp = HangUpDialog(this)
        dialogHangUp!!.show()
        dialogHangUp?.setTitle(getString(R.string.confirm_hang_up))
            ?.setContent(getString(R.string.she_still_wants_to_chat_with_you_are_you_sure_you_want_to_hang_up))
            ?.setLeftButton(getString(R.string.hang_up))
            ?.setRightButton(getString(R.string.continues))
            ?.setListener(object : ICancelConfirmListener<String?> {
                override fun onClickCancel(obj: String?) {
                    if (viewModel.anchorInfoBean.value != null) {
                        PageUtils.goCallFinishAi(
                            HangUpInfo(
                                viewModel.anchorInfoBean.value!!.baseInfoVO.userId.toInt(),
                                viewModel.anchorInfoBean.value!!.baseInfoVO.userId.toInt(),
                                duration.toInt(),
                                0,
                                0,
                                "0",
                                "0",
                                viewModel.anchorInfoBean.value!!.baseInfoVO.headPic,
                                viewModel.anchorInfoBean.value!!.baseInfoVO.nickname,
                                viewModel.anchorInfoBean.value!!.follow,
                                targetId
                            ),
                            false
                        )
                    }
                    finish()
                }

                override fun onClickConfirm(obj: String?) {}
            })
    }

    /**
     * Agora callbacks required by AgoraEventListener. None of them changes the screen.
     */
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
    }

    override fun onError(err: Int) {
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {

    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onConnectionLost() {
    }

    /**
     * Created lazily on first access. initData observes it.
     */
    val friendUid: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
}
