/*
 * Runs the outgoing video call dialing screen. It reads the callee's profile and call options from
 * the launching intent, shows them, plays a ringtone and starts two countdowns. A tap on the call
 * or free button does one of three things: fake calls get a recharge dialog, AI calls hand off to
 * an AI page, and other calls ask NewCallVM to create a call. The view model's LiveData and
 * event-bus events then close the screen, and acceptance switches to the call page. isCanClick is
 * shared by both click handlers and receiveEvent to block repeated call creation, and every exit
 * passes through finish, which stops the ringtone.
 */
package com.chat.himet.ui.newCall

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityNewCallBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ext.setImageUrlByHostBlurMore
import com.chat.himet.manager.VoiceManager
import com.chat.himet.ui.recharge.RechargeBottomDialog
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.CreateCallInfo
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.IMCallInfo
import com.chat.lib_common.bean.NetCallAcceptData
import com.chat.lib_common.bean.TargetUserObj
import com.chat.lib_common.ext.countDownCoroutines
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TipsToastUtil

// 拨号页面
@Route(path = RouterPath.PATH_AGORA_CALL_ME)
class NewCallActivity : BaseActivity<ActivityNewCallBinding>() {
    var targetId = ""
    var head = ""
    var age = "0"
    var sex = "Female"
    var name = ""
    var isFree = "False"
    var price = ""
    var currentCallInfo: CreateCallInfo? = null
    private val viewModel by viewModels<NewCallVM>()
    var fake = false
    var isAI = false
    var aiContent = ""
    var aiTips = ""
    var soundSwitch = "False"

    override fun initView(savedInstanceState: Bundle?) {
        VoiceManager.playRingtone()
        // Missing string extras become the text "null" through toString. For example, an absent
        // isFree reads as "null", fails the "True" check and shows the paid layout.
        targetId = intent.getStringExtra("targetId").toString()
        head = intent.getStringExtra("head").toString()
        age = intent.getStringExtra("age").toString()
        sex = intent.getStringExtra("sex").toString()
        name = intent.getStringExtra("name").toString()
        isFree = intent.getStringExtra("isFree").toString()
        price = intent.getStringExtra("price").toString()
        fake = intent.getBooleanExtra("fake", false)
        isAI = intent.getBooleanExtra("ai_type", false)
        aiContent = intent.getStringExtra("ai_type_content").toString()
        aiTips = intent.getStringExtra("ai_type_tips").toString()
        soundSwitch = intent.getStringExtra("ai_soundSwitch").toString()
        viewBinding.ivBg.setImageUrlByHostBlurMore(head)
        viewBinding.itemPic.setImageUrlByHost(head)
        viewBinding.tvName.text = name
        viewBinding.itemAge.text = age
        viewBinding.itemPriceBottom.text = price
        // Any sex value other than exactly "Female" gets the male icon.
        if (sex.equals("Female")) {
            viewBinding.itemSex.setImageResource(R.drawable.ic_anchor_female)
        } else {
            viewBinding.itemSex.setImageResource(R.drawable.ic_mine_male)
        }
        // Only the exact string "True" counts as free. Free mode shows clFree and makes clCall
        // invisible rather than gone, so its layout space stays reserved.
        if (isFree == "True") {
            viewBinding.clFree.visible()
            viewBinding.tvFree.visible()
            viewBinding.clCall.invisible()
        } else {
            viewBinding.clFree.gone()
            viewBinding.tvFree.gone()
            viewBinding.clCall.visible()
        }
        // Two independent countdowns run in lifecycleScope. Type 1 (30) ends an unanswered call,
        // and type 2 (3) hides the tips banner.
        doTime(totalTime = 30, type = 1)
        doTime(totalTime = 3, type = 2)
    }


    /**
     * The type argument picks the behaviour: type 2 acts only in onFinish, while any other type
     * acts only in onTick, when the tick value is 0.
     */
    private fun doTime(totalTime: Int, type: Int) {
        countDownCoroutines(totalTime, lifecycleScope, onTick = {
            if (type != 2) {
                if (it == 0) {
                    // AI calls just close the page here. Other calls are rejected through the view
                    // model without closing, which leaves closing to the observers in initData.
                    if (isAI) {
                        finish()
                    } else {
                        viewModel.rejectVideoDispatch()
                    }
                }
            }
        }, onFinish = {
            if (type == 2) {
                viewBinding.llTips.gone()
                // Fake calls end the three-second wait with the recharge dialog, whose confirm
                // callback does nothing.
                if (fake) {
                    RechargeBottomDialog.newInstance("QuickVideoGift", object :
                        RechargeBottomDialog.OnClickListener {
                        override fun onClickConfirm(position: Int) {
                        }
                    }).show(supportFragmentManager)
                }
            }

        })
    }

