/*
 * Backs the message screen with LiveData filled from network calls. Each public method starts a
 * coroutine in viewModelScope, runs one NetService call inside request(...), unwraps the response
 * with dataConvert or handleWithResponse, and posts the result to its own LiveData field. All
 * failure callbacks are empty, so a failed call posts nothing and observers keep their last value.
 * getFreeVideoTicketCnt posts the ticket count first and then starts getRecomAnchorList.
 */
package com.chat.himet.ui.main.fragment.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.bean.StrangerInfoVOS
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.handleWithResponse
import com.chat.himet.ext.request
import com.chat.himet.form.ChatStatusForm
import com.chat.himet.form.EmptyForm
import com.chat.himet.form.OffsetTypeForm
import com.chat.himet.form.RecomAnchorForm
import com.chat.himet.form.SendMsgForm
import com.chat.himet.list.base.BaseRecyclerViewModel
import com.chat.himet.services.NetService
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.AdList
import com.chat.lib_common.bean.FreeVideoTicketCnt
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.bean.RelationInfo
import com.chat.lib_common.net.Requests
import java.util.HashMap
import kotlinx.coroutines.launch

class MessageChildVM : BaseRecyclerViewModel() {

    /**
     * Built by Requests.create on first use, then reused by every request in this view model.
     */
    private val netService: NetService by lazy {
        Requests.create(
            NetService::class.java
        )
    }

    /**
     * Filled by getUserStatus, while userChatStatus gets the same chatStatus result from
     * getUserStatus2, so two observers can follow separate status requests without sharing one
     * stream.
     */
    var userStatus = MutableLiveData<HashMap<String, String>>()
    var userChatStatus = MutableLiveData<HashMap<String, String>>()
    val homeUserList by lazy {
        MutableLiveData<RootListData<HomeUserBean>>()
    }
    val relationInfo by lazy {
        MutableLiveData<RootListData<RelationInfo>>()
    }

    val strangersList = MutableLiveData<List<StrangerInfoVOS>>()
    val bannerList = MutableLiveData<List<AdList>>()
    val videoTicketCnt by lazy { MutableLiveData<FreeVideoTicketCnt>() }

    fun sendMsg(friendId: String, content: String, contentType: String) {
        viewModelScope.launch {
            // The empty second lambda ignores the outcome, so sending a message updates no
            // LiveData.
            request({
                netService.sendMsg(SendMsgForm(friendId, content, contentType)).dataConvert()
            }, {
            })
        }
    }

    fun getUserStatus(userIds: String) {
        viewModelScope.launch {
            request({
                val status = netService.chatStatus(ChatStatusForm(userIds))
                    .dataConvert()
                // postValue hands the map over to the main thread, so it works whichever thread
                // runs this block.
                userStatus.postValue(status)
            }, {
            })
        }
    }

    // 获取聊天对象在线状态
    fun getUserStatus2(userIds: String) {
        viewModelScope.launch {
            request({
                val status = netService.chatStatus(ChatStatusForm(userIds))
                    .dataConvert()
                userChatStatus.postValue(status)
            }, {
            })
        }
    }

    fun getRecomAnchorList(offset: Int, language: String) {
        viewModelScope.launch {
            request({
                val list = netService.getRecomAnchorList(
                    RecomAnchorForm(language, offset)
                )
                    .dataConvert()
                homeUserList.postValue(list)
            }, {
            })
        }
    }

    fun getFreeVideoTicketCnt(offset: Int, language: String) {
        viewModelScope.launch {
            request({
                val cnt = netService.getFreeVideoTicketCnt(
                    EmptyForm()
                )
                    .dataConvert()
                videoTicketCnt.postValue(cnt)
                // The anchor list is fetched only after the ticket count has been converted and
                // posted, so a failed ticket request also leaves homeUserList unchanged; offset
                // and language are used only here.
                getRecomAnchorList(offset, language)
            }, {
            })
        }
    }

    // 获取粉丝关系列表
    fun getRelationList(offset: Int) {
        viewModelScope.launch {
            request({
                // The relation type is always "Fans", and offset pages through that list.
                val list = netService.getRelationList(OffsetTypeForm(offset, "Fans"))
                    .dataConvert()
                relationInfo.postValue(list)
            }, {
            })
        }
    }

    fun getStrangersList(userIds: String) {
        viewModelScope.launch {
            request({
                // handleWithResponse's second callback is empty, so only a successful response
                // replaces strangersList with its strangerInfoVOS.
                netService.getStrangersList(ChatStatusForm(userIds)).handleWithResponse({
                    strangersList.postValue(it.strangerInfoVOS)
                }, {})
            }, {
            })
        }
    }
}
