/*
 * Debug screen that pairs Agora RTC video with the same RTM login flow. It checks camera and
 * microphone permissions, plus phone-state and Bluetooth-connect permissions on API 31 and above,
 * then creates an RtcEngine, shows the local preview, joins a fixed channel and renders each
 * remote user who joins. onCreate either starts the engine at once or asks for permissions, and
 * onRequestPermissionsResult starts it later only if no engine exists yet. At the same time it
 * fetches call-room details into callRoomInfo, which onClickLogin needs for the RTM app id.
 * onDestroy tears the engine down and clears the reference.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.call2.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;

import androidx.core.content.PermissionChecker;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.video.call.weight.DraggableRelativeLayout;
import link.zhidou.zdlibrary.log.LogUtils;

import app.devicetoken.DeviceTokenManager;

/**
 * Test Rtm
 **/
public class RtmV2TestActivity extends AppCompatActivity {

    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this
     * activity's own permission request.
     */
    public static final int PERMISSION_REQUEST_CODE = 22;

    public EditText uidInput;
    public EditText messageInput;
    public EditText callInput;

    /**
     * Used as the app id in the RtcEngineConfig built by startRtcEngine, not as a token.
     */
    public String rtcToken = "YOUR_APP_ID";
    public String channelName = "15404932";
    /**
     * Holds the same value as channelName; only channelName is passed to joinChannel.
     */
    public String fallbackChannelName = "15404932";
    public String token;
    public String roomId;
    public String userName;
    public String roomName;
    public String peerName;
    public String defaultUserId = "xJmv4WuMS";
    public RtcEngine rtcEngine;
    /**
     * Passed as the token to joinChannel; backupTokenB is not read by any shown method.
     */
    public String backupToken = "YOUR_RTC_TOKEN";
    public String backupTokenB = "YOUR_RTC_TOKEN_2";

    public RtmClient rtmClient;
    public TextView callStatusView;
    public TextView messageHistoryView;
    public EditText peerNameInput;
    public CallRoomInfo callRoomInfo;
    /**
     * Holds each Disposable passed to addSubscription; the initial capacity of 64 matches the size
     * at which pruning starts.
     */
    public final List<Disposable> subscriptions = new ArrayList<>(64);


