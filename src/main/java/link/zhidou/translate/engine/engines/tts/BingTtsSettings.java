package link.zhidou.translate.engine.engines.tts;

/**
 * The SSML voice of each language that is spoken by SSML: its tag, the voice's gender and the
 * voice's name (none: the service's own voice for the language). The arrays run in parallel.
 */
public class BingTtsSettings {
    public static final String[] sTags = {
            "ms-MY", "bg-BG", "sl-SI", "he-IL", "mk-MK", "lo-LA", "am-ET", "az-AZ", "gl-ES",
            "ka-GE", "zu-ZA", "lt-LT", "fa-IR", "kk-KZ", "mn-MN", "uz-UZ", "eu-ES", "hy-AM"};
    public static final String[] sSexs = {
            "Female", "Female", "Female", "Female", "Female", "Female", "Female", "Female", "Female",
            "Female", "Female", "Female", "Female", "Female", "Female", "Female", "Female", "Female"};
    public static final String[] sSettings = {
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
}
