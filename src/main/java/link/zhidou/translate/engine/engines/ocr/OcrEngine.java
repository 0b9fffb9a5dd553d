package link.zhidou.translate.engine.engines.ocr;

import java.io.File;

import io.reactivex.Flowable;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.engines.CredentialProvider;

/**
 * Recognises the text lines of an image and translates them.
 */
public interface OcrEngine {
    Flowable<OcrResult> startOcr(CredentialProvider provider, Language langOrig, Language langTrans, File imageFile, boolean isLong);
}
