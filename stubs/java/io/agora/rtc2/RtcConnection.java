package io.agora.rtc2;

/** Stand-in for Agora RTC's RtcConnection (not the real library): a channel and the local uid in it. */
public class RtcConnection {
    public String channelId;
    public int localUid;
}
