/*
 * Starts and binds DeviceCtrlService, then relays its device events to weakly held listeners and
 * runs a device login whenever a device connects. After the service connects, the binder gets this
 * class's own state and translation dispatchers, and each dispatcher forwards every event to the
 * matching listener list. Listener registration and removal are posted to a main-looper handler,
 * so those list changes run on the main thread. On connect, a network-first login goes through
 * DeviceTokenManager, and login listeners hear start, success or failure; video channels then also
 * fetch call room info and log into RtmManager. Until the binder arrives, the device queries
 * return null or false.
 */
package link.zhidou.free.talk.ble;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.call2.DeviceIdUtils;
import app.call2.RtmManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.exception.DeviceNotLoggedInException;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.Translator;
import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.ref.ComparableWeakRef;

import app.devicetoken.DeviceTokenManager;
import app.devicetoken.FetchPolicy;

public class DeviceDelegate implements IDeviceCtrlServiceBinder {
    private static final String TAG = "DeviceDelegate";

    /**
     * All listener list changes are posted through this handler, and release drops any posts that
     * have not run yet.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Stays null until onServiceConnected, so each method that proxies to the service first checks
     * it and falls back to null, false, a no-op or an OTA failure.
     */
    private DeviceCtrlService.DeviceCtrlServiceBinder mBinder;

    /**
     * Listeners are held through weak references; duplicate checks and removals wrap the callback
     * in a fresh ComparableWeakRef, so they depend on that class's equality.
     */
    private final List<ComparableWeakRef<OnDeviceStateCallback>> mOnDeviceStateCallbacks = new ArrayList<>();
    private final List<ComparableWeakRef<Translator.OnTranslateCallback>> mOnDeviceTransCallbacks =
            new ArrayList<>();
    private final List<ComparableWeakRef<OnDeviceLoginStateCallback>> mOnDeviceLoginStateCallbacks = new ArrayList<>();

    /**
     * Remembers the last setEnabled value so that a call made before the service connects is still
     * applied in onServiceConnected.
     */
    private boolean mIsEnabled = false;

    /**
     * Guards unbindService in release so that it runs at most once per bind.
     */
    private boolean mIsBound = false;

    public DeviceDelegate() {
        Intent intent = new Intent(BaseApp.getAppContext(), DeviceCtrlService.class);
        // On API 26 and up the service is started in the foreground only when overlay permission
        // is granted; otherwise it exists only through the BIND_AUTO_CREATE binding below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean flag = Settings.canDrawOverlays(MApp.getInstance());
            if (flag) {
                log("startForegroundService");
                BaseApp.getAppContext().startForegroundService(intent);
            }
        }
        BaseApp.getAppContext()
                   .bindService(intent, mDeviceCtrlServiceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
        mIsBound = true;
    }

    /**
     * Looks up the connected device, turns its Bluetooth address into a serial with DeviceIdUtils
     * and reads the cached login for scene "talkie". Returns null when no device is connected or
     * nothing is cached, and in the second case MApp.loginResp is set to null too.
     */
    public final DeviceLoginResp getDeviceLoginResp() {
        var device = MApp.getDeviceDelegate().getConnectedDevice();
        if (device == null) {
            return null;
        }
        var sn = DeviceIdUtils.getDeviceId(device.getAddress());
        // Cache the stored login on the app as well
        MApp.loginResp = DeviceTokenManager.getInstance(MApp.getInstance())
                                           .getCachedLogin("talkie", sn);

        return DeviceTokenManager.getInstance(MApp.getInstance())
                                 .getCachedLogin("talkie", sn);
    }

    /**
     * Checks only the cached login for the connected device's serial and makes no network call, so
     * it is false until a login has been cached.
     */
    public final boolean isDeviceLoggedIn() {
        var device = MApp.getDeviceDelegate().getConnectedDevice();
        if (device == null) {
            return false;
        }
        var sn = DeviceIdUtils.getDeviceId(device.getAddress());
        return DeviceTokenManager.getInstance(MApp.getInstance())
                                 .getCachedLogin("talkie", sn) != null ? true:
                false;
    }

    /**
     * Requires both a bound service reporting a device and a cached login for it.
     */
    public final boolean isDeviceReady() {
        return getConnectedDevice() != null && isDeviceLoggedIn();
    }

    public void log(String msg) {
        LogUtils.d("BltDeviceMgr", String.format(Locale.getDefault(), "%s --> %s", getClass().getSimpleName(), msg));
    }

