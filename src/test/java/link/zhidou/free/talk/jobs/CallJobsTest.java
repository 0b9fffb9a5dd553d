/*
 * Exercises video and voice calls from MainActivity's video-call tab under Robolectric, with a
 * device signed in on the video channel and an RTM login waited for in setUp. A Peer plays the
 * other phone in the same process: it publishes JSON messages (language, callback, translate) on
 * the room's channel, joins the RTC channel, and records every message it receives, which tests
 * search as text. buyCallTime pays for call time and signs in again until RtmManager reports those
 * seconds; callWithPeer builds on it to reach a connected video call with one line from the peer.
 * tearDown closes every screen from open and every Peer before it logs RTM out and stops the
 * servers.
 */
package link.zhidou.free.talk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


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
import io.agora.rtm.RtmEventListener;
import io.agora.rtm.SubscribeOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.call2.RtmManager;
import app.devicetoken.DeviceTokenManager;
import app.devicetoken.FetchPolicy;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.AppStart;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.translate.engine.Language;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.CallHistoryActivity;
import link.zhidou.free.talk.ui.activity.CallHistoryDetailsActivity;
import link.zhidou.free.talk.ui.activity.CallTranslationRecordsActivity;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.beans.CallHistoryList;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.free.talk.ui.activity.call.CallActivity;
import link.zhidou.free.talk.ui.activity.call.CallRoomActivity;
import link.zhidou.free.talk.ui.activity.call.InvitationCallActivity;
import link.zhidou.free.talk.ui.activity.call.RtmTestActivity;
import link.zhidou.free.talk.ui.activity.call.RtmV2TestActivity;
import link.zhidou.free.talk.ui.activity.call.VideoCallInvitedActivity;
import link.zhidou.free.talk.ui.activity.call.VoiceCallInvitedActivity;
import link.zhidou.free.talk.ui.activity.call.JoinCallActivity;
import link.zhidou.free.talk.ui.activity.call.VideoCallActivity;
import link.zhidou.zdwidget.databinding.ZdwidgetActionbarCommonLanguageActionBarBinding;
import link.zhidou.zdwidget.popup.SimpleEditDialog;

