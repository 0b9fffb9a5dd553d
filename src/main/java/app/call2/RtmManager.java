/*
 * Wraps one Agora RTM client behind a lazily created singleton. updateRoomInfo stores the call
 * room info and creates or replaces the client. login signs in with the room's RTM token and, on
 * success, subscribes to the room channel. Events from the client's listener are parsed and fanned
 * out to registered listeners on the main thread. Messages whose type matches
 * AppConstants.callbackKey open a call screen instead, but only while messageEnabled is true;
 * pauseMessages and resumeMessages toggle that flag. The clientReady flag gates login, logout and
 * the subscribe calls, so none of them does anything until updateRoomInfo has built a client.
 */
package app.call2;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;
import io.agora.rtm.RtmConstants;
import io.agora.rtm.RtmEventListener;
import io.agora.rtm.StorageEvent;
import io.agora.rtm.SubscribeOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.BaseResp;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.RtmMsg;
import link.zhidou.free.talk.beans.RtmMsgContainer;
import link.zhidou.free.talk.ui.activity.call.CallRoomActivity;
import link.zhidou.free.talk.ui.activity.call.VideoCallActivity;
import link.zhidou.zdlibrary.log.LogUtils;

import app.ui.ToastUtils;

public class RtmManager {
    public static final String TAG = "a";

    public static RtmManager instance = null;

    /**
     * Ids last taken from updateRoomInfo; it compares them ignoring case to decide whether the
     * client must be rebuilt.
     */
    public String appId;
    public String roomNo;
    public String userId;

    public CallRoomInfo roomInfo;
    public RtmClient rtmClient;
    /**
     * When false, messages of the callback type do not start a call and reach listeners through
     * onRoomMessage like any other message.
     */
    public boolean messageEnabled = true;

