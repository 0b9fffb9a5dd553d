/*
 * Stand-in for the Agora RTC 4.x SDK (io.agora.rtc:full-sdk, which needs native libraries that cannot load
 * here):
 * the constants the app uses. Roles and channel profiles carry the SDK's documented numbers.
 */
package io.agora.rtc2;

public class Constants {

    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public enum AudioProfile {
        DEFAULT
    }

    public enum AudioScenario {
        DEFAULT
    }
}
