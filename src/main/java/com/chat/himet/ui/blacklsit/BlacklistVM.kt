/*
 * Fetches a paged blacklist and removes users from it through the network service, and reports
 * results to observers through LiveData rather than return values. Each call runs in
 * viewModelScope, so pending work ends when the ViewModel is cleared.
 */
package com.chat.himet.ui.blacklsit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.FriendIDForm
import com.chat.himet.form.OffsetForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.Blacklistinfo
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class BlacklistVM : BaseViewModel() {
    private val netService by lazy { Requests.create(NetService::class.java) }

    val blackList by lazy { MutableLiveData<RootListData<Blacklistinfo>>() }
    val blackListError by lazy { MutableLiveData<Boolean>() }
    /**
     * The offset is wrapped in an OffsetForm unchanged; the converted page is posted to blackList,
     * and the second block given to request posts true to blackListError.
     */
    fun getBlackList(offset: Int) {
        viewModelScope.launch {
            request({
                val result = netService.getBlackList(OffsetForm(offset)).dataConvert()
                blackList.postValue(result)
            }, {
                blackListError.postValue(true)
            })
        }
    }

    val blackStatus by lazy { MutableLiveData<Boolean>() }

    fun removeBlack(userid: String) {

        viewModelScope.launch {
            request({
                val result = netService.removeBlack(FriendIDForm(userid)).dataConvert()
                // Only true is ever posted here and the converted result is not passed on, so
                // observers learn just that the removal went through.
                blackStatus.postValue(true)
            }, {
            })
        }
    }
}
