/*
 * Runs the screen for a live one-to-one video call: it reads the call identifiers from the
 * launching intent, binds a local camera preview, joins the channel through AgoraManager and
 * attaches the remote user's video when that user joins. AgoraDetailVM does the network work, and
 * its LiveData results drive the UI: anchor profile, gift panel, quick-gift row, follow, block and
 * hang-up outcomes. Incoming app events trigger gift animations played from downloaded files, the
 * recharge button or a hang-up, and they read the elapsed-seconds counter that a ticker keeps
 * updating. initView starts the call, initData wires the observers, initClick wires the controls,
 * and onDestroy stops the ticker, ends the video and removes every registered event handler.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.chat.himet.R
import com.chat.himet.adapter.QuickGiftVideoAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityAgoraDetailBinding
import com.chat.himet.dialog.CommonDialog
import com.chat.himet.dialog.HangUpDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.dialog.ReportDialogFragment
import com.chat.himet.dialog.UnsubscribeDialogFragment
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
import com.chat.lib_common.bean.AnchorInfoBean
import com.chat.lib_common.bean.CustomGiftInfo
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.Gift
import com.chat.lib_common.bean.GiftListIm
import com.chat.lib_common.bean.StreamingData
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.ButtonDelayUtil
import com.chat.lib_common.utils.JsonUtil
import com.chat.lib_common.utils.TimeUtils
import com.chat.lib_common.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.yy.yyeva.util.EvaVideoEntity
import io.agora.rtc2.Constants.RENDER_MODE_HIDDEN
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.rong.imlib.model.Message
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = RouterPath.PATH_AGORA_DETAIL)
class AgoraDetailActivity : BaseActivity<ActivityAgoraDetailBinding>(), AgoraEventListener {


    /**
     * Call identifiers filled from the intent in initView; targetId addresses the other party in
     * every view-model request, channelId and token are used to join, and callId is sent with each
     * hang-up.
     */
    var targetId = ""
    var token = ""
    var channelId = ""
    var callId = ""

    private val viewModel by viewModels<AgoraDetailVM>()

    private val quickAdapter by lazy {
        QuickGiftVideoAdapter()
    }

    var currentAnchorInfoBean: AnchorInfoBean? = null

    /**
     * Supplies the inflate function from which the base class builds viewBinding.
     */
    override fun getInflater(): (LayoutInflater) -> ActivityAgoraDetailBinding {
        return ActivityAgoraDetailBinding::inflate
    }

    /**
     * Ticker handle, disposed before any restart in initView and again by clearTime from
     * onDestroy.
     */
    private var callDurationTimer: Disposable? = null
    /**
     * Last ticker value, which equals the seconds since the ticker started; every hang-up sends it
     * as text, so after 65 ticks netCallHangUp receives "65".
     */
    var duration = 0L
    var remoteVideo: VideoCanvas? = null
    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(false)   //状态栏字体是深色，不写默认为亮色
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(false)
            .init()
        // getStringExtra returns null for a missing extra, and Kotlin's toString on null gives the
        // text "null", so these fields never hold null.
        targetId = intent.getStringExtra("targetId").toString()
        token = intent.getStringExtra("token").toString()
        channelId = intent.getStringExtra("channelId").toString()
        callId = intent.getStringExtra("callId").toString()
        viewModel.getAnchorInfo(targetId)
        // 禁止截屏录屏。
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // 设置应用运行时保持屏幕高亮。
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registers this activity for engine callbacks such as onUserJoined; onDestroy removes all
        // handlers again.
        AgoraManager.mHandler.addHandler(this)
        var time = TimeUtils.getNowMills() / 1000
        callDurationTimer?.dispose()
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, … each second; observing on the
        // main thread lets the subscriber write tvTime directly.
        callDurationTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ timeCount ->
                duration = timeCount;
                viewBinding.tvTime.text = TimeUtils.formatDuration(timeCount)
            }) { throwable ->
            }
        // The local preview surface is attached, filling its container (-1 is MATCH_PARENT),
        // before startPreview and joinChannel run, so the engine has a render target when the
        // camera starts.
        val localSurfaceView = TextureView(this)
        viewBinding.localVideoViewContainer.addView(localSurfaceView, -1, -1)
        AgoraManager.rtcEngine?.setupLocalVideo(
            VideoCanvas(
                localSurfaceView,
                RENDER_MODE_HIDDEN
            )
        )
        AgoraManager.startPreview()
        AgoraManager.joinChannel(channelId, token)
        viewBinding.recyclerQuick.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recyclerQuick.adapter = quickAdapter
        // Both requests return through the quickGiftInfo and giftInfo observers registered in
        // initData.
        viewModel.getQuickGiftsInfo()
        viewModel.getGiftInfo_2()

    }

    override fun initData() {

        viewModel.anchorInfoBean.observe(this) {
            currentAnchorInfoBean = it
            viewBinding.ivCover.setImageUrlByHost(it.baseInfoVO.headPic)
            viewBinding.anchorPic.setImageUrlByHost(it.baseInfoVO.headPic)
            viewBinding.tvStatus.text = it.baseInfoVO.nickname
            viewBinding.itemPrice.text = it.baseInfoVO.videoFee
            // Follow state is compared with the exact string "True"; any other value, including
            // null, shows the follow button.
            if (currentAnchorInfoBean?.follow == "True") {
                viewBinding.ivLike.gone()
            } else {
                viewBinding.ivLike.visible()
            }
        }

        viewModel.quickGiftInfo.observe(this) {
            quickAdapter.setList(it)
        }
        // A successful send refreshes the panel's balance and then forwards the returned gift info
        // to the Rong side through the view model.
        viewModel.giftResult.observe(this) {
            viewBinding.panelEmotion2.setMoney(it.beans)
            viewModel.sendGiftToRong(it.giftInfo)
        }
        viewModel.rechargeStatus.observe(this) {
            if (it == true) {
                RechargeBottomDialog.newInstance(
                    "QuickVideoGift",
                    object : RechargeBottomDialog.OnClickListener {
                        override fun onClickConfirm(item: Int) {
                        }
                    }).show(supportFragmentManager)

            }
        }

        // Expects at least one gift group, one gift in it and one count item in that gift; the
        // first gift and its first count become the shared static selections before the panel is
        // built, because setSend reads them later.
        viewModel.giftInfo.observe(this) {
            it.giftGroupList.get(0).giftList.get(0).isChose = true
            NormalGiftAdapter.selectedGift =
                it.giftGroupList.get(0).giftList.get(0)
            GiftCountAdapter.selectedCount = it.giftGroupList.get(0).giftList.get(0)
                .countItemList.get(0)
            viewBinding.panelEmotion2.setAdapter()
            viewBinding.panelEmotion2.setData(it.giftGroupList.get(0).giftList)
            viewBinding.panelEmotion2.setMoney(it.beans)
            viewBinding.panelEmotion2.setListener(object : GiftInputListener {
                override fun onLongClick(type: String, view: View, emotion: Gift) {
                }

                override fun onActionUp() {

                }

                override fun onClickDelete() {

                }

                override fun onClick(type: String, gift: Gift) {
                    viewBinding.panelEmotion2.refresh()
                }

                // Sends the currently shared selection (gift id and count value) to targetId and
                // hides the panel without waiting for the result.
                override fun setSend(code: String) {

                    viewModel.sendGift(
                        targetId,
                        NormalGiftAdapter.selectedGift!!.chatGiftId.toString(),
                        GiftCountAdapter.selectedCount!!.countValue.toString()
                    )

                    viewBinding.panelEmotion2.gone()
                }
            })
        }
        viewModel.blackStatus.observe(this) {
            if (it == true) {
                RongManage.removeConversation(targetId)
                showBlackSuccessDialog()
            }
        }

        // The hang-up result is enriched with the anchor profile last seen; if no profile arrived
        // yet, these fields become the text "null".
        viewModel.hangUpinfo.observe(this) {
            it.targetHeadPic = currentAnchorInfoBean?.baseInfoVO?.headPic.toString()
            it.targetUserName = currentAnchorInfoBean?.baseInfoVO?.nickname.toString()
            it.targetFollow = currentAnchorInfoBean?.follow.toString()
            it.targetid = currentAnchorInfoBean?.baseInfoVO?.userId.toString()
            // Routes on the returned beans value: "2500" gives 2500.0 ≥ 2000.0 and opens
            // goCallFinish, while "1500" opens goCallFinishAi with true. Either way the video ends
            // and the screen closes.
            if (it.beans.toDouble() >= 2000.0) {
                PageUtils.goCallFinish(it)
            } else {
                PageUtils.goCallFinishAi(it, true)
            }
            AgoraManager.endVideo()
            finish()
        }
        // After a follow request, any toast text is shown and the anchor info is fetched again, so
        // the follow button visibility reflects the new state.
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
        viewBinding.llRecharge.onClick {
            RechargeBottomDialog.newInstance(
                "QuickVNotEnough",
                object : RechargeBottomDialog.OnClickListener {
                    override fun onClickConfirm(item: Int) {
                    }
                }).show(supportFragmentManager)

        }
        viewBinding.ivChange.onClick {
            AgoraManager.switchCamerareview()
        }
        viewBinding.ivRecharge.onClick {
            RechargeBottomDialog.newInstance(
                "QuickChatGift",
                object : RechargeBottomDialog.OnClickListener {
                    override fun onClickConfirm(item: Int) {
                    }
                }).show(supportFragmentManager)
        }

        viewBinding.ivGift.onClick {
            viewBinding.panelEmotion2.visible()
        }

        viewBinding.ivFinish.onClick {
            showHangUp()
        }
        viewBinding.ivLike.onClick {
            viewModel.setFollow(targetId)
        }
        viewBinding.ivMore.onClick {
            UnsubscribeDialogFragment.newInstance(object :
                UnsubscribeDialogFragment.OnClickListener {
                // Item 0 opens the report dialog, and confirming it blocks the anchor; item 1
                // blocks directly. The outcome arrives through the blackStatus observer.
                override fun onClickConfirm(item: Int) {
                    when (item) {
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
        // ButtonDelayUtil throttles rapid taps; a quick gift always sends a count of "1".
        quickAdapter.setOnItemClickListener { adapter, view, position ->
            if (ButtonDelayUtil.canClick()) {
                val item = quickAdapter.getItem(position)
                viewModel.sendGift(
                    targetId,
                    item.chatGiftId.toString(), "1"
                )
            }
        }
        // A tap on the main area first closes an open gift panel; only when the panel is not
        // visible does it toggle pure mode.
        viewBinding.clMain.onClick {
            if (viewBinding.panelEmotion2.visibility == View.VISIBLE) {
                viewBinding.panelEmotion2.gone()
            } else {
                setPureMode()
            }

        }
        viewBinding.panelEmotion2.binding.tvMoeny.onClick {
            RechargeBottomDialog.newInstance(
                "QuickChatGift",
                object : RechargeBottomDialog.OnClickListener {
                    override fun onClickConfirm(item: Int) {
                    }
                }).show(supportFragmentManager)
        }
        viewBinding.player.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            // Clears the click lock that play sets before an animation starts.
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
     * Uses clAnchor's visibility as the only toggle state: if it is visible, all five controls are
     * hidden, otherwise all five are shown.
     */
    private fun setPureMode() {
        if (viewBinding.clAnchor.visibility == View.VISIBLE) {
            viewBinding.clAnchor.invisible()
            viewBinding.ivMore.invisible()
            viewBinding.ivFinish.invisible()
            viewBinding.recyclerQuick.invisible()
            viewBinding.ivChange.invisible()

        } else {
            viewBinding.clAnchor.visible()
            viewBinding.ivMore.visible()
            viewBinding.ivFinish.visible()
            viewBinding.recyclerQuick.visible()
            viewBinding.ivChange.visible()
        }
    }

    val friendUid: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Engine callbacks are not guaranteed to arrive on the main thread, so the view work is posted
     * through ThreadUtils; the cover image is removed and the joined uid's video is rendered into
     * a new TextureView that fills the remote container.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        ThreadUtils.runOnUiThread {
            viewBinding.ivCover.gone()
            val mSecondSurfaceView = RtcEngine.CreateTextureView(this)
            viewBinding.remoteVideoViewContainer.addView(
                mSecondSurfaceView,
                -1,
                -1
            )
            remoteVideo = VideoCanvas(
                mSecondSurfaceView,
                RENDER_MODE_HIDDEN, uid
            )
            AgoraManager.rtcEngine!!.setupRemoteVideo(remoteVideo)
        }

        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    override fun onError(err: Int) {
    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
    }

    override fun onConnectionLost() {
    }

    private var evaDownloader: EvaDownloader? = null
    /**
     * The downloader is created on first use and reused; on successful decode the entity overload
     * plays it, and decode errors are ignored.
     */
    private fun play(url: String) {
        if (evaDownloader == null) {
            evaDownloader = EvaDownloader(this)
        }
        evaDownloader?.decodeFromURL(
            URL(url),
            object : EvaDownloader.ParseCompletion {
                override fun onComplete(videoItem: EvaVideoEntity) {

                    play(videoItem)
                }

                override fun onError() {
                }
            })
    }

    /**
     * Playback needs the entity's mCacheDir to exist on disk; otherwise only an error is logged.
     * Clicks are locked and the player is muted before start.
     */
    private fun play(videoInfo: EvaVideoEntity) {
        Thread {
            videoInfo.mCacheDir.run {
                Log.i("@!", "play file address " + this.absolutePath)
                if (exists()) {

                    disableAllClick = true
                    viewBinding.player.setMute(true)
                    viewBinding.player.startPlay(this)
                } else {
                    Log.e("@!", "${this.absolutePath} is not exist")
                }
            }
        }.start()
    }

    private var blackSuccessDialog: CommonDialog? = null

    /**
     * Returns early while a previous success dialog is still showing; otherwise a fresh dialog is
     * created, shown, then given its texts, with only a confirm button.
     */
    private fun showBlackSuccessDialog() {
        if (blackSuccessDialog != null) {
            if (blackSuccessDialog!!.isShowing) {
                return
            }
        }
        blackSuccessDialog = CommonDialog(this)
        blackSuccessDialog!!.show()
        blackSuccessDialog?.apply {
            setTitle(getString(R.string.blacklist))
                .setContent(getString(R.string.black_success))
                .setLeftButton(null)
                .setRightButton(getString(R.string.sure))
                .setListener(object : ICancelConfirmListener<String> {
                    override fun onClickCancel(obj: String?) {
                    }

                    override fun onClickConfirm(obj: String?) {

                    }
                })
        }
    }

    private var blackDialog: CommonDialog? = null

    private var dialogHangUp: HangUpDialog? = null

    fun clearTime() {
        callDurationTimer?.dispose()
    }

    /**
     * Back does nothing, so the call can only be left through the hang-up flow or an event that
     * triggers it.
     */
    override fun onBackPressed() {}

    /**
     * Requires a non-null event. Codes 5 and 9 both request a hang-up with the current duration,
     * and the result returns through the hangUpinfo observer.
     */
    override fun receiveEvent(event: Event<*>?) {
        when (event!!.code) {
            5 -> {
                viewModel.netCallHangUp(callId, duration.toString())
            }
            1003 -> {
                // The Rong message content is serialized to JSON and read as CustomGiftInfo, whose
                // data field is itself JSON for a list of GiftListIm; only the first list entry is
                // used below.
                val giftMessage =
                    Gson().fromJson<CustomGiftInfo>(
                        JsonUtil.serializeAsString((event.data as Message).content),
                        CustomGiftInfo::class.java
                    )
                val gifts =
                    Gson().fromJson<ArrayList<GiftListIm>>(
                        giftMessage.data, object :
                            TypeToken<ArrayList<GiftListIm?>?>() {}.type
                    )
                // The animation path joins the host and the relative file path with one slash:
                // with host H and mp4Url "a/b.mp4" the result is "H/a/b.mp4".
                val path =
                    "${StorageHelper.h5Url}/${gifts.get(0).data.context.specialParams.mp4Url}"
                play(path)
                // The animation plays in any state, but the gift banner is only shown while the
                // activity is resumed.
                if (this.lifecycle.currentState === Lifecycle.State.RESUMED) {
                    val data = StreamingData()
                    data.giftId =
                        gifts.get(0).data.context.giftId
                    data.giftPic =
                        gifts.get(0).data.context.giftPic
                    data.giftName = gifts.get(0).data.context.giftName

                    data.headPic =
                        gifts.get(0).data.context.targetUserInfo.headPic
                    data.nickname =
                        gifts.get(0).data.context.targetUserInfo.nickname
                    data.time =
                        gifts.get(0).data.context.time
                    data.times =
                        gifts.get(0).data.context.times

                    viewBinding.simpleGift.handleSendGiftNotification(data)
                }
            }
            // Code 8 reveals the recharge entry.
            8 -> {
                viewBinding.llRecharge.visible()

            }
            9 -> {
                viewModel.netCallHangUp(callId, duration.toString())
            }
        }
    }

    /**
     * Reuses the guard pattern of showBlackSuccessDialog. The left button ("hang up") is wired to
     * onClickCancel and sends the hang-up, and the right button ("continue") does nothing.
     */
    private fun showHangUp() {
        if (dialogHangUp != null) {
            if (dialogHangUp!!.isShowing) {
                return
            }
        }

        dialogHangUp = HangUpDialog(this)
        dialogHangUp!!.show()


        dialogHangUp?.apply {
            setTitle(getString(R.string.confirm_hang_up))
                .setContent(
                    getString(R.string.she_still_wants_to_chat_with_you_are_you_sure_you_want_to_hang_up)
                )
                .setLeftButton(getString(R.string.hang_up))
                .setRightButton(getString(R.string.continues))
                .setListener(object : ICancelConfirmListener<String> {
                    override fun onClickCancel(obj: String?) {
                        viewModel.netCallHangUp(callId, duration.toString())
                    }

                    override fun onClickConfirm(obj: String?) {
                    }
                })
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The ticker is stopped before the video ends, and all event handlers are removed, not just
     * this activity's.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearTime()
        AgoraManager.endVideo()
        AgoraManager.mHandler.removeAllHandlers()
    }
}
