/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the request id that a native call fills in.
 */
package io.agora.rtm.internal;

public class RequestInfo {

    public long requestId;
}
