/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * why a call failed.
 */
package io.agora.rtm;

public class ErrorInfo {

    private final RtmConstants.RtmErrorCode errorCode;
    private final String reason;
    private final String operation;

    public ErrorInfo(RtmConstants.RtmErrorCode errorCode, String reason, String operation) {
        this.errorCode = errorCode;
        this.reason = reason;
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", reason=" + reason + ", operation=" + operation + "}";
    }
}
