package io.agora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.PublishOptions;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;
import io.agora.rtm.RtmConstants.RtmPresenceEventType;
import io.agora.rtm.RtmEventListener;
import io.agora.rtm.SubscribeOptions;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Two RTM clients and two RTC engines of one process meet in a channel, as two phones do in a call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InProcessCallTest {

  /** Records what a client's listener receives, as text. */
  static class Recorder implements RtmEventListener {
    final List<String> events = new ArrayList<>();

    @Override
    public void onMessageEvent(MessageEvent event) {
      events.add("message " + event.getChannelName() + " " + event.getMessage().getData());
    }

    @Override
    public void onPresenceEvent(PresenceEvent event) {
      events.add(event.getEventType() + " " + event.getChannelName() + " " + event.getPublisherId());
    }
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void rtmClientsSeeEachOthersPresenceAndMessages() throws Exception {
    Recorder alice = new Recorder();
    Recorder bob = new Recorder();
    RtmClient a = RtmClient.create(new RtmConfig.Builder("app", "alice").eventListener(alice).build());
    RtmClient b = RtmClient.create(new RtmConfig.Builder("app", "bob").eventListener(bob).build());
    List<String> failures = new ArrayList<>();
    io.agora.rtm.ResultCallback<Void> cb = new io.agora.rtm.ResultCallback<Void>() {
      @Override
      public void onSuccess(Void v) {}

      @Override
      public void onFailure(io.agora.rtm.ErrorInfo e) {
        failures.add(e.toString());
      }
    };

    // Publishing before login is refused.
    b.publish("room", "early", new PublishOptions(), cb);
    assertEquals(1, failures.size());
    failures.clear();

    a.login("token-a", cb);
    b.login("token-b", cb);
    a.subscribe("room", new SubscribeOptions(), cb);
    idle();
    b.subscribe("room", new SubscribeOptions(), cb);
    b.publish("room", "{\"type\":\"normal\"}", new PublishOptions(), cb);
    idle();
    assertEquals(List.of("REMOTE_JOIN room bob", "message room {\"type\":\"normal\"}"), alice.events);
    assertTrue("a publisher doesn't get its own message", bob.events.isEmpty());

    a.logout(cb);
    b.publish("room", "bye", new PublishOptions(), cb);
    idle();
    assertEquals(List.of(RtmPresenceEventType.REMOTE_LEAVE + " room alice"), bob.events);
    assertEquals("no message after logout", 2, alice.events.size());
    assertTrue(failures.toString(), failures.isEmpty());
    b.logout(cb);
    idle();
  }

  /** Records the user events of an engine. */
  static class Handler extends IRtcEngineEventHandler {
    final List<String> events = new ArrayList<>();

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
      events.add("joined " + channel + " as " + uid);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
      events.add("user joined " + uid);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
      events.add("user offline " + uid);
    }
  }

  private static RtcEngine engine(Handler handler) throws Exception {
    RtcEngineConfig config = new RtcEngineConfig();
    config.mContext = RuntimeEnvironment.getApplication();
    config.mAppId = "app";
    config.mEventHandler = handler;
    return RtcEngine.create(config);
  }

  @Test
  public void rtcEnginesInOneChannelSeeEachOtherJoinAndLeave() throws Exception {
    Handler alice = new Handler();
    Handler bob = new Handler();
    RtcEngine a = engine(alice);
    RtcEngine b = engine(bob);
    ChannelMediaOptions options = new ChannelMediaOptions();
    options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
    options.channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;

    assertEquals(0, a.joinChannelWithUserAccount("t", "call", "alice", options));
    assertEquals(0, b.joinChannelWithUserAccount("t", "call", "bob", options));
    idle();
    String aliceJoin = alice.events.get(0);
    String aliceUid = aliceJoin.substring(aliceJoin.lastIndexOf(' ') + 1);
    String bobJoin = bob.events.get(0);
    String bobUid = bobJoin.substring(bobJoin.lastIndexOf(' ') + 1);
    assertEquals(List.of("joined call as " + aliceUid, "user joined " + bobUid), alice.events);
    assertEquals(List.of("joined call as " + bobUid, "user joined " + aliceUid), bob.events);

    RtcEngine.destroy(); // the engine created last (bob's) leaves the channel
    idle();
    assertEquals("user offline " + bobUid, alice.events.get(2));
    a.leaveChannel();
  }
}
