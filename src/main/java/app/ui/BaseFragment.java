package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import link.zhidou.free.talk.base.BasePipActivity;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.log.LogUtils;

/**
 * Base for fragments: once the view exists, initViews, initListeners and loadData run in that
 * order, and tasks passed to addDisposable are disposed in onDestroy.
 */
public abstract class BaseFragment extends Fragment implements ResultHandler {
    public final List<Disposable> pendingDisposables = new ArrayList<>(64);

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return createContentView(inflater);
    }

    /**
     * The superclass step runs first, then every task held in pendingDisposables is disposed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroyCleanup();
        disposeAll();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before listeners are attached and before data is loaded, so both later
        // steps can rely on them.
        initViews(view);
        initListeners();
        loadData();
        registerReceivers();
        setupChronometer();
        ReceiverCompat.registerReceiver(getContext(), channelReceiver, ACTION_CHANNEL_CHANGED);
    }

    /** Sent by DeviceTokenManager when the connected device's channel may have changed. */
    public static final String ACTION_CHANNEL_CHANGED = "link.zhidou.appdata.ACTION_DEVICE_DOG_TOKEN_CHANNEL_CHANGED";

    /** Runs the device/channel hooks while the view exists. */
    public final BroadcastReceiver channelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDeviceChannelChanged();
            onDeviceChanged();
            applyDeviceLanguagePolicy();
            loadDeviceConfig();
            onDeviceReady();
            refreshDevice();
            refreshDeviceStatus();
        }
    };

    /** True while this fragment's tab is the selected one. */
    public boolean userVisible;
    public boolean firstShown;

    /** Called by the host when this fragment's tab is selected (true) or left (false). */
    public void onTabSelected(boolean selected) {
        userVisible = selected;
        if (selected && !firstShown) {
            firstShown = true;
            onFirstShow();
        }
        onVisibilityChanged(selected);
        onVisibleChanged(selected);
        onUserVisibleChanged(selected);
    }

    /** Called by the host after the display locale changed, to re-read the texts. */
    public void refreshTexts() {
        refreshStrings();
        onLocaleChanged();
        updateLabels();
        initViewTexts();
        onResetText();
        onResetView();
        refreshUpdateEntry();
    }

    /** True refuses leaving this tab; by default while recording. */
    public boolean interceptTabSwitch() {
        return isRecording();
    }

    public boolean isRecording() {
        return false;
    }

    /** True consumes the device keys while this tab is shown. */
    public boolean shouldInterceptDeviceKey() {
        return userVisible;
    }

    /** Passes an event such as "FONT_SCALE" on to the host activity. */
    public void sendEvent(String event) {
        if (getActivity() instanceof BasePipActivity) {
            ((BasePipActivity) getActivity()).updateFontScale(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseView();
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopView();
        onStopCleanup();
    }

    @Override
    public void onDestroyView() {
        ReceiverCompat.unregisterReceiver(getContext(), channelReceiver);
        onRelease();
        release();
        releaseResources();
        onViewDestroyed();
        unregisterReceivers();
        super.onDestroyView();
    }

    // Hooks with no-op defaults; each subclass overrides those it names.
    public void onFirstShow() {}
    public void onVisibilityChanged(boolean visible) {}
    public void onVisibleChanged(boolean visible) {}
    public void onUserVisibleChanged(boolean visible) {}
    public void refreshStrings() {}
    public void onLocaleChanged() {}
    public void updateLabels() {}
    public void initViewTexts() {}
    public void onResetText() {}
    public void onResetView() {}
    public void refreshUpdateEntry() {}
    public void onDeviceChannelChanged() {}
    public void onDeviceChanged() {}
    public void applyDeviceLanguagePolicy() {}
    public void loadDeviceConfig() {}
    public void onDeviceReady() {}
    public void refreshDevice() {}
    public void refreshDeviceStatus() {}
    public void registerReceivers() {}
    public void setupChronometer() {}
    public void onPauseView() {}
    public void onStopView() {}
    public void onStopCleanup() {}
    public void onDestroyCleanup() {}
    public void onRelease() {}
    public void release() {}
    public void releaseResources() {}
    public void onViewDestroyed() {}
    public void unregisterReceivers() {}

    @Override
    public boolean handle(int requestCode, Object result) {
        return false;
    }

    public abstract View createContentView(LayoutInflater inflater);

    public abstract void initViews(View view);

    public void initListeners() {}

    public void loadData() {}

    public void addDisposable(Disposable disposable) {
        // Once 64 or more are held, drop null and already disposed entries before adding
        if (pendingDisposables.size() >= 64) {
            // Iterates over a copy so removing from the live list does not throw
            // ConcurrentModificationException.
            List<Disposable> tasks = new ArrayList<>(pendingDisposables);
            for (Disposable task : tasks) {
                if (task == null || task.isDisposed()) {
                    pendingDisposables.remove(task);
                }
            }
        }
        // A null task is still added; disposeAll skips it and a later prune removes it.
        pendingDisposables.add(disposable);
    }

    public void logMessage(String message) {
        LogUtils.d("Translator", String.format(Locale.getDefault(), "%s --> %s", getClass().getSimpleName(), message));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @CallSuper
    public void disposeAll() {
        // Null and already disposed entries are skipped; clearing afterwards means a second call
        // disposes nothing twice.
        for (Disposable task : pendingDisposables) {
            if (task != null && !task.isDisposed()) task.dispose();
        }
        pendingDisposables.clear();
    }
}
