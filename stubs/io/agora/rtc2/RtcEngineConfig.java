/*
 * Stand-in for the Agora RTC 4.x SDK (io.agora.rtc:full-sdk, which needs native libraries that cannot load
 * here):
 * the settings of RtcEngine.create.
 */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {

    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
