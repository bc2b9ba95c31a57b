package io.agora.rtc2;

/** Stand-in for Agora RTC's ChannelMediaOptions (not the real library); null means the default. */
public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Integer channelProfile;
    public Integer clientRoleType;
}