    /**
     * Runs on the main looper. A new listener hears the current login state at once if a device is
     * connected: success with the cached response, or failure with DeviceNotLoggedInException.
     * With no device it gets no replay. It is added to the list after the replay, so the replay is
     * delivered only to the new listener.
     */
    public final void registerDeviceLoginStateCallback(OnDeviceLoginStateCallback callback) {
        mUIHandler.post(() -> {
            log("registerDeviceLoginStateCallback");

            ComparableWeakRef<OnDeviceLoginStateCallback> callbackRef = new ComparableWeakRef<>(callback);

            if (!mOnDeviceLoginStateCallbacks.contains(callbackRef)) {
                var device = MApp.getDeviceDelegate().getConnectedDevice();
                if (device != null) {
                    DeviceLoginResp resp =
                            DeviceTokenManager.getInstance(MApp.getInstance())
                                              .getCachedLogin("talkie", DeviceIdUtils.getDeviceId(device.getAddress()));
                    if (resp != null) {
                        callback.onDeviceLoginSuccess("talkie", device, resp);
                    } else {
                        callback.onDeviceLoginFailed(new DeviceNotLoggedInException());
                    }
                }
                mOnDeviceLoginStateCallbacks.add(callbackRef);
            }
        });
    }

    /**
     * Adds the listener first and then replays the current state: onDeviceConnected if connected,
     * otherwise onDeviceNotFound. In debug builds isDeviceConnected is always true, so the device
     * passed may be null when the service has not connected.
     */
    @Override
    public void registerDeviceStateCallback(OnDeviceStateCallback callback) {
        mUIHandler.post(() -> {
            log("registerDeviceStateCallback");
            ComparableWeakRef<OnDeviceStateCallback> callbackRef = new ComparableWeakRef<>(callback);
            if (!mOnDeviceStateCallbacks.contains(callbackRef)) {
                mOnDeviceStateCallbacks.add(callbackRef);
                if (isDeviceConnected()) {
                    log("registerDeviceStateCallback call onDeviceConnected");
                    callback.onDeviceConnected("talkie", getConnectedDevice());
                } else {
                    callback.onDeviceNotFound();
                }
            }
        });
    }

    /**
     * Unlike the other registrations, translation listeners get no replay of earlier state.
     */
    @Override
    public void registerDeviceTransCallback(Translator.OnTranslateCallback callback) {
        mUIHandler.post(() -> {
            log("registerDeviceTransCallback");
            ComparableWeakRef<Translator.OnTranslateCallback> callbackRef = new ComparableWeakRef<>(callback);
            if (!mOnDeviceTransCallbacks.contains(callbackRef)) {
                mOnDeviceTransCallbacks.add(callbackRef);
            }
        });
    }

    public void release() {
        log("release");
        // The dispatchers are unregistered before the binder is dropped. The binding is released
        // even when the service never connected.
        if (mBinder != null) {
            mBinder.unRegisterDeviceStateCallback(mOnDeviceStateCallback);
            mBinder.unRegisterDeviceTransCallback(mOnDeviceTransCallback);
            mBinder = null;
        }
        if (mIsBound) {
            mIsBound = false;
            BaseApp.getAppContext().unbindService(mDeviceCtrlServiceConnection);
        }

        // Clearing the handler discards register and unregister posts still queued. The
        // state-listener clear is posted after that, so it is not discarded; the login and
        // translation listener lists are left as they are.
        mUIHandler.removeCallbacksAndMessages(null);

        mUIHandler.post(() -> {
            log("unRegisterAllDeviceStateCallbacks");
            mOnDeviceStateCallbacks.clear();
        });
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        if (mBinder != null) {
            return mBinder.getConnectedDevice();
        }
        return null;
    }

    /**
     * The scene argument is ignored; there is only one connected device.
     */
    @Override
    public BluetoothDevice getConnectedDeviceByType(String scene) {
        return getConnectedDevice();
    }

    @Override
    public void getDeviceVersion() {
        if (mBinder != null) {
            mBinder.getDeviceVersion();
        }
    }

    @Override
    public boolean isDeviceConnected() {
        // Debug builds report a connection whether or not a device or the service exists.
        if (DeviceInfos.isDebug()) {
            return true;
        }
        if (mBinder != null) {
            return mBinder.isDeviceConnected();
        }
        return false;
    }

