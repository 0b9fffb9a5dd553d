/*
 * Registers itself as the process-wide default uncaught-exception handler when constructed,
 * keeping the handler that was installed before it. On a crash it appends the stack trace to
 * crash_log.txt in the external cache directory. It also logs the trace through LogUtils with file
 * logging switched on, and stores "CRASH" plus the root cause's trace in preferences under
 * CACHED_CRASH_LOG_KEY. Control then passes to the previous handler, or the process is killed if
 * there was none.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.Calendar;

import link.zhidou.app.base.BaseApp;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String CACHED_CRASH_LOG_KEY = "PREF_CACHED_CRASH_LOG";

    /**
     * Held weakly, so get() can return null once the context is collected; writeCrashLogToFile
     * catches the resulting exception.
     */
    public final WeakReference<Context> applicationContextRef;
    public final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;

    public CrashHandler(Context context) {
        applicationContextRef = new WeakReference<>(context);
        // Must be read before the next line installs this object, or it would capture itself.
        defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public final Throwable getRootCause(Throwable throwable) {
        Throwable rootCause = throwable;
        // Stop at a throwable that has no cause or is its own cause
        while (rootCause.getCause() != null && rootCause.getCause() != rootCause) {
            rootCause = rootCause.getCause();
        }
        return rootCause;
    }

    public String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }

    public boolean handleCrash(Thread thread, Throwable ex) {
        LogUtils.enableLogToFile(BaseApp.getAppContext(), true);
        LogUtils.e("\n\n\n********** ↓ ↓ ↓ ↓ ↓ ↓ crash log ↓ ↓ ↓ ↓ ↓ ↓ **********\n");
        LogUtils.e(stackTraceToString(ex));
        LogUtils.crashLog(ex);
        ex.printStackTrace();
        // Only the root cause's trace is stored, while the log file gets the full chain.
        String crashLog = "CRASH\n" + stackTraceToString(getRootCause(ex));
        SPUtils.putString(BaseApp.getAppContext(), CACHED_CRASH_LOG_KEY, crashLog);
        // Always false, so uncaughtException always forwards to the previous handler when one
        // exists.
        return false;
    }

    public final void writeCrashLogToFile(Throwable ex) {
        try {
            File file = new File(applicationContextRef.get().getExternalCacheDir(), "crash_log.txt");
            // Opened in append mode, so earlier crashes in the file are kept.
            try (FileOutputStream fos = new FileOutputStream(file, true)) {
                // Calendar.toString writes a dump of the calendar's fields, not a formatted date.
                fos.write(("\n\n" + Calendar.getInstance().toString()).getBytes());
                fos.write("\n********** ↓ ↓ ↓ ↓ ↓ ↓ crash log ↓ ↓ ↓ ↓ ↓ ↓ **********".getBytes());
                fos.write(stackTraceToString(ex).getBytes());
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        writeCrashLogToFile(ex);
        ex.printStackTrace();
        if (!handleCrash(thread, ex)) {
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(thread, ex);
                return;
            }
        }
        // Handled here or no previous handler: terminate the process
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
