package link.zhidou.free.talk.jobs;

import static org.junit.Assert.*;
import static link.zhidou.free.talk.AppStart.await;
import static link.zhidou.free.talk.AppStart.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.call.ConvertFragment;
import app.call.RecordTransFragment;
import app.call2.RecordFiles;
import link.zhidou.free.talk.AppStart;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.FreeTransResultRecordBean;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.RecordFreeActivity;
import link.zhidou.free.talk.ui.activity.RecordPlayBackActivity;
import link.zhidou.free.talk.ui.activity.RecordTransHistoryActivity;
import link.zhidou.free.talk.ui.activity.RecordTransHistoryDetailActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.record.VoiceRecorder;

/**
 * The recording jobs from MainActivity's tabs: convert transcription and its history with the
 * LAN export, free transcription and its records with playback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class RecordingJobsTest {
    /**
     * Set by openTab and null until then; every test opens a tab before using it, because the
     * fragments and history screens are reached through it.
     */
    private MainActivity main;

    /**
     * Starts the fake servers before any sign-in, because AppStart.signIn and the recognition the
     * tests wait on go through them.
     */
    @Before
    public void setUp() throws Exception {
        AppStart.startServers();
        // Every media source reports a 5000 ms duration and no preparation delay, which is where
        // the playback screen's "00:05" total time comes from.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Without this, rows saved by an earlier test would break count checks such as the single
        // saved record or the two loaded records.
        MApp.getInstance().getDatabase().delete(FreeTransResultRecordBean.class); // xUtils keeps one database per JVM
    }

    /**
     * Translators stop before the servers go down, so no job still running is left talking to a
     * closed server.
     */
    @After
    public void tearDown() {
        Translator.from(MApp.getInstance()).stopAll();
        AppStart.stopServers();
        // Passing null makes the next lookup read the JVM's zone again, undoing the Asia/Kolkata
        // default one test sets.
        TimeZone.setDefault(null);
    }

    /** Signs the device in with the channel, opens MainActivity and selects the tab. */
    private void openTab(String channel, int tabId) throws Exception {
        // the Google recogniser the convert tab needs
        ResolveInfo recogniser = new ResolveInfo();
        // Only a ResolveInfo with a non-null serviceInfo is added, carrying the package and
        // service name.
        recogniser.serviceInfo = new ServiceInfo();
        recogniser.serviceInfo.packageName = "com.google.android.googlequicksearchbox";
        recogniser.serviceInfo.name = "Recogniser";
        // The shadow package manager resolves nothing for an intent unless a match is registered,
        // so this is the only recogniser the app can find.
        shadowOf(MApp.getInstance().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.speech.RecognitionService"), recogniser);
        // Sign-in, boot and opening MainActivity run in this order, and the channel decides which
        // tabs MainActivity shows.
        AppStart.signIn(channel);
        AppStart.bootReady();
        main = AppStart.openMain().get();
        View tab = main.findViewById(tabId);
        // performClick fires even on a hidden view, so this assertion is what proves the channel
        // makes the tab available.
        assertEquals(View.VISIBLE, tab.getVisibility());
        tab.performClick();
        // Runs the tasks the click posted, so the tab's fragment is in place before the caller
        // looks it up.
        idle();
    }

    /** The microphone hears 400 ms of voice, then silence. */
    private static void speak() {
        // 8000 is the default loudness, loud enough for the convert tab to produce a "voice of N
        // ms" line.
        speak(8000);
    }

    /** The microphone hears 400 ms of sound this loud (0: silence), then nothing. */
    private static void speak(int loudness) {
        // Passes the loudness through with 0 as the second argument to the shared helper.
        TranslationJobsTest.speak(loudness, 0);
    }

    /**
     * Moves the main looper's clock forward and runs every task that falls due in that window; the
     * timer text, the countdown chronometer and the silence prompt all advance only through this.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Types the name into the latest name dialog and confirms it. */
    private static Dialog confirmName(String name) {
        // Precondition: a dialog has been shown. A null name leaves the field's text as it is.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (name != null) {
            ((TextView) dialog.findViewById(R.id.edtContent)).setText(name);
        }
        // Returns the dialog so callers can check it stayed open when the name is refused.
        dialog.findViewById(R.id.tvConfirm).performClick();
        idle();
        return dialog;
    }

    /**
     * Takes the next intent `from` started, checks it targets `type` and builds that activity from
     * the same intent through create, start and resume, so it sees the extras the app put in.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Measures and lays out the list at 1080 by 20000 pixels so the adapter binds rows; the tall
     * height lets every row of these short lists be laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // findViewHolderForAdapterPosition returns only laid-out rows, so callers call row again
        // after a change to get the rebound holder.
        return list.findViewHolderForAdapterPosition(position);
    }

    // ---- Convert transcription, its history and LAN export

    private ConvertFragment convert() {
        // The convert fragment sits in the fragConvertTrans container once the convert tab is
        // open.
        return (ConvertFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragConvertTrans);
    }

    /** Records, shows the timed text and saves it under the name. */
    private ConvertFragment recordConvert(String name) throws Exception {
        // The record channel is the one used for the convert tab here.
        openTab(DeviceConsts.CHANNEL_RECORD, R.id.tabConvertTrans);
        ConvertFragment convert = convert();
        speak();
        // The first click starts recording; the same icon stops it at the second click.
        convert.binding.recordIcon.performClick();
        assertTrue(await(() -> convert.binding.timeText.getVisibility() == View.VISIBLE && VoiceRecorder.isRecording()));
        // 2500 ms must read "00:02", so the timer shows whole seconds and does not round the half
        // second up.
        pass(2500);
        assertEquals("00:02", convert.binding.timeText.getText().toString());
        convert.binding.recordIcon.performClick();
        // transLog fills only after the stop, once recognition has come back.
        assertTrue(await(() -> convert.transLog.length() > 0));
        // Exactly one line: a two-digit timestamp under ten seconds, then the text the test server
        // recognised.
        assertTrue(convert.binding.origText.getText().toString().matches("\\[00:0\\d] voice of \\d+ ms\\n"));
        // the translation that arrives after the stop is shown too
        assertTrue(convert.binding.transText.getText().toString().matches("\\[00:0\\d] \\[en-US] voice of \\d+ ms\\n"));
        assertEquals(View.VISIBLE, convert.binding.transCopyIcon.getVisibility());
        // Save opens the name dialog, which confirmName fills in.
        convert.binding.saveText.performClick();
        idle();
        confirmName(name);
        // The loading layout hides once the save has finished, so files can be read after this
        // returns.
        assertTrue(await(() -> convert.binding.loadingLayout.getVisibility() == View.GONE));
        return convert;
    }

    @Test
    public void convertRecordsCopiesClearsAndSavesTwoTimedFiles() throws Exception {
        // The name "trip-notes" shows up in the file names as "trip_notes", between the uid and
        // language pair and the s or t suffix.
        ConvertFragment convert = recordConvert("trip-notes");
        assertEquals(main.getString(R.string.common_save_success), ShadowToast.getTextOfLatestToast());
        File[] files = RecordFiles.recordDir(main).listFiles();
        // One save writes exactly two files, one for each suffix.
        assertEquals(2, files.length);
        for (File file : files) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            assertTrue(file.getName(), file.getName().matches("\\d+-zh_TW-en_US-trip_notes-[st]\\.txt"));
            // The -s file holds the source line and the -t file the translated line, each in the
            // double-bracketed form with a "-00" after the time.
            assertTrue(text, text.matches(file.getName().endsWith("-s.txt")
                    ? "\\[\\[00:0\\d-00]voice of \\d+ ms]\\n" : "\\[\\[00:0\\d-00]\\[en-US] voice of \\d+ ms]\\n"));
        }
        // Saving also empties the shown source text.
        assertEquals("", convert.binding.origText.getText().toString());
    }

    @Test
    public void convertBlankNameKeepsTheDialogOpenAndClearEmptiesTheText() throws Exception {
        // Three cases run in one session: copy, a refused blank name, and a silent recording that
        // leaves nothing to save.
        openTab(DeviceConsts.CHANNEL_RECORD, R.id.tabConvertTrans);
        ConvertFragment convert = convert();
        speak();
        convert.binding.recordIcon.performClick();
        assertTrue(await(VoiceRecorder::isRecording));
        convert.binding.recordIcon.performClick();
        assertTrue(await(() -> convert.transLog.length() > 0));
        // The copy icon puts the translated text on the clipboard, which is why the copied text
        // carries the "[en-US]" tag.
        convert.binding.transCopyIcon.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("[en-US] voice of"));
        convert.binding.saveText.performClick();
        idle();
        // A name of spaces only counts as blank: the dialog stays open and the hint toast is
        // shown.
        Dialog dialog = confirmName("  ");
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.common_edt_input_file_name_hint), ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tvCancel).performClick();
        // Clear empties the text and hides the copy icon along with it.
        convert.binding.clearText.performClick();
        assertEquals("", convert.binding.origText.getText().toString());
        assertEquals(View.GONE, convert.binding.transCopyIcon.getVisibility());
        // a recording with no voice adds no line
        speak(0);
        convert.binding.recordIcon.performClick();
        assertTrue(await(VoiceRecorder::isRecording));
        convert.binding.recordIcon.performClick();
        Thread.sleep(1000); // time for a recognition to come back, had one been asked for
        idle();
        assertEquals("", convert.binding.origText.getText().toString());
        convert.binding.saveText.performClick();
        assertEquals(dialog, ShadowDialog.getLatestDialog()); // nothing to save: no new dialog
        // Passes whether the record directory was never made or is empty.
        assertFalse(RecordFiles.recordDir(main).exists() && RecordFiles.recordDir(main).list().length > 0);
    }

    @Test
    public void volumesComeBackAfterSavingWhileRecordingOrLosingTheDevice() throws Exception {
        // Checks that the ring and music volumes are restored both when save is tapped during a
        // recording and when the device drops.
        openTab(DeviceConsts.CHANNEL_RECORD, R.id.tabConvertTrans);
        ConvertFragment convert = convert();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The starting volumes, 3 for ring and 6 for music, are the values expected back later.
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        // recorded, stopped, and recording again when save is tapped
        speak();
        convert.binding.recordIcon.performClick();
        assertTrue(await(VoiceRecorder::isRecording));
        convert.binding.recordIcon.performClick();
        assertTrue(await(() -> convert.originLog.length() > 0));
        // A second passes between the first recording and the second.
        pass(1000);
        speak(0);
        convert.binding.recordIcon.performClick();
        assertTrue(await(VoiceRecorder::isRecording));
        // While recording, the ring volume is 0.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_RING));
        convert.binding.saveText.performClick();
        pass(1000);
        // Tapping save during a recording brings back both the ring volume 3 and the music volume
        // 6 within the second that follows.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        confirmName("saved-while-recording");
        // Confirming the name leaves the fragment no longer recording.
        assertTrue(await(() -> !convert.isRecording()));
        // the device is lost before any text comes back: the recording ends
        speak(0);
        convert.binding.recordIcon.performClick();
        assertTrue(await(VoiceRecorder::isRecording));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Losing the device before any text arrives must stop the recording, hide the timer and
        // give back the music volume.
        AppStart.binder.notifyDeviceDisConnected();
        idle();
        assertFalse(convert.isRecording());
        assertEquals(View.GONE, convert.binding.timeText.getVisibility());
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Reads the whole body as UTF-8. For a 404, URL.openStream on HTTP throws
     * FileNotFoundException, which one test relies on.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The history icon on the convert fragment starts RecordTransHistoryActivity.
     */
    private RecordTransHistoryActivity openHistory() {
        convert().binding.historyIcon.performClick();
        return next(main, RecordTransHistoryActivity.class);
    }

    @Test
    public void historyListsOpensSharesExportsOverTheLanAndDeletes() throws Exception {
        recordConvert("trip");
        RecordTransHistoryActivity history = openHistory();
        // The pair of -s and -t files from one save shows as a single row.
        assertTrue(await(() -> history.binding.recyclerView.getAdapter().getItemCount() == 1));
        RecordTransHistoryActivity.RecordViewHolder row =
                (RecordTransHistoryActivity.RecordViewHolder) row(history.binding.recyclerView, 0);
        // The row shows the name given at save time.
        assertEquals("trip", row.binding.recognizedText.getText().toString());
        // the detail: the marked lines of both files, shared as one file
        row.binding.contentLayout.performClick();
        RecordTransHistoryDetailActivity detail = next(history, RecordTransHistoryDetailActivity.class);
        // The detail loads its text in the background, so the test waits for the translation
        // before reading the source.
        assertTrue(await(() -> detail.binding.translatedText.getText().length() > 0));
        assertTrue(detail.binding.sourceText.getText().toString().matches("\\[\\[00:0\\d-00]voice of \\d+ ms]\\n"));
        detail.binding.shareButton.performClick();
        assertTrue(await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        // The share goes out wrapped in a chooser, so the file Uri is inside the EXTRA_INTENT
        // extra.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The exported text holds a line with a lone dot between CRLF pairs, followed by a timed
        // line.
        assertTrue(new String(Files.readAllBytes(RecordFiles.exportTextFile(main, "trip").toPath()), StandardCharsets.UTF_8)
                .contains("\r\n.\r\n[[00:0"));
        // the export: a QR code of the LAN address, a page that lists the files, a client downloads one
        history.binding.exportButton.performClick();
        // Export shows the QR layout once the server is up.
        assertTrue(await(() -> history.binding.qrCodeLayout.getVisibility() == View.VISIBLE));
        String host = history.httpServer.getHostAddress();
        assertTrue(history.binding.exportHintText.getText().toString().endsWith(host));
        Bitmap qr = ((BitmapDrawable) history.binding.qrCodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("http://" + host, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        // The index page is fetched on loopback, but its links use the LAN host; the regex takes
        // the path of the first -s.txt link.
        Matcher link = Pattern.compile("href=\"http://" + Pattern.quote(host) + "(/[^\"]+-s\\.txt)\"")
                .matcher(get("http://127.0.0.1:8088/"));
        assertTrue(link.find());
        // The downloaded body must equal the first record's file byte for byte.
        assertEquals(new String(Files.readAllBytes(history.records.get(0).recordFile.toPath()), StandardCharsets.UTF_8),
                get("http://127.0.0.1:8088" + link.group(1)));
        // Back here closes the QR layout and leaves the history screen open.
        history.onBackPressed();
        assertEquals(View.GONE, history.binding.qrCodeLayout.getVisibility());
        // delete mode: a long press shows the row's buttons, delete removes both files
        row.binding.contentLayout.performLongClick();
        // The long press rebinds the row, so its holder is fetched again before the delete layout
        // is checked.
        row = (RecordTransHistoryActivity.RecordViewHolder) row(history.binding.recyclerView, 0);
        assertEquals(View.VISIBLE, row.binding.deleteLayout.getVisibility());
        row.binding.deleteButton.performClick();
        // Deleting the one row removes both of its files, emptying the directory.
        assertEquals(0, RecordFiles.recordDir(main).list().length);
        assertEquals(View.VISIBLE, history.binding.emptyView.getVisibility());
    }

    @Test
    public void serverRefusesFilesOutsideTheRecordsAndClearAllEmptiesThem() throws Exception {
        // The files are written straight to disk, so the history lists records it did not create
        // in this session.
        openTab(DeviceConsts.CHANNEL_RECORD, R.id.tabConvertTrans);
        for (String uid : new String[]{"1000", "2000"}) {
            // Uids 1000 and 2000 give names "a1000" and "a2000", and each file has a single timed
            // "hi" line.
            Files.write(RecordFiles.sourceTextFile(main, uid, Language.en_US, Language.fr_FR, "a" + uid).toPath(),
                    RecordFiles.formatTimedLine(0, "hi", true).getBytes(StandardCharsets.UTF_8));
        }
        // A file in the app's files directory, outside the record directory, that the server must
        // not hand out.
        File outside = new File(main.getFilesDir(), "private.txt");
        Files.write(outside.toPath(), new byte[]{1});
        RecordTransHistoryActivity history = openHistory();
        assertTrue(await(() -> history.records.size() == 2));
        // Uid 2000 comes before 1000, so the list puts the larger uid first.
        assertEquals("a2000", history.records.get(0).recognizedText); // newest first
        history.binding.exportButton.performClick();
        assertTrue(await(() -> history.binding.qrCodeLayout.getVisibility() == View.VISIBLE));
        try {
            get("http://127.0.0.1:8088" + outside.getAbsolutePath());
            throw new AssertionError("served a file outside the records");
        } catch (java.io.FileNotFoundException expected) {
            // 404
        }
        history.onBackPressed();
        // Row 1 is the older record; clear all is reached through the delete mode of a
        // long-pressed row.
        RecordTransHistoryActivity.RecordViewHolder row =
                (RecordTransHistoryActivity.RecordViewHolder) row(history.binding.recyclerView, 1);
        row.binding.contentLayout.performLongClick();
        row = (RecordTransHistoryActivity.RecordViewHolder) row(history.binding.recyclerView, 1);
        row.binding.clearButton.performClick();
        // Clear all asks first, and only the confirm empties the directory and the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals(0, RecordFiles.recordDir(main).list().length);
        assertEquals(0, history.binding.recyclerView.getAdapter().getItemCount());
        // Clearing removes only the records; the outside file stays.
        assertTrue(outside.exists());
    }

    // ---- Free transcription, its records and playback

    private RecordTransFragment freeTrans() throws Exception {
        // The free-transcription tab is opened with a different channel from the convert tab.
        openTab(DeviceConsts.CHANNEL_WONDER_TALKIE_SI, R.id.tabFreeTrans);
        return (RecordTransFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragFreeTrans);
    }

    /**
     * Each row of these lists is a TextView, so its text is the whole row.
     */
    private static String shown(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView).getText().toString();
    }

    @Test
    public void freeTranscriptionCountsDownAsksToContinueOnSilenceAndSaves() throws Exception {
        // Covers the countdown, the silence prompt, the face-to-face rotation and saving with the
        // recording's name.
        RecordTransFragment free = freeTrans();
        speak();
        free.binding.recordButton.performClick();
        assertTrue(await(VoiceRecorder::isRecording));
        assertEquals(View.VISIBLE, free.binding.chronometer.getVisibility());
        pass(4000);
        // After 4000 ms the chronometer base is about 56 s ahead of now, so the countdown began at
        // 60 s; rounding to the nearest second absorbs the millisecond drift.
        assertEquals(56, Math.round((free.binding.chronometer.getBase() - SystemClock.elapsedRealtime()) / 1000.0));
        // 10 s without a finished sentence: the continue dialog
        pass(6500);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.recording_prompt),
                ((TextView) ask.findViewById(R.id.tvMsg)).getText().toString());
        // The one line heard arrives as a single result, shown in the source list.
        assertTrue(await(() -> free.transResults.size() == 1));
        assertTrue(shown(free.binding.origRecyclerView, 0).startsWith("voice of"));
        // Confirming the prompt starts recording again.
        ask.findViewById(R.id.tvConfirm).performClick();
        assertTrue(await(VoiceRecorder::isRecording));
        // the face-to-face view turns one list round
        free.binding.contentLayout.performClick();
        assertEquals(180f, free.binding.origRecyclerView.getRotation(), 0);
        // The rotation is also kept as a setting that DeviceConsts reads back.
        assertTrue(DeviceConsts.BltTransConsts.isRotate(main));
        // end: the name dialog offers the recording's name; the record keeps the text and the audio
        free.binding.endButton.performClick();
        idle();
        Dialog name = ShadowDialog.getLatestDialog();
        // The name field comes filled with the fragment's recordName.
        assertEquals(free.recordName, ((TextView) name.findViewById(R.id.edtContent)).getText().toString());
        // Kept before saving so the stored row's audio path can be compared with it.
        String audio = free.filePath;
        confirmName("meeting");
        assertEquals(main.getString(R.string.common_save_success), ShadowToast.getTextOfLatestToast());
        List<FreeTransResultRecordBean> saved = MApp.getInstance().getDatabase().findAll(FreeTransResultRecordBean.class);
        assertEquals(1, saved.size());
        assertEquals("meeting", saved.get(0).voiceName);
        assertEquals(audio, saved.get(0).filePath);
        // The audio file is named after recordName with an .mp3 suffix, even though the record
        // itself is saved as "meeting".
        assertTrue(audio.endsWith(free.recordName + ".mp3"));
        assertTrue(saved.get(0).textBeanString.contains("voice of"));
    }

    @Test
    public void freeTranscriptionBlankNameKeepsTheDialogOpen() throws Exception {
        // Save works even with nothing recorded, which is enough to test the name check.
        RecordTransFragment free = freeTrans();
        free.binding.saveButton.performClick();
        idle();
        // The substring leaves a single space, which counts as blank.
        Dialog dialog = confirmName(" - ".substring(0, 1));
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.common_edt_input_file_name_hint), ShadowToast.getTextOfLatestToast());
    }

    /** Two records as the free transcription saves them, "first" 5 s long with an audio file. */
    private RecordFreeActivity openRecords() throws Exception {
        RecordTransFragment free = freeTrans();
        File audio = new File(main.getCacheDir(), "first.mp3");
        Files.write(audio.toPath(), new byte[]{0});
        String[][] records = {{"first", "hello", "[en-US] hello"}, {"second", "bye", "[en-US] bye"}};
        for (int i = 0; i < 2; i++) {
            // Bean i runs from 1000*i ms to 1000*i+5000 ms: 0 to 5000 for "first" and 1000 to 6000
            // for "second", so both last 5 s.
            FreeTransResultRecordBean bean = new FreeTransResultRecordBean(1000L * i, 1000L * i + 5000, records[i][0],
                    FreeTransResultRecordBean.RECORD_FREE, "zh_TW", "en_US");
            // The text is a JSON array with one pair of origText and transText.
            bean.setTextBeanString("[{\"origText\":\"" + records[i][1] + "\",\"transText\":\"" + records[i][2] + "\"}]");
            // Only "first" gets an audio path; "second" has none, which one test relies on.
            bean.setFilePath(i == 0 ? audio.getPath() : null);
            bean.save();
        }
        // On this fragment the clear button opens the records list.
        free.binding.clearButton.performClick();
        RecordFreeActivity list = next(main, RecordFreeActivity.class);
        assertTrue(await(() -> list.records.size() == 2));
        return list;
    }

    private static RecordFreeActivity.RecordViewHolder recordRow(RecordFreeActivity list, int position) {
        return (RecordFreeActivity.RecordViewHolder) row(list.binding.rvContent, position);
    }

    @Test
    public void recordsPlayExportRenameDeleteAndClear() throws Exception {
        // Kolkata is UTC+5:30, so the "00:05" checks below also show that durations do not take
        // the zone's offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        RecordFreeActivity list = openRecords();
        // The later start time puts "second" first, and its name is shown with a .txt suffix.
        assertEquals("second.txt", recordRow(list, 0).binding.nameText.getText().toString()); // newest first
        // 5000 - 0 ms gives "00:05".
        assertEquals("00:05", recordRow(list, 1).binding.durationText.getText().toString());
        // the detail: text pairs, the recording plays, export shares the text
        recordRow(list, 1).binding.itemLayout.performClick();
        RecordPlayBackActivity play = next(list, RecordPlayBackActivity.class);
        assertEquals("first", play.binding.tvVoiceName.getText().toString());
        assertTrue(play.textBeans.size() == 1 && "[en-US] hello".equals(play.textBeans.get(0).transText));
        idle();
        // The total time comes from the 5000 ms the media shadow reports.
        assertEquals("00:05", play.binding.tvTotalTime.getText().toString());
        // Playback starts by itself when the screen opens, and ivPlay pauses it.
        assertTrue(play.mediaPlayer.isPlaying());
        play.binding.ivPlay.performClick();
        assertFalse(play.mediaPlayer.isPlaying());
        play.binding.ivExport.performClick();
        assertTrue(await(() -> shadowOf(play).peekNextStartedActivity() != null));
        assertNotNull(shadowOf(play).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getParcelableExtra(Intent.EXTRA_STREAM));
        // a row's icons: copy its pair, speak its translation, share its text
        RecordPlayBackActivity.RecordViewHolder pair = (RecordPlayBackActivity.RecordViewHolder) row(play.binding.rvRecord, 0);
        pair.binding.ivCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy joins the source and translation with one newline.
        assertEquals("hello\n[en-US] hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pair.binding.ivSpeak.performClick();
        // The text-to-speech cache file for the translation appears once it has been spoken, so
        // waiting for it shows ivSpeak reached synthesis.
        File speech = PolicyManager.from(main).getTtsEngine(Language.en_US, false).getTtsCacheFile("[en-US] hello", Language.en_US);
        assertTrue(await(speech::exists));
        pair.binding.ivShare.performClick();
        android.net.Uri shared = shadowOf(play).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file is looked up by the Uri's last segment in the external Documents
        // directory, and it holds the same pair as the copy.
        assertEquals("hello\n[en-US] hello", Files.readString(new File(main.getExternalFilesDir("Documents"), shared.getLastPathSegment()).toPath()));
        // rename the newest through its edit icon
        recordRow(list, 0).binding.editIcon.performClick();
        confirmName("renamed");
        // The list shows the new name after the rename is stored.
        assertTrue(await(() -> "renamed.txt".equals(recordRow(list, 0).binding.nameText.getText().toString())));
        // delete one, then clear all
        recordRow(list, 0).binding.deleteIcon.performClick();
        assertEquals(1, list.binding.rvContent.getAdapter().getItemCount());
        // This button opens a confirm dialog that clears all records, emptying both the list and
        // the database.
        list.binding.ivExport.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(await(() -> list.records.isEmpty()));
        assertEquals(View.VISIBLE, list.binding.clytEmpty.getVisibility());
        assertEquals(0, MApp.getInstance().getDatabase().findAll(FreeTransResultRecordBean.class).size());
    }

    @Test
    public void renameToAnExistingNameIsRefused() throws Exception {
        // Row 0 is "second"; renaming it to "first" collides with the other record.
        RecordFreeActivity list = openRecords();
        recordRow(list, 0).binding.editIcon.performClick();
        Dialog dialog = confirmName("first");
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.name_presence_prompt), ShadowToast.getTextOfLatestToast());
        // The refused rename leaves the stored name as it was.
        assertEquals("second", list.records.get(0).voiceName);
        // "fir-t" is saved as "fir_t", which is not "first"
        ((TextView) dialog.findViewById(R.id.edtContent)).setText("fir-t");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // The name is compared after "-" becomes "_", so this rename is accepted.
        assertTrue(await(() -> "fir_t".equals(list.records.get(0).voiceName)));
    }

    @Test
    public void aRecordWithoutAudioShowsItsTextAndItsSeekBarDoesNothing() throws Exception {
        // Row 0 is "second", the record saved with no audio path.
        RecordFreeActivity list = openRecords();
        recordRow(list, 0).binding.itemLayout.performClick();
        RecordPlayBackActivity play = next(list, RecordPlayBackActivity.class);
        assertEquals("[en-US] bye", play.textBeans.get(0).transText);
        // With no audio, no media player is made.
        assertNull(play.mediaPlayer);
        // Calls the seek bar listener directly, as a finished drag would, to show it does nothing
        // without a player and leaves the screen open.
        shadowOf(play.binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(play.binding.seekBar);
        assertFalse(play.isFinishing());
    }
}
