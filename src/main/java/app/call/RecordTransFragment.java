/*
 * Runs a screen where speech from a paired Bluetooth device is turned into text, translated
 * between two chosen languages, shown in two lists and then saved as a named record. Device and
 * login callbacks switch the view between the connected and disconnected layouts. A record tap
 * starts a microphone recording and the Translator engine together, and translateCallback feeds
 * each result into the shared transResults list, which both adapters display. A 10-second silence
 * timer and a 60-second maximum-duration timer decide when recording stops and the save dialog
 * appears. Confirming the dialog writes the collected text, languages and audio path into a
 * FreeTransResultRecordBean.
 */
package app.call;

import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.call2.DateUtils;
import app.call2.DeviceIdUtils;
import app.call2.RecordFileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jaygoo.widget.wlv.RenderView;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.FreeTransResultRecordBean;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceLoginStateCallback;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ble.RttCredentialProvider;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.RecordFreeActivity;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.MicrosoftConfig;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.engines.ocr.OcrResult;
import link.zhidou.translate.engine.engines.stt.SttEngine;
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.translate.engine.record.VoiceRecorder;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.file.FileUtils;
import link.zhidou.zdlibrary.locale.SysLocale;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdwidget.loading.LoadingDialog;
import link.zhidou.zdwidget.popup.SimpleEditDialog;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import app.ui.ToastUtils;

import app.devicetoken.DeviceTokenManager;

import th.TransResultAdapter;

import app.ui.BaseFragment;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.ui.binding.FragmentRecordTransBinding;

import com.google.gson.Gson;

public class RecordTransFragment extends BaseFragment implements View.OnClickListener {
    public static final boolean DEBUG = false;
    /**
     * Request code passed to LanguageSelectActivity; onActivityResult accepts a result only when
     * it carries this same code.
     */
    public final int langSelectRequestCode = 4081;

    public FragmentRecordTransBinding binding;
    /**
     * Keys under which PolicyManager stores the custom source and target languages; onDeviceReady,
     * onActivityResult and refreshLanguages all read or write them.
     */
    public final String origLangPrefKey = "PREF_VOICE_ORIG_LANG";
    public final String transLangPrefKey = "PREF_VOICE_TRANS_LANG";

    /**
     * Worker handler on workerThread whose messages are handled by LogWriterCallback;
     * translateCallback forwards some engine statuses to it.
     */
    public Handler workerHandler;
    public HandlerThread workerThread;

    public Language origLanguage;
    public Language transLanguage;

    /**
     * True between startRecording and stopListeningUi; the record button uses it to choose between
     * starting and ending a session.
     */
    public boolean recording = false;
    public boolean stopped = false;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both adapters share the same transResults list, so every change to that list must be
     * followed by notifications on both adapters to keep the two lists in step.
     */
    public TransResultAdapter origAdapter;
    public TransResultAdapter transAdapter;

    /**
     * While true, the save and clear buttons show select-all and delete icons, and the back key
     * leaves this mode instead of going back.
     */
    public boolean selectMode = false;
    public ObjectAnimator origListAnimator;
    public ObjectAnimator labelAnimator;
    public ObjectAnimator buttonAnimator;
    public int fontSize = 18;

    /**
     * Results shown on screen for the current session; selectedResults is filled from it when
     * select-all is pressed.
     */
    public final List<TransResultBean> transResults = new ArrayList<>();
    public final List<TransResultBean> selectedResults = new ArrayList<>();

    /**
     * Makes onVisibilityChanged scroll to the bottom only on the first time the fragment becomes
     * visible.
     */
    public boolean listLoaded = false;

