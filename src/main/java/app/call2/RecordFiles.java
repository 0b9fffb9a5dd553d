package app.call2;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import link.zhidou.translate.engine.Language;

/**
 * Files of the convert recordings. A record's files share the name
 * "uid-sourceLanguage-targetLanguage-title" (uid is the start time in milliseconds, the languages
 * are Language names, and a title holds no '-'): "-s.txt" holds the recognised lines, "-t.txt"
 * the translated lines.
 */
public class RecordFiles {
    private static final String SOURCE_SUFFIX = "-s.txt";
    private static final String TRANSLATED_SUFFIX = "-t.txt";

    public static File recordDir(Context context) {
        return context.getExternalFilesDir("record");
    }

    private static String baseName(String uid, Language source, Language target, String title) {
        return uid + "-" + source.name() + "-" + target.name() + "-" + title;
    }

    /**
     * The audio of a record, with its length in milliseconds after the title.
     */
    public static File recordFile(Context context, String uid, Language source, Language target, String title, long elapsedMillis) {
        return new File(recordDir(context), baseName(uid, source, target, title) + "-" + elapsedMillis + ".wav");
    }

    public static File sourceTextFile(Context context, String uid, Language source, Language target, String title) {
        return new File(recordDir(context), baseName(uid, source, target, title) + SOURCE_SUFFIX);
    }

    public static File translatedTextFile(Context context, String uid, Language source, Language target, String title) {
        return new File(recordDir(context), baseName(uid, source, target, title) + TRANSLATED_SUFFIX);
    }

    /**
     * {uid, source language name, target language name, title} of a record's file.
     */
    public static String[] splitFileName(File file) {
        String name = file.getName();
        return name.substring(0, name.lastIndexOf('-')).split("-", 4);
    }

    /**
     * The file a record's text is written to for sharing.
     */
    public static File exportTextFile(Context context, String title) {
        return new File(context.getExternalCacheDir(), title + ".txt");
    }

    /**
     * A line of a record file: "[mm:ss-cc]text", where cc is hundredths of a second; a final line
     * is wrapped as "[[mm:ss-cc]text]". For example 62500 ms gives "[01:02-50]".
     */
    public static String formatTimedLine(long millis, String text, boolean isFinal) {
        String time = String.format(Locale.US, "[%02d:%02d-%02d]", millis / 60000, millis / 1000 % 60, millis / 10 % 100);
        return (isFinal ? "[" + time + text + "]" : time + text) + "\n";
    }

    /**
     * A line as shown while recording, "[mm:ss] text"; a final line ends the line.
     */
    public static String formatLine(long millis, String text, boolean isFinal) {
        return String.format(Locale.US, "[%02d:%02d] %s", millis / 60000, millis / 1000 % 60, text) + (isFinal ? "\n" : "");
    }
}
