/*
 * Checks whether a newer build of this app is listed in a store and reports the answer by
 * broadcast, optionally opening the store listing afterwards. onStartCommand copies each start
 * intent into a message for a private worker thread. There, handleMessage runs checkNewVersion,
 * which reuses the cached storeVersion or scrapes it from a details web page and compares it with
 * the installed version name. The result goes out as a broadcast with action CLASS_NAME, and
 * opening the store is posted back to the main thread.
 */
package link.zhidou.appupdate.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class AppUpdateService extends Service implements Handler.Callback {
    public static final String CLASS_NAME = "link.zhidou.appupdate.service.AppUpdateService";
    /**
     * Extra in the result broadcast, true only when checkNewVersion returned 1, so both "not
     * newer" and "could not read" arrive as false.
     */
    public static final String HAS_NEW_VERSION_EXTRA = "EXTRA_HAS_NEW_VERSION";
    public static final String START_COMMAND_EXTRA = "EXTRA_START_COMMAND";

    /** The preference that holds the Play details page URL, to which the package name is added. */
    public static final String PREF_STORE_DETAILS_URL = "PREF_STORE_DETAILS_URL";
    public static final String DEFAULT_STORE_DETAILS_URL = "http://127.0.0.1:8480/store/apps/details?id=";

    public static final int CHECK_ONLY = 10;
    public static final int CHECK_AND_OPEN_STORE = 20;

    public final int defaultCommand = CHECK_ONLY;
    public HandlerThread workerThread;
    public Handler workerHandler, mainHandler;
    /**
     * Cached store version; once non-empty, later checks compare against it without fetching again
     * for the life of this service instance.
     */
    public String storeVersion = "";

    public static void start2(Context context, boolean openStore) {
        Intent intent = new Intent(context, AppUpdateService.class);
        // 20 and 10 must stay equal to CHECK_AND_OPEN_STORE and CHECK_ONLY, which handleMessage
        // compares against.
        intent.putExtra(START_COMMAND_EXTRA, openStore ? 20 : 10);
        context.startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        workerThread = new HandlerThread("AppUpdateService");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper(), this);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending checks are dropped before the looper quits, so no queued request starts after
        // the service is gone.
        workerHandler.removeCallbacksAndMessages(null);
        workerThread.quit();
        workerThread = null;
        workerHandler = null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            // The intent is copied into a message with code 10, the only code handleMessage acts
            // on; the null check skips the null intent a START_STICKY restart delivers.
            workerHandler.sendMessage(Message.obtain(workerHandler, 10, new Intent(intent)));
        }
        return Service.START_STICKY;
    }

    /**
     * Returns 1 when the store version is newer, 0 when it is not, and -1 when no version could be
     * read. Versions are compared part by part between dots, as numbers where both parts are digits
     * and as case-insensitive strings otherwise. For example, "2.0" against "2.1" gives 1.
     */
    public int checkNewVersion() {
        String currentVersion = DeviceInfos.getVersionName(this);
        if (!TextUtils.isEmpty(this.storeVersion)) {
            return compareVersions(currentVersion, this.storeVersion) < 0 ? 1 : 0;
        } else {
            String gpUrl = SPUtils.getString(this, PREF_STORE_DETAILS_URL, DEFAULT_STORE_DETAILS_URL) + getPackageName() + "&hl=en";
            log("get version from : " + gpUrl);
            try {
                Document doc = Jsoup.connect(gpUrl)
                        .timeout(5000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (doc != null) {
                    // Reads the version from the first sibling of the first element labelled
                    // "Current Version" and returns there, so later matches are never read.
                    for (Element element : doc.getElementsContainingOwnText("Current Version")) {
                        if (element.siblingElements() != null) {
                            for (Element sibElement : element.siblingElements()) {
                                this.storeVersion = sibElement.text();
                                log("version in AppStore : " + this.storeVersion);
                                if (TextUtils.isEmpty(this.storeVersion)) {
                                    return -1;
                                } else {
                                    boolean hasNewVersion = compareVersions(currentVersion, this.storeVersion) < 0;
                                    log(currentVersion + " compareTo " + this.storeVersion + " = " + hasNewVersion);
                                    return hasNewVersion ? 1 : 0;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                log("get version failed : " + LogUtils.getCause(e));
                // Caching the installed version makes later calls see equal versions and return 0
                // instead of fetching again.
                this.storeVersion = currentVersion;
            }
            return -1;
        }
    }

    public final void log(String msg) {
        LogUtils.d("UpgradeService", "AppUpdateService --> " + msg);
    }

    /**
     * Returns negative, zero or positive as a is older than, equal to or newer than b; a missing
     * part counts as "0", so "1.0" equals "1".
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                // Strips leading zeros but keeps one digit for an all-zero part, so "007" becomes
                // "7" and "000" becomes "0".
                x = x.replaceFirst("^0+(?!$)", "");
                y = y.replaceFirst("^0+(?!$)", "");
                // A longer digit string is the larger number, and equal lengths compare by
                // characters, so parts of any length compare without parsing to int; "10" against
                // "9" is positive.
                c = x.length() != y.length() ? Integer.compare(x.length(), y.length()) : x.compareTo(y);
            } else {
                // A part with a non-digit compares as text, so "10" against "9a" is negative
                // because '1' sorts before '9'.
                c = x.compareToIgnoreCase(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public void openAppStore() {
        final String appPackageName = getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Tries the market scheme limited to the store app first; if no activity takes it,
            // startActivity throws and the web URL from the preference is used.
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            intent.setPackage("com.android.vending");
            // A service has no activity task, so the new-task flag is needed to start an activity
            // from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            log("open App Store error : " + LogUtils.getCause(e));
            String url = SPUtils.getString(this, PREF_STORE_DETAILS_URL, DEFAULT_STORE_DETAILS_URL) + getPackageName();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception ee) {
                log("open url error: " + url + "\n" + LogUtils.getCause(ee));
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 10) {
            Intent intent = (Intent) msg.obj;
            int command = intent.getIntExtra(START_COMMAND_EXTRA, defaultCommand);
            if (command == CHECK_ONLY || command == CHECK_AND_OPEN_STORE) {
                int hasNewVersion = checkNewVersion();
                Intent retIntent = new Intent();
                retIntent.putExtra(AppUpdateService.HAS_NEW_VERSION_EXTRA, hasNewVersion > 0);
                retIntent.setAction(CLASS_NAME);
                sendBroadcast(retIntent);

                if (command == CHECK_AND_OPEN_STORE) {
                    // Posted after the broadcast; the store opens even when no newer version was
                    // found.
                    mainHandler.post(() -> openAppStore());
                }
            }
        }
        return true;
    }
}