    /**
     * Login callbacks only switch layouts; a failed login also changes the status text and turns
     * the connect button into a retry button.
     */
    public final OnDeviceLoginStateCallback loginCallback = new OnDeviceLoginStateCallback() {
        @Override
        public void onDeviceLoginFailed(Throwable error) {
            binding.statusText.setText(R.string.common_unauthorized);
            binding.disconnectedLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.connectButton.setText(R.string.common_retry);
        }

        @Override
        public void onDeviceLoginStart() {
            binding.disconnectedLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDeviceLoginSuccess(String address, BluetoothDevice device, DeviceLoginResp deviceLoginResp) {
            binding.disconnectedLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Device callbacks keep the connected and disconnected layouts in step with the link state;
     * the raw message callback ignores its data.
     */
    public final OnDeviceStateCallback deviceCallback = new OnDeviceStateCallback() {
        @Override
        public void onDeviceConnected(String address, BluetoothDevice device) {
            binding.disconnectedLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDeviceDisConnected() {
            binding.disconnectedLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }

        // Returns true, meaning the key press is consumed, when canStartRecording passes;
        // otherwise the key is left to other handlers.
        @Override
        public boolean onDeviceKeyDown(int keyCode) {
            if (canStartRecording()) {
                return true;
            }
            if (binding != null) {
                isVoiceAutoLangDevice();
            }
            return false;
        }

        @Override
        public boolean onDeviceKeyUp(int keyCode) {
            return false;
        }

        @Override
        public void onDeviceMessage(byte[] data) {

        }

        @Override
        public void onDeviceNotFound() {
            binding.disconnectedLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    };


    /**
     * Each animator runs with zero duration, so the rotation is applied at once; 180 turns the
     * list, the content area and the hint upside down, and 0 restores them.
     */
    public final void rotateViews(float degrees) {
        origListAnimator = ObjectAnimator.ofFloat(binding.origRecyclerView, "rotation", 0, degrees);
        origListAnimator.setDuration(0);
        origListAnimator.start();

        buttonAnimator = ObjectAnimator.ofFloat(binding.contentLayout, "rotation", 0, degrees);
        buttonAnimator.setDuration(0);
        buttonAnimator.start();

        labelAnimator = ObjectAnimator.ofFloat(binding.transHintText, "rotation", 0, degrees);
        labelAnimator.setDuration(0);
        labelAnimator.start();
    }

    /**
     * Reads the stored font size, 18 sp by default, and applies it to the language labels, status
     * text and connect button.
     */
    private void applyFontSize() {
        int size = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);

        binding.origLanguageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.transLanguageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.connectButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * The size is taken before the list is cleared so the range notification still covers the rows
     * that were on screen; the loading dialog is dismissed whether the stored results are deleted
     * or the delete fails.
     */
    private void clearTransResults() {
        int size = transResults.size();
        addDisposable(TransResultBean.clear(sessionId)
                .subscribe(integer -> {
                    LoadingDialog.dismiss(getContext());

                    transResults.clear();
                    origAdapter.notifyItemRangeChanged(0, size);
                    transAdapter.notifyItemRangeChanged(0, size);
                    origAdapter.notifyDataSetChanged();
                    transAdapter.notifyDataSetChanged();

                }, throwable -> {
                    LoadingDialog.dismiss(getContext());
                }));
    }

    @Override
    public void onResetText() {
        refreshLanguages();

        binding.titleText.setText(R.string.transcribe);
        binding.statusText.setText(R.string.device_not_connected);
        binding.connectButton.setText(R.string.device_connecte);
        binding.unsupportedText.setText(R.string.translate_language_stt_unsupport);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        if (visible) {
            if (selectMode) {
                setSelectMode(false);
            }
            MApp.getDeviceDelegate().registerDeviceStateCallback(deviceCallback);
            MApp.getDeviceDelegate().registerDeviceLoginStateCallback(loginCallback);

            if(!listLoaded){
                scrollToBottom();
                listLoaded = true;
            }
        } else {
            MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceCallback);
            MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginCallback);
        }
    }

    @Override
    public void onDeviceReady() {
        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        if (device == null) {
            return;
        }
        String addr = DeviceIdUtils.getDeviceId(device.getAddress());
        String channel = DeviceTokenManager.getInstance(MApp.getInstance()).getChannel("talkie", addr);

        if (DeviceConsts.CHANNEL_UG.equals(channel)) {
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(origLangPrefKey, Language.zh_CN);
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(transLangPrefKey, Language.ug_CN);
        } else {
            PolicyManager.from(MApp.getInstance()).resetCustomLanguage(origLangPrefKey);
            PolicyManager.from(MApp.getInstance()).resetCustomLanguage(transLangPrefKey);
        }

        refreshLanguages();
    }

    @Override
    public void setupChronometer() {
        super.setupChronometer();

        //记录时长更新回调监听
        binding.chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if(countingUp) {
                    // Drops the first character, the minus sign of the negative time; with the
                    // base 60 s ahead, after 15 s the text "-00:45" becomes "00:45".
                    binding.chronometer.setText(binding.chronometer.getText().toString().substring(1));
                    long elapsed = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                    // Once elapsed reaches zero the 60 seconds are used up, so the chronometer
                    // stops, listening ends and the save dialog is shown.
                    if (elapsed >= 0) {
                        binding.chronometer.stop();
                        pauseRecordUi();
                        stopListeningUi();
                        showSaveDialogUi();
                    }
                }
            }
        });
    }

    /**
     * Wall-clock time of the latest record tap; it becomes the start time of the
     * FreeTransResultRecordBean built in updateTransResult.
     */
    public long recordStartTime;

    @Override
    public void initViews(View view) {

        sessionId = "FREE_TRANSLATE" + System.currentTimeMillis();
        fileTag = "RECORD_FREE_TRANSLATE";
        fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);

        workerThread = new HandlerThread("MainRecordTransFragment");
        workerThread.start();

        // LogWriterCallback runs on workerThread, so stream writes and closes stay off the main
        // thread.
        workerHandler = new Handler(workerThread.getLooper(), new LogWriterCallback());

        // The last argument picks what each adapter shows for the shared list: 0 for the original
        // list and 1 for the translated list.
        origAdapter = new TransResultAdapter(getContext(), transResults, 0);
        binding.origRecyclerView.setAdapter(origAdapter);
        binding.origRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        transAdapter = new TransResultAdapter(getContext(), transResults, 1);
        binding.transRecyclerView.setAdapter(transAdapter);
        binding.transRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.connectButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.origLanguageText.setOnClickListener(this);
        binding.transLanguageText.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.endButton.setOnClickListener(this);
        binding.extraButton.setOnClickListener(this);
        binding.stopButton.setOnClickListener(this);
        binding.recordButton.setOnClickListener(this);

        // These three receivers must be unregistered in onRelease; the action strings have to
        // match the ones the broadcasters send exactly.
        ReceiverCompat.registerReceiver(getContext(), localeReceiver,
                "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_DISPLAY_LOCALE_CHANGED");
        ReceiverCompat.registerReceiver(getContext(), stopReceiver,
                "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_STOP_ACTION");
        ReceiverCompat.registerReceiver(getContext(), startReceiver,
                "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_START_ACTION");

        refreshLanguages();

