/*
 * Feeds CrashHandler an exception that has a cause and checks the three results. The log file must
 * hold both messages. The cached preference must begin with the root cause. The original exception
 * must be passed on unchanged. A recording default handler captures that handoff, and the finally
 * block restores the previous handler for later tests.
 */
package app.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.pref.SPUtils;

/**
 * An uncaught exception is written to crash_log.txt, its root cause cached, and handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class CrashHandlerTest {

    @Test
    public void crashIsLoggedAndHandedOn() throws Exception {
        Throwable[] handedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The recorder is installed before the CrashHandler is constructed.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        try {
            MApp app = MApp.getInstance();
            RuntimeException crash = new RuntimeException("outer", new IllegalStateException("root cause"));
            new CrashHandler(app).uncaughtException(Thread.currentThread(), crash);

            String log = new String(Files.readAllBytes(new File(app.getExternalCacheDir(), "crash_log.txt").toPath()));
            assertTrue(log.contains("outer") && log.contains("root cause"));
            String cached = SPUtils.getString(app, CrashHandler.CACHED_CRASH_LOG_KEY, "");
            // The cached entry begins with the CRASH marker line and then the innermost cause, not
            // the outer exception.
            assertTrue(cached.startsWith("CRASH\njava.lang.IllegalStateException: root cause"));
            assertSame(crash, handedOn[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
