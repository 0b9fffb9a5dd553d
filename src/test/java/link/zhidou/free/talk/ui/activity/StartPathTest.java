/*
 * Walks the app start under Robolectric: SplashActivity's agreement dialog and permission request,
 * the boot that then ends in an error because the authorization check refuses the device,
 * MainActivity's tabs for two device channels, and the launch of every activity in the manifest.
 * Each test starts AppStart's servers and stops them afterwards. The splash helpers are used in
 * order: agreedSplash accepts the agreement and drops the intent for the permission screen,
 * answerPermissions gives every requested permission the same answer, and bootEnded polls the log
 * for the boot's error line.
 */
package link.zhidou.free.talk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ui.binding.MainBinding;
import app.ui.dialog.AgreementDialog;
import link.zhidou.free.talk.AppStart;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ui.activity.call.CallRoomActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.Translator;
import link.zhidou.zdlibrary.pref.SPUtils;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/**
 * The start path: the splash's agreement and permissions, the boot refused by the authorization
 * check, the main screen's tabs by the device's channel, and every screen of the manifest opening.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class StartPathTest {
    /**
     * The permissions the splash asks for, in the order it asks; the answers must match them
     * position by position.
     */
    private final String[] mAsked = SplashActivity.requiredPermissions;

    @Before
    public void setUp() throws Exception {
        AppStart.startServers();
    }

    @After
    public void tearDown() {
        AppStart.stopServers();
    }

    private SplashActivity agreedSplash() {
        // On a first start, setup shows the agreement dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AgreementDialog) ShadowDialog.getLatestDialog()).binding.agreeButton.performClick();
        AppStart.idle();
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        return splash;
    }

    private void answerPermissions(SplashActivity splash, int result) {
        // One result per requested permission, all the same.
        int[] results = new int[mAsked.length];
        Arrays.fill(results, result);
        splash.onRequestPermissionsResult(SplashActivity.REQUEST_CODE_PERMISSIONS, mAsked, results);
    }

    private static boolean bootEnded() throws Exception {
        // The tests tell that the boot has ended from this log line.
        return AppStart.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("gotoMainActivity onError")));
    }

    @Test
    public void agreementAccepted_asksForThePermissions_andGrantedBootIsRefused() throws Exception {
        SplashActivity splash = agreedSplash();
        assertTrue(SPUtils.getBoolean(splash, "agreed", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Exactly these permissions were requested, in this order.
        assertEquals(Arrays.asList(mAsked), Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions));

        // They are granted in the shadow application too, so checks made after the callback find
        // them granted.
        shadowOf(MApp.getInstance()).grantPermissions(mAsked);
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        assertTrue(bootEnded());
        // ERR_DEVICE_ILLEGAL: the splash stays, nothing opens
        assertFalse(Translator.from(splash).isReady());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // a second start skips the agreement
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementDeclined_endsTheProcess() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Kept so that finally can restore it.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other check lets the rest of the test run as usual.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Without this, System.exit would end the test JVM; throwing turns it into an
                // exception that carries the status.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ((AgreementDialog) ShadowDialog.getLatestDialog()).binding.disagreeButton.performClick();
            // Reached only if declining did not call System.exit.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // ShadowProcess also records that the app killed its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SPUtils.getBoolean(splash, "agreed", false));
    }

    @Test
    public void permissionsDenied_openTheSettingsDialog_thenTheTip() throws Exception {
        SplashActivity splash = agreedSplash();
        // Denying all of them opens EasyPermissions' settings dialog holder.
        answerPermissions(splash, PackageManager.PERMISSION_DENIED);
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.getComponent().getClassName());
        // back from the settings screen, still denied: the tip offers the settings again or to go on
        splash.onActivityResult(16061, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, splash.binding.permissionTipLayout.getVisibility());
        splash.binding.agreeButton.performClick();
        // Agree on the tip opens this app's details page in system settings.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        // Disagree goes on with the boot, which ends in the same error and opens nothing.
        splash.binding.disagreeButton.performClick();
        assertTrue(bootEnded());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainScreen_showsTheTabsOfTheDeviceChannel() throws Exception {
        AppStart.signIn(DeviceConsts.CHANNEL_WONDER_TALKIE);
        AppStart.bootReady();
        MainBinding tabs = AppStart.openMain().get().binding2;
        assertEquals(View.GONE, tabs.tabCameraTrans.getVisibility());
        assertEquals(View.GONE, tabs.tabVideoCall.getVisibility());
        assertEquals(View.GONE, tabs.tabFreeTrans.getVisibility());
        assertEquals(View.VISIBLE, tabs.tabBltTrans.getVisibility());
        assertTrue(tabs.tabBltTrans.isSelected());

        // Registers this device's id with the server under the video channel, so the next device
        // login brings the video tabs.
        AppStart.cloud.addDevice(app.call2.DeviceIdUtils.getDeviceId(AppStart.ADDRESS), DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        MApp.getDeviceDelegate().startDeviceLogin();
        assertTrue(AppStart.await(() -> tabs.tabVideoCall.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, tabs.tabCameraTrans.getVisibility());
        assertEquals(View.GONE, tabs.tabFreeTrans.getVisibility());
    }

    @Test
    public void everyScreenOfTheManifest_opensWithItsLayout() throws Exception {
        AppStart.bootReady();
        // a record another test left for the playback screen may name an audio file
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MApp app = MApp.getInstance();
        // The detail screen gets this path whether or not the file exists.
        File stt = new File(app.getFilesDir(), "record.txt");
        // Extras for the screens that need them; every other screen gets an empty intent.
        Map<String, Intent> extras = Map.of(
                WebViewActivity.class.getName(), new Intent().putExtra("title", "About").putExtra("url", AppStart.cloud.getBaseUrl()),
                LanguageSelectActivity.class.getName(), new Intent().putExtra(LanguageSelectActivity.KEY_FROM_LANGUAGE, Language.en_US)
                        .putExtra(LanguageSelectActivity.KEY_TO_LANGUAGE, Language.zh_CN)
                        .putExtra(LanguageSelectActivity.KEY_SUPPORT_STT_LANGUAGE, new ArrayList<>(List.of(Language.en_US, Language.zh_CN)))
                        .putExtra(LanguageSelectActivity.KEY_SUPPORT_TRANS_LANGUAGE, new ArrayList<>(List.of(Language.en_US, Language.zh_CN))),
                RecordTransHistoryDetailActivity.class.getName(), new Intent().putExtra(RecordTransHistoryDetailActivity.EXTRA_FILE_KEY, stt),
                CallRoomActivity.class.getName(), new Intent().putExtra(CallRoomActivity.EXTRA_ROOM_NO, "1001").putExtra(CallRoomActivity.EXTRA_RTC_TOKEN, "token"),
                link.zhidou.free.talk.ui.activity.call.VideoCallActivity.class.getName(), new Intent().putExtra(CallRoomActivity.EXTRA_ROOM_NO, "1002").putExtra(CallRoomActivity.EXTRA_RTC_TOKEN, "token"));
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Copies the template, so setting the class name does not change the intent held in
            // the map.
            Intent intent = new Intent(extras.getOrDefault(info.name, new Intent())).setClassName(app, info.name);
            try {
                Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
                AppStart.idle();
                ViewGroup content = activity.findViewById(android.R.id.content);
                assertNotNull(info.name, content);
                // An empty content view means the screen set no layout.
                if (content.getChildCount() == 0) {
                    failed.add(info.name + ": no content view");
                }
            } catch (Throwable e) {
                // Catching Throwable records failures of every kind, assertion and linkage errors
                // included, and the loop goes on to the next screen.
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing with an empty list shows every failed screen in a single message.
        assertEquals(new ArrayList<>(), failed);
    }
}
