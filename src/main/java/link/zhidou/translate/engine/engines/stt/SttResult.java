package link.zhidou.translate.engine.engines.stt;

import android.text.TextUtils;

import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.engines.BaseResult;

/**
 * A step of speech recognition: 10010 recording, 10030 volume, 10050 text (final or partial),
 * 10070 recognised, 10080 ended with an error or nothing heard.
 */
public class SttResult extends BaseResult {
    public String result;
    /** The translation, when the recognizer gives one along with the text. */
    public String translation;
    public boolean isFinal;
    public Language langOrig;
    public Language langTrans;
    /** 0..100 */
    public int volume;

    public static SttResult obtain(int step, EngError error, String result, Language langOrig, boolean isFinal, String code) {
        SttResult r = new SttResult();
        r.step = step;
        r.error = error;
        r.result = result;
        r.langOrig = langOrig;
        r.isFinal = isFinal;
        r.engineCode = code;
        return r;
    }

    public boolean isHasTranslation() {
        return !TextUtils.isEmpty(translation);
    }

    public String getResult() {
        return result;
    }

    public String getTranslation() {
        return translation;
    }

    public Language getLangOrig() {
        return langOrig;
    }

    public Language getTargetLanguage() {
        return langTrans;
    }

    public String getEngineCode() {
        return engineCode;
    }

    public boolean isFinal() {
        return isFinal;
    }
}
