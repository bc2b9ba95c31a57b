/*
 * Fetches the user's own profile and first-recharge info through NetService inside viewModelScope,
 * and publishes each result to its own LiveData for observers.
 */
package com.chat.himet.ui.main.fragment.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.list.base.BaseRecyclerViewModel
import com.chat.himet.services.NetService
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.bean.Session
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class MineViewModel : BaseRecyclerViewModel() {
    /**
     * Created on first use, so Requests.create runs only when a fetch method first calls the
     * service.
     */
    val loginService: NetService by lazy { Requests.create(NetService::class.java) }
    val userInfo = MutableLiveData<Session>()
    val firstRechargeInfo by lazy { MutableLiveData<FirstRechargeInfo>() }

    fun getUserInfo_2() {
        viewModelScope.launch {
            request({//request this请求是网络请求
                // postValue is used so the update is accepted from whichever thread the request
                // block runs on.
                userInfo.postValue(dataConvert(loginService.getMyInfo()))
            }, { })
        }
    }

    fun getFirstRecharge() {
        viewModelScope.launch {
            request({//request this请求是网络请求
                val info = dataConvert(loginService.getFirstRecharge())
                firstRechargeInfo.postValue(info)
            }, { })
        }
    }
}
