/*
 * Runs one video call with live translation: it joins an RTC channel named by the room number and
 * uses RTM room messages for call signaling, language exchange and each side's recognized text.
 * startCall first loads saved rows and then builds the engine. Then, depending on how the room
 * matches RtmManager's own room and on createShareLink, initRtcEngine joins at once, waits for a
 * callback message, or shows the invite panel until the answer button joins. When a remote user
 * joins, onUserJoined starts the chronometer, the countdown and Translator recognition.
 * translateCallback and rtmMessageListener feed local and peer rows into transResults and, on
 * final results, into callHistory. The end paths save that history and upload a call log.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.CallLogResponse;

import io.reactivex.schedulers.Schedulers;

import app.call2.AppConstants;
import app.call2.DateUtils;
import app.call2.RtmManager;
import app.call2.DeviceIdUtils;
import app.devicetoken.DeviceTokenManager;

import app.call.ui.CallsActivityVideoCallBinding;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IAudioFrameObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.audio.AudioParams;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.SubscribeOptions;
import io.reactivex.functions.Consumer;

import app.ui.binding.CallTransRightResultBinding;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.content.PermissionChecker;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.ShareBean;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.CallHistoryList;
import link.zhidou.free.talk.beans.RtmMsg;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.free.talk.ble.CallCredentialProvider;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.engines.ocr.OcrResult;
import link.zhidou.translate.engine.engines.stt.SttEngine;
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.translate.engine.record.VoiceRecorder;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdlibrary.sco.BluetoothScoManager;
import link.zhidou.zdwidget.databinding.ZdwidgetActionbarCommonLanguageActionBarBinding;
import link.zhidou.zdwidget.loading.LoadingDialog;
import link.zhidou.zdwidget.popup.ItemOptPopup;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import app.ui.ToastUtils;

import com.google.gson.Gson;

/**
 * Serves as the click listener for every button wired in initViews and initData. It also takes the
 * EasyPermissions callbacks for the Bluetooth permission request raised from the connection
 * banner.
 */
