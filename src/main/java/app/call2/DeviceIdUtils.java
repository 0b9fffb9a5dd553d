package app.call2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import link.zhidou.app.base.BaseApp;
import link.zhidou.zdlibrary.pref.SPUtils;

public class DeviceIdUtils {
    private static final String PREF_DEVICE_ADDRESS = "PREF_DEVICE_ADDRESS";

    /**
     * The device's id (its serial number) from its Bluetooth address: the hex digits in upper
     * case, e.g. "00:11:22:aa:bb:cc" gives "001122AABBCC". Logins, tokens and channels are kept
     * under this id.
     */
    public static String getDeviceId(String address) {
        if (address == null) {
            return null;
        }
        return address.replace(":", "").toUpperCase(Locale.ROOT);
    }

    /**
     * Remembers the address of the device last connected.
     */
    public static void saveDeviceAddress(String address) {
        SPUtils.putString(BaseApp.getAppContext(), PREF_DEVICE_ADDRESS, address);
    }

    /**
     * A default file name from the current time, e.g. "20250131_140509".
     */
    public static String newFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * Recognised text with no letter or digit at all (only punctuation or spaces) is noise.
     */
    public static boolean isInvalidText(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.isLetterOrDigit(codePoint)) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
