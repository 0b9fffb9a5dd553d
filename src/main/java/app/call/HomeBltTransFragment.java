/*
 * Drives the screen for translating with a connected Bluetooth device. It shows the connection
 * state, the language pair, a set of switches whose values persist in DeviceConsts.BltTransConsts,
 * and an edit box that holds the text and its results. Three paths feed results into the shared
 * lastResult. Device callbacks register only while the screen is visible, the translate button
 * sends the edit text from origLang to transLang, and clipboard text is translated the other way,
 * from transLang to origLang, on resume or connect. The language pair lives under two
 * PolicyManager keys, and loadLanguagePrefs must run after every change to them. Choosing a
 * display locale applies it, then broadcasts DISPLAY_LOCALE_CHANGED_ACTION so localeReceiver
 * relabels the views.
 */
package app.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BaseFragment;
import app.call2.ClipboardUtils;
import app.call2.DeviceIdUtils;
import app.devicetoken.DeviceTokenManager;
import app.ui.MessageListener;
import app.ui.ToastUtils;
import app.ui.binding.HomeBltTransBinding;

import java.util.ArrayList;
import java.util.Locale;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.BasePipActivity;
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
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;
import link.zhidou.zdlibrary.locale.SysLocale;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdwidget.popup.SimpleListDialog;

/**
 * Every switch and button routes to this class, so onCheckedChanged and onClick work out which
 * view fired by comparing it to the binding's views.
 */
