/*
 * Records speech on an io thread and reports it as numbered SttResult steps. 10010 marks the
 * start, 10030 carries the volume of each buffer, 10050 and 10070 carry recognized text, and 10080
 * reports a failure. Outside FREE_TALK the whole recording is sent once after stop(). In FREE_TALK
 * each phrase is sent when its pause is heard, and the remainder is sent at stop(). stop() reaches
 * the session through a flag that each startStt call replaces.
 */
package link.zhidou.translate.engine.engines.stt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.bean.EngineConfig;
import link.zhidou.translate.engine.engines.Credential;
import link.zhidou.translate.engine.engines.CredentialProvider;
import link.zhidou.translate.engine.engines.DogapisCredentialsInterceptor;
import link.zhidou.translate.engine.record.VoiceRecorder;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Speech recognition by the speech service (code "A9"): the speech is recorded until stop(), then
 * POSTed as WAV to {@link EngineConfig#stt_url} with the languages it may be in, and the answer is
 * JSON {"language": "en-US", "text": "..."}. In FREE_TALK mode it goes on listening and POSTs each
 * phrase, voice followed by a pause, as soon as the pause is heard.
 */
public class DogSttEngine implements SttEngine {
    /** Louder than this ({@link VoiceRecorder#volume}) is voice. */
    private static final int VOICE_VOLUME = 2;
    /** 800 ms of silence after voice ends a phrase. */
    private static final int PAUSE_BYTES = VoiceRecorder.SAMPLE_RATE * 2 * 800 / 1000;
    private final EngineConfig mConfig;
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * Holds the stop flag of the latest startStt only, so stop() cannot end an earlier session
     * that is still running.
     */
    private volatile AtomicBoolean mStopped = new AtomicBoolean();

    public DogSttEngine(EngineConfig config) {
        mConfig = config;
    }

    @Override
    public Flowable<SttResult> startStt(CredentialProvider provider, Language[] langs, File recordFile, Mode mode) {
        // The flag is made when startStt is called, not on subscription, so a stop() in between
        // ends the loop at once.
        AtomicBoolean stopped = new AtomicBoolean();
        mStopped = stopped;
        return Flowable.<SttResult>create(emitter -> {
            Language lang = langs[0];
            VoiceRecorder recorder = new VoiceRecorder();
            if (!recorder.start()) {
                // If the microphone cannot be opened, the stream is this single 10080 followed by
                // completion.
                emitter.onNext(SttResult.obtain(10080, EngError.ERR_RECORD_OPEN, null, lang, true, getCode()));
                emitter.onComplete();
                return;
            }
            emitter.onNext(SttResult.obtain(10010, EngError.ERR_NONE, null, lang, false, getCode()));
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            ByteArrayOutputStream phrase = new ByteArrayOutputStream();
            boolean voiced = false;
            int silence = 0;
            byte[] buffer = new byte[VoiceRecorder.BUFFER_SIZE];
            try {
                while (!stopped.get() && !emitter.isCancelled()) {
                    int read = recorder.read(buffer);
                    if (read < 0) {
                        // A negative count from read ends the session with ERR_RECORD_OTHER, e.g.
                        // detail "read -3".
                        emitter.onNext(SttResult.obtain(10080, EngError.ERR_RECORD_OTHER.extraMsg("read " + read), null, lang, true, getCode()));
                        emitter.onComplete();
                        return;
                    }
                    // The whole recording is kept when it must be written to recordFile or sent at
                    // the end.
                    if (recordFile != null || mode != Mode.FREE_TALK) { // a long talk keeps only its phrase
                        pcm.write(buffer, 0, read);
                    }
                    SttResult volume = SttResult.obtain(10030, EngError.ERR_NONE, null, lang, false, getCode());
                    volume.volume = VoiceRecorder.volume(buffer, read);
                    // Every buffer yields a 10030 with its volume, and only a volume above
                    // VOICE_VOLUME counts as voice.
                    boolean loud = volume.volume > VOICE_VOLUME;
                    emitter.onNext(volume);
                    voiced |= loud;
                    if (mode == Mode.FREE_TALK) {
                        phrase.write(buffer, 0, read);
                        // silence counts the bytes of consecutive quiet buffers; one loud buffer
                        // resets it to 0.
                        silence = loud ? 0 : silence + read;
                        // Voice followed by quiet buffers totalling PAUSE_BYTES sends the phrase,
                        // trailing quiet included. Clearing voiced then keeps further quiet from
                        // sending anything until voice returns. The request runs on this thread,
                        // so no buffers are read while it waits.
                        if (voiced && silence >= PAUSE_BYTES) {
                            emitRecognized(emitter, provider, langs, mode, VoiceRecorder.toWav(phrase.toByteArray()));
                            phrase.reset();
                            voiced = false;
                        }
                    }
                }
            } finally {
                // The recorder is released on every way out of the loop, including the early
                // return and exceptions.
                recorder.release();
            }
            if (emitter.isCancelled()) {
                return;
            }
            byte[] wav = VoiceRecorder.toWav(pcm.toByteArray());
            if (recordFile != null) {
                // The file is written before any recognition. If writing fails, the session ends
                // with ERR_RECORD_CACHE_FILE and the speech is not sent.
                try (FileOutputStream out = new FileOutputStream(recordFile)) {
                    out.write(wav);
                } catch (IOException e) {
                    emitter.onNext(SttResult.obtain(10080, EngError.ERR_RECORD_CACHE_FILE.extraMsg(e.getMessage()), null, lang, true, getCode()));
                    emitter.onComplete();
                    return;
                }
            }
            if (voiced && mode != Mode.FREE_TALK) {
                emitRecognized(emitter, provider, langs, mode, wav);
            } else if (voiced) {
                // In FREE_TALK, a voiced phrase whose pause had not yet been reached is sent now.
                emitRecognized(emitter, provider, langs, mode, VoiceRecorder.toWav(phrase.toByteArray()));
            } else {
                // no voice (since the last phrase): nothing more is recognized
                emitter.onNext(SttResult.obtain(10070, EngError.ERR_NONE, "", lang, true, getCode()));
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    /**
     * Recognizes the WAV and emits its text as 10050 and 10070, or 10080 when that fails.
     */
    private void emitRecognized(FlowableEmitter<SttResult> emitter, CredentialProvider provider, Language[] langs, Mode mode, byte[] wav) {
        try {
            JsonObject answer = recognize(provider, langs, mode, wav);
            Language recognized = Language.from(answer.get("language").getAsString());
            String text = answer.get("text").getAsString();
            // The same text is emitted twice, first as 10050 and then as 10070, each in its own
            // result object.
            for (int step : new int[]{10050, 10070}) {
                SttResult r = SttResult.obtain(step, EngError.ERR_NONE, text, recognized, true, getCode());
                // "translation" and "to" are optional in the answer; when present they fill the
                // translated text and its language.
                if (answer.has("translation")) {
                    r.translation = answer.get("translation").getAsString();
                    r.langTrans = Language.from(answer.get("to").getAsString());
                }
                emitter.onNext(r);
            }
        } catch (Exception e) {
            // A failure is reported as 10080 without ending the stream, so FREE_TALK keeps
            // listening. A missing field or a non-object answer ends up here as ERR_UNKNOWN.
            emitter.onNext(SttResult.obtain(10080, EngError.fromException(e, EngError.ERR_UNKNOWN.extraMsg(e.getMessage())), null, langs[0], true, getCode()));
        }
    }

    @Override
    public Flowable<SttResult> startRecordStt(CredentialProvider provider, Language lang, File recordFile) {
        // its caller takes 10070 for the end of the recording: one recognition at stop()
        return startStt(provider, new Language[]{lang}, recordFile, Mode.HUMAN_CONTROL);
    }

    @Override
    public void stop() {
        mStopped.set(true);
    }

    private JsonObject recognize(CredentialProvider provider, Language[] langs, Mode mode, byte[] wav) throws IOException {
        Credential credential = provider.provide(getCode());
        if (credential == null) {
            throw new IOException("Credential is null");
        }
        StringBuilder tags = new StringBuilder();
        for (Language lang : langs) {
            // Joins the tags with commas, e.g. "zh-CN" and "en-US" give "zh-CN,en-US". mode is
            // sent by its name.
            tags.append(tags.length() == 0 ? "" : ",").append(Language.toTag(lang));
        }
        HttpUrl url = HttpUrl.get(mConfig.stt_url).newBuilder()
                .addQueryParameter("languages", tags.toString()).addQueryParameter("mode", mode.name()).build();
        Request request = new Request.Builder().url(url)
                .header(DogapisCredentialsInterceptor.HEADER_AUTHORIZATION, "Bearer " + credential.getToken())
                .header(DogapisCredentialsInterceptor.HEADER_APP_ID, String.valueOf(credential.getAppId()))
                .header(DogapisCredentialsInterceptor.HEADER_USER_ID, String.valueOf(credential.getUserId()))
                .post(RequestBody.create(wav, MediaType.get("audio/wav")))
                .build();
        try (Response response = mClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public String getCode() {
        return "A9";
    }
}
