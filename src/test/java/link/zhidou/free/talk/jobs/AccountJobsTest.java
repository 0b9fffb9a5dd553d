/*
 * Drives the Me tab of MainActivity and the account and settings screens reached from it under
 * Robolectric, with AppStart's servers started before each test and stopped after it. Each test
 * signs a device in on a chosen channel through openMe, then clicks views and follows the started
 * intents with next, polling slow results with await, which pumps the main looper through idle.
 * Helpers set up state before a screen opens: buildChannel rewrites the channel in the package's
 * meta-data, paidOrders places and pays orders through DeviceTokenManager, and runUpdateCheck runs
 * the last started update service. tearDown closes the MainActivity controller before the servers
 * stop.
 */
package link.zhidou.free.talk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.call.MeFragment;
import app.call2.DeviceIdUtils;
import app.devicetoken.DeviceTokenManager;
import app.ui.dialog.UniversalPayDialog;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.PlaceAnOrderResp;
import link.zhidou.appupdate.service.AppUpdateService;
import link.zhidou.free.talk.AppStart;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ui.activity.AboutActivity;
import link.zhidou.free.talk.ui.activity.BillActivity;
import link.zhidou.free.talk.ui.activity.CallPackageActivity;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.OtaActivity;
import link.zhidou.free.talk.ui.activity.RechargeDetailsActivity;
import link.zhidou.free.talk.ui.activity.RecordCallActivity;
import link.zhidou.free.talk.ui.activity.SetFontSizeActivity;
import link.zhidou.free.talk.ui.activity.SettingTextSizeActivity;
import link.zhidou.free.talk.ui.activity.WebViewActivity;
import link.zhidou.free.talk.weight.RaeSeekBar;
import link.zhidou.zdlibrary.pref.SPUtils;

