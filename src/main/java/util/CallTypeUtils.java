package util;

import android.content.Context;

import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;

/**
 * The kind of call the connected device offers: its login channel is a video channel or not.
 */
public final class CallTypeUtils {
    private CallTypeUtils() {
    }

    /**
     * True when the logged-in device's channel is one of the video-call channels; false with no
     * login.
     */
    public static boolean isVideoCall(Context context) {
        DeviceLoginResp resp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (resp == null) {
            return false;
        }
        String channel = resp.getChannel();
        return DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO.equals(channel)
                || DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO_SI.equals(channel);
    }
}
