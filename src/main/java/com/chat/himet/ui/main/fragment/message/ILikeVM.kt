/*
 * Loads pages of the users the current user follows and the chat status of a set of users,
 * publishing each through LiveData. Both calls pass an empty error handler, so a failed request
 * posts nothing and observers keep the previous value.
 */
package com.chat.himet.ui.main.fragment.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.ChatStatusForm
import com.chat.himet.form.OffsetTypeForm
import com.chat.himet.list.base.BaseRecyclerViewModel
import com.chat.himet.services.NetService
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.RelationInfo
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class ILikeVM : BaseRecyclerViewModel() {
    /**
     * Created on first use and shared by both requests.
     */
    private val netService by lazy {
        Requests.create(NetService::class.java)
    }

    /**
     * One page of followed users per successful getRelationList call.
     */
    val relationInfo by lazy { MutableLiveData<RootListData<RelationInfo>>() }

    //获取聊天状态
    var userChatStatus = MutableLiveData<HashMap<String, String>>()

    /**
     * The offset goes to the server unchanged, with the relation type fixed to "Follow".
     */
    fun getRelationList(offset: Int) {
        // viewModelScope cancels this when the view model is cleared, so nothing posts afterwards.
        viewModelScope.launch {
            request({
                val items =
                    netService.getRelationList(OffsetTypeForm(offset, "Follow")).dataConvert()
                // postValue works off the main thread, but if two pages arrive before the main
                // thread runs, observers see only the last.
                relationInfo.postValue(items)
            }, {})
        }
    }

    fun getUserStatus(userIds: String) {
        viewModelScope.launch {
            request({
                // userIds is sent as one string exactly as given; the reply is a map of string
                // keys to status strings.
                val map = netService.chatStatus(ChatStatusForm(userIds)).dataConvert()
                // Each reply replaces the whole map instead of merging.
                userChatStatus.postValue(map)
            }, {})
        }
    }
}
