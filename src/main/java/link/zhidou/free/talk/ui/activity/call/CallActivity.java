/*
 * Lets the user choose video or voice calling, set the two call languages, and start a call from
 * the room RtmManager already holds. During setup, the screen saves the address of a connected
 * device and asks for the permissions listed by SplashActivity. It enables the device delegate
 * whether or not those permissions are already granted. The chosen language pair is stored through
 * PolicyManager under the left and right keys, and refreshLanguages reads it back into
 * fromLanguage and toLanguage for display. The invite button reads useVideoCall, which the video
 * and voice buttons toggle, and hands RtmManager's room number and RTC token to the matching call
 * screen.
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

import app.call.ui.CallActivityBinding;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import android.annotation.SuppressLint;

import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.ui.activity.SplashActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.zdlibrary.net.NetworkState;
import link.zhidou.zdlibrary.sco.BluetoothScoManager;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import app.call2.DeviceIdUtils;
import app.call2.RtmManager;

/**
 * 通话：视频通话、语音通话的选择界面
 */
@SuppressLint("MissingPermission")
public class CallActivity extends BaseCallActivity implements View.OnClickListener,
        NetworkState.NetworkStateListener {
    /**
     * PolicyManager key for the own-side language; InvitationCallActivity and JoinCallActivity
     * declare the same string, so a choice saved here is the one they read.
     */
    public static final String KEY_LEFT_LANG = "PREF_KEY_VOICE_TRANS_LANG_LEFT";
    public static final String KEY_RIGHT_LANG = "PREF_KEY_VOICE_TRANS_LANG_RIGHT";
    /**
     * Must stay equal to the value in the AfterPermissionGranted annotation below, which routes the
     * permission result to afterPermissionGranted.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 123;
    /**
     * Tags the language picker launch so onActivityResult can tell its result apart from the
     * request 16061 branch.
     */
    public static final int REQUEST_CODE_LANGUAGE_SELECT = 4081;

    public CallActivityBinding binding;
    public int requestedState = -1;
    public boolean connected = false;
    public BluetoothScoManager scoManager;
    public Language fromLanguage;
    public Language toLanguage;
    public boolean useVideoCall = true;     // 默认视频通话
    /**
     * Set in initData; refreshLanguages and both language rows pass it to PolicyManager, so it
     * must be assigned before either runs.
     */
    public Context appContext;
    public AtomicBoolean started = new AtomicBoolean(true);
    public int keyCodeA = DeviceConsts.KeyConsts.keyCodeA();

    public static void start(Context context) {
        Intent intent = new Intent(context, CallActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        // Every other method reaches its views through binding, so this must have run before them.
        binding = CallActivityBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        // The prompt starts as soon as listeners are set up; its outcome arrives later through
        // afterPermissionGranted or onActivityResult.
        requestPermissions();

        binding.topBar.tvTitle.setText(getResources().getString(R.string.calls_video_call));
        binding.topBar.ivSettings.setVisibility(View.INVISIBLE);

        // 设备连接了的话，这里设置一下地址
        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        // With no connected device the save is skipped.
        if (null != device) {
            DeviceIdUtils.saveDeviceAddress(device.getAddress());
        }
    }

    @Override
    public void initViews() {
        binding.topBar.ivBack.setOnClickListener(this);
        binding.topBar.ivSettings.setOnClickListener(this);
        binding.btInvite.setOnClickListener(this);
        binding.tvRoomNumberAdded.setOnClickListener(this);
        binding.btVideo.setOnClickListener(this);
        binding.btVoice.setOnClickListener(this);
        binding.layoutOurLanguage.setOnClickListener(this);     // 切换语言
        binding.layoutTheOtherSide.setOnClickListener(this);     // 切换语言
    }

    @Override
    public void initData() {
        appContext = BaseApp.getAppContext();
        refreshLanguages();
    }

    @Override
    public void releaseSubscriptions() {
        super.releaseSubscriptions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permissions are checked again rather than relying on resultCode; the device delegate is
        // re-enabled only when every required permission is now held.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, SplashActivity.requiredPermissions)) {
                afterPermissionGranted();
            }
        } else if (requestCode == REQUEST_CODE_LANGUAGE_SELECT) {
            // A cancelled pick or a null intent leaves the stored languages untouched. Both extras
            // are saved first, and refreshLanguages then reads them back through PolicyManager
            // rather than from the intent.
            if (resultCode == Activity.RESULT_OK && null != data) {
                PolicyManager.from(appContext).setCustomLanguage(KEY_LEFT_LANG, (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));
                PolicyManager.from(appContext).setCustomLanguage(KEY_RIGHT_LANG, (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE"));
                refreshLanguages();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Passes true as the last argument, whereas InvitationCallActivity and JoinCallActivity
        // pass false.
        if (v == binding.btInvite) {
            if (useVideoCall){
                VideoCallActivity.launch(this, RtmManager.getInstance().getRoomNo(), RtmManager.getInstance().getRtcToken(), true);
            }else{
                CallRoomActivity.start5(this, RtmManager.getInstance().getRoomNo(), RtmManager.getInstance().getRtcToken(), true);
            }
        } else if (v == binding.tvRoomNumberAdded) {
            RtmTestActivity.launch(this);
        } else if (v == binding.topBar.ivSettings) {

        } else if (v == binding.btVideo) {
            // The two buttons form a radio pair: the pressed one gets the on icon and the other
            // gets the off icon, and useVideoCall records which call screen btInvite will open.
            binding.btVideo.setBackgroundResource(R.mipmap.icon_call_on);
            binding.btVoice.setBackgroundResource(R.mipmap.icon_call_off);
            useVideoCall = true;
        } else if (v == binding.btVoice) {
            binding.btVideo.setBackgroundResource(R.mipmap.icon_call_off);
            binding.btVoice.setBackgroundResource(R.mipmap.icon_call_on);
            useVideoCall = false;
        } else if (v == binding.topBar.ivBack) {
            finish();
        } else if (v == binding.layoutOurLanguage) {     // 切换语言
            // Both rows open the same picker with the current pair. The third argument is 0 for
            // the own-language row and 1 for the other side, and the same supported list is given
            // for both ends.
            ArrayList<Language> supportedVoiceTransLanguages = PolicyManager.from(appContext).getSupportedVoiceTransLanguages();
            LanguageSelectActivity.launchForResult(this, REQUEST_CODE_LANGUAGE_SELECT, 0, fromLanguage, toLanguage, supportedVoiceTransLanguages, supportedVoiceTransLanguages);
        } else if (v == binding.layoutTheOtherSide) {     // 切换语言
            ArrayList<Language> supportedVoiceTransLanguages = PolicyManager.from(appContext).getSupportedVoiceTransLanguages();
            LanguageSelectActivity.launchForResult(this, REQUEST_CODE_LANGUAGE_SELECT, 1, fromLanguage, toLanguage, supportedVoiceTransLanguages, supportedVoiceTransLanguages);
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

    private boolean requestPermissions() {
        // The device delegate is enabled on both branches, so it is switched on even before the
        // user answers the prompt.
        if (!EasyPermissions.hasPermissions(this, SplashActivity.requiredPermissions)) {

            MApp.getDeviceDelegate().setEnabled(true);
            String tips = getResources().getString(R.string.splash_request_permissions);
            // Each missing permission is listed by its text from the last dot on; for example,
            // android.permission.CAMERA adds the line ".CAMERA".
            for (int i = 0, len = SplashActivity.requiredPermissions.length; i < len; i++) {
                String permission = SplashActivity.requiredPermissions[i];
                if (!EasyPermissions.hasPermissions(this, permission)) {
                    permission = permission.substring(permission.lastIndexOf("."));
                    tips += "\n" + permission;
                }
            }
            EasyPermissions.requestPermissions(this, tips, REQUEST_CODE_PERMISSIONS, SplashActivity.requiredPermissions);
            // false means a request was shown; true means every required permission was already
            // held.
            return false;

        } else {

            MApp.getDeviceDelegate().setEnabled(true);
        }
        return true;
    }

    /**
     * EasyPermissions calls this once all permissions for request 123 are granted, and
     * onActivityResult calls it directly after request 16061 when all are held.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
    private void afterPermissionGranted() {
        MApp.getDeviceDelegate().setEnabled(true);
    }

    private void refreshLanguages() {
        // fromLanguage is handed in as the second argument of the right-side lookup. Both lookups
        // must yield a Language, because resIdDesc is read from each without a null check.
        fromLanguage = PolicyManager.from(appContext).getCustomLanguage(KEY_LEFT_LANG);
        toLanguage = PolicyManager.from(appContext).getCustomLanguage(KEY_RIGHT_LANG, fromLanguage);

        binding.tvOurLanguage.setText(fromLanguage.resIdDesc);
        binding.tvTheOtherSide.setText(toLanguage.resIdDesc);
    }

    /**
     * Returns true when audio is routed over Bluetooth SCO or A2DP, and false if the audio service
     * cannot be obtained.
     */
    public final boolean isBluetoothAudioOn() {
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (null == mAudioManager) {
            return false;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null != bluetoothAdapter) {
            bluetoothAdapter.getAddress();
            bluetoothAdapter.getName();
        }

        return mAudioManager.isBluetoothScoOn() || mAudioManager.isBluetoothA2dpOn();
    }

    /**
     * Only logs the new SCO state.
     */
    public final void onScoStateChanged(boolean isOn) {
        logTag("mScoStateCallback isOn=" + isOn);
        started.get();
    }

    /**
     * Adapts onScoStateChanged to BluetoothScoManager's callback type.
     */
    public final BluetoothScoManager.ScoStateCallback scoStateCallback = this::onScoStateChanged;
}
