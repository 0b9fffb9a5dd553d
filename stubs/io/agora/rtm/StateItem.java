/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * a key and value pair of the presence and metadata API (io.agora.rtm.internal).
 */
package io.agora.rtm;

public class StateItem {

    private final String key;
    private final String value;

    public StateItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
