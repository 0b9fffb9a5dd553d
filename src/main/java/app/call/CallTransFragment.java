/*
 * Runs the call setup screen: it shows our language and the other party's language, lets the user
 * choose video or voice mode, starts an outgoing call or opens the join screen, and shows a banner
 * while the device is not connected or not logged in. Language choices are stored in PolicyManager
 * under the two VOICE_*_LANG_PREF_KEY keys. refreshLanguages reads them back into the labels, and
 * a language message from the peer in the current room overwrites the right-hand one. The RTM,
 * device-state and login listeners are attached only while the screen is visible. The locale
 * receiver lives from initViews until onDestroyView.
 */
package app.call;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import app.call2.AppConstants;
import app.call2.RtmManager;

import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;

import androidx.annotation.Nullable;

import java.util.Locale;

import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.RtmMsg;
import link.zhidou.free.talk.ble.OnDeviceLoginStateCallback;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ui.activity.CallHistoryActivity;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.call.CallRoomActivity;
import link.zhidou.free.talk.ui.activity.call.JoinCallActivity;
import link.zhidou.free.talk.ui.activity.call.VideoCallActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.SupportedLanguage;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.locale.SysLocale;
import link.zhidou.zdlibrary.log.LogUtils;

import app.ui.ToastUtils;

import app.ui.BaseFragment;

import app.ui.binding.VideoCallBinding;

public class CallTransFragment extends BaseFragment implements View.OnClickListener {
    public final static String TAG = "t0";
    private Language leftLanguage;// 我们的语言
    private Language rightLanguage;// 对方语言

    public static final String ORIG_LANG_PREF_KEY = "PREF_CONVERT_ORIG_LANG";
    public static final String TRANS_LANG_PREF_KEY = "PREF_CONVERT_TRANS_LANG";

    /**
     * Keys for the two persisted call languages. The picker result writes both, and a peer
     * language message also writes the right key.
     */
    public final static String VOICE_LEFT_LANG_PREF_KEY = "PREF_KEY_VOICE_TRANS_LANG_LEFT";
    public final static String VOICE_RIGHT_LANG_PREF_KEY = "PREF_KEY_VOICE_TRANS_LANG_RIGHT";
    /**
     * Matched in onActivityResult to pick out the language picker's result. The value fits in the
     * lower 16 bits, which fragment request codes must do.
     */
    private final int LANGUAGE_REQUEST_CODE = 0xFFF1;

