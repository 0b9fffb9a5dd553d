package link.zhidou.secret;

import android.content.Context;

/**
 * Stand-in for the maker's link.zhidou.secret library, which is not served: the members the app
 * calls. checkSignature would compare the app's signing certificate with the maker's, which can't
 * be had here, so it never returns true. The app id is the package name.
 */
public class SecretProvider {

    public static boolean checkSignature(Context context) {
        return false;
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
