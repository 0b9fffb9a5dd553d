/*
 * Stand-in for the Agora RTC 4.x SDK (io.agora.rtc:full-sdk, which needs native libraries that cannot load
 * here):
 * the format of observed audio frames.
 */
package io.agora.rtc2.audio;

public class AudioParams {
}
