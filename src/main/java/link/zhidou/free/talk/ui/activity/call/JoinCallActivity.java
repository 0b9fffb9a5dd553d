/*
 * Takes a room number typed by the user and joins that room's call. Entering first checks the
 * input, the RTM login, and that the number is not the user's own room. It then subscribes to the
 * RTM channel, calls publishLeftLanguage, and asks DeviceTokenManager for an RTC token. On
 * success, the video or voice call screen opens, chosen by the isVideo flag read from the launch
 * intent in onCreate. A network listener is added in initViews and removed in
 * releaseSubscriptions.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import app.devicetoken.DeviceTokenManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import app.call.ui.JoinCallBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.SubscribeOptions;

import java.util.concurrent.atomic.AtomicBoolean;

import android.annotation.SuppressLint;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.CallJoinBean;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.zdlibrary.net.NetworkState;
import link.zhidou.zdlibrary.sco.BluetoothScoManager;

import androidx.core.content.PermissionChecker;

import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import app.call2.RtmManager;

import app.ui.ToastUtils;

/**
 * 房间号输入界面
 */
@SuppressLint("MissingPermission")
public class JoinCallActivity extends BaseCallActivity implements View.OnClickListener,
        NetworkState.NetworkStateListener {
    public static final String KEY_LEFT_LANG = "PREF_KEY_VOICE_TRANS_LANG_LEFT";
    /**
     * Must stay equal to the value in the AfterPermissionGranted annotation below.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 123;
    /**
     * Request code passed to ActivityCompat by checkPermission when it is reached through
     * requestAllPermissions.
     */
    public static final int REQUEST_CODE_CHECK_PERMISSION = 22;
    /**
     * Boolean extra written by start and read in onCreate; a missing extra means false.
     */
    public static final String EXTRA_IS_VIDEO = "extra-is-video";

    public JoinCallBinding binding;
    public int requestedState = -1;
    public boolean connected = false;
    public AtomicBoolean started = new AtomicBoolean(true);
    /**
     * In joinCall, false picks CallRoomActivity and true picks VideoCallActivity.
     */
    public boolean isVideo = false;

    public static void start(Context context, boolean isVideo) {
        Intent intent = new Intent(context, JoinCallActivity.class);
        intent.putExtra(EXTRA_IS_VIDEO, isVideo);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        setStatusBarColor(getResources().getColor(R.color.color_theme), false);
        binding = JoinCallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListeners() {

        binding.topBar.tvTitle.setText(getResources().getString(R.string.calls_join_the_call));
        binding.topBar.ivSettings.setVisibility(View.INVISIBLE);

    }

    /**
     * Obtained in initViews from the application context and used only to hide the keyboard.
     */
    public InputMethodManager inputMethodManager;

    @Override
    public void initViews() {
        inputMethodManager = (InputMethodManager) BaseApp.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.topBar.ivBack.setOnClickListener(this);
        binding.topBar.ivSettings.setOnClickListener(this);
        binding.enterButton.setOnClickListener(this);
        binding.enterButton.setOnClickListener(this);
        binding.llView.setOnClickListener(this);

        // Paired with the removal in releaseSubscriptions, so the shared NetworkState stops
        // calling this screen once its subscriptions are released.
        NetworkState.from(BaseApp.getAppContext()).addNetworkStateListener(this);
    }

    @Override
    public void initData() {
        binding.topBar.ivBack.setVisibility(View.VISIBLE);//添加返回键
    }

    @Override
    public void releaseSubscriptions() {
        super.releaseSubscriptions();
        NetworkState.from(BaseApp.getAppContext()).removeNetworkStateListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rechecks BaseRtmActivity.PERMISSIONS instead of relying on resultCode.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {
                afterPermissionGranted();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.enterButton) {
            // The checks run in order and each one ends the click: empty input shows a prompt, a
            // missing RTM login returns with no message, and the user's own room shows the
            // join-self message.
            String roomStr = binding.roomEditText.getText().toString();
            if (TextUtils.isEmpty(roomStr)){
                ToastUtils.showShortToast(BaseApp.getAppContext(), getString(R.string.calls_enter_room_number));
                return;
            }

            if (!RtmManager.getInstance().isLoggedIn()){
                return;
            }

            // An exact string comparison with RtmManager's room number, so typing the same digits
            // as one's own room stops here.
            if(roomStr.equals(RtmManager.getInstance().getRoomNo())){
                ToastUtils.showShortToast(BaseApp.getAppContext(), getString(R.string.calls_vt_join_self));
                return;
            }

            // publishLeftLanguage runs right away and again from subscribeChannel's success
            // callback. joinCall starts without waiting for the subscription to finish.
            subscribeChannel(roomStr);
            publishLeftLanguage(roomStr);
            joinCall( roomStr );

        } else if (v == binding.topBar.ivSettings) {

        } else if (v == binding.topBar.ivBack) {
            finish();
        } else if (v == binding.llView) {
            inputMethodManager.hideSoftInputFromWindow(binding.roomEditText.getWindowToken(),0); //隐藏键盘
        }
    }

    /**
     * Each missing permission is listed from its last dot onward, then the whole BaseRtmActivity
     * set is requested. false means a request was shown; true means all were already held.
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
     * Subscribes asynchronously through the shared RTM client with message delivery turned on.
     * Success calls publishLeftLanguage with the channel name and logs; failure is only logged,
     * and the caller is not told either way.
     */
    public final void subscribeChannel(String roomId) {
        SubscribeOptions option = new SubscribeOptions();
        option.setWithMessage(true);
        final String channelName = roomId;
        RtmManager.getInstance().getRtmClient().subscribe(channelName, option, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                publishLeftLanguage(channelName);
                logTag("Successfully subscribe to the channel!\n");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                logTag("Fail to subscribe to the channel!\n");
            }
        });
    }

    @Override
    public void onNetworkStateChanged(boolean connected, boolean isWifi) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
    /**
     * isVideo is read before super.onCreate, so it is already set while the base class runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        isVideo = getIntent().getBooleanExtra(EXTRA_IS_VIDEO, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Annotated target for request 123 and also called from onActivityResult; it has no body.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
    private void afterPermissionGranted() {
    }

    /**
     * The three permissions requestAllPermissions checks; checkPermission always requests all
     * three together.
     */
    public static final String[] PERMISSIONS2 = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * PermissionChecker returns 0 for granted. Any other result requests the whole PERMISSIONS2
     * array, not just the one permission, and returns false.
     */
    public final boolean checkPermission(String permission, int requestCode) {
        if (PermissionChecker.checkSelfPermission(this, permission) != 0) {
            ActivityCompat.requestPermissions(this, PERMISSIONS2, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Checks each entry in turn, so with none granted it issues three requests under the same
     * code.
     */
    public final void requestAllPermissions() {
        checkPermission(PERMISSIONS2[0], REQUEST_CODE_CHECK_PERMISSION);
        checkPermission(PERMISSIONS2[1], REQUEST_CODE_CHECK_PERMISSION);
        checkPermission(PERMISSIONS2[2], REQUEST_CODE_CHECK_PERMISSION);
    }

    /**
     * Only logs the SCO state.
     */
    private void onScoStateChanged(boolean isOn) {
        logTag("mScoStateCallback isOn=" + isOn);
        started.get();
    }
    /**
     * Adapts onScoStateChanged to BluetoothScoManager's callback type.
     */
    public final BluetoothScoManager.ScoStateCallback scoStateCallback = this::onScoStateChanged;
    /**
     * Ignores every device event, and both key handlers return false.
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
     * Requires a device login; without one it shows the not-logged-in message and stops before any
     * request.
     */
    public final void joinCall(String roomId){
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (null == deviceLoginResp) {
            ToastUtils.showShortToast(this, R.string.common_device_not_logged_in);
            return;
        }

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the call screen can be started. addSubscription keeps the disposable with this
        // screen.
        addSubscription( DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestCallJoin(roomId, deviceLoginResp)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new Consumer<CallJoinBean>() {
                    @Override
                    public void accept(CallJoinBean callCreateBean) throws Exception {
                        logTag(callCreateBean.toString());
                        // Uses the RTC token from the join response rather than RtmManager's
                        // token, with false as the last argument as in InvitationCallActivity.
                        if (isVideo){
                            VideoCallActivity.launch(JoinCallActivity.this, roomId, callCreateBean.getRtcToken(), false);
                        }else{
                            CallRoomActivity.start5(JoinCallActivity.this, roomId, callCreateBean.getRtcToken(), false);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error from the request, whatever its cause, is shown as the
                        // wrong-room message.
                        logTag(throwable.toString());
                        ToastUtils.showShortToast(BaseApp.getAppContext(), JoinCallActivity.this.getString(R.string.calls_vt_wrong_room));
                    }
                }) );
    }
}
