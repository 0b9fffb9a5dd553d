/*
 * Keeps one process-wide record of whether a network is connected and whether it is Wi-Fi. It
 * refreshes that record from connectivity broadcasts and tells NetworkStateListeners when either
 * flag changes. Each time a connection comes up, it probes the meta-data URL on a single
 * background thread. The result is kept in mGoogleAvailable, and changes are posted to the
 * listeners on the main thread. Because the probes and the resets to false run on that same
 * thread, they take effect in the order they were queued. Watching starts with the first call to
 * from.
 */
package link.zhidou.zdlibrary.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import link.zhidou.zdlibrary.compat.ReceiverCompat;

/**
 * The app's view of the network: whether it is connected (and on Wi-Fi), and whether Google can
 * be reached. Google is probed with a GET of the URL in the application meta-data
 * {@code GOOGLE_PROBE_URL} each time a connection comes up; a 2xx or 3xx answer counts as
 * available. Without that setting Google counts as unreachable.
 */
public class NetworkState {

    /**
     * Called from onConnectivityChanged, on the receiver's thread, after the stored flags have
     * been updated.
     */
    public interface NetworkStateListener {
        void onNetworkStateChanged(boolean connected, boolean isWifi);
    }

    /**
     * Called on the main thread, and only when the value really changes.
     */
    public interface OnGoogleAvailableStateChangedListener {
        void onGoogleAvailableStateChanged(boolean available);
    }

    private static final String META_GOOGLE_PROBE_URL = "GOOGLE_PROBE_URL";
    /**
     * Used for both the connect timeout and the read timeout, so a probe that hangs gives up after
     * about 10 s in the worst case.
     */
    private static final int PROBE_TIMEOUT_MS = 5000;
    /**
     * Volatile for the double-checked locking in from.
     */
    private static volatile NetworkState sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so probe results and resets to false are applied in the order they were
     * queued.
     */
    private final ExecutorService mProbeExecutor = Executors.newSingleThreadExecutor();
    private final List<NetworkStateListener> mListeners = new CopyOnWriteArrayList<>();
    private final List<OnGoogleAvailableStateChangedListener> mGoogleListeners = new CopyOnWriteArrayList<>();
    /**
     * These hold the last reported state. onConnectivityChanged compares against them to ignore
     * broadcasts that change nothing.
     */
    private boolean mConnected;
    private boolean mWifi;
    /**
     * Volatile because it is written on the probe thread and read by isGoogleAvailable on any
     * thread.
     */
    private volatile boolean mGoogleAvailable;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onConnectivityChanged();
        }
    };

    /**
     * The shared instance; the first call starts watching the network.
     */
    public static NetworkState from(Context context) {
        if (sInstance == null) {
            synchronized (NetworkState.class) {
                if (sInstance == null) {
                    sInstance = new NetworkState(context);
                }
            }
        }
        return sInstance;
    }

    private NetworkState(Context context) {
        // Uses the application context so the singleton does not hold an activity. Falls back to
        // the given context if there is none.
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
        // The starting state is read before the receiver is registered, so a first broadcast that
        // reports the same state is ignored.
        mConnected = isConnected();
        mWifi = isWifi();
        if (mConnected) {
            // A probe at startup as well. Until it finishes, mGoogleAvailable stays false.
            probeGoogle();
        }
        ReceiverCompat.registerReceiver(mContext, mReceiver, ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public boolean isConnected() {
        NetworkInfo info = activeNetwork();
        // Null when there is no active network.
        return info != null && info.isConnected();
    }

    /**
     * Whether the last probe reached Google over the current connection.
     */
    public boolean isGoogleAvailable() {
        // False until a probe succeeds. It stays false when no probe URL is set.
        return mGoogleAvailable;
    }

    public void addNetworkStateListener(NetworkStateListener listener) {
        // Null and duplicates are ignored, so a listener is told only once per change.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeNetworkStateListener(NetworkStateListener listener) {
        mListeners.remove(listener);
    }

    public void addOnGoogleAvailableStateChangedListener(OnGoogleAvailableStateChangedListener listener) {
        if (listener != null && !mGoogleListeners.contains(listener)) {
            mGoogleListeners.add(listener);
        }
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        //noinspection deprecation
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    private boolean isWifi() {
        NetworkInfo info = activeNetwork();
        // True only when the active network is connected and its type is Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void onConnectivityChanged() {
        boolean connected = isConnected();
        boolean wifi = isWifi();
        // For example, moving from Wi-Fi to mobile gives connected true (unchanged) and wifi false
        // (changed). Listeners get (true, false), and a new probe runs.
        if (connected == mConnected && wifi == mWifi) {
            return;
        }
        mConnected = connected;
        mWifi = wifi;
        for (NetworkStateListener listener : mListeners) {
            listener.onNetworkStateChanged(connected, wifi);
        }
        if (connected) {
            probeGoogle();
        } else {
            // The reset goes through the executor instead of being set directly. It then runs
            // after any probe already queued, so a late probe result cannot leave the value true
            // while offline.
            mProbeExecutor.execute(() -> setGoogleAvailable(false));
        }
    }

    private void probeGoogle() {
        final String url = probeUrl();
        if (url == null) {
            // Without a URL, no probe runs and the current value stays as it is.
            return;
        }
        mProbeExecutor.execute(() -> {
            boolean available = false;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(PROBE_TIMEOUT_MS);
                conn.setReadTimeout(PROBE_TIMEOUT_MS);
                // Redirects are not followed, so a 3xx reply counts as reachable on its own. For
                // example, 302 gives true and 404 gives false.
                conn.setInstanceFollowRedirects(false);
                conn.setUseCaches(false);
                // getResponseCode returns -1 when the reply is not valid HTTP, which fails the
                // range check.
                int code = conn.getResponseCode();
                available = code >= 200 && code < 400;
            } catch (Exception ignored) {
                // unreachable
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Any exception leaves available false, so an unreachable host reads as unavailable.
            setGoogleAvailable(available);
        });
    }

    private String probeUrl() {
        try {
            ApplicationInfo info = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data. An empty string is
            // treated as not set.
            String url = info.metaData == null ? null : info.metaData.getString(META_GOOGLE_PROBE_URL);
            if (url != null && !url.isEmpty()) {
                return url;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // not set
        }
        return null;
    }

    /**
     * Runs on the probe thread only, so changes are seen in order.
     */
    private void setGoogleAvailable(boolean available) {
        // Repeated values are dropped, so listeners hear only real changes.
        if (available == mGoogleAvailable) {
            return;
        }
        mGoogleAvailable = available;
        // Each post captures its own value, so listeners receive the changes in the order they
        // were set.
        mMainHandler.post(() -> {
            for (OnGoogleAvailableStateChangedListener listener : mGoogleListeners) {
                listener.onGoogleAvailableStateChanged(available);
            }
        });
    }
}
