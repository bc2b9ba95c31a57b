/*
 * Runs the settings screen's logout, account deletion and deletion check. Each public method
 * launches a coroutine in viewModelScope and sends one request through the shared service. It then
 * publishes either the converted result or the converted error into that method's own LiveData,
 * which the screen observes.
 */
package com.chat.himet.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.convertError
import com.chat.himet.ext.convertRtData
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.DeleteAccount
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.ReactiveData
import com.chat.lib_common.basic.VoidResult
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class SettingVM : BaseViewModel() {

    /**
     * Built on first use, so no service is created until one of the three methods runs.
     */
    private val netService: NetService by lazy {
        Requests.create(NetService::class.java)
    }

    val logoutSuccessData: MutableLiveData<ReactiveData<VoidResult>> by lazy {
        MutableLiveData()
    }

    val deleteAccountData: MutableLiveData<ReactiveData<VoidResult>> by lazy {
        MutableLiveData()
    }

    val deleteCheckData: MutableLiveData<ReactiveData<VoidResult>> by lazy {
        MutableLiveData()
    }


    fun doLoginOut() {
        viewModelScope.launch {
            request(
                {
                    val result = netService.logout().dataConvert()
                    // Success here uses postValue, which queues delivery to the main thread; the
                    // error branch and the other methods set value directly.
                    logoutSuccessData.postValue(result.convertRtData())
                },
                {
                    logoutSuccessData.value = it.convertError()
                }
            )
        }
    }

    fun doDestroyAcct() {
        viewModelScope.launch {
            request(
                {
                    // Sent with only the form's default contents; nothing is filled in here.
                    val form = DeleteAccount()
                    val result = netService.destroyAcct(form).dataConvert()
                    deleteAccountData.value = result.convertRtData()
                },
                {
                    deleteAccountData.value = it.convertError()
                }
            )
        }
    }

    fun destroyCheck() {
        viewModelScope.launch {
            request(
                {
                    val result = netService.destroyCheck().dataConvert()
                    // Kept separate from deleteAccountData, so observers can tell a check result
                    // from the deletion itself.
                    deleteCheckData.value = result.convertRtData()
                },
                {
                    deleteCheckData.value = it.convertError()
                }
            )
        }
    }
}
