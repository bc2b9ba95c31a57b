// Replacement for RongCloud IM SDK (not the real library): a snapshot of one conversation of the
// signed-in user; parcels its latest message as object name + body JSON + extra.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;
import io.rong.imlib.RongIMClient;

public class Conversation implements Parcelable {
    /**
     * Only PRIVATE exists in this stub; RongCloud's ConversationType also has GROUP, CHATROOM,
     * SYSTEM and other kinds.
     */
    public enum ConversationType { PRIVATE }

    private String targetId;
    private String objectName;
    private MessageContent latestMessage;
    private int unreadMessageCount;
    private long receivedTime;
    private long sentTime;
    private String senderUserId;

    public Conversation(String targetId, Message latest, int unread) {
        this.targetId = targetId;
        objectName = latest.getObjectName();
        latestMessage = latest.getContent();
        unreadMessageCount = unread;
        receivedTime = latest.getReceivedTime();
        sentTime = latest.getSentTime();
        senderUserId = latest.getSenderUserId();
    }

    public String getTargetId() { return targetId; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public long getReceivedTime() { return receivedTime; }
    public long getSentTime() { return sentTime; }
    public String getSenderUserId() { return senderUserId; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetId);
        dest.writeString(objectName);
        dest.writeString(RongIMClient.encode(latestMessage));
        dest.writeString(latestMessage.getExtra());
        dest.writeInt(unreadMessageCount);
        dest.writeLong(receivedTime);
        dest.writeLong(sentTime);
        dest.writeString(senderUserId);
    }

    private Conversation(Parcel in) {
        targetId = in.readString();
        objectName = in.readString();
        latestMessage = RongIMClient.decode(objectName, in.readString(), in.readString());
        unreadMessageCount = in.readInt();
        receivedTime = in.readLong();
        sentTime = in.readLong();
        senderUserId = in.readString();
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}
