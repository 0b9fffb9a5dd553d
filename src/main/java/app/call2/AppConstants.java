package app.call2;

/**
 * Message types of the call rooms' RTM messages ({"type": ...}) and the parts of a share link.
 */
public class AppConstants {
    /**
     * The sender's language: {"type":"language","languageCode":...}.
     */
    public static final String languageKey = "language";
    /**
     * A recognised text and its translation: {"type":..,"text":..,"translate":..,"isFinal":"1"}.
     * Senders use normalType and receivers test either name, so both are one type.
     */
    public static final String normalType = "translate";
    public static final String translateKey = normalType;
    /**
     * A call back into the room: {"type":"callback","isVideo":..}.
     */
    public static final String callbackKey = "callback";
    /**
     * The peer hung up, cancelled the call or refused it.
     */
    public static final String endType = "end";
    public static final String cancelType = "cancel";
    public static final String refuseType = "refuse";

    /**
     * A share text is roomIdPrefix + roomNo + inviteUrl + q; q is the link's query.
     */
    public static final String roomIdPrefix = "Room: ";
    public static final String inviteUrl = "\nhttps://share.example/invite/index.html?";

    /**
     * The RTM token the RTM test screens log in with; none is issued to this build, so their
     * login is refused.
     */
    public static final String licenseBlobB = "";
}
