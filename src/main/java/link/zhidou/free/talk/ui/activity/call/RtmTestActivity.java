/*
 * Debug screen that fetches call-room details in the background, then lets the user log in to or
 * out of Agora RTM with them. onCreate inflates the layout and starts the fetch. The result lands
 * in callRoomInfo on the main thread, and onClickLogin reads its app id to build the RtmClient, so
 * login needs that fetch to have succeeded first. Every RxJava Disposable goes into one list
 * through addSubscription. Failed logins show a toast, and appendMessage writes text into the
 * history view on its UI queue.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.call2.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;

import java.util.ArrayList;
import java.util.List;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.log.LogUtils;

import app.devicetoken.DeviceTokenManager;

/**
 * Test Rtm
 **/
public class RtmTestActivity extends AppCompatActivity {

    public EditText uidInput;
    public EditText messageInput;
    public EditText callInput;

    public String token;
    public String roomId;
    public String userName;
    public String roomName;
    public String peerName;

    public RtmClient rtmClient;
    public TextView callStatusView;
    public TextView messageHistoryView;
    public EditText peerNameInput;
    public CallRoomInfo callRoomInfo;
    /**
     * Holds each Disposable passed to addSubscription; the initial capacity of 64 matches the size
     * at which addSubscription starts pruning.
     */
    public final List<Disposable> subscriptions = new ArrayList<>(64);

    /**
     * Returns the value it stores, so a caller can assign the field and use the value in one
     * expression.
     */
    public static CallRoomInfo setCallRoomInfo(RtmTestActivity activity, CallRoomInfo callRoomInfo) {
        activity.callRoomInfo = callRoomInfo;
        return callRoomInfo;
    }

    private void loadCallRoomInfo() {
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        final Context context = BaseApp.getAppContext();

        // The fetch runs on the io scheduler and is delivered on the main thread, so callRoomInfo
        // is written on the same thread that onClickLogin later reads it from.
        Disposable task = DeviceTokenManager.getInstance(context)
                .fetchCallRoomInfo(deviceLoginResp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallRoomInfo>() {
                    @Override
                    public void accept(CallRoomInfo callRoomInfo) throws Exception {
                        RtmTestActivity.this.callRoomInfo = callRoomInfo;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are ignored
                    }
                });


        addSubscription(task);

    }


    public static void launch(Context context) {
        Intent intent = new Intent(context, RtmTestActivity.class);
        context.startActivity(intent);
    }


    public void onClickCall(View v) {
        peerNameInput = findViewById(R.id.peer_name);
        // Only records the peer name; no call is placed here.
        peerName = peerNameInput.getText().toString();
    }

    public void onClickLeave(View v) {
    }

    public void onClickLogout(View v) {
        // rtmClient is created only in onClickLogin, so logging out before any login throws a
        // NullPointerException.
        rtmClient.logout(null);
    }

    public void onClickLogin(View v) {
        uidInput = findViewById(R.id.uid);
        String uid = uidInput.getText().toString();

        userName = "xJmv4WuMS";

        String filePacket = AppConstants.licenseBlobB;

        try {
            // Each login click creates a new client and replaces the previous reference; any
            // exception from create is rethrown unchecked and ends the activity.
            rtmClient = RtmClient.create(new RtmConfig.Builder(callRoomInfo.getAppId(), userName).build());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The login token argument is the licenseBlobB constant.
        rtmClient.login(filePacket, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                LogUtils.e("SGF, onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // The text is built into a final local so the Runnable below can capture it.
                final String message = "User: " + userName + " failed to log in to the RTM system!" + errorInfo.toString();
                // A Toast must be shown from the UI thread; posting through runOnUiThread makes
                // the callback's own thread irrelevant.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), message,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.calls_activity_rtm_test);


        BaseApp.getAppContext();

        callStatusView = findViewById(R.id.tv_call);

        loadCallRoomInfo();
    }


    /**
     * Pruning only starts once 64 entries are held: with 64 entries of which 10 are disposed, 54
     * remain and the new one makes 55. If none are disposed, nothing is removed and the list grows
     * past 64. The loop walks a copy because removing from the list being iterated would throw
     * ConcurrentModificationException.
     */
    public void addSubscription(Disposable request) {
        if (subscriptions.size() >= 64) {
            List<Disposable> copy = new ArrayList<>(subscriptions);
            for (Disposable v: copy) {
                if (v == null || v.isDisposed()) {
                    subscriptions.remove(v);
                }
            }
        }

        subscriptions.add(request);
    }

    public static String getUserName(RtmTestActivity activity) {
        return activity.userName;
    }

    public static TextView getMessageHistoryView(RtmTestActivity activity) {
        return activity.messageHistoryView;
    }

    public void appendMessage(String text) {
        // The view is looked up again on each call and stored in the field, so the static getter
        // used inside the Runnable returns this same view.
        messageHistoryView = findViewById(R.id.message_history);

        // Posting to the view queues the append on the UI thread, so appendMessage can be called
        // from any thread.
        messageHistoryView.post(new Runnable() {
            @Override
            public void run() {
                getMessageHistoryView(RtmTestActivity.this).append(text);
            }
        });
    }


}