    private CallRoomInfo callRoomInfo;
    /**
     * Advanced by 1000 on each CallTimerHandler tick, so it counts whole seconds in milliseconds.
     */
    private long elapsedMillis = 0;// 记录通话时间
    private long startTimeMillis = 0;
    private Handler handler;
    int userRingVolume = 0;//用户铃声音量
    int userMusicVolume = 0;//用户媒体音量
    private VideoCallBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Every other method dereferences binding, so none of them may run before this.
        binding = VideoCallBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Chooses which activity btInvite opens and is passed to JoinCallActivity. It starts true to
     * match the video button being the selected one.
     */
    private boolean videoMode = true;
    /**
     * Texts set from resources keep the old locale's strings, so after applying the broadcast
     * locale each static label is set again. Any exception, such as a missing extra or languages
     * not yet loaded, is printed and the rest of the texts are skipped.
     */
    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                SysLocale option = (SysLocale) intent.getSerializableExtra("SysLocale");
                SysLocale.setResourceToLocale(getContext(),option);
                binding.tvOurTitle.setText(R.string.calls_our_language);
                binding.tvOtherTitle.setText(R.string.calls_language_of_the_other_party);
                binding.tvVideoCall.setText(R.string.calls_video_call);
                binding.tvVoiceCall.setText(R.string.calls_voice_call);
                binding.tvVoiceCall.setText(R.string.calls_voice_call);
                binding.btInvite.setText(R.string.calls_invite_friends_to_call);
                binding.tvRoomNumberAdded.setText(R.string.calls_join_the_call);
                binding.tvTitle.setText(R.string.calls_video_call);
                // The language labels are also resolved again through the new locale from the
                // stored resource ids.
                binding.tvOurLanguage.setText(leftLanguage.resIdDesc);
                binding.tvTheOtherSide.setText(rightLanguage.resIdDesc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onFirstShow() {

    }
    /**
     * Becoming visible attaches all three listeners, and hiding detaches them, so hidden screens
     * get no room, device or login callbacks.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            RtmManager.getInstance().addListener(rtmMessageListener);
            MApp.getDeviceDelegate().registerDeviceStateCallback(deviceStateCallback);
            MApp.getDeviceDelegate().registerDeviceLoginStateCallback(loginStateCallback);
        } else {
            MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
            MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginStateCallback);
            RtmManager.getInstance().removeListener(rtmMessageListener);
        }
    }

    /**
     * Detaches the same three listeners as hiding does, so a paused but still visible screen gets
     * no callbacks either.
     */
    @Override
    public void onPauseView() {
        super.onPauseView();
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
        MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(loginStateCallback);
        RtmManager.getInstance().removeListener(rtmMessageListener);
    }

    @Override
    public void onStopView() {
        RtmManager.getInstance().removeListener(rtmMessageListener);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initViews.
        super.onDestroyView();
        ReceiverCompat.unregisterReceiver(getContext(), localeReceiver);
    }

    @Override
    public void onResetView() {
        refreshLanguages();
        binding.tvTitle.setText(R.string.calls_video_call);
        binding.tvConnectInfo.setText(R.string.device_not_connected);
        binding.tvConnect.setText(R.string.device_connecte);
    }

    @Override
    public void refreshDeviceStatus() {
        super.refreshDeviceStatus();
        // The banner is shown exactly when the device is not ready.
        if (MApp.getDeviceDelegate().isDeviceReady()) {
            binding.clytConnectState.setVisibility(View.GONE);
        } else {
            binding.clytConnectState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(View view) {
        // Timer messages run on the main thread. CallTimerHandler uses this field to reschedule
        // itself, so it must be set before any timer message is sent.
        handler = new Handler(Looper.getMainLooper(), new CallTimerHandler());
        binding.llOurLanguage.setOnClickListener(this);
        binding.llTheOtherSide.setOnClickListener(this);
        binding.ivHistory.setOnClickListener(this);
        binding.btVideo.setOnClickListener(this);
        binding.btVoice.setOnClickListener(this);
        binding.btInvite.setOnClickListener(this);
        binding.tvRoomNumberAdded.setOnClickListener(this);
        binding.tvConnect.setOnClickListener(this);
        boolean supportOffline = MApp.getDeviceDelegate().isDeviceReady();
        binding.clytConnectState.setVisibility(supportOffline ? View.GONE : View.VISIBLE);

        refreshLanguages();
        // Listens for the display-locale broadcast handled by localeReceiver, until onDestroyView.
        ReceiverCompat.registerReceiver(getContext(), localeReceiver,
                "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_DISPLAY_LOCALE_CHANGED");
    }

    /**
     * Message code used for timer ticks, so pending ticks can be removed before a new one is
     * queued.
     */
    private final int timerMessageWhat = 1;

    private void disableRingAndMusic() {
        AudioManager audioManager = null;
        audioManager = (AudioManager) MApp.getInstance().getSystemService(Context.AUDIO_SERVICE);
        userRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        userMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        logMessage("disableRing mUserRingVolume=" + userRingVolume + ", mUserMusicVolume=" + userMusicVolume);
        setStreamVolumes(audioManager, 0, 0);
        logMessage("disableRing after disabled ring=" + audioManager.getStreamVolume(AudioManager.STREAM_RING) + ", music=" + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Each stream is set in its own try block, so a failure on one does not skip the other. An
     * example is the SecurityException Android may throw for ring volume under Do Not Disturb.
     * Flag 0 shows no volume UI.
     */
    private void setStreamVolumes(AudioManager audioManager, int ringVol, int musicVol) {
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVol, 0);
        } catch (Exception e) {
            logMessage("setStreamVolume STREAM_MUSIC failed : " + LogUtils.getCause(e));
        }
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_RING, ringVol, 0);
        } catch (Exception e) {
            logMessage("setStreamVolume STREAM_RING failed : " + LogUtils.getCause(e));
        }
    }

    /**
     * 格式化通话时长
     *
     */
    private void updateCallTimer() {
        // Example: 125000 ms gives 125 s, m = 2 and s = 5, which formats to "02:05".
        int totalTss = (int) (elapsedMillis / 1000);
        int m = totalTss / 60;
        int s = totalTss % 60;
        // Minutes below 100 are zero-padded to two digits. From 100 on they print in full: 6000000
        // ms gives m = 100, s = 0 and "100:00".
        String format = m < 100 ? "%02d:%02d" : "%d:%02d";
        String time = String.format(Locale.getDefault(), format, m, s);
    }

    public void refreshLanguages() {
        leftLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(VOICE_LEFT_LANG_PREF_KEY);
        // leftLanguage is passed as the second argument here, so it has to be loaded first.
        rightLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(VOICE_RIGHT_LANG_PREF_KEY, leftLanguage);
        binding.tvOurLanguage.setText(leftLanguage.resIdDesc);
        binding.tvTheOtherSide.setText(rightLanguage.resIdDesc);
    }

    @Override
    public void onClick(View v) {
        // Every branch below needs a host activity for launching or for the permission check.
        if (getActivity() == null) return;
        if (binding.ivHistory == v) {
            CallHistoryActivity.start(getContext());
        } else if (binding.tvConnect == v) {
            if (getActivity() != null) {
                // Opens the system Bluetooth settings only when requestMainPermissions returns
                // true; otherwise the tap does nothing. This cast requires the host to be
                // MainActivity.
                if (((MainActivity) getActivity()).requestMainPermissions()) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                    return;
                }
            }
        } else if (binding.llOurLanguage == v) {
            // The third argument selects the side being edited: 0 for ours, 1 for the other
            // party's. Both candidate lists come from the same supported set. The result returns
            // through onActivityResult.
            LanguageSelectActivity.launchFromFragment(this, LANGUAGE_REQUEST_CODE, 0, leftLanguage, rightLanguage, SupportedLanguage.supportsToLanguage(SupportedLanguage.getSupports("A6")), SupportedLanguage.supportsToLanguage(SupportedLanguage.getSupports("A6")));
        } else if (binding.llTheOtherSide == v) {
            LanguageSelectActivity.launchFromFragment(this, LANGUAGE_REQUEST_CODE, 1, leftLanguage, rightLanguage, SupportedLanguage.supportsToLanguage(SupportedLanguage.getSupports("A6")), SupportedLanguage.supportsToLanguage(SupportedLanguage.getSupports("A6")));
        } else if (binding.btVideo == v) {
            // The two buttons work as a pair: the tapped one gets the "on" icon and the other gets
            // "off".
            binding.btVideo.setBackgroundResource(R.mipmap.icon_call_on_red);
            binding.btVoice.setBackgroundResource(R.mipmap.icon_call_off_red);
            videoMode = true;
        } else if (binding.btVoice == v) {
            binding.btVideo.setBackgroundResource(R.mipmap.icon_call_off_red);
            binding.btVoice.setBackgroundResource(R.mipmap.icon_call_on_red);
            videoMode = false;
        } else if (binding.btInvite == v) {
            // Inviting needs a ready device and a logged-in RTM session. Without them it returns
            // silently. Without call availability it shows the recharge toast instead.
            if (!MApp.getDeviceDelegate().isDeviceReady() || !RtmManager.getInstance().isLoggedIn()) {
                return;
            }
            if (!RtmManager.getInstance().isCallAvailable()) {
                ToastUtils.showShortToast(getContext(), R.string.recharge_please);
                return;
            }
            if (videoMode) {
                // Room number and RTC token both come from the RTM session.
                VideoCallActivity.launch(getContext(), RtmManager.getInstance().getRoomNo(), RtmManager.getInstance().getRtcToken(), true);
            } else {
                CallRoomActivity.start5(getContext(), RtmManager.getInstance().getRoomNo(), RtmManager.getInstance().getRtcToken(), true);
            }
        } else if (binding.tvRoomNumberAdded == v) {
            // Joining checks only the device connection, not the RTM login that inviting requires.
            if (!MApp.getDeviceDelegate().isDeviceConnected()) {
                return;
            }
            if (!RtmManager.getInstance().isCallAvailable()) {
                ToastUtils.showShortToast(getContext(), R.string.recharge_please);
                return;
            }
            JoinCallActivity.start(getContext(), videoMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and empty results.
        if (requestCode != LANGUAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null)
            return;

        // Both sides are stored from the picker result, then read back by refreshLanguages to
        // update the labels.
        PolicyManager.from(MApp.getInstance()).setCustomLanguage(VOICE_LEFT_LANG_PREF_KEY, (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));
        PolicyManager.from(MApp.getInstance()).setCustomLanguage(VOICE_RIGHT_LANG_PREF_KEY, (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE"));
        refreshLanguages();
    }

    /**
     * Drops any pending tick first so only one stays queued. It formats the time before adding the
     * second, so the first tick shows 00:00. After three ticks elapsedMillis is 3000.
     */
    private class CallTimerHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeMessages(timerMessageWhat);
            updateCallTimer();
            elapsedMillis +=  1000;
            handler.sendEmptyMessageDelayed(timerMessageWhat, 1000);
            return true;
        }
    }
    private final RtmManager.RtmListener rtmMessageListener = new RtmManager.RtmListener() {
        @Override
        public void onMessageEvent(MessageEvent event) {}

        @Override
        public void onPresenceEvent(PresenceEvent event) {}

        @Override
        public void onRoomMessage(String roomId , RtmMsg message) {
            // Messages for any room other than the current RTM room are ignored.
            if (!roomId.equalsIgnoreCase(RtmManager.getInstance().getRoomNo())) {
                return;
            }

            // For language messages, the code's hyphens become underscores before lookup, so
            // "en-US" is looked up as "en_US".
            if (AppConstants.languageKey.equalsIgnoreCase(message.getType())) {
                Language language = Language.from(message.getLanguageCode().replace("-","_"));
                // View.post runs the label change and the preference write on the UI thread,
                // whatever thread delivers the message.
                binding.tvOtherTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvTheOtherSide.setText(getString(language.resIdDesc));
                        // Stored under the right-side key, so a later refreshLanguages keeps the
                        // peer's language.
                        PolicyManager.from(MApp.getInstance()).setCustomLanguage(VOICE_RIGHT_LANG_PREF_KEY,language);
                    }
                });
            }
        }
    };

    /**
     * The banner hides when login starts or succeeds. A failure shows it again with unauthorized
     * and retry texts, while tapping tvConnect still leads to the Bluetooth settings path.
     */
    private final OnDeviceLoginStateCallback loginStateCallback = new OnDeviceLoginStateCallback() {

        @Override
        public void onDeviceLoginStart() {
            binding.clytConnectState.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceLoginFailed(Throwable tr) {
            binding.tvConnectInfo.setText(R.string.common_unauthorized);
            binding.clytConnectState.setVisibility(View.VISIBLE);
            binding.tvConnect.setText(R.string.common_retry);
        }

        @Override
        public void onDeviceLoginSuccess(String deviceName, BluetoothDevice device, DeviceLoginResp loginInfo) {
            binding.clytConnectState.setVisibility(View.GONE);
            LogUtils.d(TAG, loginInfo.toString());
        }
    };

    /**
     * Connecting hides the banner. Disconnection and not finding the device both restore the
     * not-connected banner texts that onResetView sets and make the banner visible.
     */
    private final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {

        @Override
        public void onDeviceConnected(String deviceName, BluetoothDevice device) {
            binding.clytConnectState.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceDisConnected() {
            binding.tvConnectInfo.setText(R.string.device_not_connected);
            binding.clytConnectState.setVisibility(View.VISIBLE);
            binding.tvConnect.setText(R.string.device_connecte);
        }

        @Override
        public void onDeviceNotFound() {
            binding.tvConnectInfo.setText(R.string.device_not_connected);
            binding.clytConnectState.setVisibility(View.VISIBLE);
            binding.tvConnect.setText(R.string.device_connecte);
        }

        // Key down and key up give the same answer, taken from shouldInterceptDeviceKey.
        @Override
        public boolean onDeviceKeyDown(int keyCode) {
            return shouldInterceptDeviceKey();
        }

        @Override
        public boolean onDeviceKeyUp(int keyCode) {
            return shouldInterceptDeviceKey();
        }

        @Override
        public void onDeviceMessage(byte[] data) {

        }
    };
}
