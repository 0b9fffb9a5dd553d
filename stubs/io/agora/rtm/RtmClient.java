/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the client. create() returns an in-process client (io.agora.rtm.internal.RtmClientImpl): the clients of
 * one process log in, subscribe to channels, publish messages and see each other's presence.
 */
package io.agora.rtm;

import io.agora.rtm.internal.RtmClientImpl;

public abstract class RtmClient {

    public static RtmClient create(RtmConfig config) throws Exception {
        return new RtmClientImpl(config);
    }

    public abstract void login(String token, ResultCallback<Void> resultCallback);

    public abstract void logout(ResultCallback<Void> resultCallback);

    public abstract void release();

    public abstract void subscribe(String channelName, SubscribeOptions options, ResultCallback<Void> resultCallback);

    public abstract void unsubscribe(String channelName, ResultCallback<Void> resultCallback);

    public abstract void publish(String channelName, String message, PublishOptions options,
                                 ResultCallback<Void> resultCallback);
}
