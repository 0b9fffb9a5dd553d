/*
 * Stand-in for the Agora RTC 4.x SDK (io.agora.rtc:full-sdk, which needs native libraries that cannot load
 * here):
 * the engine, working inside this process in place of the RTC network. The engines of one app id that
 * join the same channel see each other: onJoinChannelSuccess for the joiner, onUserJoined both ways for
 * users who publish (all users of a communication channel, the broadcasters of a live one),
 * onFirstRemoteVideoDecoded for a publishing peer whose video is on, and onUserOffline when a peer
 * leaves or its engine is destroyed. Events are posted to the main looper. No audio or video flows in
 * this process: the audio, camera and view settings are accepted and change nothing else.
 */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {

    /** The reason of onUserOffline when the peer left by itself. */
    private static final int USER_OFFLINE_QUIT = 0;

    /** The engines in each channel, by app id and channel name. */
    private static final Map<String, List<RtcEngine>> sChannels = new HashMap<>();
    /** The uid given to each user account, by app id and account. */
    private static final Map<String, Integer> sAccounts = new HashMap<>();
    private static int sNextUid = 1;
    private static RtcEngine sInstance;

    private final RtcEngineConfig mConfig;
    private String mChannelId;
    private int mUid;
    private boolean mPublishing;
    private boolean mSubscribingVideo;
    private long mJoinTime;
    private boolean mVideoEnabled;
    private VideoEncoderConfiguration.VideoDimensions mDimensions = VideoEncoderConfiguration.VD_640x360;

    private RtcEngine(RtcEngineConfig config) {
        mConfig = config;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || TextUtils.isEmpty(config.mAppId)) {
            throw new IllegalArgumentException("context and app id are required");
        }
        sInstance = new RtcEngine(config);
        return sInstance;
    }

    /** Releases the engine last created: it leaves its channel. */
    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.leaveChannel();
            sInstance = null;
        }
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        synchronized (sChannels) {
            return join(channelId, uid != 0 ? uid : sNextUid++, options);
        }
    }

    public int joinChannelWithUserAccount(String token, String channelId, String userAccount,
                                          ChannelMediaOptions options) {
        if (TextUtils.isEmpty(userAccount)) {
            return -2;
        }
        synchronized (sChannels) {
            String key = mConfig.mAppId + "/" + userAccount;
            Integer uid = sAccounts.get(key);
            if (uid == null) {
                uid = sNextUid++;
                sAccounts.put(key, uid);
            }
            return join(channelId, uid, options);
        }
    }

    public int leaveChannel() {
        synchronized (sChannels) {
            if (mChannelId == null) {
                return 0;
            }
            List<RtcEngine> engines = sChannels.get(channelKey());
            engines.remove(this);
            if (engines.isEmpty()) {
                sChannels.remove(channelKey());
            }
            if (mPublishing) {
                for (RtcEngine peer : engines) {
                    peer.post(() -> peer.mConfig.mEventHandler.onUserOffline(mUid, USER_OFFLINE_QUIT));
                }
            }
            mChannelId = null;
        }
        return 0;
    }

    public int enableVideo() {
        synchronized (sChannels) {
            boolean wasEnabled = mVideoEnabled;
            mVideoEnabled = true;
            if (!wasEnabled && mChannelId != null) {
                for (RtcEngine peer : sChannels.get(channelKey())) {
                    sendFirstFrame(this, peer);
                }
            }
        }
        return 0;
    }

    public int disableVideo() {
        mVideoEnabled = false;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        mDimensions = config.dimensions;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        return 0;
    }

    /**
     * Called under the sChannels lock. Returns 0, or the SDK's documented codes -2 (invalid argument) and
     * -17 (refused: a second join before leaving).
     */
    private int join(String channelId, int uid, ChannelMediaOptions options) {
        if (TextUtils.isEmpty(channelId)) {
            return -2;
        }
        if (mChannelId != null) {
            return -17;
        }
        ChannelMediaOptions opts = options != null ? options : new ChannelMediaOptions();
        mChannelId = channelId;
        mUid = uid;
        mJoinTime = SystemClock.elapsedRealtime();
        mPublishing = !Integer.valueOf(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING).equals(opts.channelProfile)
                || !Integer.valueOf(Constants.CLIENT_ROLE_AUDIENCE).equals(opts.clientRoleType);
        mSubscribingVideo = !Boolean.FALSE.equals(opts.autoSubscribeVideo);
        List<RtcEngine> engines = sChannels.get(channelKey());
        if (engines == null) {
            engines = new ArrayList<>();
            sChannels.put(channelKey(), engines);
        }
        post(() -> mConfig.mEventHandler.onJoinChannelSuccess(channelId, uid, 0));
        for (RtcEngine peer : engines) {
            if (peer.mPublishing) {
                post(() -> mConfig.mEventHandler.onUserJoined(peer.mUid, elapsed()));
                sendFirstFrame(peer, this);
            }
            if (mPublishing) {
                peer.post(() -> peer.mConfig.mEventHandler.onUserJoined(uid, peer.elapsed()));
                sendFirstFrame(this, peer);
            }
        }
        engines.add(this);
        return 0;
    }

    private static void sendFirstFrame(RtcEngine sender, RtcEngine receiver) {
        if (sender != receiver && sender.mPublishing && sender.mVideoEnabled && receiver.mSubscribingVideo) {
            VideoEncoderConfiguration.VideoDimensions size = sender.mDimensions;
            receiver.post(() -> receiver.mConfig.mEventHandler.onFirstRemoteVideoDecoded(sender.mUid,
                    size.width, size.height, receiver.elapsed()));
        }
    }

    private String channelKey() {
        return mConfig.mAppId + "/" + mChannelId;
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - mJoinTime);
    }

    private void post(Runnable event) {
        if (mConfig.mEventHandler != null) {
            new Handler(Looper.getMainLooper()).post(event);
        }
    }
}
