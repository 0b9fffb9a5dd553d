package link.zhidou.free.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.binding.MainBinding;
import app.ui.dialog.AgreementDialog;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.SplashActivity;
import link.zhidou.translate.engine.Translator;

/**
 * The start command (README "Start"): the app started from its launcher as its user starts it,
 * with the stand-in servers running and a device bonded. First run: the agreement is accepted, the
 * permissions granted, the engine boot is refused by the authorization check (the splash stays);
 * behind that check, MainActivity opens as the splash opens it on success, with the tabs of the
 * device's channel. Each screen reached is saved as a PNG under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour {
    private final File mDir = new File("target/start");
    private int mShots;

    @Test
    public void startFromTheLauncher() throws Exception {
        MApp app = MApp.getInstance();
        AppStart.startServers();
        try {
            AppStart.bond(DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            assertEquals(1, found.size());
            launcher.setClassName(app, found.get(0).activityInfo.name);
            Activity splash = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launcher)
                    .setup().get();
            shot("splash-agreement", splash);

            ((AgreementDialog) ShadowDialog.getLatestDialog()).binding.agreeButton.performClick();
            AppStart.idle();
            String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
            assertEquals(Arrays.asList(SplashActivity.requiredPermissions), Arrays.asList(asked));
            shadowOf(splash).getNextStartedActivity(); // the system's permission screen
            shot("splash-permissions-asked", splash);

            shadowOf(app).grantPermissions(asked);
            int[] granted = new int[asked.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            splash.onRequestPermissionsResult(SplashActivity.REQUEST_CODE_PERMISSIONS, asked, granted);
            assertTrue(AppStart.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("gotoMainActivity onError"))));
            assertFalse(Translator.from(app).isReady());
            assertNull(shadowOf(splash).peekNextStartedActivity());
            System.out.println("boot refused by the authorization check: the splash stays");
            shot("splash-boot-refused", splash);

            // behind the check: the device signs in, and the translator is as a successful boot leaves it
            AppStart.connect();
            AppStart.bootReady();
            ActivityController<MainActivity> main = AppStart.openMain(splash);
            MainBinding tabs = main.get().binding2;
            shot("main-blt-trans", main.get());
            String[] names = {"blt-trans", "voice-trans", "camera-trans", "convert-trans", "free-trans", "video-call", "me"};
            View[] views = {tabs.tabBltTrans, tabs.tabVoiceTrans, tabs.tabCameraTrans, tabs.tabConvertTrans, tabs.tabFreeTrans, tabs.tabVideoCall, tabs.tabMe};
            for (int i = 0; i < views.length; i++) {
                if (views[i].getVisibility() == View.VISIBLE && !views[i].isSelected()) {
                    views[i].performClick();
                    try {
                        AppStart.idle();
                    } catch (IllegalArgumentException e) {
                        // the device's GATT UUIDs are hidden (blank): what reads them over GATT fails
                        System.out.println("tab " + names[i] + ": " + e);
                        AppStart.idle();
                    }
                    shot("main-" + names[i], main.get());
                }
            }
        } finally {
            AppStart.stopServers();
        }
    }

    /**
     * Draws the activity's window, and over it each dialog showing, into target/start/NN-name.png.
     */
    private void shot(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // a tab shown by a click is laid out at the next frame, which an idle main looper does not reach
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View decor = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && decor.getWidth() > 0) {
                canvas.drawARGB(0x80, 0, 0, 0);
                canvas.save();
                canvas.translate((bitmap.getWidth() - decor.getWidth()) / 2f, (bitmap.getHeight() - decor.getHeight()) / 2f);
                decor.draw(canvas);
                canvas.restore();
            }
        }
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        assertTrue("blank screen " + name, colours.size() > 3);
        mDir.mkdirs();
        File file = new File(mDir, String.format("%02d-%s.png", ++mShots, name));
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + file);
    }
}
