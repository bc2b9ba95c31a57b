/*
 * Fetches data for a call result screen from NetService and publishes each response into a
 * LiveData field for observers. Each method launches a coroutine in viewModelScope, runs the
 * network call inside request with an empty error lambda, converts the response with dataConvert
 * and posts it. The methods share no state and need no call order. If a call throws before
 * postValue, its field keeps its last value.
 */
package com.chat.himet.ui.callResult

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.ChatStatusForm
import com.chat.himet.form.FriendIDForm
import com.chat.himet.form.RecomAnchorForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.FollowBean
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch
import java.util.HashMap

class CallResultVM : BaseViewModel() {
    /**
     * Built on first use, so no service is created until one of the methods runs.
     */
    private val netService: NetService by lazy { Requests.create(NetService::class.java) }
    /**
     * Keys and values come straight from the chatStatus response.
     */
    var userChatStatus = MutableLiveData<HashMap<String, String>>()

    val followBean = MutableLiveData<FollowBean>()
    val homeUserList: MutableLiveData<RootListData<HomeUserBean>> by lazy { MutableLiveData<RootListData<HomeUserBean>>() }

    fun getRecomAnchorList() {
        viewModelScope.launch {
            request(
                {
                    val result: RootListData<HomeUserBean>? =
                        netService.getRecomAnchorList(RecomAnchorForm()).dataConvert()
                    // The result may be null, and it is posted as is.
                    homeUserList.postValue(result)
                },
                {}
            )
        }
    }

    fun getUserStatus(userIds: String) {
        // An empty or null id string skips the request, so userChatStatus is not updated.
        if (!TextUtils.isEmpty(userIds)) {
            viewModelScope.launch {
                request({
                    // The whole userIds string goes into one form, so several ids are sent in a
                    // single request.
                    val chatStatusForm = ChatStatusForm(userIds)
                    val result: HashMap<String, String>? =
                        netService.chatStatus(chatStatusForm).dataConvert()
                    userChatStatus.postValue(result)
                }, {
                })
            }
        }
    }

    fun setFollow(userid: String) {
        viewModelScope.launch {
            request({
                val friendId = FriendIDForm(userid)
                val friendResp: FollowBean? = netService.setFollow(friendId).dataConvert()
                // A null conversion result is posted too, which observers must handle.
                followBean.postValue(friendResp)
            }, {
            })

        }
    }
}
