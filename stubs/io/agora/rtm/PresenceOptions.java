/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the options of a presence query (io.agora.rtm.internal), which this stand-in does not serve.
 */
package io.agora.rtm;

public class PresenceOptions {
}
