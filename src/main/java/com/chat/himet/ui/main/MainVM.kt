/*
 * Fetches app-wide data from the server for the main screen, then caches it in StorageHelper or
 * publishes it through LiveData. Each public method launches its own coroutine in viewModelScope
 * and wraps one NetService call in request. The empty error lambdas add no handling of their own.
 * Language, country and config calls only write to StorageHelper, while the update, home and user
 * calls post to LiveData for observers. The methods need no call order, but each call overwrites
 * what the previous one stored.
 */
package com.chat.himet.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.bean.configBean
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.handleWithResponse
import com.chat.himet.ext.request
import com.chat.himet.form.DataRecordForm
import com.chat.himet.form.EmptyForm
import com.chat.himet.helper.StorageHelper
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.bean.HomeInfo
import com.chat.lib_common.bean.Session
import com.chat.lib_common.bean.UpDataBean
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.SessionUtils
import kotlinx.coroutines.launch

class MainVM : BaseViewModel() {

    /**
     * Built on first use through Requests.create, so constructing the view model makes no network
     * setup.
     */
    private val netService: NetService by lazy { Requests.create(NetService::class.java) }

    val upDataBean by lazy { MutableLiveData<UpDataBean?>() }
    val homeInfo by lazy { MutableLiveData<HomeInfo>() }

    /**
     * Filled with postValue, which delivers the value on the main thread even when set from a
     * background coroutine.
     */
    val userInfo = MutableLiveData<Session?>()

    fun getLanguage() {
        viewModelScope.launch {
            request({
                netService.getLanguageList().handleWithResponse({
                    StorageHelper.language = it
                }, {

                })
            }, {
            })
        }
    }

    fun getConfig() {
        viewModelScope.launch {
            request({
                // Every call overwrites all five stored config fields with the latest server
                // values.
                netService.getAppConfig().dataConvert<configBean>().let {
                    StorageHelper.h5Url = it.h5Url
                    StorageHelper.matchMin = it.oneMatchMinBean
                    StorageHelper.callMin = it.oneCallMinBean
                    StorageHelper.reviewVersion = it.isReviewVersion
                    StorageHelper.faceBook = it.showFacebook
                }
            }, {
            })
        }
    }

    fun getCountry() {
        viewModelScope.launch {
            request({
                netService.getCountryList().handleWithResponse({
                    StorageHelper.country = it
                }, {

                })
            }, {
            })
        }
    }

    fun findNews() {
        viewModelScope.launch {
            request({
                // The type is nullable, so observers of upDataBean may receive null.
                netService.findNews(EmptyForm()).dataConvert<UpDataBean?>().let {
                    upDataBean.postValue(it)
                }
            }, {
            })
        }
    }

    fun getHomeInfo_2() {
        viewModelScope.launch {
            request({
                netService.getHomeInfo(EmptyForm()).dataConvert<HomeInfo>().let {
                    // The ad list is stored before posting, so an observer reading
                    // StorageHelper.meAd in its callback sees the new list.
                    StorageHelper.meAd = it.adList
                    homeInfo.postValue(it)
                }
            }, {
            })
        }
    }

    fun finishFeedback() {
        viewModelScope.launch {
            request({
                // The converted result is discarded; the call matters only for its effect on the
                // server.
                netService.finishFeedback(EmptyForm()).dataConvert<EmptyForm>()
            }, {
            })
        }
    }

    fun getUserInfo_2() {
        viewModelScope.launch {
            request({
                netService.getMyInfo().dataConvert<Session>().let {
                    // The session is saved before posting, so observers reading SessionUtils get
                    // the same data as the LiveData value.
                    SessionUtils.setSession(it)
                    userInfo.postValue(it)
                }
            }, {
            })
        }
    }

    fun setDataRecord(eventCode: String) {
        viewModelScope.launch {
            request({
                // Each record is sent with the fixed type "Click" and the caller's event code.
                netService.setDataRecord(
                    DataRecordForm("Click", eventCode)
                ).dataConvert<EmptyForm>()
            }, {
            })
        }
    }
}
