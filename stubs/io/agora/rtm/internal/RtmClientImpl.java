/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the client, working inside this process in place of the RTM service. The clients of one app id share
 * its channels: a subscriber of a channel gets the messages that the other clients publish to it, and
 * presence events when another client subscribes (REMOTE_JOIN) or unsubscribes or logs out
 * (REMOTE_LEAVE). Results and events are posted to the main looper; a call that is refused here fails
 * at once, on the calling thread. The callback tables are those that RtmLockImpl and RtmPresenceImpl
 * fill from their native calls, which this stand-in doesn't have.
 */
package io.agora.rtm.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.agora.rtm.ChannelInfo;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.GetOnlineUsersResult;
import io.agora.rtm.LockDetail;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.PublishOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;
import io.agora.rtm.RtmConstants;
import io.agora.rtm.RtmEventListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SubscribeOptions;
import io.agora.rtm.UserState;
import io.agora.rtm.WhoNowResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtmClientImpl extends RtmClient {

    /** Subscribers of each channel, by app id and channel name, with their options. */
    private static final Map<String, Map<RtmClientImpl, SubscribeOptions>> sChannels = new HashMap<>();

    final Object mRtmCallbackLock = new Object();
    final HashMap<Long, ResultCallback<Void>> mAcquireLockCallback = new HashMap<>();
    final HashMap<Long, ResultCallback<Void>> mModifyLockCallback = new HashMap<>();
    final HashMap<Long, ResultCallback<ArrayList<LockDetail>>> mGetLocksCallback = new HashMap<>();
    final HashMap<Long, ResultCallback<ArrayList<ChannelInfo>>> mWhereNowCallback = new HashMap<>();
    final HashMap<Long, ResultCallback<WhoNowResult>> mWhoNowCallback = new HashMap<>();
    final HashMap<Long, ResultCallback<Void>> mModifyStateCallback = new HashMap<>();
    final HashMap<Long, ResultCallback<UserState>> mGetStateCallback = new HashMap<>();
    final HashMap<Long, ResultCallback<ArrayList<ChannelInfo>>> mGetUserChannelsCallback = new HashMap<>();
    final HashMap<Long, ResultCallback<GetOnlineUsersResult>> mGetOnlineUsersCallback = new HashMap<>();

    private final RtmConfig mConfig;
    private boolean mLoggedIn;

    public RtmClientImpl(RtmConfig config) {
        if (config == null || TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getUserId())) {
            throw new IllegalArgumentException("app id and user id are required");
        }
        mConfig = config;
    }

    @Override
    public void login(String token, ResultCallback<Void> resultCallback) {
        synchronized (sChannels) {
            mLoggedIn = true;
        }
        post(() -> listener().onConnectionStateChanged("", RtmConstants.RtmConnectionState.CONNECTED,
                RtmConstants.RtmConnectionChangeReason.LOGIN_SUCCESS));
        succeed(resultCallback);
    }

    @Override
    public void logout(ResultCallback<Void> resultCallback) {
        release();
        post(() -> listener().onConnectionStateChanged("", RtmConstants.RtmConnectionState.DISCONNECTED,
                RtmConstants.RtmConnectionChangeReason.LOGOUT));
        succeed(resultCallback);
    }

    /** Leaves every channel and logs out, with no callbacks. */
    @Override
    public void release() {
        // Unlike the SDK's release, which destroys the client so that create must be called again
        // before any further use, this one only empties the client's channels and clears its
        // login, so a later login on the same object works again.
        synchronized (sChannels) {
            for (String key : new ArrayList<>(sChannels.keySet())) {
                leave(key);
            }
            mLoggedIn = false;
        }
    }

    @Override
    public void subscribe(String channelName, SubscribeOptions options, ResultCallback<Void> resultCallback) {
        synchronized (sChannels) {
            if (refused(channelName, resultCallback, "subscribe")) {
                return;
            }
            Map<RtmClientImpl, SubscribeOptions> subscribers = sChannels.get(key(channelName));
            if (subscribers == null) {
                subscribers = new LinkedHashMap<>();
                sChannels.put(key(channelName), subscribers);
            }
            if (subscribers.put(this, options != null ? options : new SubscribeOptions()) == null) {
                sendPresence(subscribers, RtmConstants.RtmPresenceEventType.REMOTE_JOIN, channelName);
            }
        }
        succeed(resultCallback);
    }

    @Override
    public void unsubscribe(String channelName, ResultCallback<Void> resultCallback) {
        synchronized (sChannels) {
            if (refused(channelName, resultCallback, "unsubscribe")) {
                return;
            }
            leave(key(channelName));
        }
        succeed(resultCallback);
    }

    @Override
    public void publish(String channelName, String message, PublishOptions options, ResultCallback<Void> resultCallback) {
        synchronized (sChannels) {
            if (refused(channelName, resultCallback, "publish")) {
                return;
            }
            if (message == null) {
                processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.INVALID_ARGUMENT, "publish");
                return;
            }
            Map<RtmClientImpl, SubscribeOptions> subscribers = sChannels.get(key(channelName));
            if (subscribers != null) {
                MessageEvent event = new MessageEvent(channelName, new RtmMessage(message));
                for (Map.Entry<RtmClientImpl, SubscribeOptions> entry : subscribers.entrySet()) {
                    RtmClientImpl client = entry.getKey();
                    if (client != this && entry.getValue().isWithMessage()) {
                        client.post(() -> client.listener().onMessageEvent(event));
                    }
                }
            }
        }
        succeed(resultCallback);
    }

    void processFailureCallback(ResultCallback<?> resultCallback, RtmConstants.RtmErrorCode errorCode, String operation) {
        if (resultCallback != null) {
            resultCallback.onFailure(new ErrorInfo(errorCode, getErrorReason(errorCode), operation));
        }
    }

    String getErrorReason(RtmConstants.RtmErrorCode errorCode) {
        return errorCode == null ? "unknown error" : errorCode.name().toLowerCase().replace('_', ' ');
    }

    String getErrorReason(int errorCode) {
        return getErrorReason(RtmConstants.RtmErrorCode.getEnum(errorCode));
    }

    private boolean refused(String channelName, ResultCallback<Void> resultCallback, String operation) {
        if (!mLoggedIn) {
            processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_LOGIN, operation);
            return true;
        }
        if (TextUtils.isEmpty(channelName)) {
            processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.INVALID_ARGUMENT, operation);
            return true;
        }
        return false;
    }

    /** Takes this client out of a channel; the remaining subscribers see it leave. */
    private void leave(String key) {
        Map<RtmClientImpl, SubscribeOptions> subscribers = sChannels.get(key);
        if (subscribers == null || subscribers.remove(this) == null) {
            return;
        }
        if (subscribers.isEmpty()) {
            sChannels.remove(key);
        }
        String channelName = key.substring(mConfig.getAppId().length() + 1);
        sendPresence(subscribers, RtmConstants.RtmPresenceEventType.REMOTE_LEAVE, channelName);
    }

    private void sendPresence(Map<RtmClientImpl, SubscribeOptions> subscribers,
                              RtmConstants.RtmPresenceEventType type, String channelName) {
        PresenceEvent event = new PresenceEvent(type, channelName, mConfig.getUserId());
        List<RtmClientImpl> others = new ArrayList<>(subscribers.keySet());
        for (RtmClientImpl client : others) {
            if (client != this) {
                client.post(() -> client.listener().onPresenceEvent(event));
            }
        }
    }

    private String key(String channelName) {
        return mConfig.getAppId() + "/" + channelName;
    }

    private RtmEventListener listener() {
        RtmEventListener listener = mConfig.getEventListener();
        return listener != null ? listener : new RtmEventListener() {
        };
    }

    private void succeed(ResultCallback<Void> resultCallback) {
        if (resultCallback != null) {
            post(() -> resultCallback.onSuccess(null));
        }
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
