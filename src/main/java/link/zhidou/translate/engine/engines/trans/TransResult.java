/*
 * Holds one step of a translation, filled only through the `obtain` factories, which set the step
 * code, texts, languages and engine code. The error factory fixes the step at 20030, leaves
 * `result` null and attaches the error.
 */
package link.zhidou.translate.engine.engines.trans;

import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.engines.BaseResult;

/**
 * A step of translation: 20020 translated, 20030 failed.
 */
public class TransResult extends BaseResult {
    public String orig;
    public String result;
    public Language langOrig;
    public Language langTrans;
    /**
     * Stays true unless the seven-argument `obtain` sets it; the other two factories leave it
     * true.
     */
    public boolean isFinal = true;

    public static TransResult obtain(int step, String orig, String result, Language langOrig, Language langTrans, String code) {
        TransResult r = new TransResult();
        r.step = step;
        r.orig = orig;
        r.result = result;
        r.langOrig = langOrig;
        r.langTrans = langTrans;
        r.engineCode = code;
        return r;
    }

    public static TransResult obtain(int step, String orig, String result, Language langOrig, Language langTrans, String code, boolean isFinal) {
        TransResult r = obtain(step, orig, result, langOrig, langTrans, code);
        r.isFinal = isFinal;
        return r;
    }

    public static TransResult obtain(EngError error, String orig, Language langOrig, Language langTrans, String code) {
        // The original text is kept on failure, so the receiver still knows which text was not
        // translated.
        TransResult r = obtain(20030, orig, null, langOrig, langTrans, code);
        r.error = error;
        return r;
    }
}
