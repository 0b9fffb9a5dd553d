/*
 * Runs the callee's side of an incoming voice call: the user can answer or refuse, pick the two
 * translation languages, and see whether the Bluetooth device is connected. initListeners
 * registers an RtmManager listener, a device-state callback and a BluetoothScoManager, and
 * releaseSubscriptions undoes all three, so the SCO manager must exist before release is called.
 * Room messages whose publisher matches the current room number either relabel the left language
 * or close the screen with a toast. Language choices are stored through PolicyManager under two
 * preference keys, and updateLanguageLabels reads them back whenever they change.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import app.call2.AppConstants;
import app.call2.RtmManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.content.PermissionChecker;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.RtmMsg;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.sco.BluetoothScoManager;
import link.zhidou.zdwidget.databinding.ZdwidgetActionbarCommonLanguageActionBarBinding;

import app.call.ui.VoiceCallInvitedActivityBinding;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import android.annotation.SuppressLint;
import androidx.core.app.ActivityCompat;
import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 语音通讯聊天
 */
public class VoiceCallInvitedActivity extends BaseCallActivity implements
        View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    public static final int REQUEST_CODE_PERMISSIONS = 123;

    /**
     * Request code for LanguageSelectActivity; onActivityResult stores both returned languages
     * only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_LANGUAGE_SELECT = 4081;

    public static final String TAG = "VoiceCallInvitedActivity";
    /**
     * 语言偏好
     **/
    public static final String LEFT_LANG_PREF_KEY = "PREF_KEY_VOICE_TRANS_LANG_LEFT";
    /**
     * Key for the right-hand language; updateLanguageLabels reads it with mLeftLang passed as the
     * second argument.
     */
    public static final String RIGHT_LANG_PREF_KEY = "PREF_KEY_VOICE_TRANS_LANG_RIGHT";

    public static final String[] CALL_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest
            .permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Request code for the runtime audio request made in initData; onRequestPermissionsResult
     * finishes the activity if any requested permission is denied.
     */
    public static final int REQUEST_CODE_AUDIO_PERMISSIONS = 22;

    public VoiceCallInvitedActivity mSelfRefN;
    /**
     * Loaded by updateLanguageLabels, passed to LanguageSelectActivity, and written back swapped
     * by the exchange button.
     */
    public Language mLeftLang, mRightLang;
    public VoiceCallInvitedActivityBinding mBinding;

    public CallRoomInfo mCallRoomInfo;

    public SurfaceView mLocalVideoView;
    public SurfaceView mRemoteVideoView;
    public boolean mIsDestroyed;
    public Handler mHandler;

    public AnimationDrawable frameAnimation;
    public BluetoothScoManager mScoHelper;
    /**
     * Static handle to the live screen, set in initData; onDestroy clears it only when it still
     * points to the destroyed instance, so an older instance cannot clear a newer one.
     */
    public static VoiceCallInvitedActivity instance;
    public RtmManager.RtmListener rtmBlcListener = new RtmManager.RtmListener() {
        @Override
        public void onRoomMessage(String publisher, RtmMsg rtmMsg) {
            // Drops any room message whose publisher is not the current room number, compared
            // without case.
            if (!RtmManager.getInstance().getRoomNo().equalsIgnoreCase(publisher)) {
                return;
            }
            // The peer's language code uses hyphens while it is matched against each supported
            // language's name(), so "zh-CN" becomes "zh_CN" before the exact comparison.
            if (AppConstants.languageKey.equalsIgnoreCase(rtmMsg.getType())) {
                String key=rtmMsg.getLanguageCode().replace("-","_");
                for (Language language : PolicyManager.from(MApp.getInstance()).getSupportedVoiceTransLanguages()) {
                    if (key.equals(language.name())){
                        // The peer's language goes on the left label, and only the label changes;
                        // mLeftLang and the stored preferences stay as they were.
                        getBinding(VoiceCallInvitedActivity.this).vLangActionBar.mBinding.tvLeft.setText(getString(language.resIdDesc));
                    }

                }
            }else if (AppConstants.endType.equals(rtmMsg.getType())) {
                // Hang-up, cancel and refuse messages each show their own toast and then close the
                // screen.
                showToast(getString(R.string.calls_vt_peerHangup));

                finish();
            }else if (AppConstants.cancelType.equals(rtmMsg.getType())){
                showToast(getString(R.string.calls_vt_peerCancel));
                finish();
            }else if (AppConstants.refuseType.equals(rtmMsg.getType())) {
                showToast(getString(R.string.calls_vt_he_refuse));
                finish();
            }
        }

        @Override
        public void onMessageEvent(MessageEvent messageEvent) {

        }

        @Override
        public void onPresenceEvent(PresenceEvent presenceEvent) {

        }
    };

    private void finishCall() {
        removeRemoteView();
        finish();
    }


    /**
     * Detaches the remote surface only if one exists, and clears the field in both cases.
     */
    private void removeRemoteView() {
        if (mRemoteVideoView != null)
            mBinding.remoteVideoViewContainer.removeView(mRemoteVideoView);
        mRemoteVideoView = null;
    }

    /**
     * Posts to the UI thread, so callers on RTM or callback threads can use it; both int arguments
     * are View visibility constants.
     */
    private void updateStatusView(final int tvStatus, final int listViewStatus, final String tip) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBinding(VoiceCallInvitedActivity.this).tvTip.setVisibility(tvStatus);
                getBinding(VoiceCallInvitedActivity.this).rvContent.setVisibility(listViewStatus);
                getBinding(VoiceCallInvitedActivity.this).tvTip.setText(tip);
            }
        });
    }

    /**
     * Like updateStatusView, but also gives the video-invite layout the tip's visibility and the
     * voice-call layout the list's visibility.
     */
    private void updateStatusViews(final int tvStatus, final int listViewStatus, final String tip) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBinding(VoiceCallInvitedActivity.this).tvTip.setVisibility(tvStatus);
                getBinding(VoiceCallInvitedActivity.this).rvContent.setVisibility(listViewStatus);
                getBinding(VoiceCallInvitedActivity.this).clVideoCallInvite.setVisibility(tvStatus);
                getBinding(VoiceCallInvitedActivity.this).clVoiceCall.setVisibility(listViewStatus);
                getBinding(VoiceCallInvitedActivity.this).tvTip.setText(tip);
            }
        });
    }


    /**
     * Shows a dialog leading to the app settings, listing the missing permissions.
     */
    private void showPermissionSettingsDialog() {
        // Appends each missing permission from its last dot onward, so "android.permission.CAMERA"
        // adds the line ".CAMERA" (the dot is kept).
        String prompt = getResources().getString(R.string.calls_splash_request_permissions);
        for (String permission : BaseRtmActivity.PERMISSIONS) {
            if (!EasyPermissions.hasPermissions(this, permission)) {
                prompt += "\n" + permission.substring(permission.lastIndexOf("."));
            }
        }
        // The settings dialog returns through onActivityResult; the 16061 branch there rechecks
        // the permissions when the user comes back.
        new pub.devrel.easypermissions.AppSettingsDialog.Builder(this).setTitle(R.string.app_name)
                .setRationale(prompt)
                .setPositiveButton(R.string.calls_splash_agree).setNegativeButton(
                android.R.string.cancel).build().show();
    }

    /**
     * Starts the screen with no extras; the room number and token are read later from the
     * RtmManager singleton.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VoiceCallInvitedActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static accessor used by the anonymous listener and the runnables to reach this instance's
     * binding.
     */
    public static VoiceCallInvitedActivityBinding getBinding(VoiceCallInvitedActivity activity) {
        return activity.mBinding;
    }

    /**
     * Checks all the required permission.
     *
     * @return true if all permissions have been granted.
     */
    private boolean ensurePermissions() {
        // Returns false right after starting a request, so callers act only on an immediate true;
        // the answer comes through onRequestPermissionsResult, and a denial shows the settings
        // dialog.
        String[] permissions = BaseRtmActivity.PERMISSIONS;
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            String prompt = getResources().getString(R.string.calls_splash_request_permissions);
            for (String permission : permissions) {
                if (!EasyPermissions.hasPermissions(this, permission)) {
                    prompt += "\n" + permission.substring(permission.lastIndexOf("."));
                }
            }
            EasyPermissions.requestPermissions(this, prompt, REQUEST_CODE_PERMISSIONS, permissions);
            return false;
        }
        return true;
    }

    /**
     * Returns false at the first permission that is not granted; the list holds one or three
     * entries depending on the API level.
     */
    private boolean hasAudioPermissions() {
        for (String permission : getRequiredPermissions()) {
            if (PermissionChecker.checkSelfPermission(this, permission)
                    != PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * On Android 12 (API 31) and above, we need to check READ_PHONE_STATE and BLUETOOTH_CONNECT, too.
     *
     * @return all the required permissions
     */
    private String[] getRequiredPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission
                        .READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT} :
                new String[]{Manifest.permission.RECORD_AUDIO};
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so both arrows get bounds here; the right
     * arrow also uses the left arrow's size, which is the same resource.
     */
    private void updateLanguageLabels() {
        Drawable tvLeftArrow = getResources().getDrawable(R.mipmap.calls_ic_arrdown_white);
        Drawable tvRightArrow = getResources().getDrawable(R.mipmap.calls_ic_arrdown_white);
        // The -12 and +12 offsets shift the left arrow 12px left and the right arrow 12px right of
        // their default positions.
        tvLeftArrow.setBounds(-12, 0, tvLeftArrow.getMinimumWidth() - 12, tvLeftArrow.getMinimumHeight
                ());
        tvRightArrow.setBounds(12, 0, tvLeftArrow.getMinimumWidth() + 12, tvLeftArrow.getMinimumHeight
                ());
        mLeftLang = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(VoiceCallInvitedActivity
                .LEFT_LANG_PREF_KEY);
        mRightLang = PolicyManager.from(BaseApp.getAppContext()).getCustomLanguage(VoiceCallInvitedActivity
                .RIGHT_LANG_PREF_KEY, mLeftLang);
        // The labels are crossed: tvLeft shows mRightLang and tvRight shows mLeftLang, which the
        // exchange and picker branches in onClick rely on.
        mBinding.vLangActionBar.mBinding.tvLeft.setText(mRightLang.resIdDesc);
        mBinding.vLangActionBar.mBinding.tvRight.setText(mLeftLang.resIdDesc);
        mBinding.vLangActionBar.mBinding.tvLeft.setCompoundDrawables(null, null, tvLeftArrow, null);
        mBinding.vLangActionBar.mBinding.tvRight.setCompoundDrawablePadding(5);
        mBinding.vLangActionBar.mBinding.tvRight.setCompoundDrawables(tvRightArrow, null, null, null);
        // Hiding the settings icon matches the empty ivSettings branch in onClick.
        mBinding.vLangActionBar.mBinding.ivSettings.setVisibility(View.INVISIBLE);
    }


    @Override
    public View createContentView() {
        // Sets the status bar colour before inflating; the returned root becomes the content view,
        // and mBinding must be set before initListeners and initData use it.
        setStatusBarColor(getResources().getColor(R.color.color_theme), false);
        mBinding = VoiceCallInvitedActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();

    }

    @Override
    public void initListeners() {
        // Each registration here is undone in releaseSubscriptions; mScoHelper is created only
        // here, and release calls release() on it.
        RtmManager.getInstance().addListener(rtmBlcListener);
        MApp.getDeviceDelegate().registerDeviceStateCallback(mDeviceStateCallback);
        mScoHelper = new BluetoothScoManager(this).setScoStateCallback(mScoStateCallback);
        // The banner starts hidden; the device callback and onResume show it again when no device
        // is connected.
        mBinding.clytConnectState.setVisibility(View.GONE);
        mBinding.imSoundOn.setOnClickListener(this);
        mBinding.imSoundOff.setOnClickListener(this);
        mBinding.imHangingUpVoice.setOnClickListener(this);
        mBinding.imCallVoice.setOnClickListener(this);

        mBinding.imHornOn.setOnClickListener(this);
        mBinding.imHornOff.setOnClickListener(this);
        mBinding.imCancelL.setOnClickListener(this);
        mBinding.imAnswerR.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NewApi")
    public void initViews() {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @Nullable List<String> perms) {

        showPermissionSettingsDialog();
    }

    /**
     * Left empty; it runs through the annotation once the permissions are granted and from
     * onActivityResult after the settings screen.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
    private void afterPermissionGranted() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @Nullable List<String> perms) {
    }

    @Override
    public void initData() {
        instance = this;
        // Registers deviceReceiver for the clear-records action; the onClearRecords override below
        // rebuilds the screen.
        ReceiverCompat.registerReceiver(this, deviceReceiver,
                "link.zhidou.appdata.ACTION_CLEAR_RECORDS");
        updateLanguageLabels();

        mSelfRefN = this;
        mBinding.ivRecordL.setOnClickListener(this);
        mBinding.ivRecordR.setOnClickListener(this);

        mBinding.ivKeyboardL.setOnClickListener(this);
        mBinding.ivKeyboardR.setOnClickListener(this);
        mBinding.clytConnectState.setOnClickListener(this);
        mBinding.vLangActionBar.setOnSettingsClickListener(this);
        mBinding.vLangActionBar.mBinding.tvLeft.setOnClickListener(this);
        mBinding.vLangActionBar.mBinding.tvRight.setOnClickListener(this);
        mBinding.vLangActionBar.mBinding.ivExchange.setOnClickListener(this);
        mBinding.vVoice.setVisibility(View.GONE);
        // The right-hand keyboard and record buttons start selected.
        mBinding.ivKeyboardR.setSelected(true);
        mBinding.ivRecordR.setSelected(true);

        // Asks only when a required permission is missing; the outcome is handled in
        // onRequestPermissionsResult under REQUEST_CODE_AUDIO_PERMISSIONS.
        if (!hasAudioPermissions()) {
            ActivityCompat.requestPermissions(this, getRequiredPermissions(),
                    REQUEST_CODE_AUDIO_PERMISSIONS);
        }
        // Both video containers stay hidden on this screen.
        mBinding.remoteVideoViewContainer.setVisibility(View.GONE);
        mBinding.localVideoViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClearRecords() {
        super.onClearRecords();
        // Recreates the activity after the base class has handled clearing the records.
        recreate();
    }

    /**
     * Starts true; onScoStateChanged only reads it, for logging.
     */
    public AtomicBoolean mIsDeviceKeyEventFinished = new AtomicBoolean(true);
    public int mDeviceKeyCode = DeviceConsts.KeyConsts.keyCodeA();

    /**
     * Connection events toggle the "not connected" banner; the key callbacks return false and so
     * do not claim any device key.
     */
    public final OnDeviceStateCallback mDeviceStateCallback =
            new OnDeviceStateCallback() {
                @Override
                public void onDeviceConnected(String deviceName, BluetoothDevice device) {
                    mBinding.clytConnectState.setVisibility(View.GONE);
                }

                @Override
                public void onDeviceDisConnected() {
                    mBinding.clytConnectState.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDeviceNotFound() {
                    mBinding.clytConnectState.setVisibility(View.VISIBLE);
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
                public void onDeviceMessage(byte[] message) {
                }
            };


    /**
     * Method reference, so every SCO state change goes to onScoStateChanged.
     */
    public final BluetoothScoManager.ScoStateCallback mScoStateCallback =
            this::onScoStateChanged;


    /**
     * Only logs the new SCO state and the key-event flag; it changes no state.
     */
    private void onScoStateChanged(boolean status) {
        logTag( "mScoStateCallback isOn=" + status);
        logTag("mIsDeviceKeyEventFinished =" + mIsDeviceKeyEventFinished.get());
        mIsDeviceKeyEventFinished.get();
    }


    /**
     * Set when the text size changes and checked in onRestart, so the rebuild waits until the user
     * returns to the screen.
     */
    public boolean mIsPendingRecreate = false;
    public boolean mIsClosing = false;

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        mIsPendingRecreate = true;
    }

    /**
     * Mirrors initListeners; it must run after it, because mScoHelper is created there.
     */
    @Override
    public void releaseSubscriptions() {
        super.releaseSubscriptions();
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(mDeviceStateCallback);
        RtmManager.getInstance().removeListener(rtmBlcListener);
        mScoHelper.release();
    }

    /**
     * Handler callback that writes message.obj to one of two output streams, chosen by msg.what;
     * obj must be a String or null, and a write is skipped while its stream is null or the text is
     * empty.
     */
    public class FileLogHandler implements android.os.Handler.Callback {
        public FileOutputStream fos1, fos2;

        public final void writePrimary(Message message) {
            if (fos1 != null && !TextUtils.isEmpty((CharSequence) message.obj)) {
                try {
                    // getBytes() uses the platform default charset; an IOException is only
                    // printed, and the message still counts as handled.
                    fos1.write(((String) message.obj).getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public final void writeSecondary(Message message) {
            if (fos2 != null && !TextUtils.isEmpty((CharSequence) message.obj)) {
                try {
                    fos2.write(((String) message.obj).getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Accepts a null array and skips null entries; a failing close is printed and the loop
         * goes on, so one bad stream does not keep the rest open.
         */
        public final void closeAll(Closeable... closeables) {
            if (closeables == null) return;
            for (Closeable closeable : closeables) {
                if (closeable == null) continue;
                try {
                    closeable.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public final void onStart() {

        }

        @Override
        public boolean handleMessage(Message msg) {
            // 10050 writes to the primary stream, 20020 to the secondary, 10010 calls the empty
            // onStart, and 10070 closes both streams but keeps the references.
            switch (msg.what) {
                case 10050: {
                    writePrimary(msg);
                    break;
                }
                case 20020: {
                    writeSecondary(msg);
                    break;
                }
                case 10010:
                    onStart();
                    break;
                case 10070: {
                    closeAll(fos1, fos2);
                    break;
                }
                // Code 0 closes both streams and also nulls them, so later write messages skip the
                // write instead of hitting a closed stream.
                case 0: {
                    closeAll(fos1, fos2);
                    fos1 = null;
                    fos2 = null;
                    break;
                }
            }
            // Returns true for every code, including unknown ones, so the owning Handler never
            // passes a message on to its own handleMessage.
            return true;
        }
    }

    public final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",
            Locale.getDefault());
    public int mPreviousInputState = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is EasyPermissions' default AppSettingsDialog request code; the permissions are
        // checked again because the user may have changed nothing in settings.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, BaseRtmActivity.PERMISSIONS)) {

                afterPermissionGranted();
            }
        } else if (requestCode == REQUEST_CODE_LANGUAGE_SELECT) {
            // Only a confirmed pick with data is stored: "EXTRA_FROM_LANGUAGE" goes under the left
            // key and "EXTRA_TO_LANGUAGE" under the right, then the labels are refreshed.
            if (resultCode == RESULT_OK && data != null) {
                PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage
                        (VoiceCallInvitedActivity.LEFT_LANG_PREF_KEY, (Language) data
                                .getSerializableExtra("EXTRA_FROM_LANGUAGE"));
                PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage
                        (VoiceCallInvitedActivity.RIGHT_LANG_PREF_KEY, (Language) data
                                .getSerializableExtra("EXTRA_TO_LANGUAGE"));
                updateLanguageLabels();
            }
        }
    }

    @Override
    public void onClick(View view) {

        // When ensurePermissions returns false, a request starts and the method falls through, but
        // no later branch matches the banner, so nothing else happens.
        if (view == mBinding.clytConnectState && ensurePermissions()) {
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            return;
        }
        ZdwidgetActionbarCommonLanguageActionBarBinding binding = mBinding.vLangActionBar
                .mBinding;
        if (view == binding.ivSettings) {
            // settings entry is hidden on this screen
        } else if (view == binding.tvLeft) {
            ArrayList<Language> languages = PolicyManager.from(BaseApp.getAppContext())
                    .getSupportedVoiceTransLanguages();
            // tvLeft and tvRight open the same picker with the same language list for both sides;
            // they differ only in the int argument, 1 here and 0 for tvRight.
            LanguageSelectActivity.launchForResult(this,
                    REQUEST_CODE_LANGUAGE_SELECT, 1, mLeftLang,
                    mRightLang, languages, languages);
        } else if (view == binding.tvRight) {

            ArrayList<Language> languages = PolicyManager.from(BaseApp.getAppContext())
                    .getSupportedVoiceTransLanguages();
            LanguageSelectActivity.launchForResult(this,
                    REQUEST_CODE_LANGUAGE_SELECT, 0, mLeftLang,
                    mRightLang, languages, languages);
        } else if (view == binding.ivExchange) {
            // Swaps the two stored preferences, then rereads them through updateLanguageLabels, so
            // the fields and labels follow the stored values.
            PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage
                    (VoiceCallInvitedActivity.LEFT_LANG_PREF_KEY, mRightLang);
            PolicyManager.from(BaseApp.getAppContext()).setCustomLanguage(VoiceCallInvitedActivity
                    .RIGHT_LANG_PREF_KEY, mLeftLang);
            updateLanguageLabels();
        }else if (mBinding.imCancelL==view){//挂机
            // Refusing publishes refuseType to the room before closing, so the caller receives it
            // in its own room listener.
            publishType(RtmManager.getInstance().getRoomNo(), AppConstants.refuseType);
            finish();

        }else if (mBinding.imAnswerR==view && MApp.getDeviceDelegate().isDeviceConnected())   {//接听
            // Publishes "accept" first, then opens CallRoomActivity with the current room number
            // and RTC token, and closes this screen.
            publishType(RtmManager.getInstance().getRoomNo(), "accept");
            CallRoomActivity.start5(this, RtmManager.getInstance().getRoomNo(),RtmManager.getInstance().getRtcToken(),
                    false);
            finish();

        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handle only when it still refers to this instance.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        // Forwards to EasyPermissions so it can call onPermissionsGranted or onPermissionsDenied
        // for its own request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);


        // allGranted starts false when grantResults is empty, as with a cancelled request, so that
        // case also finishes the activity.
        if (requestCode == VoiceCallInvitedActivity.REQUEST_CODE_AUDIO_PERMISSIONS) {
            // the number of requested permissions depends on the API level
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                initViews();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Consumes the flag set in onTextSizeChanged, so the screen rebuilds once per text-size
        // change.
        if (mIsPendingRecreate) {
            recreate();
            mIsPendingRecreate = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the connection again on every resume, so the banner shows the delegate's current
        // state after the screen has been away.
        if (MApp.getDeviceDelegate().isDeviceConnected()) {
            mBinding.clytConnectState.setVisibility(View.GONE);
        } else {
            mBinding.clytConnectState.setVisibility(View.VISIBLE);
        }
    }
}
