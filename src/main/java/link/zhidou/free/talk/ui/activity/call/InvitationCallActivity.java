/*
 * Shows an invitation prompt for a video or voice call and lets the user set their own language
 * before entering. CallTypeUtils decides both the prompt text and icon and which call screen the
 * enter button opens. Entering launches that screen with RtmManager's room number and RTC token
 * and then finishes this one. The own language is saved through PolicyManager under the left key
 * and shown again by refreshLanguages. A static instance field holds the live screen between
 * initData and onDestroy.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import androidx.annotation.Nullable;

import app.call.ui.InvitationCallBinding;

import io.agora.rtm.RtmClient;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import android.annotation.SuppressLint;

import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.zdlibrary.net.NetworkState;
import link.zhidou.zdlibrary.sco.BluetoothScoManager;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import app.call2.RtmManager;

import util.CallTypeUtils;

/**
 * 邀请
 */
@SuppressLint("MissingPermission")
public class InvitationCallActivity extends BaseCallActivity implements View.OnClickListener,
        NetworkState.NetworkStateListener {
    public static final String KEY_SINGLE_LANG = "PREF_KEY_SINGLE_VOICE_TRANS_LANG";
    /**
     * This string matches the key in CallActivity and JoinCallActivity, so the language picked
     * here is the one those screens read.
     */
    public static final String KEY_LEFT_LANG = "PREF_KEY_VOICE_TRANS_LANG_LEFT";
    public static final String KEY_RIGHT_LANG = "PREF_KEY_VOICE_TRANS_LANG_RIGHT";
    /**
     * Must stay equal to the value in the AfterPermissionGranted annotation below.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 123;
    /**
     * Distinguishes the language picker result from the request 16061 branch in onActivityResult.
     */
    public static final int REQUEST_CODE_LANGUAGE_SELECT = 4081;

    public InvitationCallBinding binding;
    public int requestedState = -1;
    public boolean connected = false;
    public Language fromLanguage;
    public Language toLanguage;
    public RtmClient rtmClient;
    public AtomicBoolean started = new AtomicBoolean(true);
    public int keyCodeA = DeviceConsts.KeyConsts.keyCodeA();

    /**
     * Set in initData to the most recently initialised screen and cleared in onDestroy while it
     * still refers to that screen. Through
     * it, closeActivity lets other code finish this screen.
     */
    public static InvitationCallActivity instance;
    /**
     * Launches with no extras; the call type comes from CallTypeUtils instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InvitationCallActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        setStatusBarColor(getResources().getColor(R.color.color_theme), false);
        binding = InvitationCallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListeners() {

        binding.topBar.tvTitle.setText(getResources().getString(R.string.app_name));
        binding.topBar.ivSettings.setVisibility(View.INVISIBLE);

    }

    @Override
    public void initViews() {
        binding.topBar.ivBack.setOnClickListener(this);
        binding.topBar.ivSettings.setOnClickListener(this);
        binding.enterButton.setOnClickListener(this);
        binding.llLanguageSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        instance = this;
        refreshLanguages();

        // Icon and prompt follow the call type, and the same check in onClick decides which call
        // screen enterButton opens.
        if (CallTypeUtils.isVideoCall(this)){
            binding.imCall.setImageResource(R.mipmap.icon_more_gray_arrow);
            binding.tvInvitationReminder.setText(getString(R.string.calls_video_call_invitation_prompt));
        }else{
            binding.imCall.setImageResource(R.mipmap.icon_call);
            binding.tvInvitationReminder.setText(getString(R.string.calls_voice_call_invitation_prompt));
        }
    }

    @Override
    public void releaseSubscriptions() {
        super.releaseSubscriptions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rechecks BaseRtmActivity.PERMISSIONS rather than relying on resultCode.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {
                afterPermissionGranted();
            }
        } else if (requestCode == REQUEST_CODE_LANGUAGE_SELECT) {
            // Only the from-language is stored, under the left key, which matches refreshLanguages
            // showing only that side.
            if (resultCode == Activity.RESULT_OK && null != data) {
                PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(KEY_LEFT_LANG, (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));

                refreshLanguages();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.enterButton) {
            // Passes false as the last argument, where CallActivity passes true. The finish call
            // afterwards removes this screen, so going back from the call does not return here.
            if (CallTypeUtils.isVideoCall(this)){
                VideoCallActivity.launch(this, RtmManager.getInstance().getRoomNo(), RtmManager.getInstance().getRtcToken(), false);
            }else{
                CallRoomActivity.start5(this, RtmManager.getInstance().getRoomNo(), RtmManager.getInstance().getRtcToken(), false);
            }
            finish();
        } else if (v == binding.topBar.ivSettings) {

        } else if (v == binding.topBar.ivBack) {
            finish();
        } else if (v == binding.llLanguageSettings) {     // 切换语言
            ArrayList<Language> supportedVoiceTransLanguages = PolicyManager.from(BaseApp.getAppContext()).getSupportedVoiceTransLanguages();
            // Opens the picker on side 0 with the current pair and the same supported list for
            // both ends.
            LanguageSelectActivity.launchForResult(this, REQUEST_CODE_LANGUAGE_SELECT, 0, fromLanguage, toLanguage, supportedVoiceTransLanguages, supportedVoiceTransLanguages);
        }
    }

    @Override
    public void onNetworkStateChanged(boolean connected, boolean isWifi) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The identity check keeps a newer screen's reference intact when an older screen is
        // destroyed after the newer one set it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a prompt naming each missing permission from its last dot on, for example
     * ".RECORD_AUDIO" for android.permission.RECORD_AUDIO, then asks for the whole set. false
     * means a request was shown; true means all were already held.
     */
    private boolean requestPermissions() {
        if (!EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {

            String tips = getResources().getString(R.string.calls_splash_request_permissions);
            for (int i = 0, len = BaseRtmActivity.PERMISSIONS.length; i < len; i++) {
                String permission = BaseRtmActivity.PERMISSIONS[i];
                if (!EasyPermissions.hasPermissions(this, permission)) {
                    permission = permission.substring(permission.lastIndexOf("."));
                    tips += "\n" + permission;
                }
            }
            EasyPermissions.requestPermissions(this, tips, REQUEST_CODE_PERMISSIONS, BaseRtmActivity.PERMISSIONS);
            return false;

        }
        return true;
    }

    /**
     * Target of EasyPermissions for request 123 and of onActivityResult after request 16061; it
     * has no body here.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
    private void afterPermissionGranted() {
    }

    private void refreshLanguages() {
        // Reads the left-key language and passes it as the second argument of the right-key
        // lookup. fromLanguage must not be null, because resIdDesc is read from it directly.
        fromLanguage = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(KEY_LEFT_LANG);
        toLanguage = PolicyManager.from(MApp.getInstance()).getCustomLanguage(KEY_RIGHT_LANG, fromLanguage);

        binding.tvLanguage.setText(fromLanguage.resIdDesc);
    }


    /**
     * Returns true when audio runs over Bluetooth SCO or A2DP, and false when the audio service is
     * unavailable.
     */
    private boolean isBluetoothAudioOn() {
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (null == mAudioManager) {
            return false;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.getAddress();
        bluetoothAdapter.getName();

        return mAudioManager.isBluetoothScoOn() || mAudioManager.isBluetoothA2dpOn();
    }

    /**
     * Only logs the SCO state it is given.
     */
    private void onScoStateChanged(boolean isOn) {
        logTag("mScoStateCallback isOn=" + isOn);
        started.get();
    }
    /**
     * Exposes onScoStateChanged as a BluetoothScoManager callback.
     */
    public final BluetoothScoManager.ScoStateCallback scoStateCallback = this::onScoStateChanged;
    /**
     * Every device event is ignored, and both key handlers return false.
     */
    public final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {
        @Override
        public void onDeviceConnected(String curAddress, BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onDeviceDisConnected() {
        }

        @Override
        public boolean onDeviceKeyDown(int keyCode) {
            return false;
        }

        @Override
        public boolean onDeviceKeyUp(int keyCode) {
            return false;
        }

        @Override
        public void onDeviceMessage(byte[] bytes) {
        }

        @Override
        public void onDeviceNotFound() {
        }
    };

    /**
     * Callers that reach this through instance must check that field for null first, since
     * onDestroy clears it.
     */
    public void closeActivity() {
        finish();
    }
}
