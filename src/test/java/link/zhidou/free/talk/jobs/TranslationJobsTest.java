/*
 * Drives the translation screens reachable from MainActivity under Robolectric, end to end against
 * the servers AppStart starts. setUp signs a device in on DeviceConsts.CHANNEL_WONDER_TALKIE,
 * opens MainActivity and keeps the device-translation fragment's binding, and tearDown clears the
 * microphone source and stops the servers, so each test begins from a fresh sign-in. Speech enters
 * through a ShadowAudioRecord source that speak fills, and it is triggered either by a device key
 * press sent through AppStart.binder or by a touch on a record button. Results arrive later, so
 * tests poll for them with AppStart.await. Further groups cover picture-in-picture, the language
 * picker and the web pages.
 */
package link.zhidou.free.talk.jobs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.lang.reflect.Field;
import app.call.HomeBltTransFragment;
import app.call2.RecordFileUtils;
import app.ui.dialog.AgreementDialog;
import app.ui.binding.FragmentTransBinding;
import app.ui.binding.HomeBltTransBinding;
import app.ui.binding.ViewPipBinding;
import link.zhidou.free.talk.AppStart;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.DeviceManager;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.free.talk.ui.activity.AboutActivity;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.WebViewActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.zdlibrary.locale.SysLocale;
import link.zhidou.zdlibrary.player.MediaPlayerUtils;
import link.zhidou.zdlibrary.pref.SPUtils;

