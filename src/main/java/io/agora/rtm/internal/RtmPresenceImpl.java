/*
 * Sends presence queries and updates (where a user is, who is in a channel, per-user state, a
 * user's channels, online users) to native code through a presence handle. Each result is
 * delivered to a ResultCallback. Arguments are checked or defaulted in Java first. Each native
 * call then runs with a fresh RequestInfo under the owning client's mRtmCallbackLock. A success
 * code registers the callback in a client map keyed by the request id; an error code fails the
 * callback immediately. Query methods that return data do nothing when the callback is null.
 */
package io.agora.rtm.internal;

import io.agora.rtm.ChannelInfo;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.GetOnlineUsersOptions;
import io.agora.rtm.GetOnlineUsersResult;
import io.agora.rtm.PresenceOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmConstants;
import io.agora.rtm.RtmPresence;
import io.agora.rtm.StateItem;
import io.agora.rtm.UserState;
import io.agora.rtm.WhoNowResult;

import java.util.ArrayList;

class RtmPresenceImpl extends RtmPresence {
    private static final String TAG = "RtmPresenceImpl";

    /**
     * Native presence handle. A value of 0 makes each method report NOT_INITIALIZED instead of
     * calling native code, and this check precedes the item and key checks.
     */
    private long mNativePresence;
    /**
     * Owning client. It supplies the shared callback lock, the per-operation callback maps and the
     * error-reason helpers.
     */
    private RtmClientImpl mRtmClient;

    public RtmPresenceImpl(long nativePresence, RtmClientImpl rtmClient) {
        mNativePresence = nativePresence;
        mRtmClient = rtmClient;
    }

    private native int nativeWhereNow(long nativePtr, String userId, RequestInfo requestId);

    private native int nativeWhoNow(long nativePtr, String channelName, int channelType, PresenceOptions options, RequestInfo requestId);

    private native int nativeSetState(long nativePtr, String channelName, int channelType, StateItem[] items, RequestInfo requestId);

    private native int nativeGetState(long nativePtr, String channelName, int channelType, String userId, RequestInfo requestId);

    private native int nativeRemoveState(long nativePtr, String channelName, int channelType, ArrayList<String> keys, RequestInfo requestId);

    private native int nativeGetUserChannels(long nativePtr, String userId, RequestInfo requestId);

    private native int nativeGetOnlineUsers(long nativePtr, String channelName, int channelType, GetOnlineUsersOptions options, RequestInfo requestId);

