/*
 * ViewModel that asks the network service to create a video call and reports the outcome through
 * LiveData. A successful netCallCreate posts the returned CreateCallInfo to callInfo. A failed one
 * posts true to callBusyStatus and shows the error's message. rejectVideoDispatch cancels the
 * dispatch request and signals success through callCancelStatus. getUserEx builds the chat extra
 * that names the call target.
 */
package com.chat.himet.ui.newCall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.NetCallForm
import com.chat.himet.services.NetService
import com.chat.himet.utils.roonutils.RongMessageUtils
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.ResponseError
import com.chat.lib_common.bean.CreateCallInfo
import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.bean.TargetUserObj
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.TipsToastUtil
import com.chat.lib_common.utils.ToastUtils
import kotlinx.coroutines.launch

class NewCallVM : BaseViewModel() {
    /**
     * Created on first use, so the service is built only when a request actually runs.
     */
    private val netService by lazy {
        Requests.create(NetService::class.java)
    }

    /**
     * 创建通话接口返回的通话信息
     */
    val callInfo by lazy { MutableLiveData<CreateCallInfo>() }
    fun netCallCreate(
        friendId: String,
        useFreeTime: String,
        entryType: String,
    ) {
        viewModelScope.launch {
            request(
                {
                    // The call form fixes the dispatch type "VideoDispatch" and media type
                    // "Video". Only friendId, useFreeTime and entryType vary per caller.
                    val o = netService.netCallCreate(
                        NetCallForm(
                            friendId,
                            "VideoDispatch",
                            useFreeTime,
                            "Video",
                            entryType,
                        )
                    )
                    val data = o.dataConvert(1001)
                    // postValue is used because it may be called off the main thread, unlike
                    // setValue.
                    callInfo.postValue(data)
                },
                {
                    // Any failure marks the user busy, not only ResponseError. Only a
                    // ResponseError shows a message: busiCode 1001 goes to the tips view, every
                    // other code to a plain toast.
                    callBusyStatus.postValue(true)
                    if (it is ResponseError) {
                        if (it.busiCode == 1001) {
                            TipsToastUtil.showTips(it.message)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                }
            )
        }
    }

    /**
     * 取消视频请求
     */
    val callCancelStatus by lazy { MutableLiveData<Boolean>() }
    /**
     * 当前正在忙碌
     */
    val callBusyStatus by lazy { MutableLiveData<Boolean>() }
    fun rejectVideoDispatch() {
        viewModelScope.launch {
            request(
                { val data = netService.rejectVideoDispatch().dataConvert()
                    // Posted only when the request and its conversion succeed. The empty failure
                    // handler leaves callCancelStatus untouched on error.
                    callCancelStatus.postValue(true)
                },
                {}
            )
        }
    }
    /**
     * Sets targetUserObj on the object returned by defaultLocalUser and returns that same object.
     */
    fun getUserEx(friendId:String, targetUserObj:TargetUserObj): RoomUserChatExtra {
        val ext = RongMessageUtils.defaultLocalUser()
        ext.targetUserObj = targetUserObj
        return ext
    }
}
