/*
 * Logs a device in against the cloud device API and then runs signed requests for it. Each request
 * carries a fresh random salt and an MD5 sign over an id, the salt and a secret. For login that
 * secret is the serial number, for device calls it is the device secret from the login, and
 * app-level calls have none. A login from the network is cached in the mLogins map and in
 * preferences, and token fetches read it back from that cache only. So a network login must have
 * succeeded once before any token can be fetched. Dog and RTT tokens are kept in preferences and
 * reused until cleared.
 */
package app.devicetoken;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import api.CallLogResponse;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import link.zhidou.appdata.bean.AccessTokenResp;
import link.zhidou.appdata.bean.BaseResp;
import link.zhidou.appdata.bean.CallJoinBean;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.OfflineConfigResp;
import link.zhidou.appdata.bean.PaginationQueryLogsBean;
import link.zhidou.appdata.bean.PlaceAnOrderResp;
import link.zhidou.appdata.bean.RechargeRecordsResp;
import link.zhidou.appdata.bean.ShareBean;
import link.zhidou.appdata.exception.DeviceNotLoggedInException;
import link.zhidou.secret.SecretProvider;
import link.zhidou.zdlibrary.encryption.MD5;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Device login and the calls of the cloud device API. Logins and tokens are kept in memory and in
 * preferences, keyed by device type and serial number (the id DeviceIdUtils derives from the
 * Bluetooth address). Calls for a device are signed with the secret its login returned; calls for
 * the app with the app id.
 */
public class DeviceTokenManager {
    private static final String TAG = "DeviceTokenManager";

    /** The preference that holds the base URL of the cloud device API. */
    public static final String PREF_CLOUD_BASE_URL = "PREF_CLOUD_BASE_URL";
    /**
     * Used while the preference is unset; api() reads the preference on every request, so a
     * changed base URL applies from the next call.
     */
    public static final String DEFAULT_CLOUD_BASE_URL = "http://127.0.0.1:8480/";

    /** Sent after a device's dog token was fetched, so screens re-apply its channel. */
    public static final String ACTION_DEVICE_DOG_TOKEN_CHANNEL_CHANGED = "link.zhidou.appdata.ACTION_DEVICE_DOG_TOKEN_CHANNEL_CHANGED";

    /**
     * Preference keys are a prefix plus key(type, sn); tokens also put their kind in between, e.g.
     * type "A" and sn "001122AABBCC" give "PREF_DEVICE_TOKEN_DOG_A_001122AABBCC".
     */
    private static final String PREF_LOGIN = "PREF_DEVICE_LOGIN_";
    private static final String PREF_TOKEN = "PREF_DEVICE_TOKEN_";
    private static final String DOG = "DOG_";
    private static final String RTT = "RTT_";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DeviceTokenManager INSTANCE;

    private final Context mContext;
    private final Gson mGson = BaseResp.getGson();
    /**
     * Guarded by synchronized on itself, together with mLastKey; preference reads and writes
     * happen outside that lock.
     */
    private final Map<String, DeviceLoginResp> mLogins = new HashMap<>();
    /** The key of the device that logged in last; logs are reported for it. */
    private String mLastKey = "";

    private DeviceTokenManager(Context context) {
        // Keeps the application context, so the singleton does not hold on to an activity; the
        // context of the first getInstance call is the one used.
        mContext = context.getApplicationContext();
    }