        // Restores the stored rotation setting so the layout faces the same way it did before.
        if (DeviceConsts.BltTransConsts.isRotate(MApp.getInstance())) {
            rotateViews(180);
        } else {
            rotateViews(0);
        }
    }

    /**
     * Applies the SysLocale from the broadcast to this fragment's resources and reloads the title
     * and tips; failures are logged and ignored.
     */
    public final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                SysLocale sysLocale = (SysLocale) intent.getSerializableExtra("SysLocale");
                SysLocale.setResourceToLocale(getContext(), sysLocale);
                binding.titleText.setText(R.string.transcribe);
                binding.tipsText.setText(R.string.transcribe_operation_tips);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };

    /**
     * A stop broadcast sets screenOff, which makes the silence timer end quietly instead of
     * showing its dialog, and stops the chronometer and listening.
     */
    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            screenOff = true;
            canSave = true;
            pauseRecordUi();
            stopListeningUi();
        }
    };

    /**
     * Clears screenOff so the silence timer's prompt can appear again.
     */
    public final BroadcastReceiver startReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            screenOff = false;
        }
    };

    /**
     * Leaving select mode also drops the current selection; entering it keeps whatever is already
     * selected.
     */
    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;

        binding.saveButton.setImageResource(selectMode ? R.mipmap.record_history_select_all : R.mipmap.common_save);
        binding.clearButton.setImageResource(selectMode ? R.mipmap.delete : R.mipmap.common_clear_all);

        if (!this.selectMode) {
            selectedResults.clear();
            origAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch below needs an activity, so clicks that arrive after detach are ignored.
        if (getActivity() == null) {
            return;
        }

        // The Bluetooth settings screen opens only when MainActivity reports that its permissions
        // are granted.
        if (binding.connectButton == v && ((MainActivity) getActivity()).requestMainPermissions()) {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        } else if (binding.clearButton == v) {
            stopListeningUi();
            pauseRecordUi();
            RecordFreeActivity.start(getContext());
        } else if (binding.saveButton == v) {
            // In select mode this button selects every result; otherwise it opens the save dialog.
            if (selectMode) {
                selectedResults.clear();
                selectedResults.addAll(transResults);
                origAdapter.notifyItemRangeChanged(0, transResults.size());
            } else {
                showSaveDialogUi();
            }
        } else if (binding.origLanguageText == v || binding.transLanguageText == v) {
            // The language list depends on the connected device's channel: CHANNEL_UG devices get
            // four fixed languages, and other devices get PolicyManager's supported voice
            // languages without ug_CN. With no device connected the picker does not open.
            ArrayList<Language> languages = new ArrayList<>();

            BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
            if (device == null) {
                return;
            }
            String addr = DeviceIdUtils.getDeviceId(device.getAddress());
            String channel = DeviceTokenManager.getInstance(MApp.getInstance()).getChannel("talkie", addr);

            if (DeviceConsts.CHANNEL_UG.equals(channel)) {
                languages.add(Language.zh_CN);
                languages.add(Language.ug_CN);
                languages.add(Language.kk_KZ);
                languages.add(Language.en_US);
            } else {
                languages.addAll(PolicyManager.from(MApp.getInstance()).getSupportedVoiceTransLanguages());
                languages.remove(Language.ug_CN);
            }

            // Only languages whose tag passes MicrosoftConfig.isIdentification are offered, and
            // the same filtered list is passed for both the source and the target side.
            ArrayList<Language> languagesAuto = new ArrayList<>();
            for (Language language : languages) {
                if (MicrosoftConfig.isIdentification(Language.toTag(language))) {
                    languagesAuto.add(language);
                }
            }
            // The third argument, 0 or 1, tells the picker which label was tapped.
            LanguageSelectActivity.launchFromFragment(this, langSelectRequestCode,
                    binding.origLanguageText == v ? 0 : 1,
                    origLanguage, transLanguage,
                    languagesAuto, languagesAuto);
        } else if (binding.contentLayout == v) {
            // Tapping the content area toggles the stored rotation and applies it at once.
            if (DeviceConsts.BltTransConsts.isRotate(MApp.getInstance())) {
                DeviceConsts.BltTransConsts.setRotate(MApp.getInstance(), false);
                rotateViews(0);
            } else {
                DeviceConsts.BltTransConsts.setRotate(MApp.getInstance(), true);
                rotateViews(180);
            }
        } else if (binding.recordButton == v) {
            // Recording needs a connected device, an attached activity and the permissions that
            // MainActivity grants.
            if (!MApp.getDeviceDelegate().isDeviceConnected() || getActivity() == null
                    || !((MainActivity) getActivity()).requestMainPermissions()) {
                return;
            }
            // A new session resets the paused time, the start time, the collected text beans and
            // the current record before the audio recorder and the engine start; tapping again
            // while recording ends the session through the save dialog.
            if (!recording) {
                elapsedPauseTime = 0;
                recordStartTime = System.currentTimeMillis();
                textBeans.clear();
                currentRecord = null;
                ((MainActivity) getActivity()).onChannelChecked(false);
                startMediaRecorder();
                startRecording();
            } else {
                showSaveDialogUi();
                stopListeningUi();
                ((MainActivity) getActivity()).onChannelChecked(true);
            }
            // Cleared on every record tap so an earlier 60-second timeout does not stop the
            // silence timer's prompt in the new session.
            timedOut = false;
        } else if (binding.stopButton == v) {
            stopListeningUi();
        } else if (binding.endButton == v) {//结束
            // Ending asks for a save name only when some finished text has not been saved yet;
            // otherwise the channel is released at once.
            pauseRecordUi();
            stopListeningUi();
            binding.startLayout.setVisibility(View.VISIBLE);
            binding.endButton.setVisibility(View.GONE);
            if (hasUnsavedText) {
                showSaveDialogUi();
            } else {
                ((MainActivity) getActivity()).onChannelChecked(true);
            }
        }
    }

    /**
     * Set when the save dialog opens and stored as the record's end time.
     */
    public long recordEndTime;

    public final void showSaveDialogUi() {
        // The audio recorder is stopped before the dialog so the audio file is complete by the
        // time the record points to it.
        recordEndTime = System.currentTimeMillis();
        stopMediaRecorder();
        onPrepareSave();
        hasUnsavedText = false;
        File saveDir = RecordFileUtils.getSaveDirectory(MApp.getInstance());
        if (!saveDir.exists()) {
            // If the save directory cannot be created the dialog is not shown, and hasUnsavedText
            // has already been cleared.
            if (!saveDir.mkdirs()) {
                return;
            }
        }

        // Suggests the audio file's own name when startMediaRecorder set one, and otherwise a
        // freshly generated name.
        String fileName = DeviceIdUtils.newFileName();
        if (!TextUtils.isEmpty(recordName)) {
            fileName = recordName;
        }

        ((MainActivity) getActivity()).onChannelChecked(true);
        new SimpleEditDialog(getActivity())
                .setMaxLength(30)
                .setMessage(R.string.common_save)
                .setContentText(fileName)
                .setHintText(R.string.common_edt_input_file_name_hint)
                .setNegativeButton(R.string.common_cancel, this::onSaveCancel)
                .setPositiveButton(R.string.common_confirm, this::onSaveConfirm)
                .show();
    }

    /**
     * Cancelling discards the session: the on-screen and stored results for this session are
     * cleared and nothing is written to a record.
     */
    public final void onSaveCancel(SimpleEditDialog dialog, String data) {
        pausedByUser = true;
        clearTransResults();
        stopListeningUi();
        pauseRecordUi();
        dialog.dismiss();
    }

    public final void onSaveConfirm(SimpleEditDialog dialog, String data) {
        // Trims the name and turns hyphens into underscores, so " my-note " becomes "my_note"; a
        // name that is empty after trimming keeps the dialog open with a hint.
        String voiceName = data.trim().replaceAll("-", "_");
        if (TextUtils.isEmpty(voiceName)) {
            ToastUtils.showShortToast(getContext(), R.string.common_edt_input_file_name_hint);
            return;
        }
        // A test export file with the chosen name checks that the name can be used as a file name;
        // if it cannot, the dialog stays open with an error toast.
        File file = RecordFileUtils.createExportFile(MApp.getInstance(), System.currentTimeMillis(), voiceName);
        logMessage("handleSave target file : " + file.getPath());
        if (!FileUtils.isFileCreatable(file)) {
            logMessage("handleSave create file failed");
            ToastUtils.showShortToast(getContext(), R.string.common_edt_input_file_name_illegal_hint);
            return;
        }
        // Order matters: saveRecordFile reads textBeans and filePath before clearTransResults and
        // the stop calls reset the screen.
        pausedByUser = true;
        saveRecordFile(voiceName);
        clearTransResults();
        stopListeningUi();
        pauseRecordUi();
        binding.endButton.setVisibility(View.GONE);
        binding.startLayout.setVisibility(View.VISIBLE);

        ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.common_save_success);
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Uses the value -1, which is Activity.RESULT_OK; a cancelled picker or a missing intent
        // leaves the languages unchanged.
        if (requestCode == langSelectRequestCode && resultCode == -1 && data != null) {
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(origLangPrefKey,
                    (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(transLangPrefKey,
                    (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE"));

            refreshLanguages();
        }
    }

    public void refreshLanguages() {
        // The target language is read with origLanguage as a second argument, so origLanguage must
        // be loaded first.
        origLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(origLangPrefKey);
        transLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(transLangPrefKey, origLanguage);

        binding.origLanguageText.setText(origLanguage.resIdDesc);
        binding.transLanguageText.setText(transLanguage.resIdDesc);

        // The warning toast is built only while visible. If both languages lack speech output it
        // reads "Orig. Trans. message"; if only one lacks it, "Lang. message".
        if (userVisible) {
            String unsupported = "";
            if (Language.isTtsUnsupported(transLanguage)) {
                unsupported = MApp.getInstance().getResources().getString(transLanguage.resIdDesc)
                        + ". " + MApp.getInstance().getResources().getString(EngError.ERR_TTS_NOT_SUPPORT.errorMsgRes);
            }
            if (Language.isTtsUnsupported(origLanguage)) {
                if (Language.isTtsUnsupported(transLanguage)) {
                    unsupported = MApp.getInstance().getResources().getString(origLanguage.resIdDesc)
                            + ". " + unsupported;
                } else {
                    unsupported = MApp.getInstance().getResources().getString(origLanguage.resIdDesc)
                            + ". " + MApp.getInstance().getResources().getString(EngError.ERR_TTS_NOT_SUPPORT.errorMsgRes);
                }
            }
            if (!TextUtils.isEmpty(unsupported)) {
                ToastUtils.showShortToast(MApp.getInstance(), unsupported);
            }
        }

        updateLanguageLabels(R.string.transcribe_welcome);
    }

    /**
     * Shows the same hint string twice, once in the source language's locale and once in the
     * target's, by temporarily switching the resource configuration and then restoring the default
     * locale.
     */
    public final void updateLanguageLabels(int resId) {
        if (getContext() == null) {
            return;
        }
        // Each language name is split as language_country, so zh_CN gives Locale("zh", "CN"); the
        // country part HKT is mapped to HK before the locale is built.
        if (!TextUtils.isEmpty(transLanguage.name()) && transLanguage.name().contains("_")) {
            Resources resource = getResources();
            DisplayMetrics dm = resource.getDisplayMetrics();
            Configuration config = resource.getConfiguration();
            // Show the hint in the original language's locale
            String[] val = origLanguage.name().split("_");
            String l = val[1];
            if (!TextUtils.isEmpty(l) && l.equals("HKT")) {
                l = "HK";
            }
            config.locale = new Locale(val[0], l);
            resource.updateConfiguration(config, dm);
            binding.origHintText.setText(getString(resId));

            resource.updateConfiguration(config, dm);
            // Show the hint in the target language's locale
            val = transLanguage.name().split("_");
            l = val[1];
            if (!TextUtils.isEmpty(l) && l.equals("HKT")) {
                l = "HK";
            }
            config.locale = new Locale(val[0], l);
            resource.updateConfiguration(config, dm);
            binding.transHintText.setText(getString(resId));
            // Restore the default locale
            config.locale = Locale.getDefault();
            resource.updateConfiguration(config, dm);
        }
    }

    /**
     * Labels and lists are set as pairs: the hints show while idle and the two result lists show
     * while results are coming in.
     */
    public final void setButtonsVisibility(int labelVisibility, int listVisibility) {
        binding.transHintText.setVisibility(labelVisibility);
        binding.origHintText.setVisibility(labelVisibility);

        binding.origRecyclerView.setVisibility(listVisibility);
        binding.transRecyclerView.setVisibility(listVisibility);
    }

    /**
     * A null currentResult means a new utterance, so a new bean is appended; otherwise the open
     * bean is refreshed in place. The reverse flag stored on the bean is whether the spoken
     * language equals the screen's target language.
     */
    public final void updateTransResult(Language origLanguage, Language transLanguage,
                                   String origText, String transText, boolean reverse, boolean finish) {
        if (TextUtils.isEmpty(origText)) {
            return;
        }

        // Empty text and text that DeviceIdUtils.isInvalidText rejects are dropped before any
        // entry is created.
        if(DeviceIdUtils.isInvalidText(origText)){
            return;
        }

        if (currentResult == null) {
            currentResult = new TransResultBean(System.currentTimeMillis(),
                    origLanguage, transLanguage, origText, transText,
                    transLanguage.equals(this.origLanguage), sessionId);
            transResults.add(currentResult);
        } else {
            currentResult.refresh(origLanguage, transLanguage, origText, transText,
                    transLanguage.equals(this.origLanguage));
            int position = transResults.indexOf(currentResult);
            origAdapter.notifyItemChanged(position);
        }

        // A final result closes the entry: its texts go into textBeans for the record, the record
        // is created once per session with recordStartTime, the silence timer restarts, and the
        // bean is saved and released so the next result starts a new row.
        if (finish) {
            FreeTransResultRecordBean.TextBean text = new FreeTransResultRecordBean.TextBean(currentResult.origText, currentResult.transText);
            if (currentRecord == null) {
                currentRecord = new FreeTransResultRecordBean(recordStartTime, System.currentTimeMillis(), "word_" + DateUtils.formatNow(), fileTag, currentResult.origLanguage, currentResult.transLanguage);
            }

            canSave = false;
            silenceTimer.start();
            textBeans.add(text);
            hasUnsavedText = true;

            currentResult.save();
            currentResult = null;
        }

        origAdapter.notifyDataSetChanged();
        transAdapter.notifyDataSetChanged();

        // Both lists scroll to the newest row after every update.
        binding.origRecyclerView.smoothScrollToPosition(transResults.size() - 1);
        binding.transRecyclerView.smoothScrollToPosition(transResults.size() - 1);
    }

    /**
     * Unlike updateTransResult, this stores a new bean at once and appends it as its own row, with
     * the caller's reverse flag.
     */
    public final void appendTransResult(Language origLanguage, Language transLanguage,
                                   String origText, String transText, boolean reverse) {
        final TransResultBean result = new TransResultBean(System.currentTimeMillis(),
                origLanguage, transLanguage, origText, transText,
                reverse);

        logMessage("addTransResult " + result);
        result.save();

        transResults.add(result);
        origAdapter.notifyItemInserted(transResults.size() - 1);
        binding.origRecyclerView.smoothScrollToPosition(transResults.size() - 1);
    }

    /**
     * Handles worker-thread messages: what 0 closes both streams and forgets them, 10070 closes
     * them but keeps the references, and 10050 and 20020 append the message text to the original
     * or translation stream. Any other what is ignored, and every message counts as handled.
     */
    public class LogWriterCallback implements Handler.Callback {

        public FileOutputStream origStream;
        public FileOutputStream transStream;

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:{
                    closeAll(origStream, transStream);
                    origStream = null;
                    transStream = null;
                    break;
                }
                case 10050: {
                    writeOrigText(msg);
                    break;
                }
                case 10010: {
                    onFlushNoop();
                    break;
                }
                case 10070: {
                    closeAll(origStream, transStream);
                    break;
                }
                case 20020: {
                    writeTransText(msg);
                    break;
                }
            }
            return true;
        }

        public final void onFlushNoop() {
        }

        /**
         * Closes every non-null argument; a failure on one is logged and the rest are still
         * closed.
         */
        public final void closeAll(Closeable ...closeables) {
            if (closeables == null) {
                return;
            }
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Writes only when the stream is open and the text is non-empty; the bytes use the
         * platform's default charset.
         */
        public final void writeOrigText(Message msg) {
            if (origStream != null && !TextUtils.isEmpty((CharSequence) msg.obj)) {
                try {
                    origStream.write(((String) msg.obj).getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public final void writeTransText(Message msg) {
            if (transStream != null && !TextUtils.isEmpty((CharSequence) msg.obj)) {
                try {
                    transStream.write(((String) msg.obj).getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (selectMode && keyCode == KeyEvent.KEYCODE_BACK) {
            setSelectMode(false);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (selectMode && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void startSilenceTimer() {
        silenceTimer.start();
    }

    /**
     * pausedByUser is set by the pause methods and cleared by resumeRecordTimer; maxDurationTimer
     * reads it on each tick.
     */
    public int idleSeconds = 0;
    public boolean pausedByUser = false;
    /**
     * Ten-second timer restarted by startRecording and by each final result. A tick with canSave
     * set, which status 10050 results set, cancels it, so the prompt appears only after ten
     * seconds without such a result.
     */
    public CountDownTimer silenceTimer = new CountDownTimer(10000, 1000) {
        // Declining to continue saves through the dialog when there is unsaved text, or else just
        // releases the channel.
        public final void onNegativeClick(DialogInterface dialog, int which) {
            onPrepareSave();
            if (hasUnsavedText) {
                showSaveDialogUi();
            } else {
                ((MainActivity) getActivity()).onChannelChecked(true);
            }
            pauseRecordUi();
            dialog.dismiss();
        }

        // Continuing restarts the engine, the silence timer and the timers, and resets the paused
        // time, so the chronometer counts again from the full minute.
        public final void onPositiveClick(DialogInterface dialog, int which) {
            onCancelUi();
            startRecording();
            binding.startLayout.setVisibility(View.GONE);
            binding.endButton.setVisibility(View.VISIBLE);
            resumeRecordTimer();
            canSave = false;
            elapsedPauseTime = 0;
            dialog.dismiss();
        }

        @Override
        public void onFinish() {
            // With the screen marked off the session just stops, with no prompt.
            if (screenOff) {
                silenceTimer.cancel();
                pauseRecordUi();
                stopListeningUi();
                canSave = true;
                return;
            }
            onRecordTimeout();
            stopListeningUi();

            // After the 60-second limit has fired, its own handling has already run, so no
            // continue prompt is shown.
            if (timedOut) {
                silenceTimer.cancel();
                return;
            }
            new SimpleMsgDialog(getContext())
                    .setMessage(R.string.recording_prompt)
                    .setNegativeButton(R.string.common_cancel, this::onNegativeClick)
                    .setPositiveButton(R.string.common_confirm, this::onPositiveClick)
                    .show();

            silenceTimer.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (canSave) {
                canSave = false;
                silenceTimer.cancel();
            }
        }
    };

    /**
     * Set by status 10050 results and the stop broadcast, and cleared when recording starts,
     * stops, errors or finishes an utterance.
     */
    public boolean canSave = false;

    public void onPrepareSave() {

    }

    public boolean screenOff = false;

    /**
     * Posted to the wave view's queue so the animation stops after any pending view work.
     */
    public final void postStopWave() {
        binding.waveView.post(new Runnable() {
            @Override
            public void run() {
                binding.waveView.stopAnim();
            }
        });
    }

    private void startWaveAnim() {
        binding.waveView.post(new Runnable() {
            @Override
            public void run() {
                binding.waveView.startAnim();
            }
        });
    }

    public final void hideWave() {
        binding.waveView.stopAnim();
        binding.waveView.setVisibility(View.GONE);
    }

    /**
     * Returns the screen to idle: the silence timer is cancelled, the hints replace the lists, the
     * wave is hidden, the record icon goes back to white and the engine stops listening.
     */
    public final void stopListeningUi() {
        cancelSilenceTimer();
        setButtonsVisibility(View.VISIBLE, View.GONE);
        updateLanguageLabels(R.string.transcribe_welcome);

        postStopWave();
        binding.endButton.setVisibility(View.GONE);
        hideWave();
        binding.startLayout.setVisibility(View.VISIBLE);

        binding.recordButton.setBackgroundResource(R.mipmap.icon_white_voice);

        recording = false;
        canSave = false;
        stopped = true;
        Translator.from(MApp.getInstance()).stopListening();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The resumed flag is cleared again in onStop and is read by canStartRecording.
        resumed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MApp.getDeviceDelegate().isDeviceReady()) {
            binding.disconnectedLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.disconnectedLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }

        fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
        origAdapter.notifyDataSetChanged();

        binding.waveView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            if(binding.waveView != null) {
                binding.waveView.onPause();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelSilenceTimer();
        stopMediaRecorder();
        if (binding != null) {
            RenderView view = binding.waveView;
            if (view != null) {
                view.release();
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture) {
        super.onPictureInPictureModeChanged(inPictureInPicture);
        logMessage("onPictureInPictureModeChanged: " + inPictureInPicture);
        this.inPictureInPicture = inPictureInPicture;
    }

    /**
     * Set in onStart and cleared in onStop; canStartRecording requires it.
     */
    public boolean resumed = false;
    public String sessionId;
    public String fileTag;

    /**
     * Milliseconds between the chronometer base and the moment it was paused, kept so
     * resumeRecordTimer can continue from the same point; 0 means start from scratch.
     */
    public long elapsedPauseTime;
    public boolean countingUp = true;

    /**
     * Key presses start recording only when the fragment is visible, started, not in
     * picture-in-picture, bound to a view, and the connected device uses the automatic-language
     * channel.
     */
    public final boolean canStartRecording() {
        return userVisible && resumed && !inPictureInPicture && binding != null && isVoiceAutoLangDevice();
    }

    /**
     * Looks up the connected device's channel through DeviceTokenManager; it is false with no
     * device or an empty channel.
     */
    public final boolean isVoiceAutoLangDevice() {
        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        if (device == null) {
            return false;
        }
        String addr = DeviceIdUtils.getDeviceId(device.getAddress());
        String channel = DeviceTokenManager.getInstance(MApp.getInstance()).getChannel("talkie", addr);
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        return DeviceConsts.CHANNEL_AUTO_LANG_RECO.equals(channel);
    }

    public final void postStartWave() {

        mainHandler.post(this::runWaveAnim);
    }

    public final void runWaveAnim() {

        logMessage("wave is running ? " + binding.waveView.isRunning());
        binding.waveView.setVisibility(View.VISIBLE);
        binding.waveView.startAnim();
    }

    /**
     * Stops and hides the chronometer and cancels the 60-second limit, without storing the elapsed
     * time.
     */
    public final void pauseRecordUi() {
        pausedByUser = true;
        binding.chronometer.setVisibility(View.GONE);
        binding.chronometer.stop();
        maxDurationTimer.cancel();
    }

    /**
     * Unlike pauseRecordUi, this keeps the chronometer visible and stores elapsedPauseTime; in
     * countdown mode this is negative, for example -45000 with 45 s left.
     */
    public final void pauseRecordTimer() {
        pausedByUser = true;
        binding.chronometer.setVisibility(View.VISIBLE);
        binding.chronometer.stop();
        elapsedPauseTime = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
        maxDurationTimer.cancel();
    }

    public void onRecordTimeout() {
        pauseRecordTimer();
    }

    public final void onCancelUi() {
    }

    /**
     * A stored pause time is restored by putting the base that far back; -45000 puts the base 45 s
     * ahead, so the countdown resumes at 00:45. With no stored time a new 60-second countdown
     * starts.
     */
    public final void resumeRecordTimer() {
        pausedByUser = false;
        binding.chronometer.setVisibility(View.VISIBLE);
        if (elapsedPauseTime != 0) {
            if(countingUp){
                binding.chronometer.setBase(SystemClock.elapsedRealtime() - elapsedPauseTime);
                binding.chronometer.setText(binding.chronometer.getText().toString().substring(1));
            }else{
                binding.chronometer.setBase(SystemClock.elapsedRealtime() - elapsedPauseTime);
            }
        } else {
            if (countingUp) {
                binding.chronometer.setBase(SystemClock.elapsedRealtime() + 60000);
            } else {
                binding.chronometer.setBase(SystemClock.elapsedRealtime());
            }
            elapsedPauseTime = 0;
        }
        binding.chronometer.start();

        // The 60-second limit restarts at its full length whenever the chronometer resumes.
        maxDurationTimer.start();
    }

    /**
     * Starts the silence timer and chronometer first, then shows the listening UI, then asks the
     * Translator to record and translate between the two languages in free-talk mode, sending
     * results to translateCallback.
     */
    public final void startRecording() {
        startSilenceTimer();
        resumeRecordTimer();

        stopped = false;
        updateLanguageLabels(R.string.common_please_speak_hint);
        binding.endButton.setVisibility(View.VISIBLE);
        binding.waveView.setVisibility(View.VISIBLE);
        postStartWave();
        startWaveAnim();

        binding.recordButton.setBackgroundResource(R.mipmap.icon_blue_voice);

        recording = true;

        canSave = false;

        Translator.from(MApp.getInstance()).startRecordAndTrans(RttCredentialProvider.get(),
                new Language[] {transLanguage, origLanguage},
                null, null, translateCallback, SttEngine.Mode.FREE_TALK);
    }

    public final Translator.OnTranslateCallback translateCallback = new Translator.OnTranslateCallback() {
        // The error branch removes an entry that is not yet valid from the list and from storage,
        // and shows the error unless status is 30040 or the error is ERR_STOP_ALL; every error
        // returns here.
        @Override
        public void onTranslateStatus(EngError err, int status, SttResult sttResult,
                                      TransResult transResult, TtsResult ttsResult, OcrResult ocrResult) {

            if (!EngError.ERR_NONE.equals(err)) {
                logMessage("onTranslateStatus error: " + err.name());
                if (currentResult != null && !currentResult.isValid()) {
                    int index = transResults.indexOf(currentResult);
                    if (index >= 0 && transResults.remove(currentResult)) {
                        origAdapter.notifyItemRemoved(index);
                    }
                    currentResult.delete();
                    currentResult = null;
                }
                if (status != 30040 && !EngError.ERR_STOP_ALL.equals(err)) {
                    ToastUtils.showLongToast(BaseApp.getAppContext(), err.errorMsgRes);
                    canSave = false;
                    hasUnsavedText = false;
                }
                return;
            }

            if (err != EngError.ERR_NONE) {
                if (!EngError.ERR_RECORD_OPEN.equals(err) && !EngError.ERR_RECORD_CACHE_FILE.equals(err)
                        && !EngError.ERR_RECORD_OTHER.equals(err)) {
                    if (EngError.ERR_STOP_ALL.equals(err) && VoiceRecorder.isRecording()) {
                        workerHandler.sendEmptyMessage(10070);
                    }
                } else {
                    ToastUtils.showShortToast(BaseApp.getAppContext(), err.errorMsgRes);
                }
            } else if (status == 10010) {
                workerHandler.sendEmptyMessage(status);
            }

            // Status 20020 with an empty translation drops the last row if it also has no
            // translation text; otherwise it resets the open entry and the text builder so the
            // next result starts a new row.
            if (status == 20020) {
                if (transResult != null && TextUtils.isEmpty(transResult.result)) {
                    if (transResults.size() > 0
                            && TextUtils.isEmpty(transResults.get(transResults.size() - 1).transText)) {
                        transResults.remove(transResults.size() - 1);
                    }
                    origAdapter.notifyDataSetChanged();
                    currentResult = null;
                    return;
                }
                currentResult = null;
                textBuilder = new StringBuilder();
                canSave = false;
            } else if (status == 10050) {
                canSave = true;
                if (stopped && !hasUnsavedText) {
                    setButtonsVisibility(View.VISIBLE, View.GONE);
                } else {
                    setButtonsVisibility(View.GONE, View.VISIBLE);
                }
                Language langOrig = sttResult.langOrig;
                updateTransResult(langOrig, langOrig == transLanguage ? origLanguage : transLanguage,
                        sttResult.result, sttResult.translation, false, sttResult.isFinal);
            } else if (status == 10070) {
                workerHandler.sendEmptyMessage(status);
                //更新识别文本信息
                if (currentResult != null) {
                    currentResult.origText = sttResult.result;
                    origAdapter.notifyItemChanged(transResults.size() - 1);
                    binding.origRecyclerView.scrollToPosition(origAdapter.getItemCount() - 1);

                    transAdapter.notifyItemChanged(transResults.size() - 1);
                    binding.transRecyclerView.scrollToPosition(transAdapter.getItemCount() - 1);
                }
            } else if (status == 10030) {
                // The volume is doubled for the wave view, so 20 becomes 40.
                binding.waveView.setVolume(sttResult.volume << 1);
            } else if (status == 10080 && binding.waveContainer.getVisibility() == View.VISIBLE) {
                binding.waveView.stopAnim();
                binding.waveView.setVisibility(View.GONE);
            }
        }
    };

    //prefkey for file name
    public final String fileCountPrefKey = "PREF_VOICE_TRANS_FILE_NAME_COUNT";
    public MediaRecorder mediaRecorder;
    public String fileBaseName;
    public String recordName;
    /**
     * Created by the first final result of a session and cleared after saving, so saveRecordFile
     * writes nothing when no utterance was finished.
     */
    public FreeTransResultRecordBean currentRecord = null;

    /**
     * The entry still receiving text for the current utterance; null between utterances.
     */
    public TransResultBean currentResult = null;
    public boolean timedOut = false;
    public boolean inPictureInPicture;

    /**
     * Finished source and translation pairs of the session, later stored on the record as a list
     * and as JSON.
     */
    public List<FreeTransResultRecordBean.TextBean> textBeans = new ArrayList<>();

    /**
     * Returns minutes and seconds with a leading space, so 125 becomes " 02:05".
     */
    public final String formatDuration(long seconds) {
        return String.format(" %02d:%02d", seconds / 60, seconds % 60);
    }

    public MediaPlayer mediaPlayer;
    public int recordCount;
    public String mediaSubDir;
    public String filePath;
    public File recordFile;

    /**
     * Records microphone audio into a "word" folder: on Android versions above Q the app's own
     * external files folder, otherwise the shared external storage root.
     */
    public void startMediaRecorder(){
        mediaSubDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/word";

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            mediaSubDir = getContext().getExternalFilesDir(null).getAbsolutePath() + "/word";
        }

        fileBaseName = "record";
        mediaRecorder = new MediaRecorder();
        // 设置音频录入源
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置音频输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        // 设置音频编码方式
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        File resultMediaCacheDir = new File(mediaSubDir);
        if (!resultMediaCacheDir.exists()) {
            resultMediaCacheDir.mkdirs();
        }
        // The generated name is kept in recordName, which the save dialog offers as the default
        // record name.
        recordName = DeviceIdUtils.newFileName();
        filePath = mediaSubDir + File.separator + recordName + ".mp3";
        mediaRecorder.setOutputFile(filePath);
        recordFile = new File(filePath);
        // A leftover file with the same name is deleted before recording begins.
        if (recordFile.exists()) {
            recordFile.delete();
        }
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                }
            });
        } catch (IOException e) {
            logMessage("prepare()failed"+e.getMessage());
            mediaRecorder.release();
            mediaRecorder = null;
            filePath = null;
        }
    }

    /**
     * MediaRecorder.stop throws a RuntimeException when nothing valid was recorded; it is logged
     * and the recorder is still released and dropped, so calling this twice is harmless.
     */
    private void stopMediaRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                logMessage("stop recorder failed : " + e);
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void resumeMediaRecorder(){
        if (mediaRecorder != null) {
            mediaRecorder.start();
        }
    }

    /**
     * One-minute limit per session. On a tick, if recording is paused and there is no unsaved
     * text, the limit is cancelled through pauseRecordUi; when it runs out, timedOut is set, the
     * silence timer is cancelled and the session ends, with the save dialog only when there is
     * text.
     */
    public CountDownTimer maxDurationTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (pausedByUser && !hasUnsavedText) {
                pauseRecordUi();
            }
        }

        @Override
        public void onFinish() {
            timedOut = true;
            silenceTimer.cancel();
            onPrepareSave();
            if (hasUnsavedText) {
                pauseRecordUi();
                stopListeningUi();
                showSaveDialogUi();
            } else {
                onPrepareSave();
                stopListeningUi();
                pauseRecordUi();
            }
        }
    };

    public final void cancelSilenceTimer() {
        if (silenceTimer != null) {
            silenceTimer.cancel();
        }
    }

    public boolean hasUnsavedText = false;
    public StringBuilder textBuilder = new StringBuilder();

    /**
     * Fills the open record with the collected text, as a list and as JSON, the chosen name, the
     * audio path, both language names and the end time, saves it, then clears the session's text,
     * record and path.
     */
    public final void saveRecordFile(String voiceName) {
        if (currentRecord != null) {
            currentRecord.setTextData(textBeans);

            String jsonString = new Gson().toJson(textBeans);

            currentRecord.setVoiceName(voiceName);
            currentRecord.setTextBeanString(jsonString);
            currentRecord.setFilePath(filePath);
            currentRecord.setOrigLanguage(origLanguage.name());
            currentRecord.setTransLanguage(transLanguage.name());
            currentRecord.setEndTime(recordEndTime);
            currentRecord.save();

            textBeans.clear();
            currentRecord = null;
            filePath = null;
        }
    }

    /**
     * Ends the session the same way as the end button, with the save dialog shown only when there
     * is unsaved text.
     */
    public void onSaveDone() {
        pauseRecordUi();
        stopListeningUi();
        binding.startLayout.setVisibility(View.VISIBLE);
        binding.endButton.setVisibility(View.GONE);
        if (hasUnsavedText) {
            showSaveDialogUi();
        }
    }

    /**
     * Jumps both lists to their last row without animation, using each list's own item count.
     */
    public final void scrollToBottom() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager origLayoutManager = binding.origRecyclerView.getLayoutManager();
        if (origLayoutManager != null) {
            origLayoutManager.scrollToPosition(origAdapter.getItemCount() - 1);
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager transLayoutManager = binding.transRecyclerView.getLayoutManager();
        if (transLayoutManager != null) {
            transLayoutManager.scrollToPosition(transAdapter.getItemCount() - 1);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The binding is created here, so every other method that uses binding needs this to have
        // run first.
        binding = FragmentRecordTransBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        binding.loadingView.setVisibility(View.VISIBLE);
        setButtonsVisibility(View.VISIBLE, View.GONE);
        addDisposable(TransResultBean.load(sessionId)
                .flatMap(list -> onResultsLoaded(list))
                .subscribe(result -> {
                    logMessage("initData deleted " + result);
                    binding.loadingView.setVisibility(View.GONE);
                }, throwable -> {
                    logMessage("initData load failed : \n" + LogUtils.getCause(throwable));
                    binding.loadingView.setVisibility(View.GONE);
                }));
    }

    // Keeps only the newest 1000 results and deletes older ones from storage
    private SingleSource<Integer> onResultsLoaded(List list) throws Exception {
        // Keeps at most the newest 1000 results: with 1200 loaded, items 200 to 1199 are kept and
        // stored results created before item 200 are deleted, and the count reaches subscribe;
        // with 1000 or fewer, all are shown and 0 is passed on.
        clearTransResults();
        transResults.clear();
        if (list.size() > 1000) {
            transResults.addAll(list.subList(list.size() - 1000, list.size()));
            origAdapter.notifyItemRangeInserted(0, transResults.size());
            transAdapter.notifyItemRangeInserted(0, transResults.size());
            scrollToBottom();
            return TransResultBean.deleteTimeBefore(transResults.get(0).createTime, sessionId);
        }
        transResults.addAll(list);
        origAdapter.notifyItemRangeInserted(0, transResults.size());
        transAdapter.notifyItemRangeInserted(0, transResults.size());
        scrollToBottom();
        return Single.just(0);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceCallback);
        MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginCallback);
        if (workerThread != null) {
            workerThread.quitSafely();
        }
        ReceiverCompat.unregisterReceiver(getContext(), localeReceiver);
        ReceiverCompat.unregisterReceiver(getContext(), stopReceiver);
        ReceiverCompat.unregisterReceiver(getContext(), startReceiver);
    }
}
