/*
 * Abstract FragmentActivity base that fixes the start-up order for its subclasses: onCreate sets
 * the view from createContentView, registers a DeviceTextSizeReceiver, then calls initData,
 * initViews and initListeners. A font scale stored under "FONT_SCALE" is applied through
 * attachBaseContext above API N and through getResources on N and below, and the receiver can
 * reapply it at runtime. RxJava Disposables collected by addSubscription are disposed, and the
 * receiver is unregistered, from onDestroy via releaseSubscriptions. Key events are offered to
 * attached BaseFragment instances before default handling.
 */
package link.zhidou.free.talk.ui.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdlibrary.statusbar.StateAppBar;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import app.ui.MessageListener;
import app.ui.BaseFragment;
import io.reactivex.disposables.Disposable;

import android.annotation.SuppressLint;

/**
 * The type Base activity.
 */
@SuppressLint("MissingPermission")
public abstract class BaseRtmActivity extends FragmentActivity implements MessageListener {

    /**
     * Chosen once at class load from the running API level: 33 and up adds POST_NOTIFICATIONS and
     * READ_MEDIA_IMAGES, 31 and 32 add BLUETOOTH_SCAN and BLUETOOTH_CONNECT next to storage
     * access, and older levels keep the legacy Bluetooth and storage set.
     */
    public final static String[] PERMISSIONS;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.BLUETOOTH_ADMIN,
                    android.Manifest.permission.BLUETOOTH_CONNECT,
                    android.Manifest.permission.POST_NOTIFICATIONS,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PERMISSIONS = new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.BLUETOOTH_ADMIN,
                    android.Manifest.permission.BLUETOOTH_CONNECT,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        } else {
            PERMISSIONS = new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.BLUETOOTH_ADMIN,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

    }

    /**
     * Its initial capacity matches the pruning threshold used in addSubscription.
     */
    public final List<Disposable> subscriptions = new ArrayList<>(64);

    private static final int MAX_REQUEST_SIZE = 64;

    /**
     * 接收到更新文本大小的广播，要处理一下
     */
    public DeviceTextSizeReceiver deviceReceiver;


    /**
     * Both buttons only dismiss the dialog, so it acts as a plain notice hosted by the given
     * context.
     */
    public void showMessageDialog(Context context, String msg) {
        new SimpleMsgDialog(context)
                .setMessage(msg)
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public void addSubscription(Disposable activityTask) {
        // Pruning only runs once the list holds 64 entries. Entries that are null or whose isDisposed()
        // returns true are dropped, iterating a copy so removal does not throw
        // ConcurrentModificationException. Live entries are kept, so the list can grow past 64.
        if (subscriptions.size() >= MAX_REQUEST_SIZE) {
            for (Disposable item : new ArrayList<>(subscriptions)) {
                if (item == null || item.isDisposed()) {
                    subscriptions.remove(item);
                }
            }
        }
        // Example: 64 entries of which 10 are disposed shrink to 54, and this call then makes 55.
        // A null task is added as well and dropped at the next prune.
        subscriptions.add(activityTask);
    }

    /**
     * 手机系统对于布局大小的变化
     *
     * @param action the action
     */
    public void applyFontScale(String action) {
        Configuration configuration = getResources().getConfiguration();
        float font_scale = 1.0f;
        // A null or empty action resets the scale to 1.0; any other value loads the stored
        // "FONT_SCALE", defaulting to 1.0, and the stored value must be a Float or the cast
        // throws.
        if (!TextUtils.isEmpty(action)) {
            font_scale = ((Float) SPUtils.get(this, "FONT_SCALE", 1.0f)).floatValue();
        }
        configuration.fontScale = font_scale;
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        dm.scaledDensity = configuration.fontScale * dm.density;
        // Pushes the modified Configuration into this activity's Resources with their current
        // display metrics.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * 设置状态条
     *
     * @param bgColor 状态条色值
     * @param isDark  文字颜色 true为深色，false为白色
     */
    public void setStatusBarColor(int bgColor, boolean isDark) {
        StateAppBar.setStatusBarColor(this, bgColor);
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = this.getWindow().getDecorView();
            // setSystemUiVisibility replaces all flags: true sets LIGHT_STATUS_BAR for dark icons
            // on a light bar, and false swaps it for LAYOUT_STABLE, which clears the light flag so
            // the icons turn white.
            decorView.setSystemUiVisibility(isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // API 25 and up get the scale through a configuration context here, while 24 and below are
        // covered by getResources, so each level uses exactly one of the two paths.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = newBase.getResources().getConfiguration();
            // SPUtils.get returns an Object; the cast unboxes it, so a stored non-Float value
            // throws ClassCastException.
            configuration.fontScale = (float) SPUtils.get(BaseApp.getAppContext(), "FONT_SCALE", 1.0f);
            newBase = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * The flag stays on this window until it is cleared or the activity finishes.
     */
    public void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // On API 24 and below every call writes fontScale into the live Configuration and updates
        // the Resources, so the stored scale wins even after a system configuration change.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration config = res.getConfiguration();
            float fontScale = (float) SPUtils.get(BaseApp.getAppContext(), "FONT_SCALE", 1.0f);
            config.fontScale = fontScale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Called once from onCreate, before initData, to supply the root view.
     */
    public abstract View createContentView();

    public abstract void initViews();

    public abstract void initListeners();

    ////////////////////////// methods ///////////////////////////////

    /**
     * 打印日志
     *
     * @param info the info
     */
    public void logTag(String info) {
        // Entries go under the tag "Translator", prefixed with the concrete subclass name and "
        // --> ".
        LogUtils.d("Translator", String.format(Locale.getDefault(), "%s --> %s", getClass().getSimpleName(), info));
    }

    public abstract void initData();

    /**
     * Invoked by DeviceTextSizeReceiver for the clear-records action; it does nothing unless a
     * subclass overrides it.
     */
    public void onClearRecords() {

    }

    /** Called when the display locale was changed in the app. */
    public void onLanguageChanged() {
    }

    /**
     * 在配置中心更新字体大小
     */
    public void onTextSizeChanged() {
        // Passes a non-empty action so applyFontScale reads the stored scale instead of resetting
        // it to 1.0.
        applyFontScale("FONT_SCALE");
    }


    //////////////////////// override methods ///////////////////////
    @CallSuper
    public void releaseSubscriptions() {
        // Only entries that are non-null and whose isDisposed() returns false are disposed; the list is
        // cleared either way.
        for (Disposable item : subscriptions) {
            if (item != null && !item.isDisposed()) {
                item.dispose();
            }
        }
        subscriptions.clear();
        // Unregisters the receiver from onCreate; the method carries the CallSuper annotation, so
        // overrides must call super or the receiver stays registered.
        if (deviceReceiver != null) {
            ReceiverCompat.unregisterReceiver(this,deviceReceiver);
        }
    }


    /**
     * The default ignores every MessageListener event; subclasses override it to react.
     */
    @Override
    public void onMessage(int eventCode, Object obj) {

    }


    /**
     * Stops the animation and returns it to its first frame so the idle icon shows; ad must not be
     * null.
     */
    public void stopAnimation(AnimationDrawable ad) {
        ad.stop();
        ad.selectDrawable(0);  // 显示默认显示的图标
    }

    ////////////////////////// initialization ///////////////////////////////

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initData so subclasses can reach their views there.
        setContentView(createContentView());
        if (deviceReceiver == null) {
            deviceReceiver = new DeviceTextSizeReceiver();
            // Registers for the two listed actions; onReceive matches one of them exactly and the
            // other by its suffix.
            ReceiverCompat.registerReceiver(this, deviceReceiver, "link.zhidou.appdata.ACTION_DEVICE_TEXT_SIZE_CHANGED",
                    "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_DISPLAY_LOCALE_CHANGED");
        }
        // Subclasses rely on this order: data first, then views, then listeners.
        initData();
        initViews();
        initListeners();
    }

    @Override
    public void onDestroy() {
        // Subscriptions and the receiver are released after the framework teardown in
        // super.onDestroy().
        super.onDestroy();
        releaseSubscriptions();
    }

    /**
     * 将按键事件交给当前的 BaseFragment 处理
     *
     * @param keyCode the key code
     * @param event   the event
     * @return boolean boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fragments are asked in FragmentManager order. The first BaseFragment that returns true
        // consumes the key, other fragment types are skipped, and if none accepts it the default
        // activity handling runs.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f instanceof BaseFragment) {
                if (((BaseFragment) f).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same forwarding as onKeyDown, for key releases.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f instanceof BaseFragment) {
                if (((BaseFragment) f).onKeyUp(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Same forwarding for long presses, which arrive only for keys whose down event started
        // long-press tracking.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f instanceof BaseFragment) {
                if (((BaseFragment) f).onKeyLongPress(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 接收消息广播，比如清空已有记录，更新文字大小
     */
    public class DeviceTextSizeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The first two actions must match exactly; the third branch accepts any action ending
            // with ACTION_DISPLAY_LOCALE_CHANGED.
            if (intent.getAction().equals("link.zhidou.appdata.ACTION_DEVICE_TEXT_SIZE_CHANGED")) {
                onTextSizeChanged();
            } else if (intent.getAction().equals("link.zhidou.appdata.ACTION_CLEAR_RECORDS")) {
                onClearRecords();
            } else if (intent.getAction().endsWith("ACTION_DISPLAY_LOCALE_CHANGED")) {
                onLanguageChanged();
            }
        }
    }


}