    override fun initClick() {
        // Cancel mirrors the 30-second timeout: it closes for AI calls and rejects the dispatch
        // otherwise.
        viewBinding.tvCancel.onClick {
            if (isAI) {
                finish()
            } else {
                viewModel.rejectVideoDispatch()
            }
        }
        viewBinding.clCall.onClick {
            // Fake calls never create a call from this button; they only open the recharge dialog.
            if (fake) {
                RechargeBottomDialog.newInstance("QuickVideoGift", object :
                    RechargeBottomDialog.OnClickListener {
                    override fun onClickConfirm(position: Int) {
                    }
                }).show(supportFragmentManager)
                return@onClick
            }
            if (!isAI) {
                // isCanClick blocks a second netCallCreate until event code 4 resets it. Because
                // clFree shares the flag, one tap on either button locks both.
                if (isCanClick) {
                    viewModel.netCallCreate(targetId, isFree, "VideoDispatch")
                    isCanClick = false
                }
            } else {
                // With empty AI content there is nothing to hand off, so the page just closes.
                if (TextUtils.isEmpty(aiContent)) {
                    finish()
                    return@onClick
                }
                // This path passes an empty tips argument, unlike the clFree path, which passes
                // aiTips.
                PageUtils.agoraAi(targetId, aiContent, "", "", soundSwitch)
                finish()
            }
        }
        viewBinding.clFree.onClick {
            if (fake) {
                RechargeBottomDialog.newInstance("QuickVideoGift", object :
                    RechargeBottomDialog.OnClickListener {
                    override fun onClickConfirm(position: Int) {
                    }
                }).show(supportFragmentManager)
                return@onClick
            }
            if (!isAI) {
                if (isCanClick) {
                    viewModel.netCallCreate(targetId, isFree, "VideoDispatch")
                    isCanClick = false
                }
            } else {
                if (TextUtils.isEmpty(aiContent)) {
                    finish()
                    return@onClick
                }
                PageUtils.agoraAi(targetId, aiContent, aiTips, "", soundSwitch)
                finish()
            }
        }
    }

    override fun initData() {
        viewModel.callInfo.observe(this) {
            currentCallInfo = it
        }

        viewModel.callBusyStatus.observe(this) {
            // A true busy status closes the page; false is ignored.
            if (it) {
                finish()
            }
        }

        viewModel.callCancelStatus.observe(this) {
            // Before closing, a local "Cancelled" call message is written into the conversation
            // with targetId. It carries the head, name, sex and age read from the intent.
            if (it == true) {
                RongManage.insertLocalCustomMessage(
                    targetId,
                    viewModel.getUserEx(
                        SessionUtils.getUserId().toString(),
                        TargetUserObj(
                            null,
                            null,
                            head, null, name, null, null, targetId, null, sex, age, ""
                        )
                    ),
                    IMCallInfo("Cancelled")
                )
                finish()
            }
        }
    }

    /**
     * Although declared below its uses, this is a property initialised at construction, so it is
     * true before any click.
     */
    var isCanClick = true

    override fun getInflater(): (LayoutInflater) -> ActivityNewCallBinding {
        return ActivityNewCallBinding::inflate
    }

    /**
     * Stopping the ringtone here covers every exit path: timeout, cancel, busy, accept and AI
     * hand-off.
     */
    override fun finish() {
        super.finish()
        VoiceManager.stop()
    }

    override fun receiveEvent(event: Event<*>?) {
        when (event!!.code) {
            4 -> {
                // Code 4 carries NetCallAcceptData, whose token, channel id and call id open the
                // call page before this one closes.
                var info: NetCallAcceptData = event.data as NetCallAcceptData

                PageUtils.agoraDetail(targetId, info.context.netCallToken, info.context.channelId, info.context.callId)
                isCanClick = true
                finish()
            }
            // Codes 1006 and 1115 are handled the same way, with a busy toast and then a close.
            1006 -> {
                TipsToastUtil.showTips(getString(R.string.anthor_busy))
                finish()
            }

            1115 -> {
                TipsToastUtil.showTips(getString(R.string.anthor_busy))
                finish()
            }
            else -> {

            }
        }

    }

    /**
     * Opts in to event delivery, which receiveEvent depends on for acceptance and busy codes.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
