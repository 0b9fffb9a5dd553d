package link.zhidou.zdlibrary.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared {@link MediaPlayer} for the app: plays one file or URL at a time and reports its
 * events to the registered {@link OnMediaListener}s.
 */
public class MediaPlayerUtils {
    private static volatile MediaPlayerUtils sInstance;

    private final List<OnMediaListener> mListeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mPlayer;

    private MediaPlayerUtils() {
    }

    public static MediaPlayerUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MediaPlayerUtils.class) {
                if (sInstance == null) {
                    sInstance = new MediaPlayerUtils();
                }
            }
        }
        return sInstance;
    }

    public void addOnMediaListener(OnMediaListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnMediaListener(OnMediaListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Plays the file path or URL, replacing (without a stop event) whatever plays now.
     *
     * @param listener added to the listeners before playing when not null
     */
    public void play(String path, OnMediaListener listener) {
        addOnMediaListener(listener);
        MediaPlayer player = new MediaPlayer();
        synchronized (this) {
            releasePlayer();
            mPlayer = player;
        }
        player.setOnPreparedListener(mp -> {
            synchronized (this) {
                if (mp != mPlayer) {
                    return;
                }
                mp.start();
            }
            dispatch(MediaStatus.PLAYING, null);
        });
        player.setOnCompletionListener(mp -> {
            if (finish(mp)) {
                dispatch(MediaStatus.COMPLETED, null);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (finish(mp)) {
                dispatch(MediaStatus.ERROR, "MediaPlayer error what=" + what + ", extra=" + extra);
            }
            return true;
        });
        dispatch(MediaStatus.PREPARING, null);
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            if (finish(player)) {
                dispatch(MediaStatus.ERROR, "play " + path + " failed: " + e.getMessage());
            }
        }
    }

    /**
     * Stops the current playback, if any, and tells the listeners.
     */
    public void stop() {
        synchronized (this) {
            if (mPlayer == null) {
                return;
            }
            releasePlayer();
        }
        dispatch(MediaStatus.STOPPED, null);
    }

    /**
     * Releases the player if it is still the current one; returns whether it was.
     */
    private synchronized boolean finish(MediaPlayer mp) {
        if (mp != mPlayer) {
            return false;
        }
        releasePlayer();
        return true;
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            try {
                mPlayer.reset();
            } catch (Exception ignored) {
                // released below anyway
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void dispatch(MediaStatus status, String msg) {
        for (OnMediaListener listener : mListeners) {
            switch (status) {
                case PREPARING:
                    listener.onPreparing(status);
                    break;
                case PLAYING:
                    listener.onPlay(status);
                    break;
                case STOPPED:
                    listener.onStop(status);
                    break;
                case COMPLETED:
                    listener.onCompelete(status);
                    break;
                default:
                    listener.onError(status, msg);
                    break;
            }
        }
    }
}
