/*
 * Shows short and long toasts, keeping one Toast of each length in static fields. A later call
 * reuses the cached toast by replacing its text, rather than creating a new Toast each time. If
 * setText fails, a fresh toast is made and cached instead. Empty messages are ignored.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static Toast shortToast;
    public static Toast longToast;

    /**
     * Any exception from setText is swallowed and reported as false, which makes the caller build
     * and cache a new toast.
     */
    public static boolean trySetText(Toast toast, String message) {
        try {
            toast.setText(message);
            return true;
        } catch (Exception ex) {
            // ignore
        }
        return false;
    }

    public static void showShortToast(Context context, int messageResId) {
        String message = context.getResources().getString(messageResId);
        showShortToast(context, message);
    }

    public static void showShortToast(Context context, String message) {
        showShortToastInternal(context, message);
    }

    public static void showShortToastInternal(Context context, String message) {
        // Rejects null, empty and whitespace-only text, so "  " shows nothing; the long path only
        // rejects null and "".
        if (message == null || message.trim().length() <= 0) // empty message
            return;

        // Made with the application context, so the statically cached toast does not keep the
        // caller's context.
        if (shortToast == null || !trySetText(shortToast, message)) // reuse same toast if success, or create a new one
            shortToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);

        shortToast.show();
    }

    public static void showLongToast(Context context, int messageResId) {
        String message = context.getResources().getString(messageResId);
        showLongToastInternal(context, message);
    }

    public static void showLongToast(Context context, String message) {
        showLongToastInternal(context, message);
    }

    public static void showLongToastInternal(Context context, String message) {
        // empty message, just ignore
        if(TextUtils.isEmpty(message))
            return;

        // reuse same toast if success, or create a new one
        if(longToast == null || !trySetText(longToast, message)) {
            // Unlike the short toast, this uses the caller's context directly, and the static
            // field then retains it.
            longToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        }

        longToast.show();
    }

}
