/*
 * Runs an Android service that connects a Bluetooth talk device to the translation engine and
 * keeps it in the foreground. The inner binder is the hub: it owns the DeviceManager while
 * enabled, fans device events out to weakly held listeners on the main thread, and starts or stops
 * voice translation when the device key is pressed or released. Engine results come back into the
 * binder, which pushes text to the device, to the floating translation window or the crop window,
 * and then to registered translate listeners. A settings broadcast shows or hides the two overlay
 * windows, and debug builds get a receiver that fakes key presses.
 */
package link.zhidou.free.talk.ble;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.Nullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.free.talk.ui.activity.SplashActivity;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.engines.ocr.OcrResult;
import link.zhidou.translate.engine.engines.stt.SttEngine;
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.ref.ComparableWeakRef;

import app.ui.ToastUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class DeviceCtrlService extends Service {

    /**
     * Used as the log tag and also as the notification channel id and name in foreground().
     */
    public final static String TAG = "BltDeviceMgr";

    /**
     * Debug-only broadcast actions handled by MDebugReceiver; they simulate a key press and
     * release with type 1.
     */
    public final static String DEBUG_RECEIVER_KEY_DOWN = "link.zhidou.free.talk.DeviceCtrlService.DEBUG_RECEIVER_KEY_DOWN";
    public final static String DEBUG_RECEIVER_KEY_UP = "link.zhidou.free.talk.DeviceCtrlService.DEBUG_RECEIVER_KEY_UP";

    private Context mCxt;

    private NotificationManager mNm;

    /**
     * Exists only while the binder's setEnabled(true) is in effect; every use is guarded by a null
     * check because it is null before enabling and after disabling or destroy.
     */
    private DeviceManager mDeviceManager;

    /**
     * Both overlay windows are created lazily, the first time a settings broadcast asks for them,
     * and are reused after that.
     */
    private DeviceTransFloatWindow mFloatWindow;

    private DeviceTransCropFloatWindow mCropWindow;

    /**
     * Bound to the main looper so that every notify* method posts its work onto the UI thread,
     * where the windows and listeners are touched.
     */
    private Handler mUIHandler;

    /**
     * Created on the first onBind and reused for later binds; reset to null in onDestroy, which
     * makes MDebugReceiver ignore broadcasts after that.
     */
    private DeviceCtrlServiceBinder mBinder;

    private MDebugReceiver mDebugReceiver;

    /**
     * Reacts to "ACTION_BLT_TRANS_SETTINGS" by reading the stored preferences again and bringing
     * both overlay windows in line with them.
     */
    private final BroadcastReceiver mBltTransSettingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Without overlay permission on Android 6 and above, neither window can be added, so
            // the whole broadcast is ignored, including any crop request it carries.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(MApp.getInstance())) {
                return;
            }
            boolean isEnableShowFloat = DeviceConsts.BltTransConsts.isEnableShowFloat(mCxt);
            if (isEnableShowFloat) {
                if (mFloatWindow == null) {
                    mFloatWindow = new DeviceTransFloatWindow(DeviceCtrlService.this);
                }
                // Trans and TTS flags are pushed to the float window on every broadcast, even when
                // it is already showing, so a live window picks up toggles at once.
                mFloatWindow.setTransEnabled(DeviceConsts.BltTransConsts.isEnableTrans(mCxt));
                mFloatWindow.setTtsEnabled(DeviceConsts.BltTransConsts.isEnableTts(mCxt));
                // A freshly added window starts clean: mic released, no result, and connection
                // state taken from the current DeviceManager rather than waiting for the next
                // connect event.
                if (!mFloatWindow.isAdded()) {
                    mFloatWindow.setMicPressed(false);
                    mFloatWindow.setTransResult(null);
                    mFloatWindow.setConnected(mDeviceManager != null && mDeviceManager.isDeviceConnected());
                    mFloatWindow.addToWindow();
                }
            } else {
                if (mFloatWindow != null && mFloatWindow.isAdded()) {
                    mFloatWindow.removeFromWindow();
                }
            }
            // The crop part runs only for broadcasts marked as coming from the show-crop setting;
            // other settings broadcasts leave the crop window as it is.
            if (DeviceConsts.BltTransConsts.isIntentFromShowCrop(intent)) {
                if (DeviceConsts.BltTransConsts.isEnableShowCrop(mCxt)) {
                    // resultCode and data are read from the extras; a missing resultCode counts as
                    // RESULT_CANCELED.
                    int resultCode = intent.getIntExtra("resultCode", Activity.RESULT_CANCELED);
                    Intent data = intent.getParcelableExtra("data");
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        if (mCropWindow == null) {
                            mCropWindow = new DeviceTransCropFloatWindow(DeviceCtrlService.this);
                        }
                        // setData is called even when the window is already showing, so a new
                        // result replaces the old one; the listener and connection state are set
                        // only on the add path.
                        mCropWindow.setData(resultCode, data);
                        if (!mCropWindow.isAdded()) {
                            mCropWindow.setConnected(mDeviceManager != null && mDeviceManager.isDeviceConnected());
                            mCropWindow.setOnCropFinishedListener(mBinder);
                            mCropWindow.addToWindow();
                        }
                    } else {
                        if (mCropWindow != null && mCropWindow.isAdded()) {
                            mCropWindow.removeFromWindow();
                        }
                        // A cancelled or empty result also turns the stored crop setting off, so
                        // the preference does not stay enabled with no usable data.
                        DeviceConsts.BltTransConsts.setEnableShowCrop(mCxt, false, Activity.RESULT_CANCELED, null);
                    }
                } else {
                    if (mCropWindow != null && mCropWindow.isAdded()) {
                        mCropWindow.removeFromWindow();
                    }
                }
            }
        }
    };

    public DeviceCtrlService() {
        super();
    }

    /**
     * Builds the ongoing notification and calls startForeground. It runs from onCreate, onBind and
     * onStartCommand; reusing the same id each time refreshes one notification rather than adding
     * more.
     */
    private void foreground() {
        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only once; later calls find it by the TAG id and reuse it.
            // The builder takes the channel id on Android 8 and above.
            NotificationChannel notificationChannel = mNm.getNotificationChannel(TAG);
            if (notificationChannel == null) {
                // 第一个参数是通知渠道的id
                notificationChannel = new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_HIGH);
                // 开启指示灯，如果设备有的话。
                notificationChannel.enableLights(true);
                // 锁屏时显示通知的全部内容。
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // 创建这个渠道
                mNm.createNotificationChannel(notificationChannel);
            }
            notificationBuilder = new Notification.Builder(getApplicationContext(), TAG);
        } else {
            notificationBuilder = new Notification.Builder(getApplicationContext());
        }

        try {
            int flag = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
            Intent notifyIntent = new Intent(Intent.ACTION_MAIN);
            notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            notifyIntent.setClass(mCxt, SplashActivity.class);
            notifyIntent.setFlags(flag);
            // Android 12 and above require an explicit mutability flag on PendingIntent, so
            // FLAG_IMMUTABLE is added there; FLAG_CANCEL_CURRENT replaces any earlier intent with
            // request code 0.
            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                    PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(mCxt, 0, notifyIntent, pendingFlags);
            notificationBuilder.setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher) // Set Icon
                    .setContentText(getResources().getString(R.string.app_name))
                    .setWhen(System.currentTimeMillis());
            Notification notification = notificationBuilder.build();
            // FLAG_ONGOING_EVENT keeps the notification from being swiped away while the service
            // is in the foreground.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            startForeground(11186, notification);

            log("startForeground");
        } catch (Exception e) {
            e.printStackTrace();
            log("startForeground error : " + e.toString());
        }
    }

    /**
     * Log information to logcat
     *
     * @param msg msg to log
     */
    public void log(String msg) {
        // Prefixes each message with the runtime class name, for example "DeviceCtrlService -->
        // onCreate" under the BltDeviceMgr tag.
        LogUtils.d(TAG, String.format(Locale.getDefault(), "%s --> %s", getClass().getSimpleName(), msg));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept so that preference reads and the translator are not tied
        // to the service instance.
        mCxt = getApplicationContext();
        mUIHandler = new Handler(Looper.getMainLooper());
        mNm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        ReceiverCompat.registerReceiver(this, mBltTransSettingsReceiver, "ACTION_BLT_TRANS_SETTINGS");
        registerDebugReceiver();
        log("onCreate");
        // Going to the foreground here, after the receivers are registered, covers a service that
        // is only created; onBind and onStartCommand repeat it.
        foreground();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        log("onBind");
        if (mBinder == null) {
            mBinder = new DeviceCtrlServiceBinder();
        }
        foreground();
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log("onStartCommand");
        foreground();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The DeviceManager is released before the listener lists are cleared, and the binder and
        // manager are then dropped, so later broadcasts see null and do nothing.
        super.onDestroy();
        if (mDeviceManager != null) {
            mDeviceManager.release();
        }
        if (mBinder != null) {
            mBinder.mOnDeviceStateCallbacks.clear();
            mBinder.mOnDeviceTransCallbacks.clear();
        }
        mBinder = null;
        mDeviceManager = null;
        ReceiverCompat.unregisterReceiver(this, mBltTransSettingsReceiver);
        ReceiverCompat.unregisterReceiver(this, mDebugReceiver);
    }

    /**
     * Registers only in debug builds; otherwise mDebugReceiver stays null.
     */
    public void registerDebugReceiver() {
        if (!DeviceInfos.isDebug()) {
            return;
        }
        mDebugReceiver = new MDebugReceiver();
        ReceiverCompat.registerReceiver(this, mDebugReceiver, DEBUG_RECEIVER_KEY_DOWN, DEBUG_RECEIVER_KEY_UP);
    }

    /**
     * Also serves as the engine's translate callback and as the crop window's finish listener, so
     * every engine result for device-started work comes back through here.
     */
    public class DeviceCtrlServiceBinder extends Binder implements IDeviceCtrlServiceBinder, Translator.OnTranslateCallback, DeviceTransCropFloatWindow.OnCropFinishedListener {

        /**
         * Listeners are held through weak references, so a destroyed screen that forgets to
         * unregister is skipped once collected instead of being kept alive.
         */
        private final List<ComparableWeakRef<OnDeviceStateCallback>> mOnDeviceStateCallbacks;

        private final List<ComparableWeakRef<Translator.OnTranslateCallback>> mOnDeviceTransCallbacks;

        /**
         * Changed at runtime by recognized speech in onTranslateStatus; while true, each key press
         * records to a new timestamped wav file.
         */
        private boolean useRecordCache;

        /**
         * Formats cache file names as yyyyMMdd_HHmmss plus ".wav"; two presses within the same
         * second produce the same name.
         */
        private final SimpleDateFormat cacheRecordFileSdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

        public DeviceCtrlServiceBinder() {
            super();
            useRecordCache = false;
            mOnDeviceStateCallbacks = new ArrayList<>();
            mOnDeviceTransCallbacks = new ArrayList<>();
        }

        @Override
        public void registerDeviceStateCallback(OnDeviceStateCallback callback) {
            // A new wrapper is built on each call, so the duplicate check relies on
            // ComparableWeakRef's equals rather than on object identity.
            final ComparableWeakRef<OnDeviceStateCallback> weakRef = new ComparableWeakRef<>(callback);
            if (!mOnDeviceStateCallbacks.contains(weakRef)) {
                mOnDeviceStateCallbacks.add(weakRef);
            }
        }

        @Override
        public void registerDeviceTransCallback(Translator.OnTranslateCallback callback) {
            final ComparableWeakRef<Translator.OnTranslateCallback> weakRef = new ComparableWeakRef<>(callback);
            if (!mOnDeviceTransCallbacks.contains(weakRef)) {
                mOnDeviceTransCallbacks.add(weakRef);
            }
        }

        @Override
        public void unRegisterDeviceStateCallback(OnDeviceStateCallback callback) {
            // Removal likewise finds the entry through ComparableWeakRef's equals on a new wrapper
            // holding the same callback.
            final ComparableWeakRef<OnDeviceStateCallback> weakRef = new ComparableWeakRef<>(callback);
            mOnDeviceStateCallbacks.remove(weakRef);
        }

        @Override
        public void unRegisterDeviceTransCallback(Translator.OnTranslateCallback callback) {
            final ComparableWeakRef<Translator.OnTranslateCallback> weakRef = new ComparableWeakRef<>(callback);
            mOnDeviceTransCallbacks.remove(weakRef);
        }

        @Override
        public void setEnabled(boolean mEnabled) {
            // Enabling twice keeps the first DeviceManager. Disabling while connected posts a
            // disconnect event to windows and listeners before the manager is released.
            if (mEnabled && mDeviceManager == null) {
                mDeviceManager = new DeviceManager(getApplicationContext(), mBinder);
            } else if (!mEnabled && mDeviceManager != null) {
                if (mDeviceManager.isDeviceConnected()) {
                    notifyDeviceDisConnected();
                }
                mDeviceManager.release();
                mDeviceManager = null;
            }
        }

        @Override
        public boolean isDeviceConnected() {
            return mDeviceManager != null && mDeviceManager.isDeviceConnected();
        }

        @Override
        public BluetoothDevice getConnectedDeviceByType(String typeMacPrefix) {
            // Returns the same device as getConnectedDevice, whatever prefix is passed.
            return getConnectedDevice();
        }

        @Override
        public BluetoothDevice getConnectedDevice() {
            if (isDeviceConnected()) {
                return mDeviceManager.getConnectedDevice();
            }
            return null;
        }

        @Override
        public void getDeviceVersion() {
            if (isDeviceConnected()) {
                // The version comes back asynchronously, if at all; this method only forwards the
                // request when connected.
                mDeviceManager.getCurrentDeviceVersion();
            }
        }

        @Override
        public void startOta(File firmWareFile, OnDeviceOtaCallback callback) {
            if (isDeviceConnected()) {
                mDeviceManager.ota(firmWareFile, callback);
            } else {
                if (callback != null) {
                    // With no connected device, OTA ends at once with code -1 and the callback is
                    // called on the caller's thread.
                    callback.onOtaEnd(-1);
                }
            }
        }

        public void notifyDeviceConnected(String deviceName, BluetoothDevice device) {
            // Windows are updated only if their setting is enabled and the window exists. The crop
            // window also gets this binder as its finish listener again, then every live state
            // listener hears the connection.
            mUIHandler.post(() -> {
                if (DeviceConsts.BltTransConsts.isEnableShowFloat(mCxt)) {
                    if (mFloatWindow != null) {
                        mFloatWindow.setConnected(true);
                    }
                }
                if (DeviceConsts.BltTransConsts.isEnableShowCrop(mCxt)) {
                    if (mCropWindow != null) {
                        mCropWindow.setConnected(true);
                        mCropWindow.setOnCropFinishedListener(this);
                    }
                }
                for (ComparableWeakRef<OnDeviceStateCallback> weakRef : mOnDeviceStateCallbacks) {
                    if (weakRef != null && weakRef.get() != null) {
                        weakRef.get().onDeviceConnected(deviceName, device);
                    }
                }
            });
        }

        public void notifyDeviceNotFound() {
            mUIHandler.post(() -> {
                if (DeviceConsts.BltTransConsts.isEnableShowFloat(mCxt)) {
                    if (mFloatWindow != null) {
                        mFloatWindow.setConnected(false);
                    }
                }
                if (DeviceConsts.BltTransConsts.isEnableShowCrop(mCxt)) {
                    if (mCropWindow != null) {
                        mCropWindow.setConnected(false);
                    }
                }
                // Listeners whose referent has been collected are skipped but left in the list.
                for (ComparableWeakRef<OnDeviceStateCallback> weakRef : mOnDeviceStateCallbacks) {
                    if (weakRef != null && weakRef.get() != null) {
                        weakRef.get().onDeviceNotFound();
                    }
                }
            });
        }

        public void notifyDeviceDisConnected() {
            mUIHandler.post(() -> {
                if (DeviceConsts.BltTransConsts.isEnableShowFloat(mCxt)) {
                    if (mFloatWindow != null) {
                        mFloatWindow.setConnected(false);
                    }
                }
                if (DeviceConsts.BltTransConsts.isEnableShowCrop(mCxt)) {
                    if (mCropWindow != null) {
                        mCropWindow.setConnected(false);
                    }
                }
                for (ComparableWeakRef<OnDeviceStateCallback> weakRef : mOnDeviceStateCallbacks) {
                    if (weakRef != null && weakRef.get() != null) {
                        weakRef.get().onDeviceDisConnected();
                    }
                }
            });
        }

        /**
         * Listener order matters: the first live listener whose onDeviceKeyDown returns true
         * consumes the press, and no translation starts.
         */
        public void notifyDeviceKeyDown(int type) {
            mUIHandler.post(() -> {
                for (ComparableWeakRef<OnDeviceStateCallback> weakRef : mOnDeviceStateCallbacks) {
                    if (weakRef != null && weakRef.get() != null) {
                        if (weakRef.get().onDeviceKeyDown(type)) {
                            return;
                        }
                    }
                }
                // If the engine is not ready, this press only starts a quiet boot and is dropped;
                // the user has to press again after boot.
                if (!Translator.from(mCxt).isReady()) {
                    Translator.from(mCxt).bootQuietly(true);
                    log("notifyDeviceKeyDown Translator bootQuietly");
                    return;
                }
                // Without all of SplashActivity's required permissions the press is ignored
                // silently.
                if (!EasyPermissions.hasPermissions(MApp.getInstance(), SplashActivity.requiredPermissions)) {
                    return;
                }
                // cacheFile stays null unless recording cache is on; then it points to recordCache
                // under the external cache dir, for example recordCache/<yyyyMMdd_HHmmss>.wav.
                File cacheFile = null;
                if (useRecordCache) {
                    File cacheFileDir = new File(mCxt.getExternalCacheDir(), "recordCache");
                    File cacheFilePath = new File(cacheFileDir, cacheRecordFileSdf.format(new Date()) + ".wav");
                    cacheFile = cacheFilePath;
                }
                // Source and target languages come from the Bluetooth language preferences, and
                // source is passed into the target lookup.
                final Language source = PolicyManager.from(mCxt).getCustomLanguage("PREF_BLT_ORIG_LANG");
                final Language convert = PolicyManager.from(mCxt).getCustomLanguage("PREF_BLT_TRANS_LANG", source);
                // Translation is started in HUMAN_CONTROL mode, so listening continues until
                // notifyDeviceKeyUp calls stopListening; trans and TTS follow the stored flags,
                // and results come back to onTranslateStatus.
                Translator.from(mCxt).startVoiceTranslate(
                        OnlineCredentialProvider.get(),
                        source,
                        convert,
                        false,
                        DeviceConsts.BltTransConsts.isEnableTrans(mCxt),
                        DeviceConsts.BltTransConsts.isEnableTts(mCxt),
                        cacheFile,
                        this,
                        SttEngine.Mode.HUMAN_CONTROL
                );
                if (DeviceConsts.BltTransConsts.isEnableShowFloat(mCxt)) {
                    if (mFloatWindow != null) {
                        mFloatWindow.setMicPressed(true);
                    }
                }
            });
        }

        public void notifyDeviceKeyUp(int type) {
            mUIHandler.post(() -> {
                // The same consume-by-listener rule as key down applies, so a listener that
                // consumed the press should also consume the release.
                for (ComparableWeakRef<OnDeviceStateCallback> weakRef : mOnDeviceStateCallbacks) {
                    if (weakRef != null && weakRef.get() != null) {
                        if (weakRef.get().onDeviceKeyUp(type)) {
                            return;
                        }
                    }
                }
                if (!Translator.from(mCxt).isReady()) {
                    Translator.from(mCxt).bootQuietly(true);
                    log("notifyDeviceKeyUp Translator bootQuietly");
                    return;
                }
                // Only stops listening; the result of the utterance still arrives later through
                // onTranslateStatus.
                Translator.from(mCxt).stopListening();
                if (DeviceConsts.BltTransConsts.isEnableShowFloat(mCxt)) {
                    if (mFloatWindow != null) {
                        mFloatWindow.setMicPressed(false);
                    }
                }
            });
        }

        /**
         * Raw device bytes are passed to every live listener without any check; none of them can
         * stop the others from receiving them.
         */
        public void notifyDeviceMessage(byte[] data) {
            mUIHandler.post(() -> {
                for (ComparableWeakRef<OnDeviceStateCallback> weakRef : mOnDeviceStateCallbacks) {
                    if (weakRef != null && weakRef.get() != null) {
                        final OnDeviceStateCallback callback = weakRef.get();
                        callback.onDeviceMessage(data);
                    }
                }
            });
        }

        @Override
        public void onCropFinished(File mCropCacheFile) {
            mUIHandler.post(() -> {
                if (!Translator.from(mCxt).isReady()) {
                    Translator.from(mCxt).bootQuietly(true);
                    log("notifyDeviceKeyDown Translator bootQuietly");
                    return;
                }
                final Language source = PolicyManager.from(mCxt).getCustomLanguage("PREF_BLT_ORIG_LANG");
                final Language convert = PolicyManager.from(mCxt).getCustomLanguage("PREF_BLT_TRANS_LANG", source);
                Translator.from(mCxt).startOcrAndTrans(
                        OnlineCredentialProvider.get(),
                        source,
                        convert,
                        mCropCacheFile,
                        false,
                        false,
                        this
                );
            });
        }

        /**
         * This is not posted to the UI handler, so it runs on whatever thread Translator calls it
         * on; windows and the device manager are updated from that thread.
         */
        @Override
        public void onTranslateStatus(
                EngError err,
                int what,
                SttResult sttResult,
                TransResult transResult,
                TtsResult ttsResult,
                OcrResult ocrResult
        ) {
            if (!EngError.ERR_NONE.equals(err)) {
                // ERR_STOP_ALL and what 30040 return at once, so registered translate listeners
                // never see those events; other errors show a toast, clear the float result and
                // are still forwarded.
                if (EngError.ERR_STOP_ALL.equals(err) || what == 30040) {
                    return;
                } else {
                    ToastUtils.showShortToast(mCxt, err.errorMsgRes);
                    if (DeviceConsts.BltTransConsts.isEnableShowFloat(mCxt)) {
                        if (mFloatWindow != null) {
                            mFloatWindow.setTransResult(null);
                        }
                    }
                }
            } else {
                // The what 20020 branch reads transResult. Recognized original text containing the
                // first phrase turns recording cache on, and the second phrase turns it off.
                if (what == 20020) {
                    if (transResult.orig.contains("开启录音缓存")) {
                        useRecordCache = true;
                    } else if (transResult.orig.contains("关闭录音缓存")) {
                        useRecordCache = false;
                    }
                    final StringBuilder sb = new StringBuilder();
                    // With trans enabled and not trans-only, result "hello" and orig "hola" give
                    // "hello (hola) " with a trailing space; otherwise only "hello" is sent.
                    if (DeviceConsts.BltTransConsts.isEnableTrans(mCxt) && !DeviceConsts.BltTransConsts.isEnableShowTransOnly(mCxt)) {
                        sb.append(transResult.result).append(" (").append(transResult.orig).append(") ");
                    } else {
                        sb.append(transResult.result);
                    }
                    final String res = sb.toString();
                    log("setTransDone : " + res);
                    if (mDeviceManager != null) {
                        // The composed text goes back to the device through DeviceManager when one
                        // exists, and the float window gets the raw orig and result separately.
                        mDeviceManager.setTransDone(res);
                    }
                    if (DeviceConsts.BltTransConsts.isEnableShowFloat(mCxt)) {
                        if (mFloatWindow != null) {
                            mFloatWindow.setTransResult(new TransResultBean(
                                    System.currentTimeMillis(),
                                    transResult.langOrig,
                                    transResult.langTrans,
                                    transResult.orig,
                                    transResult.result,
                                    true
                            ));
                        }
                    }
                } else if (what == 40020) {
                    // The what 40020 branch reads ocrResult and shows the recognized and
                    // translated text in the crop window.
                    if (DeviceConsts.BltTransConsts.isEnableShowCrop(mCxt)) {
                        if (mCropWindow != null) {
                            mCropWindow.setTransResult(new TransResultBean(
                                    System.currentTimeMillis(),
                                    ocrResult.langOrig,
                                    ocrResult.langTrans,
                                    ocrResult.result,
                                    ocrResult.transResult,
                                    true
                            ));
                        }
                    }
                }
            }
            // Every event that gets past the early return, success or error, is forwarded
            // unchanged to each live translate listener after local handling.
            for (ComparableWeakRef<Translator.OnTranslateCallback> weakRef : mOnDeviceTransCallbacks) {
                if (weakRef != null && weakRef.get() != null) {
                    weakRef.get().onTranslateStatus(
                            err,
                            what,
                            sttResult,
                            transResult,
                            ttsResult,
                            ocrResult
                    );
                }
            }
        }
    }

    /**
     * The private constructor means only registerDebugReceiver creates it.
     */
    public final class MDebugReceiver extends BroadcastReceiver {

        private MDebugReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored until a client has bound, since the key handling lives on the
            // binder.
            if (mBinder == null || intent == null) {
                return;
            }
            if (DEBUG_RECEIVER_KEY_DOWN.equals(intent.getAction())) {
                mBinder.notifyDeviceKeyDown(1);
            } else {
                mBinder.notifyDeviceKeyUp(1);
            }
        }
    }
}
