/*
 * Runs a one-to-one voice call with live speech translation. An RTC engine carries the audio,
 * while an RTM room topic, reached through RtmManager, carries the signalling: each side's
 * language, translated text, and end, cancel, refuse and callback notices. Local speech goes
 * through Translator into translateCallback, which builds "sending" rows. Remote text arrives in
 * rtmListener and builds "receiving" rows; both kinds of row live in transResults and are shown by
 * ResultAdapter. Each final row is also added to textBeans under a lazily created callHistory,
 * which saveCallHistory stores on hang-up, peer offline or device disconnect. loadHistory needs
 * resultAdapter from initData, so initData must run before initListeners.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.CallLogResponse;

import app.call2.AppConstants;
import app.call2.DateUtils;
import app.call2.DeviceIdUtils;
import app.call2.RtmManager;

import app.devicetoken.DeviceTokenManager;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.PublishOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.SubscribeOptions;

import app.ui.binding.CallTransRightResultBinding;

import androidx.core.app.ActivityCompat;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.content.PermissionChecker;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.ShareBean;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.CallHistoryList;
import link.zhidou.free.talk.beans.RtmMsg;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;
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
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdlibrary.sco.BluetoothScoManager;
import link.zhidou.zdwidget.loading.LoadingDialog;
import link.zhidou.zdwidget.popup.ItemOptPopup;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import app.call.ui.CallRoomBinding;

import app.ui.ToastUtils;

import com.google.gson.Gson;

/**
 * 说明：通话页面
 */
