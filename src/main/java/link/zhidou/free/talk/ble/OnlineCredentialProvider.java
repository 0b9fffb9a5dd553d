/*
 * Supplies credentials for the online engines, keyed to the connected device. A device's user id
 * is its id derived from its Bluetooth address, and the token is read or fetched through
 * DeviceTokenManager. With no connected device, provide returns null and provideSingle fails with
 * DeviceNotLoggedInException. RttCredentialProvider reuses the id and credential helpers defined
 * here.
 */
package link.zhidou.free.talk.ble;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import app.call2.DeviceIdUtils;
import app.devicetoken.DeviceTokenManager;

import io.reactivex.Single;

import link.zhidou.appdata.exception.DeviceNotLoggedInException;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.secret.SecretProvider;
import link.zhidou.translate.engine.engines.Credential;
import link.zhidou.translate.engine.engines.CredentialProvider;

/**
 * Credentials of the online engines: the dog token of the connected device, whose id is the user
 * id.
 */
public class OnlineCredentialProvider implements CredentialProvider {
    private static OnlineCredentialProvider INSTANCE;

    /**
     * Lazily creates the one shared instance; the lock is taken only while the instance is still
     * null.
     */
    public static OnlineCredentialProvider get() {
        if (INSTANCE == null) {
            synchronized (OnlineCredentialProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OnlineCredentialProvider();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Every credential carries the app's id from SecretProvider together with the given token and
     * user id.
     */
    static Credential credential(String token, String userId) {
        Credential credential = new Credential();
        credential.setAppId(SecretProvider.getAppId(MApp.getInstance()));
        credential.setToken(token);
        credential.setUserId(userId);
        return credential;
    }

    /**
     * The id of the connected device, or null.
     */
    static String connectedDeviceId() {
        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        // The device id is derived from the device's address, so the same device always yields the
        // same user id.
        return device == null ? null : DeviceIdUtils.getDeviceId(device.getAddress());
    }

    /**
     * Null while no device is connected or no token is cached.
     */
    @Override
    public Credential provide(String remote) {
        String userId = connectedDeviceId();
        // Reads only what is already stored and never fetches, so this returns at once; an empty
        // token counts as none.
        String token = userId == null ? null : DeviceTokenManager.getInstance(MApp.getInstance()).getDogToken(DeviceManager.TYPE_TALKIE, userId);
        return TextUtils.isEmpty(token) ? null : credential(token, userId);
    }

    /**
     * Fetches the token when none is cached.
     */
    @Override
    public Single<Credential> provideSingle(String remote) {
        // The device is read at call time, and userId is captured so the credential matches the
        // device the request was made for.
        String userId = connectedDeviceId();
        if (userId == null) {
            return Single.error(new DeviceNotLoggedInException());
        }
        // Errors from the token fetch reach the subscriber unchanged.
        return DeviceTokenManager.getInstance(MApp.getInstance()).fetchDogToken(DeviceManager.TYPE_TALKIE, userId)
                .map(token -> credential(token, userId));
    }
}
