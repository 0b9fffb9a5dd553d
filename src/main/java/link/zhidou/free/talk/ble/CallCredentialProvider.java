/*
 * Supplies the translation engine with a Credential built from the token stored for the connected
 * Bluetooth device of type "talkie". A lazily created singleton holds the application Context,
 * which it finds by reflection. provide looks up the connected device, derives a user id from its
 * address and fetches the stored token. clearAccessToken drops a stored call token for the same
 * four remote codes that provide accepts.
 */
package link.zhidou.free.talk.ble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import app.call2.DeviceIdUtils;

import java.lang.reflect.Method;

import link.zhidou.free.talk.base.MApp;
import link.zhidou.secret.SecretProvider;
import link.zhidou.translate.engine.engines.Credential;
import link.zhidou.translate.engine.engines.CredentialProvider;
import link.zhidou.zdlibrary.log.LogUtils;

import app.devicetoken.DeviceTokenManager;

import io.reactivex.Single;

public class CallCredentialProvider implements CredentialProvider {
    private static final String TAG = CallCredentialProvider.class.getSimpleName();
    /**
     * volatile so that the double-checked locking in get publishes a fully built instance.
     */
    private static volatile CallCredentialProvider INSTANCE;
    private        Context                context;
    private String ACCEPTABLE_TYPE = "talkie";

    private CallCredentialProvider() {
        context = currentApplication();
    }

    /**
     * Tries ActivityThread.currentApplication first, then AppGlobals.getInitialApplication; every
     * reflective failure is swallowed, so the result is null when both fail.
     */
    private static final Application currentApplication() {
        Application application = null;
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method method = clazz.getDeclaredMethod("currentApplication");
            method.setAccessible(true);
            application = (Application) method.invoke(null);
        } catch (Exception e) {
        }
        if (application != null) {
            return application;
        }
        try {
            Class<?> clazz = Class.forName("android.app.AppGlobals");
            Method method = clazz.getDeclaredMethod("getInitialApplication");
            method.setAccessible(true);
            application = (Application) method.invoke(null);
        } catch (Exception e) {
        }
        return application;
    }

    public static final CallCredentialProvider get() {
        if (INSTANCE == null) {
            synchronized (CallCredentialProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CallCredentialProvider();
                }
            }
        }
        return INSTANCE;
    }

    public final void clearAccessToken(String remote, String userId) {
        // Only these four remote codes clear anything; any other value does nothing.
        if ("A9".equals(remote) || "BE".equals(remote) || "CH".equals(remote) || "D6".equals(remote)) {
            DeviceTokenManager.getInstance(this.context).clearCallToken(ACCEPTABLE_TYPE, userId);
        }
    }

    private BluetoothDevice currentDevice;

    @Override
    public Credential provide(String remote) {
        BluetoothDevice connected = MApp.getDeviceDelegate().getConnectedDeviceByType(ACCEPTABLE_TYPE);
        if (connected == null) {
            LogUtils.w(TAG, "device is null");
            return null;
        }
        // The device check runs first, so a missing device is logged even for an unsupported
        // remote; both cases return null.
        if (!"A9".equals(remote) && !"BE".equals(remote) && !"CH".equals(remote) && !"D6".equals(remote)) {
            return null;
        }
        // The user id comes from the device's Bluetooth address and keys the token lookup.
        String userId = DeviceIdUtils.getDeviceId(connected.getAddress());
        String token = DeviceTokenManager.getInstance(context).getDogToken(ACCEPTABLE_TYPE, userId);
        if (TextUtils.isEmpty(token)) {
            LogUtils.w(TAG, "token is null");
            return null;
        }
        Credential credential = new Credential();
        credential.setAppId(SecretProvider.getAppId(context));
        credential.setToken(token);
        credential.setUserId(userId);
        return credential;
    }

    @Override
    public Single<Credential> provideSingle(String remote) {
        return null;
    }

    public void setBluetoothDevice(BluetoothDevice device) {
        this.currentDevice = device;
    }
}
