/*
 * Static lookups about the installed app: its debuggable flag, version name and channel meta-data.
 * `isDebug` finds the application through `ActivityThread.currentApplication` by reflection and
 * caches the answer. The other methods query `PackageManager` on each call and return "" when the
 * package or value is missing.
 */
package link.zhidou.zdlibrary.deviceinfo;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Facts about the installed app.
 */
public final class DeviceInfos {
    /**
     * Application meta-data that names the distribution channel ("google", "doudou", ...).
     */
    private static final String META_TRANSLATOR_CHANNEL = "TRANSLATOR_CHANNEL";
    /**
     * Stays null until an application is found; while none is found, `isDebug` returns false
     * without caching, so the next call tries again.
     */
    private static Boolean sDebug;

    private DeviceInfos() {
    }

    /**
     * Whether the running app is debuggable ({@link ApplicationInfo#FLAG_DEBUGGABLE}).
     */
    public static boolean isDebug() {
        if (sDebug == null) {
            Application app = currentApplication();
            if (app == null) {
                return false;
            }
            sDebug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return sDebug;
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // `versionName` is null when the package declares none; it is returned as "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The channel from the application meta-data {@code TRANSLATOR_CHANNEL}, or "" if none is set.
     */
    public static String getTranslatorChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // `Bundle.get` is used so that a meta-data value the manifest stores as a number also
            // works; an integer 3 becomes "3".
            Object channel = meta == null ? null : meta.get(META_TRANSLATOR_CHANNEL);
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static Application currentApplication() {
        try {
            // Any failure of the reflective call, such as a missing class or method, gives null.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
