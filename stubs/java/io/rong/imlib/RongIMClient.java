// Replacement for RongCloud IM SDK (not the real library): an in-process client that keeps each
// user's conversations, messages, unread counts and expansions in memory and meets the backend
// replacement through stubs.hub.ImHub. The token names the user the server issued it to (ImHub asks
// the server). A body travels as the Gson JSON of its fields; a pushed body may add an
// "expansion" object of string values. Callbacks run on the caller's thread; pushes reach the
// receive listener on the main Looper.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.hub.ImHub;

public class RongIMClient implements ImHub.Client {

    public enum ErrorCode { UNKNOWN, PARAMETER_ERROR, RC_NET_CHANNEL_INVALID, RC_CONN_TOKEN_INCORRECT }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, UNCONNECTED }
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** One conversation in the store: its messages, oldest first, and its unread count. */
    private static final class Chat {
        final List<Message> messages = new ArrayList<>();
        int unread;
    }

    private static final Gson GSON = new Gson();
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    /** user id → target id → conversation; kept across sign-outs, like the SDK's per-user database. */
    private static final Map<String, Map<String, Chat>> STORE = new HashMap<>();
    private static String appKey;
    private static OnReceiveMessageListener listener;
    private static int lastMessageId;
    private volatile String userId;

    static {
        for (Class<? extends MessageContent> c : List.of(TextMessage.class, ImageMessage.class, FileMessage.class, CommandMessage.class)) {
            registerMessageType(c);
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static synchronized void registerMessageType(Class<? extends MessageContent> type) {
        TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener l) {
        listener = l;
    }

    public static void connect(String token, ConnectCallback callback) {
        if (appKey == null || token == null || token.isEmpty()) {
            callback.onError(appKey == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        String user = ImHub.userIdForToken(token);
        if (user == null) {
            callback.onError(ErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        INSTANCE.userId = user;
        ImHub.addClient(INSTANCE);
        callback.onSuccess(INSTANCE.userId);
    }

    public void logout() {
        userId = null;
        ImHub.removeClient(this);
    }

    public void disconnect() {
        logout();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return userId == null ? ConnectionStatusListener.ConnectionStatus.UNCONNECTED : ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        synchronized (RongIMClient.class) {
            Map<String, Chat> chats = chats();
            if (chats == null) {
                callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                return;
            }
            for (Map.Entry<String, Chat> e : chats.entrySet()) {
                List<Message> ms = e.getValue().messages;
                if (!ms.isEmpty()) list.add(new Conversation(e.getKey(), ms.get(ms.size() - 1), e.getValue().unread));
            }
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        callback.onSuccess(list);
    }

    /** Newest first, older than oldestMessageId (-1: from the newest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        synchronized (RongIMClient.class) {
            Chat chat = chat(targetId, false);
            for (int i = chat == null ? -1 : chat.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                Message m = chat.messages.get(i);
                if (oldestMessageId < 0 || m.getMessageId() < oldestMessageId) list.add(m);
            }
        }
        callback.onSuccess(list);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (RongIMClient.class) {
            Chat chat = chat(targetId, false);
            if (chat != null) chat.unread = 0;
            callback.onSuccess(chat != null);
        }
    }

    /** Removes the conversation with its messages. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (RongIMClient.class) {
            Map<String, Chat> chats = chats();
            callback.onSuccess(chats != null && chats.remove(targetId) != null);
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String me = userId;
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(me);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        if (!store(message)) {
            message.setSentStatus(Message.SentStatus.FAILED);
            callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        callback.onAttached(message);
        message.setUId(UUID.randomUUID().toString());
        message.setSentStatus(Message.SentStatus.SENT);
        MessageContent c = message.getContent();
        ImHub.send(me, new ImHub.Envelope(message.getTargetId(), me, message.getObjectName(), encode(c), c.getExtra(), message.getSentTime()));
        callback.onSuccess(message);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSenderUserId(userId);
        m.setSentStatus(sentStatus);
        m.setSentTime(sentTime);
        finishInsert(m, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId, Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSenderUserId(senderUserId);
        m.setReceivedStatus(receivedStatus);
        m.setSentTime(sentTime);
        finishInsert(m, callback);
    }

    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        synchronized (RongIMClient.class) {
            Map<String, Chat> chats = chats();
            for (Chat chat : chats == null ? List.<Chat>of() : chats.values()) {
                for (Message m : chat.messages) {
                    if (m.getUId() != null && m.getUId().equals(messageUId)) {
                        m.getExpansion().putAll(expansion);
                        callback.onSuccess();
                        return;
                    }
                }
            }
        }
        callback.onError(ErrorCode.PARAMETER_ERROR);
    }

    /** A push from the server side: kept only when it is for the signed-in user. */
    @Override
    public void deliver(String toUserId, ImHub.Envelope envelope) {
        if (!toUserId.equals(userId)) return;
        MessageContent content = decode(envelope.objectName, envelope.content, envelope.extra);
        if (content == null) return;
        Message m = Message.obtain(envelope.targetId, Conversation.ConversationType.PRIVATE, content);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSenderUserId(envelope.senderUserId);
        m.setSentTime(envelope.sentTime);
        m.setUId(UUID.randomUUID().toString());
        JsonElement ex = JsonParser.parseString(envelope.content).getAsJsonObject().get("expansion");
        if (ex != null && ex.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : ex.getAsJsonObject().entrySet()) m.getExpansion().put(e.getKey(), e.getValue().getAsString());
        }
        store(m);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onReceived(m, 0);
        });
    }

    public static String encode(MessageContent content) {
        return GSON.toJson(content);
    }

    public static synchronized MessageContent decode(String objectName, String json, String extra) {
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) return null;
        MessageContent c = GSON.fromJson(json, type);
        if (extra != null) c.setExtra(extra);
        return c;
    }

    private void finishInsert(Message m, ResultCallback<Message> callback) {
        if (store(m)) callback.onSuccess(m);
        else callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
    }

    /** Numbers the message and files it under the signed-in user, as its tag says; false when signed out. */
    private boolean store(Message m) {
        MessageTag tag = m.getContent().getClass().getAnnotation(MessageTag.class);
        m.setObjectName(tag.value());
        synchronized (RongIMClient.class) {
            if (userId == null) return false;
            m.setMessageId(++lastMessageId);
            m.setReceivedTime(System.currentTimeMillis());
            if ((tag.flag() & MessageTag.ISPERSISTED) == 0) return true;
            Chat chat = chat(m.getTargetId(), true);
            chat.messages.add(m);
            if (tag.flag() == MessageTag.ISCOUNTED && m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) chat.unread++;
            return true;
        }
    }

    private Map<String, Chat> chats() {
        String me = userId;
        return me == null ? null : STORE.computeIfAbsent(me, k -> new LinkedHashMap<>());
    }

    private Chat chat(String targetId, boolean create) {
        Map<String, Chat> chats = chats();
        if (chats == null) return null;
        return create ? chats.computeIfAbsent(targetId, k -> new Chat()) : chats.get(targetId);
    }
}