    /**
     * Stored first so the value survives until the binder arrives, then forwarded if the service
     * is already connected.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
        if (mBinder != null) {
            mBinder.setEnabled(enabled);
        }
    }

    private final ServiceConnection mDeviceCtrlServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            log("onServiceConnected");
            // The cast only works when the service returns its own DeviceCtrlServiceBinder in this
            // process; any other binder throws ClassCastException here.
            mBinder = (DeviceCtrlService.DeviceCtrlServiceBinder) service;
            mBinder.registerDeviceStateCallback(mOnDeviceStateCallback);
            mBinder.registerDeviceTransCallback(mOnDeviceTransCallback);
            // Applies any setEnabled call made while the service was not yet connected.
            mBinder.setEnabled(mIsEnabled);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Forwards each service event to every live listener. Entries whose referent has been
     * collected are skipped but stay in the list until they are unregistered.
     */
    private final OnDeviceStateCallback mOnDeviceStateCallback = new OnDeviceStateCallback() {

        @Override
        public void onDeviceConnected(String scene, BluetoothDevice device) {
            for (ComparableWeakRef<OnDeviceStateCallback> callbackRef : mOnDeviceStateCallbacks) {
                if (null != callbackRef && null != callbackRef.get()) {
                    callbackRef.get().onDeviceConnected(scene, device);
                }
            }
            // Login starts only after all state listeners have seen the connection.
            startDeviceLogin();
        }

        @Override
        public void onDeviceDisConnected() {
            for (ComparableWeakRef<OnDeviceStateCallback> callbackRef : mOnDeviceStateCallbacks) {
                if (null != callbackRef && null != callbackRef.get()) {
                    callbackRef.get().onDeviceDisConnected();
                }
            }
        }

        @Override
        public boolean onDeviceKeyDown(int keyCode) {
            // Every live listener receives the key, even after one has consumed it, and the result
            // is true if any of them did. For example, listeners returning false, true and false
            // are all called, and the result is true.
            boolean isConsume = false;
            for (ComparableWeakRef<OnDeviceStateCallback> callbackRef : mOnDeviceStateCallbacks) {
                if (null != callbackRef && null != callbackRef.get()) {
                    if (callbackRef.get().onDeviceKeyDown(keyCode)) {
                        isConsume = true;
                    }
                }
            }
            return isConsume;
        }

        @Override
        public boolean onDeviceKeyUp(int keyCode) {
            boolean isConsume = false;
            for (ComparableWeakRef<OnDeviceStateCallback> callbackRef : mOnDeviceStateCallbacks) {
                if (null != callbackRef && null != callbackRef.get()) {
                    if (callbackRef.get().onDeviceKeyUp(keyCode)) {
                        isConsume = true;
                    }
                }
            }
            return isConsume;
        }

        @Override
        public void onDeviceMessage(byte[] data) {
            for (ComparableWeakRef<OnDeviceStateCallback> callbackRef : mOnDeviceStateCallbacks) {
                if (null != callbackRef && null != callbackRef.get()) {
                    callbackRef.get().onDeviceMessage(data);
                }
            }
        }

        @Override
        public void onDeviceNotFound() {
            for (ComparableWeakRef<OnDeviceStateCallback> callbackRef : mOnDeviceStateCallbacks) {
                if (null != callbackRef && null != callbackRef.get()) {
                    callbackRef.get().onDeviceNotFound();
                }
            }
        }
    };

    /**
     * Passes all six translation arguments unchanged to every live translation listener.
     */
    private final Translator.OnTranslateCallback mOnDeviceTransCallback = (engError, stage, sttResult, transResult, ttsResult, ocrResult) -> {
        for (ComparableWeakRef<Translator.OnTranslateCallback> callbackRef : mOnDeviceTransCallbacks) {
            if (null != callbackRef && null != callbackRef.get()) {
                callbackRef.get()
                           .onTranslateStatus(engError, stage, sttResult, transResult, ttsResult, ocrResult);
            }
        }
    };


    /**
     * Delivers the login error from startDeviceLogin's error path to each live login listener.
     */
    private final void notifyLoginFailed(Throwable error) {
        for (ComparableWeakRef<OnDeviceLoginStateCallback> callbackRef : mOnDeviceLoginStateCallbacks) {
            if (null != callbackRef && null != callbackRef.get()) {
                callbackRef.get().onDeviceLoginFailed(error);
            }
        }
    }

    /**
     * Called before the login request is sent, so listeners can show progress.
     */
    private final void notifyLoginStart() {
        for (ComparableWeakRef<OnDeviceLoginStateCallback> callbackRef : mOnDeviceLoginStateCallbacks) {
            if (null != callbackRef && null != callbackRef.get()) {
                callbackRef.get().onDeviceLoginStart();
            }
        }
    }

