/*
 * Shows the voice translation history and runs voice capture and translation through a connected
 * Bluetooth device. Stored TransResultBean records load into transResults, which ResultAdapter
 * draws as left or right rows. New results arrive through translateCallback and are saved and
 * appended. Speech starts from on-screen touch, from tap-to-toggle areas, or from the device's
 * hardware key, depending on whether the device channel enables automatic language recognition.
 * Source and target languages live in PolicyManager under two preference keys, and
 * refreshLanguageLabels reloads them into origLanguage and transLanguage after each change, while
 * select mode, shared by the title icons, back key and rows, gates deletion.
 */
package app.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;

import app.call2.ClipboardUtils;
import app.call2.DeviceIdUtils;
import app.call2.RecordFileUtils;

import app.devicetoken.DeviceTokenManager;

import app.ui.ToastUtils;
import app.ui.binding.FragmentTransBinding;
import app.ui.binding.ItemTransResultBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceLoginStateCallback;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ble.OnlineCredentialProvider;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.engines.ocr.OcrResult;
import link.zhidou.translate.engine.engines.stt.SttEngine;
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.file.FileUtils;
import link.zhidou.zdlibrary.locale.SysLocale;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdwidget.popup.ItemOptPopup;
import link.zhidou.zdwidget.popup.SimpleEditDialog;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import io.reactivex.Single;

/**
 * 实时语音翻译Fragment
 */
