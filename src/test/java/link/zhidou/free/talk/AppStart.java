package link.zhidou.free.talk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.call2.DeviceIdUtils;
import app.devicetoken.DeviceTokenManager;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.cloudstub.CloudStubServer;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceCtrlService;
import link.zhidou.free.talk.ble.DeviceManager;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.SplashActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.stubserver.HttpStub;
import link.zhidou.translate.stubserver.OcrServer;
import link.zhidou.translate.stubserver.OfflinePackServer;
import link.zhidou.translate.stubserver.SttServer;
import link.zhidou.translate.stubserver.TransServer;
import link.zhidou.translate.stubserver.TranslateTtsPage;
import link.zhidou.translate.stubserver.TtsServer;

/**
 * The app's start for screen tests (with @Config(application = TestMApp.class)): the stand-in
 * servers, a bonded device signed in with a chosen channel, the translator as a successful boot
 * leaves it (boot itself is refused by checkAuthorized, as the code does), and MainActivity opened
 * as the splash opens it.
 */
public final class AppStart {
    public static final String ADDRESS = "00:11:22:AA:BB:CC";
    public static CloudStubServer cloud;
    public static DeviceCtrlService service;
    public static DeviceCtrlService.DeviceCtrlServiceBinder binder;
    private static final List<HttpStub> sEngines = new ArrayList<>();
    private static TtsServer sTts;

    private AppStart() {
    }

    /**
     * Starts the cloud stand-in (free port, prefs point at it), the engine stand-ins on the ports
     * of res/raw/tranen_engine_config.json, and the app's DeviceCtrlService for binding.
     */
    public static CloudStubServer startServers() throws IOException, ReflectiveOperationException {
        // FileProvider keeps the first test's folders for the whole JVM
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        cloud = TestMApp.startCloud();
        sEngines.add(new SttServer().start(18601));
        sEngines.add(new TransServer().start(18602));
        sTts = new TtsServer().start(18603);
        sEngines.add(new TranslateTtsPage().start(18604));
        sEngines.add(new OcrServer().start(18605));
        sEngines.add(new OfflinePackServer(MApp.getInstance().getCacheDir()).start(18606));
        // the app's own DeviceCtrlService, which the device delegate (made on first use) binds
        MApp app = MApp.getInstance();
        service = Robolectric.buildService(DeviceCtrlService.class).create().get();
        binder = (DeviceCtrlService.DeviceCtrlServiceBinder) service.onBind(new Intent(app, DeviceCtrlService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceCtrlService.class), binder);
        return cloud;
    }

    /**
     * Releases the device delegate and stops what startServers started.
     */
    public static void stopServers() {
        if (MApp.deviceDelegate != null) {
            MApp.getDeviceDelegate().release();
        }
        for (HttpStub engine : sEngines) {
            engine.stop();
        }
        sEngines.clear();
        if (sTts != null) {
            sTts.stop();
            sTts = null;
        }
        if (cloud != null) {
            cloud.stop();
            cloud = null;
        }
    }

    /**
     * Grants the start permissions, then bond and connect: the device is signed in with the channel.
     */
    public static void signIn(String channel) throws Exception {
        shadowOf(MApp.getInstance()).grantPermissions(SplashActivity.requiredPermissions);
        bond(channel);
        connect();
    }

    /**
     * Bonds a connected "Wonder talkie" through the Bluetooth shadows and adds it to the cloud
     * stand-in with the channel.
     */
    public static void bond(String channel) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("Wonder talkie");
        shadowOf(device).setConnected(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        cloud.addDevice(DeviceIdUtils.getDeviceId(ADDRESS), channel);
    }

    /**
     * Enables the device delegate and waits until it reports the bonded device connected and
     * logged in. The GATT UUIDs are hidden (blank), so the state the GATT set-up reaches is put in
     * place, and the connection handed on as that set-up does.
     */
    public static void connect() throws Exception {
        MApp app = MApp.getInstance();
        MApp.getDeviceDelegate().setEnabled(true);
        idle();
        DeviceManager manager = (DeviceManager) field(service, "mDeviceManager");
        android.os.Handler work = (android.os.Handler) field(manager, "mWorkHandler");
        // connectGatt leaves a 10 s timeout for the set-up, which reconnects when it fires
        await(() -> field(manager, "mBltGatt") != null && work.hasMessages(3));
        Field found = DeviceManager.class.getDeclaredField("mIsGattServiceFounded");
        found.setAccessible(true);
        found.set(manager, true);
        work.removeMessages(3);
        Method update = DeviceManager.class.getDeclaredMethod("updateConnection");
        update.setAccessible(true);
        update.invoke(manager);
        binder.notifyDeviceConnected(DeviceManager.TYPE_TALKIE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        String sn = DeviceIdUtils.getDeviceId(ADDRESS);
        if (!await(() -> MApp.getDeviceDelegate().isDeviceReady()
                && !DeviceTokenManager.getInstance(app).getDogToken("talkie", sn).isEmpty())) {
            throw new IllegalStateException("the device did not sign in");
        }
        MApp.getDeviceDelegate().getDeviceLoginResp();
    }

    /**
     * What a successful boot runs after checkAuthorized: the engine config, the ready flag, and
     * the default languages the splash sets on success.
     */
    public static void bootReady() throws Exception {
        MApp app = MApp.getInstance();
        PolicyManager.from(app).initConfig().blockingGet();
        Field ready = Translator.class.getDeclaredField("mIsReady");
        ready.setAccessible(true);
        ready.set(Translator.from(app), true);
        PolicyManager.from(app).setDefaultLanguages(Language.zh_TW, Language.en_US);
    }

    /**
     * Opens MainActivity with the intent that MainActivity.launch starts from the given screen
     * (the splash on a successful boot).
     */
    public static ActivityController<MainActivity> openMain(Activity from) {
        MainActivity.launch(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main;
    }

    /**
     * Opens MainActivity with the intent MainActivity.launch makes, without a splash.
     */
    public static ActivityController<MainActivity> openMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(MApp.getInstance(), MainActivity.class)).setup();
        idle();
        return main;
    }

    /**
     * Pays the order as the Google channel does: the product bought through the billing stand-in
     * (this test's own call sets the purchase), the purchase verified with the cloud, then consumed.
     */
    public static void payOrder(DeviceLoginResp login, String orderNumber, String productId) {
        BillingClient.setProducts(productId);
        BillingClient.setTestPurchase(productId);
        List<Purchase> paid = new ArrayList<>();
        BillingClient billing = BillingClient.newBuilder(MApp.getInstance()).enablePendingPurchases()
                .setListener((result, purchases) -> paid.addAll(purchases)).build();
        billing.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        List<ProductDetails> details = new ArrayList<>();
        billing.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(List.of(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("inapp").build())).build(),
                (result, list) -> details.addAll(list));
        idle();
        billing.launchBillingFlow(Robolectric.setupActivity(Activity.class), BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(List.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details.get(0)).build())).build());
        idle();
        DeviceTokenManager.getInstance(MApp.getInstance())
                .requestTranslate(login, orderNumber, paid.get(0).getPurchaseToken(), "link.zhidou.free.talk", productId).blockingGet();
        billing.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(paid.get(0).getPurchaseToken()).build(), (r, t) -> { });
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until done holds (up to 10 s).
     */
    public static boolean await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            idle();
            Thread.sleep(10);
        }
        return done.call();
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
