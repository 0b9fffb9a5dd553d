/*
 * Checks AppUpdateService's version comparison. Each check starts the service with CHECK_ONLY and
 * polls for its broadcast, whose HAS_NEW_VERSION_EXTRA carries the answer. The store version is
 * set on a CloudStubServer started before each test. The installed versionName is changed through
 * the package manager shadow to cover versions compared part by part.
 */
package link.zhidou.appupdate.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.List;

import link.zhidou.cloudstub.CloudStubServer;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;

/**
 * The update check against the Play details page that the stand-in serves (the app is 1.0.0).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class AppUpdateServiceTest {
    private CloudStubServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = TestMApp.startCloud();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    private boolean check() throws Exception {
        // Earlier broadcasts are cleared so that only this check's result is read.
        shadowOf(MApp.getInstance()).clearBroadcastIntents();
        Intent start = new Intent(MApp.getInstance(), AppUpdateService.class)
                .putExtra(AppUpdateService.START_COMMAND_EXTRA, AppUpdateService.CHECK_ONLY);
        ServiceController<AppUpdateService> controller = Robolectric.buildService(AppUpdateService.class, start).create().startCommand(0, 1);
        try {
            // Polls up to 500 times with 10 ms sleeps, about 5 s, before giving up.
            for (int i = 0; i < 500; i++) {
                List<Intent> sent = shadowOf(MApp.getInstance()).getBroadcastIntents();
                if (!sent.isEmpty()) {
                    return sent.get(0).getBooleanExtra(AppUpdateService.HAS_NEW_VERSION_EXTRA, false);
                }
                Thread.sleep(10);
            }
            throw new AssertionError("no result");
        } finally {
            // The service is destroyed even when no result arrived.
            controller.destroy();
        }
    }

    @Test
    public void findsANewerVersionButNotAnEqualOne() throws Exception {
        // 1.0.1 is newer than the installed 1.0.0, while an equal store version must report no
        // update.
        cloud.setStoreVersion(MApp.getInstance().getPackageName(), "1.0.1");
        assertTrue(check());
        cloud.setStoreVersion(MApp.getInstance().getPackageName(), "1.0.0");
        assertFalse(check());
        // part by part as numbers: 1.10.0 is newer than 1.9.0
        shadowOf(MApp.getInstance().getPackageManager())
                .getInternalMutablePackageInfo(MApp.getInstance().getPackageName()).versionName = "1.9.0";
        cloud.setStoreVersion(MApp.getInstance().getPackageName(), "1.10.0");
        assertTrue(check());
    }
}
