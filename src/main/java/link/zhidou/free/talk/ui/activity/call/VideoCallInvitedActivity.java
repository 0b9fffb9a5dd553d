/*
 * Shows the screen for an incoming video call invitation and lets the user answer or refuse it
 * over the shared RtmManager room. createContentView must set binding before initViews, initData
 * and the callbacks touch views. initViews registers the room listener, initData checks
 * permissions and loads languages, and initListeners creates the RtcEngine with a local camera
 * preview. Peer room messages either relabel the language bar or close the screen. Answering sends
 * "accept" and opens VideoCallActivity, refusing sends a refuse message, and isAccepted then
 * decides whether onDestroy tears the engine down.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import app.call2.AppConstants;
import app.call2.RtmManager;

import app.call.ui.VideoCallInvitedBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;

import androidx.core.app.ActivityCompat;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import android.annotation.SuppressLint;

import androidx.core.content.PermissionChecker;

import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.RtmMsg;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdlibrary.sco.BluetoothScoManager;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 接收邀请进行视频的界面
 */
public class VideoCallInvitedActivity extends BaseCallActivity implements View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    /**
     * Set true only when answer is pressed while a device is connected. onDestroy skips stopping
     * and destroying the RtcEngine while this is true.
     */
    public boolean isAccepted;

    /**
     * onDestroy clears this only if it still points to the instance being destroyed.
     */
    public static VideoCallInvitedActivity sInstance = null;

    public static final String TAG4 = "VideoCallInvitedActivity";

    /**
     * Passes no extras; the room number and token are read from the RtmManager singleton when
     * needed.
     */
    public static void launch(Context c) {
        c.startActivity(new Intent(c, VideoCallInvitedActivity.class));
    }

    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * Used for the ActivityCompat request in initData and checked in onRequestPermissionsResult.
     */
    public static final int AUDIO_PERMISSION_REQUEST_CODE = 0x16;
    /**
     * Matched in onActivityResult to read the languages LanguageSelectActivity returns.
     */
    public static final int LANGUAGE_SELECT_REQUEST_CODE = 4081;

    /**
     * Preference keys under which PolicyManager stores the custom left and right languages, read
     * by refreshLanguageLabels.
     */
    public static final String KEY_LEFT_LANG = "PREF_KEY_VOICE_TRANS_LANG_LEFT";
    public static final String KEY_RIGHT_LANG = "PREF_KEY_VOICE_TRANS_LANG_RIGHT";

    public RtcEngine rtcEngine;

    public int fontSize = 18;

    /**
     * Builds the engine from the RtmManager app id and rtcEventHandler, then starts video, the
     * preview and the local surface. It is called from startVideoCall and again after a permission
     * grant, but only while rtcEngine is still null.
     */
    private void initRtcEngine() {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = getBaseContext();
        config.mAppId = RtmManager.getInstance().getAppId();
        config.mEventHandler = rtcEventHandler;
        try {
            rtcEngine = RtcEngine.create(config);
        }catch (Exception e) {
            // rtcEngine stays null here, so the code below is skipped and onDestroy's null check
            // skips teardown.
            finish();
            return;
        }
        rtcEngine.enableVideo();
        rtcEngine.startPreview();
        setupLocalVideo();

        ChannelMediaOptions options = new ChannelMediaOptions();
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
    }

    /**
     * Starts true and is only read for logging in the shown code.
     */
    public AtomicBoolean isDeviceKeyEventFinished = new AtomicBoolean(true);
    public int deviceKeyCode = DeviceConsts.KeyConsts.keyCodeA();

    /**
     * Runs on recordTransThread's looper and dispatches by msg.what: 10050 writes to the primary
     * stream, 20020 to the secondary, 10070 closes both, 0 closes and drops both, and 10010 calls
     * the empty flush. Writes are skipped while a stream field is null.
     */
    public class LogFileHandler implements Handler.Callback{

        /** 主要的日志文件输出流 */
        public FileOutputStream primaryStream;
        /** 次要的日志文件输出流 */
        public FileOutputStream secondaryStream;

        public LogFileHandler() {
        }

        public final void flush() {
        }

        /**
         * 将消息写入主要的日志文件, 流未初始化或消息为空时忽略
         */
        public final void writeToPrimary (Message msg) {
            // msg.obj must be a CharSequence, or the cast throws. Null or "" is ignored.
            if(primaryStream == null || TextUtils.isEmpty((CharSequence)msg.obj)) {
                return;
            }
            try {
                // String.getBytes uses the platform default charset, which is UTF-8 on Android.
                primaryStream.write(((String)msg.obj).getBytes());
            }catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }

        /**
         * 将消息写入次要的日志文件, 流未初始化或消息为空时忽略
         */
        public final void writeToSecondary (Message msg) {
            if(secondaryStream == null || TextUtils.isEmpty((CharSequence)msg.obj)) {
                return;
            }
            try {
                secondaryStream.write(((String)msg.obj).getBytes());
            }catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }


        /**
         * 尝试关闭传入的流, 为空的流将被忽略
         */
        public final void closeQuietly(Closeable...closeables) {
            // Guards an explicit null array. Null elements are skipped, and each close has its own
            // try so one failure still lets the other stream close.
            if(null == closeables) {
                return;
            }
            for(Closeable c : closeables) {
                if(c != null) {
                    try {
                        c.close();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Returns true for every code, so the Handler never falls through to its own
            // handleMessage.
            switch (msg.what) {
                case 10010:
                    flush();
                    break;
                case 10050:  // 写入主要的日志流
                    writeToPrimary(msg);
                    break;
                case 20020:  // 写入次要的日志流
                    writeToSecondary(msg);
                    break;
                // The fields still refer to the closed streams, so a later write reaches the
                // IOException catch. Only code 0 nulls them so the null guards skip writes.
                case 10070:          // close
                    closeQuietly(primaryStream, secondaryStream);
                    break;
                case 0:              // clear
                    closeQuietly(primaryStream, secondaryStream);
                    primaryStream = null;
                    secondaryStream = null;
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    public VideoCallInvitedActivity currentActivity;

    /**
     * Only logs the SCO state and the key-event flag.
     */
    private void onScoStateChanged(boolean isOn) {
        logTag("mScoStateCallback isOn=" + isOn);
        logTag("mIsDeviceKeyEventFinished =" + isDeviceKeyEventFinished.get());
        isDeviceKeyEventFinished.get();
    }

    /**
     * Hides the connect-state banner on connect and shows it when no device is found or the device
     * drops. Key callbacks return false, so they consume nothing. The callback is unregistered in
     * releaseSubscriptions.
     */
    public final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {

        @Override
        public void onDeviceConnected(String deviceName, BluetoothDevice device) {
            getBinding(VideoCallInvitedActivity.this).clytConnectState.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceNotFound() {
            getBinding(VideoCallInvitedActivity.this).clytConnectState.setVisibility(View.VISIBLE);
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
        public void onDeviceMessage(final byte[] msg) {

        }

        @Override
        public void onDeviceDisConnected() {
            getBinding(VideoCallInvitedActivity.this).clytConnectState.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Forwards each SCO state change to onScoStateChanged.
     */
    public final BluetoothScoManager.ScoStateCallback mScoStateCallback = isOn -> onScoStateChanged(isOn);

    public final List<TransResultBean> transResults = new ArrayList<>();
    public TransResultBean lastTransResult = null;
    public boolean isListening;
    public boolean isPaused;
    public StringBuilder transcriptBuilder = new StringBuilder();

    public Handler recordTransHandler;
    public HandlerThread recordTransThread;
    public boolean isVoiceActive;
    public boolean isTransEnabled;
    public boolean isRecording;

    public boolean isConnecting;
    /** 是否设置了需要在onRestart 恢复时重建activity */
    public boolean needsRecreate = false;

    /**
     * onTextSizeChanged only sets needsRecreate, so the rebuild waits until the user comes back to
     * this screen. The new instance starts with the flag false from its initializer.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (needsRecreate) {
            recreate();
            needsRecreate = false;
        }
    }

    public VideoCallInvitedBinding binding;

    public Language leftLanguage;
    public Language rightLanguage;

    public static boolean isActivityVisible = false;

    /**
     * The status bar colour is set before inflation. binding is assigned here, and getBinding
     * returns null until this runs.
     */
    @Override
    public View createContentView() {
        setStatusBarColor(getResources().getColor(R.color.color_theme), false);
        binding = VideoCallInvitedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Starts the engine and local preview as soon as listeners are set up.
     */
    @SuppressLint("NewApi")
    @Override
    public void initListeners() {
        startVideoCall();
    }

    /**
     * Ignores raw message and presence events and acts only on parsed room messages for the
     * current room.
     */
    public RtmManager.RtmListener rtmListener = new RtmManager.RtmListener() {
        @Override
        public void onMessageEvent(MessageEvent messageEvent) {

        }

        @Override
        public void onRoomMessage(String roomNo,RtmMsg message) {
            // Compares case-insensitively with the current room. RtmManager must have a non-null
            // room number here, or this throws.
            if(!RtmManager.getInstance().getRoomNo().equalsIgnoreCase(roomNo)){
                return;
            }
            //语言更改通知
            if(AppConstants.languageKey.equalsIgnoreCase(message.getType())){
                // A peer code such as "zh-CN" becomes "zh_CN" so it can match a supported
                // Language's name().
                String languageCode = message.getLanguageCode().replace("-","_");
                ArrayList<Language> langies = PolicyManager.from(MApp.getInstance()).getSupportedVoiceTransLanguages();
                for (Language langy : langies) {
                    if (languageCode.equals(langy.name())) {
                        // Shows the peer's language on the left label. Nothing changes if no
                        // supported language matches.
                        getBinding(VideoCallInvitedActivity.this).vLangActionBar.mBinding.tvLeft.setText(getString(langy.resIdDesc));
                    }
                }
            }
            else if(AppConstants.endType.equals(message.getType())){
                //结束
                showToast(getString(R.string.calls_vt_peerHangup));
                // End, cancel and refuse each show their own toast and then close the screen.
                finish();
            }
            else if(AppConstants.cancelType.equals(message.getType())){
                //取消类型
                showToast(getString(R.string.calls_vt_peerCancel));
                finish();
            }
            else if(AppConstants.refuseType.equals(message.getType())){
                //对方拒绝类型
                showToast(getString(R.string.calls_vt_he_refuse));
                finish();
            }
        }

        @Override
        public void onPresenceEvent(PresenceEvent event) {

        }
    };

    /**
     * Registers rtmListener with the singleton so peer messages reach this screen. The connect
     * banner starts hidden until onResume checks the device.
     */
    @Override
    public void initViews() {
        RtmManager.getInstance().addListener(rtmListener);
        inputMethodManager = ((InputMethodManager) BaseApp.getAppContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));

        binding.clytConnectState.setVisibility(View.GONE);

        binding.imSoundOn.setOnClickListener(this);
        binding.imSoundOff.setOnClickListener(this);
        binding.imHangingUpVoice.setOnClickListener(this);
        binding.imCallVoice.setOnClickListener(this);

        binding.imHornOn.setOnClickListener(this);
        binding.imHornOff.setOnClickListener(this);
        binding.imCancelL.setOnClickListener(this);
        binding.imAnswerR.setOnClickListener(this);
    }

    public InputMethodManager inputMethodManager;
    public SurfaceView remoteVideoView;
    public SurfaceView localVideoView;
    public boolean isCameraOn;
    public boolean isCameraReady;

    /**
     * Missing permissions are requested here. onRequestPermissionsResult then creates the engine
     * if it is still null, or closes the screen on denial.
     */
    @Override
    public void initData() {
        // The static reference is set here and is cleared in onDestroy.
        sInstance = this;
        // On Android 12 and later, four permissions are checked; on older versions, two.
        if (!hasRequiredPermissions()) {
            ActivityCompat.requestPermissions(this,
                    getRequiredPermissions(), AUDIO_PERMISSION_REQUEST_CODE);
        }

        // 注册清除记录的广播
        ReceiverCompat.registerReceiver(VideoCallInvitedActivity.this, deviceReceiver,
                "link.zhidou.appdata.ACTION_CLEAR_RECORDS");

        // Needs binding, because it writes the language bar labels.
        refreshLanguageLabels();

        currentActivity = this;
        // Background thread for LogFileHandler; onDestroy quits it.
        recordTransThread = new HandlerThread("MainRecordTransFragment");
        recordTransThread.start();

        // Bound to the thread's looper, so messages sent here run off the main thread.
        recordTransHandler = new Handler(recordTransThread.getLooper(), new LogFileHandler());

        binding.ivRecordL.setOnClickListener(this);
        binding.ivRecordR.setOnClickListener(this);
        binding.ivKeyboardL.setOnClickListener(this);
        binding.ivKeyboardR.setOnClickListener(this);
        binding.ivSound.setOnClickListener(this);
        binding.clytConnectState.setOnClickListener(this);

        binding.vLangActionBar.setOnSettingsClickListener(this);
        binding.vLangActionBar.mBinding.tvLeft.setOnClickListener(this);
        binding.vLangActionBar.mBinding.tvRight.setOnClickListener(this);
        binding.vLangActionBar.mBinding.ivExchange.setOnClickListener(this);
        binding.ivSound.setOnClickListener(this);

        binding.vVoice.setVisibility(View.GONE);
        // The right-hand record and keyboard controls start selected.
        binding.ivKeyboardR.setSelected(true);
        binding.ivRecordR.setSelected(true);

        // Falls back to 18 when no FONT_SIZE preference is stored.
        fontSize = SPUtils.getInt(this, "FONT_SIZE", 18);
    }

    /**
     * Clearing records rebuilds the screen at once, unlike a text size change, which waits for
     * onRestart.
     */
    @Override
    public void onClearRecords() {
        super.onClearRecords();
        recreate();
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        needsRecreate = true;
    }


    /**
     * Stops deviceStateCallback from touching this screen's views after subscriptions are
     * released.
     */
    @Override
    public void releaseSubscriptions() {
        super.releaseSubscriptions();
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
    }

    /**
     * Coming back from the app settings dialog rechecks BaseRtmActivity.PERMISSIONS. A language
     * result needs RESULT_OK and non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {

            if (EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {
                afterPermissionGranted();
            }
        }
        else if (requestCode == LANGUAGE_SELECT_REQUEST_CODE && resultCode == RESULT_OK && null != data) {

                // Stores the chosen from/to pair under the left/right keys, then reloads the
                // labels and sends the left language to the peer.
                PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(KEY_LEFT_LANG,
                        (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));
                PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(KEY_RIGHT_LANG,
                        (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE"));
                refreshLanguageLabels();
                publishLeftLanguage(RtmManager.getInstance().getRoomNo());
        }
    }

    /**
     * Each branch compares the view by identity with a binding view, and the first match wins.
     */
    @Override
    public void onClick(View v) {

        // Because of &&, the permission check runs only for the banner. If permissions are
        // missing, requestRequiredPermissions asks for them and returns false, so Bluetooth
        // settings open only on a later tap.
        if (v == binding.clytConnectState && requestRequiredPermissions()) {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        }
        else if (v == binding.vLangActionBar.mBinding.ivSettings) {
            // 设置按钮在此界面不做处理
        } else if (v == binding.vLangActionBar.mBinding.tvLeft) {

            // The two language labels open the same picker with the same lists, differing only in
            // the third argument (1 here, 0 for the right label).
            ArrayList<Language> supportedLangs = PolicyManager.from(BaseApp.getAppContext()).getSupportedVoiceTransLanguages();

            LanguageSelectActivity.launchForResult(this, LANGUAGE_SELECT_REQUEST_CODE,
                    1, leftLanguage, rightLanguage, supportedLangs, supportedLangs);
        } else if (v == binding.vLangActionBar.mBinding.tvRight) {

            ArrayList<Language> supportedLangs = PolicyManager.from(BaseApp.getAppContext()).getSupportedVoiceTransLanguages();

            LanguageSelectActivity.launchForResult(this, LANGUAGE_SELECT_REQUEST_CODE,
                    0, leftLanguage, rightLanguage, supportedLangs, supportedLangs);
        } else if (v == binding.vLangActionBar.mBinding.ivExchange) {

            // Writes each language under the other key. For example, left A and right B become
            // left B and right A once refreshLanguageLabels reads them back, and the new left
            // language is sent to the room.
            PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(KEY_LEFT_LANG, rightLanguage);
            PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(KEY_RIGHT_LANG, leftLanguage);
            refreshLanguageLabels();
            publishLeftLanguage(RtmManager.getInstance().getRoomNo());
        }else if(binding.imCancelL == v){
            // Tells the inviter the call was refused before closing. onDestroy then tears the
            // engine down because isAccepted is false.
            isAccepted = false;
            publishType(RtmManager.getInstance().getRoomNo(),AppConstants.refuseType);
            finish();
        }
        else if(binding.imAnswerR == v){
            // The accept message and the call screen both depend on a connected device. isAccepted
            // is set first so onDestroy leaves the engine running.
            if(MApp.getDeviceDelegate().isDeviceConnected()) {
                isAccepted = true;
                publishType(RtmManager.getInstance().getRoomNo(),"accept");
                VideoCallActivity.launch(this, RtmManager.getInstance().getRoomNo(),RtmManager.getInstance().getRtcToken(),false);
            }
            // The activity finishes even when no device is connected. In that case no accept
            // message is sent, no call screen opens and isAccepted stays false, so onDestroy
            // runs the engine teardown.
            finish();
        }
    }

    /**
     * super runs first. The static reference, the log thread and the engine are released
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's reference if it was set before this one is
        // destroyed.
        if (sInstance == this) {
            sInstance = null;
        }
        if (recordTransThread != null) {
            // quitSafely still delivers messages already due, so queued writes or closes finish
            // before the thread stops.
            recordTransThread.quitSafely();
        }
        // The engine is torn down only when the call was not accepted, and only if it was created.
        if(!isAccepted && rtcEngine != null) {
            rtcEngine.stopPreview();
            leaveChannel();
            RtcEngine.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set here and not reset in the shown code.
        isPaused = true;

    }

    /**
     * EasyPermissions receives every result first, so its own requests reach onPermissionsGranted
     * or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode){
            case AUDIO_PERMISSION_REQUEST_CODE:
                // 只检查实际返回的结果, 低版本系统只申请了两项权限
                boolean granted = grantResults.length > 0;
                // Only the first three results are checked. On Android 12, results 0 to 2 decide
                // and BLUETOOTH_CONNECT at index 3 is not read; below Android 12, both results are
                // checked.
                for (int i = 0; i < grantResults.length && i < 3; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if(granted){
                    if (rtcEngine == null) {
                        initRtcEngine();
                    }
                }
                else{
                    finish();
                }
                break;
        }
    }

    /**
     * Rereads the device state on each resume instead of relying only on deviceStateCallback to
     * set the banner.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(MApp.getDeviceDelegate().isDeviceConnected()){
            binding.clytConnectState.setVisibility(View.GONE);
        }
        else{
            binding.clytConnectState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @Nullable List<String> perms) {
    }

    /**
     * EasyPermissions calls this once every permission for code 123 is granted. onActivityResult
     * also calls it directly, and the body is empty.
     */
    @AfterPermissionGranted(123)
    private void afterPermissionGranted() {

    }

    /**
     * Assumes rtcEngine is non-null; its only caller, onDestroy, checks that first.
     */
    private void leaveChannel() {
        rtcEngine.leaveChannel();
    }

    /**
     * Creates the engine and the local preview.
     */
    private void startVideoCall() {
        RtmManager.getInstance().getRoomNo();

        initRtcEngine();
    }

    /**
     * Any denial for an EasyPermissions request opens the settings dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @Nullable List<String> perms) {

        showPermissionDeniedDialog();
    }

    /**
     * Appends one line per missing permission, taken from its last dot on. For example,
     * "android.permission.CAMERA" adds ".CAMERA". Confirming opens app settings, and the return
     * arrives in onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
     */
    private void showPermissionDeniedDialog() {
        String hint = getResources().getString(R.string.calls_splash_request_permissions);
        for (String permission : BaseRtmActivity.PERMISSIONS) {
            if (!EasyPermissions.hasPermissions(this, permission)) {
                hint += "\n" + permission.substring(permission.lastIndexOf("."));
            }
        }
        new pub.devrel.easypermissions.AppSettingsDialog.Builder(this).setTitle(R.string.app_name).setRationale(hint)
                .setPositiveButton(R.string.calls_splash_agree).setNegativeButton(android.R.string.cancel).build().show();
    }

    /**
     * Logging, the joined flag, the language publish and the finish are all posted with
     * runOnUiThread. onRequestToken only logs and does not post.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {


        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logTag("SGF, onFirstRemoteVideoDecoded");
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logTag("SGF, onJoinChannelSuccess， uid："+uid);
                }
            });

        }

        @Override
        public void onRequestToken() {
            super.onRequestToken();
            logTag("SGF, onRequestToken");
        }

        // Marks the peer as joined and sends the current left language to the room.
        @Override
        public void onUserJoined(final int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logTag("SGF, onUserJoined");
                    isRemoteUserJoined = true;
                    publishLeftLanguage(RtmManager.getInstance().getRoomNo());
                }
            });
        }

        // When the peer leaves, the remote view is removed and the screen closes.
        @Override
        public void onUserOffline(int uid, int reason) {
            // 对方离开频道
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isRemoteUserJoined = false;
                    logTag("SGF, onUserOffline");
                    finishWithCleanup();
                }
            });
        }
    };

    public boolean isRemoteUserJoined;

    /**
     * Returns false at the first permission not granted, so one missing permission is enough.
     */
    private boolean hasRequiredPermissions() {
        String[] permissions = getRequiredPermissions();
        // 存在一个权限未开启的情况为未拥有全部权限
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取需动态开启的系统权限
     */
    private String[] getRequiredPermissions() {
        String[] runtime = null;
        // Android 12 及以上还需要电话状态和蓝牙连接权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            runtime = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            runtime = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        }
        return runtime;
    }

    /**
     * Returns true only if every BaseRtmActivity.PERMISSIONS entry is held. Otherwise it starts an
     * EasyPermissions request with code 123 and a hint that lists the missing names the way
     * showPermissionDeniedDialog does, and returns false at once.
     */
    private boolean requestRequiredPermissions() {
        if (EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {
            return true;
        } else {
            // Do not have permissions, request them now
            String hint = getResources().getString(R.string.calls_splash_request_permissions);
            for (String permission : BaseRtmActivity.PERMISSIONS) {
                if (!EasyPermissions.hasPermissions(this, permission)) {
                    hint += "\n" + permission.substring(permission.lastIndexOf("."));
                }
            }
            EasyPermissions.requestPermissions(this, hint, PERMISSION_REQUEST_CODE,
                    BaseRtmActivity.PERMISSIONS);
            return false;
        }
    }

    /**
     * The View parameter fits a layout onClick handler. rtcEngine must already exist.
     */
    public void onSwitchCameraClicked(View view) {
        rtcEngine.switchCamera();
    }

    /**
     * The remote surface is removed before finish.
     */
    private void finishWithCleanup() {
        removeRemoteView();
        finish();
    }

    /**
     * Safe when no view is attached; the field is cleared either way.
     */
    private void removeLocalView() {
        if (localVideoView != null) {
            binding.localVideoViewContainer.removeView(localVideoView);
        }
        localVideoView = null;
    }

    private void removeRemoteView() {
        if (remoteVideoView != null) {
            binding.remoteVideoViewContainer.removeView(remoteVideoView);
        }
        remoteVideoView = null;
    }

    /**
     * A new SurfaceView goes into the container looked up by id and is bound as the local canvas
     * with uid 0, which means the local user.
     */
    private void setupLocalVideo() {
        // Enable the video module.
        rtcEngine.enableVideo();
        rtcEngine.startPreview();
        RelativeLayout container = findViewById(R.id.local_video_view_container);
        SurfaceView surface = new SurfaceView(getBaseContext());
        container.addView(surface);
        rtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    /**
     * setZOrderMediaOverlay(true) draws this surface above ordinary SurfaceViews, such as the
     * local preview, and uid picks which remote stream renders here.
     */
    private void setupRemoteVideo(int uid) {
        SurfaceView surface = new SurfaceView(getBaseContext());
        surface.setZOrderMediaOverlay(true);
        binding.remoteVideoViewContainer.addView(surface);
        rtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    public boolean isLocalVideoMuted = false;
    public boolean isLocalAudioMuted = false;

    /**
     * Sets 240x180 at 15 fps with standard bitrate and fixed portrait orientation. The audio
     * profile and scenario enum ordinals are passed as ints.
     */
    private void configureVideoEncoder() {
        rtcEngine.setVideoEncoderConfiguration(
                new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_240x180,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        VideoEncoderConfiguration.STANDARD_BITRATE,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        rtcEngine.setAudioProfile(Constants.AudioProfile.DEFAULT.ordinal(),
                Constants.AudioScenario.DEFAULT.ordinal());
    }

    /**
     * leftLanguage is read first because it is passed to the lookup for rightLanguage. Both must
     * be non-null, since their resIdDesc is read. The left label shows rightLanguage and the right
     * label shows leftLanguage.
     */
    private void refreshLanguageLabels() {
        Drawable imgR = getResources().getDrawable(R.mipmap.calls_ic_arrdown_white);
        Drawable imgL = getResources().getDrawable(R.mipmap.calls_ic_arrdown_white);
        // Shifts the same arrow 12 px opposite ways. With a minimum width of 24, imgR spans -12 to
        // 12 and imgL spans 12 to 36.
        imgR.setBounds(-12, 0, imgR.getMinimumWidth() - 12, imgR.getMinimumHeight());
        imgL.setBounds(12, 0, imgR.getMinimumWidth() + 12, imgR.getMinimumHeight());

        leftLanguage = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(KEY_LEFT_LANG);
        rightLanguage = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(KEY_RIGHT_LANG, leftLanguage);

        getBinding(VideoCallInvitedActivity.this).vLangActionBar.mBinding.tvLeft.setText(rightLanguage.resIdDesc);
        getBinding(VideoCallInvitedActivity.this).vLangActionBar.mBinding.tvRight.setText(leftLanguage.resIdDesc);

        getBinding(VideoCallInvitedActivity.this).vLangActionBar.mBinding.tvLeft.setCompoundDrawables(null, null, imgR, null);
        getBinding(VideoCallInvitedActivity.this).vLangActionBar.mBinding.tvRight.setCompoundDrawablePadding(5);
        getBinding(VideoCallInvitedActivity.this).vLangActionBar.mBinding.tvRight.setCompoundDrawables(imgL, null, null, null);
    }

    /**
     * Returns null if createContentView has not run yet.
     */
    public static VideoCallInvitedBinding getBinding(VideoCallInvitedActivity activity) {
        return activity.binding;
    }
}