public class VoiceTransFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in createContentView; every other method reaches the views only through it.
     */
    private FragmentTransBinding binding;
    /**
     * Created in initViews; loadData and the add, clear and delete paths notify it after they
     * change transResults.
     */
    private ResultAdapter adapter;
    /**
     * Request code matched in onActivityResult to pick up the pair chosen in
     * LanguageSelectActivity.
     */
    private final int requestCodeLanguage = 4081;
    /**
     * Key under which PolicyManager stores the source (left) language; transLangPrefKey holds the
     * target (right) one.
     */
    private final String origLangPrefKey = "PREF_VOICE_ORIG_LANG";
    private final String transLangPrefKey = "PREF_VOICE_TRANS_LANG";

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = FragmentTransBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The loading overlay stays up until the load chain ends, whether it succeeds or fails.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        addDisposable(TransResultBean
                .load()
                .flatMap(all -> {
                    transResults.clear();
                    logMessage("initData data size " + all.size());
                    // Example: with 1500 stored records, subList(500, 1500) keeps the newest 1000,
                    // and records created before the one now at index 0 are then deleted from
                    // storage.
                    if (all.size() > 1000) {
                        // 最多取最新的1000条显示
                        transResults.addAll(all.subList(all.size() - 1000,
                                all.size()));
                        // transResults was cleared above, so every loaded row counts as an
                        // insertion starting at position 0.
                        adapter.notifyItemRangeInserted(0, transResults.size());
                        scrollToBottom();
                        // 删除更早的历史记录
                        return TransResultBean.deleteTimeBefore(transResults.get(0).createTime);
                    } else {
                        transResults.addAll(all);
                        adapter.notifyItemRangeInserted(0, transResults.size());
                        scrollToBottom();
                        // Nothing to delete, so a count of 0 is passed on, matching the type the
                        // other branch returns.
                        return Single.just(0);
                    }
                })
                .subscribe(deleted -> {
                    logMessage("initData deleted " + deleted);
                    binding.loadingLayout.setVisibility(View.GONE);
                }, throwable -> {
                    // If the delete step fails, the rows already added stay on screen; only the
                    // overlay is hidden and the cause logged.
                    logMessage("initData load failed : \n" + LogUtils.getCause(throwable));
                    binding.loadingLayout.setVisibility(View.GONE);
                }));
    }

    private void scrollToBottom() {
        // Jumps to the newest row without animation; addTransResult uses smoothScrollToPosition
        // instead.
        androidx.recyclerview.widget.RecyclerView.LayoutManager manager = binding.contentList.getLayoutManager();
        if (manager != null) {
            manager.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void applyFontSize() {
        int fs = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
        float f = fs;
        binding.leftLangText.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
        binding.rightLangText.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
        binding.connectInfoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
        binding.connectText.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
        sendEvent("FONT_SCALE");
    }

    @Override
    public void initViews(View root) {
        // Auto recognition depends on the connected device's channel: with it, one mic toggle icon
        // replaces the two push-to-talk areas, and with no device connected the two areas show.
        boolean autoReco = isAutoLangReco();
        binding.recordMicCtrlIcon.setSelected(!autoReco);
        binding.recordMicCtrlIcon.setVisibility(autoReco ? View.VISIBLE : View.GONE);
        binding.recordLView.setVisibility(autoReco ? View.GONE : View.VISIBLE);
        binding.recordRView.setVisibility(autoReco ? View.GONE : View.VISIBLE);

        // Touches on both areas go to onVoiceTouch, which tells the sides apart by comparing the
        // view with recordLView.
        binding.recordLView.setOnTouchListener(this::onVoiceTouch);
        binding.recordRView.setOnTouchListener(this::onVoiceTouch);
        // Read before the adapter is created so the first bind already uses the stored size, 18 sp
        // when the preference is unset.
        fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
        adapter = new ResultAdapter();
        binding.contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.contentList.setAdapter(adapter);
        binding.connectText.setOnClickListener(this);
        binding.titleLeftIcon.setOnClickListener(this);
        binding.titleRightIcon.setOnClickListener(this);
        binding.leftLangText.setOnClickListener(this);
        binding.rightLangText.setOnClickListener(this);
        binding.exchangeIcon.setOnClickListener(this);
        binding.recordMicCtrlIcon.setOnClickListener(this);
        // 设置初始语言
        refreshLanguageLabels();
    }

    @Override
    public void onLocaleChanged() {
        // Strings set earlier keep the old language, so every label is set again after a locale
        // change.
        refreshLanguageLabels();
        binding.titleText.setText(R.string.activity_main_voice_trans);
        binding.connectInfoText.setText(R.string.device_not_connected);
        binding.connectText.setText(R.string.device_connecte);
        binding.sttNotSupportText.setText(R.string.translate_language_stt_unsupport);
    }

    @Override
    public void onDeviceChanged() {
        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        // Without a connected device nothing changes, so the last languages and mic layout stay as
        // they were.
        if (device == null) return;
        String deviceId = DeviceIdUtils.getDeviceId(device.getAddress());
        String pid = DeviceTokenManager.getInstance(MApp.getInstance())
                .getChannel("talkie", deviceId);
        boolean autoReco = isAutoLangReco();
        binding.recordMicCtrlIcon.setSelected(!autoReco);
        binding.recordMicCtrlIcon.setVisibility(autoReco ? View.VISIBLE : View.GONE);
        binding.recordLView.setVisibility(autoReco ? View.GONE : View.VISIBLE);
        binding.recordRView.setVisibility(autoReco ? View.GONE : View.VISIBLE);
        // UG 渠道固定使用中文和维吾尔语
        if (DeviceConsts.CHANNEL_UG.equals(pid)) {
            // These values overwrite any earlier choice each time a device change runs for this
            // channel.
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(origLangPrefKey, Language.zh_CN);
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(transLangPrefKey, Language.ug_CN);
        } else {
            // Other channels drop their custom values; what getCustomLanguage returns afterwards
            // is decided inside PolicyManager.
            PolicyManager.from(MApp.getInstance()).resetCustomLanguage(origLangPrefKey);
            PolicyManager.from(MApp.getInstance()).resetCustomLanguage(transLangPrefKey);
        }
        refreshLanguageLabels();
    }

    @Override
    public void onClick(View v) {
        // Every branch may need the hosting activity, which is cast to MainActivity for the
        // permission request.
        if (getActivity() == null) return;
        if (binding.connectText == v) {
            // Bluetooth settings open only when requestMainPermissions reports the needed
            // permissions as held.
            if (((MainActivity) getActivity()).requestMainPermissions())
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        } else if (binding.titleRightIcon == v) {
            // The right title icon deletes the chosen rows in select mode, and otherwise asks
            // before clearing the whole history.
            if (isSelectMode) {
                deleteSelected();
            } else {
                confirmClear();
            }
        } else if (binding.titleLeftIcon == v) {
            // In select mode the left icon selects every row and redraws them to show the ticks;
            // otherwise it exports the history to a file.
            if (isSelectMode) {
                selectedResults.clear();
                selectedResults.addAll(transResults);
                adapter.notifyItemRangeChanged(0, transResults.size());
            } else {
                showSaveDialog();
            }
        } else if (binding.leftLangText == v || binding.rightLangText == v) {
            // 显示语言选择
            ArrayList<Language> origLangList = new ArrayList<>();
            BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
            // The picker opens only with a connected device, because the offered list depends on
            // that device's channel.
            if (device == null) return;
            String deviceId = DeviceIdUtils.getDeviceId(device.getAddress());
            String pid = DeviceTokenManager.getInstance(MApp.getInstance())
                    .getChannel("talkie", deviceId);
            if (DeviceConsts.CHANNEL_UG.equals(pid)) {
                origLangList.add(Language.zh_CN);
                origLangList.add(Language.ug_CN);
                origLangList.add(Language.kk_KZ);
                origLangList.add(Language.en_US);
            } else {
                // Other channels get every supported voice language except ug_CN, which only the
                // UG list offers.
                origLangList.addAll(PolicyManager.from(MApp.getInstance()).getSupportedVoiceTransLanguages());
                origLangList.remove(Language.ug_CN);
            }
            // Both sides share one list; the 0 or 1 passed next tells the picker whether the left
            // or right label was tapped.
            ArrayList<Language> transLangList = origLangList;
            LanguageSelectActivity.launchFromFragment(this, requestCodeLanguage,
                    binding.leftLangText == v ? 0 : 1, origLanguage, transLanguage, origLangList, transLangList);

        } else if (binding.exchangeIcon == v) {
            // 交换语言
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(origLangPrefKey, transLanguage);
            // The swapped pair is written back through PolicyManager, and refreshLanguageLabels
            // then reloads the fields from there.
            PolicyManager.from(MApp.getInstance()).setCustomLanguage(transLangPrefKey, origLanguage);
            refreshLanguageLabels();
        } else if (binding.recordMicCtrlIcon == v) {
            // Selected means manual mode, with both push-to-talk areas shown; unselected hides
            // both.
            binding.recordMicCtrlIcon.setSelected(!binding.recordMicCtrlIcon.isSelected());
            binding.recordLView.setVisibility(binding.recordMicCtrlIcon.isSelected() ? View.VISIBLE : View.GONE);
            binding.recordRView.setVisibility(!binding.recordMicCtrlIcon.isSelected() ? View.GONE : View.VISIBLE);
        } else if (binding.recordLView == v) {
            // Tap-to-toggle path: one tap starts listening and the next stops it, with
            // isVoiceActive shared by both areas.
            if (!MApp.getDeviceDelegate().isDeviceConnected()) {
                return;
            }
            if (getActivity() == null) return;
            if (!((MainActivity) getActivity()).requestMainPermissions()) return;
            View receiver = binding.recordLView;
            // Always true in this branch, so the left area speaks from the source into the target
            // language.
            boolean orig = binding.recordLView == v;
            if (!isVoiceActive) {
                startVoiceTranslate2(orig, receiver);
            } else {
                stopVoiceTranslate(orig, receiver);
            }
        } else if (binding.recordRView == v) {
            if (!MApp.getDeviceDelegate().isDeviceConnected()) {
                return;
            }
            if (getActivity() == null) return;
            if (!((MainActivity) getActivity()).requestMainPermissions()) return;
            View receiver = binding.recordRView;
            // Always false in this branch, so the right area translates from the target language
            // back into the source.
            boolean orig = binding.recordLView == v;
            if (!isVoiceActive) {
                startVoiceTranslate2(orig, receiver);
            } else {
                stopVoiceTranslate(orig, receiver);
            }
        }
    }

    /**
     * Push-to-talk handler; returning false while disconnected or without permission leaves the
     * touch unconsumed, so no listening starts.
     */
    private boolean onVoiceTouch(View v, MotionEvent event) {
        if (!MApp.getDeviceDelegate().isDeviceConnected()) {
            return false;
        }
        if (getActivity() == null) return false;
        if (!((MainActivity) getActivity()).requestMainPermissions()) return false;
        // Left speaks origLanguage and translates into transLanguage; right reverses the pair, as
        // the arguments below show.
        boolean orig = binding.recordLView == v;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.micView.setBackgroundResource(orig ? R.mipmap.fragment_voice_trans_mic_left_p :
                        R.mipmap.fragment_voice_trans_mic_right_p);
                binding.micView.setVisibility(View.VISIBLE);
                v.setPressed(true);
                Translator.from(MApp.getInstance())
                        .startVoiceTranslate(
                                OnlineCredentialProvider.get(),
                                orig ? origLanguage : transLanguage,
                                orig ? transLanguage : origLanguage,
                                false, true, true, null,
                                translateCallback, SttEngine.Mode.HUMAN_CONTROL);
                return true;
            case MotionEvent.ACTION_UP:
                binding.micView.setVisibility(View.GONE);
                v.setPressed(false);
                // performClick dispatches the click to any click listener on the view before
                // listening is stopped.
                v.performClick();
                Translator.from(MApp.getInstance()).stopListening();
                return true;
            // A cancelled gesture stops listening the same way but does not count as a click.
            case MotionEvent.ACTION_CANCEL:
                binding.micView.setVisibility(View.GONE);
                v.setPressed(false);
                Translator.from(MApp.getInstance()).stopListening();
                return true;
            // Other actions are consumed too, so the press keeps receiving the gesture until it
            // ends in up or cancel.
            default:
                return true;
        }
    }

    /**
     * Sets isVoiceActive before calling the engine so the next tap on either area goes to
     * stopVoiceTranslate.
     */
    private void startVoiceTranslate2(boolean orig, View receiver) {
        receiver.setBackgroundResource(orig ? R.mipmap.fragment_voice_trans_mic_left_p :
                R.mipmap.fragment_voice_trans_mic_right_p);
        binding.micView.setBackgroundResource(orig ? R.mipmap.fragment_voice_trans_mic_left_p :
                R.mipmap.fragment_voice_trans_mic_right_p);
        binding.micView.setVisibility(View.VISIBLE);
        isVoiceActive = true;
        Translator.from(MApp.getInstance())
                .startVoiceTranslate(
                        OnlineCredentialProvider.get(),
                        orig ? origLanguage : transLanguage,
                        orig ? transLanguage : origLanguage,
                        false, true, true, null,
                        translateCallback, SttEngine.Mode.HUMAN_CONTROL);
    }

    /**
     * Restores the unpressed image on the area passed in and clears isVoiceActive; stopListening
     * ends the session no matter which side began it.
     */
    private void stopVoiceTranslate(boolean orig, View originView) {
        originView.setBackgroundResource(orig ? R.mipmap.fragment_voice_trans_mic_left :
                R.mipmap.fragment_voice_trans_mic_right);
        binding.micView.setVisibility(View.GONE);
        isVoiceActive = false;
        Translator.from(MApp.getInstance()).stopListening();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed on key down in select mode so that only onKeyUp acts on it, leaving
        // select mode instead of passing the key to super.
        if (isSelectMode && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (isSelectMode && keyCode == KeyEvent.KEYCODE_BACK) {
            updateSelectMode(false);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showSaveDialog() {
        // An empty history has nothing to export, and a save directory that cannot be created ends
        // the save without a message.
        if ((transResults.size() <= 0) || getActivity() == null) return;
        File saveDir = RecordFileUtils.getSaveDirectory(MApp.getInstance());
        if (!saveDir.exists()) {
            if (!saveDir.mkdirs()) return;
        }
        String hintName = MApp.getInstance().getString(R.string.activity_main_voice_trans);
        // Example: a title of "Voice Trans" with a counter of 3 gives the hint "VoiceTrans_3"; the
        // counter starts at 1.
        hintName = hintName.replaceAll(" ", "") + "_" +
                SPUtils.getInt(MApp.getInstance(), "PREF_VOICE_TRANS_FILE_NAME_COUNT", 1);
        new SimpleEditDialog(getActivity())
                .setMaxLength(30)
                .setMessage(R.string.common_save)
                .setContentText(hintName)
                .setHintText(R.string.common_edt_input_file_name_hint)
                .setNegativeButton(R.string.common_cancel, (dialog, text) -> dialog.dismiss())
                .setPositiveButton(R.string.common_confirm, (dialog, text) -> {
                    // 合法性校验
                    String fieldName = text.trim().replaceAll("-", "_");
                    // Example: " my-note " becomes "my_note"; input of only spaces is rejected
                    // here and the dialog stays open.
                    if (TextUtils.isEmpty(fieldName)) {
                        ToastUtils.showShortToast(getContext(), R.string.common_edt_input_file_name_hint);
                        return;
                    }
                    File saveFile = RecordFileUtils.createExportFile(MApp.getInstance(),
                            System.currentTimeMillis(), fieldName);
                    logMessage("handleSave target file : " + saveFile.getPath());
                    // The dialog also stays open for a name whose file cannot be created, so the
                    // user can pick another.
                    if (!FileUtils.isFileCreatable(saveFile)) {
                        logMessage("handleSave create file failed");
                        ToastUtils.showShortToast(getContext(), R.string.common_edt_input_file_name_illegal_hint);
                        return;
                    }
                    // Closed only after both checks pass; the write then runs on the io scheduler
                    // and its result is handled on the main thread.
                    dialog.dismiss();
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    addDisposable(Single.<File>create(
                                    emitter -> {
                                        // 异步写文件
                                        FileOutputStream fos = new FileOutputStream(saveFile);
                                        try {
                                            // getBytes uses the platform default charset; the
                                            // stream is closed in finally even if building or
                                            // writing throws, and the throw reaches the error
                                            // handler below.
                                            fos.write(RecordFileUtils.buildExportText(MApp.getInstance(),
                                                    transResults).getBytes());
                                        } finally {
                                            fos.close();
                                        }
                                        emitter.onSuccess(saveFile);
                                    })
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(file -> {
                                logMessage("handleSave save success");
                                binding.loadingLayout.setVisibility(View.GONE);
                                // The counter grows only after a successful write, so a failed
                                // save offers the same hint next time.
                                int fn = SPUtils.getInt(MApp.getInstance(), "PREF_VOICE_TRANS_FILE_NAME_COUNT", 1);
                                SPUtils.putInt(MApp.getInstance(), "PREF_VOICE_TRANS_FILE_NAME_COUNT", fn + 1);
                                ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.common_save_success);
                                shareFile(file);
                            }, throwable -> {
                                logMessage("handleSave save file failed : " + LogUtils.getCause(throwable));
                                binding.loadingLayout.setVisibility(View.GONE);
                                ToastUtils.showLongToast(BaseApp.getAppContext(), R.string.common_save_fail);
                            }));
                }).show();
    }

    private void shareFile(File file) {
        // The authority has to match the app's FileProvider declaration; from API 24 a content Uri
        // is shared, older versions get a plain file Uri.
        String auth = MApp.getInstance().getPackageName() + ".fileprovider";
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(MApp.getInstance(), auth, file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent e_intent = new Intent(Intent.ACTION_SEND);
        e_intent.setType("application/octet-stream");
        // If the chooser cannot be started, the intent is sent again with a mailto data Uri and
        // the same stream, and a second failure is not caught here.
        try {
            e_intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(e_intent, "VoiceTrans_" + binding.titleText.getText()));
        } catch (Exception e) {
            e_intent.setData(Uri.parse("mailto:"));
            e_intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(e_intent, "VoiceTrans_" + binding.titleText.getText()));
        }
    }

    private void confirmClear() {
        // Confirmation is asked only when there is something to clear.
        if (getActivity() == null || transResults.size() <= 0) return;
        new SimpleMsgDialog(getActivity())
                .setMessage(R.string.common_clear_hint)
                .setNegativeButton(R.string.common_cancel,
                        (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> {
                    // Storage is cleared first and the list emptied only after that succeeds, so a
                    // failure leaves the rows shown and logs the cause.
                    addDisposable(TransResultBean
                            .clear()
                            .subscribe(deleted -> {
                                // The size is read before clearing because notifyItemRangeRemoved
                                // needs the old count.
                                int size = transResults.size();
                                transResults.clear();
                                adapter.notifyItemRangeRemoved(0, size);
                            }, throwable -> {
                                throwable.printStackTrace();
                                logMessage("clear error : " + LogUtils.getCause(throwable));
                            }));
                    dialog.dismiss();
                }).show();
    }

    /**
     * Sets the flag and swaps both title icons: select-all and delete in select mode, save and
     * clear-all otherwise. Leaving clears the selection and rebinds every row so the ticks hide.
     */
    private void updateSelectMode(boolean init) {
        isSelectMode = init;
        binding.titleLeftIcon.setImageResource(isSelectMode ? R.mipmap.record_history_select_all : R.mipmap.common_save);
        binding.titleRightIcon.setImageResource(isSelectMode ? R.mipmap.delete : R.mipmap.common_clear_all);
        if (!isSelectMode) {
            selectedResults.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void deleteSelected() {
        // Dropping the flag at once means row taps no longer toggle selection while the delete
        // runs.
        isSelectMode = false;
        binding.loadingLayout.setVisibility(View.VISIBLE);
        addDisposable(Single.<Boolean>create(emitter -> {
                    // Each chosen record is deleted on the io scheduler; the in-memory list
                    // changes only after all deletes return.
                    for (TransResultBean selected : selectedResults) {
                        selected.delete();
                    }
                    emitter.onSuccess(true);
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // removeAll must run before updateSelectMode, which empties selectedResults
                    // and rebinds every row.
                    transResults.removeAll(selectedResults);
                    binding.loadingLayout.setVisibility(View.GONE);
                    updateSelectMode(false);
                }, throwable -> {
                    // On failure transResults is left as it was, and select mode still ends.
                    binding.loadingLayout.setVisibility(View.GONE);
                    updateSelectMode(false);
                }));
    }


    /**
     * The source language is read first because the target lookup also receives it; both names are
     * then shown on the two labels.
     */
    public void refreshLanguageLabels() {
        origLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(origLangPrefKey);
        transLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(transLangPrefKey, origLanguage);
        binding.leftLangText.setText(origLanguage.resIdDesc);
        binding.rightLangText.setText(transLanguage.resIdDesc);
        // The missing-TTS toast appears only while the fragment is visible.
        if (userVisible) {
            String ttsTip = "";
            // Example: if both languages lack TTS the toast reads "Source. Target. <error>"; if
            // only one does, it names that language followed by the error.
            if (Language.isTtsUnsupported(transLanguage)) {
                ttsTip = MApp.getInstance().getResources().getString(transLanguage.resIdDesc) + ". " +
                        MApp.getInstance().getResources().getString(EngError.ERR_TTS_NOT_SUPPORT.errorMsgRes);
            }
            if (Language.isTtsUnsupported(origLanguage)) {
                if (Language.isTtsUnsupported(transLanguage)) {
                    ttsTip = MApp.getInstance().getResources().getString(origLanguage.resIdDesc) + ". " + ttsTip;
                } else {
                    ttsTip = MApp.getInstance().getResources().getString(origLanguage.resIdDesc) + ". " +
                            MApp.getInstance().getResources().getString(EngError.ERR_TTS_NOT_SUPPORT.errorMsgRes);
                }
            }
            if (!TextUtils.isEmpty(ttsTip)) {
                ToastUtils.showShortToast(MApp.getInstance(), ttsTip);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancellations and empty results are ignored; otherwise both extras
        // replace the stored pair before the labels refresh.
        if (requestCode == requestCodeLanguage && resultCode == Activity.RESULT_OK && data != null) {
            PolicyManager.from(MApp.getInstance())
                    .setCustomLanguage(origLangPrefKey, (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));
            PolicyManager.from(MApp.getInstance())
                    .setCustomLanguage(transLangPrefKey, (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE"));
            refreshLanguageLabels();
        }
    }


    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Device callbacks are held only while visible; hiding unregisters them, and release
        // unregisters them again.
        if (visible) {
            // A selection left from an earlier visit is dropped when the fragment shows again.
            if (isSelectMode) updateSelectMode(false);
            MApp.getDeviceDelegate().registerDeviceStateCallback(deviceStateCallback);
            MApp.getDeviceDelegate().registerDeviceLoginStateCallback(loginStateCallback);
            // Only the first time the fragment is shown does the list jump to its newest row;
            // later shows keep the scroll position.
            if (!isDeviceUiInitialized) {
                scrollToBottom();
                isDeviceUiInitialized = true;
            }
            return;
        }
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
        MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginStateCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        logMessage("onStart");
        // isStarted feeds canStartVoice, so the hardware key starts nothing while the fragment is
        // stopped.
        isStarted = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
        logMessage("onStop");
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPictureMode) {
        super.onPictureInPictureModeChanged(inPictureInPictureMode);
        logMessage("onPictureInPictureModeChanged: " + inPictureInPictureMode);
        // Also read by canStartVoice, so the hardware key is ignored in picture-in-picture mode.
        this.inPictureInPicture = inPictureInPictureMode;
    }

    @Override
    public void release() {
        // Undoes the receiver from registerReceivers and the callbacks registered in
        // onVisibleChanged.
        super.release();
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
        MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginStateCallback);
        ReceiverCompat.unregisterReceiver(getContext(), localeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connect banner shows whenever the device is not ready; the login and device
        // callbacks keep it up to date after this.
        if (MApp.getDeviceDelegate().isDeviceReady()) {
            binding.connectStateLayout.setVisibility(View.GONE);
        } else {
            binding.connectStateLayout.setVisibility(View.VISIBLE);
        }
        // The font size may have changed elsewhere, so it is reloaded and every row rebound with
        // it.
        fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void registerReceivers() {
        super.registerReceivers();
        // Listens for the display-locale-change broadcast, which localeReceiver handles.
        ReceiverCompat.registerReceiver(getContext(), localeReceiver, "link.zhidou.free.talk.ui.fragment." +
                "HomeBltTransFragment.ACTION_DISPLAY_LOCALE_CHANGED");
    }

    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The SysLocale extra is applied to this fragment's resources before the strings
                // are set again; any error is only printed.
                SysLocale sysLocale = (SysLocale) intent.getSerializableExtra("SysLocale");
                SysLocale.setResourceToLocale(getContext(), sysLocale);
                binding.titleText.setText(R.string.activity_main_voice_trans);
                binding.connectInfoText.setText(R.string.device_not_connected);
                binding.connectText.setText(R.string.device_connecte);
                binding.sttNotSupportText.setText(R.string.translate_language_stt_unsupport);
                refreshLanguageLabels();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final String fileNameCountPrefKey = "PREF_VOICE_TRANS_FILE_NAME_COUNT";

    /**
     * Current source and target languages, refreshed by refreshLanguageLabels; they set the speech
     * direction and which side a new result goes to.
     */
    private Language origLanguage;
    private Language transLanguage;
    /**
     * True between a tap that starts toggle-mode listening and the tap that stops it.
     */
    private boolean isVoiceActive = false;
    /**
     * Set after the first scroll to the bottom in onVisibleChanged, so that scroll happens once.
     */
    private boolean isDeviceUiInitialized = false;
    /**
     * While true, row taps toggle selectedResults instead of speaking, and back leaves this mode.
     */
    private boolean isSelectMode = false;
    private boolean isStarted = false;
    /**
     * Row text size in sp, read by ResultViewHolder.bind on every bind.
     */
    private int fontSize = 18;
    private boolean inPictureInPicture; // 是否处于画中画模式
    /**
     * Rows shown by ResultAdapter, oldest first; selectedResults holds a subset of these same
     * objects.
     */
    private final List<TransResultBean> transResults = new ArrayList<>();
    private final List<TransResultBean> selectedResults = new ArrayList<>();

    /**
     * Draws transResults; isLeft2Right picks view type 0 with the left layout or type 1 with the
     * right layout.
     */
    public class ResultAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {
        /**
         * Built once with the default locale at construction, so a later locale change does not
         * alter the time format.
         */
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

        @Override
        public int getItemViewType(int position) {
            return transResults.get(position).isLeft2Right ? 0 : 1;
        }

        @androidx.annotation.NonNull
        @Override
        public ResultViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new ResultViewHolder(inflater.inflate(R.layout.item_trans_left_result, parent, false));
            }
            return new ResultViewHolder(inflater.inflate(R.layout.item_trans_right_result, parent, false));
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull ResultViewHolder holder, int position) {
            holder.bind(transResults.get(position));
        }

        @Override
        public int getItemCount() {
            return transResults.size();
        }

        /**
         * Keeps the record it last bound so taps and the popup options act on that record.
         */
        public class ResultViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            ItemTransResultBinding itemBinding;
            private TransResultBean transResult;

            public ResultViewHolder(@androidx.annotation.NonNull View itemView) {
                super(itemView);
                itemBinding = ItemTransResultBinding.bind(itemView);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            void bind(TransResultBean result) {
                transResult = result;
                itemBinding.origText.setText(result.origText);
                itemBinding.transText.setText(transResult.transText);
                // fontSize is read on each bind. Changes reach existing rows only when the adapter
                // is notified, as onResume does after reloading the preference.
                itemBinding.origText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                itemBinding.transText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                itemBinding.timeText.setText(dateFormat.format(new Date(transResult.createTime)));
                // Ticks reflect selectedResults only in select mode; the icon is hidden otherwise.
                if (isSelectMode) {
                    itemBinding.selectIcon.setVisibility(View.VISIBLE);
                    itemBinding.selectIcon.setSelected(selectedResults.contains(transResult));
                } else {
                    itemBinding.selectIcon.setVisibility(View.GONE);
                }
            }

            /**
             * Removing the last selected row ends select mode, which also rebinds every row.
             */
            private void toggleSelection() {
                if (selectedResults.contains(transResult)) {
                    selectedResults.remove(transResult);
                    itemBinding.selectIcon.setSelected(false);
                    if (selectedResults.size() <= 0) updateSelectMode(false);
                } else {
                    selectedResults.add(transResult);
                    itemBinding.selectIcon.setSelected(true);
                }
            }

            @Override
            public void onClick(View v) {
                // In select mode a tap only toggles this row.
                if (isSelectMode) {
                    toggleSelection();
                    return;
                }
                // 点击后朗读
                if (MApp.getDeviceDelegate().isDeviceConnected()) {
                    // Speech runs only while a device is connected, using the record's target
                    // language and translated text.
                    Translator.from(MApp.getInstance())
                            .startTts(OnlineCredentialProvider.get(), transResult.transLanguage(),
                                    false, transResult.transText, null);
                }
            }

            @Override
            public boolean onLongClick(View view) {
                // No popup in select mode, but the long press is still consumed.
                if (isSelectMode) return true;
                new ItemOptPopup(getContext())
                        .setText(R.string.copy, R.string.edit, R.string.clear)
                        .setOnOptBtnClickListener(new ItemOptPopup.OnOptBtnClickListener() {
                            @Override
                            public void onOpt1BtnClick(ItemOptPopup popup) {
                                // Copies the original and translated text on two lines.
                                ClipboardUtils.copyText(String.format(Locale.getDefault(), "%s\n%s",
                                        transResult.origText, transResult.transText), 0);
                                ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.copy_success);
                            }

                            @Override
                            public void onOpt2BtnClick(ItemOptPopup popup) {
                                // Enters select mode with this row already chosen, then rebinds
                                // every row to show the tick icons.
                                isSelectMode = true;
                                updateSelectMode(true);
                                toggleSelection();
                                notifyItemRangeChanged(0, transResults.size());
                            }

                            @Override
                            public void onOpt3BtnClick(ItemOptPopup popup) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage(R.string.clear_confirm)
                                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                            // The clear option replaces the selection with every
                                            // row and reuses deleteSelected, so it removes the
                                            // whole history, not only this row.
                                            selectedResults.clear();
                                            selectedResults.addAll(transResults);
                                            deleteSelected();
                                        })
                                        .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        }).show(itemBinding.root, binding.contentList);
                return true;
            }
        }
    }

    /**
     * Saves the record, appends it as the newest row and animates to it; example: with 5 rows it
     * lands at index 5.
     */
    private void addTransResult(Language origLang, Language transLang, String origText, String transText, boolean isLeft2Right) {
        TransResultBean transResult = new TransResultBean(System.currentTimeMillis(), origLang, transLang, origText, transText, isLeft2Right);
        logMessage("addTransResult " + transResult);
        transResult.save();
        transResults.add(transResult);
        adapter.notifyItemInserted(transResults.size() - 1);
        binding.contentList.smoothScrollToPosition(transResults.size() - 1);
    }

    private boolean canStartVoice() {
        // Hardware-key listening needs the fragment visible, started, out of picture-in-picture,
        // with views bound and the auto recognition channel.
        return userVisible && isStarted && !inPictureInPicture
                && binding != null && isAutoLangReco();
    }

    /**
     * False with no connected device; otherwise true only when the device's channel is
     * CHANNEL_AUTO_LANG_RECO.
     */
    private boolean isAutoLangReco() {
        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        if (device == null) return false;
        String deviceId = DeviceIdUtils.getDeviceId(device.getAddress());
        String pid = DeviceTokenManager.getInstance(MApp.getInstance())
                .getChannel("talkie", deviceId);
        return DeviceConsts.CHANNEL_AUTO_LANG_RECO.equals(pid);
    }

    private final OnDeviceLoginStateCallback loginStateCallback = new OnDeviceLoginStateCallback() {
        @Override
        public void onDeviceLoginStart() {
            binding.connectStateLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceLoginSuccess(String deviceId, BluetoothDevice device, DeviceLoginResp resp) {
            binding.connectStateLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceLoginFailed(Throwable error) {
            // Login failure turns the banner into an unauthorized message and the connect button
            // into retry, which runs the connect branch of onClick.
            binding.connectInfoText.setText(R.string.common_unauthorized);
            binding.connectStateLayout.setVisibility(View.VISIBLE);
            binding.connectText.setText(R.string.common_retry);
        }
    };

    private final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {
        @Override
        public void onDeviceConnected(String address, BluetoothDevice device) {
            binding.connectStateLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceDisConnected() {
            binding.connectStateLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDeviceNotFound() {
            binding.connectStateLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDeviceMessage(byte[] data) {
        }

        // Unlike the touch paths, both languages go in as one array and the target argument is
        // null.
        @Override
        public boolean onDeviceKeyDown(int keyCode) {
            if (canStartVoice()) {
                binding.micView.setBackgroundResource(R.mipmap.fragment_voice_trans_mic_left_p);
                binding.micView.setVisibility(View.VISIBLE);
                Translator.from(MApp.getInstance())
                        .startVoiceTranslate(
                                OnlineCredentialProvider.get(),
                                new Language[]{origLanguage, transLanguage},
                                null, false, true, true, null,
                                translateCallback, SttEngine.Mode.HUMAN_CONTROL);
                // Returning true marks the key as handled; when listening can't start, the mic
                // overlay is hidden in auto mode and false is returned.
                return true;
            }
            if (binding != null && isAutoLangReco())
                binding.micView.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onDeviceKeyUp(int keyCode) {
            // Releasing the key stops listening under the same conditions that allowed it to
            // start.
            if (canStartVoice()) {
                binding.micView.setVisibility(View.GONE);
                Translator.from(MApp.getInstance()).stopListening();
                return true;
            }
            if (binding != null && isAutoLangReco())
                binding.micView.setVisibility(View.GONE);
            return false;
        }
    };

    private final Translator.OnTranslateCallback
            translateCallback = new Translator.OnTranslateCallback() {
        @Override
        public void onTranslateStatus(EngError engError, int statusCode, SttResult sttResult, TransResult transResult, TtsResult ttsResult, OcrResult ocrResult) {
            // ERR_STOP_ALL and status 30040 end the callback silently; any other error shows a
            // toast but still falls through to the status check.
            if (!EngError.ERR_NONE.equals(engError)) {
                if (EngError.ERR_STOP_ALL.equals(engError) || statusCode == 30040) {
                    return;
                }
                ToastUtils.showShortToast(MApp.getInstance(), engError.errorMsgRes);
            }
            // Status 20020 is the only one that records a row; it goes on the left when its source
            // language equals origLanguage.
            if (statusCode == 20020) {
                addTransResult(transResult.langOrig,
                        transResult.langTrans,
                        transResult.orig, transResult.result, transResult.langOrig.equals(origLanguage));
            }
        }
    };

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment.
     */
    public VoiceTransFragment() {
    }

}