    /**
     * Registered with the engine in startRtcEngine. onUserJoined hands the uid to the UI thread
     * because setupRemoteVideo creates and attaches views.
     */
    public final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(final int uid, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteVideo(uid);
                }
            });
        }
    };

    /**
     * Returns false at the first permission not granted, so all of them must be granted for true.
     */
    private boolean hasRequiredPermissions() {
        for (String permission : getRequiredPermissions()) {
            if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String[] getRequiredPermissions() {
        // API 31 and above gives four permissions, adding phone state and Bluetooth connect; older
        // versions give only audio and camera.
        if (Build.VERSION.SDK_INT >= 31) {
            String[] arr = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT};

            return arr;
        } else {
            String[] arr = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

            return arr;
        }
    }

    private void loadCallRoomInfo() {
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        final Context context = BaseApp.getAppContext();

        // The result is delivered on the main thread, the same thread onClickLogin later reads
        // callRoomInfo from.
        Disposable task = DeviceTokenManager.getInstance(context)
                .fetchCallRoomInfo(deviceLoginResp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallRoomInfo>() {
                    @Override
                    public void accept(CallRoomInfo callRoomInfo) throws Exception {
                        RtmV2TestActivity.this.callRoomInfo = callRoomInfo;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are ignored
                    }
                });


        addSubscription(task);

    }

    /**
     * Each call adds a new SurfaceView to the container and never removes earlier ones, so a user
     * who joins twice gets a second view.
     */
    private void setupRemoteVideo(int uid) {

        RelativeLayout remoteVideoContainer = findViewById(R.id.remote_video_view_container);

        // 创建 SurfaceView
        SurfaceView surfaceView = new SurfaceView(getBaseContext());

        // Puts this surface above the local preview's surface in z-order.
        surfaceView.setZOrderMediaOverlay(true);
        remoteVideoContainer.addView(surfaceView);

        // rtcEngine is non-null here, because this method is reached only through the engine's own
        // event handler.
        rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid));
    }


    public static void launch(Context context) {
        Intent intent = new Intent(context, RtmV2TestActivity.class);
        context.startActivity(intent);
    }


    public void onClickCall(View v) {
        peerNameInput = findViewById(R.id.peer_name);

        // Only records the peer name; no call is placed here.
        peerName = peerNameInput.getText().toString();
    }

    public void onClickLeave(View v) {
    }

    public void onClickLogout(View v) {
        // Throws a NullPointerException if onClickLogin has not run, since rtmClient is created
        // only there.
        rtmClient.logout(null);
    }

    public void onClickLogin(View v) {
        uidInput = findViewById(R.id.uid);
        String uid = uidInput.getText().toString();

        userName = "xJmv4WuMS";

        String filePacket = AppConstants.licenseBlobB;

        try {
            // Each click replaces any earlier client; exceptions from create are rethrown
            // unchecked and end the activity.
            rtmClient = RtmClient.create(new RtmConfig.Builder(callRoomInfo.getAppId(), userName).build());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The RTM login token is the licenseBlobB constant, separate from the RTC token used for
        // the video channel.
        rtmClient.login(filePacket, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                LogUtils.e("SGF, onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                final String message = "User: " + userName + " failed to log in to the RTM system!" + errorInfo.toString();
                // The failure callback's thread is not assumed, so the Toast is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), message,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.calls_activity_rtm_v2_test);

        // Starting the engine needs camera and microphone access; without it the request is made
        // and the engine starts from onRequestPermissionsResult.
        if (hasRequiredPermissions()) {
            startRtcEngine();
        } else {
            ActivityCompat.requestPermissions(this, getRequiredPermissions(), PERMISSION_REQUEST_CODE);
        }

        BaseApp.getAppContext();

        // The fetch runs whether or not permissions were granted, so RTM login can work without
        // video.
        loadCallRoomInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The null check keeps a second engine from being created if a result arrives after one is
        // already running. Permissions are checked again with hasRequiredPermissions rather than
        // by reading grantResults, so one denial leaves the engine unstarted.
        if (requestCode == PERMISSION_REQUEST_CODE && rtcEngine == null && hasRequiredPermissions()) {
            startRtcEngine();
        }
    }


    public void addSubscription(Disposable request) {
        // Once 64 entries are held, null or disposed ones are dropped, working from a copy to
        // avoid ConcurrentModificationException. For example, 64 entries with 10 disposed become
        // 54, then 55 after the add. With none disposed, the list just grows.
        if (subscriptions.size() >= 64) {
            List<Disposable> copy = new ArrayList<>(subscriptions);
            for (Disposable v: copy) {
                if (v == null || v.isDisposed()) {
                    subscriptions.remove(v);
                }
            }
        }

        subscriptions.add(request);
    }

    public final void startRtcEngine() {
        RtcEngineConfig rtcConfig = new RtcEngineConfig();
        rtcConfig.mContext = getBaseContext();
        rtcConfig.mAppId = rtcToken;
        rtcConfig.mEventHandler = engineEventHandler;
        try {
            rtcEngine = RtcEngine.create(rtcConfig);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Video is enabled before the canvases are set up and the preview starts.
        rtcEngine.enableVideo();

        DraggableRelativeLayout localVideolayout = findViewById(R.id.local_video_view_container);
        SurfaceView surfaceView = new SurfaceView(getBaseContext());
        localVideolayout.addView(surfaceView);
        // Local video uses uid 0 in its canvas; remote canvases in setupRemoteVideo use the joined
        // user's uid.
        rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, 0));
        rtcEngine.startPreview();

        ChannelMediaOptions options = new ChannelMediaOptions();
        // Joins as a broadcaster so local video is published, not only received.
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        options.channelProfile = 1;
        // Joins channelName with backupToken and uid 0; remote users who join then arrive through
        // engineEventHandler.onUserJoined.
        rtcEngine.joinChannel(backupToken, channelName, 0, options);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where permissions were never granted and no engine was
        // created.
        if (rtcEngine != null) {
            rtcEngine.stopPreview();
            rtcEngine.leaveChannel();
            // destroy is static and releases the engine singleton after the preview stops and the
            // channel is left. Clearing the field afterwards keeps later code from using a
            // released engine.
            RtcEngine.destroy();
            rtcEngine = null;
        }
        super.onDestroy();
    }


    public static String getUserName(RtmV2TestActivity activity) {
        return activity.userName;
    }

    public static TextView getMessageHistoryView(RtmV2TestActivity activity) {
        return activity.messageHistoryView;
    }

    /**
     * Same effect as onUserJoined but without the UI-thread hop, so the caller must already be on
     * the UI thread.
     */
    public static void handleRemoteUserJoined(RtmV2TestActivity activity, int uid) {
        activity.setupRemoteVideo(uid);
    }

    /**
     * Returns the value it stores, so a caller can assign the field and use the value in one
     * expression.
     */
    public static CallRoomInfo setCallRoomInfo(RtmV2TestActivity activity, CallRoomInfo callRoomInfo) {
        activity.callRoomInfo = callRoomInfo;
        return callRoomInfo;
    }


    public void appendMessage(String text) {
        // The view is looked up again and stored in the field, so getMessageHistoryView inside the
        // Runnable returns this same view.
        messageHistoryView = findViewById(R.id.message_history);

        // Posting queues the append on the UI thread, so this method can be called from any
        // thread.
        messageHistoryView.post(new Runnable() {
            @Override
            public void run() {
                getMessageHistoryView(RtmV2TestActivity.this).append(text);
            }
        });
    }


}
