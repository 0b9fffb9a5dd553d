/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the settings of a client: app id, user id and event listener.
 */
package io.agora.rtm;

public class RtmConfig {

    private final String appId;
    private final String userId;
    private final RtmEventListener eventListener;

    private RtmConfig(Builder builder) {
        appId = builder.appId;
        userId = builder.userId;
        eventListener = builder.eventListener;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public RtmEventListener getEventListener() {
        return eventListener;
    }

    public static class Builder {
        private final String appId;
        private final String userId;
        private RtmEventListener eventListener;

        public Builder(String appId, String userId) {
            this.appId = appId;
            this.userId = userId;
        }

        public Builder eventListener(RtmEventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public RtmConfig build() {
            return new RtmConfig(this);
        }
    }
}
