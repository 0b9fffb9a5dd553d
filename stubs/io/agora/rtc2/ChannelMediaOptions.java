/*
 * Stand-in for the Agora RTC 4.x SDK (io.agora.rtc:full-sdk, which needs native libraries that cannot load
 * here):
 * the options of a channel join; a field left null keeps the engine's default.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {

    public Integer clientRoleType;
    public Integer channelProfile;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishCameraTrack;
}