public class HomeBltTransFragment extends BaseFragment implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String START_ACTION = "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_START_ACTION";
    public static final String STOP_ACTION = "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_STOP_ACTION";
    /**
     * Sent by the locale branch of onClick. localeReceiver, registered for the fragment's whole
     * lifetime in initViews, reapplies the locale carried in the "SysLocale" extra and relabels
     * the views.
     */
    public static final String DISPLAY_LOCALE_CHANGED_ACTION = "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_DISPLAY_LOCALE_CHANGED";
    /**
     * Static, so it is shared by every instance in the process. clearClipboardOnFirstOpen sets it
     * to false the first time it runs with a context and a clipboard service. Text already on the
     * clipboard when the screen first appears is therefore wiped rather than translated.
     */
    public static boolean firstOpen = true;

    public HomeBltTransBinding binding;
    /**
     * Filled only by loadLanguagePrefs, so they stay null until initViews calls it. Every
     * translate, swap and language-picker path reads them.
     */
    public Language origLang, transLang;
    /**
     * Created lazily by recordTransResult and then refreshed in place, so one object is reused.
     * The clear button resets it, and speakTranslation reads its target language and text.
     */
    public TransResultBean lastResult;
    /**
     * Captured once from the default locale in initViews. The switch locale is kept different from
     * it.
     */
    public SysLocale systemLocale;

    public HomeBltTransFragment() {
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The binding must exist before initViews runs, because every later method reads views
        // through it.
        binding = HomeBltTransBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews(View contentView) {
        // Translation-only display makes no sense with translation off, so the persisted flag is
        // cleared before the switches read their saved values. onCheckedChanged keeps the same
        // rule when the translate switch is turned off.
        if (!DeviceConsts.BltTransConsts.isEnableTrans(MApp.getInstance()) && DeviceConsts.BltTransConsts.isEnableShowTransOnly(MApp.getInstance())) {
            DeviceConsts.BltTransConsts.setEnableShowTransOnly(MApp.getInstance(), false);
        }

        // Registered here and unregistered only in onRelease, unlike settingsReceiver, which is
        // registered only while the fragment is visible.
        ReceiverCompat.registerReceiver(getContext(), localeReceiver,
                DISPLAY_LOCALE_CHANGED_ACTION);
        // The pref key "FONT_SIZE" is read with a default of 18 sp. The same read is repeated on
        // resume, on string refresh and on clipboard display, so the size follows changes made
        // elsewhere.
        fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
        binding.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

        binding.debugKeyView.setVisibility(DeviceInfos.isDebug() ? View.VISIBLE : View.GONE);
        // The picture-in-picture switch is shown only on API 26 and above, where the platform
        // supports that mode.
        binding.pipSwitch.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? View.VISIBLE : View.GONE);

        // init
        binding.transSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableTrans(MApp.getInstance()));
        binding.transOnlySwitch.setChecked(DeviceConsts.BltTransConsts.isEnableShowTransOnly(MApp.getInstance()));
        binding.transOnlySwitch.setVisibility(DeviceConsts.BltTransConsts.isEnableTrans(MApp.getInstance()) ? View.VISIBLE : View.GONE);
        binding.ttsSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableTts(MApp.getInstance()));
        binding.floatSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableShowFloat(MApp.getInstance()));
        binding.pipSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableShowPip(MApp.getInstance()));
        binding.cropSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableShowCrop(MApp.getInstance()));
        // Each action button follows its switch, so with TTS off the speak button stays disabled
        // until ttsSwitch is checked.
        binding.ttsButton.setEnabled(binding.ttsSwitch.isChecked());
        binding.transButton.setEnabled(binding.transSwitch.isChecked());
        binding.contentEdit.requestFocus();

        //init display locale switch
        systemLocale = SysLocale.from(Locale.getDefault());
        // The two locale labels must differ. If the stored switch locale equals the system locale,
        // it flips between en and zh and is saved. For example, system en with stored en becomes
        // zh, and system zh with stored zh becomes en.
        SysLocale displayLocale = DeviceConsts.BltTransConsts.getSwitchDisplayLocale(MApp.getInstance());
        if (systemLocale == displayLocale) {
            displayLocale = (displayLocale == SysLocale.en ? SysLocale.zh : SysLocale.en);
            DeviceConsts.BltTransConsts.setSwitchDisplayLocale(MApp.getInstance(), displayLocale);
        }
        binding.systemLocaleText.setText(systemLocale.displayName);
        binding.switchLocaleText.setText(displayLocale.displayName);
        // Highlights whichever label matches the locale the resources currently use. If neither
        // matches, neither label is selected.
        binding.systemLocaleText.setSelected(systemLocale == SysLocale.getResourceLocale(getContext()));
        binding.switchLocaleText.setSelected(displayLocale == SysLocale.getResourceLocale(getContext()));
        // For this one translator channel, the whole display-locale switcher is hidden: both
        // labels, the divider and the more button.
        if ("google".equals(DeviceInfos.getTranslatorChannel(MApp.getInstance()))) {
            binding.systemLocaleText.setVisibility(View.GONE);
            binding.switchLocaleText.setVisibility(View.GONE);
            binding.localeDivider.setVisibility(View.GONE);
            binding.localeMoreButton.setVisibility(View.GONE);
        }

        // setup listeners
        binding.debugKeyView.setOnTouchListener(new DebugKeyTouchListener());
        // Listeners are attached only after the setChecked calls above. Restoring saved values
        // therefore does not fire onCheckedChanged, rewrite prefs or open permission dialogs.
        binding.transSwitch.setOnCheckedChangeListener(this);
        binding.transOnlySwitch.setOnCheckedChangeListener(this);
        binding.ttsSwitch.setOnCheckedChangeListener(this);
        binding.floatSwitch.setOnCheckedChangeListener(this);
        binding.pipSwitch.setOnCheckedChangeListener(this);
        binding.cropSwitch.setOnCheckedChangeListener(this);

        binding.origLangText.setOnClickListener(this);
        binding.transLangText.setOnClickListener(this);
        binding.swapButton.setOnClickListener(this);
        binding.connectText.setOnClickListener(this);
        binding.ttsButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.transButton.setOnClickListener(this);
        binding.copyButton.setOnClickListener(this);
        binding.systemLocaleText.setOnClickListener(this);
        binding.switchLocaleText.setOnClickListener(this);
        binding.localeMoreButton.setOnClickListener(this);

        // Order matters here. loadLanguagePrefs sets the languages and may disable TTS first. The
        // float and PiP helpers then re-run their enable logic, which can show a permission dialog
        // when a saved flag is on but the permission is gone.
        loadLanguagePrefs();
        restoreFloatSwitch();
        applyPipState();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            // The three device callbacks and the settings receiver are attached only while the
            // fragment is visible and detached when it hides. Results and key events that arrive
            // while it is hidden are never seen here.
            MApp.getDeviceDelegate().registerDeviceStateCallback(deviceCallback);
            MApp.getDeviceDelegate().registerDeviceTransCallback(translateCallback);
            MApp.getDeviceDelegate().registerDeviceLoginStateCallback(loginCallback);
            // Calls the receiver directly with a null intent, so the switches sync to the stored
            // settings at once, before any broadcast arrives.
            settingsReceiver.onReceive(MApp.getInstance(), null);
            ReceiverCompat.registerReceiver(MApp.getInstance(), settingsReceiver,
                    "ACTION_BLT_TRANS_SETTINGS");
        } else {
            MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceCallback);
            MApp.getDeviceDelegate().unRegisterDeviceTransCallback(translateCallback);
            MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginCallback);
            ReceiverCompat.unregisterReceiver(MApp.getInstance(), settingsReceiver);
        }
    }

    @Override
    public void onDeviceChannelChanged() {
        // Returns early without touching languages when no device is connected or no channel is
        // stored for its id.
        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        if (device == null) {
            return;
        }
        String id = DeviceIdUtils.getDeviceId(device.getAddress());
        String channel = DeviceTokenManager.getInstance(MApp.getInstance())
                .getChannel("talkie", id);
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        // The CHANNEL_UG channel pins the pair to zh_CN then ug_CN and makes ug the switch locale.
        // Any other channel drops both custom languages back to the PolicyManager defaults.
        if (DeviceConsts.CHANNEL_UG.equals(channel)) {
            PolicyManager.from(MApp.getInstance()).setCustomLanguage("PREF_BLT_ORIG_LANG", Language.zh_CN);
            PolicyManager.from(MApp.getInstance()).setCustomLanguage("PREF_BLT_TRANS_LANG", Language.ug_CN);
            DeviceConsts.BltTransConsts.setSwitchDisplayLocale(MApp.getInstance(), SysLocale.ug);

            binding.switchLocaleText.setText(
                    DeviceConsts.BltTransConsts.getSwitchDisplayLocale(MApp.getInstance()).displayName);
        } else {
            PolicyManager.from(MApp.getInstance()).resetCustomLanguage("PREF_BLT_ORIG_LANG");
            PolicyManager.from(MApp.getInstance()).resetCustomLanguage("PREF_BLT_TRANS_LANG");
        }
        // Reloads so the labels and TTS enablement reflect whichever branch ran.
        loadLanguagePrefs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the overlay permission each resume, since the user may have revoked it in
        // system settings while away.
        restoreFloatSwitch();
        // Clipboard text is translated only when the device is ready. Otherwise the clipboard is
        // only cleared on the very first open, so nothing is translated without a device.
        if (MApp.getDeviceDelegate().isDeviceReady()) {
            binding.deviceStateLayout.setVisibility(View.GONE);
            postClipboardCheck();
        } else {
            binding.deviceStateLayout.setVisibility(View.VISIBLE);
            // Posted to the edit box's queue so it runs after the resume work finishes, on the
            // view's thread.
            binding.contentEdit.post(() -> this.clearClipboardOnFirstOpen());
        }


        fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
        binding.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // Assumes the host is MainActivity. Focus goes to the edit box only when this screen's tab
        // is the selected one.
        if (((MainActivity) getActivity()).isFirstTabSelected()) {
            binding.contentEdit.requestFocus();
        }
    }

    @Override
    public void refreshStrings() {
        // Runs after a locale change. Language names and static texts are re-read from resources,
        // and the connection banner text is reset to its not-connected wording.
        loadLanguagePrefs();
        binding.deviceStateText.setText(R.string.device_not_connected);
        binding.connectText.setText(R.string.device_connecte);
        binding.contentEdit.setHint(R.string.home_edit_hint);
        fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
        binding.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.transSwitch.setText(R.string.home_translate);
        binding.ttsSwitch.setText(R.string.home_tts);
        binding.transOnlySwitch.setText(R.string.home_show_trans_only);
        binding.floatSwitch.setText(R.string.home_show_float);
        binding.pipSwitch.setText(R.string.home_show_pip);
        binding.cropSwitch.setText(R.string.home_show_crop);

        binding.titleText.setText(R.string.activity_main_blt_trans);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // Repeats the visibility teardown, so callbacks are removed even if the fragment is
        // released while still visible. It also drops localeReceiver, which lives for the
        // fragment's whole lifetime.
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceCallback);
        MApp.getDeviceDelegate().unRegisterDeviceTransCallback(translateCallback);
        MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginCallback);
        ReceiverCompat.unregisterReceiver(MApp.getInstance(), settingsReceiver);
        ReceiverCompat.unregisterReceiver(getContext(), localeReceiver);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns both languages, which are stored as a pair and then reloaded so
        // labels and TTS state update together.
        if (requestCode == requestLanguageSelect
                && resultCode == Activity.RESULT_OK
                && data != null) {
            PolicyManager.from(MApp.getInstance())
                    .setCustomLanguage("PREF_BLT_ORIG_LANG",
                            (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));
            PolicyManager.from(MApp.getInstance()).setCustomLanguage("PREF_BLT_TRANS_LANG",
                    (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE"));
            loadLanguagePrefs();
        } else if (requestCode == requestFloatPermission) {
            // When the user comes back from the overlay settings screen for the float window, the
            // permission is checked again. If it was granted, the flag is saved and
            // restoreFloatSwitch runs its saving branch, which also turns PiP off. If not,
            // unchecking the switch fires onCheckedChanged, which saves false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && Settings.canDrawOverlays(MApp.getInstance())) {
                DeviceConsts.BltTransConsts.setEnableShowFloat(MApp.getInstance(), true);
                restoreFloatSwitch();
            } else {
                binding.floatSwitch.setChecked(false);
            }
        } else if (requestCode == requestCropPermission) {
            // Cropping needs two grants in a row. The overlay permission (code 4082) is checked
            // first, then the screen-capture consent screen is started with code 4083.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && Settings.canDrawOverlays(MApp.getInstance())) {
                MediaProjectionManager mediaProjectionManager =
                        (MediaProjectionManager) MApp.getInstance()
                                .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                Intent intent = mediaProjectionManager.createScreenCaptureIntent();
                startActivityForResult(intent, requestScreenCapture);
            } else {
                binding.cropSwitch.setChecked(false);
            }
        } else if (requestCode == requestScreenCapture) {
            // Crop is saved as enabled only with the consent result code and data, which are
            // handed over for later capture. A refusal unchecks the switch.
            if (resultCode == Activity.RESULT_OK && data != null) {
                DeviceConsts.BltTransConsts.setEnableShowCrop(MApp.getInstance(), true, resultCode, data);
            } else {
                binding.cropSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton == binding.transSwitch) {
            DeviceConsts.BltTransConsts.setEnableTrans(MApp.getInstance(), isChecked);
            // Turning translation off also turns translation-only off. The setChecked(false) below
            // fires this method again for transOnlySwitch, which saves false a second time.
            if (!isChecked) {
                DeviceConsts.BltTransConsts.setEnableShowTransOnly(MApp.getInstance(), false);
                binding.transOnlySwitch.setChecked(false);
            }
            binding.transOnlySwitch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.transButton.setEnabled(isChecked);
        } else if (compoundButton == binding.transOnlySwitch) {
            DeviceConsts.BltTransConsts.setEnableShowTransOnly(MApp.getInstance(), isChecked);
        } else if (compoundButton == binding.floatSwitch) {
            setFloatEnabled(isChecked);
        } else if (compoundButton == binding.pipSwitch) {
            setPipEnabled(isChecked);
        } else if (compoundButton == binding.cropSwitch) {
            setCropEnabled(isChecked);
        } else if (compoundButton == binding.ttsSwitch) {
            DeviceConsts.BltTransConsts.setEnableTts(MApp.getInstance(), isChecked);
            binding.ttsButton.setEnabled(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // The link has two jobs, chosen by the banner text. While it shows the not-connected
        // string, it opens Bluetooth settings, but only after MainActivity grants its permissions.
        // For any other banner text, such as the unauthorized text after a failed login, it
        // retries the device login.
        if (binding.connectText == v) {
            if (binding.deviceStateText.getText().toString().equals(getString(R.string.device_not_connected))) {
                if (getActivity() == null || !((MainActivity) getActivity()).requestMainPermissions()) {
                    return;
                }
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            } else {
                MApp.getDeviceDelegate().startDeviceLogin();
            }
        } else if (binding.origLangText == v || binding.transLangText == v) {
            // Both pickers need a connected device with a stored channel, otherwise the tap does
            // nothing. The same list is offered for both sides, and the tab index is 0 for the
            // source label and 1 for the target.
            ArrayList<Language> list = new ArrayList<>();
            BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
            if (device == null) {
                return;
            }
            String id = DeviceIdUtils.getDeviceId(device.getAddress());
            String channel = DeviceTokenManager.getInstance(MApp.getInstance())
                    .getChannel("talkie", id);
            if (TextUtils.isEmpty(channel)) {
                return;
            }
            // The CHANNEL_UG channel gets a fixed four-language list. Every other channel gets the
            // engine's supported voice languages with ug_CN removed.
            if (DeviceConsts.CHANNEL_UG.equals(channel)) {
                list.add(Language.zh_CN);
                list.add(Language.ug_CN);
                list.add(Language.kk_KZ);
                list.add(Language.en_US);
            } else {
                list.addAll(PolicyManager.from(MApp.getInstance()).getSupportedVoiceTransLanguages());
                list.remove(Language.ug_CN);
            }
            LanguageSelectActivity.launchFromFragment(this, requestLanguageSelect,
                    (binding.origLangText == v ? 0 : 1), origLang, transLang,
                    list, list);
        } else if (binding.swapButton == v) {
            // The swap writes both keys crosswise and then reloads, so a target that has no TTS
            // can disable TTS right after the swap.
            PolicyManager.from(MApp.getInstance()).setCustomLanguage("PREF_BLT_ORIG_LANG", transLang);
            PolicyManager.from(MApp.getInstance()).setCustomLanguage("PREF_BLT_TRANS_LANG", origLang);
            loadLanguagePrefs();
        } else if (binding.ttsButton == v) {
            if (DeviceConsts.BltTransConsts.isEnableTts(MApp.getInstance())) {
                speakTranslation();
            }
        } else if (binding.clearButton == v) {
            // The reset keeps the same lastResult object, so speakTranslation sees no valid result
            // until a new one is recorded.
            binding.contentEdit.setText("");
            if (lastResult != null) {
                lastResult.reset();
            }
        } else if (binding.copyButton == v && !TextUtils.isEmpty(binding.contentEdit.getText())) {
            ClipboardUtils.copyText(binding.contentEdit.getText().toString(), 0);
            ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.copy_success);
        } else if (binding.transButton == v
                && !TextUtils.isEmpty(binding.contentEdit.getText())
                && MApp.getDeviceDelegate().isDeviceConnected()) {
            String transText = binding.contentEdit.getText().toString();
            // the text already shows the last result
            if (lastResult != null && transText.equals(lastResult.transText + " (" + lastResult.origText + ") ")) {
                return;
            }

            // Normalizes whitespace before sending: runs of tabs or carriage returns become one
            // space, runs of newlines become one period, repeated spaces collapse, and the ends
            // are trimmed. For example, "a\n\nb  c\t" becomes "a.b c".
            transText = transText.replaceAll("\t+", " ")
                    .replaceAll("\r+", " ")
                    .replaceAll("\n+", ".")
                    .replaceAll(" {2,}", " ")
                    .trim();
            // Forward direction, from origLang to transLang. Speech output follows the saved TTS
            // flag, and the result comes back through onTranslatedResult.
            Translator.from(MApp.getInstance()).startTrans(OnlineCredentialProvider.get(),
                    origLang, transLang, false,
                    DeviceConsts.BltTransConsts.isEnableTts(MApp.getInstance()), transText,
                    (error, subStatusCode, sttResult, transResult, ttsResult, ocrResult) -> {
                        onTranslatedResult(error, subStatusCode,
                                sttResult, transResult, ttsResult,
                                ocrResult);
                    });
        } else if (binding.systemLocaleText == v || binding.switchLocaleText == v) {
            // The tapped label decides the locale: the system locale, or the stored switch locale.
            // The choice is applied to resources, the tapped label is highlighted, the host
            // relabels its tabs, and a broadcast tells localeReceiver to relabel this screen.
            SysLocale targetLocale;
            if (binding.systemLocaleText == v) {
                targetLocale = systemLocale;
            } else {
                targetLocale = DeviceConsts.BltTransConsts.getSwitchDisplayLocale(MApp.getInstance());
            }
            SysLocale.setResourceToLocale(getContext(), targetLocale);

            binding.systemLocaleText.setSelected(binding.systemLocaleText == v);
            binding.switchLocaleText.setSelected(binding.switchLocaleText == v);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).updateLabels();
                Intent localeIntent = new Intent(DISPLAY_LOCALE_CHANGED_ACTION);
                localeIntent.putExtra("SysLocale", targetLocale);
                getActivity().sendBroadcast(localeIntent);
            }
        } else if (binding.localeMoreButton == v) {
            if (getContext() == null) {
                return;
            }
            // Lists twelve locales with the current switch locale marked selected. The system
            // locale is removed from the list, so the switch locale can never be set equal to it,
            // which keeps the rule set up in initViews.
            SysLocale displayLocale = DeviceConsts.BltTransConsts.getSwitchDisplayLocale(MApp.getInstance());
            SimpleListDialog.Entry[] entries = {new SimpleListDialog.Entry(SysLocale.zh.displayName,
                    SysLocale.zh,
                    displayLocale == SysLocale.zh),
                    new SimpleListDialog.Entry(SysLocale.zh_TW.displayName,
                            SysLocale.zh_TW,
                            displayLocale == SysLocale.zh_TW),
                    new SimpleListDialog.Entry(SysLocale.en.displayName,
                            SysLocale.en,
                            displayLocale == SysLocale.en),
                    new SimpleListDialog.Entry(SysLocale.ja.displayName,
                            SysLocale.ja,
                            displayLocale == SysLocale.ja),
                    new SimpleListDialog.Entry(SysLocale.ko.displayName,
                            SysLocale.ko,
                            displayLocale == SysLocale.ko),
                    new SimpleListDialog.Entry(SysLocale.fr.displayName,
                            SysLocale.fr,
                            displayLocale == SysLocale.fr),
                    new SimpleListDialog.Entry(SysLocale.de.displayName,
                            SysLocale.de,
                            displayLocale == SysLocale.de),
                    new SimpleListDialog.Entry(SysLocale.es.displayName,
                            SysLocale.es,
                            displayLocale == SysLocale.es),
                    new SimpleListDialog.Entry(SysLocale.ru.displayName,
                            SysLocale.ru,
                            displayLocale == SysLocale.ru),
                    new SimpleListDialog.Entry(SysLocale.ar.displayName,
                            SysLocale.ar,
                            displayLocale == SysLocale.ar),
                    new SimpleListDialog.Entry(SysLocale.vi.displayName,
                            SysLocale.vi,
                            displayLocale == SysLocale.vi),
                    new SimpleListDialog.Entry(SysLocale.ug.displayName,
                            SysLocale.ug,
                            displayLocale == SysLocale.ug),
            };
            // A pick goes to onDisplayLocaleSelected, which ignores the entry that is already
            // selected.
            SimpleListDialog dialog = new SimpleListDialog(getContext());
            dialog.setMessage(entries)
                    .removeMessage(new SimpleListDialog.Entry(systemLocale.displayName, systemLocale))
                    .setItemClickListener(this::onDisplayLocaleSelected).show();
        }
    }

    /**
     * Kept here because onTranslatedResult reapplies the last value read without reading the pref
     * again.
     */
    public int fontSize = 18;
    /**
     * The request codes tell onActivityResult's branches apart, so they must stay distinct. 4082
     * leads to 4083 in the crop flow.
     */
    public final int requestFloatPermission = 4081;
    public final int requestCropPermission = 4082;
    public final int requestScreenCapture = 4083;
    public final int requestLanguageSelect = 241;
    public final int hideMessageWhat = 1;
    /**
     * A fallback timer. If the device's key-up never arrives, the listening indicator hides itself
     * 60000 ms after key-down.
     */
    public final Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == hideMessageWhat) {
                binding.listeningView.setVisibility(View.GONE);
            }
            return true;
        }
    });

    public final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The locale comes from the intent's "SysLocale" extra, the same one the locale
                // branch of onClick writes.
                SysLocale appCodeLocale = (SysLocale) intent.getSerializableExtra("SysLocale");
                SysLocale.setResourceToLocale(getContext(), appCodeLocale);

                // The banner is always reset to the not-connected wording, even if it was showing
                // the unauthorized text.
                binding.deviceStateText.setText(getString(R.string.device_not_connected));
                binding.connectText.setText(getString(R.string.device_connecte));
                binding.contentEdit.setHint(getString(R.string.home_edit_hint));
                binding.transSwitch.setText(getString(R.string.home_translate));
                binding.ttsSwitch.setText(getString(R.string.home_tts));
                binding.transOnlySwitch.setText(getString(R.string.home_show_trans_only));
                binding.floatSwitch.setText(getString(R.string.home_show_float));
                binding.pipSwitch.setText(getString(R.string.home_show_pip));
                binding.cropSwitch.setText(getString(R.string.home_show_crop));
                binding.titleText.setText(R.string.activity_main_blt_trans);
                loadLanguagePrefs();
            } catch (Exception eNow) {
                eNow.printStackTrace();
            }


        }
    };

    /**
     * Login start and success both hide the banner. Only a failure shows it again.
     */
    public final OnDeviceLoginStateCallback loginCallback = new OnDeviceLoginStateCallback() {
        @Override
        public void onDeviceLoginStart() {
            binding.deviceStateLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceLoginFailed(Throwable e) {
            // The banner shows the unauthorized text with a retry label. Because the banner no
            // longer shows the not-connected string, onClick sends the next tap to
            // startDeviceLogin.
            binding.deviceStateText.setText(R.string.common_unauthorized);
            binding.deviceStateLayout.setVisibility(View.VISIBLE);
            binding.connectText.setText(R.string.common_retry);
        }

        @Override
        public void onDeviceLoginSuccess(String updateId, BluetoothDevice device, DeviceLoginResp respInfo) {
            binding.deviceStateLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Connection events toggle the banner. Key events drive the listening indicator. Raw device
     * messages are ignored.
     */
    public final OnDeviceStateCallback deviceCallback = new OnDeviceStateCallback() {

        @Override
        public void onDeviceConnected(String statusAction, BluetoothDevice device) {
            binding.deviceStateLayout.setVisibility(View.GONE);
            // Connecting also translates any waiting clipboard text, the same as a resume with the
            // device ready.
            postClipboardCheck();
            binding.contentEdit.requestFocus();
        }

        @Override
        public void onDeviceDisConnected() {
            binding.deviceStateText.setText(R.string.device_not_connected);
            binding.deviceStateLayout.setVisibility(View.VISIBLE);
            binding.connectText.setText(R.string.device_connecte);
        }

        @Override
        public void onDeviceNotFound() {
            binding.deviceStateText.setText(R.string.device_not_connected);
            binding.deviceStateLayout.setVisibility(View.VISIBLE);
            binding.connectText.setText(R.string.device_connecte);
        }

        @Override
        public boolean onDeviceKeyDown(int keyCode) {
            // Without the host's permissions, the key press is dropped before touching the UI.
            // Every path returns false, so the press is never reported as consumed.
            if (getActivity() != null && !((MainActivity) getActivity()).requestMainPermissions()) {
                return false;
            }
            binding.contentEdit.setText("");
            // The in-screen indicator is shown only when the floating window is off, and it
            // auto-hides after one minute unless key-up comes first.
            if (!DeviceConsts.BltTransConsts.isEnableShowFloat(MApp.getInstance())) {
                binding.listeningView.setVisibility(View.VISIBLE);
                hideHandler.sendEmptyMessageDelayed(hideMessageWhat, 1000 * 60);
            }

            return false;
        }

        @Override
        public boolean onDeviceKeyUp(int keyCode) {
            binding.listeningView.setVisibility(View.GONE);
            // Cancels the pending auto-hide, so a stale timer cannot hide an indicator shown by a
            // later press.
            hideHandler.removeMessages(hideMessageWhat);
            return false;
        }

        @Override
        public void onDeviceMessage(byte[] data) {
        }

    };

    /**
     * Device results are recorded only, never written into the edit box. With translation off,
     * sub-status 10050 records the recognized text as both source and result in origLang, so
     * speaking it later uses the source language. Sub-status 20020 records the translated pair.
     */
    public final Translator.OnTranslateCallback translateCallback = (error, subStatusCode, sttResult, transResult, ttsResult, ocrResult) -> {
        if (subStatusCode == 10050 && (!DeviceConsts.BltTransConsts.isEnableTrans(MApp.getInstance()))) {
            recordTransResult(origLang, origLang, sttResult.result, sttResult.result, true);
        } else if (subStatusCode == 20020) {
            recordTransResult(origLang, transLang, transResult.orig, transResult.result, true);
        }
    };

    /**
     * Re-syncs every switch from the stored settings. Each setChecked fires onCheckedChanged,
     * which writes the same values back, and for float or PiP it repeats the permission checks.
     * The crop switch is only ever unchecked here, and only when the intent comes from the crop
     * feature and crop is now off.
     */
    public final BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.transSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableTrans(MApp.getInstance()));
            binding.transOnlySwitch.setChecked(DeviceConsts.BltTransConsts.isEnableShowTransOnly(MApp.getInstance()));
            binding.transOnlySwitch.setVisibility(DeviceConsts.BltTransConsts.isEnableTrans(MApp.getInstance()) ? View.VISIBLE : View.GONE);
            binding.ttsSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableTts(MApp.getInstance()));
            binding.floatSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableShowFloat(MApp.getInstance()));
            binding.pipSwitch.setChecked(DeviceConsts.BltTransConsts.isEnableShowPip(MApp.getInstance()));
            if (DeviceConsts.BltTransConsts.isIntentFromShowCrop(intent)
                    && !DeviceConsts.BltTransConsts.isEnableShowCrop(MApp.getInstance())) {
                binding.cropSwitch.setChecked(false);
            }
        }
    };

    /**
     * Reads both languages and updates their labels. The second read also passes origLang to
     * PolicyManager. A target without TTS forces TTS off in prefs and disables its controls, with
     * a toast only while the fragment is visible.
     */
    public void loadLanguagePrefs() {
        origLang = PolicyManager.from(MApp.getInstance()).getCustomLanguage("PREF_BLT_ORIG_LANG");
        transLang = PolicyManager.from(MApp.getInstance()).getCustomLanguage("PREF_BLT_TRANS_LANG", origLang);
        binding.origLangText.setText(origLang.resIdDesc);
        binding.transLangText.setText(transLang.resIdDesc);
        if (Language.isTtsUnsupported(transLang)) {
            if (userVisible) {
                ToastUtils.showShortToast(MApp.getInstance(), MApp.getInstance().getResources().getString(transLang.resIdDesc)
                        + " "
                        + MApp.getInstance().getResources().getString(EngError.ERR_TTS_NOT_SUPPORT.errorMsgRes));
            }
            DeviceConsts.BltTransConsts.setEnableTts(MApp.getInstance(), false);
            binding.ttsSwitch.setEnabled(false);
            binding.ttsButton.setEnabled(false);
        } else {
            // With TTS support, the switch is usable again, but the speak button is enabled only
            // if the switch is still checked. A target that earlier forced TTS off leaves the
            // button disabled until the user re-checks the switch.
            binding.ttsSwitch.setEnabled(true);
            binding.ttsButton.setEnabled(binding.ttsSwitch.isChecked());
        }
    }

    private void onTranslatedResult(EngError error, int subStatusCode, SttResult sttResult, TransResult transResult,
                                    TtsResult ttsResult, OcrResult ocrResult) {
        // Only sub-status 20020 changes anything. The box shows "result (source) ", which the
        // translate button's repeat guard recognizes, and the pair is recorded in the forward
        // direction with in set to true.
        if (subStatusCode == 20020) {
            String transText = transResult.result + " (" + transResult.orig + ") ";
            binding.contentEdit.setText(transText);
            binding.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            recordTransResult(origLang, transLang, transResult.orig, transResult.result, true);
        }
    }

    /**
     * Handles clipboard translations, which run from transLang to origLang. The pair is therefore
     * recorded with the languages swapped and in set to false.
     */
    private void onReverseTranslated(EngError error, int subStatusCode, SttResult sttResult, TransResult transResult,
                                     TtsResult ttsResult, OcrResult ocrResult) {
        if (subStatusCode == 20020) {
            String transText = transResult.result + " (" + transResult.orig + ") ";
            binding.contentEdit.setText(transText);
            binding.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            recordTransResult(transLang, origLang, transResult.orig, transResult.result, false);
        }
    }

    /**
     * The first call creates the bean with the current time. Later calls refresh it in place, so
     * the creation time is kept and only one result exists at a time.
     */
    public final void recordTransResult(Language origLang, Language transLang,
                                        String origText, String transText, boolean in) {
        if (lastResult == null) {
            lastResult = new TransResultBean(System.currentTimeMillis(), origLang, transLang,
                    origText, transText, in);
        } else {
            lastResult.refresh(origLang, transLang, origText, transText, in);
        }
    }

    public final void postClipboardCheck() {
        // Deferred to the edit box's queue so the clipboard is read after the current callback or
        // resume returns.
        binding.contentEdit.post(this::transClipboardText);
    }

    public final void transClipboardText() {
        if (getContext() == null || getActivity() == null) {
            return;
        } else if (clearClipboardOnFirstOpen()) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }

        ClipData clipData = clipboard.getPrimaryClip();
        ClipDescription clipDescription = clipboard.getPrimaryClipDescription();

        // Logs the item count, the first item's text and the label before any filtering.
        logMessage("HomeBltTransFragment.transClip clipDataCount="
                + (clipData == null ? 0 : clipData.getItemCount())
                + ", clipData[0]="
                + (clipData == null || clipData.getItemCount() <= 0 ? "" : clipData.getItemAt(0).coerceToText(getContext()))
                + ", clipDescription.label="
                + (clipDescription == null ? "" : clipDescription.getLabel())
        );
        if (clipData == null || clipDescription == null) {
            return;
        }

        // Concatenating with an empty string turns a null label into the text "null" rather than
        // throwing, so the equals check below stays null-safe.
        String label = "" + clipDescription.getLabel();
        String transText = "";
        if (clipData.getItemCount() > 0) {
            transText += clipData.getItemAt(0).coerceToText(getContext());
        }
        // The same normalization as the translate button, so both paths send text in one shape.
        transText = transText
                .replaceAll("\t+", " ")
                .replaceAll("\r+", " ")
                .replaceAll("\n+", ".")
                .replaceAll(" {2,}", " ")
                .trim();

        logMessage("start trans clip content : " + transText);
        // 清粘贴板数据
        if (!TextUtils.isEmpty(transText)) {
            // The clipboard is emptied as soon as it holds text, before the label and link checks.
            // Skipped content is consumed too, and is not picked up again on the next resume.
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }

        // Skips clips with this fixed label, clips with no text after normalization, and clips
        // containing a fixed share-invite link.
        if (label.equals("FreeTalkTranslation")) {
            return;
        } else if (TextUtils.isEmpty(transText)) {
            return;
        } else if (transText.contains("https://share.example/invite/index.html")) {
            //忽略分享链接
            return;
        }

        // translation switched off: only show the copied text
        if (!DeviceConsts.BltTransConsts.isEnableTrans(MApp.getInstance())) {
            // With translation off, the copied text is only displayed. The font size is read again
            // here, unlike the translating path below, which reuses the cached value.
            binding.contentEdit.setText(transText);
            fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
            binding.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            return;
        }

        binding.contentEdit.setText(transText);
        binding.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // Reverse direction, from transLang to origLang, so its result is recorded by
        // onReverseTranslated.
        Translator.from(MApp.getInstance()).startTrans(OnlineCredentialProvider.get(),
                transLang, origLang, false,
                DeviceConsts.BltTransConsts.isEnableTts(MApp.getInstance()), transText,
                (error, subStatusCode, sttResult, transResult, ttsResult, ocrResult) -> {
                    onReverseTranslated(error, subStatusCode,
                            sttResult, transResult, ttsResult,
                            ocrResult);
                });
        // The host must implement MessageListener. It is sent message 2 after the translation
        // starts.
        if (getActivity() != null) ((MessageListener) getActivity()).onMessage(2, null);
    }

    /**
     * Returns true only on the single run where firstOpen is still set and a context and clipboard
     * service exist. It returns true even if nothing was cleared, so callers skip translation on
     * that run. The clipboard is replaced with empty plain text only when its first item has text.
     */
    public final boolean clearClipboardOnFirstOpen() {
        if (getContext() == null || !firstOpen) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        ClipData clipData = clipboard.getPrimaryClip();
        String transText = null;
        if (clipData != null) {
            transText = "";
            if (clipData.getItemCount() > 0) {
                transText += clipData.getItemAt(0).coerceToText(getContext());
            }
        }
        firstOpen = false;
        if (!TextUtils.isEmpty(transText)) {
            // 清粘贴板数据
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }
        logMessage("HomeBltTransFragment first open clear ClipBoard");
        return true;
    }

    /**
     * Enabling crop on API 23+ without overlay permission shows a dialog. OK opens overlay
     * settings with code 4082, and cancel unchecks the switch. With the permission, or on older
     * APIs, screen-capture consent is requested at once. Unchecking saves crop off with result
     * code 0 and no data.
     */
    public final void setCropEnabled(boolean isChecked) {
        if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(MApp.getInstance())) {
            new AlertDialog.Builder(getContext())
                    .setTitle(" ")
                    .setIcon(R.mipmap.ic_launcher)
                    .setMessage(R.string.home_float_permission_needed)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + MApp.getInstance().getPackageName()));
                        HomeBltTransFragment.this.startActivityForResult(intent, requestCropPermission);
                        dialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        binding.cropSwitch.setChecked(false);
                        dialog.dismiss();
                    })
                    .show();
        } else if (isChecked) {
            MediaProjectionManager mediaProjectionManager =
                    (MediaProjectionManager) MApp.getInstance()
                            .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent intent = mediaProjectionManager.createScreenCaptureIntent();
            startActivityForResult(intent, requestScreenCapture);
        } else {
            DeviceConsts.BltTransConsts.setEnableShowCrop(MApp.getInstance(), false, 0, null);
        }
    }

    public final void restoreFloatSwitch() {
        // Routes the stored flag through setFloatEnabled, so a flag saved as on while the
        // permission is missing shows the permission dialog instead of silently staying on.
        boolean checked = DeviceConsts.BltTransConsts.isEnableShowFloat(MApp.getInstance());
        setFloatEnabled(checked);
    }

    /**
     * While the permission is missing, nothing is saved. The flag is written only after a grant,
     * in onActivityResult. Float and PiP exclude each other: enabling float saves PiP as off,
     * though pipSwitch itself is not updated here.
     */
    public final void setFloatEnabled(boolean isChecked) {
        if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(MApp.getInstance())) {
            new AlertDialog.Builder(getContext())
                    .setTitle(" ")
                    .setIcon(R.mipmap.ic_launcher)
                    .setMessage(R.string.home_float_permission_needed)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + MApp.getInstance().getPackageName()));
                        HomeBltTransFragment.this.startActivityForResult(intent, requestFloatPermission);
                        dialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        binding.floatSwitch.setChecked(false);
                        dialog.dismiss();
                    })
                    .show();
        } else {
            DeviceConsts.BltTransConsts.setEnableShowFloat(MApp.getInstance(), isChecked);
            if (isChecked) {
                DeviceConsts.BltTransConsts.setEnableShowPip(MApp.getInstance(), false);
            }
        }
    }

    /**
     * Reads the font pref, applies it to the language labels, switches, locale labels and banner
     * texts, then sends the "FONT_SCALE" event through the base class.
     */
    private void applyFontSize() {
        fontSize = SPUtils.getInt(getActivity(), "FONT_SIZE", 18);
        binding.origLangText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.transLangText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.transSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.ttsSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.transOnlySwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.floatSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.pipSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.cropSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.systemLocaleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.switchLocaleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.deviceStateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.connectText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        sendEvent("FONT_SCALE");
    }

    public final void setPipEnabled(boolean isChecked) {
        // When PiP is unsupported, the switch is unchecked and a dialog offers this app's details
        // page in system settings. The method returns before saving, so the stored flag keeps its
        // earlier value.
        if (isChecked && !BasePipActivity.isPipSupported(getContext())) {
            binding.pipSwitch.setChecked(false);
            new AlertDialog.Builder(getContext())
                    .setTitle(" ")
                    .setIcon(R.mipmap.ic_launcher)
                    .setMessage(R.string.home_pip_permission_needed)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        Intent settingInt = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", MApp.getInstance().getPackageName(), null));
                        HomeBltTransFragment.this.startActivity(settingInt);
                        dialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        binding.pipSwitch.setChecked(false);
                        dialog.dismiss();
                    })
                    .show();
            return;
        }
        // Enabling PiP calls setFloatEnabled(false), which saves float as off. This mirrors the
        // rule in setFloatEnabled.
        DeviceConsts.BltTransConsts.setEnableShowPip(MApp.getInstance(), isChecked);
        if (isChecked) {
            setFloatEnabled(false);
        }
    }

    private void applyPipState() {
        // Applies the stored flag through setPipEnabled, so a device that no longer supports PiP
        // gets the dialog.
        boolean enabled = DeviceConsts.BltTransConsts.isEnableShowPip(MApp.getInstance());
        setPipEnabled(enabled);
    }

    /**
     * Requires a connected device. Speech uses the target language and text of lastResult, not
     * whatever is in the box.
     */
    public final void speakTranslation() {
        if (!MApp.getDeviceDelegate().isDeviceConnected()) {
            return;
        }
        // without a valid result, speak the text in the edit box as is
        if (lastResult == null || !lastResult.isValid()) {
            if (binding.contentEdit.getText() == null || TextUtils.isEmpty(binding.contentEdit.getText())) {
                return;
            }
            // Records the box text as both source and result in origLang, so lastResult is
            // non-null and is read aloud in the source language.
            recordTransResult(origLang, origLang, binding.contentEdit.getText().toString(),
                    binding.contentEdit.getText().toString(), true);
        }

        // The fourth argument null passes no result listener.
        Translator.from(BaseApp.getAppContext())
                .startTts(OnlineCredentialProvider.get(), lastResult.transLanguage(), false,
                        lastResult.transText, null);

    }

    /**
     * Picking the locale already chosen does nothing. Otherwise the new switch locale is stored
     * and labelled, and then the switch label's click path runs. That path applies the locale,
     * refreshes the labels and broadcasts the change.
     */
    private void onDisplayLocaleSelected(int pos, SimpleListDialog.Entry entry) {
        if (entry.selected) {
            return;
        }

        DeviceConsts.BltTransConsts.setSwitchDisplayLocale(getContext(), (SysLocale) entry.feedbackObj);

        binding.switchLocaleText.setText(entry.displayText);

        binding.switchLocaleText.performClick();
    }

    /**
     * A debug-only button that imitates the device key. Press and release are broadcast as
     * separate key-down and key-up actions, and every touch event is consumed.
     */
    public static final class DebugKeyTouchListener implements View.OnTouchListener {
        public long lastDownTime = 0;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            Intent intent;
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // lastDownTime is zero only between presses, so repeated down events within
                    // one press broadcast key-down once.
                    if (lastDownTime == 0) {
                        lastDownTime = System.currentTimeMillis();
                        intent = new Intent("link.zhidou.free.talk.DeviceCtrlService.DEBUG_RECEIVER_KEY_DOWN");
                        BaseApp.getAppContext().sendBroadcast(intent);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // a short press also counts as a click
                    if (System.currentTimeMillis() - lastDownTime < 200) {
                        view.performClick();
                    }

                    intent = new Intent("link.zhidou.free.talk.DeviceCtrlService.DEBUG_RECEIVER_KEY_UP");
                    BaseApp.getAppContext().sendBroadcast(intent);
                    // Resetting to zero lets the next press send its key-down broadcast.
                    lastDownTime = 0;
                    break;
            }
            return true;
        }
    }
}
