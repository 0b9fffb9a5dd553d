package link.zhidou.zdlibrary.player;

/**
 * The state of the shared player when an {@link OnMediaListener} event is sent.
 */
public enum MediaStatus {
    PREPARING,
    PLAYING,
    STOPPED,
    COMPLETED,
    ERROR
}
