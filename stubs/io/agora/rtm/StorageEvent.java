/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * a channel or user metadata change (this stand-in keeps no metadata, so none is sent).
 */
package io.agora.rtm;

public class StorageEvent {
}
