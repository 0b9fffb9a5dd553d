/*
 * Turns translation results and saved call or free-talk records into plain text, and picks the
 * file that text is exported to. buildExportText writes loose results one block each. toExportText
 * and buildRecordContent start from a shared header, then add each original and translation pair,
 * reading the pairs from the stored JSON when there is any. Every language name goes through
 * languageName, so an unknown name still prints.
 */
package app.call2;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import link.zhidou.appdata.bean.BaseResp;
import link.zhidou.free.talk.beans.CallHistoryList;
import link.zhidou.free.talk.beans.FreeTransResultRecordBean;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.translate.engine.Language;

/**
 * Text exports of translation results and saved records, written as files to be shared.
 */
public class RecordFileUtils {

    /**
     * The app's own Documents folder on external storage; the platform returns null when that
     * storage is not available.
     */
    public static File getSaveDirectory(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
    }

    /**
     * The export file for a name at a time, e.g. "Name_20250131_140509.txt" in the save directory.
     */
    public static File createExportFile(Context context, long time, String name) {
        // The stamp only resolves to the second, so two exports of one name within the same second
        // get the same file.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date(time));
        return new File(getSaveDirectory(context), name + "_" + stamp + ".txt");
    }

    /**
     * Each result as its time and languages, then the original and the translation.
     */
    public static String buildExportText(Context context, List<TransResultBean> results) {
        StringBuilder builder = new StringBuilder();
        for (TransResultBean result : results) {
            // A result's block is one line of time and languages joined by " → ", then its pair;
            // blocks are parted only by the blank line that ends each pair.
            builder.append(DateUtils.formatDate(result.createTime)).append("  ")
                    .append(languageName(context, result.origLanguage)).append(" → ")
                    .append(languageName(context, result.transLanguage)).append('\n');
            appendPair(builder, result.origText, result.transText);
        }
        return builder.toString();
    }

    public static String toExportText(Context context, CallHistoryList record) {
        StringBuilder builder = header(context, record.voiceName, record.createTime, record.origLanguage, record.transLanguage);
        List<CallHistoryList.TextBean> texts = record.getTextData();
        // A non-empty JSON string replaces the list from getTextData, since only the string is
        // stored; malformed JSON makes Gson throw and the export fails.
        if (!TextUtils.isEmpty(record.textBeanString)) {
            texts = parse(record.textBeanString, new TypeToken<List<CallHistoryList.TextBean>>() {}.getType());
        }
        // With no pairs at all the text is only the header.
        if (texts != null) {
            for (CallHistoryList.TextBean text : texts) {
                appendPair(builder, text.origText, text.transText);
            }
        }
        return builder.toString();
    }

    public static String buildRecordContent(Context context, FreeTransResultRecordBean record) {
        StringBuilder builder = header(context, record.voiceName, record.createTime, record.origLanguage, record.transLanguage);
        List<FreeTransResultRecordBean.TextBean> texts = record.getTextData();
        // Same choice of source as in toExportText: the JSON string, when not empty, wins over
        // getTextData.
        if (!TextUtils.isEmpty(record.textBeanString)) {
            texts = parse(record.textBeanString, new TypeToken<List<FreeTransResultRecordBean.TextBean>>() {}.getType());
        }
        if (texts != null) {
            for (FreeTransResultRecordBean.TextBean text : texts) {
                appendPair(builder, text.origText, text.transText);
            }
        }
        return builder.toString();
    }

    /**
     * The stored list is the JSON in textBeanString; the list field itself is not kept in the
     * database.
     */
    private static <T> List<T> parse(String json, Type type) {
        return BaseResp.getGson().fromJson(json, type);
    }

    /**
     * Title line, then the time and both languages joined by " ⇄ ", then a blank line; a null
     * title is appended as the text "null".
     */
    private static StringBuilder header(Context context, String title, long time, String origLanguage, String transLanguage) {
        StringBuilder builder = new StringBuilder();
        builder.append(title).append('\n')
                .append(DateUtils.formatDate(time)).append("  ")
                .append(languageName(context, origLanguage)).append(" ⇄ ")
                .append(languageName(context, transLanguage)).append("\n\n");
        return builder;
    }

    /**
     * A null side becomes an empty line, so every pair takes exactly three lines: original,
     * translation, blank.
     */
    private static void appendPair(StringBuilder builder, String orig, String trans) {
        builder.append(orig == null ? "" : orig).append('\n')
                .append(trans == null ? "" : trans).append("\n\n");
    }

    /**
     * The display name of a Language constant's name; an unknown name is shown as it is.
     */
    private static String languageName(Context context, String name) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null, and both land in the catch; so a name such as "xx" that matches no constant prints
        // as "xx", and null prints as "null".
        try {
            return context.getString(Language.valueOf(name).resIdDesc);
        } catch (Exception e) {
            return String.valueOf(name);
        }
    }
}