/**
 * The Me tab and the account and settings screens it opens, from MainActivity with a
 * device signed in against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class AccountJobsTest {
    /**
     * Set by openMe; it stays null if a test fails before openMe, and tearDown skips it then.
     */
    ActivityController<MainActivity> main;
    /**
     * Looked up by id only after the tab click has been idled, so the fragment is committed and
     * tests can read its binding directly.
     */
    MeFragment me;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the sign-in inside openMe always has the servers to reach.
        AppStart.startServers();
    }

    @After
    public void tearDown() {
        if (main != null) {
            // The screen goes through pause, stop and destroy while the servers are still running,
            // since they are stopped only on the next line.
            main.pause().stop().destroy();
        }
        AppStart.stopServers();
    }

    /** Signs in with the channel, opens MainActivity and taps the Me tab. */
    void openMe(String channel) throws Exception {
        // Order matters here: sign-in, then bootReady, then the main screen; openMain builds on
        // the signed-in device state.
        AppStart.signIn(channel);
        AppStart.bootReady();
        main = AppStart.openMain();
        main.get().findViewById(R.id.tabMe).performClick();
        // The tab click commits the fragment on the main looper, so it must be drained before
        // findFragmentById can return the Me fragment.
        idle();
        me = (MeFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fragMe);
    }

    /**
     * Runs the main looper. The device version request that the Me tab sends on a connection
     * parses the hidden (blank) OTA UUID and fails there, as on this machine it must.
     */
    static void idle() {
        // At most five passes: a pass that drains the looper returns at once; a pass that hits the
        // UUID failure checks its message and tries again; any other exception goes to the test;
        // after five UUID failures the method returns without error.
        for (int i = 0; i < 5; i++) {
            try {
                AppStart.idle();
                return;
            } catch (IllegalArgumentException e) {
                assertEquals("Invalid UUID string: ", e.getMessage());
            }
        }
    }

    static void await(Callable<Boolean> done) throws Exception {
        // The condition is checked before each round, so one already true costs nothing; at most
        // 500 rounds, each moving the looper clock 20 ms, gives up to 10 s of looper time and
        // about 5 s of real sleep.
        for (int i = 0; i < 500 && !done.call(); i++) {
            idle();
            // the frames (layout, scroll callbacks) come with the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives work on other threads (blocking network calls, engine
            // callbacks) wall-clock time to finish and post back to the main looper.
            Thread.sleep(10);
        }
        // One last check, so a timeout fails here rather than in a later, less telling assertion.
        assertTrue(done.call());
    }

    /** Starts the activity that the last click on the screen asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each call to next consumes
        // exactly one started activity; the class check fails if the click started some other
        // screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // create and start first, then idle, so work posted during onCreate and onStart has run
        // before the screen is resumed.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create().start();
        idle();
        // visible attaches the window, so the views get laid out and performClick on them behaves
        // as on a device.
        controller.postCreate(null).resume().visible();
        idle();
        return controller.get();
    }

    /** Another distribution channel than the one the build's manifest names (TRANSLATOR_CHANNEL). */
    static void buildChannel(String channel) throws Exception {
        MApp app = MApp.getInstance();
        Bundle meta = new Bundle();
        meta.putString("TRANSLATOR_CHANNEL", channel);
        // Replaces the whole meta-data bundle, so TRANSLATOR_CHANNEL is the only key the app then
        // finds there; tests call this before openMe.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
    }

    /** Orders paid with the cloud stand-in through the app's own client, as a finished purchase does. */
    static void paidOrders(int count) {
        // Needs a signed-in device, so it is called only after openMe.
        DeviceLoginResp login = MApp.getDeviceDelegate().getDeviceLoginResp();
        DeviceTokenManager cloud = DeviceTokenManager.getInstance(MApp.getInstance());
        for (int i = 0; i < count; i++) {
            // Each pass places one order for product p1 and blocks until the server answers, then
            // pays it by its order number; paidOrders(6) therefore leaves six paid orders in the
            // records.
            PlaceAnOrderResp order = cloud.requestPlaceOrder(login, "p1", 11, "1 hour").blockingGet();
            AppStart.payOrder(login, order.getOrderNumber(), "p1");
        }
    }

    /** Runs the last update check that was started, as the system runs the service. */
    static void runUpdateCheck() {
        Intent check = null;
        // Drains every queued service intent and keeps the last; if none was started, check stays
        // null.
        for (Intent i; (i = shadowOf(MApp.getInstance()).getNextStartedService()) != null; ) {
            check = i;
        }
        // Runs the service as the system would: create, then onStartCommand with flags 0 and start
        // id 1.
        Robolectric.buildService(AppUpdateService.class, check).create().startCommand(0, 1);
    }

    // The Me tab

    @Test
    public void meTabShowsDeviceAndPayResult() throws Exception {
        // The video channel is one whose Me tab shows the recharge entry, checked below.
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        assertEquals(DeviceIdUtils.getDeviceId(AppStart.ADDRESS), me.binding.id.getText().toString());
        assertEquals(main.get().getString(R.string.me_device_state_usable), me.binding.state.getText().toString());
        // The activation date must end in four digits, a dot, two digits, a dot and two digits.
        assertTrue(me.binding.activateDate.getText().toString().matches(".*\\d{4}\\.\\d\\d\\.\\d\\d"));
        assertEquals(View.VISIBLE, me.binding.recharge.getVisibility());

        // A failed payment result broadcast (pay type 1, result false) must bring up the failure
        // dialog.
        main.get().sendBroadcast(new Intent("link.zhidou.zdpay.ACTION_PAY_RESULT")
                .putExtra("EXTRA_PAY_TYPE", 1).putExtra("EXTRA_PAY_RESULT", false));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(main.get().getString(R.string.zdpay_result_failed), shadowOf(dialog).getMessage().toString());

        me.binding.layoutHelp.performClick();
        // The help page is started through the application context, so its intent sits on the
        // application's shadow, not the activity's.
        Intent help = shadowOf(MApp.getInstance()).getNextStartedActivity();
        assertEquals(AboutActivity.getUseHelpUrl(), help.getStringExtra("url"));
    }

    // Call-time packages

    @Test
    public void packagesOrderWithThePayAppOnOtherChannels() throws Exception {
        AppStart.cloud.addSubscription("p1", 3600, "9.99", "USD", 0, "1 hour");
        // Installs a package and a launcher entry for it, so the app can find the pay app and
        // start it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(MApp.getInstance().getPackageManager()).installPackage(weChat);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.tencent.mm";
        launcher.activityInfo.name = "com.tencent.mm.Launcher";
        shadowOf(MApp.getInstance().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"), launcher);
        // Switches to a channel other than the build's own before sign-in, so the pay dialog's
        // path is used instead of Google billing.
        buildChannel("doudou");
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        me.binding.recharge.performClick();
        CallPackageActivity packages = next(main.get(), CallPackageActivity.class);
        // Waits for both the package list and the remaining-time text, which arrive by separate
        // requests.
        await(() -> packages.packageList.size() == 1 && packages.binding.remainingTime.length() > 0);
        // The price is shown with a full-width dollar sign, the price and the currency code run
        // together.
        assertEquals("＄9.99USD", packages.binding.price.getText().toString());
        assertEquals("00:00:00", packages.binding.remainingTime.getText().toString());

        packages.binding.recharge.performClick();
        UniversalPayDialog dialog = (UniversalPayDialog) ShadowDialog.getLatestDialog();
        dialog.binding.payButton.performClick();
        // The pay button places an order asynchronously; only after the order response is stored
        // does the screen start the pay app.
        await(() -> packages.placeAnOrderResp != null);
        Intent pay = shadowOf(packages).getNextStartedActivity();
        assertEquals("com.tencent.mm", pay.getComponent().getPackageName());
    }

    @Test
    public void googlePurchaseCreditsCallTimeAndCancelCreditsNone() throws Exception {
        AppStart.cloud.addSubscription("p1", 3600, "9.99", "USD", 30, "1 hour");
        // Tells the billing library which product ids it knows, so the Google pay layout shows.
        BillingClient.setProducts("p1");
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        me.binding.recharge.performClick();
        CallPackageActivity packages = next(main.get(), CallPackageActivity.class);
        await(() -> packages.packageList.size() == 1);
        assertEquals(View.VISIBLE, packages.binding.googlePayLayout.getVisibility());

        // the buyer closes the payment sheet: no call time
        packages.binding.googlePay.performClick();
        await(() -> packages.placeAnOrderResp != null);
        idle();
        assertEquals("00:00:00", packages.binding.remainingTime.getText().toString());

        // The next billing flow now completes with a purchase of p1, whose 3600 seconds show as
        // 01:00:00.
        BillingClient.setTestPurchase("p1");
        packages.binding.googlePay.performClick();
        await(() -> "01:00:00".equals(packages.binding.remainingTime.getText().toString()));
        // valid for 30 days from now: 29 whole days and some hours left
        assertEquals("29" + packages.getString(R.string.day), packages.binding.expireDays.getText().toString());
    }

    // Recharge records

    @Test
    public void rechargeRecordsLoadPageByPage() throws Exception {
        AppStart.cloud.addSubscription("p1", 3600, "9.99", "USD", 0, "1 hour");
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        // Six paid orders, placed after sign-in so they belong to this device.
        paidOrders(6);
        me.binding.rechargeDetailsLayout.performClick();
        RechargeDetailsActivity records = next(main.get(), RechargeDetailsActivity.class);
        // The back-to-top button starts hidden while the list is at its top.
        assertEquals(View.INVISIBLE, records.binding.floatingActionButtonTop.getVisibility());
        await(() -> {
            // Each round scrolls further down; loading pages goes on until the screen reports
            // there is no more data with its toast.
            records.binding.rvContent.scrollBy(0, 5000);
            return ShadowToast.showedToast(records.getString(R.string.no_data));
        });
        assertEquals(6, records.records.size());
        // Six records loaded in two pages leave the page index at 2.
        assertEquals(2, records.pageIndex);
        RecyclerView list = records.binding.rvContent;
        // Position 5 is the sixth and last record, bound after the scrolls above.
        TextView price = list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tvPrice);
        assertEquals("＄9.99", price.getText().toString());
        // dragged and let go away from the top: the button shows
        long t = android.os.SystemClock.uptimeMillis();
        int y = list.getHeight() / 2;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 10, y - 40, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, 10, y - 40, 0));
        assertEquals(View.VISIBLE, records.binding.floatingActionButtonTop.getVisibility());
        records.binding.floatingActionButtonTop.performClick();
        // The button scrolls the list back, which is done once the first row has a view again.
        await(() -> list.getLayoutManager().findViewByPosition(0) != null);
    }

    @Test
    public void emptyRecordsShowTheEmptyViews() throws Exception {
        // No orders and no call logs exist for this device, so both record screens must fall back
        // to their empty views.
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        me.binding.rechargeDetailsLayout.performClick();
        RechargeDetailsActivity recharges = next(main.get(), RechargeDetailsActivity.class);
        await(() -> recharges.binding.includeEmpty.emptyDetailsLayout.getVisibility() == View.VISIBLE);
        me.binding.callUsageRecorde.performClick();
        RecordCallActivity calls = next(main.get(), RecordCallActivity.class);
        await(() -> calls.binding.clytEmpty.getVisibility() == View.VISIBLE);
    }

    // Call usage records

    @Test
    public void callRecordsLoadTheNextPageAtTheEnd() throws Exception {
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        DeviceLoginResp login = MApp.getDeviceDelegate().getDeviceLoginResp();
        // Twelve call logs of 75000 ms each are uploaded before the screen opens, so all of them
        // must come in through paging.
        for (int i = 0; i < 12; i++) {
            DeviceTokenManager.getInstance(MApp.getInstance()).uploadCallLog(login, "call" + i, 0, 75000, 1).blockingGet();
        }
        me.binding.callUsageRecorde.performClick();
        RecordCallActivity calls = next(main.get(), RecordCallActivity.class);
        // the user scrolls on down the list
        await(() -> {
            // Scrolling to the end each round asks for the next page until all twelve are loaded.
            calls.binding.rvContent.scrollBy(0, 5000);
            return calls.records.size() == 12;
        });
        TextView duration = calls.binding.rvContent.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tvDuration);
        // 75000 ms is shown as 75 whole seconds, "75S".
        assertEquals("75S", duration.getText().toString());
    }

    // Text size

    @Test
    public void textSizeIsSavedAndAppliedToTheOpenScreens() throws Exception {
        // The plain talkie channel is enough here; text size does not depend on the video channel.
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE);
        me.binding.fontSizeLayout.performClick();
        SettingTextSizeActivity settings = next(main.get(), SettingTextSizeActivity.class);
        ((RaeSeekBar) settings.findViewById(R.id.seekBar)).setProgress(3);
        settings.binding.saveButton.performClick();
        idle();
        assertEquals(22, SPUtils.getInt(MApp.getInstance(), "FONT_SIZE", 0));
        assertEquals(1.3f, main.get().getResources().getConfiguration().fontScale, 0.001f);
        // 22 times the density is the pixel size of 22 sp at scale 1.0; a larger size on the main
        // screen shows the new scale was applied there.
        float size22 = 22 * main.get().getResources().getDisplayMetrics().density;
        assertTrue(main.get().binding2.tvMe.getTextSize() > size22); // 22 sp at the new scale
        // Pausing and resuming makes the Me fragment apply the saved size again before its text is
        // measured.
        main.pause().resume();
        assertTrue(me.binding.fontSize.getTextSize() >= size22);

        // saved again untouched: the size stays with its scale
        me.binding.fontSizeLayout.performClick();
        next(main.get(), SettingTextSizeActivity.class).binding.saveButton.performClick();
        assertEquals(22, SPUtils.getInt(MApp.getInstance(), "FONT_SIZE", 0));

        // the older stepper (nothing in the app opens it): 22 is its top, a step down saves 21
        SetFontSizeActivity.start(main.get());
        SetFontSizeActivity stepper = next(main.get(), SetFontSizeActivity.class);
        // At 22 the increase step has no effect, so one decrease from 22 leaves 21.
        stepper.binding.increaseButton.performClick();
        stepper.binding.decreaseButton.performClick();
        assertEquals("21", stepper.binding.sizeText.getText().toString());
        assertEquals(21, SPUtils.getInt(MApp.getInstance(), "FONT_SIZE", 0));
    }

    // Update check

    @Test
    public void updateCheckShowsANewerVersionOnly() throws Exception {
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE);
        // The store version 1.0.0 equals the installed version shown on the About screen, so no
        // update is found.
        AppStart.cloud.setStoreVersion("link.zhidou.free.talk", "1.0.0");
        me.binding.update.performClick();
        runUpdateCheck();
        await(() -> ShadowToast.showedToast(main.get().getString(R.string.me_about_is_latest_version)));
        // The badge stays hidden when the store has nothing newer.
        assertEquals(View.GONE, me.binding.hasUpdate.getVisibility());

        // 1.0.1 is newer than 1.0.0, so this check must show the update badge and hide the loading
        // spinner.
        AppStart.cloud.setStoreVersion("link.zhidou.free.talk", "1.0.1");
        runUpdateCheck();
        await(() -> me.binding.hasUpdate.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, me.binding.updateLoading.getVisibility());
    }

    // About

    @Test
    public void aboutShowsVersionChannelPagesAndSharesLogs() throws Exception {
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE);
        me.binding.version.performClick();
        AboutActivity about = next(main.get(), AboutActivity.class);
        // Read from the installed package; the store versions used in the update test are compared
        // with it.
        assertEquals("1.0.0", about.binding.versionText.getText().toString());
        assertEquals("From Google Play.\n" + DeviceConsts.CHANNEL_WONDER_TALKIE, about.binding.channelText.getText().toString());
        about.binding.privacyLayout.performClick();
        assertEquals(AboutActivity.getPrivacyPolicyUrl(), next(about, WebViewActivity.class).getIntent().getStringExtra("url"));

        // Ten taps each on the debug and log rows; the log rows start the log sharing that is
        // checked below.
        for (int i = 0; i < 10; i++) {
            about.binding.debugLayout.performClick();
            about.binding.logLayout.performClick();
        }
        // a release build: the debug switch stays off
        assertEquals(0, AboutActivity.getDebugIndex(about));
        // The share chooser is started only once the zip is written, so the test waits for it.
        await(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri zip = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The zip named in the share intent must exist in the external cache and not be empty.
        assertTrue(new File(MApp.getInstance().getExternalCacheDir(), zip.getLastPathSegment()).length() > 0);
    }

    // OTA

    @Test
    public void otaShowsTheDeviceVersion() throws Exception {
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE);
        OtaActivity.launch(main.get());
        OtaActivity ota = next(main.get(), OtaActivity.class);
        // A device message sent through the binder; the OTA screen must show the version "1.2.3"
        // from it.
        AppStart.binder.notifyDeviceMessage(new byte[]{(byte) 0xAD, 1, 2, 3, 0});
        idle();
        assertEquals("1.2.3", ota.binding.tvCurOtaVersion.getText().toString());
    }

    // Bills and all packs

    @Test
    public void billsAskForTheDeviceWhenNoneIsConnected() throws Exception {
        openMe(DeviceConsts.CHANNEL_WONDER_TALKIE);
        // Stopping the servers after sign-in leaves no connected device for the bills screen;
        // tearDown stopping them again is harmless to the test.
        AppStart.stopServers();
        idle();
        BillActivity.start(main.get());
        BillActivity bills = next(main.get(), BillActivity.class);
        assertEquals(bills.getString(R.string.device_not_connected), bills.binding.errorText.getText().toString());
    }
}
