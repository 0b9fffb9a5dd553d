package link.zhidou.free.talk;

import java.io.IOException;
import java.lang.reflect.Field;

import org.xutils.x;

import app.devicetoken.DeviceTokenManager;
import app.devicetoken.ServiceFactory;
import app.ui.CrashHandler;
import link.zhidou.app.base.BaseApp;
import link.zhidou.appupdate.service.AppUpdateService;
import link.zhidou.cloudstub.CloudStubServer;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.CallCredentialProvider;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ui.activity.AboutActivity;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.net.NetworkState;
import link.zhidou.zdlibrary.pref.SPUtils;

/**
 * The app as it stands once MApp.onCreate has passed the signature check, which the maker's
 * certificate alone passes: BaseApp's start-up and what MApp runs after the check, the check itself
 * not run. Tests use it with @Config(application = TestMApp.class).
 */
public class TestMApp extends MApp {

    /**
     * Robolectric keeps static state between tests: the singletons that hold a test's app go.
     */
    private static void resetSingletons() {
        reset(DeviceTokenManager.class, "INSTANCE");
        reset(CallCredentialProvider.class, "INSTANCE");
        reset(Translator.class, "mInstance");
        reset(PolicyManager.class, "sInstance");
        MApp.deviceDelegate = null;
        MApp.loginResp = null;
        ServiceFactory.clearCaches();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        resetSingletons();
    }

    @Override
    public void onCreate() {
        resetSingletons();
        BaseApp.instance = this;
        x.Ext.init(this);
        new CrashHandler(this);
        NetworkState.from(this);
        LogUtils.enableLogToFile(this, true);
        initRxJavaErrorHandler();
        DeviceTokenManager.getInstance(this);
        DeviceConsts.BltTransConsts.setEnableShowCrop(this, false, 0, null);
    }

    /**
     * Starts the cloud stand-in on a free port and points the app's settings at it.
     */
    public static CloudStubServer startCloud() throws IOException {
        CloudStubServer server = new CloudStubServer(0);
        server.start();
        SPUtils.putString(getInstance(), DeviceTokenManager.PREF_CLOUD_BASE_URL, server.getBaseUrl());
        SPUtils.putString(getInstance(), AppUpdateService.PREF_STORE_DETAILS_URL, server.getBaseUrl() + "store/apps/details?id=");
        SPUtils.putString(getInstance(), AboutActivity.PREF_PAGES_BASE_URL, server.getBaseUrl());
        return server;
    }

    private static void reset(Class<?> c, String field) {
        try {
            Field f = c.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