    /**
     * 通知登录成功
     */
    private final void notifyLoginSuccess(String scene, BluetoothDevice device, DeviceLoginResp resp) {
        for (ComparableWeakRef<OnDeviceLoginStateCallback> callbackRef : mOnDeviceLoginStateCallbacks) {
            if (null != callbackRef && null != callbackRef.get()) {
                callbackRef.get().onDeviceLoginSuccess(scene, device, resp);
            }
        }
    }

    /**
     * Removal is posted like registration, so a listener may still get callbacks that run before
     * this post is handled.
     */
    public final void unRegisterDeviceLoginStateCallback(OnDeviceLoginStateCallback callback) {
        mUIHandler.post(() -> {
            log("unRegisterDeviceLoginStateCallback");
            mOnDeviceLoginStateCallbacks.remove(new ComparableWeakRef<>(callback));
        });
    }

    @Override
    public void unRegisterDeviceStateCallback(OnDeviceStateCallback callback) {
        mUIHandler.post(() -> {
            log("unRegisterDeviceStateCallback");
            mOnDeviceStateCallbacks.remove(new ComparableWeakRef<>(callback));
        });
    }

    @Override
    public void unRegisterDeviceTransCallback(Translator.OnTranslateCallback callback) {
        mUIHandler.post(() -> {
            log("unRegisterDeviceTransCallback");
            mOnDeviceTransCallbacks.remove(new ComparableWeakRef<>(callback));
        });
    }

    /**
     * Uses getDeviceLoginResp, which also refreshes MApp.loginResp, and does nothing if no login
     * is cached for the connected device.
     */
    private final void startCallLogin() {
        var resp = getDeviceLoginResp();

        if (resp == null) {
            return;
        }

        // Only video channels need a call room login
        if (DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO_SI.equalsIgnoreCase(resp.getChannel()) ||
                DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO.equalsIgnoreCase(resp.getChannel())) {
            // Subscribes on the io scheduler with no observeOn, so the RtmManager room update and
            // login run off the main thread. Errors are only logged, and the subscription is not
            // kept, so it cannot be cancelled.
            DeviceTokenManager.getInstance(MApp.getInstance())
                              .fetchCallRoomInfo(resp)
                              .subscribeOn(Schedulers.io())
                              .subscribe(new Consumer<CallRoomInfo>() {
                                  @Override
                                  public void accept(CallRoomInfo callRoomInfo) throws Exception {

                                      // The room info must be set before login so that RtmManager
                                      // logs into the fetched room.
                                      RtmManager.getInstance()
                                                .updateRoomInfo(callRoomInfo);

                                      RtmManager.getInstance()
                                                .login();
                                  }
                              }, new Consumer<Throwable>() {
                                  @Override
                                  public void accept(Throwable throwable) throws Exception {
                                      LogUtils.e(TAG, throwable);
                                  }
                              });

        }
    }


    /**
     * Returns quietly with no connected device; otherwise login listeners get onDeviceLoginStart
     * before the request. The serial comes from the device address, and the device captured here
     * is the one reported on success even if the connection changes in between.
     */
    public final void startDeviceLogin() {
        var device = MApp.getDeviceDelegate().getConnectedDevice();
        if (device == null) {
            return;
        }

        final String sn = DeviceIdUtils.getDeviceId(device.getAddress());

        notifyLoginStart();

        // NETWORK_PRIOR is passed as the fetch policy. Results are observed on the main thread, so
        // the listener notifications below run there.
        DeviceTokenManager.getInstance(MApp.getInstance())
                          .loginDevice("talkie", sn, FetchPolicy.NETWORK_PRIOR)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Consumer<DeviceLoginResp>() {
                              @Override
                              public void accept(DeviceLoginResp deviceLoginResp) throws Exception {
                                  // The call room login reads the cached login, so it runs inside
                                  // the success path. The listeners are told next, and the token
                                  // prefetch for the same serial comes last.
                                  startCallLogin();
                                  notifyLoginSuccess("talkie", device, deviceLoginResp);
                                  DeviceTokenManager.getInstance(MApp.getInstance())
                                                    .prefetchDogToken("talkie", sn);
                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) throws Exception {
                                  // Any error in the login chain reaches login listeners as
                                  // onDeviceLoginFailed, and no call room login is attempted.
                                  notifyLoginFailed(throwable);
                              }
                          });

    }

    @Override
    public void startOta(File otaFile, OnDeviceOtaCallback otaCallback) {
        // Without a bound service the OTA cannot start, and the callback, if given, is ended right
        // away with -1.
        if (mBinder != null) {
            mBinder.startOta(otaFile, otaCallback);
        } else {
            if (otaCallback != null) {
                otaCallback.onOtaEnd(-1);
            }
        }
    }
}
