/*
 * Loads a user's private URL information and publishes it through LiveData. queryPrivateUrls
 * starts a coroutine in viewModelScope, sends the user id inside a UserIdForm through request,
 * converts the response body to PrivateUrlInfoVO and posts it to privateUrlInfoVO for observers.
 * The second lambda given to request is empty.
 */
package com.chat.himet.ui.privateContent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.UserIdForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.bean.PrivateUrlInfoVO
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class PrivateContentVM:BaseViewModel() {
    /**
     * Lazy, so the service is created on the first query rather than with the ViewModel.
     */
    private val netService: NetService by lazy { Requests.create(NetService::class.java) }

    val privateUrlInfoVO = MutableLiveData<PrivateUrlInfoVO>()

    fun queryPrivateUrls(userid: String) {
        viewModelScope.launch {
            request({
                val form = UserIdForm(userid)
                val baseResp = netService.queryPrivateUrls(form)
                val infoVO = baseResp.dataConvert<PrivateUrlInfoVO>()
                // postValue delivers the result to observers on the main thread, whichever thread
                // this block runs on.
                privateUrlInfoVO.postValue(infoVO)
            }, {
            })
        }
    }
}
