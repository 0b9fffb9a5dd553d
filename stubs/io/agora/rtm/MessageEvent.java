/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * a message published to a subscribed channel.
 */
package io.agora.rtm;

public class MessageEvent {

    private final String channelName;
    private final RtmMessage message;

    public MessageEvent(String channelName, RtmMessage message) {
        this.channelName = channelName;
        this.message = message;
    }

    public String getChannelName() {
        return channelName;
    }

    public RtmMessage getMessage() {
        return message;
    }
}
