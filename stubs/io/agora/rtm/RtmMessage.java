/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the payload of a message event (a String or a byte array).
 */
package io.agora.rtm;

public class RtmMessage {

    private final Object data;

    public RtmMessage(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
