/*
 * Issues lock requests (acquire, release, set with a ttl, list, remove, revoke) through a native
 * lock handle and routes each outcome to a ResultCallback. Each request calls native code with a
 * fresh RequestInfo and converts the channel type enum to its int value. A success code only means
 * the request was accepted. On success the callback is parked in one of the owning client's maps
 * under the request id; an error code fails the callback at once. Methods take this instance's
 * monitor first and then the client's mRtmCallbackLock.
 */
package io.agora.rtm.internal;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LockDetail;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmConstants;
import io.agora.rtm.RtmLock;

import java.util.ArrayList;

class RtmLockImpl extends RtmLock {
    private static final String TAG = "RtmLockImpl";

    /**
     * Native handle. A value of 0 makes operations report NOT_INITIALIZED instead of calling
     * native code.
     */
    private long mNativeLock;
    /**
     * Owning client. It supplies the shared callback lock, the pending-callback maps and the
     * failure helpers used by every method here.
     */
    private RtmClientImpl mRtmClient;

    public RtmLockImpl(long nativeLock, RtmClientImpl rtmClient) {
        mNativeLock = nativeLock;
        mRtmClient = rtmClient;
    }

    private native int nativeAcquireLock(long nativePtr, String channelName, int channelType, String lockName, boolean retry, RequestInfo info);
    private native int nativeReleaseLock(long nativePtr, String channelName, int channelType, String lockName, RequestInfo info);
    private native int nativeSetLock(long nativePtr, String channelName, int channelType, String lockName, long ttl, RequestInfo info);
    private native int nativeGetLocks(long nativePtr, String channelName, int channelType, RequestInfo info);
    private native int nativeRemoveLock(long nativePtr, String channelName, int channelType, String lockName, RequestInfo info);
    private native int nativeRevokeLock(long nativePtr, String channelName, int channelType, String lockName, String clientId, RequestInfo requestId);

    @Override
    public synchronized void acquireLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, boolean retry, ResultCallback<Void> resultCallback) {
        // The pointer check comes before the callback lock is taken. An uninitialized handle
        // therefore fails the callback without touching the client's maps.
        if (mNativeLock == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "acquireLock");
            return;
        }
        // The native call and the map insert both happen under the client's callback lock. Other
        // code that synchronizes on the same lock cannot run between them, so it never sees the
        // request issued without its callback registered.
        synchronized (mRtmClient.mRtmCallbackLock) {
            // Its requestId field is read after the native call returns and becomes the key the
            // callback is stored under.
            RequestInfo requestId = new RequestInfo();
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(
                    nativeAcquireLock(mNativeLock,
                            channelName,
                            RtmConstants.RtmChannelType.getValue(channelType),
                            lockName,
                            retry,
                            requestId));
            // OK only means native code accepted the request, so the callback is not run here.
            // Acquire keeps its callbacks in mAcquireLockCallback, separate from the map the other
            // lock changes share.
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mAcquireLockCallback.put(requestId.requestId, resultCallback);
            } else {
                mRtmClient.processFailureCallback(resultCallback, errorCode, "acquireLock");
            }
        }
    }

    @Override
    public synchronized void releaseLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, ResultCallback<Void> resultCallback) {
        if (mNativeLock == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "releaseLock");
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(
                    nativeReleaseLock(mNativeLock,
                            channelName,
                            RtmConstants.RtmChannelType.getValue(channelType),
                            lockName,
                            requestId));
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                // Release, set, remove and revoke all park their callbacks in the same
                // mModifyLockCallback map, keyed by request id.
                mRtmClient.mModifyLockCallback.put(requestId.requestId, resultCallback);
            } else {
                mRtmClient.processFailureCallback(resultCallback, errorCode, "releaseLock");
            }
        }
    }

    @Override
    public synchronized void setLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, long ttl, ResultCallback<Void> resultCallback) {
        if (mNativeLock == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "setLock");
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            // ttl goes to native code unchanged; no range or sign check is made on it here.
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(
                    nativeSetLock(mNativeLock,
                            channelName,
                            RtmConstants.RtmChannelType.getValue(channelType),
                            lockName,
                            ttl,
                            requestId));
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mModifyLockCallback.put(requestId.requestId, resultCallback);
            } else {
                mRtmClient.processFailureCallback(resultCallback, errorCode, "setLock");
            }
        }
    }

    @Override
    public synchronized void getLocks(String channelName, RtmConstants.RtmChannelType channelType, ResultCallback<ArrayList<LockDetail>> resultCallback) {
        // With no callback there is nowhere to deliver the lock list, so the method returns before
        // any native call. Unlike the Void methods, it builds its ErrorInfo directly instead of
        // going through processFailureCallback.
        if (resultCallback == null) return;
        if (mNativeLock == 0) {
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.NOT_INITIALIZED;
            resultCallback.onFailure(new ErrorInfo(errorCode, mRtmClient.getErrorReason(errorCode), "getLocks"));
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            int result = nativeGetLocks(mNativeLock,
                    channelName,
                    RtmConstants.RtmChannelType.getValue(channelType),
                    requestId);
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(result);
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mGetLocksCallback.put(requestId.requestId, resultCallback);
            } else {
                // The reason text is looked up from the raw int result, while ErrorInfo carries
                // the enum form of the code.
                resultCallback.onFailure(new ErrorInfo(errorCode,
                        mRtmClient.getErrorReason(result), "getLocks"));
            }
        }
    }

    @Override
    public synchronized void removeLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, ResultCallback<Void> resultCallback) {
        if (mNativeLock == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "removeLock");
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(
                    nativeRemoveLock(mNativeLock,
                            channelName,
                            RtmConstants.RtmChannelType.getValue(channelType),
                            lockName,
                            requestId));
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mModifyLockCallback.put(requestId.requestId, resultCallback);
            } else {
                mRtmClient.processFailureCallback(resultCallback, errorCode, "removeLock");
            }
        }
    }

    @Override
    public synchronized void revokeLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, String owner, ResultCallback<Void> resultCallback) {
        if (mNativeLock == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "revokeLock");
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestId = new RequestInfo();
            // owner is forwarded as the native call's clientId argument.
            RtmConstants.RtmErrorCode errorCode = RtmConstants.RtmErrorCode.getEnum(
                    nativeRevokeLock(mNativeLock,
                            channelName,
                            RtmConstants.RtmChannelType.getValue(channelType),
                            lockName,
                            owner,
                            requestId));
            if (errorCode == RtmConstants.RtmErrorCode.OK) {
                mRtmClient.mModifyLockCallback.put(requestId.requestId, resultCallback);
            } else {
                mRtmClient.processFailureCallback(resultCallback, errorCode, "revokeLock");
            }
        }
    }
}