/**
 * The call jobs from the video-call tab of a video channel's device, against the cloud,
 * RTM and RTC stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class CallJobsTest {
    /**
     * Opened in setUp only after the RTM login is done.
     */
    ActivityController<MainActivity> main;
    /**
     * Controllers built by open; tearDown destroys them in the order they were added.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Each Peer adds itself in its constructor, so tearDown takes every peer out of RTC and RTM.
     */
    final List<Peer> peers = new ArrayList<>();

    /** Opens a screen from the intent that started it; tearDown closes it (the stand-ins' channels outlive a test). */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the whole create, start, postCreate, resume and visible sequence in one step.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        // Drops the RTM manager left by an earlier test, so this test's sign-in and login set it
        // up again.
        RtmManager.instance = null;
        // no microphone here: recording ends at once
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                // Every read reports -1, so any recording ends at once.
                return -1;
            }
        });
        AppStart.startServers();
        AppStart.signIn(DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        AppStart.bootReady();
        // The room number and login state are read by every test, so the main screen opens only
        // once RTM is logged in.
        AppStart.await(() -> RtmManager.getInstance().isLoggedIn());
        main = AppStart.openMain();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // Screens first, while RTM and the servers are still up for their teardown.
            controller.pause().stop().destroy();
        }
        for (Peer peer : peers) {
            peer.rtc.leaveChannel();
            peer.rtm.logout(null);
        }
        // Lets callbacks posted by the peers' leave and logout run before our own RTM logout.
        AppStart.idle();
        RtmManager.getInstance().logout();
        // The audio source is static, so it is cleared for tests that rely on the default one.
        ShadowAudioRecord.clearSource();
        AppStart.stopServers();
    }

    static DeviceLoginResp login() {
        return MApp.getDeviceDelegate().getDeviceLoginResp();
    }

    /** Pays an order for the call time as the Google channel does, then signs in again: the room has that time. */
    static void buyCallTime(int seconds) throws Exception {
        // A product named "hour" that grants the given number of seconds.
        AppStart.cloud.addSubscription("hour", seconds, "1.99", "USD", 0, "call time");
        DeviceTokenManager cloud = DeviceTokenManager.getInstance(MApp.getInstance());
        // Places an order as the Google channel does and waits for its order number before paying
        // it.
        String order = cloud.requestPlaceOrder(login(), "hour", 11, "one hour").blockingGet().getOrderNumber();
        AppStart.payOrder(login(), order, "hour");
        // A new device sign-in picks up the paid time; the wait passes only once RtmManager
        // reports exactly the seconds bought, e.g. 3600.
        MApp.getDeviceDelegate().startDeviceLogin();
        assertTrue(AppStart.await(() -> RtmManager.getInstance().getRemainingCallTime() == seconds));
    }

    /** The other phone: an RTM client and an RTC engine of its own in this process. */
    static class Peer implements RtmEventListener {
        final List<String> received = new ArrayList<>();
        final RtmClient rtm;
        final RtcEngine rtc;

        Peer(String user, List<Peer> peers) throws Exception {
            // Registered before the clients are made, so tearDown still finds this peer if a later
            // line throws.
            peers.add(this);
            rtm = RtmClient.create(new RtmConfig.Builder("stub", user).eventListener(this).build());
            // Logs the peer in under the user given to the constructor.
            rtm.login("t", null);
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = MApp.getInstance();
            config.mAppId = "stub";
            // An empty handler: tests watch the peer's RTM messages, not its RTC events.
            config.mEventHandler = new IRtcEngineEventHandler() {};
            rtc = RtcEngine.create(config);
        }

        void send(String room, String json) {
            // Subscribing first means the peer also receives what the app publishes on the same
            // room.
            rtm.subscribe(room, new SubscribeOptions(), null);
            rtm.publish(room, json, new PublishOptions(), null);
            // Drains the main looper so the app's handler for the message has run before the test
            // goes on.
            AppStart.idle();
        }

        void join(String room) {
            ChannelMediaOptions options = new ChannelMediaOptions();
            // The peer joins as a broadcaster in the live broadcasting profile, so the app sees it
            // as a user in the call.
            options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
            options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
            rtc.joinChannelWithUserAccount("t", room, "peer", options);
            AppStart.idle();
        }

        @Override
        public void onMessageEvent(MessageEvent event) {
            // Stores each payload as a string; tests search received.toString(), which joins all
            // of them.
            received.add(event.getMessage().getData().toString());
        }

        @Override
        public void onPresenceEvent(PresenceEvent event) {
        }
    }

    /**
     * Walks the view tree depth-first and appends each visible TextView's text followed by '|', so
     * a row showing "hello" then "[zh-TW] hello" gives "hello|[zh-TW] hello|"; only TextViews are
     * checked for visibility, so children of a hidden ViewGroup are still read.
     */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    View callTab() {
        // Clicks the tab on every call, so it can be used again after other screens were opened.
        main.get().findViewById(R.id.tabVideoCall).performClick();
        AppStart.idle();
        return main.get().findViewById(R.id.fragVideoCall);
    }

    static String toast(int res) {
        return MApp.getInstance().getString(res);
    }

    /** The invite is refused without call time, then opens a video call in our own room. */
    @Test
    public void inviteNeedsCallTimeThenOpensOwnRoom() throws Exception {
        // No call time is bought yet at this point.
        View call = callTab();
        assertEquals(View.VISIBLE, call.getVisibility());
        call.findViewById(R.id.btInvite).performClick();
        assertEquals(toast(R.string.recharge_please), ShadowToast.getTextOfLatestToast());
        // The refusal must start no screen at all.
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        buyCallTime(3600);
        call.findViewById(R.id.btInvite).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(RtmManager.getInstance().getRoomNo(), intent.getStringExtra(VideoCallActivity.EXTRA_ROOM_NO));
        // The invite asks the video call to create a share link for our room.
        assertTrue(intent.getBooleanExtra(VideoCallActivity.EXTRA_CREATE_SHARE_LINK, false));

        // The voice button switches the invite to the voice call room.
        call.findViewById(R.id.btVoice).performClick();
        call.findViewById(R.id.btInvite).performClick();
        assertEquals(CallRoomActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // an empty call history: its bottom button has nowhere to scroll
        MApp.getInstance().getDatabase().delete(CallHistoryList.class);
        call.findViewById(R.id.ivHistory).performClick();
        Intent history = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CallHistoryActivity.class.getName(), history.getComponent().getClassName());
        CallHistoryActivity empty = open(CallHistoryActivity.class, history);
        AppStart.idle();
        empty.binding.bottomFab.performClick();
        // With nothing to scroll to, the bottom button leaves the screen open.
        assertFalse(empty.isFinishing());
    }

    /** Up to the peer's first line: our video call, shared by link, which the peer (in Japanese) joins. */
    ActivityController<VideoCallActivity> callWithPeer(Peer peer, int seconds) throws Exception {
        buyCallTime(seconds);
        callTab().findViewById(R.id.btInvite).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        VideoCallActivity call = controller.get();
        // the share chooser, past what the app started before it
        Intent[] chooser = {null};
        AppStart.await(() -> {
            // Each round takes one started intent off the queue; non-chooser intents are passed
            // over and a chooser, once found, is kept.
            Intent next = shadowOf(call).getNextStartedActivity();
            chooser[0] = next != null && Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : chooser[0];
            return chooser[0] != null;
        });
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        String room = RtmManager.getInstance().getRoomNo();
        // The shared text must contain the room number; the text is also the failure message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains(room));
        // the peer opens the link: it sends its language, calls back into the room and joins the channel
        peer.send(room, "{\"type\":\"language\",\"languageCode\":\"ja-JP\"}");
        peer.send(room, "{\"type\":\"callback\",\"isVideo\":true}");
        peer.join(room);
        // Only after the call is connected is the peer's first translated line sent and the
        // controller returned.
        AppStart.await(() -> call.isCallConnected);
        peer.send(room, "{\"type\":\"translate\",\"text\":\"hello\",\"translate\":\"[zh-TW] hello\",\"isFinal\":\"1\"}");
        return controller;
    }

    /**
     * Our speech, translated into the peer's language, shows on our side and reaches the peer; the
     * peer's language and translated line show on our side; mute; we hang up and the call is logged.
     */
    @Test
    public void videoCallWithPeerShowsItsTranslationAndLogsTheCall() throws Exception {
        Peer peer = new Peer("peer", peers);
        // Called before the call starts, so our spoken line, "voice of 400 ms", is translated and
        // sent once the call is connected.
        TranslationJobsTest.speak();
        ActivityController<VideoCallActivity> controller = callWithPeer(peer, 3600);
        VideoCallActivity call = controller.get();
        // The app tells the peer our language, zh-TW, on its own.
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"languageCode\":\"zh-TW\""));
        String said = "\"text\":\"voice of 400 ms\",\"translate\":\"[ja-JP] voice of 400 ms\",\"isFinal\":\"1\"";
        // Our line arrives as the original text plus its translation into the peer's language,
        // ja-JP.
        AppStart.await(() -> peer.received.toString().contains(said));
        assertTrue(peer.received.toString(), peer.received.toString().contains(said));
        // The left label shows the peer's language sent in its language message.
        assertEquals(name(Language.ja_JP), call.binding.vLangActionBar.mBinding.tvLeft.getText().toString());
        // Without a measure and layout the RecyclerView binds no rows, and texts would find
        // nothing.
        call.binding.rvContent.measure(0, 0);
        call.binding.rvContent.layout(0, 0, 1000, 2000);
        assertTrue(texts(call.binding.rvContent), texts(call.binding.rvContent).contains("voice of 400 ms|[ja-JP] voice of 400 ms|"));
        assertTrue(texts(call.binding.rvContent), texts(call.binding.rvContent).contains("[zh-TW] hello"));

        pickPeerLanguageThenSwap(call, call.binding.vLangActionBar.mBinding, peer);
        // "Clear" in a row's menu, confirmed, empties the transcript on screen and in storage
        clearTranscript(call.binding.rvContent);
        // Cleared both on screen and in storage, where rows of this call are stored with from =
        // "video".
        assertTrue(AppStart.await(() -> call.transResults.isEmpty()
                && MApp.getInstance().getDatabase().selector(TransResultBean.class).where("from", "=", "video").count() == 0));

        // The sound-off button mutes our microphone.
        call.binding.imSoundOff.performClick();
        assertTrue(call.isMicMuted);
        call.binding.vLangActionBar.mBinding.tvRight.performClick();
        // The right label picks our own language, so the picker opens in MODE_FROM.
        Intent pick = shadowOf(call).getNextStartedActivityForResult().intent;
        assertEquals(LanguageSelectActivity.MODE_FROM, pick.getIntExtra(LanguageSelectActivity.KEY_MODE, -1));

        // Leaving the call sends the peer an end message.
        call.binding.vLangActionBar.mBinding.ivBack.performClick();
        AppStart.idle();
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"type\":\"end\""));
        // The call log is written on destroy, so the cloud's logs are read only after it.
        controller.destroy();
        AppStart.idle();
        List<?> logs = DeviceTokenManager.getInstance(MApp.getInstance()).requestLogs(login(), "1", "10").blockingGet().getRecords();
        // On failure the message shows the server's reports and the logs as JSON.
        assertEquals(AppStart.cloud.getReports() + " " + new com.google.gson.Gson().toJson(logs), 1, logs.size());
    }

    /**
     * In a call with the peer: the peer's label picks the peer's language and our speech goes on in it;
     * then the swap icon swaps the two languages and our speech goes on in the swapped ones.
     */
    static void pickPeerLanguageThenSwap(Activity call, ZdwidgetActionbarCommonLanguageActionBarBinding bar, Peer peer) throws Exception {
        bar.tvLeft.performClick();
        Intent pick = shadowOf(call).getNextStartedActivityForResult().intent;
        // The left label belongs to the peer, so the picker opens in MODE_TO.
        assertEquals(LanguageSelectActivity.MODE_TO, pick.getIntExtra(LanguageSelectActivity.KEY_MODE, -1));
        // Queued before the result arrives, so the next line is spoken in the newly picked
        // languages.
        TranslationJobsTest.speak();
        // The result sets ours to zh_TW and the peer's to fr_FR; our next line must reach the peer
        // in French.
        shadowOf(call).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra(LanguageSelectActivity.KEY_FROM_LANGUAGE, Language.zh_TW)
                .putExtra(LanguageSelectActivity.KEY_TO_LANGUAGE, Language.fr_FR));
        assertEquals(name(Language.fr_FR), bar.tvLeft.getText().toString());
        assertTrue(AppStart.await(() -> peer.received.toString().contains("[fr-FR] voice of 400 ms")));
        // The swap exchanges the two: ours becomes fr_FR and the peer's zh_TW, so our next line is
        // translated into zh-TW.
        bar.ivExchange.performClick();
        TranslationJobsTest.speak();
        assertEquals(name(Language.zh_TW), bar.tvLeft.getText().toString());
        assertTrue(AppStart.await(() -> peer.received.toString().contains("[zh-TW] voice of 400 ms")));
        // the peer is told our new language
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"languageCode\":\"fr-FR\""));
    }

    /** Long-presses the first transcript row and confirms "Clear". */
    static void clearTranscript(androidx.recyclerview.widget.RecyclerView rows) {
        // Lays the rows out so position 0 has a view to long-press.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getLayoutManager().findViewByPosition(0).performLongClick();
        // tvOpt2 is the "Clear" entry of the row's popup menu.
        shadowOf(MApp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.tvOpt2).performClick();
        // The clear is done only after the confirmation dialog's confirm button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        AppStart.idle();
    }

    /** No call time left: under two minutes the countdown warns, at zero it hangs up. */
    @Test
    public void countdownHangsUpWhenCallTimeRunsOut() throws Exception {
        Peer peer = new Peer("peer", peers);
        // Only 60 seconds bought, under the two-minute mark, so the countdown warns right after
        // the call connects.
        ActivityController<VideoCallActivity> controller = callWithPeer(peer, 60);
        // One second on the looper clock is enough for the countdown's first tick to show the
        // warning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(toast(R.string.calls_vt_no_callTime), ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
        // Sixty more seconds run the time out: the screen asks to purchase, finishes and sends the
        // peer an end message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(toast(R.string.home_please_purchase), ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"type\":\"end\""));
        controller.destroy();
    }

    /** The call in the history (rename, transcript, export, delete) and in the cloud's call records. */
    @Test
    public void callHistoryAndRecords() throws Exception {
        ActivityController<VideoCallActivity> controller = callWithPeer(new Peer("peer", peers), 3600);
        // Hanging up before destroy sends the end message and stores the call in the history.
        controller.get().binding.vLangActionBar.mBinding.ivBack.performClick();
        controller.destroy();
        AppStart.idle();

        callTab().findViewById(R.id.ivHistory).performClick();
        CallHistoryActivity history = open(CallHistoryActivity.class, shadowOf(main.get()).getNextStartedActivity());
        // the xUtils database outlives a test here: earlier tests' calls may be listed too
        assertTrue(AppStart.await(() -> !history.callHistories.isEmpty()));
        // The count before deletion, since earlier tests' calls may also be listed.
        int calls = history.callHistories.size();
        history.binding.contentList.measure(0, 0);
        history.binding.contentList.layout(0, 0, 1000, 2000);
        CallHistoryActivity.HistoryViewHolder row = (CallHistoryActivity.HistoryViewHolder)
                history.binding.contentList.findViewHolderForAdapterPosition(0);
        // Renames the first row through the edit dialog.
        row.binding.renameImage.performClick();
        SimpleEditDialog rename = (SimpleEditDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edtContent)).setText("with peer");
        rename.findViewById(R.id.tvConfirm).performClick();
        AppStart.await(() -> "with peer".equals(history.callHistories.get(0).voiceName));
        history.binding.contentList.measure(0, 0);
        history.binding.contentList.layout(0, 0, 1000, 2000);
        // The adapter rebinds after the rename, so the row's holder is fetched again after a fresh
        // layout.
        row = (CallHistoryActivity.HistoryViewHolder) history.binding.contentList.findViewHolderForAdapterPosition(0);
        assertEquals("with peer", row.binding.nameText.getText().toString());

        row.binding.itemLayout.performClick();
        // The details screen lists the peer's line from callWithPeer.
        CallHistoryDetailsActivity details = open(CallHistoryDetailsActivity.class, shadowOf(history).getNextStartedActivity());
        details.binding.rvContent.measure(0, 0);
        details.binding.rvContent.layout(0, 0, 1000, 2000);
        assertTrue(texts(details.binding.rvContent), texts(details.binding.rvContent).contains("hello|[zh-TW] hello"));
        details.binding.ivExport.performClick();
        // Collects each started action (null for an empty round) until a share chooser shows up.
        List<String> started = new ArrayList<>();
        assertTrue(AppStart.await(() -> {
            Intent next = shadowOf(details).getNextStartedActivity();
            started.add(next == null ? null : next.getAction());
            return started.contains(Intent.ACTION_CHOOSER);
        }));

        // The row holder still points at the first call; deleting it drops the adapter count by
        // one.
        row.binding.deleteImage.performClick();
        assertEquals(calls - 1, history.adapter.getItemCount());

        Intent records = new Intent(main.get(), CallTranslationRecordsActivity.class);
        CallTranslationRecordsActivity logs = open(CallTranslationRecordsActivity.class, records);
        // The cloud's call records hold the single call logged in this test.
        AppStart.await(() -> logs.adapter.getItemCount() == 1);
        assertEquals(1, logs.adapter.getItemCount());
    }

    /** The other phone's device, signed in with the cloud stand-in: its room number. */
    static String peerRoom() {
        // Registers a second device on the video channel and signs it in, so the cloud knows its
        // room.
        AppStart.cloud.addDevice("PEER0001", DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO);
        DeviceTokenManager cloud = DeviceTokenManager.getInstance(MApp.getInstance());
        DeviceLoginResp peer = cloud.loginDevice("talkie", "PEER0001", FetchPolicy.NETWORK_PRIOR).blockingGet();
        // The peer device's own room number, which is not ours.
        return cloud.fetchCallRoomInfo(peer).blockingGet().getRoomNo();
    }

    /** A room the cloud knows opens the call in it; an empty or unknown number shows its message. */
    @Test
    public void joinByRoomNumber() throws Exception {
        String room = peerRoom();
        buyCallTime(3600);
        Peer peer = new Peer("peer", peers);
        // Subscribed first, so the peer receives what we send once we enter its room.
        peer.rtm.subscribe(room, new SubscribeOptions(), null);
        View call = callTab();
        call.findViewById(R.id.btVoice).performClick();
        call.findViewById(R.id.tvRoomNumberAdded).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        JoinCallActivity join = open(JoinCallActivity.class, intent);
        // Entering with an empty field is refused with its toast at once.
        join.binding.enterButton.performClick();
        assertEquals(toast(R.string.calls_enter_room_number), ShadowToast.getTextOfLatestToast());
        // An unknown number is refused only after the server answers, hence the wait.
        join.binding.roomEditText.setText("999999");
        join.binding.enterButton.performClick();
        AppStart.await(() -> toast(R.string.calls_vt_wrong_room).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast(R.string.calls_vt_wrong_room), ShadowToast.getTextOfLatestToast());

        join.binding.roomEditText.setText(room);
        join.binding.enterButton.performClick();
        AppStart.await(() -> shadowOf(join).peekNextStartedActivity() != null);
        Intent voice = shadowOf(join).getNextStartedActivity();
        assertEquals(CallRoomActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals(room, voice.getStringExtra(CallRoomActivity.EXTRA_ROOM_NO));
        // Entering the room sends our language zh-TW to the peer.
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"languageCode\":\"zh-TW\""));

        // the voice call in the peer's room: we call back at once and join its channel
        peer.join(room);
        CallRoomActivity callRoom = open(CallRoomActivity.class, voice);
        AppStart.await(() -> callRoom.isUserJoined);
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"type\":\"callback\""));
        peer.send(room, "{\"type\":\"language\",\"languageCode\":\"ja-JP\"}");
        peer.send(room, "{\"type\":\"translate\",\"text\":\"konnichiwa\",\"translate\":\"[zh-TW] konnichiwa\",\"isFinal\":\"1\"}");
        callRoom.binding.rvContent.measure(0, 0);
        callRoom.binding.rvContent.layout(0, 0, 1000, 2000);
        assertTrue(texts(callRoom.binding.rvContent), texts(callRoom.binding.rvContent).contains("[zh-TW] konnichiwa"));
        assertEquals(name(Language.ja_JP), callRoom.binding.vLangActionBar.mBinding.tvLeft.getText().toString());
        pickPeerLanguageThenSwap(callRoom, callRoom.binding.vLangActionBar.mBinding, peer);
        clearTranscript(callRoom.binding.rvContent);
        // Lines of the voice room are stored with from = "voice".
        assertTrue(AppStart.await(() -> callRoom.transResults.isEmpty()
                && MApp.getInstance().getDatabase().selector(TransResultBean.class).where("from", "=", "voice").count() == 0));
        // we hang up: the call is logged
        callRoom.binding.vLangActionBar.mBinding.ivBack.performClick();
        assertTrue(AppStart.await(() -> DeviceTokenManager.getInstance(MApp.getInstance())
                .requestLogs(login(), "1", "10").blockingGet().getRecords().size() == 1));
    }

    /** The peer's call message on our room, outside a call screen, opens the invited video call. */
    @Test
    public void incomingCallOpensTheCallScreenToAnswer() throws Exception {
        Peer peer = new Peer("peer", peers);
        // The peer calls into our own room number.
        String room = RtmManager.getInstance().getRoomNo();
        Intent intent = callFromPeer(peer, true);
        assertEquals(VideoCallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(room, intent.getStringExtra(VideoCallActivity.EXTRA_ROOM_NO));
        // A line saved from an earlier video call, before the screen opens, so it is among the
        // lines the screen loads.
        TransResultBean earlier = new TransResultBean(1000L, Language.zh_TW, Language.ja_JP, "earlier", "[ja-JP] earlier", true, TransResultBean.VIDEO);
        earlier.save();
        VideoCallActivity call = open(VideoCallActivity.class, intent);
        // An incoming call shows the invite panel first.
        assertEquals(View.VISIBLE, call.binding.clVideoCallInvite.getVisibility());
        assertEquals(main.get().getString(R.string.calls_vt_be_invited), call.binding.tvTip.getText().toString());
        // the permissions asked for on opening are granted: the call set up on opening stays the only one
        int views = call.binding.localVideoViewContainer.getChildCount();
        ShadowActivity.PermissionsRequest asked = shadowOf(call).getLastRequestedPermission();
        shadowOf(MApp.getInstance()).grantPermissions(asked.requestedPermissions);
        // The array is all zeros, which is PERMISSION_GRANTED, so every permission asked for reads
        // as granted.
        call.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Granting must not set up the local video a second time.
        assertEquals(views, call.binding.localVideoViewContainer.getChildCount());
        peer.join(room);
        // Answering sends the peer an accept message and connects once it has joined.
        call.binding.imAnswerR.performClick();
        AppStart.await(() -> call.isCallConnected);
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"type\":\"accept\""));
        // the earlier video call's lines are listed, and stay listed
        earlierLineStaysListed(call.transResults, earlier);
    }

    static void earlierLineStaysListed(List<TransResultBean> rows, TransResultBean earlier) throws Exception {
        // Waits for the screen's lines to load, then waits a little longer so a later reload would
        // have run.
        assertTrue(AppStart.await(() -> !rows.isEmpty()));
        Thread.sleep(300);
        AppStart.idle();
        // The earlier saved line is still the first row.
        assertEquals(earlier.transText, rows.get(0).transText);
        // Deleted because the database outlives the test.
        earlier.delete();
    }

    /** In voice mode the call goes on: the peer's leaving still ends it, and the countdown ends with the screen. */
    @Test
    public void voiceModeKeepsTheCallAndTheCountdownEndsWithTheScreen() throws Exception {
        Peer peer = new Peer("peer", peers);
        ActivityController<VideoCallActivity> controller = callWithPeer(peer, 60);
        VideoCallActivity call = controller.get();
        // Switches the video call to voice mode; the call itself goes on.
        call.binding.imVoiceCall.performClick();
        // The peer leaving the channel still ends the call.
        peer.rtc.leaveChannel();
        AppStart.idle();
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        // Runs the looper past the 60 seconds bought; the countdown stopped with the screen, so no
        // purchase toast comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(toast(R.string.home_please_purchase).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A room without an app id: the call screen can't start its engine, and closes. */
    @Test
    public void callScreenWithoutAnEngineCloses() throws Exception {
        // Kept so the finally block can put it back, as later tests use the same RtmManager.
        CallRoomInfo room = RtmManager.getInstance().roomInfo;
        // An empty room info has no app id, so the screen cannot start its engine.
        RtmManager.getInstance().roomInfo = new CallRoomInfo();
        try {
            Intent intent = new Intent(main.get(), VideoCallActivity.class).putExtra(VideoCallActivity.EXTRA_ROOM_NO, RtmManager.getInstance().getRoomNo());
            ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
            assertTrue(controller.get().isFinishing());
            controller.pause().stop().destroy();
        } finally {
            RtmManager.getInstance().roomInfo = room;
        }
    }

    /** The old launcher and the invited screen, which nothing in the app opens, and the RTC test screen. */
    @Test
    public void oldLauncherInvitedAndTestScreens() throws Exception {
        buyCallTime(3600);
        Peer peer = new Peer("peer", peers);
        String room = RtmManager.getInstance().getRoomNo();
        peer.rtm.subscribe(room, new SubscribeOptions(), null);
        // The old launcher screen is opened directly; with call time bought its invite starts the
        // video call with a share link.
        CallActivity launcher = open(CallActivity.class, new Intent(main.get(), CallActivity.class));
        launcher.binding.btInvite.performClick();
        Intent own = shadowOf(launcher).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), own.getComponent().getClassName());
        assertTrue(own.getBooleanExtra(VideoCallActivity.EXTRA_CREATE_SHARE_LINK, false));
        launcher.binding.tvRoomNumberAdded.performClick();
        // The old launcher's room-number entry opens the RTM test screen.
        assertEquals(RtmTestActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // The old invited screen; answering sends the peer an accept and opens the video call.
        VideoCallInvitedActivity invited = open(VideoCallInvitedActivity.class, new Intent(main.get(), VideoCallInvitedActivity.class));
        invited.binding.imAnswerR.performClick();
        AppStart.idle();
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"type\":\"accept\""));
        assertEquals(VideoCallActivity.class.getName(), shadowOf(invited).getNextStartedActivity().getComponent().getClassName());

        // Granted before the RTC test screen opens, so it can start its video at once.
        shadowOf(MApp.getInstance()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE);
        RtmV2TestActivity rtcTest = open(RtmV2TestActivity.class, new Intent(main.get(), RtmV2TestActivity.class));
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = MApp.getInstance();
        // Uses the screen's own token and channel, so this second engine lands in the same
        // channel.
        config.mAppId = rtcTest.rtcToken;
        config.mEventHandler = new IRtcEngineEventHandler() {};
        RtcEngine other = RtcEngine.create(config);
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        // Joins with uid 0 as a broadcaster; the screen must add one remote video view for it.
        other.joinChannel("t", rtcTest.channelName, 0, options);
        AppStart.idle();
        assertEquals(1, ((ViewGroup) rtcTest.findViewById(R.id.remote_video_view_container)).getChildCount());
        other.leaveChannel();
    }

    /** The peer calls our room over RTM while we have call time: what the app opens for it. */
    Intent callFromPeer(Peer peer, boolean isVideo) throws Exception {
        buyCallTime(3600);
        // Sent while we have call time; the app starts the answering screen from the application
        // context, so the intent is read there.
        peer.send(RtmManager.getInstance().getRoomNo(), "{\"type\":\"callback\",\"isVideo\":" + isVideo + "}");
        return shadowOf(MApp.getInstance()).getNextStartedActivity();
    }

    static String name(Language language) {
        // The name shown for a language is its description string resource.
        return MApp.getInstance().getString(language.resIdDesc);
    }

    /** The peer's voice call on our room opens the call room to answer; answering joins the peer. */
    @Test
    public void incomingVoiceCallIsAnsweredInTheCallRoom() throws Exception {
        Peer peer = new Peer("peer", peers);
        String room = RtmManager.getInstance().getRoomNo();
        Intent intent = callFromPeer(peer, false);
        // A voice callback opens the call room rather than the video call.
        assertEquals(CallRoomActivity.class.getName(), intent.getComponent().getClassName());
        // An earlier voice call's line, saved before the room opens.
        TransResultBean earlier = new TransResultBean(1000L, Language.zh_TW, Language.ja_JP, "earlier", "[ja-JP] earlier", true, TransResultBean.VOICE);
        earlier.save();
        CallRoomActivity call = open(CallRoomActivity.class, intent);
        assertEquals(View.VISIBLE, call.binding.clVideoCallInvite.getVisibility());
        assertEquals(main.get().getString(R.string.calls_vt_be_invited), call.binding.tvTip.getText().toString());
        peer.join(room);
        call.binding.imAnswerR.performClick();
        assertTrue(AppStart.await(() -> call.isUserJoined));
        // Once joined, the invite panel is hidden.
        assertEquals(View.GONE, call.binding.clVideoCallInvite.getVisibility());
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"languageCode\":\"zh-TW\""));
        // the earlier voice call's lines are listed, and stay listed
        earlierLineStaysListed(call.transResults, earlier);
    }

    /** The invited screens show the peer's language, pick ours, and refuse the call. */
    @Test
    public void invitedScreensShowPeerLanguagePickOursAndRefuse() throws Exception {
        Peer peer = new Peer("peer", peers);
        String room = RtmManager.getInstance().getRoomNo();
        // Subscribed so the peer receives our language and refuse messages.
        peer.rtm.subscribe(room, new SubscribeOptions(), null);
        VoiceCallInvitedActivity voice = open(VoiceCallInvitedActivity.class, new Intent(main.get(), VoiceCallInvitedActivity.class));
        peer.send(room, "{\"type\":\"language\",\"languageCode\":\"ja-JP\"}");
        assertEquals(name(Language.ja_JP), voice.mBinding.vLangActionBar.mBinding.tvLeft.getText().toString());
        voice.mBinding.vLangActionBar.mBinding.tvRight.performClick();
        Intent pick = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals(LanguageSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(LanguageSelectActivity.MODE_FROM, pick.getIntExtra(LanguageSelectActivity.KEY_MODE, -1));
        // The pick sets ours to fr_FR and the peer's to ja_JP; the right label then shows French.
        shadowOf(voice).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra(LanguageSelectActivity.KEY_FROM_LANGUAGE, Language.fr_FR)
                .putExtra(LanguageSelectActivity.KEY_TO_LANGUAGE, Language.ja_JP));
        assertEquals(name(Language.fr_FR), voice.mBinding.vLangActionBar.mBinding.tvRight.getText().toString());
        // The swap exchanges them, so ours becomes ja_JP.
        voice.mBinding.vLangActionBar.mBinding.ivExchange.performClick();
        assertEquals(name(Language.ja_JP), voice.mBinding.vLangActionBar.mBinding.tvRight.getText().toString());
        // Cancelling refuses the call: the screen finishes and the peer gets a refuse message.
        voice.mBinding.imCancelL.performClick();
        AppStart.idle();
        assertTrue(voice.isFinishing());
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"type\":\"refuse\""));

        VideoCallInvitedActivity video = open(VideoCallInvitedActivity.class, new Intent(main.get(), VideoCallInvitedActivity.class));
        // The video invited screen opens with the languages left by the voice screen's swap, ja_JP
        // on our side.
        assertEquals(name(Language.ja_JP), video.binding.vLangActionBar.mBinding.tvRight.getText().toString());
        video.binding.vLangActionBar.mBinding.tvLeft.performClick();
        pick = shadowOf(video).getNextStartedActivityForResult().intent;
        assertEquals(LanguageSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(LanguageSelectActivity.MODE_TO, pick.getIntExtra(LanguageSelectActivity.KEY_MODE, -1));
        // No pick result is given; the swap alone makes ours fr_FR, which the peer is told.
        video.binding.vLangActionBar.mBinding.ivExchange.performClick();
        assertEquals(name(Language.fr_FR), video.binding.vLangActionBar.mBinding.tvRight.getText().toString());
        AppStart.idle();
        assertTrue(peer.received.toString(), peer.received.toString().contains("\"languageCode\":\"fr-FR\""));
    }

    /** The old launcher's language pick is the one the invitation shows; entering opens our call to answer. */
    @Test
    public void oldLauncherLanguagePickShownOnTheInvitation() throws Exception {
        CallActivity launcher = open(CallActivity.class, new Intent(main.get(), CallActivity.class));
        launcher.binding.layoutTheOtherSide.performClick();
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(LanguageSelectActivity.class.getName(), pick.getComponent().getClassName());
        // The pick sets our language to ja_JP and the other side's to fr_FR.
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra(LanguageSelectActivity.KEY_FROM_LANGUAGE, Language.ja_JP)
                .putExtra(LanguageSelectActivity.KEY_TO_LANGUAGE, Language.fr_FR));
        assertEquals(name(Language.ja_JP), launcher.binding.tvOurLanguage.getText().toString());
        assertEquals(name(Language.fr_FR), launcher.binding.tvTheOtherSide.getText().toString());

        InvitationCallActivity invitation = open(InvitationCallActivity.class, new Intent(main.get(), InvitationCallActivity.class));
        // The invitation shows the language picked on the old launcher.
        assertEquals(name(Language.ja_JP), invitation.binding.tvLanguage.getText().toString());
        assertEquals(main.get().getString(R.string.calls_video_call_invitation_prompt), invitation.binding.tvInvitationReminder.getText().toString());
        invitation.binding.enterButton.performClick();
        Intent call = shadowOf(invitation).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(RtmManager.getInstance().getRoomNo(), call.getStringExtra(VideoCallActivity.EXTRA_ROOM_NO));
        // Entering opens our call to answer, without creating a share link.
        assertFalse(call.getBooleanExtra(VideoCallActivity.EXTRA_CREATE_SHARE_LINK, true));
    }

    /** The RTM test screen, from the old launcher's join, logs in with its user and logs out. */
    @Test
    public void rtmTestScreenLogsInAndOut() throws Exception {
        CallActivity launcher = open(CallActivity.class, new Intent(main.get(), CallActivity.class));
        launcher.binding.tvRoomNumberAdded.performClick();
        RtmTestActivity test = open(RtmTestActivity.class, shadowOf(launcher).getNextStartedActivity());
        // The test screen loads the room info first; login needs it.
        AppStart.await(() -> test.callRoomInfo != null);
        // Cleared so only the login's log lines are checked.
        ShadowLog.clear();
        test.findViewById(R.id.login_button).performClick();
        AppStart.idle();
        // A successful login writes this log line and shows no toast.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "SGF, onSuccess".equals(log.msg)));
        assertNull(ShadowToast.getLatestToast());
        test.findViewById(R.id.logout_button).performClick();
        AppStart.idle();
    }

    /** A call to our room while we have no call time: the recharge message, and no call screen. */
    @Test
    public void incomingCallWithoutCallTimeAsksToRecharge() throws Exception {
        // No call time is bought in this test.
        Peer peer = new Peer("peer", peers);
        // signed out of RTM and in again first
        RtmManager.getInstance().logout();
        assertFalse(RtmManager.getInstance().isLoggedIn());
        RtmManager.getInstance().login();
        assertTrue(AppStart.await(() -> RtmManager.getInstance().isLoggedIn()));
        peer.send(RtmManager.getInstance().getRoomNo(), "{\"type\":\"callback\",\"isVideo\":true}");
        // Without call time the call is refused with the recharge toast.
        assertEquals(toast(R.string.recharge_please), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(MApp.getInstance()).getNextStartedActivity());
    }
}
