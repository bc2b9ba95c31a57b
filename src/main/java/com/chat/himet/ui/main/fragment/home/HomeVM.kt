/*
 * Backs the home screen: each public method starts a coroutine in viewModelScope, runs one
 * NetService call through request, converts the response and publishes it on a matching LiveData
 * for the UI to observe. Loading the language list and saving a language both end by calling
 * getSearchConfig, so searchConfigInfo refreshes after either. Pending calls are cancelled along
 * with the ViewModel.
 */
package com.chat.himet.ui.main.fragment.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.bean.HomeLanguageList
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.handleWithResponse
import com.chat.himet.ext.request
import com.chat.himet.form.EmptyForm
import com.chat.himet.form.SaveSearchConfig
import com.chat.himet.list.base.BaseRecyclerViewModel
import com.chat.himet.services.NetService
import com.chat.lib_common.basic.VoidResult
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.bean.FreeVideoTicketCnt
import com.chat.lib_common.bean.GetSearchConfigInfo
import com.chat.lib_common.bean.UpDataBean
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class HomeVM : BaseRecyclerViewModel() {

    /**
     * Built from Requests on first use and then reused by every call this ViewModel makes.
     */
    private val netService: NetService by lazy { Requests.create(NetService::class.java) }

    val searchConfigInfo by lazy { MutableLiveData<GetSearchConfigInfo>() }

    /**
     * Unlike the other LiveData here, it is assigned with setValue in getHomeLanguageList rather
     * than posted, and no sources are added to it here.
     */
    val languageList = MediatorLiveData<List<HomeLanguageList>>()

    val videoTicketCnt by lazy { MutableLiveData<FreeVideoTicketCnt>() }

    val firstRechargeInfo by lazy { MutableLiveData<FirstRechargeInfo>() }

    val upDataBean by lazy { MutableLiveData<UpDataBean>() }

    /**
     * 主页视频搜索条件
     */
    fun getSearchConfig() {
        viewModelScope.launch {
            request({
                val info = netService.getSearchConfig().dataConvert()
                searchConfigInfo.postValue(info)
            }, {})
        }
    }

    /**
     * 是否更新app
     */
    fun findNews() {
        viewModelScope.launch {
            request({
                // Sent with an empty form; the converted bean is posted unchanged, so the observer
                // decides whether an update is needed.
                val bean: UpDataBean = netService.findNews(EmptyForm()).dataConvert()
                upDataBean.postValue(bean)
            }, {})
        }
    }

    /**
     * 获取语言列表
     */
    fun getHomeLanguageList() {
        viewModelScope.launch {
            request({
                netService.getHomeLanguageList().handleWithResponse({
                    // setValue, unlike the postValue used elsewhere, must run on the main thread,
                    // and it notifies observers before getSearchConfig starts.
                    languageList.value = it
                    getSearchConfig()
                }, {})
            }, {})
        }
    }

    /**
     * 保存视频搜索条件
     */
    fun saveSearchConfig(language : String) {
        viewModelScope.launch {
            request({
                val result: VoidResult = netService.saveSearchConfig(SaveSearchConfig(language)).dataConvert()
                // Re-fetches so that observers of searchConfigInfo see the language just saved;
                // the save result itself is not read.
                getSearchConfig()
            }, {})
        }
    }

    /**
     * 获取免费视频券信息
     */
    fun getFreeVideoTicketCnt() {
        viewModelScope.launch {
            request({
                val cnt: FreeVideoTicketCnt = netService.getFreeVideoTicketCnt(EmptyForm()).dataConvert()
                videoTicketCnt.postValue(cnt)
            }, {})
        }
    }

    /**
     * 首充金额
     */
    fun getFirstRecharge() {
        viewModelScope.launch {
            request({
                val info: FirstRechargeInfo = netService.getFirstRecharge().dataConvert()
                firstRechargeInfo.postValue(info)
            }, {})
        }
    }
}
