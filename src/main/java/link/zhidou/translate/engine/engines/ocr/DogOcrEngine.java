/*
 * Runs one image recognition and translation over HTTP and reports it as a stream with a single
 * result. startOcr moves the work onto an io thread and calls recognize. It turns any exception
 * into a failed result, so a failure still arrives as one OcrResult followed by completion.
 * recognize gets the credential for code D6 and posts the image with the two language tags and the
 * credential headers. It then unpacks each returned line into the three parallel lists of the
 * result and builds both joined texts.
 */
package link.zhidou.translate.engine.engines.ocr;

import android.graphics.Point;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Image translation by the OCR service (code "D6"): the image is POSTed to
 * {@link EngineConfig#ocr_url} with from and to, and the answer is JSON
 * {"lines": [{"text", "translation", "points": [[x, y], ...]}]}.
 */
public class DogOcrEngine implements OcrEngine {
    private final EngineConfig mConfig;
    /**
     * A response slower than the 30-second read timeout throws SocketTimeoutException, which
     * fromException turns into ERR_NETWORK_TIMEOUT.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    public DogOcrEngine(EngineConfig config) {
        mConfig = config;
    }

    @Override
    public Flowable<OcrResult> startOcr(CredentialProvider provider, Language langOrig, Language langTrans, java.io.File imageFile, boolean isLong) {
        return Flowable.<OcrResult>create(emitter -> {
            OcrResult r;
            try {
                r = recognize(provider, langOrig, langTrans, imageFile);
            } catch (Exception e) {
                // Any exception becomes a 40030 result: a network failure, a non-2xx status or a
                // malformed answer. A network cause picks its own kind; anything else is
                // ERR_OCR_UNKNOWN carrying the exception's message.
                r = OcrResult.obtain(EngError.fromException(e, EngError.ERR_OCR_UNKNOWN.extraMsg(e.getMessage())), imageFile, langOrig, getCode());
            }
            // obtain takes no target language, so it is set here for both the success and the
            // failure result.
            r.langTrans = langTrans;
            emitter.onNext(r);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    private OcrResult recognize(CredentialProvider provider, Language langOrig, Language langTrans, java.io.File imageFile) throws IOException {
        Credential credential = provider.provide(getCode());
        if (credential == null) {
            // Thrown as an IOException so the missing credential is reported through the same
            // 40030 path.
            throw new IOException("Credential is null");
        }
        // With tags "zh-CN" and "en-US" this builds ocr_url?from=zh-CN&to=en-US.
        HttpUrl url = HttpUrl.get(mConfig.ocr_url).newBuilder()
                .addQueryParameter("from", Language.toTag(langOrig)).addQueryParameter("to", Language.toTag(langTrans)).build();
        Request request = new Request.Builder().url(url)
                .header(DogapisCredentialsInterceptor.HEADER_AUTHORIZATION, "Bearer " + credential.getToken())
                .header(DogapisCredentialsInterceptor.HEADER_APP_ID, String.valueOf(credential.getAppId()))
                .header(DogapisCredentialsInterceptor.HEADER_USER_ID, String.valueOf(credential.getUserId()))
                .post(RequestBody.create(imageFile, MediaType.get("application/octet-stream")))
                .build();
        // Closing the response releases the connection. A status such as 500 is thrown as "HTTP
        // 500" and reported by startOcr.
        try (Response response = mClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            OcrResult r = OcrResult.obtain(EngError.ERR_NONE, imageFile, langOrig, getCode());
            // The three lists grow together, so index i of each belongs to the same text line.
            r.lines = new ArrayList<>();
            r.lineTransResults = new ArrayList<>();
            r.linePositions = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject();
                r.lines.add(line.get("text").getAsString());
                r.lineTransResults.add(line.get("translation").getAsString());
                List<Point> points = new ArrayList<>();
                for (JsonElement p : line.getAsJsonArray("points")) {
                    JsonArray xy = p.getAsJsonArray();
                    // Each point is an [x, y] pair, e.g. [12, 40] becomes Point(12, 40); any
                    // entries after the second are ignored.
                    points.add(new Point(xy.get(0).getAsInt(), xy.get(1).getAsInt()));
                }
                r.linePositions.add(points);
            }
            // Lines "Hello" and "World" give the result "Hello\nWorld"; transResult joins the
            // translations the same way.
            r.result = TextUtils.join("\n", r.lines);
            r.transResult = TextUtils.join("\n", r.lineTransResults);
            return r;
        }
    }

    public String getCode() {
        return "D6";
    }
}
