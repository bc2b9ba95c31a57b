/*
 * Wraps the RongIMClient singleton for private one-to-one chats. initRong must run before anything
 * else, registering CustomMessage and the receive listener; RongConnect then connects with a
 * token. Every message sent (whether it succeeds or fails), inserted locally or received goes out
 * as event 1002 through stored(). Commands are mapped by name to other event codes or open the
 * incoming-call page. Conversation lists and history go to LiveData with postValue, which accepts
 * calls from any thread.
 */
package com.chat.himet.utils.roonutils

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.chat.himet.arouter.PageUtils
import com.chat.himet.ext.hostUrl
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.GiftInfo
import com.chat.lib_common.bean.IMCallInfo
import com.chat.lib_common.bean.NetCallAcceptData
import com.chat.lib_common.bean.NewCallIm
import com.chat.lib_common.bean.SystemCommunicationData
import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.utils.EventBusUtil
import com.chat.lib_common.utils.JsonUtil
import com.chat.lib_common.utils.LogUtils
import com.google.gson.JsonParser
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.CommandMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

/**
 * 融云 IM: connection, conversations, history, sending, and the receive listener that turns what
 * arrives into EventBus events. What the server pushes (ImHub.Envelope: targetId = the other party,
 * senderUserId, objectName, content = the body's JSON, extra) and the event it becomes:
 * - 1002 (data = the Message), a chat message, extra = the sender's RoomUserChatExtra JSON with
 *   targetUserObj = the receiver: "RC:TxtMsg" {"content": text}; "RC:ImgMsg" {"remoteUri": url};
 *   "RC:FileMsg" {"mediaUrl": url, "expansion": {"isLock": "True"}}, each url a full address (the file
 *   host, then the key), as ChatAdapter draws it (extra adds giftName, giftPic,
 *   giftBeans, chatGiftId, type "V" video or other, giftDuration); "HiMet:CustomMsg" {"type":
 *   "Gift"|"GiftPay"|"Call"|"Coming"|"ChatTips", "context": JSON of GiftInfo|IMCallInfo|
 *   SystemCommunicationInfo}. Official notices: targetId and sender "systemNoticeSender", "RC:TxtMsg"
 *   whose content is a JSON array of SystemMessageBean. 1002 is also posted for every message this
 *   client sends (SENT or FAILED) or inserts.
 * - Commands, not stored: "RC:CmdMsg" {"name": eventCode, "data": the text of a JSON array
 *   [{"data": {"context": {...}, "eventCode": eventCode}, "msgId", "msgType", "targetType"}]}, by name:
 *   GiftSuccess → 1003 (context = MessageContext, as GiftListIm), NetCallAccept → 4 (context =
 *   NetCallAcceptContext; the event carries NetCallAcceptData), NetCallHangUp → 5 (context = HangUpInfo),
 *   VideoMatch → 6 (context = VideoMatchInfo), BalanceLow → 8, BalanceOut → 9, NetCallBusy → 1006,
 *   NetCallRefuse → 1115, ChatListChange → 27, StrangerChange → 1116; all but 4 carry the Message.
 *   An anchor's invite, VideoDispatch (context = NewCallContext), and an AI call, Communication
 *   (context = CommunicationContext), ring on the incoming-call page (PageUtils.goAgoraCallMe).
 * Locally: 27 once connected, 1116 once a conversation is removed.
 */
object RongManage {
    private const val APP_KEY = "himet-rong"
    /**
     * Upper bound on the messages one getHistoryMessageList call fetches.
     */
    private const val HISTORY_COUNT = 100
    /**
     * Maps a command name to its EventBus code; onReceived logs and drops any name missing here.
     */
    private val COMMANDS = mapOf(
        "GiftSuccess" to 1003, "NetCallAccept" to 4, "NetCallHangUp" to 5, "VideoMatch" to 6,
        "BalanceLow" to 8, "BalanceOut" to 9, "NetCallBusy" to 1006, "NetCallRefuse" to 1115,
        "ChatListChange" to 27, "StrangerChange" to 1116
    )
    private val PRIVATE = Conversation.ConversationType.PRIVATE
    /**
     * Looked up on each use rather than cached.
     */
    private val client get() = RongIMClient.getInstance()

