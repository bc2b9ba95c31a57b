/*
 * Loads home-screen data for a featured list: search configuration, a page of recommended anchors,
 * chat statuses for given user ids and a VIP tap count. Each public method launches a coroutine in
 * viewModelScope and runs its call through request. The response is converted with dataConvert and
 * published to its own LiveData for the screen to observe. The calls are independent and may run
 * in any order; they share only the lazily created service. The error lambdas are empty, so a
 * failed call leaves the matching LiveData at its previous value.
 */
package com.chat.himet.ui.main.fragment.home

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.bean.HomeLanguageList
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.ChatStatusForm
import com.chat.himet.form.RecomAnchorForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.GetSearchConfigInfo
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.bean.VipTapCount
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class FeaturedVM : BaseViewModel() {

    /**
     * Built by Requests.create on first use, then reused by every call in this class.
     */
    private val netService: NetService by lazy { Requests.create(NetService::class.java) }
    val searchConfig: MutableLiveData<GetSearchConfigInfo> by lazy { MutableLiveData<GetSearchConfigInfo>() }
    val languageList = MediatorLiveData<List<HomeLanguageList>>()
    val homeUserList: MutableLiveData<RootListData<HomeUserBean>> by lazy { MutableLiveData<RootListData<HomeUserBean>>() }
    var userChatStatus: MutableLiveData<HashMap<String, String>> = MutableLiveData()
    val vipTapCount: MutableLiveData<VipTapCount> by lazy { MutableLiveData<VipTapCount>() }

    fun getSearchConfig_2() {
        viewModelScope.launch {
            request({
                netService.getSearchConfig()
                    .dataConvert<GetSearchConfigInfo>()
                    .let {
                        // Unlike the other loaders, this assigns value instead of posting it, so
                        // it depends on request running this block on the main thread.
                        searchConfig.value = it
                    }
            }, {
                // failures are ignored
            })
        }
    }

    // 获取推荐主播数据
    fun getDiscoverList(offset: Int, language: String) {
        viewModelScope.launch {
            request({
                // Each response replaces the whole homeUserList value, so keeping earlier pages
                // for a later offset is left to the observer.
                netService.getVipAnchorList(RecomAnchorForm(language, offset))
                    .dataConvert<RootListData<HomeUserBean>>()
                    .let {
                        homeUserList.postValue(it)
                    }
            }, {
                // failures are ignored
            })
        }
    }

    fun getUserStatus(userIds: String) {
        // An empty id string sends no request and leaves userChatStatus unchanged.
        if (!TextUtils.isEmpty(userIds)) {
            viewModelScope.launch {
                request({
                    netService.chatStatus(
                        ChatStatusForm(userIds)
                    )
                        .dataConvert<java.util.HashMap<String, String>>()
                        .let {
                            userChatStatus.postValue(it)
                        }
                }, {
                    // failures are ignored
                })
            }
        }
    }
    fun userVipTapCount() {
        viewModelScope.launch {
            request({
                netService.userVipTapCount()
                    .dataConvert<VipTapCount>()
                    .let {
                        vipTapCount.postValue(it)
                    }
            }, {
                // failures are ignored
            })
        }
    }

}
