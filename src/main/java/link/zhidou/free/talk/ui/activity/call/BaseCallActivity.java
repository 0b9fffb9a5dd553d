/*
 * Abstract base for call screens that signal the remote side through the shared RTM client held by
 * RtmManager. Every publish method builds a small JSON object keyed by "type", sends its string
 * form to the given channel, and only logs the asynchronous result, except publishTranslation,
 * which also logs in again on failure. Languages are read through PolicyManager under the two
 * preference keys declared here. pauseMessages is called in onStart and resumeMessages in onStop,
 * bracketing the time the screen is started.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.os.Bundle;

import app.call2.AppConstants;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.PublishOptions;
import io.agora.rtm.ResultCallback;

import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;

import app.ui.ToastUtils;
import app.call2.RtmManager;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCallActivity extends BaseRtmActivity {

    public static final String TAG = "BaseCallActivity";

    /**
     * Preference keys handed to PolicyManager.getCustomLanguage; the left key feeds
     * publishLeftLanguage and the right key feeds publishRightLanguage.
     */
    public static final String LANG_RIGHT_KEY = "PREF_KEY_VOICE_TRANS_LANG_RIGHT";
    public static final String LANG_LEFT_KEY = "PREF_KEY_VOICE_TRANS_LANG_LEFT";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with resumeMessages in onStop, so each start/stop cycle makes one pause call and
        // one resume call.
        RtmManager.getInstance().pauseMessages();
    }

    @Override
    public void onStop() {
        super.onStop();
        RtmManager.getInstance().resumeMessages();
    }

    /**
     * 发布左侧语言。
     *
     * @param channelName 频道名字
     */
    public void publishLeftLanguage(String channelName){
        PublishOptions options = new PublishOptions();
        options.setCustomType("");
        // The returned Language is dereferenced by name() below, so it must not be null.
        Language language = PolicyManager.from(MApp.getInstance()).getCustomLanguage(LANG_LEFT_KEY);
        JSONObject json = new JSONObject();
        try {
            json.put("type", "language");
            // Underscores become hyphens: a constant named EN_US would be sent as
            // {"type":"language","languageCode":"EN-US"}.
            json.put("languageCode",language.name().replace("_","-"));
        } catch (JSONException e) {
            // Android's JSONObject.put throws only for a null key or a non-finite number, and
            // neither is possible with these literal keys and string values, so this rethrow is
            // not expected to fire.
            throw new RuntimeException(e);
        }
        // publish returns at once; the callback runs later and logs the same json string captured
        // here.
        RtmManager.getInstance().getRtmClient().publish(channelName, json.toString(), options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                logTag("publish--onSuccess:"+json.toString());
            }
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                logTag("publish--onFailure:"+errorInfo);
            }
        });
    }

    public void publishRightLanguage(String channelName){
        PublishOptions options = new PublishOptions();
        options.setCustomType("");
        Language language = PolicyManager.from(MApp.getInstance()).getCustomLanguage(LANG_RIGHT_KEY);
        JSONObject json = new JSONObject();
        try {
            json.put("type", "language");
            // Unlike publishLeftLanguage, the enum name is sent unchanged, underscores included.
            json.put("languageCode",language.name());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RtmManager.getInstance().getRtmClient().publish(channelName, json.toString(), options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                logTag("publish--onSuccess:"+json.toString());
            }
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                logTag("publish--onFailure:"+errorInfo);
            }
        });
    }

    /**
     * Sends a recognized text together with its translation; isFinal travels as the string "1" or
     * "0", so a finished sentence gives "isFinal":"1".
     */
    public void publishTranslation(String channelName, String content,String translate, boolean isFinal) {
        logTag("渠道（房间）号："+channelName);
        PublishOptions options = new PublishOptions();
        options.setCustomType("");
        JSONObject json = new JSONObject();
        try {
            json.put("type", AppConstants.normalType);
            json.put("text", content);
            json.put("translate", translate);
            json.put("isFinal", isFinal?"1":"0");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RtmManager.getInstance().getRtmClient().publish(channelName, json.toString(), options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                logTag("publish--onSuccess:"+json.toString());
            }
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                logTag("publish--onFailure:"+errorInfo);
                // On failure the client logs in again with the token RtmManager holds; the failed
                // message itself is not published again.
                RtmManager.getInstance().getRtmClient().login(RtmManager.getInstance().getRtmToken(), new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        logTag("Successfully log in the RTM server!\n");
                    }
                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        logTag("Fail log in the RTM server!\n");
                    }
                });
            }
        });
    }

    /**
     * Sends a message that carries only the given type, so type "x" gives {"type":"x"}.
     */
    public void publishType(String channelName, String type) {
        logTag("渠道（房间）号："+channelName);
        PublishOptions options = new PublishOptions();
        options.setCustomType("");
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RtmManager.getInstance().getRtmClient().publish(channelName, json.toString(), options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                logTag("publish--onSuccess:"+json.toString());
            }
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                logTag("publish--onFailure:"+errorInfo);
            }
        });
    }

    /**
     * isVideo is put as a JSON boolean (true or false), unlike the string-encoded isFinal in
     * publishTranslation.
     */
    public void publishCallback(String channelName, boolean isVideo) {
        PublishOptions options = new PublishOptions();
        options.setCustomType("");
        Language language = PolicyManager.from(MApp.getInstance()).getCustomLanguage(LANG_RIGHT_KEY);
        JSONObject json = new JSONObject();
        try {
            json.put("type", "callback");
            json.put("isVideo",isVideo);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RtmManager.getInstance().getRtmClient().publish(channelName, json.toString(), options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                logTag("publish--onSuccess:"+json.toString());
            }
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                logTag("publish--onFailure:"+errorInfo);
            }
        });
    }


    /**
     * Callable from any thread: the toast is posted to the UI thread and uses the application
     * context rather than this activity.
     */
    public void showToast(final String info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(BaseApp.getAppContext(), info);
            }
        });
    }

}