    /**
     * A failed load posts an empty list rather than keeping the old one, so the badge drops to 0.
     */
    val conversationList = MutableLiveData<MutableList<Conversation>?>()
    /**
     * Replaced whole by each history load; a failed load posts nothing.
     */
    val historyMessage = MutableLiveData<MutableList<Message>>()

    fun initRong(application: Application) {
        RongIMClient.init(application, APP_KEY)
        RongIMClient.registerMessageType(CustomMessage::class.java)
        // Every incoming message goes through onReceived.
        RongIMClient.setOnReceiveMessageListener { message, _ -> onReceived(message); true }
    }

    /**
     * Needs initRong first; success posts event 27 with the user id, and a failure is only logged.
     */
    fun RongConnect(token: String) {
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) = EventBusUtil.sendEvent(Event(27, userId))
            override fun onError(errorCode: RongIMClient.ErrorCode) = LogUtils.e("IM connect: $errorCode")
        })
    }

    fun rongLogout() = client.logout()

    fun getConversationList() = client.getConversationList(
        result({ conversationList.postValue(mutableListOf()) }) { conversationList.postValue(it.toMutableList()) }, PRIVATE
    )

    /**
     * -1 as the oldest message id asks for the newest HISTORY_COUNT (100) messages of the chat.
     */
    fun getHistoryMessageList(targetId: String) = client.getHistoryMessages(
        PRIVATE, targetId, -1, HISTORY_COUNT, result<List<Message>> { historyMessage.postValue(it.toMutableList()) }
    )

    /**
     * Errors are only logged.
     */
    fun clearSessionUnread(targetId: String) = client.clearMessagesUnreadStatus(PRIVATE, targetId, result {})

    /**
     * Event 1116 follows only a successful removal.
     */
    fun removeConversation(targetId: String) =
        client.removeConversation(PRIVATE, targetId, result { EventBusUtil.sendEvent(Event(1116, targetId)) })

    fun sendTextMessage(content: String, targetId: String, extra: RoomUserChatExtra) =
        send(targetId, TextMessage.obtain(content), extra)

    fun insertLocalTextMessage(targetId: String, extra: RoomUserChatExtra, content: String) =
        insert(targetId, TextMessage.obtain(content), extra)

    /** Sends an uploaded picture to extra.targetUserObj; index is its place in the batch the user picked. */
    fun sendMediaMsg(url: String, extra: RoomUserChatExtra, index: Int) =
        send(extra.targetUserObj?.userId, picture(url), extra)

    /**
     * Stores the picture locally as an outgoing, sent message; nothing goes over the network.
     */
    fun insertLocalPictureMessage(targetId: String, url: String, extra: RoomUserChatExtra, index: Int) =
        insert(targetId, picture(url), extra)

    /**
     * giftBean is serialized into the context, and type is used as given.
     */
    fun sendCustomerMsg(extra: RoomUserChatExtra, giftBean: GiftInfo, type: String) =
        send(extra.targetUserObj?.userId, CustomMessage(type, JsonUtil.serializeAsString(giftBean)), extra)

    /**
     * The target comes from targetInfo.targetUserObj; a missing user id stops the send inside
     * send().
     */
    fun sendCallMsg(targetInfo: RoomUserChatExtra, callInfo: IMCallInfo) =
        send(targetInfo.targetUserObj?.userId, call(callInfo), targetInfo)

    fun insertLocalCustomMessage(targetId: String, extra: RoomUserChatExtra, callInfo: IMCallInfo) =
        insert(targetId, call(callInfo), extra)

    /** A call record shown as coming from targetId (read at once). */
    fun IncomingMessageAi(targetId: String, extra: RoomUserChatExtra, callInfo: IMCallInfo) {
        // The sender's extra is attached here because insertIncomingMessage bypasses send and
        // insert.
        val content = call(callInfo).apply { this.extra = JsonUtil.serializeAsString(extra) }
        client.insertIncomingMessage(
            PRIVATE, targetId, targetId, Message.ReceivedStatus(1), content, System.currentTimeMillis(), result(ok = ::stored)
        )
    }

    /**
     * The url is passed through hostUrl before it becomes remoteUri.
     */
    private fun picture(url: String) = ImageMessage().apply { remoteUri = Uri.parse(hostUrl(url)) }

    /**
     * Call records have this same shape whether sent, inserted as outgoing or inserted as
     * incoming.
     */
    private fun call(callInfo: IMCallInfo) = CustomMessage("Call", JsonUtil.serializeAsString(callInfo))

    private fun send(targetId: String?, content: MessageContent, extra: RoomUserChatExtra) {
        // A null or empty target logs and sends nothing, so no 1002 event follows.
        if (targetId.isNullOrEmpty()) return LogUtils.e("IM send: no target")
        // Replaces any extra the content had with the sender's JSON.
        content.extra = JsonUtil.serializeAsString(extra)
        client.sendMessage(Message.obtain(targetId, PRIVATE, content), null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {}
            override fun onSuccess(message: Message) = stored(message)
            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                LogUtils.e("IM send: $errorCode")
                // Both outcomes post 1002, so the chat shows a failed message as well as a sent
                // one.
                stored(message)
            }
        })
    }

    private fun insert(targetId: String, content: MessageContent, extra: RoomUserChatExtra) {
        content.extra = JsonUtil.serializeAsString(extra)
        client.insertOutgoingMessage(
            PRIVATE, targetId, Message.SentStatus.SENT, content, System.currentTimeMillis(), result(ok = ::stored)
        )
    }

    private fun stored(message: Message) = EventBusUtil.sendEvent(Event(1002, message))

    /**
     * Ordinary messages become 1002; a command reaches EventBus only if it is an invite or a name
     * in COMMANDS.
     */
    private fun onReceived(message: Message) {
        val content = message.content
        if (content !is CommandMessage) return stored(message)
        if (content.name == "VideoDispatch" || content.name == "Communication") return invite(content)
        val code = COMMANDS[content.name] ?: return LogUtils.e("IM command: ${content.name}")
        // Only NetCallAccept (4) is parsed: the "data" object of the first element of the
        // command's JSON array becomes NetCallAcceptData; other codes carry the raw Message.
        val data: Any = if (code != 4) message else JsonUtil.gson.fromJson(
            JsonParser.parseString(content.data).asJsonArray[0].asJsonObject["data"], NetCallAcceptData::class.java
        )
        EventBusUtil.sendEvent(Event(code, data))
    }

    private fun invite(content: CommandMessage) {
        // Both invite kinds read only the first element of the command's JSON array.
        val item = JsonParser.parseString(content.data).asJsonArray[0].asJsonObject
        if (content.name == "VideoDispatch") {
            // VideoDispatch parses the whole element as NewCallIm and reads data.context.
            val c = JsonUtil.gson.fromJson(item, NewCallIm::class.java).data.context
            val u = c.friendUser
            PageUtils.goAgoraCallMe(
                u.userId.toString(), u.headPic, u.age, u.sex, u.nickname, if (c.free) "True" else "False",
                c.fake, c.price, soundSwitch = c.soundSwitch.toString()
            )
        } else {
            // An AI call costs nothing: it rings with the free answer, which carries the tips to the AI page.
            val c = JsonUtil.gson.fromJson(item["data"], SystemCommunicationData::class.java).context
            // Communication parses only the element's "data" object, and its fields are turned
            // into strings for goAgoraCallMe.
            val u = c.friendUser
            PageUtils.goAgoraCallMe(
                u.userId.toString(), u.headPic.toString(), u.age.toString(), u.sex.toString(), u.nickname.toString(),
                "True", false, "", true, c.content, c.tips.toString(), c.soundSwitch.toString()
            )
        }
    }

    /**
     * Shared SDK callback: success goes to ok, and errors are logged before fail runs, which by
     * default does nothing.
     */
    private fun <T> result(fail: () -> Unit = {}, ok: (T) -> Unit) = object : RongIMClient.ResultCallback<T>() {
        override fun onSuccess(t: T) = ok(t)
        override fun onError(e: RongIMClient.ErrorCode) {
            LogUtils.e("IM: $e")
            fail()
        }
    }
}
