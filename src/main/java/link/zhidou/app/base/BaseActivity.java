/*
 * Base screen that builds its content through four abstract hooks, tracks Rx subscriptions and
 * forwards hardware key events to fragments. onCreate calls createContentView, initData, initView
 * and initListener in that order, and onDestroy disposes every tracked Disposable. Key events go
 * first to each attached BaseFragment; the first that returns true consumes the event, otherwise
 * the activity's default handling runs.
 */
package link.zhidou.app.base;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.BaseFragment;
import app.ui.MessageListener;

import io.reactivex.disposables.Disposable;

import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.statusbar.StateAppBar;

public abstract class BaseActivity
        extends
        FragmentActivity
        implements
        MessageListener {

    /**
     * The initial capacity of 64 matches the size at which addDisposable prunes; the list can
     * still grow past 64 when every entry is live.
     */
    public final List<Disposable> disposables = new ArrayList<>(64);

    public void addDisposable(Disposable activityTask) {
        // Once full, drop entries that are null or already disposed
        if (disposables.size() >= 64) {
            // Iterates over a copy so removing entries does not break the loop; for example, 64
            // entries with 10 disposed leave 54, and the new task brings the count to 55.
            for (Disposable task : new ArrayList<>(disposables))
                if (task == null || task.isDisposed())
                    disposables.remove(task);
        }
        disposables.add(activityTask);
    }

    public void setStatusBarStyle(int color, boolean light) {
        StateAppBar.setStatusBarColor(this, color);
        // The light status bar flag exists only from API 23; below that only the colour is set,
        // and passing false resets the visibility flags to LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void logClassName(String nameType) {
        LogUtils.d("Translator", String.format(Locale.getDefault(), "%s --> %s", getClass().getSimpleName(), nameType));
    }

    /**
     * Subclasses that override this must call super so tracked tasks are still disposed and the
     * list is emptied; null and already disposed entries are skipped.
     */
    @CallSuper
    public void disposeAll() {
        for (Disposable task : disposables)
            if (task != null && !task.isDisposed())
                task.dispose();
        disposables.clear();
    }

    public void setTranslucentStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set before initData and initView run, so those hooks can look up views.
        setContentView(createContentView());
        initData();
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the framework teardown and ends any subscriptions still active.
        disposeAll();
    }

    @Override
    public void onMessage(int what, Object arg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fragments are asked in fragment manager order, and any fragment that is not a
        // BaseFragment is skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onKeyDown(keyCode, event))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onKeyLongPress(keyCode, event))
                return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onKeyUp(keyCode, event))
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public abstract View createContentView();

    public abstract void initListener();

    public abstract void initView();

    public abstract void initData();


}
