/*
 * Base activity that wraps each subclass's content view in a layout that also holds a
 * picture-in-picture panel. The panel is filled from a paired device's connection state and
 * translation results. While started, it listens to the device delegate and to the broadcasts sent
 * by the picture-in-picture action. Play replays the last translation as speech after a delay, and
 * pause stops all engine work. Speech events swap the single remote action between play and pause.
 * A saved font scale is applied through getResources on old platforms and elsewhere when a text
 * size broadcast arrives.
 */
package link.zhidou.free.talk.base;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ViewPipBinding;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ble.OnlineCredentialProvider;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.engines.ocr.OcrResult;
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.pref.SPUtils;

public abstract class BasePipActivity extends BaseActivity {
    /**
     * Set only in setContentView(View), so a subclass must use that overload before any callback
     * or picture-in-picture change touches these views.
     */
    public ViewPipBinding binding;

    public final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {
        @Override
        public void onDeviceConnected(String s, BluetoothDevice bluetoothDevice) {
            binding.disconnected.setVisibility(View.GONE);
            binding.transResult.setVisibility(View.VISIBLE);
            binding.mic.setVisibility(View.GONE);
            binding.transResult.setText(R.string.common_none);
            // A new connection drops the previous translation so the play action has nothing stale
            // to replay.
            lastResult = null;
        }

        @Override
        public void onDeviceDisConnected() {
            binding.disconnected.setVisibility(View.VISIBLE);
            binding.transResult.setVisibility(View.GONE);
            binding.mic.setVisibility(View.GONE);
        }

        @Override
        public void onDeviceMessage(byte[] bytes) {
        }

        @Override
        public void onDeviceNotFound() {
            binding.disconnected.setVisibility(View.VISIBLE);
            binding.transResult.setVisibility(View.GONE);
            binding.mic.setVisibility(View.GONE);
        }

        @Override
        public boolean onDeviceKeyDown(int i) {
            binding.disconnected.setVisibility(View.GONE);
            binding.transResult.setVisibility(View.VISIBLE);
            binding.mic.setVisibility(View.VISIBLE);
            binding.transResult.setText(R.string.common_none);
            // A key press starts a new utterance, so the old result and text are cleared; the mic
            // indicator shows until key up.
            lastResult = null;
            return false;
        }

        @Override
        public boolean onDeviceKeyUp(int i) {
            binding.disconnected.setVisibility(View.GONE);
            binding.transResult.setVisibility(View.VISIBLE);
            binding.mic.setVisibility(View.GONE);
            return false;
        }
    };

    /**
     * Latest non-empty translation that the play action speaks; each path that shows the
     * placeholder text clears it.
     */
    public TransResultBean lastResult;

