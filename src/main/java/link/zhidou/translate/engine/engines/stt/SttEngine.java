package link.zhidou.translate.engine.engines.stt;

import java.io.File;

import io.reactivex.Flowable;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.engines.CredentialProvider;

/**
 * Recognises speech from the microphone until {@link #stop()}.
 */
public interface SttEngine {
    enum Mode {
        /** push to talk: the user ends the speech */
        HUMAN_CONTROL,
        /** a conversation that goes on */
        FREE_TALK
    }

    /**
     * @param langs      the languages that may be spoken; with more than one, the recognizer tells which
     * @param recordFile where the recording is stored as WAV; null to store nothing
     */
    Flowable<SttResult> startStt(CredentialProvider provider, Language[] langs, File recordFile, Mode mode);

    Flowable<SttResult> startRecordStt(CredentialProvider provider, Language lang, File recordFile);

    void stop();
}
