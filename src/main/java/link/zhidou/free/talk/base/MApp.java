/*
 * Application class that holds the process-wide device delegate and runs startup setup. That setup
 * covers file logging, a global RxJava error handler, a signature check that aborts startup on
 * failure, and initialisation done only in the host process.
 */
package link.zhidou.free.talk.base;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.DeviceDelegate;
import link.zhidou.secret.SecretProvider;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.process.ProcessUtil;

import app.devicetoken.DeviceTokenManager;

import io.reactivex.plugins.RxJavaPlugins;

public class MApp extends BaseApp {

    public static boolean isInitialized = false;
    /** Set to leave the next call out of the uploaded call logs and the saved history. */
    public static boolean skipCallLog = false;
    public static MApp getInstance() {
        // Casts the instance BaseApp holds, so it is only valid once that is set to this class.
        MApp instance = (MApp) BaseApp.instance;
        return instance;
    }

    public static DeviceLoginResp loginResp = null;

    public static volatile DeviceDelegate deviceDelegate = null;

    /**
     * Lazily creates one shared delegate with double-checked locking; the volatile field lets
     * other threads see it fully built.
     */
    public static final DeviceDelegate getDeviceDelegate() {
        if (deviceDelegate != null) {
            return deviceDelegate;
        } else {
            synchronized (MApp.class) {
                if (deviceDelegate == null) {
                    deviceDelegate = new DeviceDelegate();
                }
            }
            return deviceDelegate;
        }
    }

    public static void logRxJavaCrash(Throwable e) throws Exception {
        e.printStackTrace();
        LogUtils.e("\n\n\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193 rxJavaCrash \u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\n");
        LogUtils.e(e);
    }

    public final void initRxJavaErrorHandler() {
        // Undeliverable RxJava errors are logged instead of reaching RxJava's default, which
        // rethrows them and crashes the app.
        RxJavaPlugins.setErrorHandler(e -> {
            logRxJavaCrash(e);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // File logging starts first so failures in the following steps are recorded.
        LogUtils.enableLogToFile(this, true);

        initRxJavaErrorHandler();

        if (!SecretProvider.checkSignature(this)) {
            throw new RuntimeException("Signature CRASH!!!");
        }

        // onCreate runs in every process of the app, so token and crop setup happen only in the
        // host process.
        if (ProcessUtil.isHostProcess(this)) {
            DeviceTokenManager.getInstance(this);
            DeviceConsts.BltTransConsts.setEnableShowCrop(this, false, 0, null);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases the delegate only if one was ever created.
        if (deviceDelegate != null) {
            deviceDelegate.release();
        }
    }

}
