/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * how a channel is subscribed (messages, presence).
 */
package io.agora.rtm;

public class SubscribeOptions {

    private boolean withMessage = true;

    public void setWithMessage(boolean withMessage) {
        this.withMessage = withMessage;
    }

    public boolean isWithMessage() {
        return withMessage;
    }
}
