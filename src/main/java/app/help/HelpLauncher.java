package app.help;

import android.content.Context;
import android.content.Intent;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.ui.activity.AboutActivity;
import link.zhidou.free.talk.ui.activity.WebViewActivity;

/**
 * Opens the help page (the same page as About's help row) from any context.
 */
public final class HelpLauncher {
    private HelpLauncher() {
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", context.getString(R.string.about_help));
        intent.putExtra("url", AboutActivity.getUseHelpUrl());
        // The caller may hand in the application context, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
