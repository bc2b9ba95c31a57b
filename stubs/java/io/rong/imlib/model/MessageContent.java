// Replacement for RongCloud IM SDK (not the real library): base of message bodies. A body travels
// as the Gson JSON of its fields (see RongIMClient); extra carries the app's JSON, destructTime a number.
package io.rong.imlib.model;

/**
 * RongCloud's base class is Parcelable and declares abstract encode; this one does neither.
 */
public abstract class MessageContent {
    private String extra;
    private long destructTime;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }
}
