/*
 * Runs the video-match network calls and publishes their results through LiveData for a screen to
 * observe. Each public method launches a coroutine in viewModelScope and hands `request` a work
 * block and a failure block. Success blocks post converted responses to matchInfo, callMatch,
 * callInfo or matchCancel, while several failure paths post true to the shared matchError. Hang-up
 * and cancel-call requests post nothing and ignore failures.
 */
package com.chat.himet.ui.videoMatch

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.NetCallCancelForm
import com.chat.himet.form.NetCallForm
import com.chat.himet.form.NetCallHangUpForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.ResponseError
import com.chat.lib_common.bean.CallMatch
import com.chat.lib_common.bean.CreateCallInfo
import com.chat.lib_common.bean.MatchInfo
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class VideoMatchVM : BaseViewModel() {

    /**
     * Built on first use, so no service is created until a request method runs.
     */
    private val netService by lazy { Requests.create(NetService::class.java) }

    /**
     * All fields are updated with postValue, so several posts before the main thread runs keep
     * only the last value.
     */
    val matchInfo = MutableLiveData<MatchInfo>()
    val matchCancel = MutableLiveData<Boolean>()
    val matchError = MutableLiveData<Boolean>()
    val callMatch = MutableLiveData<CallMatch>()
    /**
     * Lazy, so the LiveData is created on first access by either an observer or netCallCreate.
     */
    val callInfo: MutableLiveData<CreateCallInfo> by lazy { MutableLiveData() }

    fun getMatchInfo_2() {
        viewModelScope.launch {
            request({
                matchInfo.postValue(
                    dataConvert(
                        netService.getMatchInfo(),
                        1932
                    )
                )
            }, {
                // Any failure here, not just specific business codes, flags the match as failed.
                matchError.postValue(true)
            })
        }

    }

    fun setNetcallMatch() {
        viewModelScope.launch {
            request({

                callMatch.postValue(
                    dataConvert(netService.setNetcallMatch()))
            }, {
                Log.e("错误", "===111=")
                // Errors that are not ResponseError are only logged and leave matchError
                // unchanged.
                if (it is ResponseError) {
                    // only these business codes mark the match as failed
                    when (it.busiCode) {
                        1917, 1932 -> {
                            matchError.postValue(true)
                        }
                    }
                }

            })
        }
    }

    fun netCallHangUp(callID: String, duration: String) {
        viewModelScope.launch {
            request({

                // The converted result is discarded and the empty failure block swallows errors.
                dataConvert(netService.netCallHangUp(NetCallHangUpForm(callID, duration)))
            }, {

            })
        }
    }

    fun netCallCancel(callId: String, cancelType: String) {
        viewModelScope.launch {
            request({

                dataConvert(netService.netCallCancel(NetCallCancelForm(callId,cancelType)))
            }, {

            })
        }
    }

    fun setCancelMatch() {
        viewModelScope.launch {
            request({
                dataConvert(netService.setCancelMatch())
                // Posted only if the preceding call returns without throwing.
                matchCancel.postValue(true)

            }, {


            })
        }
    }

    fun netCallCreate(friendId: String, useFreeTime: String) {
        viewModelScope.launch {
            request({


                // Only friendId and useFreeTime vary; the other form fields are fixed strings.
                callInfo.postValue(dataConvert(netService.netCallCreate(
                    NetCallForm(
                        friendId,
                        "VideoMatchV2",
                        useFreeTime,
                        "Video",
                        "VideoMatchV2"
                    )
                )))

            }, {
                // Reuses matchError, so observers cannot tell a failed call creation from a failed
                // match.
                matchError.postValue(true)
            })
        }
    }

}
