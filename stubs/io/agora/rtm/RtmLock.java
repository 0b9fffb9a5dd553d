/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the lock API that io.agora.rtm.internal.RtmLockImpl implements.
 */
package io.agora.rtm;

import java.util.ArrayList;

public abstract class RtmLock {

    public abstract void acquireLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName,
                                     boolean retry, ResultCallback<Void> resultCallback);

    public abstract void releaseLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName,
                                     ResultCallback<Void> resultCallback);

    public abstract void setLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName,
                                 long ttl, ResultCallback<Void> resultCallback);

    public abstract void getLocks(String channelName, RtmConstants.RtmChannelType channelType,
                                  ResultCallback<ArrayList<LockDetail>> resultCallback);

    public abstract void removeLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName,
                                    ResultCallback<Void> resultCallback);

    public abstract void revokeLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName,
                                    String owner, ResultCallback<Void> resultCallback);
}
