/*
 * Drives a live speech-recording and translation screen: the user starts and stops recording on a
 * connected device, the Translator streams recognized text and translations back through
 * onTranslateStatus, and both are shown in two scrolling panes. Four StringBuilders are shared
 * state: originText and transText feed the panes, while originLog and transLog collect timed lines
 * that saveRecording writes to files on an io thread before all four are reset. A main-looper
 * Handler ticks once per second to show elapsed time, and ring and music volumes are zeroed on
 * start and put back on stop. Device and login callbacks only show or hide the connect banner and
 * are registered while the fragment is visible. initViews must run before any timer call, because
 * it creates timerHandler.
 */
package app.call;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.call2.ClipboardUtils;
import app.call2.RecordFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import app.ui.ToastUtils;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.OnDeviceLoginStateCallback;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ble.OnlineCredentialProvider;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.RecordTransHistoryActivity;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.SupportedLanguage;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.engines.ocr.OcrResult;
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.zdlibrary.file.FileUtils;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdwidget.popup.SimpleEditDialog;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import app.ui.BaseFragment;

import io.reactivex.Single;

import app.ui.binding.FragmentRecordBinding;

public class ConvertFragment extends BaseFragment
        implements View.OnClickListener, Translator.OnTranslateCallback {
    /**
     * Preference keys under which PolicyManager stores the chosen source and target languages;
     * onActivityResult writes them and loadLanguages reads them back.
     */
    public static final String origLangPrefKey = "PREF_CONVERT_ORIG_LANG";
    public static final String transLangPrefKey = "PREF_CONVERT_TRANS_LANG";

    public FragmentRecordBinding binding;
    /**
     * Created in initViews on the main looper, so every tick and every timer call runs on the UI
     * thread; it is null until then.
     */
    public Handler timerHandler;
    public Language fromLanguage;
    public Language toLanguage;

    /**
     * Request code passed to LanguageSelectActivity from both language labels and matched in
     * onActivityResult before the result extras are read.
     */
    public final int languageRequestCode = 0xFFF1;
    /**
     * elapsedMillis is advanced by the timer in 1000 ms steps rather than read from a clock.
     * startMillis is the wall-clock start of the first chunk of a log and becomes part of the
     * saved file names.
     */
    public long elapsedMillis = 0, startMillis = 0;
    /**
     * Volumes captured by muteRingAndMusic and written back by restoreRingVolumes. They start at
     * 0, so a restore with no earlier mute sets both streams to 0.
     */
    public int userRingVolume = 0, userMusicVolume = 0;

    /**
     * Each login event only toggles the connect banner; a failed login reuses the banner to show
     * an unauthorized message with a retry action.
     */
    public final OnDeviceLoginStateCallback loginStateCallback = new OnDeviceLoginStateCallback() {
        @Override
        public void onDeviceLoginStart() {
            binding.connectStateLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceLoginSuccess(String deviceName, BluetoothDevice device, DeviceLoginResp data) {
            binding.connectStateLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceLoginFailed(Throwable err) {
            binding.connectInfoText.setText(R.string.common_unauthorized);
            binding.connectStateLayout.setVisibility(View.VISIBLE);
            binding.connectText.setText(R.string.common_retry);
        }
    };
    /**
     * Device events keep the connect banner in step with the connection. The key callbacks hand
     * back isRecording() as their result to the device delegate.
     */
    public final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {
        @Override
        public void onDeviceConnected(String deviceName, BluetoothDevice device) {
            binding.connectStateLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceDisConnected() {
            // A disconnect stops all Translator work before the banner is shown, so no recording
            // is left running against a missing device.
            Translator.from(BaseApp.getAppContext()).stopAll();
            binding.connectStateLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDeviceMessage(byte[] msg) {

        }

        @Override
        public void onDeviceNotFound() {
            binding.connectStateLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean onDeviceKeyDown(int keyCode) {
            return isRecording();
        }

        @Override
        public boolean onDeviceKeyUp(int keyCode) {
            return isRecording();
        }
    };

    /**
     * Each message draws the current time first and then adds one second. The first tick therefore
     * shows 00:00, and the next shows 00:01 a second later.
     */
    public class TimerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Drops any other pending tick so only one self-rescheduling chain exists at a time;
            // two chains would make the clock count twice as fast.
            timerHandler.removeMessages(1);
            updateElapsedText();
            elapsedMillis += 1000;
            timerHandler.sendEmptyMessageDelayed(1, 1000);
            return true;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = FragmentRecordBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews(View view) {
        // The Handler must exist before loadLanguages and setRecordingUi run below, and before any
        // Translator callback can call startTimer or stopTimer.
        timerHandler = new Handler(Looper.getMainLooper(), new TimerCallback());

        binding.saveText.setOnClickListener(this);
        binding.clearText.setOnClickListener(this);
        binding.recordIcon.setOnClickListener(this);
        binding.leftLangText.setOnClickListener(this);
        binding.rightLangText.setOnClickListener(this);
        binding.historyIcon.setOnClickListener(this);
        binding.origCopyIcon.setOnClickListener(this);
        binding.transCopyIcon.setOnClickListener(this);
        binding.connectText.setOnClickListener(this);

        boolean isOnline = MApp.getDeviceDelegate().isDeviceReady();
        binding.connectStateLayout.setVisibility(isOnline ? View.GONE : View.VISIBLE);

        // The loading overlay is dismissed by tapping it, so a slow save cannot lock the screen;
        // the write itself keeps running.
        binding.loadingLayout.setOnClickListener(this::hideOverlay);
        binding.loadingLayout.setVisibility(View.GONE);

        loadLanguages();
        setRecordingUi(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (MApp.getDeviceDelegate().isDeviceReady()) {
            binding.connectStateLayout.setVisibility(View.GONE);
        } else {
            binding.connectStateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Device and login callbacks are attached only while the page is visible to the user. A hidden
     * page ignores device events and refreshes its banner in onResume instead.
     */
    @Override
    public void onUserVisibleChanged(boolean isVisibleToUser) {
        super.onUserVisibleChanged(isVisibleToUser);
        if (isVisibleToUser) {
            MApp.getDeviceDelegate().registerDeviceStateCallback(deviceStateCallback);
            MApp.getDeviceDelegate().registerDeviceLoginStateCallback(loginStateCallback);
        } else {
            MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
            MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginStateCallback);
        }
    }

    private void hideOverlay(View view) {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timerHandler != null) {
            // Removing every pending message ends the tick chain, so the timer cannot touch the
            // binding after the view is gone. Both callbacks are unregistered here as well, even
            // if visibility already did so.
            timerHandler.removeCallbacksAndMessages(null);
        }
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
        MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginStateCallback);
    }

    /**
     * Re-reads the languages and resets the static labels from resources, so a language change
     * made elsewhere shows up without recreating the view.
     */
    @Override
    public void updateLabels() {
        loadLanguages();
        binding.titleText.setText(R.string.activity_main_convert_trans);
        binding.connectInfoText.setText(R.string.device_not_connected);
        binding.connectText.setText(R.string.device_connecte);
        binding.clearText.setText(R.string.common_clear);
        binding.saveText.setText(R.string.common_save);
    }

    @Override
    public void onStopCleanup() {

    }

    @Override
    public void onDestroyCleanup() {

    }

    /**
     * The selected state of the record icon is the single flag for recording; setRecordingUi sets
     * it, and every isRecording() check reads it back.
     */
    @Override
    public boolean isRecording() {
        return binding.recordIcon.isSelected();
    }

    /**
     * Returns true as written, so the mute-and-start branch of the record button and the delayed
     * volume restores are always taken.
     */
    public final boolean hasDndPermission() {
        return true;
    }

    /**
     * originText and transText hold only final lines for the panes, while originLog and transLog
     * hold timed lines, partial ones included, for saving. Saving and clearing replace all four
     * with new builders instead of clearing them in place.
     */
    public StringBuilder originText = new StringBuilder(), originLog = new StringBuilder(),
            transText = new StringBuilder(), transLog = new StringBuilder();

    /**
     * Redraws both panes from the builders and shows either the recording layout (timer only) or
     * the idle layout (language labels, history and copy icons). Passing isRecording() refreshes
     * the text without changing the mode.
     */
    public final void setRecordingUi(boolean isStartAction) {
        updateElapsedText();
        binding.recordIcon.setSelected(isStartAction);
        binding.origText.setText(originText);
        binding.transText.setText(transText);
        if (isStartAction) {
            binding.leftLangText.setVisibility(View.GONE);
            binding.rightLangText.setVisibility(View.GONE);
            binding.historyIcon.setVisibility(View.GONE);
            binding.timeText.setVisibility(View.VISIBLE);
            binding.origCopyIcon.setVisibility(View.GONE);
            binding.transCopyIcon.setVisibility(View.GONE);
            // The screen stays on while recording and the flag is cleared when idle. Both steps
            // are skipped when getActivity() returns null.
            if (getActivity() != null) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            binding.leftLangText.setVisibility(View.VISIBLE);
            binding.rightLangText.setVisibility(View.VISIBLE);
            binding.historyIcon.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.GONE);
            // When idle, a copy icon shows only if its pane has final text; a partial line alone
            // leaves the icon hidden.
            if (TextUtils.isEmpty(originText)) {
                binding.origCopyIcon.setVisibility(View.GONE);
            } else {
                binding.origCopyIcon.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(transText)) {
                binding.transCopyIcon.setVisibility(View.GONE);
            } else {
                binding.transCopyIcon.setVisibility(View.VISIBLE);
            }
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    public final void scrollOriginToBottom() {
        binding.origScroll.fullScroll(View.FOCUS_DOWN);
    }

    public final void scrollTransToBottom() {
        binding.transScroll.fullScroll(View.FOCUS_DOWN);
    }

    public final void startTimer() {
        // Clearing first and then sending an immediate message restarts the tick chain at once.
        // Calling it again while it runs does not add a second chain.
        timerHandler.removeMessages(1);
        timerHandler.sendEmptyMessage(1);
    }

    public final void stopTimer() {
        timerHandler.removeMessages(1);
    }

    public final void updateElapsedText() {
        // Example: elapsedMillis 125000 gives 125 seconds, that is 2 minutes and 5 seconds, shown
        // as "02:05". From 6000 seconds on, minutes reach 100 and the "%d" pattern shows "100:00"
        // with no fixed width.
        int totalSeconds = (int) (elapsedMillis / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String pattern = minutes < 100 ? "%02d:%02d" : "%d:%02d";
        String elapsed = String.format(Locale.getDefault(), pattern, minutes, seconds);
        binding.timeText.setText(elapsed);
    }

    public void loadLanguages() {
        // The source language is loaded first because the target lookup receives it as a second
        // argument. Both labels then show the languages' description resources.
        this.fromLanguage =
                PolicyManager.from(MApp.getInstance()).getCustomLanguage(origLangPrefKey);
        this.toLanguage =
                PolicyManager.from(MApp.getInstance())
                        .getCustomLanguage(transLangPrefKey, fromLanguage);
        binding.leftLangText.setText(fromLanguage.resIdDesc);
        binding.rightLangText.setText(toLanguage.resIdDesc);
    }

    /**
     * Counter behind the default save title. It starts at firstRecordIndex and is incremented only
     * after a save succeeds.
     */
    public final String recordNameCountKey = "PREF_RECORD_NAME_COUNT";
    public final int firstRecordIndex = 1;

    public final void showSaveDialog() {
        // Nothing happens when getActivity() returns null or there is nothing logged.
        if (getActivity() != null && !TextUtils.isEmpty(originLog)) {
            // Example: with the stored counter at 3, the default title is the screen title with
            // spaces removed plus "_3". After a successful save the counter becomes 4; a cancel or
            // a failure leaves it at 3.
            int RecordNameCount =
                    SPUtils.getInt(
                            MApp.getInstance(), recordNameCountKey, firstRecordIndex);
            String defTitle =
                    MApp.getInstance()
                            .getString(R.string.activity_main_convert_trans)
                            .replaceAll(" ", "")
                            + "_"
                            + RecordNameCount;
            new SimpleEditDialog(getActivity())
                    .setMaxLength(30)
                    .setMessage(R.string.common_save)
                    .setContentText(defTitle)
                    .setHintText(R.string.common_edt_input_file_name_hint)
                    .setNegativeButton(R.string.common_cancel, (dialog, text) -> {
                        // Cancelling only returns the screen to idle; the logs stay in memory, so
                        // a later save can still write them.
                        setRecordingUi(false);
                        dialog.dismiss();
                    })
                    .setPositiveButton(R.string.common_confirm, (dialog, text) -> {
                        saveRecording(RecordNameCount, dialog, text);
                    })
                    .show();
        }
    }

    /**
     * Validates the title, checks that a file with that name could be created, and then writes the
     * logs off the main thread. On success the in-memory text is cleared and the name counter
     * advances; on failure a dialog is shown.
     */
    public final void saveRecording(int recordingNameCount, SimpleEditDialog dialog, String text) {
        String startTime = String.valueOf(startMillis);
        // Example: " my-note " becomes "my_note". A title of only spaces trims to empty and stops
        // here with a hint toast, leaving the dialog open.
        String title = text.trim().replaceAll("-", "_");
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast(
                    getContext(), R.string.common_edt_input_file_name_hint);
            return;
        }
        File dataFile = RecordFiles.recordFile(
                BaseApp.getAppContext(), startTime, fromLanguage, toLanguage, title, elapsedMillis);
        // A throwaway "test"-prefixed file in the same folder is used to check the name. If it is
        // not creatable, the dialog stays open with an error hint.
        File dataTestFile = new File(dataFile.getParent(), "test" + dataFile.getName());
        if (!FileUtils.isFileCreatable(dataTestFile)) {
            ToastUtils.showShortToast(
                    getContext(), R.string.common_edt_input_file_name_illegal_hint);
            return;
        }
        // A probe file left over from the check is removed. A failed delete is only logged and
        // does not stop the save.
        if (dataTestFile.exists() && !dataTestFile.delete()) {
            logMessage("delete file failed : " + dataTestFile.getPath());
        }
        // The dialog closes and the overlay appears before the write starts, so the user sees
        // progress while the io thread works.
        setRecordingUi(false);
        dialog.dismiss();
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // The write runs on the io scheduler and its result arrives on the main thread. An
        // IOException thrown inside the lambda reaches the error branch, which hides the overlay
        // and shows the failure dialog. An empty log writes no file for that side.
        addDisposable(Single.create(emitter -> {
            if (originLog.length() > 0) {
                FileOutputStream fosOrigin =
                        new FileOutputStream(
                                RecordFiles.sourceTextFile(
                                        BaseApp.getAppContext(),
                                        startTime,
                                        fromLanguage,
                                        toLanguage,
                                        title));
                try {
                    // getBytes() without a charset uses the platform default encoding.
                    fosOrigin.write(originLog.toString().getBytes());
                } finally {
                    fosOrigin.close();
                }
            }
            if (transLog.length() > 0) {
                FileOutputStream fosTrans =
                        new FileOutputStream(
                                RecordFiles.translatedTextFile(
                                        BaseApp.getAppContext(),
                                        startTime,
                                        fromLanguage,
                                        toLanguage,
                                        title));
                try {
                    fosTrans.write(transLog.toString().getBytes());
                } finally {
                    fosTrans.close();
                }
            }
            emitter.onSuccess(true);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(suc -> {
                    binding.loadingLayout.setVisibility(View.GONE);
                    // All four builders are replaced only after both files are written. A failed
                    // save therefore keeps the text so the user can retry.
                    originText = new StringBuilder();
                    transText = new StringBuilder();
                    originLog = new StringBuilder();
                    transLog = new StringBuilder();
                    // Keeps the current mode and only redraws the now empty panes and the copy
                    // icons.
                    setRecordingUi(isRecording());
                    SPUtils.putInt(
                            MApp.getInstance(), recordNameCountKey, recordingNameCount + 1);
                    ToastUtils.showShortToast(
                            BaseApp.getAppContext(), R.string.common_save_success);
                }, err -> {
                    binding.loadingLayout.setVisibility(View.GONE);
                    showSaveFailDialog();
                }));
    }

    public final void showSaveFailDialog() {
        // No dialog is shown when getContext() returns null.
        if (getContext() == null) return;
        new SimpleMsgDialog(getContext())
                .setMessage(R.string.common_save_fail)
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> {
                    setRecordingUi(false);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Shows the engine error's message resource. Confirming returns the screen to idle, as the
     * other dialogs do.
     */
    public final void showErrorDialog(EngError engError) {
        if (getContext() == null) return;
        new SimpleMsgDialog(getContext())
                .setMessage(engError.errorMsgRes)
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> {
                    setRecordingUi(false);
                    dialog.dismiss();
                })
                .show();
    }

    public final void showDndPermissionDialog() {
        if (getContext() == null) return;
        new SimpleMsgDialog(getContext())
                .setMessage(R.string.common_desc_about_dnd_permission)
                .setNegativeButton(
                        R.string.common_dnd_reject_and_start,
                        (dialog, which) -> {
                            // Rejecting DND access starts recording anyway without muting the ring
                            // and music streams, then flips the UI into recording mode.
                            Translator.from(BaseApp.getAppContext()).startRecordAndTrans(
                                            OnlineCredentialProvider.get(), fromLanguage, toLanguage, "A6", true,null, ConvertFragment.this);
                            setRecordingUi(!isRecording());
                            dialog.dismiss();
                        })
                .setPositiveButton(
                        android.R.string.ok,
                        (dialog, which) -> {
                            openDndSettings();
                            dialog.dismiss();
                        })
                .show();
    }

    public final void openDndSettings() {
        // 允许打开通知策略访问设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent =
                    new Intent(
                            Settings
                                    .ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(intent);
        }
    }

    /**
     * Restoration waits one second after stopping, run through the record icon's message queue,
     * instead of happening right away.
     */
    public final void delayRestoreRingVolumes() {
        binding.recordIcon.postDelayed(this::restoreRingVolumes, 1000);
    }

    @Override
    public void onClick(View v) {
        if (binding.historyIcon == v) {
            // 录音和翻译的历史记录
            RecordTransHistoryActivity.start(getContext());
        } else if (binding.connectText == v) {
            // 检查权限
            if (getActivity() != null && ((MainActivity) getActivity()).requestMainPermissions()) {
                Intent bluetoothSetting =
                        new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(bluetoothSetting);
            }
        } else if (binding.clearText == v) {
            // Clearing replaces both the display text and the logs, so nothing from before is
            // saved afterwards.
            originText = new StringBuilder();
            transText = new StringBuilder();
            originLog = new StringBuilder();
            transLog = new StringBuilder();
            setRecordingUi(isRecording());
        } else if (binding.saveText == v) {
            // Saving is offered only when something was recognized. Listening is stopped first so
            // the log no longer grows while the dialog is open.
            if (originLog.length() > 0) {
                Translator.from(BaseApp.getAppContext()).stopListening();
                // Volumes are restored only if recording was running, because only then were they
                // muted.
                if (isRecording() && hasDndPermission()) {
                    delayRestoreRingVolumes();
                }
                showSaveDialog();
            }
        } else if (binding.leftLangText == v) {
            if (!isRecording()) { // 录音中不能修改语言
                // 修改语言
                LanguageSelectActivity.launchFromFragment(
                        ConvertFragment.this,
                        languageRequestCode,
                        0,
                        fromLanguage,
                        toLanguage,
                        SupportedLanguage.supportsToLanguage(
                                SupportedLanguage.getSupports("A6")),
                        SupportedLanguage.supportsToLanguage(
                                SupportedLanguage.getSupports("A6")));
            }
        } else if (binding.rightLangText == v) {
            if (!isRecording()) { // 录音中不能修改语言
                // 修改语言
                LanguageSelectActivity.launchFromFragment(
                        ConvertFragment.this,
                        languageRequestCode,
                        1,
                        fromLanguage,
                        toLanguage,
                        SupportedLanguage.supportsToLanguage(
                                SupportedLanguage.getSupports("A6")),
                        SupportedLanguage.supportsToLanguage(
                                SupportedLanguage.getSupports("A6")));
            }
        } else if (binding.recordIcon == v) {
            // 检查权限
            if (getActivity() == null || !((MainActivity) getActivity()).requestMainPermissions()) {
                return;
            }
            // 检查设备是否已经连接
            if (!MApp.getDeviceDelegate().isDeviceReady()) {
                ToastUtils.showShortToast(
                        MApp.getInstance(), R.string.device_not_connected);
                return;
            }
            // 录音
            if (isRecording()) {
                // On stop, listening ends and volumes are restored after a delay. The UI flip
                // below then switches to idle.
                Translator.from(BaseApp.getAppContext()).stopListening();
                if (hasDndPermission()) {
                    delayRestoreRingVolumes();
                }
            } else {
                // On start, the current volumes are saved and muted before the Translator begins,
                // so the restore later puts back the user's levels.
                if (hasDndPermission()) {
                    muteRingAndMusic();
                    Translator.from(BaseApp.getAppContext()).startRecordAndTrans(
                            OnlineCredentialProvider.get(), fromLanguage, toLanguage, "A6", true,null, this);
                } else {
                    showDndPermissionDialog();
                    return;
                }
            }
            // Flips the mode by reading the icon state, which has not changed yet. When the DND
            // dialog is shown instead, the early return above leaves the mode as it is.
            setRecordingUi(!isRecording());
        } else if (binding.origCopyIcon == v) {
            // Copy origin text
            if (!TextUtils.isEmpty(originText)) {
                ClipboardUtils.copyText(originText.toString(), 0);
                ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.copy_success);
            }
        } else if (binding.transCopyIcon == v) {
            // Copy trans text
            if (!TextUtils.isEmpty(transText)) {
                ClipboardUtils.copyText(transText.toString(), 0);
                ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.copy_success);
            }
        }
    }

    /**
     * Engine callback that routes results by error and by the what code. Record errors end the
     * session with a dialog and a toast, and a stop-all error ends an active one. Results for
     * 10050 and 20020 update the original and translated panes.
     */
    @Override
    public void onTranslateStatus(
            EngError engError,
            int what,
            SttResult sttResult,
            TransResult transResult,
            TtsResult ttsResult,
            OcrResult ocrResult) {
        if (!EngError.ERR_NONE.equals(engError)) {
            // For these three record errors the timer stops and volumes are restored at once. The
            // screen returns to idle when the dialog is confirmed.
            if (EngError.ERR_RECORD_OPEN.equals(engError)
                    || EngError.ERR_RECORD_CACHE_FILE.equals(engError)
                    || EngError.ERR_RECORD_OTHER.equals(engError)) {
                // 打开设备失败
                // 缓存文件出错
                // 其它录音相关错误
                showErrorDialog(engError);
                stopTimer();
                restoreRingVolumes();
                ToastUtils.showShortToast(BaseApp.getAppContext(), engError.errorMsgRes);
            } else if (EngError.ERR_STOP_ALL.equals(engError)) {
                // Returns to idle only when recording.
                // Otherwise the UI is left unchanged.
                if (isRecording()) {
                    stopTimer();
                    restoreRingVolumes();
                    setRecordingUi(false);
                }
            }
        } else {
            if (what == 10010) {
                // On code 10010 the clock restarts only when the log is empty. A second recording
                // without clearing or saving keeps counting from the old elapsed time and keeps
                // the first startMillis, so all chunks end up in one saved record.
                if (originLog.length() == 0) {
                    elapsedMillis = 0;
                    startMillis = System.currentTimeMillis();
                }
                startTimer();
            } else if (what == 10050) {
                // 生成记录文件
                originLog.append(
                        RecordFiles.formatTimedLine(
                                elapsedMillis, sttResult.result, sttResult.isFinal));
                String line = RecordFiles.formatLine(
                        elapsedMillis, sttResult.result, sttResult.isFinal);
                String text;
                if (sttResult.isFinal) {
                    originText.append(line);
                    text = originText.toString();
                } else {
                    // A partial line is shown after the final text without being stored, so each
                    // new partial replaces the one before and a final line replaces the partial
                    // for good.
                    text = originText + line;
                }
                binding.origText.setText(text);
                // Scrolling is posted so it runs after the new text is laid out; scrolling right
                // away would stop short of the new bottom.
                binding.origText.post(this::scrollOriginToBottom);
                binding.origCopyIcon.setVisibility(View.VISIBLE);
            } else if (what == 10070) {
                // Code 10070 stops the clock and returns to idle. It does not restore volumes; the
                // stop paths in onClick handle that.
                stopTimer();
                setRecordingUi(false);
            } else if (what == 20020) {
                // Translations are always logged and shown as final lines, stamped with the same
                // elapsed time as the source lines.
                transLog.append(
                        RecordFiles.formatTimedLine(
                                elapsedMillis, transResult.result, true));
                String line = RecordFiles.formatLine(elapsedMillis, transResult.result, true);
                transText.append(line);
                String text = transText.toString();
                // The view takes every result, also one that arrives after recording stopped.
                binding.transText.setText(text);
                binding.transText.post(this::scrollTransToBottom);
                binding.transCopyIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Saves both stream volumes and then sets them to 0. The log lines before and after show
     * whether the system accepted the change.
     */
    public final void muteRingAndMusic() {
        AudioManager audioManager =
                (AudioManager) MApp.getInstance().getSystemService(Context.AUDIO_SERVICE);
        userRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        userMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        logMessage("disableRing mUserRingVolume="+userRingVolume
                +", mUserMusicVolume="+userMusicVolume);
        setStreamVolumes(audioManager, 0, 0);
        int currRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        int currMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        logMessage("disableRing after disabled ring="+currRingVolume+", music="+currMusicVolume);
    }

    public final void restoreRingVolumes() {
        logMessage("resetRing mUserRingVolume="+userRingVolume
                +", mUserMusicVolume="+userMusicVolume);
        AudioManager audioManager =
                (AudioManager) MApp.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Writes back the values captured by the last mute. Calling it more than once is harmless
        // because the saved fields are not changed here.
        setStreamVolumes(audioManager, userRingVolume, userMusicVolume);
    }

    /**
     * Each stream has its own try block, so a failure on the music stream is logged and does not
     * stop the ring stream from being set. The flags argument 0 shows no system volume UI.
     */
    public final void setStreamVolumes(AudioManager mgr, int ringVol, int musicVol) {
        try {
            mgr.setStreamVolume(AudioManager.STREAM_MUSIC, musicVol, 0);
        } catch (Exception e) {
            logMessage("setStreamVolume STREAM_MUSIC failed : " + LogUtils.getCause(e));
        }
        try {
            mgr.setStreamVolume(AudioManager.STREAM_RING, ringVol, 0);
        } catch (Exception e) {
            logMessage("setStreamVolume STREAM_RING failed : " + LogUtils.getCause(e));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from the language picker that carries data. Both
        // languages are saved and loadLanguages reloads them from preferences, so the labels show
        // what was stored.
        if (languageRequestCode == requestCode && resultCode == android.app.Activity.RESULT_OK && data != null) {
            Language from = (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE");
            Language to = (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE");
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(origLangPrefKey, from);
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(transLangPrefKey, to);
            loadLanguages();
        }
    }
}
