/*
 * MediaPlayerUtils sends its preparing, playing, stopped, completed and error statuses to the
 * matching methods here, and the error status comes with a message.
 */
package link.zhidou.zdlibrary.player;

/**
 * Playback events of {@link MediaPlayerUtils}.
 */
public interface OnMediaListener {
    void onError(MediaStatus status, String msg);

    void onPreparing(MediaStatus status);

    void onPlay(MediaStatus status);

    void onPause(MediaStatus status);

    void onStop(MediaStatus status);

    void onSeek(MediaStatus status);

    void onCompelete(MediaStatus status);
}
