/*
 * Supplies credentials for real-time translation, built the same way as the online ones but from
 * the rtt token of the connected device. provideSingle fetches the token asynchronously, and
 * provide is the blocking form of that same path.
 */
package link.zhidou.free.talk.ble;

import app.devicetoken.DeviceTokenManager;

import io.reactivex.Single;

import link.zhidou.appdata.exception.DeviceNotLoggedInException;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.engines.Credential;
import link.zhidou.translate.engine.engines.CredentialProvider;

/**
 * Credentials of the real-time (record) translation: the rtt token of the connected device.
 */
public class RttCredentialProvider implements CredentialProvider {
    private static RttCredentialProvider INSTANCE;

    public static RttCredentialProvider get() {
        if (INSTANCE == null) {
            synchronized (RttCredentialProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RttCredentialProvider();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The cached rtt token, or null; blocks while it is fetched.
     */
    @Override
    public Credential provide(String remote) {
        try {
            // Blocks the calling thread until the fetch completes, so callers that must not block
            // should use provideSingle.
            return provideSingle(remote).blockingGet();
        } catch (Exception e) {
            // Any failure, including no connected device, becomes null, so callers cannot tell the
            // cause apart.
            return null;
        }
    }

    @Override
    public Single<Credential> provideSingle(String remote) {
        String userId = OnlineCredentialProvider.connectedDeviceId();
        if (userId == null) {
            return Single.error(new DeviceNotLoggedInException());
        }
        // The device id and app id are the same as in OnlineCredentialProvider; only the token
        // type differs.
        return DeviceTokenManager.getInstance(MApp.getInstance()).fetchRttToken(DeviceManager.TYPE_TALKIE, userId)
                .map(token -> OnlineCredentialProvider.credential(token, userId));
    }
}