    public static DeviceTokenManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DeviceTokenManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceTokenManager(context);
                }
            }
        }
        return INSTANCE;
    }

    private CloudDeviceApi api() {
        // The service is asked for with the base URL read at call time, so each request follows
        // the current preference.
        return ServiceFactory.create(SPUtils.getString(mContext, PREF_CLOUD_BASE_URL, DEFAULT_CLOUD_BASE_URL), CloudDeviceApi.class);
    }

    private static String key(String type, String sn) {
        // Joins type and serial with "_", e.g. "A" and "0011" give "A_0011".
        return type + "_" + sn;
    }

    private static String salt() {
        // A random UUID with its dashes removed: 32 hex characters, new for every request.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String sign(String id, String salt, String secret) {
        // A null secret is signed as an empty string, so app-level calls sign only id and salt.
        return MD5.md5(id + salt + (secret == null ? "" : secret));
    }

    /**
     * NETWORK_PRIOR falls back on the cached login only when the server can't be reached; a refusal
     * is passed on. A login from the network is cached.
     */
    public Single<DeviceLoginResp> loginDevice(String type, String sn, FetchPolicy policy) {
        // Deferred, so every subscription gets a new salt and a current android id; the serial
        // number takes the secret's place in the sign, and only a successful reply reaches
        // cacheLogin.
        Single<DeviceLoginResp> network = Single.defer(() -> {
            String appId = SecretProvider.getAppId(mContext);
            String salt = salt();
            String phoneId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            return api().loginDevice(appId, salt, sign(appId, salt, sn), sn, type, phoneId);
        }).doOnSuccess(resp -> cacheLogin(type, sn, resp));
        // Also deferred, so the cache is read at subscription time, not when loginDevice is
        // called.
        Single<DeviceLoginResp> cache = Single.defer(() -> {
            DeviceLoginResp resp = getCachedLogin(type, sn);
            return resp != null ? Single.just(resp) : Single.<DeviceLoginResp>error(new DeviceNotLoggedInException());
        });
        switch (policy) {
            case CACHE_ONLY:
                return cache;
            case NETWORK_ONLY:
                return network;
            case CACHE_PRIOR:
                // Any failure of the cache, including no login stored, moves on to the network.
                return cache.onErrorResumeNext(e -> network);
            default:
                // Any policy not matched above, NETWORK_PRIOR included, tries the network first.
                // Only an IOException with a cached login present falls back; a server refusal or
                // any other error passes through unchanged.
                return network.onErrorResumeNext(e -> e instanceof IOException && getCachedLogin(type, sn) != null ? cache : Single.error(e));
        }
    }

    private void cacheLogin(String type, String sn, DeviceLoginResp resp) {
        // Records the login and marks this device as the last one logged in, both under one lock
        // so report sees a matching pair.
        synchronized (mLogins) {
            mLogins.put(key(type, sn), resp);
            mLastKey = key(type, sn);
        }
        SPUtils.putString(mContext, PREF_LOGIN + key(type, sn), mGson.toJson(resp));
    }

    public DeviceLoginResp getCachedLogin(String type, String sn) {
        synchronized (mLogins) {
            // Memory first; on a miss the preference copy is parsed and put back in memory, and an
            // empty preference gives null.
            DeviceLoginResp resp = mLogins.get(key(type, sn));
            if (resp == null) {
                String json = SPUtils.getString(mContext, PREF_LOGIN + key(type, sn), "");
                if (!TextUtils.isEmpty(json)) {
                    resp = mGson.fromJson(json, DeviceLoginResp.class);
                    mLogins.put(key(type, sn), resp);
                }
            }
            return resp;
        }
    }

    /**
     * The channel of the cached login, or null when the device never logged in.
     */
    public String getChannel(String type, String sn) {
        DeviceLoginResp resp = getCachedLogin(type, sn);
        return resp == null ? null : resp.getChannel();
    }

    private Single<DeviceLoginResp> requireLogin(String type, String sn) {
        // Never goes to the network: a device with no cached login fails with
        // DeviceNotLoggedInException.
        return loginDevice(type, sn, FetchPolicy.CACHE_ONLY);
    }

    private Single<String> fetchToken(String kind, String type, String sn) {
        return requireLogin(type, sn).flatMap(resp -> {
            String salt = salt();
            // Signed with the device id and the secret from the cached login; RTT asks for RTT
            // tokens, and any other kind asks for an access token.
            String sign = sign(resp.getDeviceId(), salt, resp.getDeviceSecret());
            return RTT.equals(kind) ? api().requestRttTokens(resp.getDeviceId(), salt, sign)
                    : api().requestAccessToken(resp.getDeviceId(), salt, sign);
        }).map(tokenResp -> {
            // Stored under its kind before it is returned, so the next token() call for this
            // device can use it without a request.
            SPUtils.putString(mContext, PREF_TOKEN + kind + key(type, sn), tokenResp.getToken());
            return tokenResp.getToken();
        });
    }

    /**
     * The cached token, else one fetched from the cloud.
     */
    private Single<String> token(String kind, String type, String sn) {
        String token = SPUtils.getString(mContext, PREF_TOKEN + kind + key(type, sn), "");
        // An empty string counts as no token, which is how the clear methods make the next call
        // fetch again.
        return !TextUtils.isEmpty(token) ? Single.just(token) : fetchToken(kind, type, sn);
    }

    public void prefetchDogToken(String type, String sn) {
        // Always fetches anew, ignoring any stored token; the broadcast goes out only on success,
        // and an error is just logged.
        fetchToken(DOG, type, sn).subscribeOn(Schedulers.io()).subscribe(
                token -> mContext.sendBroadcast(new Intent(ACTION_DEVICE_DOG_TOKEN_CHANNEL_CHANGED)),
                e -> LogUtils.w(TAG, e));
    }

    public String getDogToken(String type, String sn) {
        // Synchronous read of the stored token, "" when none has been fetched or it was cleared.
        return SPUtils.getString(mContext, PREF_TOKEN + DOG + key(type, sn), "");
    }

    public Single<String> fetchDogToken(String type, String sn) {
        return token(DOG, type, sn);
    }

    public Single<String> fetchRttToken(String type, String sn) {
        return token(RTT, type, sn);
    }

    public void clearDogToken(String type, String sn) {
        // Writes "" rather than removing the key; token() treats that as missing.
        SPUtils.putString(mContext, PREF_TOKEN + DOG + key(type, sn), "");
    }

    /**
     * Calls are translated with the dog token (CallCredentialProvider), so that is the one cleared.
     */
    public void clearCallToken(String type, String sn) {
        clearDogToken(type, sn);
    }

    /**
     * Runs a call for the logged-in device with a fresh salt and its sign.
     */
    private <T> Single<T> deviceCall(DeviceLoginResp resp, DeviceCall<T> call) {
        // A null login fails at once, before any request is built.
        if (resp == null) {
            return Single.error(new DeviceNotLoggedInException());
        }
        // Deferred, so every subscription, a retry included, gets its own salt and sign.
        return Single.defer(() -> {
            String salt = salt();
            return call.run(api(), resp.getDeviceId(), salt, sign(resp.getDeviceId(), salt, resp.getDeviceSecret()));
        });
    }

    private interface DeviceCall<T> {
        Single<T> run(CloudDeviceApi api, String deviceId, String salt, String sign);
    }

    private CallLogResponse toCallLogResponse(ResponseBody body) throws IOException {
        // Reads the whole body as text; an IOException from that read becomes the Single's error.
        return mGson.fromJson(body.string(), CallLogResponse.class);
    }

    public Single<CallRoomInfo> fetchCallRoomInfo(DeviceLoginResp resp) {
        return deviceCall(resp, CloudDeviceApi::getCallInfo);
    }

    public Single<CallJoinBean> requestCallJoin(String roomNo, DeviceLoginResp resp) {
        return deviceCall(resp, (api, id, salt, sign) -> api.joinCall(id, salt, sign, roomNo));
    }

    public Single<ShareBean> requestShare(DeviceLoginResp resp, boolean isVideo, String language, String targetLanguage) {
        return deviceCall(resp, (api, id, salt, sign) -> api.shareCall(id, salt, sign, isVideo, language, targetLanguage));
    }

    /**
     * Uploads the log of one call; the server takes its length off the room's call time.
     */
    public Single<CallLogResponse> uploadCallLog(DeviceLoginResp resp, String callId, long startTime, long endTime, int status) {
        return deviceCall(resp, (api, id, salt, sign) -> api.fetchCallLogs(id, salt, sign, callId, startTime, endTime, status))
                .map(this::toCallLogResponse);
    }

    public Single<CallLogResponse> requestQuota(DeviceLoginResp resp, String callId, long startTime, long endTime, int callType) {
        // Forwards callType in the status slot of uploadCallLog, so it sends the same request.
        return uploadCallLog(resp, callId, startTime, endTime, callType);
    }

    public Single<PaginationQueryLogsBean> requestLogs(DeviceLoginResp resp, String pageIndex, String pageSize) {
        return deviceCall(resp, (api, id, salt, sign) -> api.queryCallLogs(id, salt, sign, pageIndex, pageSize));
    }

    public Single<RechargeRecordsResp> requestRechargeRecords(DeviceLoginResp resp, int pageIndex, int pageSize, int category) {
        // The last argument of the recharge query is always sent as null.
        return deviceCall(resp, (api, id, salt, sign) -> api.queryRechargeRecords(id, salt, sign, pageIndex, pageSize, category, null));
    }

    public Single<PlaceAnOrderResp> requestPlaceOrder(DeviceLoginResp resp, String subscriptionId, int payType, String description) {
        return deviceCall(resp, (api, id, salt, sign) -> api.placeOrder(id, salt, sign, subscriptionId, payType, description));
    }

    /**
     * Has the cloud verify a Google Play purchase of an order, which credits the order.
     */
    public Single<CallLogResponse> requestTranslate(DeviceLoginResp resp, String orderNumber, String purchaseToken, String pkgName, String productId) {
        return deviceCall(resp, (api, id, salt, sign) -> api.placeGoogleOrder(id, salt, sign, orderNumber, purchaseToken, pkgName, productId))
                .map(this::toCallLogResponse);
    }

    /**
     * The subscriptions that can be bought; data holds the list of packages.
     */
    public Single<CallLogResponse> requestUsage(DeviceLoginResp resp, int category, int payType) {
        return deviceCall(resp, (api, id, salt, sign) -> api.querySubscriptions(id, salt, sign, category, payType))
                .map(this::toCallLogResponse);
    }

    public Single<OfflineConfigResp> fetchOfflineConfig() {
        return Single.defer(() -> {
            String appId = SecretProvider.getAppId(mContext);
            String salt = salt();
            // An app-level call: signed with the app id and a null secret, so the sign is MD5 of
            // app id and salt.
            return api().fetchOfflineConfig(appId, salt, sign(appId, salt, null));
        });
    }

    /**
     * Whether the cloud authorises this app; a refusal is false.
     */
    public Single<Boolean> checkAuthorized() {
        return Single.defer(() -> {
            String appId = SecretProvider.getAppId(mContext);
            String salt = salt();
            return api().checkAuthorized(appId, salt, sign(appId, salt, null), mContext.getPackageName());
        }).map(body -> {
            JsonObject json = mGson.fromJson(body.string(), JsonObject.class);
            // A null body, a missing "authorized" key or a false value all give false.
            return json != null && json.has("authorized") && json.get("authorized").getAsBoolean();
        });
    }

    public void reportError(String engineCode, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("engineCode", engineCode);
        json.addProperty("msg", msg);
        // Goes to the error log endpoint; reportTranslate sends to the success one.
        report(json, false);
    }

    public void reportTranslate(String origLanguage, String transLanguage, String sttCode, String transCode, String ttsCode) {
        JsonObject json = new JsonObject();
        json.addProperty("origLanguage", origLanguage);
        json.addProperty("transLanguage", transLanguage);
        json.addProperty("sttCode", sttCode);
        json.addProperty("transCode", transCode);
        json.addProperty("ttsCode", ttsCode);
        report(json, true);
    }

    /**
     * Sends a log on an io thread with the dog token of the last logged-in device; failures are only
     * logged.
     */
    private void report(JsonObject json, boolean success) {
        DeviceLoginResp resp;
        String lastKey;
        // Takes a consistent snapshot of the last key and its login. mLastKey is set only by a
        // network login, so until one succeeds the key is "", deviceId is sent as "" and the token
        // is read from the bare prefix.
        synchronized (mLogins) {
            lastKey = mLastKey;
            resp = mLogins.get(lastKey);
        }
        json.addProperty("deviceId", resp == null ? "" : resp.getDeviceId());
        String token = SPUtils.getString(mContext, PREF_TOKEN + DOG + lastKey, "");
        // The JSON is sent as a UTF-8 body; the subscription is not kept, so the report cannot be
        // cancelled.
        RequestBody body = RequestBody.create(json.toString(), MediaType.get("application/json;charset=utf-8"));
        String appId = SecretProvider.getAppId(mContext);
        (success ? api().reportSuccessLog(token, appId, body) : api().reportErrorLog(token, appId, body))
                .subscribeOn(Schedulers.io())
                .subscribe(r -> LogUtils.d(TAG, "report " + r), e -> LogUtils.w(TAG, e));
    }
}
