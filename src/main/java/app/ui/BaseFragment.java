package app.ui;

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

import link.zhidou.zdlibrary.log.LogUtils;

/**
 * Base for fragments: once the view exists, initViews, initListeners and loadData run in that
 * order, and tasks passed to addDisposable are disposed in G0.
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
    public void G0() {
        super.G0();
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
    }

    @Override
    public boolean handle(int requestCode, Object result) {
        return false;
    }

    public abstract View createContentView(LayoutInflater inflater);

    public abstract void initViews(View view);

    public abstract void initListeners();

    public abstract void loadData();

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
