/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the options of a published message.
 */
package io.agora.rtm;

public class PublishOptions {

    private String customType = "";

    public void setCustomType(String customType) {
        this.customType = customType;
    }
}