    /**
     * Set true only after RtmClient.create succeeds; volatile so a write on one thread is seen by
     * readers on another.
     */
    public volatile boolean clientReady = false;
    public volatile boolean loggedIn = false;
    /**
     * Synchronized list; the notify methods copy it before iterating so that concurrent add or
     * remove calls do not disturb a dispatch in progress.
     */
    public List<RtmListener> listeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * Shared by logout and updateRoomInfo; only failures are logged.
     */
    public final ResultCallback<Void> logoutCallback = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void responseInfo) {
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            LogUtils.e(TAG, errorInfo.toString());
        }
    };
    /**
     * Attached to every client that updateRoomInfo builds; storage and connection-state events are
     * ignored.
     */
    public final RtmEventListener eventListener = new RtmEventListener() {
        @Override
        public void onMessageEvent(MessageEvent event) {
            // The raw event goes to listeners before any parsing, so they see it even when the
            // payload turns out empty or is a call invite.
            notifyMessageEvent(event);
            String data = event.getMessage().getData().toString();
            if (TextUtils.isEmpty(data)) {
                return;
            }
            LogUtils.d(TAG + "onMessageEvent--data:" + data);
            RtmMsg rtmMsg = null;
            // Any payload whose text contains the word message is parsed as a wrapper holding the
            // RtmMsg in its message field; all other payloads are parsed as a bare RtmMsg.
            if (data.contains("message")) {
                RtmMsgContainer rtmMsgContainer = BaseResp.getGson().fromJson(data, RtmMsgContainer.class);
                // A wrapper with no inner message is dropped without any room-message
                // notification.
                if (rtmMsgContainer == null || rtmMsgContainer.getMessage() == null) {
                    return;
                }
                rtmMsg = rtmMsgContainer.getMessage();
                // A call invite launches the call screen and is not passed on to onRoomMessage.
                if (AppConstants.callbackKey.equalsIgnoreCase(rtmMsg.getType()) && messageEnabled) {
                    startCallActivity(rtmMsg);
                    return;
                }
                notifyRoomMessage(event.getChannelName(), rtmMsgContainer.getMessage());
            } else {
                rtmMsg = BaseResp.getGson().fromJson(data, RtmMsg.class);
                // For payloads that isNumberType accepts, resetIsFinal recomputes isFinal from the
                // raw text; the next log shows the recomputed value.
                if (rtmMsg.isNumberType(data)) {
                    rtmMsg.resetIsFinal(data);
                }
                LogUtils.d(TAG + "onMessageEvent--重置后的数据isFinal:" + rtmMsg.isFinal());
                if (AppConstants.callbackKey.equalsIgnoreCase(rtmMsg.getType()) && messageEnabled) {
                    startCallActivity(rtmMsg);
                    return;
                }
                notifyRoomMessage(event.getChannelName(), rtmMsg);
            }
            LogUtils.d(TAG, "roomNo: " + event.getChannelName() + ", msg: " + rtmMsg + " @ "
                    + Thread.currentThread().getName());
        }

        @Override
        public void onPresenceEvent(PresenceEvent event) {
            // Presence events are only relayed; no state here changes.
            notifyPresenceEvent(event);
        }

        @Override
        public void onStorageEvent(StorageEvent storageEvent) {

        }

        @Override
        public void onConnectionStateChanged(String channelName,
                                             RtmConstants.RtmConnectionState state,
                                             RtmConstants.RtmConnectionChangeReason reason) {

        }
    };

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The notify methods post every callback to the main looper, so implementations run on the UI
     * thread.
     */
    public interface RtmListener {

        void onMessageEvent(MessageEvent event);

        void onPresenceEvent(PresenceEvent event);

        void onRoomMessage(String roomNo, RtmMsg rtmMsg);
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized RtmManager getInstance() {
        if (instance == null) {
            instance = new RtmManager();
        }
        return instance;
    }

    public final void login() {
        // Does nothing until updateRoomInfo has made a ready client, and nothing while already
        // logged in. A failed login leaves loggedIn false, so a later call retries.
        if (!clientReady || rtmClient == null || loggedIn) {
            return;
        }
        rtmClient.login(roomInfo.getRtmToken(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The room subscription is sent as soon as sign-in succeeds, and loggedIn is set
                // after it.
                subscribeRoom();

                loggedIn = true;
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtils.e(TAG, errorInfo.toString());
            }
        });
    }

    /**
     * Clears loggedIn, so the next login signs in again.
     */
    public final void logout() {
        if (!clientReady || rtmClient == null) {
            return;
        }
        // loggedIn is cleared right after the request is sent rather than in the callback, so it
        // reads false whatever the logout result.
        rtmClient.logout(logoutCallback);
        loggedIn = false;
    }

    public void addListener(RtmListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RtmListener listener) {
        listeners.remove(listener);
    }

    /**
     * A null video flag means an audio call. The screen opens only when the device reports ready,
     * the client is logged in and isCallAvailable holds. If the first two hold but no call time is
     * left, a recharge toast is shown; otherwise nothing happens. Room number and RTC token are
     * added only when non-empty.
     */
    public final void startCallActivity(final RtmMsg rtmMsg) {
        final boolean video;
        if (rtmMsg.getVideo() == null) {
            video = false;
        } else {
            video = rtmMsg.getVideo();
        }

        if (MApp.getDeviceDelegate().isDeviceReady()) {
            if (getInstance().isLoggedIn()) {
                if (getInstance().isCallAvailable()) {
                    final String roomNo = getInstance().getRoomNo();
                    final String rtcToken = getInstance().getRtcToken();
                    final Intent callIntent;
                    if (video) {
                        callIntent = new Intent(BaseApp.getAppContext(), VideoCallActivity.class);
                    } else {
                        callIntent = new Intent(BaseApp.getAppContext(), CallRoomActivity.class);
                    }
                    if (!TextUtils.isEmpty(roomNo)) {
                        callIntent.putExtra("extra-room-no", roomNo);
                    }
                    if (!TextUtils.isEmpty(rtcToken)) {
                        callIntent.putExtra("extra-rtc-token", rtcToken);
                    }
                    callIntent.putExtra("extra-create-share-link", false);
                    // NEW_TASK is required because the intent is started from the application
                    // context, not an Activity.
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MApp.getInstance().startActivity(callIntent);
                } else {
                    ToastUtils.showShortToast(MApp.getInstance(), R.string.recharge_please);
                }
            }
        }
    }

    /**
     * Subscribes to any channel with message delivery on; the result is only logged.
     */
    public final void subscribeTopic(final String topic) {
        if (!clientReady || rtmClient == null) {
            return;
        }
        SubscribeOptions options = new SubscribeOptions();
        options.setWithMessage(true);
        rtmClient.subscribe(topic, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                LogUtils.d(TAG, "subscribe rtm message " + topic + " successfully.");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtils.e(TAG, errorInfo.toString());
            }
        });
    }

    public final void subscribeRoom() {
        if (!clientReady || rtmClient == null) {
            return;
        }
        SubscribeOptions options = new SubscribeOptions();
        options.setWithMessage(true);
        // The channel name is the room number of the stored room info.
        rtmClient.subscribe(roomInfo.getRoomNo(), options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                LogUtils.d(TAG, "subscribe rtm message " + roomNo + " successfully.");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtils.e(TAG, errorInfo.toString());
            }
        });
    }

    public final void unsubscribeTopic(final String topic) {
        if (!clientReady || rtmClient == null) {
            return;
        }
        SubscribeOptions options = new SubscribeOptions();
        options.setWithMessage(true);
        rtmClient.unsubscribe(topic, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                LogUtils.d(TAG, "");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtils.e(TAG, errorInfo.toString());
            }
        });
    }

    public final void pauseMessages() {
        messageEnabled = false;
    }

    /**
     * Each listener gets its own post to the main handler, in list order. Listeners added after
     * the copy is taken miss this event.
     */
    public final void notifyMessageEvent(MessageEvent event) {
        List<RtmListener> listeners = new ArrayList<>();
        listeners.addAll(this.listeners);
        for (final RtmListener ln : listeners) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ln.onMessageEvent(event);
                }
            });
        }
    }

    public final void notifyPresenceEvent(PresenceEvent event) {
        List<RtmListener> listeners = new ArrayList<>();
        listeners.addAll(this.listeners);
        for (final RtmListener ln : listeners) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ln.onPresenceEvent(event);
                }
            });
        }
    }

    /**
     * Same per-listener main-thread dispatch as notifyMessageEvent, for parsed messages.
     */
    public final void notifyRoomMessage(String roomNo, RtmMsg rtmMsg) {
        List<RtmListener> listeners = new ArrayList<>();
        listeners.addAll(this.listeners);
        for (final RtmListener ln : listeners) {
            mainHandler.post(() -> ln.onRoomMessage(roomNo, rtmMsg));
        }
    }

    public final void resumeMessages() {
        messageEnabled = true;
    }

    public final String getAppId() {
        return appId;
    }

    public final CallRoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    /**
     * A null room info and a null remaining time both read as 0.
     */
    public final int getRemainingCallTime() {
        if (null == this.roomInfo) {
            return 0;
        }
        return this.roomInfo.getRemainingCallTime() == null ? 0 : this.roomInfo.getRemainingCallTime();
    }

    public final String getRoomNo() {
        return roomNo;
    }

    /**
     * roomInfo must be set by updateRoomInfo first, as with getRtmToken.
     */
    public final String getRtcToken() {
        return roomInfo.getRtcToken();
    }

    public final RtmClient getRtmClient() {
        return rtmClient;
    }

    public final String getRtmToken() {
        return roomInfo.getRtmToken();
    }

    public final String getUserId() {
        return userId;
    }

    /**
     * Stores the new room info every time. The existing client is kept only if it exists, is
     * ready, and app id, user id and room number all match the previous values, ignoring case.
     * Otherwise it is logged out, released and replaced. On the first call the stored ids are null, so a
     * client is always created. The room number, app id and user id of the argument must be
     * non-null.
     */
    public final synchronized void updateRoomInfo(CallRoomInfo roomInfo) {
        final String roomNo = roomInfo.getRoomNo();
        final String appId = roomInfo.getAppId();
        final String userId = roomInfo.getUserId();

        this.roomInfo = roomInfo;
        boolean reCreate = !appId.equalsIgnoreCase(this.appId)
                || !userId.equalsIgnoreCase(this.userId)
                || !roomNo.equalsIgnoreCase(this.roomNo);
        this.appId = appId;
        this.roomNo = roomNo;
        this.userId = userId;
        if (rtmClient != null && clientReady && !reCreate) {
            return;
        }
        // Cleared before teardown so the guarded methods skip the client while it is swapped; it
        // stays false if create throws.
        clientReady = false;

        if (rtmClient != null) {
            rtmClient.logout(logoutCallback);
            rtmClient.release();
            rtmClient = null;
            loggedIn = false;
        }

        // Init rtm
        RtmConfig config = new RtmConfig.Builder(roomInfo.getAppId(), roomInfo.getUserId())
                .eventListener(eventListener)
                .build();
        // Any Throwable from create is logged and swallowed. rtmClient stays null and clientReady
        // false, so guarded calls do nothing until the next updateRoomInfo.
        try {
            rtmClient = RtmClient.create(config);
            clientReady = true;
        } catch (Throwable e) {
            LogUtils.w(TAG, e);
        }
    }

    public final boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Any one of three grants is enough: the forever flag, an expiration date still in the future,
     * or a positive remaining call time. For example, an expired date with 30 remaining returns
     * true.
     */
    public final boolean isCallAvailable() {

        if (this.roomInfo == null) {
            return false;
        }

        if (this.roomInfo.isCallForever()) {
            // 永久用户
            return true;
        }

        if (this.roomInfo.getExpirationDate() != null
                && this.roomInfo.getExpirationDate().getTime() > new Date().getTime()) {
            return true;
        }

        if (this.roomInfo.getRemainingCallTime() != null
                && this.roomInfo.getRemainingCallTime() > 0) {
            return true;
        }

        return false;
    }
}
