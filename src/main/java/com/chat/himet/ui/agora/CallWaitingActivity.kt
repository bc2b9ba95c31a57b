/*
 * Runs the caller's waiting screen for an outgoing call. It plays the ringtone, shows the callee's
 * details from the intent extras, starts two countdowns and asks the view model to create the
 * call. Observers on the view model's LiveData, plus event-bus events, then close the screen or
 * move on. A busy signal or a cancel result finishes the screen, and an accept event opens the
 * call detail page. The ringtone follows the lifecycle: paused in onPause, restarted in onResume,
 * and destroyed in finish.
 */
package com.chat.himet.ui.agora

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityCallWaitingBinding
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
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TipsToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = RouterPath.PATH_AGORA_CALL)
class CallWaitingActivity : BaseActivity<ActivityCallWaitingBinding>() {

    private val viewModel by viewModels<CallWaitingVM>()
    var targetId: String = ""
    var head: String = ""
    var age: String = "0"
    var sex: String = "Female"
    var name: String = ""
    var isFree: String = "False"
    var entryType: String = "Recommend"
    var rechargeType: String = "OtherRecharge"
    /**
     * Holds the latest value from the callInfo observer, but the cancel paths read
     * viewModel.callInfo directly.
     */
    var currentCallInfo: CreateCallInfo? = null

    override fun getInflater(): (LayoutInflater) -> ActivityCallWaitingBinding =
        ActivityCallWaitingBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        VoiceManager.playRingtone()
        // A missing extra gives the text "null" through toString(), replacing the field's default.
        targetId = intent.getStringExtra("targetId").toString()
        head = intent.getStringExtra("head").toString()
        age = intent.getStringExtra("age").toString()
        sex = intent.getStringExtra("sex").toString()
        name = intent.getStringExtra("name").toString()
        isFree = intent.getStringExtra("isFree").toString()
        entryType = intent.getStringExtra("entry_type").toString()
        rechargeType = intent.getStringExtra("recharge_type").toString()
        viewBinding.ivBg.setImageUrlByHostBlurMore(head)
        viewBinding.itemPic.setImageUrlByHost(head)
        viewBinding.tvName.text = name
        viewBinding.itemAge.text = age
        // Any other value, including "null", shows the male icon.
        if (sex == "Female") {
            viewBinding.itemSex.setImageResource(R.drawable.ic_anchor_female)
        } else {
            viewBinding.itemSex.setImageResource(R.drawable.ic_mine_male)
        }
        doTime(30, 1)//无应答、自动取消
        // The 3-second countdown only hides the tips row; it never ends the call.
        doTime(3, 2)//隐藏提示
        // The create request runs after both timers have started, so the 30-second timeout counts
        // from before the server replies.
        viewModel.netCallCreate(targetId, isFree, entryType)
    }

    override fun initData() {
        viewModel.callInfo.observe(this) {
            currentCallInfo = it
        }
        //取消成功
        viewModel.callCancelStatus.observe(this, Observer {
            // When the status is true, the callee is busy, so the other side gets a "Cancelled"
            // call message before the screen closes. When it is false, the cancel succeeded and
            // the screen just closes.
            if (it == true) {//主播占线
                TipsToastUtil.showTips(getString(R.string.anthor_busy))
                //自定义消息通知，对方占线
                val createInfo = viewModel.getUserEx(
                    SessionUtils.getUserId().toString(),
                    TargetUserObj(
                        userId = targetId,
                        headPic = head,
                        sex = sex,
                        nickname = name,
                        age = age
                    )
                )
                RongManage.sendCallMsg(
                    targetInfo = createInfo, callInfo = IMCallInfo(
                        "Cancelled"
                    )
                )
                // Resetting to false means a later delivery of this LiveData takes the plain
                // finish branch and does not resend the message.
                viewModel.callCancelStatus.postValue(false)
                finish()
            } else {
                finish()
            }
        })
        viewModel.rechargeStatus.observe(this) { recharge ->
            if (recharge == true) {
                // This waits two seconds before the recharge dialog appears.
                lifecycleScope.launch {
                    delay(2000)
                    // Confirming in the dialog closes the waiting screen as well.
                    RechargeBottomDialog.newInstance(rechargeType, object : RechargeBottomDialog.OnClickListener {
                        override fun onClickConfirm(type: Int) {
                            finish()
                        }
                    }).show(supportFragmentManager)
                }
            }
        }
        viewModel.firstRechargeInfo.observe(this) {
            if (it.isFirstRecharge == "True") {
            }
        }
    }

    override fun initClick() {
        viewBinding.tvCancel.onClick {
            // toString() on a null callId gives "null", so both empty and "null" mean no call was
            // created yet. The screen then closes without a server cancel.
            if (TextUtils.isEmpty(viewModel.callInfo.value?.callId.toString()) || viewModel.callInfo.value?.callId.toString() == "null") {
                finish()
            } else {
                viewModel.netCallCancel(viewModel.callInfo.value?.callId.toString(), "Normal")
            }
        }
    }

    override fun receiveEvent(event: Event<*>?) {
        // The event is dereferenced with !!, so a null event throws.
        when (event!!.code) {
            // Shows the same busy tip as 1006 and closes the screen.
            1115 -> {
                TipsToastUtil.showTips(getString(R.string.anthor_busy))
                finish()
            }
            1006 -> { //设备正忙
                TipsToastUtil.showTips(getString(R.string.anthor_busy))
                finish()
            }
            4 -> { //接通，进入接通页
                // The event data is cast unchecked; its context supplies the token, channel id and
                // call id that the detail page needs.
                val accept = event.data as NetCallAcceptData
                PageUtils.agoraDetail(
                    targetId = targetId,
                    token = accept.context.netCallToken,
                    channelId = accept.context.channelId,
                    callID = accept.context.callId
                )
                finish()
            }
        }
    }

    /**
     * A type of 1 marks the no-answer timeout and 2 the tip-hiding timer. Both timers are tied to
     * lifecycleScope, so they stop with the activity.
     */
    private fun doTime(time: Int, type: Int) {
        countDownCoroutines(
            time,
            lifecycleScope,
            start = {
            },
            finished = {
                if (type == 1 && it == 0) {
                    // The timeout sends a "Timeout" cancel only if the create call has returned a
                    // callId; otherwise the countdown ends with no action.
                    if (!TextUtils.isEmpty(viewModel.callInfo.value?.callId.toString()) && viewModel.callInfo.value?.callId.toString() != "null") {
                        viewModel.netCallCancel(
                            viewModel.callInfo.value?.callId.toString(),
                            "Timeout"
                        )
                    }
                }
            }, after = {
                if (type == 2) {
                    viewBinding.llTips.gone()
                }
            })
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    /**
     * The exit paths in this class go through finish, so the voice playback is released here after
     * the activity closes.
     */
    override fun finish() {
        super.finish()
        VoiceManager.destroy()
    }
    /**
     * Back presses are swallowed, so the user leaves through the cancel button, the timeout or a
     * server event.
     */
    override fun onBackPressed() {
    }
    override fun onPause() {
        super.onPause()
        // Stops the ringtone while the screen is not visible.
        VoiceManager.stop()
    }
    override fun onResume() {
        super.onResume()
        // Also runs on first start, right after initView has already started the ringtone.
        VoiceManager.playRingtone()
    }
}
