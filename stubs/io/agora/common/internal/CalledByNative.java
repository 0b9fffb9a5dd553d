/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the marker of members that the native library calls.
 */
package io.agora.common.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface CalledByNative {
}