/**
 * The translation jobs from MainActivity's tabs, against the stand-ins, with a device
 * signed in on the wonder talkie channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class TranslationJobsTest {
    /**
     * Controller of the MainActivity opened in setUp; the restart test replaces it, so helpers
     * read main.get() on each call instead of keeping the activity.
     */
    ActivityController<MainActivity> main;
    /**
     * Binding of the HomeBltTransFragment at R.id.fragBltTrans, taken once in setUp; it stays tied
     * to the first MainActivity even after a test reopens main.
     */
    HomeBltTransBinding home;

    @Before
    public void setUp() throws Exception {
        // Every clip the player opens reports 200 ms with no preparation delay, so spoken results
        // end quickly; the picture-in-picture test overrides this with a longer clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        AppStart.startServers();
        AppStart.signIn(DeviceConsts.CHANNEL_WONDER_TALKIE);
        AppStart.bootReady();
        AccountJobsTest.buildChannel("doudou"); // a channel that shows the display-language controls
        main = AppStart.openMain();
        // The cast fails unless a HomeBltTransFragment already sits at that id once openMain
        // returns.
        home = ((HomeBltTransFragment) fragment(R.id.fragBltTrans)).binding;
    }

    @After
    public void tearDown() { ShadowAudioRecord.clearSource(); AppStart.stopServers(); }

    /**
     * Looks the fragment up in whichever MainActivity main currently holds, so it still works
     * after a test reopens main.
     */
    Fragment fragment(int id) { return main.get().getSupportFragmentManager().findFragmentById(id); }

    static String text(TextView view) { return view.getText().toString(); }

    static ClipboardManager clipboard() { return (ClipboardManager) MApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE); }

    // the microphone hears 400 ms of voice, then a second of silence (a pause that ends a phrase
    // in a call); the STT stand-in names the voice's length
    static void speak() {
        // 8000 is the sine's peak in a 16-bit range that tops out at 32767, and 32000 silent bytes
        // are 16000 samples, the second of silence the comment above names.
        speak(8000, 32000);
    }

    /** The microphone hears 400 ms of sound this loud (0: silence), then this many bytes of silence, then nothing. */
    static void speak(int loudness, int silentBytes) {
        // 12800 bytes hold the 6400 16-bit voice samples; the silent tail needs no writing because
        // Java zero-fills new arrays.
        byte[] voice = new byte[12800 + silentBytes];
        for (int i = 0; i < 6400; i++) {
            // Stepping 0.1 radian per sample, the sine repeats about every 63 samples; loudness 0
            // makes every sample 0, which is silence.
            short sample = (short) (loudness * Math.sin(i * 0.1));
            // Low byte first, then high byte: for a sample of 300 (0x012C) the bytes are 44 and 1.
            voice[2 * i] = (byte) sample;
            voice[2 * i + 1] = (byte) (sample >> 8);
        }
        // A one-element array lets the anonymous source advance its read position, since captured
        // locals must be effectively final.
        int[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                // Once every byte is consumed n becomes 0, so each later read returns 0 bytes.
                int n = Math.min(size, voice.length - position[0]);
                System.arraycopy(voice, position[0], data, offset, n);
                position[0] += n;
                // paced in real time: the app's clock moves only where a test moves it
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the recording thread can still see that it
                    // was asked to stop.
                    Thread.currentThread().interrupt();
                }
                return n;
            }
        });
    }

    // a press of the device key while speaking; returns what the device gets on the clipboard
    String pressDeviceKey(Runnable whileDown) throws Exception {
        speak();
        // Emptying the clip first is what lets the wait below tell a new result apart from any
        // text already on the clipboard.
        clipboard().setPrimaryClip(ClipData.newPlainText("", ""));
        AppStart.binder.notifyDeviceKeyDown(DeviceConsts.KeyConsts.KEYCODE_A);
        // Idling lets the key-down reach the UI before whileDown checks the listening state.
        AppStart.idle();
        whileDown.run();
        // Holding the key for 400 ms matches the 400 ms of voice, so the recording spans the whole
        // sound before key-up.
        Thread.sleep(400);
        AppStart.binder.notifyDeviceKeyUp(DeviceConsts.KeyConsts.KEYCODE_A);
        // The device receives the result through the clipboard, so the key press is finished once
        // a non-empty clip appears.
        assertTrue(AppStart.await(() -> !clipboard().getPrimaryClip().getItemAt(0).getText().toString().isEmpty()));
        AppStart.idle();
        return clipboard().getPrimaryClip().getItemAt(0).getText().toString();
    }
    // ---- Device translation home

    @Test
    public void homeTranslatesTypedTextTheClipboardAndTheDeviceKey() throws Exception {
        assertEquals(View.GONE, home.deviceStateLayout.getVisibility());
        home.contentEdit.setText("good\n\nmorning  all");
        home.transButton.performClick();
        assertTrue(AppStart.await(() -> text(home.contentEdit).startsWith("[")));
        // The expected text shows the blank line turned into one '.' and the double space into one
        // space; the result carries the target language in brackets and then the source in
        // parentheses.
        assertEquals("[en-US] good.morning all (good.morning all) ", text(home.contentEdit));
        // text copied in another app is translated the other way when the app comes back
        clipboard().setPrimaryClip(ClipData.newPlainText("notes", "hello"));
        // Pausing and resuming runs the app's clipboard check for when it comes back to the front.
        main.pause().resume();
        // A clip copied elsewhere is translated in the other direction, so its result is marked
        // zh-TW rather than en-US.
        assertTrue(AppStart.await(() -> text(home.contentEdit).startsWith("[zh-TW]")));
        assertEquals("[zh-TW] hello (hello) ", text(home.contentEdit));
        // "translation only": the device gets the result without the original
        home.transOnlySwitch.performClick();
        // The switch stores its state through DeviceConsts.BltTransConsts, where the device path
        // can read it.
        assertTrue(DeviceConsts.BltTransConsts.isEnableShowTransOnly(MApp.getInstance()));
        String sent = pressDeviceKey(() -> {
            assertEquals(View.VISIBLE, home.listeningView.getVisibility());
            assertEquals("", text(home.contentEdit));
        });
        // With translation only on, the clip holds just the marked result, without the
        // "(original)" tail that the typed text got.
        assertEquals("[en-US] voice of 400 ms", sent);
        assertEquals(View.GONE, home.listeningView.getVisibility());
        assertEquals(main.get().getString(R.string.activity_main_blt_trans), text(home.titleText));
        // a display language picked under "More" becomes the app's
        home.localeMoreButton.performClick();
        AppStart.idle();
        // The display languages are rows of a RecyclerView in the latest dialog; the loop only
        // searches rows that are already laid out as children.
        RecyclerView entries = ShadowDialog.getLatestDialog().findViewById(R.id.rvContent);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (SysLocale.ja.displayName.equals(text(entries.getChildAt(i).findViewById(R.id.tvContent)))) {
                entries.getChildAt(i).performClick();
            }
        }
        AppStart.idle();
        assertEquals(SysLocale.ja.displayName, text(home.switchLocaleText));
        // The pick changes the activity's resource locale as well as the label.
        assertEquals(SysLocale.ja, SysLocale.getResourceLocale(main.get()));
        assertTrue(home.switchLocaleText.isSelected());
    }

    @Test
    public void homeLeavesEmptyTextAndItsOwnClipsAlone() throws Exception {
        home.contentEdit.setText("");
        // Translating empty text must leave the edit box empty.
        home.transButton.performClick();
        // This label marks the app's own clips; the last assertion requires such a clip to be
        // emptied, not translated back.
        clipboard().setPrimaryClip(ClipData.newPlainText("FreeTalkTranslation", "its own result"));
        main.pause().resume();
        // The condition never holds, so this waits out the whole wait, giving any wrongly started
        // translation time to show up; its result is ignored.
        AppStart.await(() -> false);
        assertEquals("", text(home.contentEdit));
        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }
    // ---- Picture-in-picture

    @Test
    public void pipNotAllowedKeepsTheFloatingWindowAndBackTwiceGoesToTheBackground() {
        // Overlays are allowed so that the floating-window switch can turn on.
        ShadowSettings.setCanDrawOverlays(true);
        home.floatSwitch.performClick();
        AppOpsManager appOps = (AppOpsManager) MApp.getInstance().getSystemService(Context.APP_OPS_SERVICE);
        // Setting the picture-in-picture app-op to MODE_IGNORED for this uid and package makes
        // picture-in-picture disallowed, and the switch answers with a dialog.
        shadowOf(appOps).setMode("android:picture_in_picture", MApp.getInstance().getApplicationInfo().uid,
                MApp.getInstance().getPackageName(), AppOpsManager.MODE_IGNORED);
        home.pipSwitch.performClick();
        // Declining the dialog must leave the PiP switch off and the floating window still on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(home.pipSwitch.isChecked());
        assertTrue(home.floatSwitch.isChecked());
        assertTrue(DeviceConsts.BltTransConsts.isEnableShowFloat(MApp.getInstance()));
        home.floatSwitch.performClick();
        // With the floating window and PiP both off and overlays disallowed, the back key takes
        // its two-press path.
        ShadowSettings.setCanDrawOverlays(false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back does not leave; only the second moves the task to the background, and it
        // does not enter picture-in-picture.
        assertFalse(shadowOf(main.get()).isTaskMovedToBack());
        main.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main.get()).isTaskMovedToBack());
        assertFalse(main.get().isInPictureInPictureMode());
    }

    /**
     * The device's side of DeviceManager.setTransDone: the GATT write of a result needs the
     * hidden (blank) UUIDs, so the device takes the result here.
     */
    @Implements(DeviceManager.class)
    public static class DeviceWrite {
        /**
         * Holds the last message written; it is static because Robolectric makes one shadow per
         * DeviceManager instance and the test reads it without one.
         */
        static String written;

        /**
         * Replaces the real method body, so no Bluetooth write happens and the message only lands
         * in written.
         */
        @Implementation
        protected void setTransDone(String msg) {
            written = msg;
        }
    }

    /**
     * instrumentedPackages makes Robolectric instrument the ble package, which DeviceWrite needs
     * to replace DeviceManager.setTransDone.
     */
    @Test
    @Config(instrumentedPackages = "link.zhidou.free.talk.ble", shadows = DeviceWrite.class)
    public void pipShowsTheLastDeviceTranslationAndPlaysAndPausesIt() throws Exception {
        // A 60 s clip keeps playback running long enough for the pause broadcast to be seen
        // stopping it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        home.pipSwitch.performClick();
        // Leaving the activity while the PiP switch is on enters picture-in-picture.
        main.userLeaving();
        assertTrue(main.get().isInPictureInPictureMode());
        // Delivering the mode change by hand makes the activity show its PiP view.
        main.get().onPictureInPictureModeChanged(true, new Configuration());
        ViewPipBinding pip = main.get().binding;
        assertEquals(View.VISIBLE, pip.pip.getVisibility());
        speak();
        AppStart.binder.notifyDeviceKeyDown(DeviceConsts.KeyConsts.KEYCODE_A);
        AppStart.idle();
        assertEquals(View.VISIBLE, pip.mic.getVisibility());
        Thread.sleep(400);
        AppStart.binder.notifyDeviceKeyUp(DeviceConsts.KeyConsts.KEYCODE_A);
        assertTrue(AppStart.await(() -> text(pip.transResult).equals("[en-US] voice of 400 ms")));
        // The device gets the result followed by the original in parentheses, while the PiP text
        // shows only the result.
        assertEquals("[en-US] voice of 400 ms (voice of 400 ms) ", DeviceWrite.written);
        assertEquals(View.GONE, pip.mic.getVisibility());
        // play speaks the result after 2 s, pause stops it
        Field player = MediaPlayerUtils.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        MediaPlayerUtils media = MediaPlayerUtils.getInstance(MApp.getInstance());
        MApp.getInstance().sendBroadcast(new Intent("ACTION_PIP_PLAY"));
        AppStart.idle();
        // Right after play nothing is playing yet, because the start waits 2 s.
        assertEquals(null, player.get(media));
        // Advancing the main looper's clock by 2 s runs the delayed start.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(AppStart.await(() -> player.get(media) != null));
        MApp.getInstance().sendBroadcast(new Intent("ACTION_PIP_PAUSE"));
        assertTrue(AppStart.await(() -> player.get(media) == null));
    }
    // ---- Face-to-face voice translation

    FragmentTransBinding openVoiceTab() {
        // binding2 holds the tab bar; idling lets the fragment switch finish before the fragment's
        // view is read.
        main.get().binding2.tabVoiceTrans.performClick();
        AppStart.idle();
        // Binds to the fragment's existing view instead of inflating a new one.
        return FragmentTransBinding.bind(fragment(R.id.fragVoiceTrans).getView());
    }

    static void holdToSpeak(View button) throws Exception {
        speak();
        // Both events use down time 0 at (0,0); only the action differs between press and release.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Holding for 400 ms covers the 400 ms of voice, as in pressDeviceKey.
        Thread.sleep(400);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static View row(FragmentTransBinding voice, int position) {
        // Measuring and laying out the list at 1000 by 4000 makes the layout manager create row
        // views, since findViewByPosition only finds rows that are laid out.
        voice.contentList.measure(0, 0);
        voice.contentList.layout(0, 0, 1000, 4000);
        return voice.contentList.getLayoutManager().findViewByPosition(position);
    }

    static String rowText(FragmentTransBinding voice, int position) {
        View row = row(voice, position);
        // Joined as "original / translation" so one assertion checks both halves of a row.
        return text(row.findViewById(R.id.origText)) + " / " + text(row.findViewById(R.id.transText));
    }

    void longPress(FragmentTransBinding voice, int position, int option) {
        // A long press opens a popup of options, and option picks one by id; as the test uses
        // them, tvOpt1 copies and tvOpt2 selects.
        row(voice, position).performLongClick();
        shadowOf(MApp.getInstance()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
        AppStart.idle();
    }

    @Test
    public void voiceTranslationListsSpeaksCopiesDeletesAndSavesRows() throws Exception {
        FragmentTransBinding voice = openVoiceTab();
        // The left and right buttons translate in opposite directions, and each one adds a row.
        holdToSpeak(voice.recordLView);
        assertTrue(AppStart.await(() -> voice.contentList.getAdapter().getItemCount() == 1));
        holdToSpeak(voice.recordRView);
        assertTrue(AppStart.await(() -> voice.contentList.getAdapter().getItemCount() == 2));
        // after a restart the rows are listed again, left to right first
        main.pause().stop().destroy();
        main = AppStart.openMain();
        FragmentTransBinding again = openVoiceTab();
        assertTrue(AppStart.await(() -> again.contentList.getAdapter().getItemCount() == 2));
        assertEquals("voice of 400 ms / [en-US] voice of 400 ms", rowText(again, 0));
        assertEquals("voice of 400 ms / [zh-TW] voice of 400 ms", rowText(again, 1));
        // A left row has view type 0 and a right row view type 1.
        assertEquals(0, again.contentList.getAdapter().getItemViewType(0));
        assertEquals(1, again.contentList.getAdapter().getItemViewType(1));
        // a tap speaks the translation
        row(again, 1).performClick();
        // The TTS engine caches audio per text and language, so this file appearing shows that the
        // tap spoke the zh-TW translation.
        File speech = PolicyManager.from(MApp.getInstance()).getTtsEngine(Language.zh_TW, false)
                .getTtsCacheFile("[zh-TW] voice of 400 ms", Language.zh_TW);
        assertTrue(AppStart.await(speech::exists));
        longPress(again, 0, R.id.tvOpt1);
        // Copy puts the original and the translation on two lines.
        assertEquals("voice of 400 ms\n[en-US] voice of 400 ms", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        // select the first row and delete it
        longPress(again, 0, R.id.tvOpt2);
        // In selection mode the other row shows its select icon as well.
        assertEquals(View.VISIBLE, row(again, 1).findViewById(R.id.selectIcon).getVisibility());
        // The right title icon deletes the selected row from both the list and the database.
        again.titleRightIcon.performClick();
        assertTrue(AppStart.await(() -> again.contentList.getAdapter().getItemCount() == 1));
        assertEquals(1, MApp.getInstance().getDatabase().findAll(TransResultBean.class).size());
        // save: a text file of the rows, shared
        again.titleLeftIcon.performClick();
        // Confirming the name dialog as it opens saves the rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Polls until the share chooser has been started.
        assertTrue(AppStart.await(() -> shadowOf(main.get()).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Exactly one file is saved, and it contains the zh-TW row.
        File[] saved = RecordFileUtils.getSaveDirectory(MApp.getInstance()).listFiles();
        assertEquals(1, saved.length);
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved[0].toPath())).contains("[zh-TW] voice of 400 ms"));
    }

    @Test
    public void voiceSaveWithoutANameKeepsTheDialog() throws Exception {
        FragmentTransBinding voice = openVoiceTab();
        holdToSpeak(voice.recordLView);
        assertTrue(AppStart.await(() -> voice.contentList.getAdapter().getItemCount() == 1));
        voice.titleLeftIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtContent)).setText(" ");
        dialog.findViewById(R.id.tvConfirm).performClick();
        AppStart.idle();
        // The dialog stays open and a toast shows the file-name hint.
        assertTrue(dialog.isShowing());
        assertEquals(MApp.getInstance().getString(R.string.common_edt_input_file_name_hint), ShadowToast.getTextOfLatestToast());
        // Passes both when the save directory was never created and when it is empty.
        assertFalse(RecordFileUtils.getSaveDirectory(MApp.getInstance()).exists()
                && RecordFileUtils.getSaveDirectory(MApp.getInstance()).listFiles().length > 0);
    }
    // ---- Language picker

    ActivityController<LanguageSelectActivity> openPicker(View languageLabel) throws Exception {
        languageLabel.performClick();
        // Robolectric does not launch started activities, so the picker is built from the intent
        // main started for a result.
        ActivityController<LanguageSelectActivity> picker = Robolectric.buildActivity(LanguageSelectActivity.class,
                shadowOf(main.get()).peekNextStartedActivityForResult().intent).setup();
        // Waits for the loading overlay to hide before the list is read.
        assertTrue(AppStart.await(() -> picker.get().binding.flytLoading.getVisibility() == View.GONE));
        return picker;
    }

    /**
     * A language's display name, read from the resource it names.
     */
    static String name(Language language) { return MApp.getInstance().getString(language.resIdDesc); }

    static String shown(ActivityController<LanguageSelectActivity> picker, int position) {
        ListView list = picker.get().binding.lvLangSelect;
        View item = list.getAdapter().getView(position, null, list);
        TextView header = item.findViewById(R.id.tvFirstAlphabet);
        // The group header is prefixed only when it is visible, so "Header: Name" marks the first
        // row of a group.
        return (header.getVisibility() == View.VISIBLE ? text(header) + ": " : "") + text(item.findViewById(R.id.tvDesc));
    }

    @Test
    public void languagePickerOffersUsualAndGroupedLanguagesSearchesAndReturnsThePick() throws Exception {
        ActivityController<LanguageSelectActivity> picker = openPicker(home.transLangText);
        // Opening from the target-language label selects the right-hand title.
        assertTrue(picker.get().binding.tvTitleRight.isSelected());
        // Row 0 opens the usual-languages group under its title.
        assertEquals(MApp.getInstance().getString(R.string.langselect_usual_language) + ": " + name(Language.zh_TW), shown(picker, 0));
        assertEquals(name(Language.en_US), shown(picker, 1));
        // after the usual ones, the others grouped by initial
        LanguageSelectActivity.LanguageItem first = picker.get().listAdapter.items.get(4);
        assertEquals(first.initial + ": " + first.description, shown(picker, 4));
        picker.get().binding.edtSearch.setText(name(Language.fr_FR));
        // The search narrows the list to its single match.
        assertEquals(1, picker.get().listAdapter.getCount());
        assertEquals(name(Language.fr_FR), shown(picker, 0));
        ListView list = picker.get().binding.lvLangSelect;
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Picking closes the picker and returns both sides of the pair.
        assertTrue(picker.get().isFinishing());
        Intent result = shadowOf(picker.get()).getResultIntent();
        assertEquals(Language.zh_TW, result.getSerializableExtra(LanguageSelectActivity.KEY_FROM_LANGUAGE));
        assertEquals(Language.fr_FR, result.getSerializableExtra(LanguageSelectActivity.KEY_TO_LANGUAGE));
        // The pick is appended to the usual languages stored in preferences, joined by '|'.
        assertEquals("zh_TW|en_US|ja_JP|ko_KR|fr_FR", SPUtils.getString(MApp.getInstance(), LanguageSelectActivity.KEY_USUAL_LANGUAGES, ""));
        // The result is handed to main by hand, against the request main started.
        shadowOf(main.get()).receiveResult(shadowOf(main.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        AppStart.idle();
        assertEquals(name(Language.fr_FR), text(home.transLangText));
        // The pick is also stored under PREF_BLT_TRANS_LANG, not only shown on the label.
        assertEquals(Language.fr_FR, PolicyManager.from(MApp.getInstance()).getCustomLanguage("PREF_BLT_TRANS_LANG"));
        // the pick is kept: the other side now offers it among the usual ones, checked on its side
        ActivityController<LanguageSelectActivity> source = openPicker(home.origLangText);
        assertTrue(source.get().binding.tvTitleLeft.isSelected());
        // On the right side, fr_FR now appears fifth among the usual languages.
        source.get().binding.tvTitleRight.performClick();
        assertEquals(name(Language.fr_FR), shown(source, 4));
    }

    @Test
    public void languagePickerBackAndUnmatchedSearchKeepThePair() throws Exception {
        ActivityController<LanguageSelectActivity> picker = openPicker(home.origLangText);
        // "qqqq" matches no language.
        picker.get().binding.edtSearch.setText("qqqq");
        assertEquals(0, picker.get().listAdapter.getCount());
        picker.get().binding.ivBack.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker.get()).getResultCode());
        // A canceled result carries no data.
        shadowOf(main.get()).receiveResult(shadowOf(main.get()).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The source language stays zh_TW.
        assertEquals(name(Language.zh_TW), text(home.origLangText));
    }
    // ---- Web pages

    @Test
    public void aboutRowOpensTheAgreementPageServedHere() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.binding.agreementLayout.performClick();
        // WebViewActivity is built from the intent About started.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, shadowOf(about).getNextStartedActivity()).setup();
        WebViewActivity page = controller.get();
        assertEquals(MApp.getInstance().getString(R.string.about_agreement), text(page.binding.tvTitle));
        String url = shadowOf(page.binding.wvContent).getLastLoadedUrl();
        assertEquals(AppStart.cloud.getBaseUrl() + "pages/Agreement/list.html?language=en", url);
        // Opening the URL directly confirms that the server serves the agreement page for that
        // language.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("<h1>Agreement</h1><p>language: en</p>"));
        }
        // back while the page loads: its loading dialog closes with it
        page.webChromeClient.onProgressChanged(page.binding.wvContent, 40);
        assertTrue(page.loadingDialog.isShowing());
        page.onBackPressed();
        controller.pause().stop().destroy();
        // After back and destroy, the loading dialog must be closed as well.
        assertFalse(page.loadingDialog.isShowing());
    }

    @Test
    public void privacyPageFromTheAgreementDialogRetriesAfterALoadError() throws Exception {
        // The dialog only needs an Activity context.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AgreementDialog dialog = new AgreementDialog(splash);
        Spanned content = (Spanned) dialog.binding.contentText.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // The second clickable span in the dialog's text opens the privacy page.
        links[1].onClick(dialog.binding.contentText);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        String url = shadowOf(page.binding.wvContent).getLastLoadedUrl();
        assertEquals(AppStart.cloud.getBaseUrl() + "pages/PrivacyPolicy/list.html?language=en", url);
        page.webViewClient.shouldOverrideUrlLoading(page.binding.wvContent, url + "#part2");
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the error layout must show for a failed in-page
        // anchor load.
        page.webViewClient.onReceivedError(page.binding.wvContent, -2, "host lookup", url + "#part2");
        assertEquals(View.VISIBLE, page.binding.clytError.getVisibility());
        page.binding.tvRetry.performClick();
        // Retry reloads the page's URL without the anchor and hides the error layout.
        assertEquals(url, shadowOf(page.binding.wvContent).getLastLoadedUrl());
        assertEquals(View.GONE, page.binding.clytError.getVisibility());
    }
}