public class VideoCallActivity extends BaseCallActivity implements View.OnClickListener,
        pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    public static final String TAG3 = "VideoCallActivity";

    /**
     * Intent extra keys written by launch and read back in onCreate. The room number and token are
     * put only when non-empty, so getStringExtra returns null for an omitted one.
     */
    public static final String EXTRA_ROOM_NO = "extra-room-no";

    public static final String EXTRA_RTC_TOKEN = "extra-rtc-token";

    public static final String EXTRA_CREATE_SHARE_LINK = "extra-create-share-link";

    /**
     * When true, initData requests a share link and this side joins the channel only after a
     * callback message arrives on the room.
     */
    public boolean createShareLink = false;

    public static final int REQUEST_CODE_BLUETOOTH_PERMISSIONS = 123;

    /**
     * Matches the LanguageSelectActivity result in onActivityResult, where the chosen pair is
     * stored and republished.
     */
    public static final int REQUEST_CODE_LANGUAGE_SELECT = 0x0FF1;

    /**
     * Preference keys read by initLanguageButtons through PolicyManager. They are rewritten by the
     * exchange button and by the language picker result. The LEFT key holds langLeft, the language
     * spoken on this side.
     */
    public static final String PREF_KEY_VOICE_TRANS_LANG_LEFT = "PREF_KEY_VOICE_TRANS_LANG_LEFT";


    public static final String PREF_KEY_VOICE_TRANS_LANG_RIGHT = "PREF_KEY_VOICE_TRANS_LANG_RIGHT";

    /**
     * Request code for the getRequiredPermissions request made in initData.
     * onRequestPermissionsResult builds the engine on grant or finishes on denial.
     */
    public static final int REQUEST_CODE_CALL_PERMISSIONS = 0x0016;

    /**
     * Static, and set to "video" by startCall before anything reads it. It is the category used to
     * load, clear and create saved rows and history entries.
     */
    public static String callType;

    public CallsActivityVideoCallBinding binding;

    /**
     * Name of the raw PCM asset that openAssetPcm opens and readPcmChunk streams into mixAudio.
     */
    public static final String OUTPUT_RAW_FILE = "output.raw";

    /**
     * Used as both the RTM topic and the RTC channel name. onDestroy and subscribePeer call
     * equalsIgnoreCase on it, so the Intent must carry a room number.
     */
    public String roomNo;
    public String rtcToken;

    /**
     * Built once in initRtcEngine: broadcaster role, communication profile, camera track published
     * and remote video auto-subscribed. The answer button reuses it, so the engine must exist
     * before that click.
     */
    public ChannelMediaOptions channelMediaOptions;

    /**
     * langLeft is the recognition source passed to the Translator and langRight its target. A
     * language message from the peer overwrites langRight.
     */
    public Language langLeft;
    public Language langRight;

    /**
     * Builds the Intent and starts the activity. An empty room number or token is left out rather
     * than stored, so onCreate sees null for it.
     */
    public static void launch(Context context, String roomNo, String rtcToken, boolean createShareLink) {
        Intent videoCall = new Intent(context, VideoCallActivity.class);
        if (!TextUtils.isEmpty(roomNo)){
            videoCall.putExtra(EXTRA_ROOM_NO, roomNo);
        }
        if (!TextUtils.isEmpty(rtcToken)){
            videoCall.putExtra(EXTRA_RTC_TOKEN, rtcToken);
        }
        videoCall.putExtra(EXTRA_CREATE_SHARE_LINK, createShareLink);
        context.startActivity(videoCall);
    }

    // 为 true 时处于语音通话模式（视频资源已释放）
    public boolean isVoiceMode;

    /**
     * Flipped by the mute and speaker toggles. updateAudioUi pushes both to the engine again after
     * a mode switch. The toggles pass !isSpeakerOn to setEnableSpeakerphone, so true turns the
     * speakerphone off there.
     */
    public boolean isMicMuted;
    public boolean isSpeakerOn;

    /**
     * Read only by checkPermission. The call permission request in initData uses
     * getRequiredPermissions instead.
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Assigned in initRtcEngine and left null when RtcEngine.create throws, in which case the
     * activity finishes. onDestroy and onRequestPermissionsResult check for null before use.
     */
    public RtcEngine rtcEngine;

    /**
     * Held so that removeLocalView and removeRemoteView can detach them from their containers.
     * Each remover nulls its field afterwards.
     */
    public SurfaceView localSurfaceView, remoteSurfaceView;

    /**
     * Countdown created in startCall when the peer joins. endCall and onDestroy cancel it when it
     * exists.
     */
    public CountDownTimer callTimer;

    /**
     * 开始通话时间
     */
    public long callStartTime;

    /**
     * Chooses key A or key B when onScoStateChanged restarts recording.
     */
    public boolean useKeyA = false;

    /**
     * Starts true. While it is false, every SCO state change restarts voice recording.
     */
    public final AtomicBoolean isDeviceKeyEventFinished = new AtomicBoolean(true);

    public int currentKeyCode = DeviceConsts.KeyConsts.keyCodeA();

    public AnimationDrawable playingAnimation;

    /**
     * Set by onTextSizeChanged so that onRestart recreates the activity once and then clears it.
     */
    public boolean needRecreate = false;

    public boolean autoPlay = false;

    /**
     * Formats each row's createTime in bindData as year/month/day and 24-hour time, in the
     * device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

    /**
     * Stays -1 until playAnimation first records the row index it played.
     */
    public int playIndex = -1;

    /**
     * Created lazily by the first final result on either side. saveCallHistory fills and stores
     * it, then sets it back to null, so a second save call does nothing.
     */
    public CallHistoryList callHistory = null;

    /**
     * Final texts from both sides in arrival order. The TextBean flag is true for peer text and
     * false for local text. saveCallHistory clears the list after each save attempt.
     */
    public List<CallHistoryList.TextBean> callTexts = new ArrayList<>();

    // 本端正在识别的结果
    public TransResultBean localResult = null;

    // 对端正在识别的结果
    public TransResultBean peerResult = null;

    /**
     * Held as a single instance so the same callback object can be registered and unregistered
     * with BluetoothScoManager.
     */
    public final BluetoothScoManager.ScoStateCallback scoStateCallback = this::onScoStateChanged;

    /**
     * Shows the connection banner when the device disconnects or is not found, and hides it on
     * connect. Key events return false, so they are not consumed here. releaseSubscriptions
     * unregisters this callback.
     */
    public final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {
        @Override
        public void onDeviceConnected(String address, BluetoothDevice device) {
            binding.clytConnectState.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceDisConnected() {
            binding.clytConnectState.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDeviceNotFound() {
            binding.clytConnectState.setVisibility(View.VISIBLE);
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
        public void onDeviceMessage(byte[] data) {}
    };

    /**
     * Receives every recognition and translation event for this side. Its flag codes match the
     * cases in RecordFileHandler.
     */
    public final Translator.OnTranslateCallback translateCallback = new Translator.OnTranslateCallback() {
        @Override
        public void onTranslateStatus(EngError error, int flag, SttResult sttResult, TransResult transResult,
                TtsResult ttsResult, OcrResult ocrResult) {
            EngError none = EngError.ERR_NONE;
            // Any error ends handling here. An unfinished local row that fails isValid() is
            // removed from the list and deleted from storage. A toast follows unless the flag is
            // 30040 or the error is ERR_STOP_ALL, which stopTranslation itself causes.
            if (!none.equals(error)) {
                LogUtils.d(TAG3, "onTranslateStatus error: " + error.name());
                if (localResult != null && !localResult.isValid()) {
                    int index = transResults.indexOf(localResult);
                    if (index >= 0 && transResults.remove(localResult)) {
                        resultAdapter.notifyItemRemoved(index);
                    }
                    localResult.delete();
                    localResult = null;
                }
                if (flag != 30040 && !EngError.ERR_STOP_ALL.equals(error)) {
                    ToastUtils.showShortToast(BaseApp.getAppContext(), error.errorMsgRes);
                }
                return;
            }
            if (error != none) {
                if (!EngError.ERR_RECORD_OPEN.equals(error) && !EngError.ERR_RECORD_CACHE_FILE.equals(error)
                        && !EngError.ERR_RECORD_OTHER.equals(error)) {
                    if (EngError.ERR_STOP_ALL.equals(error) && VoiceRecorder.isRecording()) {
                        translateHandler.sendEmptyMessage(10070);
                    }
                } else {
                    ToastUtils.showLongToast(BaseApp.getAppContext(), error.errorMsgRes);
                }
            } else if (flag == 10010) {
                translateHandler.sendEmptyMessage(flag);
            } else if (flag == 20020) {
                // An empty translation discards the in-progress local row and publishes nothing.
                // Otherwise the row gets the original and the translation with isFinal true, which
                // saves it, logs it into callTexts and publishes it as final.
                if (TextUtils.isEmpty(transResult.result)) {
                    if (localResult != null) {
                        int index = transResults.indexOf(localResult);
                        if (index != -1) {
                            transResults.remove(index);
                            resultAdapter.notifyItemRemoved(index);
                        }
                        localResult = null;
                    }
                    return;
                }
                addOrUpdateLocalResult(transResult.langOrig, langRight, transResult.orig, transResult.result, false,
                        true);
            } else if (flag == 10050) {
                // Partial recognition: the row is refreshed with an empty translation and isFinal
                // false, so the same localResult keeps being updated and each update is published.
                addOrUpdateLocalResult(sttResult.langOrig, langRight, sttResult.result, "", false, false);
            } else if (flag == 10070) {
                // The handler case for 10070 closes the output streams. The row then gets the same
                // non-final update as 10050.
                translateHandler.sendEmptyMessage(flag);
                addOrUpdateLocalResult(sttResult.langOrig, langRight, sttResult.result, "", false, false);
            }
        }
    };

    /**
     * Only restarts recording when a key event is still pending. The key code comes from useKeyA,
     * but startVoiceRecording does not read its argument.
     */
    private void onScoStateChanged(boolean isOn) {
        logTag("mScoStateCallback isOn=" + isOn);
        logTag("mIsDeviceKeyEventFinished =" + isDeviceKeyEventFinished.get());
        if (!isDeviceKeyEventFinished.get()) {
            startVoiceRecording(useKeyA ? DeviceConsts.KeyConsts.keyCodeA() : DeviceConsts.KeyConsts.keyCodeB());
        }
    }

    /**
     * Flips the local audio mute and its icon in the video layout. Unmuting also restarts
     * recognition and muting stops all translation, so muting silences both the channel and the
     * translated text.
     */
    public void onLocalVideoMuteClicked(View view) {
        if (rtcEngine == null) {
            return;
        }

        isMicMuted = !isMicMuted;
        rtcEngine.muteLocalAudioStream(isMicMuted);
        int res = isMicMuted ? R.mipmap.icon_sound_off : R.mipmap.calls_icon_sound_on;
        binding.imVideoSoundOn.setImageResource(res);
        if (!isMicMuted) {
            startVoiceRecording(DeviceConsts.KeyConsts.keyCodeB());
        } else {
            stopTranslation(DeviceConsts.KeyConsts.keyCodeB());
        }
    }

    public void onVideoCallClicked(View view) {
        endCall();
    }

    /**
     * 麦克风静音或开启
     */
    public void onLocalVoiceMuteClicked(View view) {
        isMicMuted = !isMicMuted;
        rtcEngine.muteLocalAudioStream(isMicMuted);
        int res = isMicMuted ? R.mipmap.icon_sound_off : R.mipmap.calls_icon_sound_on;
        binding.imVoiceSound.setImageResource(res);
    }

    // 切换摄像头
    public void onSwitchCameraClicked(View view) {
        rtcEngine.switchCamera();
    }

    /**
     * 扬声器开启或关闭
     */
    public void onVideoHornClicked(View view) {
        // Runs on the UI thread. The engine receives the inverse of the new flag, so isSpeakerOn
        // true shows the horn-off icon and turns the speakerphone off.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rtcEngine != null) {
                    isSpeakerOn = !isSpeakerOn;
                    rtcEngine.setEnableSpeakerphone(!isSpeakerOn);
                    int res = isSpeakerOn ? R.mipmap.calls_icon_horn_off : R.mipmap.calls_icon_horn_on;
                    binding.imVideoHornOn.setImageResource(res);
                }
            }
        });
    }

    /**
     * Hides the video-layout mute and horn buttons in voice mode. It then re-applies the stored
     * mute and speaker state to the engine, because a mode switch has just disabled or re-enabled
     * video.
     */
    private void updateAudioUi(boolean isVideoMode) {

        int visibility = isVideoMode ? View.VISIBLE : View.GONE;

        binding.imVideoSoundOn.setVisibility(visibility);
        binding.imVideoHornOn.setVisibility(visibility);

        rtcEngine.muteLocalAudioStream(isMicMuted);
        rtcEngine.setEnableSpeakerphone(!isSpeakerOn);
    }

    /**
     * setupLocalVideo re-enables video and preview and attaches a new local surface.
     */
    private void resumeLocalVideo() {
        setupLocalVideo();
    }

    // 切换为语音通话，释放视频资源
    private void releaseCallResources() {
        // Both surfaces are removed from their containers before video is disabled. The channel
        // itself stays joined, so audio continues in voice mode.
        removeLocalView();
        removeRemoteView();
        rtcEngine.disableVideo();
    }

    private void leaveRtcChannel() {
        rtcEngine.leaveChannel();
    }

    private void removeLocalView() {
        SurfaceView view = localSurfaceView;
        if (view != null) {
            binding.localVideoViewContainer.removeView(view);
        }
        localSurfaceView = null;
    }

    private void removeRemoteView() {
        SurfaceView view = remoteSurfaceView;
        if (view != null) {
            binding.remoteVideoViewContainer.removeView(view);
        }
        remoteSurfaceView = null;
    }

    /**
     * Switches between video and voice mode. updateAudioUi receives !isVoiceMode after the flag
     * flips, so the video controls end up visible only in video mode.
     */
    public void onVoiceCallClicked(View view) {
        if (isVoiceMode) {
            resumeLocalVideo();
            isVoiceMode = false;
            binding.imVoiceCall.setImageResource(R.mipmap.icon_hanging_up_voice);
        } else {
            binding.imVoiceCall.setImageResource(R.mipmap.calls_icon_call_voice);
            releaseCallResources();
            isVoiceMode = true;
        }
        updateAudioUi(!isVoiceMode);
    }

    /**
     * Same inversion as onVideoHornClicked, applied to the voice layout's icon and done directly
     * on the calling thread.
     */
    public void onVoiceHornClicked(View view) {
        isSpeakerOn = !isSpeakerOn;
        rtcEngine.setEnableSpeakerphone(!isSpeakerOn);
        int res = isSpeakerOn ? R.mipmap.calls_icon_horn_off : R.mipmap.calls_icon_horn_on;
        binding.imVoiceHorn.setImageResource(res);
    }

    /**
     * History is saved before signaling. A peer that has joined gets an end message, otherwise a
     * cancel. Both go to this activity's roomNo, while refusals elsewhere go to RtmManager's room.
     * Translation is stopped before finish.
     */
    private void endCall() {
        if (callTimer != null) {
            callTimer.cancel();
        }
        saveCallHistory();
        if (isCallConnected){
            publishType(roomNo, AppConstants.endType);
        } else {
            publishType(roomNo, AppConstants.cancelType);
        }
        stopTranslation(DeviceConsts.KeyConsts.keyCodeB());
        finish();
    }

    /**
     * Used when the peer goes offline. It detaches the remote surface before finishing.
     */
    private void finishCall() {
        removeRemoteView();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read and the RTM listener is added before super.onCreate runs. roomNo,
        // rtcToken and createShareLink therefore already hold values for anything called from
        // there.
        roomNo = getIntent().getStringExtra(EXTRA_ROOM_NO);
        rtcToken = getIntent().getStringExtra(EXTRA_RTC_TOKEN);
        createShareLink = getIntent().getBooleanExtra(EXTRA_CREATE_SHARE_LINK, false);
        RtmManager.getInstance().addListener(rtmMessageListener);
        super.onCreate(savedInstanceState);
    }

    /**
     * super.onDestroy runs first; rtcEngine is null when its creation failed.
     * When no device is connected, an unconnected call sends a refusal to the RTM room, and
     * a connected call uploads the log and runs endCall. When a device is connected, the log is
     * uploaded and history saved only for a connected call without MApp.skipCallLog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any audio frame observer on the engine before it is destroyed below.
        if (rtcEngine != null) rtcEngine.registerAudioFrameObserver(null);
        // the countdown ends with the screen, also when the peer went offline
        if (callTimer != null) callTimer.cancel();

        if (!MApp.getDeviceDelegate().isDeviceConnected()){
            if (!isCallConnected) {
                publishType(RtmManager.getInstance().getRoomNo(), AppConstants.refuseType);
            } else {
                uploadCallLog(2);
                endCall();
            }
        } else {
            if (isCallConnected && !MApp.skipCallLog){

                uploadCallLog(2);
                saveCallHistory();
            }
        }

        // Removing the listener stops further room messages from reaching this activity's views
        // after destruction.
        RtmManager.getInstance().removeListener(rtmMessageListener);

        binding.chronometer.stop();

        // Only video mode stops the preview and leaves the channel here; in voice mode
        // RtcEngine.destroy() leaves it. destroy() is static and releases the engine for the whole
        // process.
        if (!isVoiceMode) {
            if (rtcEngine != null) {
                rtcEngine.stopPreview();
                leaveRtcChannel();
            }
        }

        RtcEngine.destroy();

        // Unsubscribes only from a topic that subscribePeer would have subscribed. The same test
        // skips RtmManager's own room, so that topic stays subscribed.
        if (!roomNo.equalsIgnoreCase(RtmManager.getInstance().getRoomNo())){
            RtmManager.getInstance().unsubscribeTopic(roomNo);
        }
    }

    /**
     * Set true in onUserJoined and false in onUserOffline. It decides end versus cancel in
     * endCall, refusal on back or cancel, and whether onDestroy uploads a log.
     */
    public boolean isCallConnected = false;

    /**
     * Text size in sp applied to all three text views of every row. initData reads it from the
     * "FONT_SIZE" preference with a default of 18.
     */
    public int fontSize = 18;

    /**
     * Each callback that touches views posts its work with runOnUiThread. onRequestToken only
     * logs.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d(TAG3, "onFirstRemoteVideoDecoded");
                    addRemoteVideoView(uid);
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addRemoteVideoView(uid);
                    LogUtils.d(TAG3, "onJoinChannelSuccess， uid：" + uid);
                }
            });
        }

        @Override
        public void onRequestToken() {
            super.onRequestToken();
            LogUtils.d(TAG3, "onRequestToken");
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logTag("onUserJoined");
                    isCallConnected = true;
                    binding.chronometer.setVisibility(View.VISIBLE);
                    binding.chronometer.setBase(SystemClock.elapsedRealtime());
                    binding.chronometer.start();
                    updateCallStatus(View.GONE, View.VISIBLE, getString(R.string.calls_vt_waiting_join));
                    publishLeftLanguage(roomNo);

                    startVoiceRecording(DeviceConsts.KeyConsts.keyCodeB());
                    startCallTimer();
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isCallConnected = false;
                    LogUtils.d(TAG3, "onUserOffline");
                    saveCallHistory();
                    uploadCallLog(3);
                    finishCall();
                }
            });
        }
    };

    /**
     * Messages whose room differs from this activity's roomNo are ignored. Each type is matched
     * against the AppConstants strings in the order shown.
     */
    public RtmManager.RtmListener rtmMessageListener = new RtmManager.RtmListener() {

        @Override
        public void onRoomMessage(String roomNo, RtmMsg rtmMsg) {
            if (!VideoCallActivity.this.roomNo.equalsIgnoreCase(roomNo)) return;
            if (AppConstants.languageKey.equalsIgnoreCase(rtmMsg.getType())) {
                // The peer's code has '-' replaced with '_' and is compared with Language.name()
                // of each supported voice language. For example "en-US" would match a constant
                // named en_US. On a match, langRight and the left label change; with no match both
                // stay as they were.
                String languageDesc = rtmMsg.getLanguageCode();
                languageDesc = languageDesc.replace("-", "_");
                PolicyManager policyManager = PolicyManager.from(MApp.getAppContext());
                ArrayList<Language> supportedVoiceTransLanguages = policyManager.getSupportedVoiceTransLanguages();
                for (Language language : supportedVoiceTransLanguages) {
                    if (languageDesc.equals(language.name())) {
                        binding.vLangActionBar.mBinding.tvLeft.setText(getString(language.resIdDesc));
                        langRight = language;
                    }
                }
            } else if (AppConstants.normalType.equalsIgnoreCase(rtmMsg.getType())){
                // Carries the peer's recognized text, its translation and the final flag into a
                // peer row.
                onPeerTranslation(rtmMsg.getText(), rtmMsg.getTranslate(), rtmMsg.isFinal());
            } else if (AppConstants.endType.equals(rtmMsg.getType())) {
                // An end message only shows a toast and does not finish the activity.
                showToast(getString(R.string.calls_vt_peerHangup));
            } else if (AppConstants.cancelType.equals(rtmMsg.getType())) {

                showToast(getString(R.string.calls_vt_peerCancel));
                finish();
            } else if (AppConstants.refuseType.equals(rtmMsg.getType())) {

                showToast(getString(R.string.calls_vt_he_refuse));
                finish();
            } else if (AppConstants.languageKey.equals(rtmMsg.getType())) {
                binding.tvTip.setVisibility(View.GONE);
                binding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
                binding.rvContent.setVisibility(View.VISIBLE);
                startVoiceRecording(DeviceConsts.KeyConsts.keyCodeB());
            } else if (AppConstants.callbackKey.equalsIgnoreCase(rtmMsg.getType())) {
                // Only the side that created the share link reacts. It joins as broadcaster in the
                // live-broadcasting profile with auto-subscribe, using the user id from
                // RtmManager's room info. The chronometer starts even when the engine is null.
                if (createShareLink) {
                    if (rtcEngine!=null) {
                        ChannelMediaOptions options = new ChannelMediaOptions();
                        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
                        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
                        options.autoSubscribeAudio = options.autoSubscribeVideo = true;
                        rtcEngine.joinChannelWithUserAccount(rtcToken,
                                VideoCallActivity.this.roomNo, RtmManager.getInstance().getRoomInfo().getUserId(),
                                options);
                    }
                    binding.chronometer.setVisibility(View.VISIBLE);
                    binding.chronometer.setBase(SystemClock.elapsedRealtime());
                    binding.chronometer.start();
                }

            }
        }

        @Override
        public void onMessageEvent(MessageEvent messageEvent) {

        }

        @Override
        public void onPresenceEvent(PresenceEvent presenceEvent) {

        }

    };

    /**
     * Peer rows get the language pair swapped and isLeft2Right true, so the adapter shows them
     * with the left-hand layout.
     */
    private void onPeerTranslation(String transResult, String translateResult, boolean isFinal) {
        addOrUpdatePeerResult(langRight, langLeft, transResult, translateResult, true, isFinal);
    }

    public volatile boolean isJoined = false;

    /**
     * 将本地采集的音频与 assets 中的 PCM 数据混合后写回
     */
    public final IAudioFrameObserver audioFrameObserver = new IAudioFrameObserver() {

        @Override
        public boolean onRecordAudioFrame(String channelId, int audioFrameType, int samples, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer channelBuffer, long renderTimeMs, int avsyncType) {
            // Reads the whole remaining frame into origin, mixes it with the next asset chunk, and
            // writes the mix back from position 0. The first flip rewinds to the start for the
            // write; the second leaves the mixed bytes readable from 0.
            int capacity = channelBuffer.remaining();
            byte[] pcmChunk = readPcmChunk();
            byte[] origin = new byte[capacity];
            channelBuffer.get(origin);
            channelBuffer.flip();
            channelBuffer.put(mixAudio(origin, pcmChunk), 0, channelBuffer.remaining());
            channelBuffer.flip();
            return true;
        }

        @Override
        public AudioParams getEarMonitoringAudioParams() {
            return null;
        }

        @Override
        public AudioParams getMixedAudioParams() {
            return null;
        }

        @Override
        public int getObservedAudioFramePosition() {
            return 0;
        }

        @Override
        public AudioParams getPlaybackAudioParams() {
            return null;
        }

        @Override
        public AudioParams getRecordAudioParams() {
            return null;
        }

        @Override
        public boolean onEarMonitoringAudioFrame(int audioFrameType, int samples, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer channelBuffer, long renderTimeMs, int avsyncType) {
            return false;
        }

        @Override
        public boolean onMixedAudioFrame(String channelId, int audioFrameType, int samples, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer channelBuffer, long renderTimeMs, int avsyncType) {
            return false;
        }

        @Override
        public boolean onPlaybackAudioFrame(String channelId, int audioFrameType, int samples, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer channelBuffer, long renderTimeMs, int avsyncType) {
            return false;
        }

        @Override
        public boolean onPlaybackAudioFrameBeforeMixing(String channelId, int uid, int audioFrameType, int samples, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer channelBuffer, long renderTimeMs, int avsyncType) {
            return false;
        }
    };

    /**
     * 保存通话记录
     */
    private void saveCallHistory() {
        // Does nothing until a final result has created callHistory. The voice name is "call_",
        // the formatted date, "_" and the last six digits of the millisecond clock; a clock ending
        // in 123456 gives the suffix "123456". langLeft and langRight must both be set. Both
        // branches reset the state, so a failed save drops the collected texts.
        if (callHistory != null) {
            callHistory.setTextData(callTexts);
            long currentTimeMillis = System.currentTimeMillis();
            callHistory.setEndTime(currentTimeMillis);
            String stamp = String.valueOf(currentTimeMillis);
            String substring = stamp.substring(stamp.length() - 6, stamp.length());
            String format = DateUtils.formatDate(currentTimeMillis);
            callHistory.setVoiceName("call_" + format + "_" + substring);
            callHistory.from = "CALL_HISTORY_LIST";
            callHistory.setOrigLanguage(langLeft.name());
            callHistory.setTransLanguage(langRight.name());
            String textBeanString = new Gson().toJson(callTexts);
            callHistory.setTextBeanString(textBeanString);
            try {
                CallHistoryList.saveAData(callHistory);
                callTexts.clear();
                callHistory = null;
            } catch (Exception e) {
                callTexts.clear();
                callHistory = null;
            }
        }
    }

    /**
     * 按剩余通话时长倒计时，剩余不足两分钟时提示，结束时挂断
     */
    private void startCallTimer() {
        // The total is the remaining seconds from RtmManager times 1000 in int arithmetic, which
        // holds up to 2,147,483 seconds. Every one-second tick at or under 120000 ms shows a
        // toast; with 300 s left the toasts begin after 180 s. On finish it shows the purchase
        // toast and hangs up through endCall.
        int remainingCallTime = RtmManager.getInstance().getRemainingCallTime();
        callTimer = new CountDownTimer(remainingCallTime * 1000, 1000L) {
            @Override
            public void onTick(long timeLeft) {
                if (timeLeft <= 120000L) {
                    ToastUtils.showShortToast(BaseApp.getAppContext(), getString(R.string.calls_vt_no_callTime));
                }
            }

            @Override
            public void onFinish() {
                ToastUtils.showShortToast(BaseApp.getAppContext(), getString(R.string.home_please_purchase));
                endCall();
                callTimer.cancel();
            }
        };
        callTimer.start();
    }

    /**
     * Created in initData. Both add-or-update methods return early while it is still null.
     */
    public TransResultAdapter resultAdapter;


    /**
     * Backs the adapter. It holds the saved rows loaded at start plus live ones. localResult and
     * peerResult point into it while a row is still in progress.
     */
    public final List<TransResultBean> transResults = new ArrayList<>();


    public InputMethodManager inputMethodManager;

    @Override
    public View createContentView() {
        setStatusBarColor(getResources().getColor(R.color.color_theme), false);
        binding = CallsActivityVideoCallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @SuppressLint("NewApi")
    public void initListeners() {
        // The loading overlay stays until loadCallHistory's subscription ends, in either outcome.
        binding.llytLoading.setVisibility(View.VISIBLE);
        startCall();
    }

    private void startCall() {
        // callType has to be set before loadCallHistory uses it as the load category.
        callType = "video";
        loadCallHistory();
        initRtcEngine();
    }

    private void loadCallHistory() {
        // On success the saved rows are appended and announced as inserted from position 0, and
        // the list scrolls to the last row. An error only hides the overlay. Both outcomes use the
        // binding, and success uses resultAdapter from initData.
        addSubscription(TransResultBean.load(callType).subscribe(new Consumer<List<TransResultBean>>() {
            @Override
            public void accept(List<TransResultBean> list) throws Exception {
                binding.llytLoading.setVisibility(View.GONE);
                transResults.addAll(list);
                resultAdapter.notifyItemRangeInserted(0, transResults.size());
                if (transResults.size() > 0) {
                    binding.rvContent.scrollToPosition(transResults.size() - 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                binding.llytLoading.setVisibility(View.GONE);
            }
        }));
    }

    private void clearCallHistory() {
        // The size is captured before clearing so that onCallHistoryCleared can notify the rows
        // that existed.
        int size = transResults.size();
        addSubscription(CallHistoryList.clear(callType).subscribe(count -> onCallHistoryCleared(size, count),
                throwable -> onClearFailed(throwable)));
    }

    /**
     * Dismisses the loading dialog, empties the list and refreshes the adapter. The cleared count
     * is not used.
     */
    private void onCallHistoryCleared(int size, Integer count) throws Exception {
        LoadingDialog.dismiss(this);
        transResults.clear();
        resultAdapter.notifyItemRangeChanged(0, size);
        resultAdapter.notifyDataSetChanged();
    }

    private void onClearFailed(Throwable throwable) throws Exception {
        LoadingDialog.dismiss(this);
    }

    @Override
    public void initViews() {
        inputMethodManager = (InputMethodManager) BaseApp.getAppContext().getSystemService(INPUT_METHOD_SERVICE);
        // The banner starts hidden. onResume sets it again from the device connection state.
        binding.clytConnectState.setVisibility(View.GONE);

        binding.imSoundOn.setOnClickListener(this);
        binding.imSoundOff.setOnClickListener(this);
        binding.imHangingUpVoice.setOnClickListener(this);
        binding.imCallVoice.setOnClickListener(this);
        binding.imHornOn.setOnClickListener(this);
        binding.imHornOff.setOnClickListener(this);

        binding.imCancelL.setOnClickListener(this);
        binding.imAnswerR.setOnClickListener(this);

        binding.vLangActionBar.mBinding.ivBack.setOnClickListener(this);
        binding.vLangActionBar.mBinding.tvLeft.setOnClickListener(this);
        binding.vLangActionBar.mBinding.tvRight.setOnClickListener(this);
        binding.vLangActionBar.mBinding.ivExchange.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // When permissions are missing, a grant arriving in onRequestPermissionsResult runs
        // initRtcEngine only if the run from startCall left no engine.
        if (!hasAllPermissions()) {
            ActivityCompat.requestPermissions(this, getRequiredPermissions(), REQUEST_CODE_CALL_PERMISSIONS);
        }

        // Registers deviceReceiver for the clear-records broadcast action.
        ReceiverCompat.registerReceiver(this, deviceReceiver, "link.zhidou.appdata.ACTION_CLEAR_RECORDS");

        initLanguageButtons();

        // Stream writes run on this background looper through RecordFileHandler, off the main
        // thread. translateCallback posts to translateHandler, so this must exist before
        // recognition starts.
        handlerThread = new HandlerThread("MainRecordTransFragment");
        handlerThread.start();
        translateHandler = new Handler(handlerThread.getLooper(), new RecordFileHandler());

        resultAdapter = new TransResultAdapter();
        binding.rvContent.setAdapter(resultAdapter);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.ivRecordL.setOnClickListener(this);
        binding.ivRecordR.setOnClickListener(this);
        binding.ivKeyboardL.setOnClickListener(this);
        binding.ivKeyboardR.setOnClickListener(this);
        binding.ivSound.setOnClickListener(this);
        binding.clytConnectState.setOnClickListener(this);
        binding.ivSound.setOnClickListener(this);

        binding.vVoice.setVisibility(View.GONE);
        // The right-hand keyboard and record controls start selected.
        binding.ivKeyboardR.setSelected(true);
        binding.ivRecordR.setSelected(true);
        fontSize = SPUtils.getInt(this, "FONT_SIZE", 18);

        binding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
        binding.localVideoViewContainer.setVisibility(View.VISIBLE);
        binding.clVideoCall.setVisibility(View.VISIBLE);
        binding.clVoiceCall.setVisibility(View.GONE);

        // Runs after initLanguageButtons because the share request sends langLeft and langRight.
        if (createShareLink) {
            shareCallLink();
        }
    }

    /**
     * Skips RtmManager's own room, which onDestroy likewise leaves subscribed. Any other room is
     * subscribed as a topic.
     */
    public void subscribePeer() {
        if (roomNo.equalsIgnoreCase(RtmManager.getInstance().getRoomNo())){
            return;
        }
        new SubscribeOptions().setWithMessage(true);
        RtmManager.getInstance().subscribeTopic(roomNo);
    }

    /**
     * The app id comes from RtmManager's room info. If creation throws, the activity finishes and
     * returns with rtcEngine null. Otherwise video and preview start and the local view is
     * attached before any join. callStartTime is taken here, and uploadCallLog later reports it as
     * the call's start.
     */
    private void initRtcEngine() {
        CallRoomInfo roomInfo = RtmManager.getInstance().getRoomInfo();
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = getBaseContext();
        config.mAppId = roomInfo.getAppId();
        config.mEventHandler = rtcEventHandler;
        try {
            rtcEngine = RtcEngine.create(config);
        } catch (Exception e) {
            finish();
            return;
        }
        rtcEngine.adjustPlaybackSignalVolume(50);
        rtcEngine.enableVideo();
        rtcEngine.startPreview();
        setupLocalVideo();
        channelMediaOptions = new ChannelMediaOptions();
        channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        channelMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
        channelMediaOptions.publishCameraTrack = channelMediaOptions.autoSubscribeVideo = true;

        callStartTime = System.currentTimeMillis();

        subscribePeer();
        publishLeftLanguage(roomNo);
        // The local roomNo shadows the field: fromRoomNo is this call's room and roomNo is
        // RtmManager's room. A mismatch means this side joins at once after sending a callback
        // message to the call's room.
        String fromRoomNo = roomNo;
        String roomNo = RtmManager.getInstance().getRoomNo();
        if (!fromRoomNo.equalsIgnoreCase(roomNo)){

            publishCallback(fromRoomNo, true);

            if (isCallConnected){
                binding.chronometer.setVisibility(View.VISIBLE);
                binding.chronometer.setBase(SystemClock.elapsedRealtime());
                binding.chronometer.start();
            } else {
                updateCallStatus(View.VISIBLE, View.GONE, getString(R.string.calls_vt_waiting_join));
            }

            rtcEngine.joinChannelWithUserAccount(rtcToken,
                    fromRoomNo, RtmManager.getInstance().getUserId(), channelMediaOptions);
        } else if (createShareLink){
            updateCallStatus(View.VISIBLE, View.GONE, getString(R.string.calls_vt_waiting_join));
        } else {
            updateCallStatus(View.VISIBLE, View.GONE, getString(R.string.calls_vt_be_invited));
            binding.rvContent.setVisibility(View.GONE);
            binding.clVideoCall.setVisibility(View.GONE);
            binding.remoteVideoViewContainer.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.clVideoCallInvite.setVisibility(View.VISIBLE);
        }
    }

    public void finishActivity() {
        finish();
    }

    /**
     * The first argument sets the tip, and the remote container always takes the opposite state.
     * The second argument sets the list. For example (VISIBLE, GONE, text) shows the tip and hides
     * both the remote video and the list.
     */
    private void updateCallStatus(int visible, int visible2, final String calls_vt_be_invited) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvTip.setVisibility(visible);
                binding.remoteVideoViewContainer.setVisibility(visible == View.VISIBLE ? View.GONE:View.VISIBLE);
                binding.rvContent.setVisibility(visible2);
                binding.tvTip.setText(calls_vt_be_invited);
            }
        });
    }

    // 请求分享链接并通过系统分享发出
    private void shareCallLink() {
        // Needs a device login response and returns silently without one. The shared text is
        // roomIdPrefix, the room number, inviteUrl and the q value, handed to the system share
        // chooser. A failure shows a toast.
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (deviceLoginResp == null) return;
        addSubscription(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestShare(deviceLoginResp, true, langLeft.toString(), langRight.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareBean>() {
                    @Override
                    public void accept(ShareBean shareBean) throws Exception {
                        logTag(shareBean.toString());
                        String text = AppConstants.roomIdPrefix+ shareBean.getRoomNo() + AppConstants.inviteUrl + shareBean.getQ();
                        logTag("视频通话链接：" + text);

                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

                        Intent chooser = Intent.createChooser(sendIntent, "分享");
                        startActivity(chooser);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logTag(throwable.toString());
                        ToastUtils.showShortToast(BaseApp.getAppContext(), getString(R.string.calls_sharing_failed));
                    }
                }));
    }

    private void initLanguageButtons() {
        // Both arrows use the same resource and are shifted 12 px: the left label's arrow to the
        // left and the right label's arrow to the right, sized from the first drawable.
        Drawable drawable = getResources().getDrawable(R.mipmap.calls_ic_arrdown_white);
        Drawable drawableRight = getResources().getDrawable(R.mipmap.calls_ic_arrdown_white);
        drawable.setBounds(-12, 0, drawable.getMinimumWidth()-12, drawable.getMinimumHeight());// 设置边界
        drawableRight.setBounds(12, 0, drawable.getMinimumWidth()+12, drawable.getMinimumHeight());// 设置边界

        // The labels are crossed: tvLeft shows langRight, the peer's language, and tvRight shows
        // langLeft. This matches the peer language handler, which also writes tvLeft.
        langLeft = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(PREF_KEY_VOICE_TRANS_LANG_LEFT);
        langRight = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(PREF_KEY_VOICE_TRANS_LANG_RIGHT, langLeft);
        binding.vLangActionBar.mBinding.tvLeft.setText(langRight.resIdDesc);
        binding.vLangActionBar.mBinding.tvRight.setText(langLeft.resIdDesc);
        binding.vLangActionBar.mBinding.tvLeft.setCompoundDrawables(null, null, drawable, null);
        binding.vLangActionBar.mBinding.tvRight.setCompoundDrawablePadding(5);
        binding.vLangActionBar.mBinding.tvRight.setCompoundDrawables(drawableRight, null,null,  null);

    }

    /**
     * True when either Bluetooth SCO or A2DP audio is on. False when no AudioManager is available.
     */
    private boolean isBluetoothAudioOn() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        return audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn();
    }

    private AudioManager getAudioManager() {
        return (AudioManager) BaseApp.getAppContext().getSystemService(AUDIO_SERVICE);
    }

    // 对端的识别翻译结果
    private void addOrUpdatePeerResult(Language langFrom, Language langTo, String orig, String trans,
            boolean isLeft2Right, boolean isFinal) {
        // At most one peer row is in progress at a time; later messages refresh it in place. A
        // final message logs the text with the peer flag and creates the history lazily, with
        // langTo then langFrom, which is own language then peer language. It then saves the row
        // and clears peerResult so the next message starts a new row.
        if (resultAdapter == null) {
            return;
        }
        if (peerResult != null) {
            int index = transResults.indexOf(peerResult);
            peerResult.refresh(langFrom, langTo, orig, trans, isLeft2Right);
            resultAdapter.notifyItemChanged(index);
        } else {
            peerResult = new TransResultBean(System.currentTimeMillis(), langFrom, langTo, orig, trans,
                    isLeft2Right, callType);
            transResults.add(peerResult);
            resultAdapter.notifyItemInserted(transResults.size() - 1);
        }
        if (isFinal) {
            CallHistoryList.TextBean textBean = new CallHistoryList.TextBean(orig, trans, true);
            if (callHistory == null) {
                callHistory = new CallHistoryList(System.currentTimeMillis(), System.currentTimeMillis(),
                        "call_" + DateUtils.formatNow(), callType, langTo.name(), langFrom.name());
            }
            callTexts.add(textBean);
            peerResult.save();
            peerResult = null;
        }
        binding.rvContent.smoothScrollToPosition(transResults.size() - 1);
    }

    // 本端的识别翻译结果，同时发给对端
    private void addOrUpdateLocalResult(Language langFrom, Language langTo, String orig, String trans,
            boolean isLeft2Right, boolean isFinal) {
        // Empty text or text rejected by DeviceIdUtils.isInvalidText produces no row and nothing
        // is published. Otherwise it mirrors the peer method with the local flag and langFrom then
        // langTo. Every update, final or not, is published to roomNo after the list changes.
        if (TextUtils.isEmpty(orig)) {
            return;
        }
        if (DeviceIdUtils.isInvalidText(orig)) {
            return;
        }
        if (resultAdapter == null) {
            return;
        }
        if (localResult == null) {
            localResult = new TransResultBean(System.currentTimeMillis(), langFrom, langTo, orig, trans,
                    isLeft2Right, callType);
            transResults.add(localResult);
            resultAdapter.notifyItemInserted(transResults.size() - 1);
        } else {
            localResult.refresh(langFrom, langTo, orig, trans, isLeft2Right);
            int index = transResults.indexOf(localResult);
            resultAdapter.notifyItemChanged(index);
        }
        if (isFinal) {
            CallHistoryList.TextBean textBean = new CallHistoryList.TextBean(orig, trans, false);
            if (callHistory == null) {
                callHistory = new CallHistoryList(System.currentTimeMillis(), System.currentTimeMillis(),
                        "call_" + DateUtils.formatNow(), callType, langFrom.name(), langTo.name());
            }
            callTexts.add(textBean);
            localResult.save();
            localResult = null;
        }
        publishTranslation(roomNo, orig, trans, isFinal);
        binding.rvContent.smoothScrollToPosition(transResults.size() - 1);
    }

    private void startVoiceRecording(int keyCode) {
        // Hides the keyboard, then starts free-talk recognition from langLeft to langRight with
        // results going to translateCallback. The keyCode argument is not read.
        inputMethodManager.hideSoftInputFromWindow(binding.edtInputTrans.getWindowToken(), 0);
        Translator.from(MApp.getAppContext())
                .startRecordAndTrans(CallCredentialProvider.get(), new Language[]{langLeft}, langRight, null,
                        translateCallback, SttEngine.Mode.FREE_TALK);
    }

    private void stopTranslation(int keyCode) {
        // stopAll makes the translator report ERR_STOP_ALL, which translateCallback does not turn
        // into a toast. The keyCode argument is not read.
        Translator.from(MApp.getAppContext()).stopListening();
        Translator.from(MApp.getAppContext()).stopAll();
    }

    public final void updateRecordSelection(View view) {
        View keyboardRight = binding.ivKeyboardR;
        // Selects the right-hand pair when the view is one of the right controls, and the
        // left-hand pair for any other view.
        if (keyboardRight != view && binding.ivRecordR != view) {
            keyboardRight.setSelected(false);
            binding.ivRecordR.setSelected(false);
            binding.ivKeyboardL.setSelected(true);
            binding.ivRecordL.setSelected(true);
        } else {
            keyboardRight.setSelected(true);
            binding.ivRecordR.setSelected(true);
            binding.ivKeyboardL.setSelected(false);
            binding.ivRecordL.setSelected(false);
        }
    }

    private final void showVoiceView() {
        // Posted to vVoice's own queue, so it runs after the view's pending work.
        binding.vVoice.post(new Runnable() {
            @Override
            public void run() {
                binding.vVoice.setVisibility(View.VISIBLE);
            }
        });
    }

    private String getResourceUri(@AnyRes int resId) {
        Resources resources = getResources();
        // Builds an android.resource URI from the package, type and entry names of resId, and
        // shows it in a toast before returning it.
        String uri = "android.resource://" + resources.getResourcePackageName(resId) + "/"
                + resources.getResourceTypeName(resId) + "/" + resources.getResourceEntryName(resId);
        Toast.makeText(this, "Uri:" + uri, Toast.LENGTH_SHORT).show();
        return uri;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The banner is refreshed on each resume because the device can change state while the
        // screen is away.
        if (MApp.getDeviceDelegate().isDeviceConnected()) {
            binding.clytConnectState.setVisibility(View.GONE);
        } else {
            binding.clytConnectState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. Before connection it refuses in RtmManager's room and finishes;
        // after connection it hangs up through endCall.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isCallConnected) {
                publishType(RtmManager.getInstance().getRoomNo(), AppConstants.refuseType);
                finish();
            } else {
                endCall();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // The banner opens Bluetooth settings only when the permissions are already held.
        // Otherwise checkBluetoothPermission has just requested them and the click falls through
        // to branches that do not match the banner.
        if (view == binding.clytConnectState && checkBluetoothPermission()) {
            startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        } else {
            ZdwidgetActionbarCommonLanguageActionBarBinding actionBar = binding.vLangActionBar.mBinding;
            if (view == actionBar.ivBack) {
                if (!isCallConnected) {
                    publishType(RtmManager.getInstance().getRoomNo(), AppConstants.refuseType);
                    finish();
                } else {
                    endCall();
                }
            } else if (view != actionBar.ivSettings) {
                if (view == actionBar.tvLeft) {
                    stopTranslation(view == binding.ivRecordL ? DeviceConsts.KeyConsts.keyCodeA()
                            : DeviceConsts.KeyConsts.keyCodeB());
                    ArrayList<Language> supportedVoiceTransLanguages = PolicyManager.from(BaseApp.getAppContext())
                            .getSupportedVoiceTransLanguages();
                    // Index 0 or 1 tells the selector which side is being edited (tvLeft shows
                    // langRight); both lists are the supported voice languages.
                    LanguageSelectActivity.launchForResult(this, REQUEST_CODE_LANGUAGE_SELECT, 1, langLeft, langRight,
                            supportedVoiceTransLanguages, supportedVoiceTransLanguages);
                } else if (view == actionBar.tvRight) {
                    stopTranslation(view == binding.ivRecordL ? DeviceConsts.KeyConsts.keyCodeA()
                            : DeviceConsts.KeyConsts.keyCodeB());
                    ArrayList<Language> supportedVoiceTransLanguages = PolicyManager.from(BaseApp.getAppContext())
                            .getSupportedVoiceTransLanguages();
                    LanguageSelectActivity.launchForResult(this, REQUEST_CODE_LANGUAGE_SELECT, 0, langLeft, langRight,
                            supportedVoiceTransLanguages, supportedVoiceTransLanguages);
                } else if (view == actionBar.ivExchange) {
                    // Swaps the stored pair and reloads the labels from preferences. It
                    // republishes this side's new language and resumes recognition only during a
                    // connected, unmuted call.
                    PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(PREF_KEY_VOICE_TRANS_LANG_LEFT, langRight);
                    PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(PREF_KEY_VOICE_TRANS_LANG_RIGHT, langLeft);
                    initLanguageButtons();
                    publishLeftLanguage(roomNo);
                    if (isCallConnected && !isMicMuted) startVoiceRecording(DeviceConsts.KeyConsts.keyCodeB());
                } else if (binding.imSoundOn == view) {
                    rtcEngine.muteLocalAudioStream(false);
                    isMicMuted = false;
                } else if (binding.imSoundOff == view) {
                    rtcEngine.muteLocalAudioStream(true);
                    isMicMuted = true;
                } else if (binding.imHangingUpVoice == view) {
                    resumeLocalVideo();
                    isVoiceMode = false;
                } else if (binding.imCallVoice == view) {
                    releaseCallResources();
                    isVoiceMode = true;
                } else if (binding.imHornOn == view) {
                    rtcEngine.setEnableSpeakerphone(false);
                    isSpeakerOn = false;
                } else if (binding.imHornOff == view) {
                    rtcEngine.setEnableSpeakerphone(true);
                    isSpeakerOn = true;
                } else if (binding.imCancelL == view) {
                    publishType(RtmManager.getInstance().getRoomNo(), AppConstants.refuseType);
                    finish();
                } else if (binding.imAnswerR == view) {
                    // Sends "accept" to RtmManager's room, shows the call layout and joins with
                    // the options built in initRtcEngine. The engine must already exist for this.
                    publishType(RtmManager.getInstance().getRoomNo(), "accept");
                    binding.rvContent.setVisibility(View.VISIBLE);
                    binding.clVideoCall.setVisibility(View.VISIBLE);
                    binding.remoteVideoViewContainer.setVisibility(View.VISIBLE);
                    binding.tvTip.setVisibility(View.GONE);
                    binding.clVideoCallInvite.setVisibility(View.GONE);
                    rtcEngine.joinChannelWithUserAccount(rtcToken, roomNo, RtmManager.getInstance().getUserId(),
                            channelMediaOptions);
                }
            }
        }
    }

    /**
     * 录音文件写入：原文与译文分别写入各自的输出流
     */
    public class RecordFileHandler implements Handler.Callback {

        public FileOutputStream originalStream;
        public FileOutputStream translatedStream;

        /**
         * Closes each non-null argument separately and logs failures, so one failed close does not
         * skip the rest.
         */
        public final void closeQuietly(Closeable... closeables) {
            if (closeables == null) return;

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

        public final void prepareFiles() {
        }

        /**
         * msg.obj has to be a String. Empty text is skipped, and the bytes use the platform
         * default charset.
         */
        public final void writeOriginal(Message msg) {
            if (originalStream == null) return;
            if (TextUtils.isEmpty((CharSequence) msg.obj)) return;
            try {
                originalStream.write(((String) msg.obj).getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public final void writeTranslated(Message msg) {
            if (translatedStream == null) return;
            if (TextUtils.isEmpty((CharSequence) msg.obj)) return;
            try {
                translatedStream.write(((String) msg.obj).getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    closeQuietly(originalStream, translatedStream);
                    originalStream = null;
                    translatedStream = null;
                    break;
                }
                case 10010: {
                    prepareFiles();
                    break;
                }
                case 10050: {
                    writeOriginal(msg);
                    break;
                }
                case 10070: {
                    closeQuietly(originalStream, translatedStream);
                    break;
                }
                case 20020: {
                    writeTranslated(msg);
                    break;
                }
            }
            // Returning true marks every message as handled, including codes with no case.
            return true;
        }
    }

    /**
     * View type 0, for isLeft2Right rows such as peer rows, uses the left layout; type 1 uses the
     * right one. Both layouts are bound through CallTransRightResultBinding, so they need the same
     * view ids.
     */
    public class TransResultAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<TransResultViewHolder> {
        public TransResultViewHolder lastHolder = null;

        @Override
        public void onBindViewHolder(@NonNull TransResultViewHolder holder, int position) {
            holder.bindData(position);
            // With autoPlay on, binding the last row makes its holder's animationDrawable the
            // current playingAnimation.
            if (position == transResults.size() - 1 && autoPlay) {
                playingAnimation = holder.animationDrawable;
            }
        }

        @Override
        @NonNull
        public TransResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return lastHolder = new TransResultViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(viewType == 0 ? R.layout.item_call_trans_left_result
                            : R.layout.item_call_trans_right_result, parent, false));
        }

        public void setAutoPlay(boolean autoPlay) {
            VideoCallActivity.this.autoPlay = autoPlay;
        }

        @Override
        public int getItemCount() {
            return transResults.size();
        }

        @Override
        public int getItemViewType(int position) {
            return !transResults.get(position).isLeft2Right ? 1 : 0;
        }
    }

    public class TransResultViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        public TransResultBean bean;
        public AnimationDrawable animationDrawable = null;
        public final CallTransRightResultBinding itemBinding;

        /**
         * The holder itself handles clicks and long clicks on the whole row.
         */
        public TransResultViewHolder(@NonNull View view) {
            super(view);
            itemBinding = CallTransRightResultBinding.bind(view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        public void bindData(int position) {
            // Reads the row from transResults at bind time, so the list must not change without
            // the matching notify call.
            bean = transResults.get(position);
            itemBinding.tvOrigin.setText(bean.origText);
            itemBinding.tvTranslate.setText(bean.transText);
            itemBinding.tvDate.setText(dateFormat.format(new Date(bean.createTime)));
            itemBinding.tvOrigin.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            itemBinding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            itemBinding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }

        /**
         * Stops playingAnimation through stopAnimation if it is running, starts the new drawable
         * and records it with its index.
         */
        public void playAnimation(AnimationDrawable drawable, int index) {
            Log.e("playIndex", playIndex + "  " + index);
            if (playIndex == -1) {
                playIndex = index;
            }
            if (playingAnimation == null) {
                drawable.start();
            } else {
                if (playingAnimation.isRunning()) {
                    stopAnimation(playingAnimation);
                }
                drawable.start();
            }
            playIndex = index;
            playingAnimation = drawable;
        }

        @Override
        public boolean onLongClick(View view) {
            new ItemOptPopup(VideoCallActivity.this)
                    .setText(R.string.calls_common_delete, R.string.calls_common_clear, 0)
                    .setOnOptBtnClickListener(new ItemOptPopup.OnOptBtnClickListener() {
                        @Override
                        public void onOpt1BtnClick(ItemOptPopup popup) {
                            // The index is taken before removal because notifyItemRemoved needs
                            // the old position.
                            int index = transResults.indexOf(bean);
                            transResults.remove(bean);
                            resultAdapter.notifyItemRemoved(index);
                            bean.delete();
                        }

                        @Override
                        public void onOpt2BtnClick(ItemOptPopup popup) {
                            new SimpleMsgDialog(VideoCallActivity.this)
                                    .setMessage(R.string.calls_common_clear_hint)
                                    .setNegativeButton(R.string.calls_common_cancel,
                                            (dialog, which) -> dialog.dismiss())
                                    .setPositiveButton(R.string.calls_common_confirm, (dialog, which) -> {
                                        dialog.dismiss();
                                        int size = transResults.size();
                                        addSubscription(TransResultBean.clear(callType).subscribe(
                                                count -> onCallHistoryCleared(size, count), throwable -> onClearFailed(throwable)));
                                    })
                                    .show();
                        }

                        @Override
                        public void onOpt3BtnClick(ItemOptPopup popup) {}
                    }).show(itemBinding.root, binding.rvContent);
            return true;
        }

        @Override
        public void onClick(View view) {}
    }

    public HandlerThread handlerThread;

    public Handler translateHandler;

    @Override
    public void onRestart() {
        super.onRestart();
        // Recreates only once per text size change, because the flag is cleared right after.
        if (needRecreate) {
            recreate();
            needRecreate = false;
        }
    }

    /**
     * A chunk is FRAME_SIZE × CHANNEL_COUNT × 2 bytes, that is 1024 × 1 × 2 = 2048 bytes, assuming
     * two bytes per sample. SAMPLE_RATE is not read in this class.
     */
    public static final Integer SAMPLE_RATE = 44100;
    public static final Integer CHANNEL_COUNT = 1;
    public static final Integer FRAME_SIZE = 1024;


    /**
     * If the asset cannot be opened, the error is logged and pcmInputStream stays null.
     */
    public final void openAssetPcm() {
        AssetManager assetManager = getResources().getAssets();
        try {
            pcmInputStream = assetManager.open(OUTPUT_RAW_FILE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 逐字节取两路音频的平均值
    public final byte[] mixAudio(byte[] origin, byte[] audio) {
        // Each byte is halved with integer division toward zero before adding; for example 101 and
        // 51 give 50 + 25 = 75. The output takes audio's length while the loop runs over origin,
        // so origin must not be longer than audio.
        byte[] target = new byte[audio.length];
        for (int i = 0; i  < origin.length; i ++) {
            target[i] = (byte) (origin[i] / 2 + audio[i] / 2);
            if (i == 2) {
                Log.i(TAG3, "origin :" + origin[i] + " audio: " + audio[i]);
            }
        }
        return target;
    }

    // 关闭音频流
    public final void closeAudioStream() {
        try {
            pcmInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public InputStream pcmInputStream;

    // 读取一帧 PCM 数据，读到末尾时重置后重新读取
    public final byte[] readPcmChunk() {
        // A fresh buffer per call means a short read leaves the tail as zeros. At end of stream it
        // resets and reads again. If reset throws, the error is logged and the all-zero buffer is
        // returned.
        byte[] buffer = new byte[FRAME_SIZE * CHANNEL_COUNT * 2];
        if (pcmInputStream == null) {
            openAssetPcm();
        }
        try {
            int read = pcmInputStream.read(buffer);
            if (read < 0) {
                pcmInputStream.reset();
                return readPcmChunk();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    public final void addRemoteVideoView(int uid) {

        // Every call adds a new surface. The media-overlay Z order draws it above the window's
        // other surfaces, and RENDER_MODE_HIDDEN fills the view and crops the excess.
        SurfaceView remoteView = new SurfaceView(getBaseContext());
        remoteView.setZOrderMediaOverlay(true);
        binding.remoteVideoViewContainer.addView(remoteView);

        rtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    private void setupLocalVideo() {
        // Video and preview are enabled again because voice mode disables them. The new surface is
        // bound with uid 0 for the local canvas.
        rtcEngine.enableVideo();
        rtcEngine.startPreview();
        ViewGroup videoContainer = (RelativeLayout) findViewById(R.id.local_video_view_container);
        SurfaceView localView = new SurfaceView(getBaseContext());
        videoContainer.addView(localView);
        rtcEngine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    private String[] getRequiredPermissions() {
        // From Android 12 (S) the request also needs phone state and BLUETOOTH_CONNECT; older
        // versions ask only for audio and camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        }
        return new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
        };
    }

    private boolean hasAllPermissions() {
        // Returns false at the first permission not granted.
        for (String permission : getRequiredPermissions()) {
            if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean checkPermission(String permission, int requestCode) {
        // Checks the single permission passed in, but on a miss it requests the whole
        // REQUIRED_PERMISSIONS set.
        if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, requestCode);
            return false;
        } else {
            return true;
        }
    }

    private boolean checkBluetoothPermission() {
        // The rationale appends each missing permission from its last dot on. For example
        // "android.permission.BLUETOOTH_CONNECT" adds ".BLUETOOTH_CONNECT", dot included.
        String[] permissions = BaseRtmActivity.PERMISSIONS;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            return true;
        }
        String content = getResources().getString(R.string.calls_splash_request_permissions);
        for (String str : permissions) {
            if (!EasyPermissions.hasPermissions(this, str)) {
                content += "\n" + str.substring(str.lastIndexOf("."));
            }
        }
        EasyPermissions.requestPermissions(this, content, REQUEST_CODE_BLUETOOTH_PERMISSIONS,
                BaseRtmActivity.PERMISSIONS);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == REQUEST_CODE_CALL_PERMISSIONS) {
            // Counts as granted only with a non-empty result whose first three entries are
            // granted. On Android 12 four are requested, so index 3, BLUETOOTH_CONNECT, does not
            // affect this. The engine is built only if the startCall attempt left none.
            boolean granted = grantResults.length > 0;
            for (int i = 0; i < grantResults.length && i < 3; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                if (rtcEngine == null) initRtcEngine();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from app settings, afterPermissionGranted runs only when every Bluetooth
        // permission is now held.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {
                afterPermissionGranted();
            }
        } else if (requestCode == REQUEST_CODE_LANGUAGE_SELECT) {
            if (resultCode == RESULT_OK && data != null) {
                // The picker's FROM language becomes langLeft and its TO language langRight. After
                // both are stored, the labels are reloaded and the new own language is published.
                PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(PREF_KEY_VOICE_TRANS_LANG_LEFT, (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE"));
                PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(PREF_KEY_VOICE_TRANS_LANG_RIGHT, (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE"));
                initLanguageButtons();
                publishLeftLanguage(roomNo);
            }
            // translation was stopped when the picker opened
            if (isCallConnected && !isMicMuted) {
                startVoiceRecording(DeviceConsts.KeyConsts.keyCodeB());
            }
        }
    }

    @Override
    public void onClearRecords() {
        super.onClearRecords();
        // Recreating rebuilds the list from storage after an external clear.
        recreate();
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // Visible rows are rebound with the new size at once; needRecreate makes onRestart rebuild
        // everything later.
        resultAdapter.notifyDataSetChanged();
        needRecreate = true;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @Nullable List<String> perms) {
        showPermissionSettingsDialog();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @Nullable List<String> perms) {
    }

    @AfterPermissionGranted(REQUEST_CODE_BLUETOOTH_PERMISSIONS)
    private void afterPermissionGranted() {
    }

    /**
     * Builds the same missing-permission text as checkBluetoothPermission and offers the app
     * settings screen.
     */
    private void showPermissionSettingsDialog() {
        String content = getResources().getString(R.string.calls_splash_request_permissions);
        for (String str : BaseRtmActivity.PERMISSIONS) {
            if (!EasyPermissions.hasPermissions(this, str))
                content += "\n" + str.substring(str.lastIndexOf("."));
        }
        new pub.devrel.easypermissions.AppSettingsDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setRationale(content)
                .setPositiveButton(R.string.calls_splash_agree)
                .setNegativeButton(android.R.string.cancel)
                .build()
                .show();
    }

    @Override
    public void releaseSubscriptions() {
        super.releaseSubscriptions();
        // Also unregisters the device state callback along with the base class subscriptions.
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
    }

    /**
     * The parameter shadows the static callType. Type 2 reports with MApp.loginResp and other
     * types with the device's login; nothing is sent when that is null. The request id is a random
     * UUID without dashes. The range sent is callStartTime to now, and the response is only
     * logged.
     */
    public final void uploadCallLog(int callType) {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        DeviceLoginResp current =  callType == 2 ? MApp.loginResp : deviceLoginResp;
        if (current == null) return;
        String requestId = UUID.randomUUID().toString().replace("-", "");
        addSubscription(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestQuota(current, requestId, callStartTime, currentTimeMillis, callType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallLogResponse>() {
                    @Override
                    public void accept(CallLogResponse callLogResponse) throws Exception {
                        logTag(callLogResponse.toString());
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logTag(throwable.toString());
                    }
                }));
    }

}
