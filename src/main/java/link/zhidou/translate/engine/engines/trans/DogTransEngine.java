/*
 * Sends one text to the configured translation URL and reads the translation from the JSON answer.
 * `translate` runs the blocking request on the io scheduler inside a Flowable that emits a single
 * `TransResult` and then completes; a failure becomes a 20030 result instead of an error signal.
 * `translateSync` runs the same request on the caller's thread and turns any failure into null.
 * Both paths fetch a credential keyed by `getCode()` before each request.
 */
package link.zhidou.translate.engine.engines.trans;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.bean.EngineConfig;
import link.zhidou.translate.engine.engines.Credential;
import link.zhidou.translate.engine.engines.CredentialProvider;
import link.zhidou.translate.engine.engines.DogapisCredentialsInterceptor;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Translation by the translation service (code "BE"): a form POST of from, to and text to
 * {@link EngineConfig#trans_url}, answered with JSON {"result": "..."}.
 */
public class DogTransEngine implements TransEngine {
    private final EngineConfig mConfig;
    /**
     * One client is shared by every call of this engine; the 10-second connect and read timeouts
     * limit how long a request can block.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public DogTransEngine(EngineConfig config) {
        mConfig = config;
    }

    @Override
    public Flowable<TransResult> translate(CredentialProvider provider, Language langOrig, Language langTrans, String text) {
        return Flowable.<TransResult>create(emitter -> {
            TransResult r;
            try {
                // Any exception from `request`, including a missing credential, a non-2xx status
                // or a bad body, is caught and emitted as a 20030 result, so the stream does not
                // signal onError for a failed translation.
                r = TransResult.obtain(20020, text, request(provider, langOrig, langTrans, text), langOrig, langTrans, getCode());
            } catch (Exception e) {
                r = TransResult.obtain(EngError.fromException(e, EngError.ERR_UNKNOWN.extraMsg(e.getMessage())), text, langOrig, langTrans, getCode());
            }
            emitter.onNext(r);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    @Override
    public String translateSync(CredentialProvider provider, Language langOrig, Language langTrans, String text) {
        try {
            return request(provider, langOrig, langTrans, text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a POST with bearer token, app id and user id headers and a form of from, to and text;
     * a null text is sent as an empty field.
     */
    private String request(CredentialProvider provider, Language langOrig, Language langTrans, String text) throws IOException {
        Credential credential = provider.provide(getCode());
        // With no credential no request is sent; `translate` reports this as 20030 and
        // `translateSync` as null.
        if (credential == null) {
            throw new IOException("Credential is null");
        }
        Request request = new Request.Builder().url(mConfig.trans_url)
                .header(DogapisCredentialsInterceptor.HEADER_AUTHORIZATION, "Bearer " + credential.getToken())
                .header(DogapisCredentialsInterceptor.HEADER_APP_ID, String.valueOf(credential.getAppId()))
                .header(DogapisCredentialsInterceptor.HEADER_USER_ID, String.valueOf(credential.getUserId()))
                .post(new FormBody.Builder().add("from", Language.toTag(langOrig)).add("to", Language.toTag(langTrans))
                        .add("text", text == null ? "" : text).build())
                .build();
        // Try-with-resources closes the response and its body even when the status check below
        // throws.
        try (Response response = mClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // A body that is not a JSON object, or has no "result" member, throws here, and both
            // callers catch it like any other failure.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("result").getAsString();
        }
    }

    @Override
    public String getCode() {
        return "BE";
    }
}
