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
 * JSON {"language": "en-US", "text": "..."}.
 */
public class DogSttEngine implements SttEngine {
    private final EngineConfig mConfig;
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private volatile AtomicBoolean mStopped = new AtomicBoolean();

    public DogSttEngine(EngineConfig config) {
        mConfig = config;
    }

    @Override
    public Flowable<SttResult> startStt(CredentialProvider provider, Language[] langs, File recordFile, Mode mode) {
        AtomicBoolean stopped = new AtomicBoolean();
        mStopped = stopped;
        return Flowable.<SttResult>create(emitter -> {
            Language lang = langs[0];
            VoiceRecorder recorder = new VoiceRecorder();
            if (!recorder.start()) {
                emitter.onNext(SttResult.obtain(10080, EngError.ERR_RECORD_OPEN, null, lang, true, getCode()));
                emitter.onComplete();
                return;
            }
            emitter.onNext(SttResult.obtain(10010, EngError.ERR_NONE, null, lang, false, getCode()));
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            byte[] buffer = new byte[VoiceRecorder.BUFFER_SIZE];
            try {
                while (!stopped.get() && !emitter.isCancelled()) {
                    int read = recorder.read(buffer);
                    if (read < 0) {
                        emitter.onNext(SttResult.obtain(10080, EngError.ERR_RECORD_OTHER.extraMsg("read " + read), null, lang, true, getCode()));
                        emitter.onComplete();
                        return;
                    }
                    pcm.write(buffer, 0, read);
                    SttResult volume = SttResult.obtain(10030, EngError.ERR_NONE, null, lang, false, getCode());
                    volume.volume = VoiceRecorder.volume(buffer, read);
                    emitter.onNext(volume);
                }
            } finally {
                recorder.release();
            }
            if (emitter.isCancelled()) {
                return;
            }
            byte[] wav = VoiceRecorder.toWav(pcm.toByteArray());
            if (recordFile != null) {
                try (FileOutputStream out = new FileOutputStream(recordFile)) {
                    out.write(wav);
                } catch (IOException e) {
                    emitter.onNext(SttResult.obtain(10080, EngError.ERR_RECORD_CACHE_FILE.extraMsg(e.getMessage()), null, lang, true, getCode()));
                    emitter.onComplete();
                    return;
                }
            }
            try {
                JsonObject answer = recognize(provider, langs, mode, wav);
                Language recognized = Language.from(answer.get("language").getAsString());
                String text = answer.get("text").getAsString();
                for (int step : new int[]{10050, 10070}) {
                    SttResult r = SttResult.obtain(step, EngError.ERR_NONE, text, recognized, true, getCode());
                    if (answer.has("translation")) {
                        r.translation = answer.get("translation").getAsString();
                        r.langTrans = Language.from(answer.get("to").getAsString());
                    }
                    emitter.onNext(r);
                }
            } catch (Exception e) {
                emitter.onNext(SttResult.obtain(10080, EngError.fromException(e, EngError.ERR_UNKNOWN.extraMsg(e.getMessage())), null, lang, true, getCode()));
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    @Override
    public Flowable<SttResult> startRecordStt(CredentialProvider provider, Language lang, File recordFile) {
        return startStt(provider, new Language[]{lang}, recordFile, Mode.FREE_TALK);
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
