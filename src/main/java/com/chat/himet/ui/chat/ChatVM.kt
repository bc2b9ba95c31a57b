/*
 * Drives a one-to-one chat screen and holds its state in LiveData fields that the UI observes.
 * Most public methods launch a coroutine in viewModelScope and pass `request` a suspend loader,
 * sometimes with an error handler. Pictures take a longer path: local files are uploaded to OSS
 * first, then each returned path is checked and sent as its own message through requestCheckPic.
 * Gift messages go straight to Rong via RongManage. The message extras from getUserEx carry the
 * chat partner only after friendInfo has a value.
 */
package com.chat.himet.ui.chat

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.R
import com.chat.himet.ext.request
import com.chat.himet.manager.aliyunoss.OssUpLoadManager
import com.chat.himet.services.NetService
import com.chat.himet.utils.roonutils.RongManage
import com.chat.himet.utils.roonutils.RongMessageUtils
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.bean.AnchorInfoBean
import com.chat.lib_common.bean.ChatBasicInfo
import com.chat.lib_common.bean.ChatUserInfo
import com.chat.lib_common.bean.FollowBean
import com.chat.lib_common.bean.GiftInfBean
import com.chat.lib_common.bean.GiftInfo
import com.chat.lib_common.bean.QuickGift
import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.bean.SendGiftResult
import com.chat.lib_common.bean.TargetUserObj
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.ToastUtils
import kotlinx.coroutines.launch

class ChatVM : BaseViewModel() {
    /**
     * Created lazily on first access by building the factory and invoking it, so no service exists
     * until a request needs one.
     */
    internal val netService: NetService by lazy {
        ChatVMNetServiceFactory()()
    }
    /**
     * Read by getUserEx; it stays null until something posts a ChatUserInfo, and until then
     * outgoing extras carry no target user.
     */
    internal val friendInfo = MutableLiveData<ChatUserInfo>()
    val basicInfo = MutableLiveData<ChatBasicInfo>()
    val giftInfo = MutableLiveData<GiftInfBean>()
    val followBean = MutableLiveData<FollowBean>()

    val giftResult = MutableLiveData<SendGiftResult>()
    val giftResultPay = MutableLiveData<SendGiftResult>()
    /**
     * Also built lazily by invoking a factory, so the first read decides the initial value.
     */
    val blackStatus: MutableLiveData<Boolean> by lazy {
        ChatVMBlackStatusFactory()()
    }

    //快捷送礼
    val quickGiftInfo = MutableLiveData<List<QuickGift>>()

    //充值ui
    val rechargeStatus = MutableLiveData<Boolean>()
    val replyStatus = MutableLiveData<Boolean>()
    val anchorInfoBean = MutableLiveData<AnchorInfoBean>()

    fun sendMsg(friendId: String, content: String, contentType: String) {
        // TextUtils.isEmpty is true only for null or zero length, so whitespace-only text is still
        // sent, while empty text launches nothing.
        if (!TextUtils.isEmpty(content))
            viewModelScope.launch {
                request(
                    { sendMsgRequest(friendId, content, contentType) },
                    { sendMsgError(it) }
                )
            }
    }

    //获取礼物信息
    fun getGiftInfo_2() {
        viewModelScope.launch {
            request({ loadGiftInfo() }, { onGiftInfoError(it) })
        }
    }

    //获取快捷送礼列表
    fun getQuickGiftsInfo() {
        viewModelScope.launch {
            request({ loadQuickGiftsInfo() }, { onQuickGiftsInfoError(it) })
        }
    }

    /**
     * Starts from the default local user and attaches a TargetUserObj only when friendInfo has a
     * value, converting the friend's userId to a String for the target.
     */
    fun getUserEx(friendId: String): RoomUserChatExtra {
        var userExInfo = RongMessageUtils.defaultLocalUser()
        if (friendInfo.value != null) {
            userExInfo.targetUserObj = friendInfo.value!!.run {
                TargetUserObj(
                    headPic = headPic,
                    nickname = nickname,
                    userId = friendInfo.value!!.userId.toString()
                )
            }
        }
        return userExInfo
    }

    //插入通知消息
    fun insertMessage(userId: String) {
        viewModelScope.launch {
            // No error handler is passed here, so failures are left to whatever `request` does by
            // default.
            request({ loadFriendInfo(userId) })
        }
    }

