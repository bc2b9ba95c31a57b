/*
 * Fetches one page of call records per call and reports the outcome through two LiveData: a
 * converted page goes to callRecordsInfo, and any failure posts true to callRecordsError. Each
 * call starts its own coroutine in viewModelScope, so overlapping requests are not cancelled and
 * finish in any order.
 */
package com.chat.himet.ui.callRecords

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.OffsetForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.CallRecordsInfo
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class CallRecordsVM : BaseViewModel() {

    private val netService by lazy { Requests.create(NetService::class.java) }

    val callRecordsInfo by lazy { MutableLiveData<RootListData<CallRecordsInfo>>() }
    val callRecordsError by lazy { MutableLiveData<Boolean>() }

    fun getCallRecords(offset: Int) {

        viewModelScope.launch {
            request({
                netService.getCallRecords(OffsetForm(offset= offset)).dataConvert().let {

                    // postValue delivers on the main thread; if two pages are posted before
                    // dispatch, observers see only the later one.
                    callRecordsInfo.postValue(it)
                }
            }, {
                callRecordsError.postValue(true)
            })
        }
    }

}