    public final Translator.OnTranslateCallback translateCallback = (engError, i, sttResult, transResult, ttsResult, ocrResult) -> {
        if (EngError.ERR_NONE.equals(engError)) {
            // translation result
            if (i == 20020) {
                lastResult = new TransResultBean(System.currentTimeMillis(), transResult.langOrig, transResult.langTrans, transResult.orig, transResult.result, true);
                // An empty translation shows the placeholder and clears lastResult, so play then
                // does nothing.
                if (TextUtils.isEmpty(transResult.result)) {
                    binding.transResult.setText(R.string.common_none);
                    lastResult = null;
                } else {
                    binding.transResult.setText(transResult.result);
                }

            } else if (i == 20020 + 10000) {
                // speech playback started: show the pause action
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (isInPictureInPictureMode()) {
                        // Passing true swaps in the pause action while speech plays.
                        setPictureInPictureParams(buildPipParams(true));
                    }
                }
            } else if (i == 30030) {
                // speech playback stopped: show the play action
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (isInPictureInPictureMode()) {
                        setPictureInPictureParams(buildPipParams(false));
                    }
                }
            }
        } else if (EngError.ERR_STOP_ALL.equals(engError) || i == 30040) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isInPictureInPictureMode()) {
                    setPictureInPictureParams(buildPipParams(false));
                }
            }
        } else {
            // Any other error shows the placeholder and drops the result.
            binding.transResult.setText(R.string.common_none);
            lastResult = null;
        }
    };
    /**
     * These strings are both the intents inside the remote actions and pipReceiver's filter, so
     * they must stay in step.
     */
    public final String PIP_PLAY_ACTION = "ACTION_PIP_PLAY";
    public final String PIP_PAUSE_ACTION = "ACTION_PIP_PAUSE";

    public final BroadcastReceiver pipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (PIP_PLAY_ACTION.equals(action)) {
                if (lastResult != null) {
                    binding.getRoot().removeCallbacks(ttsRunnable);
                    // Removing any pending run before posting means repeated taps within two
                    // seconds start speech once, two seconds after the last tap.
                    binding.getRoot().postDelayed(ttsRunnable, 2000);
                }
            } else if (PIP_PAUSE_ACTION.equals(action)) {
                Translator.from(MApp.getInstance()).stopAll();
            }
        }
    };
    public final Runnable ttsRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked again because lastResult can be cleared during the two-second delay.
            if (lastResult != null) {
                Translator.from(MApp.getInstance()).startTts(OnlineCredentialProvider.get(), lastResult.transLanguage(), false, lastResult.transText, translateCallback);
            }
        }
    };

    public TextSizeReceiver textSizeReceiver;


    /**
     * 判断设备是否支持
     */
    public static boolean isPipSupported(final Context context) {
        // Reads the picture-in-picture app op for this package; below O there is no such mode, so
        // false is returned, and from Q the unsafe variant replaces the deprecated call. Only
        // MODE_ALLOWED gives true.
        AppOpsManager appOpsManager = (AppOpsManager) MApp.getInstance().getSystemService(Context.APP_OPS_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        final int mode;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mode = appOpsManager.checkOpNoThrow(
                    "android:picture_in_picture",
                    MApp.getInstance().getApplicationInfo().uid, MApp.getInstance().getPackageName());
        } else {
            mode = appOpsManager.unsafeCheckOpNoThrow(
                    "android:picture_in_picture",
                    MApp.getInstance().getApplicationInfo().uid, MApp.getInstance().getPackageName());
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // On N and older, the saved FONT_SCALE (default 1.0) is written into the configuration on
        // every fetch, so each lookup uses the user's scale.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            float fontScale = (float) SPUtils.get(BaseApp.getAppContext(), "FONT_SCALE", 1.0F);
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void updateFontScale(String key) {
        Configuration configuration = getResources().getConfiguration();
        // Only whether key is empty matters: non-empty loads the saved scale, empty resets to 1.0.
        configuration.fontScale = (!TextUtils.isEmpty(key)) ? (float) SPUtils.get(this, "FONT_SCALE", 1.0F) : 1.0F;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // scaledDensity follows the scale, so 1.2 on density 2.0 gives 3.0; the base context gets
        // these metrics so sp text sizes change with it.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }


    public PictureInPictureParams buildPipParams(boolean enable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        // enable means speech is playing, so the action shows the pause icon and sends the pause
        // broadcast; otherwise it shows play.
        String action = enable ? PIP_PAUSE_ACTION : PIP_PLAY_ACTION;
        int requestCode = enable ? 0x01 : 0x02;
        int resId = enable ? R.drawable.activity_main_pip_pause : R.drawable.activity_main_pip_play;
        RemoteAction playAction = new RemoteAction(
                Icon.createWithResource(MApp.getInstance(), resId),
                "",
                "",
                PendingIntent.getBroadcast(MApp.getInstance(), requestCode,
                        new Intent(action),
                        PendingIntent.FLAG_IMMUTABLE));
        List<RemoteAction> actions = new ArrayList<>();
        actions.add(playAction);
        // The window is twice as wide as it is tall.
        Rational aspectRatio = new Rational(2, 1);
        PictureInPictureParams pipParamsBuild = new PictureInPictureParams.Builder()
                .setAspectRatio(aspectRatio)
                .setActions(actions)
                .build();
        return pipParamsBuild;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        binding.pip.setVisibility(isInPictureInPictureMode ? View.VISIBLE : View.GONE);
        // Child 0 is the subclass view inserted by setContentView, so it and the panel swap
        // visibility.
        binding.getRoot().getChildAt(0).setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Undone in onStop, so device events and the actions only update the panel while the
        // activity is started.
        MApp.getDeviceDelegate().registerDeviceStateCallback(deviceStateCallback);
        MApp.getDeviceDelegate().registerDeviceTransCallback(translateCallback);
        ReceiverCompat.registerReceiver(this, pipReceiver, PIP_PAUSE_ACTION, PIP_PLAY_ACTION);
    }

    @Override
    public void onStop() {
        super.onStop();
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
        MApp.getDeviceDelegate().unRegisterDeviceTransCallback(translateCallback);
        ReceiverCompat.unregisterReceiver(this, pipReceiver);

    }

    @Override
    public void onDestroy() {
        // The text size receiver is registered in setContentView and lives until destroy, unlike
        // the receivers tied to start and stop.
        if (textSizeReceiver != null) {
            ReceiverCompat.unregisterReceiver(this, textSizeReceiver);
            textSizeReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving by the home key enters picture-in-picture only when the saved setting allows it.
        boolean enableShowPip = DeviceConsts.BltTransConsts.isEnableShowPip(MApp.getInstance());
        if (enableShowPip) {
            enterPip();
        }

    }

    public void enterPipOrBackground() {
        boolean enableShowPip = DeviceConsts.BltTransConsts.isEnableShowPip(MApp.getInstance());
        if (enableShowPip) {
            enterPip();
        } else {
            // Without picture-in-picture the task goes to the back rather than being finished.
            moveTaskToBack(true);
        }
    }

    public void refreshFontScale() {
        updateFontScale("FONT_SCALE");
    }

    public void enterPip() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Enters showing the play action.
        enterPictureInPictureMode(buildPipParams(false));
    }

    @Override
    public void setContentView(View view) {
        binding = ViewPipBinding.inflate(getLayoutInflater());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The subclass view goes in at index 0, ahead of the panel, filling the frame.
        binding.getRoot().addView(view, 0, layoutParams);
        super.setContentView(binding.getRoot());
        binding.pip.setVisibility(View.GONE);
        binding.getRoot().getChildAt(0).setVisibility(View.VISIBLE);

        // The null check keeps a second setContentView call from registering the receiver twice.
        if (textSizeReceiver == null) {
            textSizeReceiver = new TextSizeReceiver();
            ReceiverCompat.registerReceiver(this, textSizeReceiver, "link.zhidou.appdata.ACTION_DEVICE_TEXT_SIZE_CHANGED");
        }
    }

    public class TextSizeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A change reloads the saved scale rather than reading a value from the intent.
            if (action.equals("link.zhidou.appdata.ACTION_DEVICE_TEXT_SIZE_CHANGED")) {
                refreshFontScale();
            }
        }
    }
}
