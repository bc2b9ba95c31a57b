package com.chat.himet.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.bean.configBean
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.helper.StorageHelper
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.VoidResult
import com.chat.lib_common.helper.UUidHelper
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

/**
 * Splash-screen view model: fetches app config into StorageHelper and reports app start through
 * appStarted.
 */
class SplashVM: BaseViewModel() {

    private val netService by lazy { Requests.create(NetService::class.java) }
    val appStarted by lazy { MutableLiveData<Boolean>() }

    fun initUUID(){
        // Keeps an existing UUID, so one is created only when none is stored.
        if(UUidHelper.getUUID().isNotEmpty()) return
        UUidHelper.createGlobalUUID()
    }

    fun getConfig() {
        viewModelScope.launch {
            request({
                // All five StorageHelper fields are written only if the config call and conversion
                // succeed; on failure the earlier stored values stay.
                val resp = netService.getAppConfig().dataConvert<configBean>()
                StorageHelper.h5Url = resp.h5Url
                StorageHelper.matchMin = resp.oneMatchMinBean
                StorageHelper.callMin = resp.oneCallMinBean
                StorageHelper.reviewVersion = resp.isReviewVersion
                StorageHelper.faceBook = resp.showFacebook
            }, {})
        }
    }

    fun appStart() {
        viewModelScope.launch {
            request({ 
                val resp = netService.appStart().dataConvert<VoidResult>()
                // Posted after appStart succeeds; the error handler posts too, so observers of
                // appStarted are still notified when the call fails.
                appStarted.postValue(true)
            },{ appStarted.postValue(true) })
        }
    }
}
