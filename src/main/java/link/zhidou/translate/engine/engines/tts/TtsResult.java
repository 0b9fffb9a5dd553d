/*
 * Holds one step of speech synthesis; the factories set the step, text, audio path, language and
 * engine code. The error factory fixes the step at 30040 with an empty path and attaches the
 * error.
 */
package link.zhidou.translate.engine.engines.tts;

import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.engines.BaseResult;

/**
 * A step of speech synthesis: 30010 preparing, 30020 playing, 30030 done (with the audio file),
 * 30040 failed.
 */
public class TtsResult extends BaseResult {
    public String text;
    public String path;
    public Language lang;

    public static TtsResult obtain(EngError error, String text, Language lang, String code) {
        // The path is "" rather than null on failure, matching the steps 30010 and 30020 that
        // `TtsEngine` emits without a file.
        TtsResult r = obtain(30040, text, "", lang, code);
        r.error = error;
        return r;
    }

    public static TtsResult obtain(int step, String text, String path, Language lang, String code) {
        TtsResult r = new TtsResult();
        r.step = step;
        r.text = text;
        r.path = path;
        r.lang = lang;
        r.engineCode = code;
        return r;
    }
}