    @Override
    public synchronized void whereNow(String userId, ResultCallback<ArrayList<ChannelInfo>> resultCallback) {
        // With no callback, nothing could receive the channel list, so nothing is sent to native
        // code.
        if (resultCallback == null) return;
        if (mNativePresence == 0) {
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.NOT_INITIALIZED;
            resultCallback.onFailure(new ErrorInfo(errorCode, mRtmClient.getErrorReason(errorCode), "whereNow"));
            return;
        }
        // The native call and the registration run under one client lock. Code synchronizing on
        // that lock can never find a request id that has been issued but not yet mapped.
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            // The returned int is only a status code; the channel list is not returned by this
            // call.
            int result = nativeWhereNow(mNativePresence, userId, requestId);
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(result);
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mWhereNowCallback.put(requestId.requestId, resultCallback);
            } else {
                // Reason text comes from the raw int result rather than the enum, the same way the
                // other query methods report native failures.
                resultCallback.onFailure(new ErrorInfo(errorCode,
                        mRtmClient.getErrorReason(result), "whereNow"));
            }
        }
    }

    @Override
    public synchronized void whoNow(String channelName, RtmConstants.RtmChannelType channelType, PresenceOptions options, ResultCallback<WhoNowResult> resultCallback) {
        if (resultCallback == null) return;
        if (mNativePresence == 0) {
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.NOT_INITIALIZED;
            resultCallback.onFailure(new ErrorInfo(errorCode, mRtmClient.getErrorReason(errorCode), "whoNow"));
            return;
        }
        // A null options argument is replaced with a default-constructed PresenceOptions, so the
        // native call here always receives an object.
        if (options == null) options = new PresenceOptions();
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();

            // The channel type enum is sent as its int value.
            int result = nativeWhoNow(mNativePresence,
                    channelName,
                    RtmConstants.RtmChannelType.getValue(channelType),
                    options,
                    requestId);
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(result);
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mWhoNowCallback.put(requestId.requestId, resultCallback);
            } else {
                resultCallback.onFailure(new ErrorInfo(errorCode,
                        mRtmClient.getErrorReason(result), "whoNow"));
            }
        }
    }

    @Override
    public synchronized void setState(String channelName, RtmConstants.RtmChannelType channelType, ArrayList<StateItem> items, ResultCallback<Void> resultCallback) {
        // The Void updates report failure through processFailureCallback instead of calling
        // onFailure directly. They do not return early when the callback is null.
        if (mNativePresence == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "setState");
            return;
        }
        // A null list is rejected with PRESENCE_INVALID_ARGUMENT. An empty list passes both checks
        // and is sent on as a zero-length array.
        if (items == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.PRESENCE_INVALID_ARGUMENT, "setState");
            return;
        }
        // Every element is checked before anything is sent. One bad item, such as the third of
        // three having a null value, fails the whole call, and the native call is never made.
        for (StateItem item : items) {
            if (item == null || item.getKey() == null || item.getValue() == null) {
                mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.PRESENCE_INVALID_ARGUMENT, "setState");
                return;
            }
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            // The list is copied into a StateItem array for the native signature; toArray with a
            // zero-length array sizes the result to the list.
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(
                    nativeSetState(mNativePresence,
                            channelName,
                            RtmConstants.RtmChannelType.getValue(channelType),
                            items.toArray(new StateItem[0]),
                            requestId));
            // setState and removeState share mModifyStateCallback, so both Void updates complete
            // through the same map.
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mModifyStateCallback.put(requestId.requestId, resultCallback);
            } else {
                mRtmClient.processFailureCallback(resultCallback, errorCode, "setState");
            }
        }
    }

    @Override
    public synchronized void getState(String channelName, RtmConstants.RtmChannelType channelType, String userId, ResultCallback<UserState> resultCallback) {
        if (resultCallback == null) return;
        if (mNativePresence == 0) {
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.NOT_INITIALIZED;
            resultCallback.onFailure(new ErrorInfo(errorCode, mRtmClient.getErrorReason(errorCode), "getState"));
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            // userId goes to native code as given; no null check is made on it here.
            int result = nativeGetState(mNativePresence,
                    channelName,
                    RtmConstants.RtmChannelType.getValue(channelType),
                    userId,
                    requestId);
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(result);
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mGetStateCallback.put(requestId.requestId, resultCallback);
            } else {
                resultCallback.onFailure(new ErrorInfo(errorCode,
                        mRtmClient.getErrorReason(result), "getState"));
            }
        }
    }

    @Override
    public synchronized void removeState(String channelName, RtmConstants.RtmChannelType channelType, ArrayList<String> keys, ResultCallback<Void> resultCallback) {
        if (mNativePresence == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "removeState");
            return;
        }
        // Only a null list is rejected. Individual keys, including null ones, reach native code
        // unchecked, and the ArrayList itself is handed over rather than an array.
        if (keys == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.PRESENCE_INVALID_ARGUMENT, "removeState");
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(
                    nativeRemoveState(mNativePresence,
                            channelName,
                            RtmConstants.RtmChannelType.getValue(channelType),
                            keys,
                            requestId));
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mModifyStateCallback.put(requestId.requestId, resultCallback);
            } else {
                mRtmClient.processFailureCallback(resultCallback, errorCode, "removeState");
            }
        }
    }

    @Override
    public synchronized void getUserChannels(String userId, ResultCallback<ArrayList<ChannelInfo>> resultCallback) {
        if (resultCallback == null) return;
        if (mNativePresence == 0) {
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.NOT_INITIALIZED;
            resultCallback.onFailure(new ErrorInfo(errorCode, mRtmClient.getErrorReason(errorCode), "getUserChannels"));
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            int result = nativeGetUserChannels(mNativePresence, userId, requestId);
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(result);
            // This follows the same register-on-OK pattern as whereNow, but the callback is kept
            // in mGetUserChannelsCallback.
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mGetUserChannelsCallback.put(requestId.requestId, resultCallback);
            } else {
                resultCallback.onFailure(new ErrorInfo(errorCode,
                        mRtmClient.getErrorReason(result), "getUserChannels"));
            }
        }
    }

    @Override
    public synchronized void getOnlineUsers(String channelName, RtmConstants.RtmChannelType channelType, GetOnlineUsersOptions options, ResultCallback<GetOnlineUsersResult> resultCallback) {
        if (resultCallback == null) return;
        if (mNativePresence == 0) {
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.NOT_INITIALIZED;
            resultCallback.onFailure(new ErrorInfo(errorCode, mRtmClient.getErrorReason(errorCode), "getOnlineUsers"));
            return;
        }
        // Null options become a default GetOnlineUsersOptions, as in whoNow.
        if (options == null) options = new GetOnlineUsersOptions();
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            int result = nativeGetOnlineUsers(mNativePresence,
                    channelName,
                    RtmConstants.RtmChannelType.getValue(channelType),
                    options,
                    requestId);
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(result);
            // On OK the callback waits in mGetOnlineUsersCallback; the result is not produced in
            // this method.
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mGetOnlineUsersCallback.put(requestId.requestId, resultCallback);
            } else {
                resultCallback.onFailure(new ErrorInfo(errorCode,
                        mRtmClient.getErrorReason(result), "getOnlineUsers"));
            }
        }
    }
}
