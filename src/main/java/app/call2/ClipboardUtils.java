package app.call2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import link.zhidou.app.base.BaseApp;

public class ClipboardUtils {
    /**
     * The label of the app's own clips; the clipboard translation skips clips with this label.
     */
    private static final String CLIP_LABEL = "FreeTalkTranslation";

    /**
     * Puts text on the clipboard as a plain-text clip. Every caller passes 0 for flags, and no
     * other flag is defined.
     */
    public static void copyText(CharSequence text, int flags) {
        ClipboardManager clipboard = (ClipboardManager) BaseApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(CLIP_LABEL, text));
        }
    }
}