    //获取用户基础信息
    fun getChatBasic(userId: String) {
        viewModelScope.launch {
            // Like insertMessage, this passes no error callback.
            request({ loadChatBasic(userId) })
        }
    }

    //获取主播信息
    fun getAnchorInfo(userid: String) {
        viewModelScope.launch {
            request({ loadAnchorInfo(userid) }, { onAnchorInfoError(it) })
        }
    }

    //是否回复预警
    fun replyCommunication(friendId: String, index: Int) {
        viewModelScope.launch {
            // The index is passed through to the request unchanged, alongside the friend id.
            request({ replyCommunicationSend(friendId, index) }, { onReplyCommunicationError(it) })
        }
    }

    //发送真实的图片或者语音视频
    fun sendChatMessage(friendId: String, pic: String, localPic: MutableList<String>,  messageType: String) {
        // Only the "Pic" type checks `pic`, and an empty value returns before any upload. Every
        // other type uploads localPic without that check.
        when (messageType) {
            "Pic" -> {
                if (pic.isEmpty()){
                    return
                }
            }
            else -> {}
        }
        sendPicByOss(friendId, localPic)
    }

    fun sendPicByOss(friendId: String, localPic: MutableList<String>){
        // The callback receives a status code and the uploaded paths. With three local files, a
        // successful upload leads to three requestCheckPic calls with indices 0, 1 and 2.
        OssUpLoadManager.uploadFiles(localPic, OssUpLoadManager.MESSAGE_PIC) { status: Int, paths: List<String>? ->
            when (status) {
                OssUpLoadManager.CODE_SUCCESS -> {
                    // CODE_SUCCESS is treated as a successful upload, and paths is then assumed
                    // non-null. Each uploaded path is checked and sent as its own "Pic" message,
                    // tagged with its position in the list.
                    paths!!.indices.forEach { index ->
                        requestCheckPic(friendId, paths[index], "Pic",index)
                    }
                    val finalImg = paths.firstOrNull()
                }
                else -> {
                    // Any status other than CODE_SUCCESS only shows a toast, and nothing is sent
                    // for that batch.
                    ToastUtils.show(HiMetAppManager.application.getString(R.string.repet_up))
                }
            }
        }
    }


    fun setFollow(userid: String) {
        viewModelScope.launch {
            // The follow action is built with this ViewModel and the user id, then invoked, so it
            // can reach this instance's state.
            request({ ChatVMSetFollowAction(this@ChatVM, userid)() }, { ChatVMSetFollowErrorHandler()(it) })
        }
    }

    fun requestCheckPic(friendId: String, content: String, contentType: String, index: Int) {
        // Each call launches its own coroutine, so several pictures are checked independently, and
        // the index tells them apart. A failure goes to the same handler used for text messages.
        viewModelScope.launch {
            request({ requestCheckPicSend(friendId,content,contentType,index) }, { sendMsgError(it) })
        }
    }

    //消息送礼
    fun sendGift(friendId: String, chatGiftId: String, count: String) {
        viewModelScope.launch {
            request(
                { sendGiftRequest(friendId, chatGiftId, count) },
                { sendGiftError(it) }
            )
        }
    }

    fun sendGiftPay(friendId: String, chatGiftId: String, count: String, msgId: String) {
        viewModelScope.launch {
            // Same as sendGift but also passes msgId and reports failures through its own handler.
            request(
                { sendGiftPayRequest(friendId, chatGiftId, count, msgId) },
                { sendGiftPayError(it) }
            )
        }
    }

    // 发送礼物
    fun sendGiftToRong(giftBean: GiftInfo, type: String) {
        // Calls getUserEx with the current session's user id. The extras still describe whatever
        // friendInfo holds, or none if it is empty.
        RongManage.sendCustomerMsg(getUserEx(SessionUtils.getUserId().toString()), giftBean, type)
    }

    //拉黑用户
    fun setBlack(userid: String) {
        viewModelScope.launch {
            request({ setBlackRequest(userid) }, { setBlackError(it) })
        }
    }

    //事件记录
    fun setDataRecord(eventCode: String) {
        viewModelScope.launch {
            // The error handler is a new factory object that is invoked with the failure.
            request({ setDataRecordRequest(eventCode) }, { ChatVMSetDataRecordErrorHandler()(it) })
        }
    }




}
