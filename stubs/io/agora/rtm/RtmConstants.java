/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the enums of the API. The numbers are this stand-in's own.
 */
package io.agora.rtm;

public class RtmConstants {

    public enum RtmConnectionState {
        DISCONNECTED, CONNECTED
    }

    public enum RtmConnectionChangeReason {
        LOGIN_SUCCESS, LOGOUT
    }

    public enum RtmPresenceEventType {
        REMOTE_JOIN, REMOTE_LEAVE
    }

    public enum RtmChannelType {
        MESSAGE, STREAM;

        public static int getValue(RtmChannelType type) {
            return type == null ? 0 : type.ordinal() + 1;
        }
    }

    public enum RtmErrorCode {
        OK(0), NOT_INITIALIZED(-1), NOT_LOGIN(-2), INVALID_ARGUMENT(-3), PRESENCE_INVALID_ARGUMENT(-4);

        private final int value;

        RtmErrorCode(int value) {
            this.value = value;
        }

        public static RtmErrorCode getEnum(int value) {
            for (RtmErrorCode code : values()) {
                if (code.value == value) {
                    return code;
                }
            }
            return null;
        }
    }
}
