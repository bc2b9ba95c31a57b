/*
 * Loads and changes an anchor's profile data over the network for the detail screen. Each public
 * method launches a coroutine in viewModelScope, sends a form built from its argument through
 * netService inside request, converts the reply with dataConvert and posts the result to one of
 * the LiveData fields for the screen to observe. The calls are independent and may be made in any
 * order, and running work ends when the view model's scope is cancelled.
 */
package com.chat.himet.ui.anchorDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.FriendIDForm
import com.chat.himet.form.MeanForm
import com.chat.himet.form.UserIdForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.AnchorInfoBean
import com.chat.lib_common.bean.FollowBean
import com.chat.lib_common.bean.GiftWall
import com.chat.lib_common.bean.OptTypeListInfo
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class AnchorVM : BaseViewModel() {
    /**
     * Built once, on the first call of any request method.
     */
    private val netService by lazy {
        Requests.create(NetService::class.java)
    }
    val anchorInfoBean = MutableLiveData<AnchorInfoBean>()
    val followBean = MutableLiveData<FollowBean>()
    val optTypeListInfo = MutableLiveData<RootListData<OptTypeListInfo>>()
    val giftWallBean = MutableLiveData<GiftWall>()
    /**
     * Created on first access, and only ever set to true, only by setBlack.
     */
    val blackStatus by lazy { MutableLiveData<Boolean>() }
    fun getAnchorInfo(userid: String) {
        viewModelScope.launch {
            request({
                val dataConvert =
                    netService.getAnchorInfo(UserIdForm(userid)).dataConvert()
                // postValue works from any thread, but several quick calls may reach observers as
                // just the latest value.
                anchorInfoBean.postValue(dataConvert)

            }, {})
        }


    }

    fun setFollow(userid: String) {
        viewModelScope.launch {
            request({
                val dataConvert =
                    netService.setFollow(FriendIDForm(userid)).dataConvert()
                // Follow and unfollow both publish here, so this field alone does not show which
                // call produced the value.
                followBean.postValue(dataConvert)

            }, {})
        }

    }

    fun setUnFollow(userid: String) {
        viewModelScope.launch {
            request({
                val dataConvert =
                    netService.setUnFollow(FriendIDForm(userid)).dataConvert()
                followBean.postValue(dataConvert)
            }, {})
        }

    }

    fun getOptList() {
        viewModelScope.launch {
            request({
                val dataConvert =
                    netService.getOptList(MeanForm()).dataConvert()
                optTypeListInfo.postValue(dataConvert)
            }, {})
        }

    }

    fun setBlack(userid: String) {
        viewModelScope.launch {
            request({
                val dataConvert = netService.setBlack(
                    FriendIDForm(userid)
                ).dataConvert()
                // The converted reply is not used, and true is posted only once dataConvert
                // returns without throwing.
                blackStatus.postValue(true)
            }, {})
        }

    }

    fun getGiftWall(userid: String) {
        viewModelScope.launch {
            request({
                val dataConvert =
                    netService.getGiftWall(UserIdForm(userid)).dataConvert()
                giftWallBean.postValue(dataConvert)
            }, {})
        }

    }
}
