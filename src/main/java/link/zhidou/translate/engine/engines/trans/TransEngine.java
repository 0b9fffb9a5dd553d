package link.zhidou.translate.engine.engines.trans;

import io.reactivex.Flowable;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.engines.CredentialProvider;

/**
 * A machine translation engine.
 */
public interface TransEngine {
    /**
     * Emits one result: 20020 with the translation, or 20030 with the error.
     */
    Flowable<TransResult> translate(CredentialProvider provider, Language langOrig, Language langTrans, String text);

    /**
     * @return the translation, or null when it failed
     */
    String translateSync(CredentialProvider provider, Language langOrig, Language langTrans, String text);

    String getCode();
}
