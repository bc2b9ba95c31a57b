// Replacement for RongCloud IM SDK (not the real library): one stored or delivered message (private
// conversations only).
package io.rong.imlib.model;

import java.util.HashMap;

public class Message {
    public enum MessageDirection { SEND, RECEIVE }

    /**
     * RongCloud's SentStatus also has RECEIVED, READ, DESTROYED and CANCELED; this stub has only
     * these three.
     */
    public enum SentStatus { SENDING, FAILED, SENT }

    public static class ReceivedStatus {
        private final int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public boolean isRead() {
            return (flag & 1) != 0;
        }
    }

    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String uId;
    private final HashMap<String, String> expansion = new HashMap<>();

    /**
     * The type argument is ignored, as this stub keeps no conversation type; RongCloud's obtain
     * stores it in the message.
     */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.content = content;
        return m;
    }

    public String getTargetId() { return targetId; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection d) { messageDirection = d; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus s) { receivedStatus = s; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus s) { sentStatus = s; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long t) { receivedTime = t; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long t) { sentTime = t; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public MessageContent getContent() { return content; }
    public String getUId() { return uId; }
    public void setUId(String uId) { this.uId = uId; }

    /** Never null; the app writes keys such as "isLock" into it. */
    public HashMap<String, String> getExpansion() { return expansion; }
}
