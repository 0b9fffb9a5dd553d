package analytics;

import android.content.Context;

import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;

/**
 * Local usage recorder: nothing leaves the device. init records the app id it was started with
 * and counts the starts in the preferences.
 */
public final class AnalyticsHelper {
    private static final String PREF_APP_ID = "PREF_ANALYTICS_APP_ID";
    private static final String PREF_START_COUNT = "PREF_ANALYTICS_START_COUNT";

    private AnalyticsHelper() {
    }

    public static void init(Context context, String appId) {
        SPUtils.putString(context, PREF_APP_ID, appId);
        int starts = SPUtils.getInt(context, PREF_START_COUNT, 0) + 1;
        SPUtils.putInt(context, PREF_START_COUNT, starts);
        LogUtils.d("AnalyticsHelper", "init " + appId + ", start " + starts);
    }
}
