/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * a result type of the lock and presence API (io.agora.rtm.internal), which this stand-in does not serve.
 */
package io.agora.rtm;

public class WhoNowResult {
}
