/*
 * Drives a video-call waiting screen. It creates a call, cancels it, polls call status and loads
 * first-recharge info, each inside viewModelScope through request with a success block and an
 * error block. Results reach the UI only through the LiveData fields, which the screen observes.
 */
package com.chat.himet.ui.agora

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.CallIdForm
import com.chat.himet.form.NetCallCancelForm
import com.chat.himet.form.NetCallForm
import com.chat.himet.services.NetService
import com.chat.himet.utils.roonutils.RongMessageUtils
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.ResponseError
import com.chat.lib_common.bean.CreateCallInfo
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.bean.TargetUserObj
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.TipsToastUtil
import com.chat.lib_common.utils.ToastUtils
import kotlinx.coroutines.launch

class CallWaitingVM : BaseViewModel() {
    private val netService: NetService by lazy { Requests.create(NetService::class.java) }

    val callInfo by lazy { MutableLiveData<CreateCallInfo>() }

    val callCancelStatus = MutableLiveData<Boolean>()

    val rechargeStatus = MutableLiveData<Boolean>()

    val firstRechargeInfo by lazy { MutableLiveData<FirstRechargeInfo>() }

    fun netCallCreate(friendId: String, useFreeTime: String, entryType: String) {
        viewModelScope.launch {
            request({
                // The call is always sent as a "Recommend" "Video" call. The listed business codes
                // are handed to dataConvert, and the error block below branches on some of them.
                val result = netService.netCallCreate(NetCallForm(friendId, "Recommend", useFreeTime, "Video", entryType)).dataConvert(
                    1525,
                    1913,
                    1901,
                    1001,
                    1902
                )
                // callInfo is set directly with value, unlike the other fields, which use
                // postValue.
                callInfo.value = result
            }, {
                // Failures that are not ResponseError are dropped with no toast and no status
                // change.
                if (it is ResponseError) {
                    when (it.busiCode) {
                        // These three codes show a tips toast and post false, so the screen treats
                        // the call as not started. For example, busiCode 1913 gives a tips toast
                        // and then callCancelStatus false.
                        1525, 1901, 1913 -> {
                            TipsToastUtil.showTips(it.message)
                            callCancelStatus.postValue(false)
                        }
                        // Code 1001 only posts rechargeStatus true and shows no message.
                        1001 -> {
                            rechargeStatus.postValue(true)
                        }
                        else -> {
                            // Any other code, including 1902 from the list above, shows a plain
                            // toast.
                            ToastUtils.show(it.message)
                        }
                    }
                }
            })
        }
    }

    fun netCallCancel(callId: String, cancelType: String) {
        viewModelScope.launch {
            request({
                netService.netCallCancel(NetCallCancelForm(callId, cancelType)).dataConvert()
                // True is posted only if dataConvert returns without throwing. Any error posts
                // false.
                callCancelStatus.postValue(true)
            }, { callCancelStatus.postValue(false) })
        }
    }

    /**
     * 查询通话状态
     */
    fun netCallInfo(callId:String){
        viewModelScope.launch {
            request({
                netService.netCallInfo(CallIdForm(callId)).dataConvert()
            },{
            })
        }
    }

    //设置融云用户扩展信息
    fun getUserEx(friendId: String, targetUserObj: TargetUserObj): RoomUserChatExtra {
        // The extra starts from the default local user. Only targetUserObj is replaced.
        val userEx = RongMessageUtils.defaultLocalUser()
        userEx.targetUserObj = targetUserObj
        return userEx
    }

    //获取聊天首充信息
    fun getFirstRecharge(){
        viewModelScope.launch {
            request({
                val result =
                    netService.getFirstRecharge()
                        .dataConvert<FirstRechargeInfo>()
                // Errors are ignored, so firstRechargeInfo keeps its previous value on failure.
                firstRechargeInfo.postValue(result)
            }, {
            })
        }
    }
}
