/*
 * Sends each message to logcat and, when a log directory is set through enableLogToFile, also
 * appends a timestamped line to a file for the day. Ordinary lines reach the file through a
 * single-thread executor, so they are written off the caller's thread and in the order they were
 * logged. Crash lines are written on the calling thread. Both paths end in the synchronized
 * append, so writes to the same file never overlap. sLogDir is the shared switch: when it is null,
 * nothing goes to a file.
 */
package link.zhidou.zdlibrary.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logcat logging, with an optional copy of every line in a daily file under {@link #getLogFileDir}.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";
    /**
     * One worker thread, so queued lines reach the file in the order they were logged.
     */
    private static final ExecutorService sWriter = Executors.newSingleThreadExecutor();
    /**
     * Volatile so that a change made by enableLogToFile is seen on every logging thread. Each
     * reader copies it once into a local, so it cannot turn null halfway through a call.
     */
    private static volatile File sLogDir;

    private LogUtils() {
    }

    /**
     * Turns the log file on or off. Lines are appended to {@code log_yyyyMMdd.txt} in the log dir.
     */
    public static void enableLogToFile(Context context, boolean enable) {
        // Turning the file off only stops new lines. Tasks already queued keep the directory they
        // captured and still write.
        sLogDir = enable ? getLogFileDir(context) : null;
    }

    /**
     * The directory that holds the log and crash files.
     */
    public static File getLogFileDir(Context context) {
        // getExternalFilesDir gives null when external storage is not available, so the app's
        // internal files dir is used instead. The directory is not created here; append creates it
        // on the first write.
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        return dir;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf keeps a null message out of Log.d. The file line shows it as "null"
        // through string concatenation.
        Log.d(tag, String.valueOf(msg));
        toFile("D", tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        toFile("W", tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        w(tag, getCause(tr));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(Throwable tr) {
        e(TAG, getCause(tr));
    }

    public static void e(String tag, Throwable tr) {
        e(tag, getCause(tr));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        toFile("E", tag, msg);
    }

    /**
     * The throwable with its stack trace and causes, as text.
     */
    public static String getCause(Throwable tr) {
        if (tr == null) {
            // A null throwable is logged as the text "null" instead of failing.
            return "null";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Writes the crash at once (not through the queue) to {@code crash_yyyyMMdd.txt}, since the
     * process is about to end.
     */
    public static void crashLog(Throwable tr) {
        File dir = sLogDir;
        if (dir == null) {
            return;
        }
        // A new SimpleDateFormat is made on each call because instances of that class cannot be
        // shared between threads.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        append(new File(dir, "crash_" + day + ".txt"), line("E", "CRASH", getCause(tr)));
    }

    private static void toFile(String level, String tag, String msg) {
        final File dir = sLogDir;
        if (dir == null) {
            return;
        }
        // The text and the day are fixed on the calling thread. The timestamp is the logging time,
        // not the writing time, and a line logged just before midnight goes into that day's file
        // even if it is written after midnight.
        final String text = line(level, tag, msg);
        final String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        sWriter.execute(() -> append(new File(dir, "log_" + day + ".txt"), text));
    }

    private static String line(String level, String tag, String msg) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // Gives the timestamp followed by, for example, "D/Net: up" and a newline.
        return time + " " + level + "/" + tag + ": " + msg + "\n";
    }

    private static synchronized void append(File file, String text) {
        File dir = file.getParentFile();
        // If the directory cannot be created, the line is dropped without any report.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Append mode. The file is opened and closed for each line, so every line is on disk when
        // the call returns.
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(text);
        } catch (IOException e) {
            // Uses Log.w rather than this class's w, so a failing file does not queue more writes
            // to the file.
            Log.w(TAG, "write log file failed: " + e.getMessage());
        }
    }
}