public class CallRoomActivity extends BaseCallActivity implements View.OnClickListener,
        pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    public static final String TAG = "CallRoomActivity";

    /**
     * 带到通话界面的数据
     */
    public static final String EXTRA_ROOM_NO = "extra-room-no";       // 房间号
    public static final String EXTRA_RTC_TOKEN = "extra-rtc-token";    // 语音通话的token
    public static final String EXTRA_CREATE_SHARE_LINK = "extra-create-share-link";    // 是否创建分享链接
    /**
     * Static and set to "voice" in initData. It is the key for TransResultBean.load and clear, and
     * each new row and history record stores it, so it must be set before loadHistory runs.
     */
    public static String callType;   // 类型 声音或视频

    /**
     * Shared by the EasyPermissions request in requestPermissions and the annotated
     * afterPermissionGranted, so the library can route a full grant for this code to that method.
     */
    public static final int REQUEST_AFTER_PERMISSION_GRANTED = 123;
    /**
     * Request code for LanguageSelectActivity. onActivityResult stores the picked pair, and it
     * also restarts translation for this code whatever the result was.
     */
    public static final int REQUEST_LANGUAGE_SELECT = 4081;

    /**
     * The left key holds origLanguage, the language spoken on this device. The right key holds
     * transLanguage, the target. The exchange button writes each key with the other's value.
     */
    public static final String PREF_KEY_LANG_LEFT = "PREF_KEY_VOICE_TRANS_LANG_LEFT";
    public static final String PREF_KEY_LANG_RIGHT = "PREF_KEY_VOICE_TRANS_LANG_RIGHT";

    /**
     * Used with getPermissions in initData. onRequestPermissionsResult creates the engine only if
     * every requested permission was granted, and finishes the activity otherwise.
     */
    public static final int REQUEST_CALL_PERMISSIONS = 0x16;
    /**
     * Only requestPermissionIfNeeded uses this set. It asks for all three entries even when just
     * one permission was found missing.
     */
    public static final String[] CALL_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Static, so the 3-second window in shouldHandleClick is shared by every instance of this
     * activity.
     */
    public static long lastClickTime = 0;
    public static String sharedRoomNo = null;
    /**
     * Assigned in initData to the instance that most recently ran it.
     */
    public static CallRoomActivity currentInstance = null;

    /**
     * Created in initRtcEngine and set to null in onDestroy after RtcEngine.destroy. The horn and
     * mute handlers return early while it is null.
     */
    public RtcEngine rtcEngine;

    public boolean isCallEnded;    // 通话是否结束
    public boolean isSpeakerOn;    // 扬声器是否开启
    public boolean isMuted;    // 静音是否开启
    /**
     * Must be non-null, because equalsIgnoreCase is called on it in initRtcEngine,
     * subscribeRoomMessages, onDestroy and rtmListener. Comparing it with RtmManager's own room
     * number decides whether this side joins at once or waits.
     */
    public String roomNo;        // 房间号
    /**
     * Null when start5 was given an empty token, because empty extras are not put into the intent.
     */
    public String rtcToken;   // 当前语音视频的token
    /**
     * Built once in initRtcEngine and reused when the invited user presses answer, so both join
     * paths use the same broadcaster role and profile.
     */
    public ChannelMediaOptions channelOptions;
    public ResultAdapter resultAdapter;
    public CallRoomBinding binding;
    /**
     * Set by the engine's onUserJoined and onUserOffline. It decides whether leaving sends an end
     * or a cancel notice, and whether back refuses or hangs up.
     */
    public boolean isUserJoined = false;  // 对方是否已经加入
    public SurfaceView localSurfaceView;
    public SurfaceView remoteSurfaceView;
    /**
     * Comes from the intent extra. In this mode initData shares an invite link, and a callback
     * message from the peer makes this side join the channel.
     */
    public boolean isShareLinkMode = false;
    /**
     * Set when the engine is created, not when the peer joins, so the duration sent by
     * uploadCallRecord includes the waiting time.
     */
    public long startTimeMillis;

    /**
     * Created in startTimer when the peer joins. It is cancelled in hangUp, in onFinish and in
     * onDestroy.
     */
    public CountDownTimer callTimer;

    // 源语言和目标语言
    public Language origLanguage;
    public Language transLanguage;
    /**
     * Backing list for ResultAdapter. It holds the loaded history plus live rows. While a row is
     * still in progress it is also referenced by sendingBean or receivingBean, so indexOf on those
     * finds its adapter position.
     */
    public final List<TransResultBean> transResults = new ArrayList<>();

    public boolean isPaused = false;
    public boolean isTranslating = false;
    public boolean useKeyA = false;    // 是否使用的KeyA键触发的翻译
    public boolean pendingPlay = false;

    /**
     * LogWriteHandler runs on this thread, so the file writes it does stay off the UI thread.
     * translateCallback posts its status codes here.
     */
    public HandlerThread handlerThread;
    public Handler handler;

    public boolean isTranslationActive = false;
    public boolean isListening = false; // 是否处于录音状态
    public boolean isLocked = false; // 是否处于锁定状态

    /**
     * Text size in sp for every row. initData loads it from the "FONT_SIZE" preference, default
     * 18, and bindData applies it.
     */
    public int fontSize = 18;   // 文本字体大小

    /**
     * The local utterance still being recognised. Interim results refresh this one row in place. A
     * final result saves it and sets the field to null, so the next utterance starts a new row.
     * receivingBean plays the same role for the peer's text.
     */
    public TransResultBean sendingBean = null;
    public TransResultBean receivingBean = null;

    /**
     * Only used in bindData, which runs on the UI thread. That matters because SimpleDateFormat
     * keeps mutable state.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());


    /**
     * Room number and token are put into the intent only when non-empty, so the activity reads
     * null for a missing value. The share-link flag is always written.
     */
    public static void start5(Context context, String roomNo, String rtcToken, boolean isShareLink) {
        Intent intent = new Intent(context, CallRoomActivity.class);
        if (!TextUtils.isEmpty(roomNo))
            intent.putExtra(EXTRA_ROOM_NO, roomNo);
        if (!TextUtils.isEmpty(rtcToken))
            intent.putExtra(EXTRA_RTC_TOKEN, rtcToken);
        intent.putExtra(EXTRA_CREATE_SHARE_LINK, isShareLink);
        context.startActivity(intent);
    }

    /**
     * Handles messages from RtmManager. It drops those for other channels, then branches on the
     * message type. Language and callback types are matched ignoring case, and end, cancel and
     * refuse are matched exactly.
     */
    public RtmManager.RtmListener rtmListener = new RtmManager.RtmListener() {
        @Override
        public void onRoomMessage(String channelName, RtmMsg msg) {
            if (!roomNo.equalsIgnoreCase(channelName)) return;
            if (AppConstants.languageKey.equalsIgnoreCase(msg.getType())) {
                // 语种属性的消息
                String langName = msg.getLanguageCode().replace("-", "_");
                PolicyManager policyManager = PolicyManager.from(MApp.getInstance());
                ArrayList<Language> languages = policyManager.getSupportedVoiceTransLanguages();
                for (Language language : languages) {
                    if (langName.equals(language.name())) {
                        // The peer's own language becomes this side's target, so the left label
                        // and transLanguage are updated together.
                        binding.vLangActionBar.mBinding.tvLeft.setText(getString(language.resIdDesc));
                        transLanguage = language;
                    }
                }
            } else if (AppConstants.translateKey.equalsIgnoreCase(msg.getType())) {
                // 收到翻译结果
                addRemoteResult(msg.getText(), msg.getTranslate(), msg.isFinal());
            } else if (AppConstants.endType.equals(msg.getType())) {
                // 会话结束
                showToast(getString(R.string.calls_vt_peerHangup));
            } else if (AppConstants.cancelType.equals(msg.getType())) {
                // 取消会话
                showToast(getString(R.string.calls_vt_peerCancel));
                // A cancel means the caller gave up before the call started, so the page closes
                // right away. An end notice only shows a toast and leaves closing to the engine's
                // onUserOffline.
                finish();
            } else if (AppConstants.refuseType.equals(msg.getType())) {
                // 拒绝会话
                showToast(getString(R.string.calls_vt_he_refuse));
                finish();
            } else if (AppConstants.languageKey.equals(msg.getType())) {
                binding.tvTip.setVisibility(View.GONE);
                binding.rvContent.setVisibility(View.VISIBLE);
                startTranslation(DeviceConsts.KeyConsts.keyCodeB());
            } else if (AppConstants.callbackKey.equalsIgnoreCase(msg.getType())) {
                // Only the share-link owner reacts. It joins its own room with fresh broadcaster
                // options and starts the chronometer from zero, because the peer has just opened
                // the link.
                if (isShareLinkMode) {
                    if (rtcEngine != null) {
                        ChannelMediaOptions mediaOptions = new ChannelMediaOptions();
                        mediaOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
                        mediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
                        rtcEngine.joinChannelWithUserAccount(rtcToken, roomNo,
                                RtmManager.getInstance().getUserId(), mediaOptions);
                    }
                    binding.chronometer.setVisibility(View.VISIBLE);
                    // A base of elapsedRealtime at this moment makes the chronometer count from
                    // 00:00.
                    binding.chronometer.setBase(SystemClock.elapsedRealtime());
                    binding.chronometer.start();
                }
            }
        }

        @Override
        public void onMessageEvent(MessageEvent event) {

        }

        @Override
        public void onPresenceEvent(PresenceEvent event) {

        }
    };

    /**
     * 日志写入的消息处理
     */
    public class LogWriteHandler implements Handler.Callback {
        /**
         * Writes are skipped while a stream is null. Message 0 closes both streams and sets them
         * to null.
         */
        public FileOutputStream sendLogStream;
        public FileOutputStream recvLogStream;

        public final void flushLogs() {
        }

        /**
         * msg.obj must be a String. A null or empty string is ignored, and the text is encoded
         * with the platform default charset. An IOException is printed and not rethrown, so one
         * failed write does not stop later messages.
         */
        public final void writeSendLog(Message msg) {
            if (sendLogStream != null && !TextUtils.isEmpty((CharSequence) msg.obj)) {
                try {
                    sendLogStream.write(((String) msg.obj).getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public final void writeRecvLog(Message msg) {
            if (recvLogStream != null && !TextUtils.isEmpty((CharSequence) msg.obj)) {
                try {
                    recvLogStream.write(((String) msg.obj).getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * A null array and null entries are both accepted. Each close failure is printed, and the
         * remaining streams are still closed.
         */
        public final void closeAll(Closeable... streams) {
            if (null == streams) {
                return;
            }

            for (Closeable closeable : streams) {
                if (null != closeable) {
                    try {
                        closeable.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Dispatches on the code that translateCallback posts. Returning true marks every
            // message as handled, including codes that match no case.
            switch (msg.what) {
                case 0:
                    closeAll(sendLogStream, recvLogStream);
                    sendLogStream = null;
                    recvLogStream = null;
                    break;
                case 10010:
                    flushLogs();
                    break;
                case 10050:
                    writeSendLog(msg);
                    break;
                case 10070:
                    closeAll(sendLogStream, recvLogStream);
                    break;
                case 20020:
                    writeRecvLog(msg);
                    break;
                default:
                    break;
            }

            return true;
        }
    }

    /**
     * Engine callbacks that touch views wrap that work in runOnUiThread, so they can be invoked
     * from a thread other than the UI thread.
     */
    public final IRtcEngineEventHandler rtcEngineHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(int uid, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Order on join: mark the peer joined, show the list, restart the chronometer,
                    // send our language, start recording, then start the paid-time countdown.
                    logTag("onUserJoined");
                    isUserJoined = true;
                    showStatus(View.GONE, View.VISIBLE, getString(R.string.calls_vt_waiting_join));
                    binding.chronometer.setVisibility(View.VISIBLE);
                    binding.chronometer.setBase(SystemClock.elapsedRealtime());
                    binding.chronometer.start();
                    publishLeftLanguage(roomNo);
                    // 对方加入 直接开启录音
                    startTranslation(DeviceConsts.KeyConsts.keyCodeB());
                    startTimer();
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // History is saved and the record uploaded before leaveCall finishes the page,
                    // so the text collected during the call is stored before onDestroy runs.
                    logTag("onUserOffline");
                    isUserJoined = false;
                    saveCallHistory();
                    uploadCallRecord();
                    leaveCall();
                }
            });
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            CallRoomActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    logTag("onRemoteVideoStateChanged, reason: " + reason);
                }
            });
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // speakers must be non-null, because its length is read.
            logTag(CallRoomActivity.TAG + " , onAudioVolumeIndication, 人数：" + speakers.length);
        }

        @Override
        public void onError(int err) {
            super.onError(err);
        }

        @Override
        public void onConnectionInterrupted() {
            super.onConnectionInterrupted();
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
        }

        @Override
        public void onRequestToken() {
            super.onRequestToken();
            logTag("onRequestToken");
        }
    };

    /**
     * The visibility change is posted to the view's queue, so this method can be called from any
     * thread.
     */
    public final void showSpeakingIndicator() {
        binding.vVoice.post(new Runnable() {
            @Override
            public void run() {
                binding.vVoice.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reloads both languages from preferences and repaints the bar. The left label shows
     * transLanguage and the right label shows origLanguage. startTranslation reads these fields,
     * so this must run before the first recording. That is why initData calls it early.
     */
    private void updateLanguageBar() {
        Drawable drawableForLeft = getResources().getDrawable(R.mipmap.calls_ic_arrdown_white);
        Drawable drawableForRight = getResources().getDrawable(R.mipmap.calls_ic_arrdown_white);
        // The left arrow is shifted 12 px left and the right arrow 12 px right. Both take their
        // size from the left drawable, which is the same resource as the right one.
        drawableForLeft.setBounds(-12, 0, drawableForLeft.getMinimumWidth() - 12, drawableForLeft.getMinimumHeight());
        drawableForRight.setBounds(12, 0, drawableForLeft.getMinimumWidth() + 12, drawableForLeft.getMinimumHeight());

        origLanguage = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(PREF_KEY_LANG_LEFT);
        // The right language is looked up with origLanguage as an extra argument, so origLanguage
        // must be loaded first.
        transLanguage = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(PREF_KEY_LANG_RIGHT, origLanguage);

        binding.vLangActionBar.mBinding.tvLeft.setText(transLanguage.resIdDesc);
        binding.vLangActionBar.mBinding.tvRight.setText(origLanguage.resIdDesc);
        binding.vLangActionBar.mBinding.tvLeft.setCompoundDrawables(null, null, drawableForLeft, null);
        binding.vLangActionBar.mBinding.tvRight.setCompoundDrawablePadding(5);
        binding.vLangActionBar.mBinding.tvRight.setCompoundDrawables(drawableForRight, null, null, null);
        binding.vLangActionBar.mBinding.ivSettings.setVisibility(View.INVISIBLE);

        binding.vLangActionBar.mBinding.ivBack.setOnClickListener(this);
        binding.vLangActionBar.mBinding.tvLeft.setOnClickListener(this);
        binding.vLangActionBar.mBinding.tvRight.setOnClickListener(this);
        binding.vLangActionBar.mBinding.ivExchange.setOnClickListener(this);
    }

    /**
     * Returns false for a click less than 3000 ms after the last accepted one, without moving
     * lastClickTime. For example, with an accepted click at 10000, a click at 12000 gives elapsed
     * 2000 and is rejected, while one at 13001 is accepted. An elapsed time of 0 or less also
     * counts as accepted.
     */
    public static boolean shouldHandleClick() {
        long curTime = System.currentTimeMillis();
        long elapsed = curTime - lastClickTime;
        if (0L < elapsed && elapsed < 3000L) {
            return false;
        }
        lastClickTime = curTime;
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Read before super.onCreate, so any hook that the base onCreate invokes already sees
        // roomNo, rtcToken and isShareLinkMode.
        roomNo = getIntent().getStringExtra(EXTRA_ROOM_NO);
        rtcToken = getIntent().getStringExtra(EXTRA_RTC_TOKEN);
        isShareLinkMode = getIntent().getBooleanExtra(EXTRA_CREATE_SHARE_LINK, false);
        super.onCreate(bundle);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The flag comes from onTextSizeChanged. Recreating once on return reloads fontSize from
        // preferences, and clearing the flag stops a recreate on every restart.
        if (recreateOnRestart) {
            recreate();
            recreateOnRestart = false;
        }
    }

    public boolean recreateOnRestart = false;

    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        // Recreates right away so every string resource is loaded again in the new locale.
        recreate();
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // Rebinding here uses the current fontSize field. The stored new size is only read again
        // when the page is recreated on restart.
        resultAdapter.notifyDataSetChanged();
        recreateOnRestart = true;
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_AFTER_PERMISSION_GRANTED)
    private void afterPermissionGranted() {
    }

    public boolean isAutoPlay = false;

    public final void addOrUpdateSendingBean(Language from, Language to, String orig, String trans, boolean isRead, boolean isFinal) {
        // Empty or invalid recognised text is dropped before anything else, so it creates no row
        // and is not published.
        if (TextUtils.isEmpty(orig)) return;
        if (DeviceIdUtils.isInvalidText(orig)) return;
        // The first update of an utterance appends a row. Later updates refresh that same row. For
        // example, interim "Hel" adds a row, interim "Hello" refreshes it, and a final "Hello"
        // with "Bonjour" refreshes it once more, then saves it and clears the field.
        if (sendingBean == null) {
            sendingBean = new TransResultBean(System.currentTimeMillis(), from, to, orig, trans, isRead, callType);
            transResults.add(sendingBean);
            resultAdapter.notifyItemInserted(transResults.size() - 1);
        } else {
            sendingBean.refresh(from, to, orig, trans, isRead);
            int index = transResults.indexOf(sendingBean);
            resultAdapter.notifyItemChanged(index);
        }
        logTag("addOrUpdateSendingBean--isFinal:" + isFinal);
        if (isFinal) {
            // 保存到历史中
            CallHistoryList.TextBean textBean = new CallHistoryList.TextBean(orig, trans, false);
            // The record is created on the first final line from either side. This side passes
            // (from, to) = (spoken, transLanguage), and the receiving side passes them reversed,
            // so the record always lists the local language first.
            if (callHistory == null) {
                callHistory = new CallHistoryList(System.currentTimeMillis(),
                        System.currentTimeMillis(), "call_" + DateUtils.formatNow(), callType,
                        from.name(), to.name());
            }
            textBeans.add(textBean);
            // Only a final row is saved. It is then released, so the next interim result starts a
            // new row.
            sendingBean.save();
            sendingBean = null;
        }
        // Every accepted update, interim or final, is sent to the room, so the peer sees the text
        // grow live.
        publishTranslation(roomNo, orig, trans, isFinal);
        binding.rvContent.smoothScrollToPosition(transResults.size() - 1);
    }

    /**
     * Mirror of addOrUpdateSendingBean for the peer's text. It has no empty-text check, and it
     * does not publish, because the text came from the room. The last argument to the history
     * record's text bean is true here and false on the sending side.
     */
    public final void addOrUpdateReceivingBean(Language from, Language to, String orig, String trans, boolean isRead, boolean isFinal) {
        if (receivingBean != null) {
            int index = transResults.indexOf(receivingBean);
            receivingBean.refresh(from, to, orig, trans, isRead);
            resultAdapter.notifyItemChanged(index);
        } else {
            receivingBean = new TransResultBean(System.currentTimeMillis(), from, to, orig, trans, isRead, callType);
            transResults.add(receivingBean);
            resultAdapter.notifyItemInserted(transResults.size() - 1);
        }
        logTag("addOrUpdateReceivingBean--isFinal:" + isFinal);
        if (isFinal) {
            // 保存到历史中
            CallHistoryList.TextBean textBean = new CallHistoryList.TextBean(orig, trans, true);
            if (callHistory == null) {
                callHistory = new CallHistoryList(System.currentTimeMillis(),
                        System.currentTimeMillis(), "call_" + DateUtils.formatNow(), callType,
                        to.name(), from.name());
            }
            textBeans.add(textBean);
            receivingBean.save();
            receivingBean = null;
        }

        binding.rvContent.smoothScrollToPosition(transResults.size() - 1);

    }

    /**
     * Adds an already finished pair in one step. The row is saved at once, appended, scrolled to,
     * and the whole list is then refreshed.
     */
    public final void addTransResult(Language from, Language to, String orig, String trans, boolean isRead) {
        TransResultBean bean = new TransResultBean(System.currentTimeMillis(), from, to, orig, trans, isRead, callType);
        logTag("addTransResult " + bean);
        bean.save();
        transResults.add(bean);
        resultAdapter.notifyItemInserted(transResults.size() - 1);
        binding.rvContent.smoothScrollToPosition(transResults.size() - 1);
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * 开始翻译
     */
    public final void startTranslation(int source) {
        isTranslating = true;
        // Hides the keyboard first, then records with origLanguage as the only source and
        // transLanguage as the target. Every result goes to translateCallback.
        inputMethodManager.hideSoftInputFromWindow(binding.edtInputTrans.getWindowToken(), 0);

        Translator.from(MApp.getInstance()).startRecordAndTrans(CallCredentialProvider.get(),
                new Language[]{origLanguage}, transLanguage,
                null, translateCallback, SttEngine.Mode.FREE_TALK);
    }

    /**
     * 结束翻译
     */
    public final void stopTranslation(int source) {
        // Clears the state flags, then stops listening and all engine work. If the stop is
        // reported as ERR_STOP_ALL, translateCallback shows no toast for it.
        isTranslating = false;
        isListening = false;
        isTranslationActive = false;
        Translator.from(MApp.getInstance()).stopListening();
        Translator.from(MApp.getInstance()).stopAll();
    }

    /**
     * Set by hangUp and by the disconnect path in onResume. It keeps that path from uploading a
     * call record twice.
     */
    public boolean isHungUp = false;
    public CallHistoryList callHistory = null;
    /**
     * Final lines of the current call from both directions, in arrival order. saveCallHistory
     * stores them and clears the list.
     */
    public List<CallHistoryList.TextBean> textBeans = new ArrayList<>();
    public TransResultBean pendingHistoryBean = null;

    public final void addRemoteResult(String orig, String trans, boolean isFinal) {
        // The peer's text is in transLanguage and its translation is in origLanguage, so the pair
        // is passed in that order and marked as read.
        addOrUpdateReceivingBean(transLanguage, origLanguage, orig, trans, true, isFinal);
    }

    public int deviceKeyCode = DeviceConsts.KeyConsts.keyCodeA();
    /**
     * Runs for every status from Translator. Any error ends the call early, so the code-based
     * branches further down only see ERR_NONE.
     */
    public final Translator.OnTranslateCallback translateCallback = new Translator.OnTranslateCallback() {

        @Override
        public void onTranslateStatus(EngError error, int code, SttResult sttResult, TransResult transResult, TtsResult ttsResult, OcrResult ocrResult) {
            if (!EngError.ERR_NONE.equals(error)) {
                logTag("onTranslateStatus error: " + error.name());
                // A half-built local row that is not valid is removed from the list and from
                // storage, so a failed recognition leaves no empty bubble.
                if (sendingBean != null && !sendingBean.isValid()) {
                    int index = transResults.indexOf(sendingBean);
                    if (index >= 0 && transResults.remove(sendingBean)) {
                        resultAdapter.notifyItemRemoved(index);
                    }
                    sendingBean.delete();
                    sendingBean = null;
                }
                //提示语音识别失败的错误信息
                if (code != 30040 && !EngError.ERR_STOP_ALL.equals(error)) {
                    ToastUtils.showLongToast(BaseApp.getAppContext(), error.errorMsgRes);
                }
                return;
            } else if (!EngError.ERR_NONE.equals(error)) {
                //提示异常信息
                if (EngError.ERR_RECORD_OPEN.equals(error)
                        || EngError.ERR_RECORD_CACHE_FILE.equals(error)
                        || EngError.ERR_RECORD_OTHER.equals(error)) {
                    ToastUtils.showShortToast(BaseApp.getAppContext(), error.errorMsgRes);
                } else if (EngError.ERR_STOP_ALL.equals(error) && VoiceRecorder.isRecording()) {
                    handler.sendEmptyMessage(10070);
                }
            } else {
                // 10010 is forwarded to the handler thread, where it reaches flushLogs.
                if (code == 10010) {
                    handler.sendEmptyMessage(code);
                }
            }

            // A final result with an empty translation removes the in-progress row from the list.
            // Nothing is deleted from storage here, because only final rows are ever saved.
            if (code == 20020) {   // 识别成功后的翻译结果
                if (TextUtils.isEmpty(transResult.result)) {
                    if (sendingBean != null) {
                        int index = transResults.indexOf(sendingBean);
                        if (index != -1) {
                            transResults.remove(index);
                            resultAdapter.notifyItemRemoved(index);
                        }
                        sendingBean = null;
                    }
                } else {
                    // The target is always transLanguage, while the source comes from the engine's
                    // own result.
                    addOrUpdateSendingBean(transResult.langOrig, transLanguage, transResult.orig, transResult.result, false, true);

                }
            } else if (code == 10050) {    // 识别成功的中间结果
                addOrUpdateSendingBean(sttResult.langOrig, transLanguage, sttResult.result, "", false, false);
            } else if (code == 10070) {
                handler.sendEmptyMessage(code);
                addOrUpdateSendingBean(sttResult.langOrig, transLanguage, sttResult.result, "", false, false);
            }
        }
    };

    /**
     * Starts as true. scoStateCallback restarts translation only while it is false.
     */
    public AtomicBoolean isDeviceKeyFinished = new AtomicBoolean(true);

    /**
     * Only the connection banner changes here. The key callbacks return false, so no device key is
     * consumed.
     */
    public final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {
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
        public void onDeviceMessage(byte[] data) {

        }

        @Override
        public void onDeviceConnected(String deviceAddr, BluetoothDevice device) {
            binding.clytConnectState.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceDisConnected() {
            binding.clytConnectState.setVisibility(View.VISIBLE);
        }
    };
    public InputMethodManager inputMethodManager;

    public BluetoothScoManager scoManager;
    /**
     * When the Bluetooth audio link changes and a device key press is still unfinished, recording
     * restarts with the key code that matches useKeyA.
     */
    public final BluetoothScoManager.ScoStateCallback scoStateCallback = isOn -> {
        logTag("mScoStateCallback isOn=" + isOn);
        logTag("mIsDeviceKeyEventFinished =" + isDeviceKeyFinished.get());
        if (!isDeviceKeyFinished.get()) {
            startTranslation(useKeyA ? DeviceConsts.KeyConsts.keyCodeA() : DeviceConsts.KeyConsts.keyCodeB());
        }
    };

    @Override
    public View createContentView() {
        // binding is created here, and every later hook that touches views depends on it.
        setStatusBarColor(getResources().getColor(R.color.color_theme), false);
        binding = CallRoomBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @android.annotation.SuppressLint("NewApi")
    public void initListeners() {
        initCall();
    }


    /**
     * Returns false on the first permission from getPermissions that is not granted, and true only
     * when all are granted.
     */
    public final boolean hasPermissions() {
        for (String permission : getPermissions()) {
            if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }


    public final String[] getPermissions() {
        // From Android 12 (API 31) on, reading phone state and connecting to Bluetooth are
        // requested together with the microphone. Older versions only need the microphone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            return new String[]{Manifest.permission.RECORD_AUDIO};
        }
    }

    /**
     * Checks one permission but requests the whole CALL_PERMISSIONS set. It returns false when a
     * request was launched, so the caller waits for onRequestPermissionsResult.
     */
    private boolean requestPermissionIfNeeded(String permission, int requestCode) {
        if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, CALL_PERMISSIONS, requestCode);
            return false;
        }

        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        if (requestCode == REQUEST_CALL_PERMISSIONS) {
            // 所请求的权限全部授予才初始化
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                initRtcEngine();    // requires permissions granted
            } else {
                finish();
            }
        }
    }

    public final void initCall() {
        // History is loaded before the engine is created, so earlier rows appear while the call is
        // being set up.
        loadHistory();
        // 初始化rtc sdk配置
        initRtcEngine();
    }

    private void initRtcEngine() {
        // 初始化rtc sdk
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = getBaseContext();
        config.mAppId = RtmManager.getInstance().getAppId();
        config.mEventHandler = rtcEngineHandler;
        // 创建rtc engine

        try {
            // If the engine cannot be created, the page finishes, and no subscription or language
            // notice is sent.
            rtcEngine = RtcEngine.create(config);
        } catch (Exception e) {
            finish();
            return;
        }

        rtcEngine.adjustPlaybackSignalVolume(50);
        //默认关闭视频，仅开启音频
        rtcEngine.disableVideo();
        // The call record's start time is taken here, when the engine is ready, not when the peer
        // joins.
        startTimeMillis = System.currentTimeMillis();
        channelOptions = new ChannelMediaOptions();
        // For a voice call, we input broadcaster
        channelOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        channelOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;

        // True when roomNo is not this user's own room. Then this side joins at once and sends a
        // callback notice. In its own room, a share-link owner waits for the peer. Otherwise the
        // page shows the invite panel, and the join happens when the answer button is pressed.
        boolean isOutNo = !roomNo.equalsIgnoreCase(RtmManager.getInstance().getRoomNo());
        if (isOutNo) {
            // 不是自己的房间号时，直接进入房间
            publishCallback(roomNo, false);
            rtcEngine.joinChannelWithUserAccount(rtcToken, roomNo, RtmManager.getInstance().getUserId(), channelOptions);
        } else {
            if (isShareLinkMode) {
                showStatus(View.VISIBLE, View.GONE, getString(R.string.calls_vt_waiting_join));
            } else {
                showStatus(View.VISIBLE, View.GONE, getString(R.string.calls_vt_be_invited));
                binding.rvContent.setVisibility(View.GONE);
                binding.clVoiceCall.setVisibility(View.GONE);
                binding.remoteVideoViewContainer.setVisibility(View.GONE);

                binding.tvTip.setVisibility(View.VISIBLE);
                binding.clVideoCallInvite.setVisibility(View.VISIBLE);
            }
        }
        // The peer is normally not marked as joined yet at this point. In that case onUserJoined
        // or the callback message starts the chronometer later.
        if (isOutNo && isUserJoined) {
            binding.chronometer.setVisibility(View.VISIBLE);
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
            binding.chronometer.start();
        }
        // 开始订阅从房间发送过来的消息
        subscribeRoomMessages();
        //发送本机使用的语种
        publishLeftLanguage(roomNo);
    }

    @Override
    public void initViews() {
        // The room listener is removed in onDestroy. The device callback and the SCO manager are
        // released in releaseSubscriptions.
        RtmManager.getInstance().addListener(rtmListener);
        MApp.getDeviceDelegate().registerDeviceStateCallback(deviceStateCallback);
        scoManager = new BluetoothScoManager(this).setScoStateCallback(scoStateCallback);
        inputMethodManager = (InputMethodManager) (BaseApp.getAppContext()).getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hidden until a device callback or onResume finds the device disconnected.
        binding.clytConnectState.setVisibility(View.GONE);

        binding.imCancelL.setOnClickListener(this);
        binding.imAnswerR.setOnClickListener(this);
    }

    @Override
    public void initData() {
        currentInstance = this;
        callType = "voice";

        ReceiverCompat.registerReceiver(this, deviceReceiver, "link.zhidou.appdata.ACTION_CLEAR_RECORDS");

        updateLanguageBar();     // depends on selected languages

        // init handler
        handlerThread = new HandlerThread("MainRecordTransFragment");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new LogWriteHandler());

        // init recycler
        resultAdapter = new ResultAdapter();
        binding.rvContent.setAdapter(resultAdapter);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));

        binding.ivRecordL.setOnClickListener(this);
        binding.ivRecordR.setOnClickListener(this);
        binding.ivKeyboardL.setOnClickListener(this);
        binding.ivKeyboardR.setOnClickListener(this);
        binding.clytConnectState.setOnClickListener(this);
        binding.vVoice.setVisibility(View.GONE);

        binding.ivKeyboardR.setSelected(true);
        binding.ivRecordR.setSelected(true);

        fontSize = SPUtils.getInt(this, "FONT_SIZE", 18);
        // The request is asynchronous. onRequestPermissionsResult decides whether the engine is
        // created or the page closes.
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, getPermissions(), REQUEST_CALL_PERMISSIONS);
        }

        // Asks the server for an invite link and opens the system share sheet.
        if (isShareLinkMode) {
            shareCallLink();
        }
        // Voice-only layout. Both video containers stay hidden, matching disableVideo in
        // initRtcEngine.
        binding.remoteVideoViewContainer.setVisibility(View.GONE);
        binding.localVideoViewContainer.setVisibility(View.GONE);//主叫方本地小视频
        binding.clVoiceCall.setVisibility(View.VISIBLE);
    }

    public final void loadHistory() {
        // Loads the stored rows for callType. The range notification starts at 0 and covers the
        // whole list, which matches the new rows when the list was empty before. On failure only
        // the spinner is hidden and the list stays as it is.
        binding.pbLoading.setVisibility(View.VISIBLE);
        addSubscription(TransResultBean.load(callType)
                .subscribe(new Consumer<List<TransResultBean>>() {
                    @Override
                    public void accept(List<TransResultBean> transResultBeans) throws Exception {
                        // The loaded rows are added, and the list scrolls to the last one.
                        binding.pbLoading.setVisibility(View.GONE);
                        transResults.addAll(transResultBeans);
                        resultAdapter.notifyItemRangeInserted(0, transResults.size());
                        if (transResults.size() > 0) {
                            binding.rvContent.scrollToPosition(transResults.size() - 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.pbLoading.setVisibility(View.GONE);
                    }
                }));

    }

    /**
     * Returns true when every permission in BaseRtmActivity.PERMISSIONS is held. Otherwise it
     * starts an EasyPermissions request and returns false, so the caller stops. The rationale
     * lists each missing permission by its name after the last dot, so "android.permission.CAMERA"
     * adds the line ".CAMERA".
     */
    private boolean requestPermissions() {
        if (EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {
            return true;
        } else {
            // Do not have permissions, request them now
            String deniedJoinOick = getResources().getString(R.string.calls_splash_request_permissions);
            for (String perm : BaseRtmActivity.PERMISSIONS) {
                if (!EasyPermissions.hasPermissions(this, perm)) {
                    deniedJoinOick += ("\n" + perm.substring(perm.lastIndexOf(".")));
                }
            }
            EasyPermissions.requestPermissions(this, deniedJoinOick,
                    REQUEST_AFTER_PERMISSION_GRANTED, BaseRtmActivity.PERMISSIONS);
        }
        return false;
    }

    /**
     * 提示前往设置授予权限
     */
    private void showPermissionDialog() {
        // Builds the same rationale as requestPermissions. The dialog then sends the user to the
        // app's system settings.
        String deniedJoinOick = getResources().getString(R.string.calls_splash_request_permissions);
        for (String perm : BaseRtmActivity.PERMISSIONS) {
            // 找出没有权限的权限名称
            if (!EasyPermissions.hasPermissions(this, perm)) {
                deniedJoinOick += ("\n" + perm.substring(perm.lastIndexOf(".")));
            }
        }

        new pub.devrel.easypermissions.AppSettingsDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setRationale(deniedJoinOick)
                .setPositiveButton(R.string.calls_splash_agree)
                .setNegativeButton(android.R.string.cancel)
                .build()
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs after super.onDestroy: the listener is removed, the chronometer and
        // countdown are stopped, and the log thread is ended.
        RtmManager.getInstance().removeListener(rtmListener);
        binding.chronometer.stop();
        if (callTimer != null)
            callTimer.cancel();
        if (handlerThread != null)
            handlerThread.quitSafely();
        logTag("onDestroy");

        // 说明：只有不是自己的房间号时，才取消订阅
        if (!roomNo.equalsIgnoreCase(RtmManager.getInstance().getRoomNo())) {
            RtmManager.getInstance().unsubscribeTopic(roomNo);
        }
        // 释放rtc
        RtcEngine.destroy();
        rtcEngine = null;
    }

    /**
     * Manage the messages display list
     */
    public class ResultAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ResultViewHolder> {
        /**
         * The holder created most recently.
         */
        public ResultViewHolder lastHolder = null;

        public void setAutoPlay(boolean b) {
            isAutoPlay = b;
        }

        @NonNull
        @Override
        public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 uses the left layout and 1 uses the right one. Both are bound through
            // CallTransRightResultBinding, so both layouts must contain the same view ids.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    (viewType == 0) ? R.layout.item_call_trans_left_result
                            : R.layout.item_call_trans_right_result, parent, false);
            lastHolder = new ResultViewHolder(itemView);
            return lastHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
            holder.bindData(position);
            // When autoplay is on, binding the last row makes that holder's animation the current
            // playingAnimation.
            if (position == transResults.size() - 1) {
                if (isAutoPlay) {
                    playingAnimation = holder.animation;
                }
            }
        }

        // 返回0代表这个条目在左面显示，1则相反
        @Override
        public int getItemViewType(int position) {
            TransResultBean bean = transResults.get(position);
            // isLeft2Right picks the left layout (0). Any other row uses the right layout (1).
            return bean.isLeft2Right ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return transResults.size();
        }
    }

    /**
     * One row of the list. bean is replaced on every bind, so a click or long-click always acts on
     * the row now shown.
     */
    public class ResultViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public final CallTransRightResultBinding binding;
        public TransResultBean bean;
        public AnimationDrawable animation = null;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CallTransRightResultBinding.bind(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        /**
         * 绑定内容
         *
         * @param position
         */
        public void bindData(int position) {
            bean = transResults.get(position);
            binding.tvOrigin.setText(bean.origText);
            binding.tvTranslate.setText(bean.transText);

            // The date comes from the bean's createTime, which is fixed when the row is first
            // created, so later refreshes keep the original timestamp.
            binding.tvDate.setText(dateFormat.format(new Date(bean.createTime)));
            binding.tvOrigin.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            binding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }


        @Override
        public void onClick(View v) {


        }

        /**
         * If another animation is still running, it is stopped before the new one starts. Then
         * this row becomes playIndex and playingAnimation. For example, while row 2 plays, calling
         * this for row 5 stops row 2 and leaves playIndex at 5.
         */
        public void playAnimation(AnimationDrawable animation, int position) {
            Log.e("playIndex", playIndex + "  " + position);

            if (playIndex == -1) {
                playIndex = position;
            }

            if (playingAnimation == null) {
                animation.start();
            } else {
                if (playingAnimation.isRunning()) {
                    stopAnimation(playingAnimation);
                }
                animation.start();
            }
            playIndex = position;
            playingAnimation = animation;
        }

        @Override
        public boolean onLongClick(View v) {
            // Option 1 deletes this row from the list and from storage. Option 2 asks for
            // confirmation, then clears every stored row of callType and empties the list.
            final ItemOptPopup optPopup = new ItemOptPopup(CallRoomActivity.this)
                    .setText(R.string.calls_common_delete,
                            R.string.calls_common_clear, 0)
                    .setOnOptBtnClickListener(new ItemOptPopup.OnOptBtnClickListener() {
                        @Override
                        public void onOpt1BtnClick(ItemOptPopup opt) {
                            // The index is taken before removal, so the adapter is told which
                            // position disappeared.
                            int index = transResults.indexOf(bean);
                            transResults.remove(bean);
                            resultAdapter.notifyItemRemoved(index);
                            bean.delete();
                        }

                        @Override
                        public void onOpt2BtnClick(ItemOptPopup opt) {
                            new SimpleMsgDialog(CallRoomActivity.this)
                                    .setMessage(R.string.calls_common_clear_hint)
                                    .setNegativeButton(R.string.calls_common_cancel, (dialog, which) -> dialog.dismiss())
                                    .setPositiveButton(R.string.calls_common_confirm, (dialog, which) -> {
                                        dialog.dismiss();
                                        // The size is captured before the asynchronous clear, so
                                        // onHistoryCleared can notify the old range.
                                        int count = transResults.size();
                                        addSubscription(TransResultBean.clear(callType).subscribe(
                                                count1 -> onHistoryCleared(count, count1), throwable -> onHistoryClearFailed(throwable)));
                                    })
                                    .show();
                        }

                        @Override
                        public void onOpt3BtnClick(ItemOptPopup opt) {

                        }
                    });
            optPopup.show(binding.root, CallRoomActivity.this.binding.rvContent);
            return true;
        }
    }

    /**
     * The animation that playAnimation started most recently. playIndex is -1 until playAnimation
     * first runs.
     */
    public AnimationDrawable playingAnimation;
    public int playIndex = -1;


    /**
     * cancel 挂断
     */
    public final void hangUp() {
        // 退出房间时，保存历史
        if (callTimer != null)
            callTimer.cancel();
        // History is saved before the flag and the notices, so the call's text is stored even
        // though the page finishes right after.
        saveCallHistory();
        isHungUp = true;
        // A call the peer joined ends with an end notice and an uploaded record. Otherwise the
        // peer gets a cancel notice and nothing is uploaded.
        if (isUserJoined) {
            // 发送主动退出的消息
            publishType(roomNo, AppConstants.endType);
            uploadCallRecord();
        } else {
            // 发送取消的消息
            publishType(roomNo, AppConstants.cancelType);
        }
        // 停止翻译
        stopTranslation(DeviceConsts.KeyConsts.keyCodeB());
        finish();
    }

    @Override
    public void onClick(View v) {
        // The banner needs permissions first. If they are missing, they are requested and the
        // click stops here. Otherwise the system Bluetooth settings open.
        if (v == binding.clytConnectState) {
            if (!requestPermissions()) {
                return;
            }
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        } else if (v == binding.vLangActionBar.mBinding.ivBack) {
            // Before the peer joins, back refuses the call in this user's own RTM room and closes
            // the page. After the peer joins, it hangs up.
            if (!isUserJoined) {
                publishType(RtmManager.getInstance().getRoomNo(), AppConstants.refuseType);
                finish();
            } else {
                hangUp();
            }

        } else if (v == binding.vLangActionBar.mBinding.ivSettings) {

        } else if (v == binding.vLangActionBar.mBinding.tvLeft) {
            // 用何种键产生的触发
            stopTranslation(v == binding.ivRecordL ? DeviceConsts.KeyConsts.keyCodeA() : DeviceConsts.KeyConsts.keyCodeB());

            PolicyManager policyManager = PolicyManager.from(BaseApp.getAppContext());
            ArrayList<Language> allSupported = policyManager.getSupportedVoiceTransLanguages();
            ArrayList<Language> supported = allSupported;
            LanguageSelectActivity.launchForResult(CallRoomActivity.this, REQUEST_LANGUAGE_SELECT,
                    1,
                    origLanguage, transLanguage, allSupported, supported);
        } else if (v == binding.vLangActionBar.mBinding.tvRight) {
            stopTranslation(v == binding.ivRecordL ? DeviceConsts.KeyConsts.keyCodeA() : DeviceConsts.KeyConsts.keyCodeB());

            PolicyManager policyManager = PolicyManager.from(BaseApp.getAppContext());
            ArrayList<Language> allSupported = policyManager.getSupportedVoiceTransLanguages();
            ArrayList<Language> supported = allSupported;
            LanguageSelectActivity.launchForResult(CallRoomActivity.this, REQUEST_LANGUAGE_SELECT,
                    0,
                    origLanguage, transLanguage, allSupported, supported);
        } else if (v == binding.vLangActionBar.mBinding.ivExchange) {
            // Writes each language preference with the other's value. For example, left zh and
            // right en become left en and right zh. The bar is then reloaded, the new language is
            // announced, and recording restarts only if the peer is present and the microphone is
            // not muted.
            PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(PREF_KEY_LANG_LEFT, transLanguage);
            PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(PREF_KEY_LANG_RIGHT, origLanguage);
            updateLanguageBar();
            publishLeftLanguage(roomNo);
            if (isUserJoined && !isMuted) startTranslation(DeviceConsts.KeyConsts.keyCodeB());
        } else if (binding.imCancelL == v) {
            // Declines the invite shown when the page opens in this user's own room.
            publishType(RtmManager.getInstance().getRoomNo(), AppConstants.refuseType);
            finish();
        } else if (binding.imAnswerR == v) {
            binding.rvContent.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
            binding.clVoiceCall.setVisibility(View.VISIBLE);
            binding.clVideoCallInvite.setVisibility(View.GONE);
            // Joins with the options built in initRtcEngine, so the engine must already exist.
            rtcEngine.joinChannelWithUserAccount(rtcToken, roomNo, RtmManager.getInstance().getUserId(), channelOptions);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume. If the device is gone, the call's text is saved, the record is
        // uploaded at most once through the isHungUp guard, and translation stops. The page itself
        // stays open.
        if (MApp.getDeviceDelegate().isDeviceConnected()) {
            binding.clytConnectState.setVisibility(View.GONE);
        } else {
            binding.clytConnectState.setVisibility(View.VISIBLE);
            // 退出房间时，保存历史
            saveCallHistory();
            // 上传通话记录
            if (isUserJoined && !isHungUp)
                uploadCallRecord();
            isHungUp = true;
            stopTranslation(DeviceConsts.KeyConsts.keyCodeB());
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @Nullable List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @Nullable List<String> perms) {
        // Opens the settings dialog, because the user has to grant the permission there.
        showPermissionDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the back arrow. Returning true stops the default handling from closing
        // the page without a notice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!isUserJoined) {
                publishType(RtmManager.getInstance().getRoomNo(), AppConstants.refuseType);
                finish();
            } else {
                hangUp();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final AudioManager getAudioManager() {
        return (AudioManager) BaseApp.getAppContext().getSystemService(AUDIO_SERVICE);
    }

    public void onVoiceCallClicked(View view) {
        hangUp();
    }

    public void onVoiceHornClicked(View view) {
        // The toggle is posted to the view's queue, so the flag, the engine call and the icon
        // change together on the UI thread.
        if (rtcEngine == null) return;
        binding.imVoiceSound.post(new Runnable() {
            @Override
            public void run() {
                isSpeakerOn = !isSpeakerOn;
                rtcEngine.setEnableSpeakerphone(!isSpeakerOn);
                int imgResId = isSpeakerOn ? R.mipmap.calls_icon_horn_off : R.mipmap.calls_icon_horn_on;
                binding.imVoiceHorn.setImageResource(imgResId);
            }
        });
    }

    public void onLocalVoiceMuteClicked(View view) {
        // Unmuting starts speech translation again and muting stops it, so muted speech is neither
        // sent as audio nor translated.
        if (rtcEngine == null) return;
        binding.imVoiceSound.post(new Runnable() {
            @Override
            public void run() {
                isMuted = !isMuted;
                rtcEngine.muteLocalAudioStream(isMuted);
                int imgResId = isMuted ? R.mipmap.icon_sound_off : R.mipmap.calls_icon_sound_on;
                binding.imVoiceSound.setImageResource(imgResId);
                //开启录音
                if (!isMuted) {
                    startTranslation(DeviceConsts.KeyConsts.keyCodeB());
                } else {
                    stopTranslation(DeviceConsts.KeyConsts.keyCodeB());
                }
            }
        });
    }

    public void subscribeRoomMessages() {
        // 如果是本人自己的房间号，直接返回
        if (roomNo.equalsIgnoreCase(RtmManager.getInstance().getRoomNo())) return;
        SubscribeOptions subscribeOpt = new SubscribeOptions();
        subscribeOpt.setWithMessage(true);
        RtmManager.getInstance().subscribeTopic(roomNo);
    }

    @Override
    public void releaseSubscriptions() {
        // The SCO manager is created in initViews, so this must only run after initViews.
        super.releaseSubscriptions();
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
        scoManager.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {
                afterPermissionGranted();
            }
        } else if (requestCode == REQUEST_LANGUAGE_SELECT && resultCode == Activity.RESULT_OK && data != null) {
            Language from = (Language) data.getSerializableExtra("EXTRA_FROM_LANGUAGE");
            PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(PREF_KEY_LANG_LEFT, from);
            Language to = (Language) data.getSerializableExtra("EXTRA_TO_LANGUAGE");
            PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(PREF_KEY_LANG_RIGHT, to);
            updateLanguageBar();
            publishLeftLanguage(roomNo);
        }
        // translation was stopped when the picker opened
        if (requestCode == REQUEST_LANGUAGE_SELECT && isUserJoined && !isMuted) startTranslation(DeviceConsts.KeyConsts.keyCodeB());
    }

    public final void startTimer() {
        // The remaining time is given in seconds and turned into milliseconds, with one tick per
        // second. During the last 120 s every tick shows a toast. With 300 s left, toasts start
        // about 180 s in. A value of 0 makes CountDownTimer finish right away, which hangs up.
        int remainCallTime = RtmManager.getInstance().getRemainingCallTime();
        callTimer = new CountDownTimer(remainCallTime * 1000, 1000L) {
            @Override
            public void onTick(long l) {
                if (l <= 120000L) {
                    ToastUtils.showShortToast(BaseApp.getAppContext(),
                            getString(R.string.calls_vt_no_callTime));
                }
            }

            @Override
            public void onFinish() {
                ToastUtils.showShortToast(BaseApp.getAppContext(),
                        getString(R.string.home_please_purchase));
                // hangUp also cancels this timer, saves history, sends the notice and finishes the
                // page.
                hangUp();
                callTimer.cancel();
            }
        };
        callTimer.start();
    }

    /**
     * 移除远端画面并结束当前页面
     */
    public final void leaveCall() {
        // The remote view is removed before finishing, so no rendering view is left attached while
        // the page closes.
        removeRemoteView();
        finish();
    }

    public final void leaveChannel() {
        // Requires a created engine, because rtcEngine is used without a null check.
        rtcEngine.leaveChannel();
    }

    public final void releaseCall() {
        // Order: detach both rendering views, then leave the channel.
        removeLocalView();
        removeRemoteView();
        leaveChannel();
    }

    public final void shareCallLink() {
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        // Without a device login there is nothing to ask the server for, so only a toast is shown.
        if (deviceLoginResp == null) {
            ToastUtils.showShortToast(this, R.string.common_device_not_logged_in);
            return;
        }
        addSubscription(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestShare(deviceLoginResp, false, origLanguage.toString(), transLanguage.toString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareBean>() {
                    @Override
                    public void accept(ShareBean shareBean) throws Exception {
                        logTag(shareBean.toString());
                        // The link is the room prefix, the returned room number, the invite path
                        // and the returned q value, joined in that order.
                        String qrCode = AppConstants.roomIdPrefix + shareBean.getRoomNo() + AppConstants.inviteUrl + shareBean.getQ();

                        logTag("音频通话链接：" + qrCode);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, qrCode);
                        startActivity(Intent.createChooser(shareIntent, "分享"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logTag(throwable.toString());
                        ToastUtils.showShortToast(BaseApp.getAppContext(), getString(R.string.calls_sharing_failed));
                    }
                }));
    }

    public final void uploadCallRecord() {
        long endTime = System.currentTimeMillis();
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        // Without a login the upload is skipped without a message.
        if (deviceLoginResp == null) {
            return;
        }
        // A random UUID with its dashes removed, which gives 32 hex characters as the record id.
        String recordId = UUID.randomUUID().toString().replace("-", "");
        addSubscription(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .uploadCallLog(deviceLoginResp, recordId, startTimeMillis, endTime, 3)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallLogResponse>() {
                    @Override
                    public void accept(CallLogResponse response) throws Exception {
                        logTag(response.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logTag(throwable.toString());
                    }
                }));
    }

    public final void removeLocalView() {
        if (localSurfaceView != null) {
            binding.localVideoViewContainer.removeView(localSurfaceView);
        }
        // The field is cleared even when no view was attached, so the method can be called
        // repeatedly.
        localSurfaceView = null;
    }

    public final void removeRemoteView() {
        if (remoteSurfaceView != null) {
            binding.remoteVideoViewContainer.removeView(remoteSurfaceView);
        }
        remoteSurfaceView = null;
    }

    public final void enableVideoConfig() {
        // 640x360 at 15 fps in fixed portrait. The audio profile and scenario are passed as the
        // ordinals of their DEFAULT constants.
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(
                new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        rtcEngine.setAudioProfile(Constants.AudioProfile.DEFAULT.ordinal(), Constants.AudioScenario.DEFAULT.ordinal());
    }

    /**
     * The first argument sets the tip's visibility and the second sets the list's. The change is
     * posted to the UI thread, so engine callbacks can call this.
     */
    public final void showStatus(int imChatTip, int clVoiceCall, String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvTip.setVisibility(imChatTip);
                binding.rvContent.setVisibility(clVoiceCall);
                binding.tvTip.setText(desc);

            }
        });
    }

    /**
     * Like showStatus, but the invite panel follows the tip's visibility and the voice panel
     * follows the list's.
     */
    public final void showStatusBoth(int imChatTip, int clVoiceCall, String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvTip.setVisibility(imChatTip);
                binding.rvContent.setVisibility(clVoiceCall);
                binding.clVideoCallInvite.setVisibility(imChatTip);

                binding.clVoiceCall.setVisibility(clVoiceCall);
                binding.tvTip.setText(desc);

            }
        });

    }

    public final void applyMuteState(boolean isMuted) {
        // The icon visibility follows the argument, while the engine's mute state is taken from
        // the isMuted field.
        int visibility = isMuted ? View.VISIBLE : View.GONE;
        binding.imVideoSoundOn.setVisibility(visibility);
        binding.imVideoHornOn.setVisibility(visibility);
        rtcEngine.muteLocalAudioStream(this.isMuted);   // 禁音
        rtcEngine.setEnableSpeakerphone(!isSpeakerOn);
    }

    public void onUiRefresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public final void clearHistory() {
        // The count is captured before the asynchronous clear, so the old range can be refreshed
        // once rows are removed.
        int count = transResults.size();
        addSubscription(CallHistoryList.clear(callType).subscribe(
                count1 -> onHistoryCleared(count, count1),
                throwable -> onHistoryClearFailed(throwable)));
    }

    public final void onHistoryCleared(int count, Integer integer) throws Exception {
        // Dismisses the loading dialog and empties the list. Then the old range and the whole data
        // set are refreshed, so the list shows no rows.
        LoadingDialog.dismiss(this);
        transResults.clear();
        resultAdapter.notifyItemRangeChanged(0, count);
        resultAdapter.notifyDataSetChanged();
    }

    public final void onHistoryClearFailed(Throwable throwable) throws Exception {
        LoadingDialog.dismiss(this);
    }

    public final void onCallIdle() {

    }

    public final void saveCallHistory() {
        // Does nothing until a final line has created callHistory, so a call without finished
        // speech leaves no record.
        if (callHistory != null) {
            callHistory.setTextData(textBeans);
            long endTime = System.currentTimeMillis();
            callHistory.setEndTime(endTime);
            String enTimeString = String.valueOf(endTime);
            // The last six digits of the end time in milliseconds. For example, 987654321012 gives
            // "321012", which is appended to the formatted date in the voice name.
            String voiceTag = enTimeString.substring(enTimeString.length() - 6, enTimeString.length());
            String voiceTime = DateUtils.formatDate(endTime);
            String voiceName = "call_" + voiceTime + "_" + voiceTag;
            callHistory.setVoiceName(voiceName);
            callHistory.from = "CALL_HISTORY_LIST";
            callHistory.setOrigLanguage(origLanguage.name());
            callHistory.setTransLanguage(transLanguage.name());
            // The same lines are stored both as the record's list and as a Gson JSON string.
            String textJson = new Gson().toJson(textBeans);
            callHistory.setTextBeanString(textJson);
            try {
                CallHistoryList.saveAData(callHistory);
                // The lines and the record are cleared whether the save works or throws, so the
                // next call starts empty and a failed save is not retried.
                textBeans.clear();
                callHistory = null;
            } catch (Exception e) {
                textBeans.clear();
                callHistory = null;
            }
        }
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Send a test message to the specified channel
     */
    public final void sendTestMessage() {
        PublishOptions options = new PublishOptions();
        options.setCustomType("");
        final String sendMsgString = "我是消息内容";
        // Publishes a fixed text to roomNo with an empty custom type. On success it starts the
        // same recording as startTranslation, but without hiding the keyboard or setting
        // isTranslating. A failure is only logged.
        RtmManager.getInstance().getRtmClient().publish(roomNo, sendMsgString, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                String content = "Message sent to channel " + roomNo + " : " + sendMsgString + "\n";
                logTag(content);
                Translator.from(MApp.getInstance()).startRecordAndTrans(CallCredentialProvider.get(),
                        new Language[]{origLanguage}, transLanguage, null,
                        translateCallback, SttEngine.Mode.FREE_TALK);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                String content = "Message fails to send to channel " + roomNo
                        + " Error: " + errorInfo + "\n";
                logTag(content);
            }
        });
    }

    public final String getResourceUri(@DrawableRes int resId) {
        Resources res = getResources();
        String resPkg = res.getResourcePackageName(resId);
        String resType = res.getResourceTypeName(resId);
        String resEntry = res.getResourceEntryName(resId);
        String uriText = "android.resource://" + resPkg + "/" + resType + "/" + resEntry;
        Toast.makeText(this, "Uri:" + uriText, Toast.LENGTH_SHORT).show();
        return uriText;
    }

}
