/*
 * ViewModel for the home list screen that loads recommended users, the free video ticket count,
 * the current user's info and users' chat status through NetService, and sends click records. Each
 * public method launches a coroutine in viewModelScope and passes its call to request with an
 * empty second block. The reply is converted with dataConvert and posted to the matching LiveData
 * for observers. The methods share no state beyond these LiveData fields, so they can be called in
 * any order.
 */
package com.chat.himet.ui.main.fragment.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.ChatStatusForm
import com.chat.himet.form.DataRecordForm
import com.chat.himet.form.EmptyForm
import com.chat.himet.form.RecomAnchorForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.FreeVideoTicketCnt
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.bean.Session
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class HomeChildVM : BaseViewModel() {

    /**
     * Built on first use and then reused by every request from this ViewModel.
     */
    private val netService by lazy {
        Requests.create(NetService::class.java)
    }

    val homeUserList by lazy {
        MutableLiveData<RootListData<HomeUserBean>?>()
    }

    val videoTicketCnt by lazy {
        MutableLiveData<FreeVideoTicketCnt?>()
    }

    val userInfo = MutableLiveData<Session?>()

    var userChatStatus = MutableLiveData<HashMap<String, String>>()

    /**
     * 推荐的用户列表
     */
    fun getRecomAnchorList(offset: Int, language: String) {
        viewModelScope.launch {
            request(
                {
                    var result = netService.getRecomAnchorList(
                        RecomAnchorForm(language = language, offset = offset)
                    ).dataConvert<RootListData<HomeUserBean>>()

                    // postValue works from any thread, so it does not depend on which dispatcher
                    // request runs the block on; each page replaces the previous value rather than
                    // appending.
                    homeUserList.postValue(result)
                }, {}
            )
        }
    }

    /**
     * 免费视频券数量
     */
    fun getFreeVideoTicketCnt(offset: Int, language: String) {
        viewModelScope.launch {
            request(
                {
                    val result = netService.getFreeVideoTicketCnt(EmptyForm())
                        .dataConvert<FreeVideoTicketCnt>()
                    videoTicketCnt.postValue(result)
                },
                {}
            )
        }
    }

    fun getUserInfo_2() {
        viewModelScope.launch {
            request(
                {
                    // userInfo is typed Session?, so a null conversion result would be posted
                    // as-is.
                    userInfo.postValue(netService.getMyInfo().dataConvert<Session>())
                },
                {}
            )

        }
    }

    /**
     * 用户在线状态
     */
    fun getUserStatus(userIds: String) {
        viewModelScope.launch {
            request(
                {
                    val result =
                        netService.chatStatus(
                            ChatStatusForm(imIds = userIds)
                        ).dataConvert<HashMap<String, String>>()

                    // The whole map is replaced on each call, so statuses from an earlier call
                    // with other ids are not kept.
                    userChatStatus.postValue(result)
                }, {}
            )
        }
    }

    fun setDataRecord(eventCode: String) {
        viewModelScope.launch {
            request(
                {
                    // The dataFlag is always "Click"; the converted reply is discarded and nothing
                    // is posted.
                    netService.setDataRecord(
                        DataRecordForm(dataFlag = "Click", eventCode = eventCode)
                    ).dataConvert<EmptyForm>()
                }, {}
            )
        }
    }
}
