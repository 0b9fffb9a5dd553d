/*
 * Shows the installed app version and the distribution channel, and opens the help, agreement,
 * privacy and feedback pages in WebViewActivity. Each page URL is built from a fixed constant: its
 * two-letter language code is swapped for the device language, then pageUrl replaces the host
 * prefix with one read from preferences. Two hidden counters react to ten taps. Ten taps on the
 * debug row advance a stored index, which getDebugChannel maps to a test channel, and clear the
 * device token. Ten taps on the log row zip the log files on an io thread and offer the zip in a
 * share chooser on the main thread.
 */
package link.zhidou.free.talk.ui.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import io.reactivex.schedulers.Schedulers;

import app.call2.DeviceIdUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;
import link.zhidou.zdlibrary.file.FileUtils;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdwidget.loading.LoadingDialog;

import app.ui.ToastUtils;

import app.devicetoken.DeviceTokenManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import app.ui.binding.AboutBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in createContentView. initData and every click handler dereference it, so
     * createContentView must run before them.
     */
    public AboutBinding binding;

    /**
     * Use Help页面跳转地址
     */
    public final static String USE_HELP_URL = "https://docs.example/pages/Usehelp/list.html?language=zh";
    /**
     * User Agreement页面跳转地址
     */
    public final static String AGREEMENT_URL = "https://docs.example/pages/Agreement/list.html?language=zh";
    /**
     * Privacy Policy页面跳转地址
     */
    public final static String PRIVACY_POLICY_URL = "https://docs.example/pages/PrivacyPolicy/list.html?language=zh";
    /**
     * FeedBack页面跳转地址
     */
    public final static String FEEDBACK_URL = "https://docs.example/pages/FeedBack/list.html?language=zh";
    /**
     * The setting naming the host of the pages above; by default the cloud stand-in on this machine.
     */
    public static final String PREF_PAGES_BASE_URL = "PREF_PAGES_BASE_URL";
    /**
     * Used when the preference is unset. Like the replaced prefix, it ends in a slash, so the page
     * path that follows joins without a doubled or missing separator.
     */
    public static final String DEFAULT_PAGES_BASE_URL = "http://127.0.0.1:8480/";

    /**
     * Replaces each occurrence of the fixed prefix with the stored base; a URL without that prefix
     * is returned unchanged. The preference is read on every call, so a changed setting takes
     * effect on the next call.
     */
    public static String pageUrl(String url) {
        return url.replace("https://docs.example/", SPUtils.getString(MApp.getInstance(), PREF_PAGES_BASE_URL, DEFAULT_PAGES_BASE_URL));
    }

    public static final String DEBUG_INDEX_KEY = "PREF_KEY_DEBUG_INDEX";
    /**
     * Both counters live in this instance only, so the ten taps must happen before the activity is
     * recreated; each resets to 0 only when it reaches 10.
     */
    public int debugTapCount = 0;
    public int logTapCount = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * Read, add one, write back. The stored value only ever grows, and getDebugChannel reduces it
     * modulo 5.
     */
    public static void incrementDebugIndex(Context context) {
        int i = getDebugIndex(context);
        SPUtils.putInt(context, DEBUG_INDEX_KEY, ++i);
    }

    /**
     * Cuts the last two characters ("zh") off the constant and appends "zh" when the default
     * locale language is Chinese, otherwise "en". For example, under an English locale the URL
     * ends "?language=en", and then pageUrl swaps the host. This relies on the constant ending in
     * a two-letter code.
     */
    public static String getAgreementUrl() {
        int endIndex = AGREEMENT_URL.length() - 2;
        return pageUrl(AGREEMENT_URL.substring(0, endIndex) + (!"zh".equals(Locale.getDefault().getLanguage()) ? "en" : "zh"));
    }

    public static int getDebugIndex(Context context) {
        return SPUtils.getInt(context, DEBUG_INDEX_KEY, 0);
    }

    /**
     * Returns an empty string in non-debug builds. A non-negative index modulo 5 gives 0 to 4, so
     * the default branch is reached only if the stored value is negative. Example: index 7 gives 7
     * % 5 = 2, which selects TEST_RECORD.
     */
    public static String getDebugChannel(Context context) {
        if (DeviceInfos.isDebug()) {
            int i = AboutActivity.getDebugIndex(context) % 5;
            switch (i) {
                case 0:
                    return "TEST_WONDER_TALKIE";
                case 1:
                    return "TEST_ZDKJ";
                case 2:
                    return "TEST_RECORD";
                case 3:
                    return "TEST_AUTO_LANG_RECO";
                case 4:
                    return "TEST_LYXF_IMAGE_TRANS";
                default:
                    return "TEST_LYXF_COMMON";
            }

        }
        return "";
    }

    /**
     * Same language-suffix rewrite as getAgreementUrl, applied to the feedback page.
     */
    public static String getFeedbackUrl() {
        int endIndex = FEEDBACK_URL.length() - 2;
        return pageUrl(FEEDBACK_URL.substring(0, endIndex) + (!"zh".equals(Locale.getDefault().getLanguage()) ? "en" : "zh"));
    }

    /**
     * Same language-suffix rewrite, applied to the help page.
     */
    public static String getUseHelpUrl() {
        int endIndex = USE_HELP_URL.length() - 2;
        return pageUrl(USE_HELP_URL.substring(0, endIndex) + (!"zh".equals(Locale.getDefault().getLanguage()) ? "en" : "zh"));
    }

    /**
     * Same language-suffix rewrite, applied to the privacy page.
     */
    public static String getPrivacyPolicyUrl() {
        int endIndex = PRIVACY_POLICY_URL.length() - 2;
        return pageUrl(PRIVACY_POLICY_URL.substring(0, endIndex) + (!"zh".equals(Locale.getDefault().getLanguage()) ? "en" : "zh"));
    }

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = AboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        try {
            // Any exception in this block, including a missing package, is caught below. It only
            // skips the version and channel text, because the click listeners are registered after
            // the try.
            PackageInfo info = MApp.getInstance().getPackageManager().getPackageInfo(MApp.getInstance().getPackageName(), 0);
            binding.versionText.setText(Html.fromHtml(info.versionName));

            String trackerName = DeviceInfos.getTranslatorChannel(this);
            // Capitalises the first character, so "abc" becomes "Abc" and the text reads "From Abc
            // Play.". An empty channel makes substring throw, and the channel text is then left
            // unset.
            trackerName = trackerName.substring(0, 1).toUpperCase() + trackerName.substring(1);
            String trackerStr = "From " + trackerName + " Play.";
            // The device's token channel is added as a second line only when a device is connected
            // and the token manager returns a non-empty channel.
            if (MApp.getDeviceDelegate().isDeviceConnected()) {
                BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
                if (device != null) {
                    String address = DeviceIdUtils.getDeviceId(device.getAddress());
                    String token2Channel = DeviceTokenManager.getInstance(MApp.getInstance()).getChannel("talkie", address);
                    if (!TextUtils.isEmpty(token2Channel)) {
                        trackerStr = trackerStr + "\n" + token2Channel;
                    }
                }
            }
            binding.channelText.setText(trackerStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.backLayout.setOnClickListener(this);
        binding.helpLayout.setOnClickListener(this);
        binding.agreementLayout.setOnClickListener(this);
        binding.privacyLayout.setOnClickListener(this);
        binding.feedbackLayout.setOnClickListener(this);
        // The log and debug rows bypass onClick and go to their own tap-counting handlers.
        binding.logLayout.setOnClickListener(v -> onLogEntryClick(v));
        binding.debugLayout.setOnClickListener((v) -> onDebugClick(v));
    }

    public final void onDebugClick(View v) {
        handleDebugTap();
    }

    // Ten taps in debug builds switch to the next test channel and clear the cached token.
    public final void handleDebugTap() {
        if (!DeviceInfos.isDebug()) {
            return;
        }
        debugTapCount++;
        if (debugTapCount != 10) {
            return;
        }
        debugTapCount = 0;
        // The index is advanced before the device check. The next channel is therefore chosen even
        // with no device connected, and only the token clearing and the toast need a device.
        incrementDebugIndex(MApp.getInstance());
        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        if (device == null) {
            return;
        }
        String address = DeviceIdUtils.getDeviceId(device.getAddress());
        DeviceTokenManager.getInstance(MApp.getInstance())
                .clearDogToken("talkie", address);
        ToastUtils.showShortToast(this, String.format("Debug: %s \ndone! need a restart", address));
    }

    private void onLogEntryClick(View v) {
        sendLog();
    }


    /**
     * Views are matched by identity against the binding. A view that matches none of them is
     * ignored. Each page opens WebViewActivity with a localised title and the locale-adjusted URL.
     */
    @Override
    public void onClick(View v) {
        if (binding.backLayout == v) {
            finish();
        } else if (binding.helpLayout == v) {
            WebViewActivity.start(this,
                    getResources().getString(R.string.about_help), getUseHelpUrl());
        } else if (binding.agreementLayout == v) {
            WebViewActivity.start(this,
                    getResources().getString(R.string.about_agreement), getAgreementUrl());
        } else if (binding.privacyLayout == v) {
            WebViewActivity.start(this,
                    getResources().getString(R.string.about_privacy), getPrivacyPolicyUrl());
        } else if (binding.feedbackLayout == v) {
            WebViewActivity.start(this,
                    getResources().getString(R.string.about_feedback), getFeedbackUrl());
        }
    }

    /**
     * Runs on the io thread inside Single.create. The record cache directory is added only if it
     * exists, otherwise null is passed as the extra files. An exception thrown here is delivered
     * to the error callback, onLogZipFailed, instead of the success path.
     */
    public final void zipLogs(File targetZipFile, File logFileDir, File recordFileDir, SingleEmitter<Boolean> emitter) throws Exception {
        logClassName("sendLog start zip logs");
        File extraFiles = null;
        if (recordFileDir.exists()) {
            extraFiles = recordFileDir;
        }
        boolean ret = FileUtils.zip(targetZipFile, logFileDir, extraFiles);
        logClassName("sendLog zip ret=" + ret);
        emitter.onSuccess(ret);
    }

    // Ten taps zip the log files and offer them for sharing.
    public final void sendLog() {
        logTapCount++;
        if (logTapCount != 10) {
            return;
        }
        logTapCount = 0;
        logClassName("sendLog");
        // The log directory is checked first, so a missing one gives a toast and no loading dialog
        // or background work.
        File logFileDir = LogUtils.getLogFileDir(MApp.getInstance());
        File recordFileDir = new File(MApp.getInstance().getExternalCacheDir(), "recordCache");
        if (!logFileDir.exists() || !logFileDir.isDirectory()) {
            logClassName("sendLog no log");
            ToastUtils.showShortToast(MApp.getInstance(), "无日志文件");
            return;
        }
        // The name has one-second precision, so two zips made within the same second get the same
        // file name.
        String dateTime = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(new Date());
        File zipFile = new File(MApp.getInstance().getExternalCacheDir(), "log_" + dateTime + ".zip");
        // The dialog is not cancelable. Both onLogZipped and onLogZipFailed dismiss it, so each
        // outcome of the Single removes it.
        LoadingDialog.show(this, "", false);
        // The zipping runs on Schedulers.io and the result is observed on the Android main thread,
        // so the dialog, toast and share calls in the callbacks run on the UI thread.
        addDisposable(Single.<Boolean>create(e -> zipLogs(zipFile, logFileDir, recordFileDir, e)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ret -> {
                    onLogZipped(zipFile, ret);
                }, throwable -> onLogZipFailed(throwable)));
    }

    /**
     * Dismisses the loading dialog, shows a toast, and then shows the external cache directory
     * path, which is where the zip was being written.
     */
    public final void onLogZipFailed(Throwable throwable) throws Exception {
        logClassName("sendLog error: " + LogUtils.getCause(throwable));
        LoadingDialog.dismiss(this);
        ToastUtils.showShortToast(MApp.getInstance(), "日志打包异常");
        new AlertDialog.Builder(this)
                .setMessage(MApp.getInstance().getExternalCacheDir().getPath())
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> dismissDialog(dialog, which)).show();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * A false result from the zip only shows a toast; the share step runs only on true.
     */
    public final void onLogZipped(File zipFile, Boolean ret) throws Exception {
        LoadingDialog.dismiss(this);
        if (!ret) {
            ToastUtils.showShortToast(MApp.getInstance(), "日志打包失败");
            return;
        }
        String processName = MApp.getInstance().getPackageName() + ".fileprovider";
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(MApp.getInstance(), processName, zipFile);
        } else {
            uri = Uri.fromFile(zipFile);
        }
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("application/octet-stream");
        // If the first chooser launch throws, the intent is retried with a mailto: data URI and
        // the same stream extra. The second attempt is not wrapped in a try.
        try {
            logClassName("sendLog start activity 1");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, zipFile.getName()));
            logClassName("sendLog start activity 1 done");
        } catch (Exception e) {
            logClassName("sendLog start activity 2");
            shareIntent.setData(Uri.parse("mailto:"));
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, zipFile.getName()));
            logClassName("sendLog start activity 2 done");
        }
    }
}
