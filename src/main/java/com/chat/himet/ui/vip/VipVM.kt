/*
 * Holds the VIP screen's state. rechargeVip runs a request in viewModelScope through the lazily
 * built NetService, converts the response and posts the result to vipInfo for observers.
 */
package com.chat.himet.ui.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.EmptyForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.bean.ViBean
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class VipVM : BaseViewModel() {
    // 请求数据的接口
    private val netService: NetService by lazy { Requests.create(NetService::class.java) }

    val vipInfo = MutableLiveData<ViBean>()

    fun rechargeVip() {
        viewModelScope.launch {
            request({
                var forms = netService.rechargeVip(EmptyForm()).dataConvert()
                // postValue rather than a direct set lets this run off the main thread.
                vipInfo.postValue(forms)
            }, {
            })
        }
    }
}
