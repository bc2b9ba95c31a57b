/*
 * Backs a call screen where the user can view an anchor's profile, send gifts, block, follow and
 * hang up. Each network method launches a coroutine in viewModelScope, calls NetService through
 * request, unwraps the reply with dataConvert and posts the result to one LiveData for the UI to
 * observe. The anchor profile that getAnchorInfo stores is read again by getUserEx when a gift
 * message is sent through RongManage. If that profile has not arrived yet, the message carries
 * only the local user's data.
 */
package com.chat.himet.ui.agora

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.FriendIDForm
import com.chat.himet.form.GiftForm
import com.chat.himet.form.NetCallHangUpForm
import com.chat.himet.form.SendGiftForm
import com.chat.himet.form.UserIdForm
import com.chat.himet.services.NetService
import com.chat.himet.utils.roonutils.RongManage
import com.chat.himet.utils.roonutils.RongMessageUtils
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.ResponseError
import com.chat.lib_common.bean.AnchorInfoBean
import com.chat.lib_common.bean.FollowBean
import com.chat.lib_common.bean.GiftInfBean
import com.chat.lib_common.bean.GiftInfo
import com.chat.lib_common.bean.HangUpInfo
import com.chat.lib_common.bean.QuickGift
import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.bean.SendGiftResult
import com.chat.lib_common.bean.TargetUserObj
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.SessionUtils
import kotlinx.coroutines.launch

class AgoraDetailVM:BaseViewModel() {
    /**
     * The service is built on first use, so Requests is not touched until a request is made.
     */
    private val netService: NetService by lazy { Requests.create(NetService::class.java) }

    val anchorInfoBean = MutableLiveData<AnchorInfoBean>()
    val quickGiftInfo = MutableLiveData<List<QuickGift>>()

    /**
     * Built only when first read; postValue delivers the value on the main thread even though it
     * is called from a coroutine.
     */
    val giftResult: MutableLiveData<SendGiftResult> by lazy { MutableLiveData() }
    val giftInfo= MutableLiveData<GiftInfBean>()
    val blackStatus : MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val hangUpinfo: MutableLiveData<HangUpInfo> by lazy { MutableLiveData() }

    val followBean = MutableLiveData<FollowBean>()
    val rechargeStatus = MutableLiveData<Boolean>()

    fun getAnchorInfo(userid: String){
        viewModelScope. launch {
            // The error lambda is empty, so a failed call leaves anchorInfoBean at its last value.
            request(
                {
                    anchorInfoBean.postValue(netService.getAnchorInfo(UserIdForm(userid = userid)).dataConvert())
                },
                {            })
        }
    }
    fun getQuickGiftsInfo(){
        viewModelScope. launch {
            request(
                {
                    // Only giftList is kept from the converted reply; the rest of it is dropped.
                    quickGiftInfo.postValue(netService.getQuickGiftsInfo().dataConvert().giftList)
                },
                {            })
        }
    }
    fun sendGift(friendId: String,chatGiftId: String,count: String){
        viewModelScope. launch {
            request(
                {
                    // dataConvert gets 1001 here, so that code can reach the error lambda below as
                    // a ResponseError.
                    giftResult.postValue(
                        netService.sendGift(
                            SendGiftForm(
                                friendId,
                                chatGiftId,
                                sourceType="Video",count = count)
                        )
                            .dataConvert(1001)
                    )
                },
                {
                    // busiCode 1001 means the balance is too low and a recharge is needed
                    if(it is ResponseError && it.busiCode==1001){
                        // Any other failure, or a ResponseError with a different busiCode, posts
                        // nothing.
                        rechargeStatus.postValue(true)
                    }
                })
        }
    }
    fun sendGiftToRong(giftBean: GiftInfo) {
        // The extra data is built from whatever anchorInfoBean holds at call time.
        RongManage.sendCustomerMsg(getUserEx(SessionUtils.getUserId().toString()),giftBean,type = "Gift");
    }

    /**
     * 获取用户信息的拓展消息
     */
    private fun getUserEx(toUserId: String): RoomUserChatExtra {
        //获取当前登录用户的金额，头像，昵称
        val ext = RongMessageUtils.defaultLocalUser()
        // Before getAnchorInfo posts, value is null, so ext keeps only the local user's fields and
        // targetUserObj is left unset.
        if (anchorInfoBean.value  != null) {
            val userId = anchorInfoBean.value!!.baseInfoVO.userId.toString()
            val headPic = anchorInfoBean.value!!.baseInfoVO.headPic
            val nickname = anchorInfoBean.value!!.baseInfoVO.nickname
            val userData = TargetUserObj(
                headPic = headPic,
                nickname = nickname,
                userId = userId)
            // Attaches the anchor's id, head picture and nickname as the target of the message.
            ext.targetUserObj = userData
        }
        return ext
    }
    fun getGiftInfo_2(){
        viewModelScope. launch {
            request(
                {
                    // Gifts are requested with the "Chat" form; the converted bean is posted
                    // whole.
                    giftInfo.postValue(netService.getGiftsInfo(GiftForm("Chat")).dataConvert())
                },
                {            })
        }
    }

    //拉黑
    fun setBlack(userid:String){
        viewModelScope. launch {
            request(
                {
                    // The reply is discarded; blackStatus is set only if dataConvert returns
                    // without throwing.
                    netService.setBlack(FriendIDForm(userid)).dataConvert()
                    blackStatus.postValue(true)
                },
                {            })
        }
    }
    //关注
    fun setFollow(userid:String){
        viewModelScope. launch {
            request(
                {
                    // The converted FollowBean is posted as is, so the UI reads the follow state
                    // from the server's reply.
                    followBean.postValue(netService.setFollow(FriendIDForm(userid)).dataConvert())
                },
                {            })
        }
    }
    //挂断
    fun netCallHangUp(callID:String,duration:String){
        viewModelScope. launch {
            request(
                {
                    // callID and duration are passed through unchanged as strings; the server's
                    // HangUpInfo is posted.
                    hangUpinfo.postValue(netService.netCallHangUp(NetCallHangUpForm(callID,duration)).dataConvert())
                },
                {            })
        }
    }
}
