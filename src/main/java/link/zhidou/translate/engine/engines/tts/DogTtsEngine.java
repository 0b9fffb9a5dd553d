/*
 * Turns text into speech and plays it, exposing each request as an RxJava Flowable of TtsResult
 * progress and outcome events. startTts picks a backend. Languages in the two fixed lists go to
 * speakDog, as does any language when the Google route is unavailable or flagged; speakDog sends
 * one gRPC synthesize request through a stub built by createTextToSpeechStub, using SSML from
 * createSsml where possible. Other languages go to speakGoogle, which splits long text with
 * splitContent, fetches each piece over HTTP and joins the audio with merge. Both paths write the
 * audio to a cache file, play it through MediaPlayerUtils and finish the stream from the player's
 * callbacks. mGoogleTimeout is shared state: speakGoogle sets it after network failures and the
 * NetworkState listener rewrites it, which steers later startTts calls.
 */
package link.zhidou.translate.engine.engines.tts;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.schedulers.Schedulers;

import converter.ConverterFactory;

import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.bean.EngineConfig;
import link.zhidou.translate.engine.engines.Credential;
import link.zhidou.translate.engine.engines.CredentialProvider;
import link.zhidou.translate.engine.engines.DogapisCredentialsInterceptor;
import link.zhidou.zdlibrary.net.NetworkState;
import link.zhidou.zdlibrary.player.MediaPlayerUtils;
import link.zhidou.zdlibrary.player.MediaStatus;
import link.zhidou.zdlibrary.player.OnMediaListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import service.ServiceBuilder;

import texttospeech.SynthesisInput;
import texttospeech.SynthesizeSpeechRequest;
import texttospeech.SynthesizeSpeechResponse;
import texttospeech.TextToSpeechGrpc;
import texttospeech.VoiceSelection;

/**
 * The base TtsEngine's startTts result is consulted first; this class only supplies a backend when
 * that result is null.
 */
public class DogTtsEngine extends TtsEngine implements NetworkState.OnGoogleAvailableStateChangedListener {

    /**
     * Matches one punctuation character other than apostrophe, underscore and hyphen, so words
     * like "it's" or "well-known" stay whole. It is used both to test text for breaks and to split
     * at them. Example: "Hi, there. It's me" splits into "Hi", " there" and " It's me".
     */
    private static final String PUNC_REGEX = "[\\p{P}&&[^\'_]&&[^-]]";
    /**
     * Default base for speakGoogle, used only when mConfig.google_tts_url is empty. Per-piece
     * parameters are appended with '&', so any replacement base is assumed to already carry a
     * query string.
     */
    private static final String GOOGLE_TTS_URL = "https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob&ttsspeed=1";

    /**
     * Read by startTts. It is set after a network failure in speakGoogle and overwritten by
     * onGoogleAvailableStateChanged.
     */
    private boolean mGoogleTimeout = false; // 谷歌在一次运行中请求超时则下次不在继续请求

    private boolean mIsGoogleAvailableStateChanged = false;

    /**
     * 可以使用微软Tts的语言列表
     */
    private final List<Language> mMicrosoftSupportLanguages = Arrays.asList(
            Language.ms_MY, Language.bg_BG, Language.sl_SI, Language.he_IL, Language.mk_MK,
            Language.lo_LA, Language.am_ET, Language.az_AZ, Language.gl_ES, Language.ka_GE,
            Language.zu_ZA, Language.lt_LT, Language.fa_IR, Language.kk_KZ, Language.mn_MN,
            Language.uz_UZ, Language.eu_ES, Language.hy_AM
    );

    /**
     * 可以使用讯飞Tts的语言列表
     */
    private final List<Language> mIflytekSupportLanguages = Arrays.asList(
            Language.zh_CN, Language.zh_TW, Language.zh_HK, Language.zh_HKT, Language.ug_CN
    );

    /**
     * Created lazily on the first speakGoogle request with 10-second connect and read timeouts,
     * then reused for later pieces and calls.
     */
    private OkHttpClient mOkHttpClient;

    public DogTtsEngine(Context context, EngineConfig config) {
        super(context, config);
        // Registering here lets Google availability changes set or clear mGoogleTimeout while this
        // engine is in use.
        NetworkState.from(mContext).addOnGoogleAvailableStateChangedListener(this);
    }

    /**
     * Cuts the string into consecutive chunks of exactly maxLen characters, plus one shorter
     * remainder. Example: 450 characters with maxLen 200 gives fullCount 2, chunks [0,200) and
     * [200,400), and a 50-character remainder [400,450). An empty string gives an empty list, and
     * maxLen must be positive.
     */
    private static List<String> averageSplit(String original, int maxLen) {
        int len = original.length();
        int fullCount = len / maxLen;
        List<String> list = new ArrayList<>();
        if (fullCount > 0) {
            for (int i = 0; i < fullCount; i++) {
                list.add(original.substring(i * maxLen, (i + 1) * maxLen));
            }
        }
        if (len % maxLen > 0) {
            list.add(original.substring(fullCount * maxLen));
        }
        return list;
    }

    /**
     * 标点符号大隔断分割
     */
    private static List<String> puncSplit(String original, int maxLen) {
        // Splits at every punctuation match, dropping the marks themselves and any empty pieces
        // left by a leading mark or two marks in a row. Any piece longer than maxLen is broken up
        // with averageSplit, so each returned piece is at most maxLen long. Example: a
        // 250-character clause with no inner punctuation becomes pieces of 200 and 50.
        String[] texts = original.split(PUNC_REGEX);
        List<String> list = new ArrayList<>();
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            if (text.length() > maxLen) {
                List<String> avgList = averageSplit(text, maxLen);
                if (avgList.size() != 0) {
                    list.addAll(avgList);
                }
            } else {
                list.add(text);
            }
        }
        return list;
    }

    private static List<String> splitContent(String content) {
        // Google request pieces are capped at 200 characters. Content at or under the cap,
        // including an empty string, goes out as a single piece.
        int maxLen = 200;
        if (content.length() <= maxLen) {
            List<String> list = new ArrayList<>();
            list.add(content);
            return list;
        } else {
            // Splitting at punctuation is tried first so pieces end at natural breaks. Text with
            // no punctuation at all falls back to fixed slices, e.g. 500 characters become 200,
            // 200 and 100.
            Pattern pattern = Pattern.compile(PUNC_REGEX);
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                return puncSplit(content, maxLen);
            } else {
                return averageSplit(content, maxLen);
            }
        }
    }

    /**
     * Returns a new array holding before's bytes followed by after's. speakGoogle calls it once
     * per extra piece, so audio order matches piece order, and each call copies the whole
     * accumulated buffer.
     */
    private static byte[] merge(byte[] before, byte[] after) {
        byte[] result = new byte[before.length + after.length];
        System.arraycopy(before, 0, result, 0, before.length);
        System.arraycopy(after, 0, result, before.length, after.length);
        return result;
    }

    /**
     * 创建断句模板
     */
    private String createSsml(String content, Language language) {
        // Looks up the language tag in BingTtsSettings.sTags and uses the same index into sSexs
        // and sSettings. It falls back to "Female" and to no voice name when those arrays are too
        // short for the index. Returns null when the tag is not listed, which makes speakDog send
        // plain text instead.
        String language_code = Language.toTag(language);
        int index = Arrays.asList(BingTtsSettings.sTags).indexOf(language_code);

        // 获取语言下标
        if (index >= 0) {
            String sex = BingTtsSettings.sSexs.length > index && index >= 0 ? BingTtsSettings.sSexs[index] : "Female";
            String setting = BingTtsSettings.sSettings.length > index && index >= 0 ? BingTtsSettings.sSettings[index] : "";
            String rate = "0.00%";
            StringBuilder ssml = new StringBuilder();
            ssml.append("<speak version='1.0' xml:lang='").append(language_code).append("'>");
            ssml.append("<voice xml:lang='").append(language_code).append("'");
            ssml.append(" xml:gender='").append(sex).append("'");
            // An empty setting leaves out the name attribute, so the voice element carries only
            // language and gender.
            if (setting.length() > 0) {
                ssml.append(" name='").append(setting).append("'>");
            } else {
                ssml.append(">");
            }
            ssml.append("<prosody \n").append("\t\tvolume=\"+100.00%\"").append(" rate=\"").append(rate).append("\">");
            // Escaping with htmlEncode stops characters such as '<' or '&' in the text from
            // breaking the SSML markup.
            ssml.append(content == null ? null : TextUtils.htmlEncode(content));
            ssml.append("</prosody>");
            ssml.append("</voice>").append("</speak>");
            return ssml.toString();
        } else {
            return null;
        }
    }

    /**
     * 使用狗Tts
     */
    public Flowable<TtsResult> speakDog(CredentialProvider provider, String content, Language language) {

        // Events arrive in order: a 30010 result before any network work, then 30020 when playback
        // starts. Finally comes 30030 carrying the cached file path when playback pauses, stops or
        // finishes. Failures emit an error result and complete instead. The body runs on an io
        // thread, and cancelling the subscription stops the player.
        return Flowable.<TtsResult>create(emitter -> {

            // 准备语音合成
            if ((!mTtsCacheDir.exists() || !mTtsCacheDir.isDirectory()) && !mTtsCacheDir.mkdirs()) {
                log("speakDog error : ERR_TTS_CACHE_FILE");
                emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_CACHE_FILE, content, language, getCode()));
                emitter.onComplete();
                return;
            }

            // 准备语音合成
            log("speakDog preparing");
            // Emitted before the credential and network steps, so subscribers receive it even when
            // a later step fails.
            emitter.onNext(TtsResult.obtain(30010, content, "", language, getCode()));

            // 创建 Api
            Credential credential = provider.provide(getCode());
            if (credential == null) {
                log("speakDog error tryToGetCredential failed");
                emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_UNKNOWN.extraMsg("Credential is null"), content, language, getCode()));
                emitter.onComplete();
                return;
            }

            // A stub is built from a fresh ServiceBuilder for every request. reclaim shuts its
            // channel down once the call ends.
            TextToSpeechGrpc.TextToSpeechStub api = createTextToSpeechStub(credential);

            if (api == null) {
                log("speakDog error tryToGetApi failed");
                emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_UNKNOWN.extraMsg("TextToSpeechStub is null"), content, language, getCode()));
                emitter.onComplete();
                return;
            }

            // Only the language tag is set on the voice. Gender and voice name reach the server
            // only through SSML when SSML is used.
            VoiceSelection voice = VoiceSelection.newBuilder().setLanguageCode(Language.toTag(language)).build();

            // 获取到 SynthesisInput
            SynthesisInput input = null;
            // Languages in the Microsoft list get SSML from createSsml. When it returns null or
            // empty, or the language is not in that list (the Iflytek languages included), plain
            // text is sent.
            if (mMicrosoftSupportLanguages.contains(language)) {
                String ssml = createSsml(content, language);
                if (!TextUtils.isEmpty(ssml)) {
                    input = SynthesisInput.newBuilder().setSsml(ssml).build();
                }
            }
            if (input == null) {
                input = SynthesisInput.newBuilder().setText(content).build();
            }

            // synthesize is asynchronous: the Flowable body returns at once and the observer below
            // drives the rest of the stream.
            api.synthesize(SynthesizeSpeechRequest.newBuilder().setVoice(voice).setInput(input).build(),
                    new StreamObserver<SynthesizeSpeechResponse>() {
                        @Override
                        public void onNext(SynthesizeSpeechResponse synthesizeSpeechResponse) {

                            // The cache file is chosen from content and language, and its path is
                            // what the final 30030 result reports.
                            File file = getTtsCacheFile(content, language);
                            try {
                                FileOutputStream out = new FileOutputStream(file);
                                try {
                                    out.write(synthesizeSpeechResponse.getAudioContent().toByteArray());
                                } finally {
                                    out.close();
                                }
                            } catch (Exception e) {
                                log("error : " + getErrorStr(e));
                                e.printStackTrace();
                                emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_CACHE_FILE, content, language, getCode()));
                                emitter.onComplete();
                                return;
                            }

                            // The listener is added before play so events raised while playback
                            // starts reach it. Each terminal callback removes it again so it does
                            // not react to later playbacks.
                            MediaPlayerUtils.getInstance(mContext).addOnMediaListener(new OnMediaListener() {
                                @Override
                                public void onError(MediaStatus status, String msg) {
                                    log("OnMediaListener onError : " + msg);
                                    // A failed playback deletes the file so a broken audio file is
                                    // not left in the cache.
                                    if (!file.delete()) {
                                        log("delete file failed : " + file);
                                    }
                                    emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_UNKNOWN.extraMsg(msg), content, language, getCode()));
                                    emitter.onComplete();
                                    MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                                }

                                @Override
                                public void onPreparing(MediaStatus status) {

                                }

                                @Override
                                public void onPlay(MediaStatus status) {
                                    log("OnMediaListener onPlay");
                                    emitter.onNext(TtsResult.obtain(30020, content, "", language, getCode()));
                                }

                                // Pausing counts as the end of playback: the final result is
                                // emitted and the stream completes.
                                @Override
                                public void onPause(MediaStatus status) {
                                    log("OnMediaListener onPause");
                                    emitter.onNext(TtsResult.obtain(30030, content, file.getPath(), language, getCode()));
                                    emitter.onComplete();
                                    MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                                }

                                @Override
                                public void onStop(MediaStatus status) {
                                    log("OnMediaListener onStop");
                                    emitter.onNext(TtsResult.obtain(30030, content, file.getPath(), language, getCode()));
                                    emitter.onComplete();
                                    MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                                }

                                @Override
                                public void onSeek(MediaStatus status) {

                                }

                                @Override
                                public void onCompelete(MediaStatus status) {
                                    log("OnMediaListener onCompelete");
                                    emitter.onNext(TtsResult.obtain(30030, content, file.getPath(), language, getCode()));
                                    emitter.onComplete();
                                    MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                                }
                            });

                            // Plays the file just written. The Flowable stays open until one of
                            // the listener callbacks above completes it.
                            MediaPlayerUtils.getInstance(mContext).play(file.getPath(), null);
                        }

                        @Override
                        public void onCompleted() {
                            // The normal end of the gRPC call only releases the channel; the
                            // stream itself finishes from the player callbacks.
                            reclaim(api, 5l);
                        }

                        @Override
                        public void onError(Throwable e) {
                            log("error : " + getErrorStr(e));
                            // Maps the gRPC failure to an EngError, falling back to
                            // ERR_TTS_UNKNOWN with the exception message.
                            EngError engError = EngError.fromException(e, EngError.ERR_TTS_UNKNOWN.extraMsg(e.getMessage()));
                            emitter.onNext(TtsResult.obtain(engError, content, language, getCode()));
                            emitter.onComplete();
                            reclaim(api, 5L);
                        }
                    });

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).doOnCancel(() -> MediaPlayerUtils.getInstance(mContext).stop());
    }

    /**
     * 每次请求之后释放一次
     */
    private void reclaim(TextToSpeechGrpc.TextToSpeechStub api, long seconds) {
        // Shuts the stub's channel down and blocks the calling thread for up to the given seconds
        // while it terminates. A channel already shut down is left alone, and interruption is only
        // logged.
        if (api != null) {
            ManagedChannel channel = ((ManagedChannel) api.getChannel());
            if (channel != null && !channel.isShutdown()) {
                try {
                    channel.shutdown().awaitTermination(seconds, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    log("Error shutting down the gRPC channel. " + getErrorStr(e));
                }
            }
        }
    }

    private TextToSpeechGrpc.TextToSpeechStub createTextToSpeechStub(Credential credential) {

        // The endpoint comes from mConfig.interface_url. The interceptor attaches the credential's
        // token, app id and user id to the calls.
        String url = mConfig.interface_url;
        ServiceBuilder serviceBuilder = new ServiceBuilder().baseUrl(url).
                addConverterFactory(new ConverterFactory()).
                addInterceptor(
                        new DogapisCredentialsInterceptor(credential.getToken(),
                                credential.getAppId(), credential.getUserId()));

        return TextToSpeechGrpc.create(serviceBuilder.build());
    }

    /**
     * 使用谷歌Tts
     */
    public Flowable<TtsResult> speakGoogle(String content, Language language) {
        // Unlike speakDog, all network work runs synchronously inside this body on the io thread.
        // The pieces are fetched one after another, and the audio is played only after every piece
        // has arrived.
        return Flowable.<TtsResult>create(emitter -> {
            // 准备语音合成
            if ((!mTtsCacheDir.exists() || !mTtsCacheDir.isDirectory()) && !mTtsCacheDir.mkdirs()) {
                log("speakGoogle error = ERR_TTS_CACHE_FILE");
                emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_CACHE_FILE, content, language, getCode()));
                emitter.onComplete();
                return;
            }

            // 准备语音合成
            log("speakGoogle preparing");
            emitter.onNext(TtsResult.obtain(30010, content, "", language, getCode()));
            try {
                // Example: 450 characters with no punctuation give three requests with textlen
                // 200, 200 and 50, whose audio is joined into one file.
                List<String> list = splitContent(content);
                String languageTo = Language.toTag(language);
                byte[] buffer = null;
                for (int i = 0; i < list.size(); i++) {
                    String text = list.get(i);
                    log(text + "");
                    // Each piece is sent as its own request with total=1 and idx=0, so every
                    // request is a complete one-piece query. The text is URL-encoded as UTF-8, and
                    // tl carries the language tag.
                    StringBuilder builder = new StringBuilder(TextUtils.isEmpty(mConfig.google_tts_url) ? GOOGLE_TTS_URL : mConfig.google_tts_url);
                    builder.append("&total=1");
                    builder.append("&idx=0");
                    builder.append("&textlen=").append(text.length());
                    builder.append("&q=").append(URLEncoder.encode(text, "utf-8"));
                    builder.append("&tl=").append(languageTo);
                    Request request = new okhttp3.Request.Builder().url(builder.toString()).get().build();
                    log(builder + "");
                    if (mOkHttpClient == null) {
                        mOkHttpClient = new okhttp3.OkHttpClient.Builder()
                                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                                .readTimeout(10000, TimeUnit.MILLISECONDS)
                                .build();
                    }
                    Response response = mOkHttpClient.newCall(request).execute();
                    // A non-success status on any piece aborts the whole request: audio already
                    // fetched is discarded and nothing is played.
                    if (!response.isSuccessful()) {
                        response.close();
                        log("speakGoogle error code : " + response.code());
                        emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_UNKNOWN.extraMsg("speakGoogle error code " + response.code()), content, language, getCode()));
                        emitter.onComplete();
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    // A null body is skipped, so that piece contributes no audio without raising
                    // an error.
                    if (responseBody != null) {
                        if (buffer == null) {
                            buffer = responseBody.bytes();
                        } else {
                            buffer = merge(buffer, responseBody.bytes());
                        }
                    }
                }
                // Only a non-empty joined buffer is written and played. If no piece returned
                // bytes, an error result is emitted instead.
                if (buffer != null && buffer.length > 0) {
                    File file = getTtsCacheFile(content, language);
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            out.write(buffer);
                        } finally {
                            out.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        log("speakGoogle error : " + getErrorStr(e));
                        emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_CACHE_FILE, content, language, getCode()));
                        emitter.onComplete();
                        return;
                    }

                    MediaPlayerUtils.getInstance(mContext).addOnMediaListener(new OnMediaListener() {
                        @Override
                        public void onError(MediaStatus status, String msg) {
                            log("OnMediaListener onError : " + msg);
                            if (!file.delete()) {
                                log("delete file failed : " + file);
                            }
                            emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_UNKNOWN.extraMsg(msg), content, language, getCode()));
                            emitter.onComplete();
                            MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                        }

                        @Override
                        public void onPreparing(MediaStatus status) {

                        }

                        @Override
                        public void onPlay(MediaStatus status) {
                            log("OnMediaListener onPlay");
                            emitter.onNext(TtsResult.obtain(30020, content, "", language, getCode()));
                        }

                        @Override
                        public void onPause(MediaStatus status) {
                            log("OnMediaListener onPause");
                            emitter.onNext(TtsResult.obtain(30030, content, file.getPath(), language, getCode()));
                            emitter.onComplete();
                            MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                        }

                        @Override
                        public void onStop(MediaStatus status) {
                            log("OnMediaListener onStop");
                            emitter.onNext(TtsResult.obtain(30030, content, file.getPath(), language, getCode()));
                            emitter.onComplete();
                            MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                        }

                        @Override
                        public void onSeek(MediaStatus status) {

                        }

                        @Override
                        public void onCompelete(MediaStatus status) {
                            log("OnMediaListener onCompelete");
                            emitter.onNext(TtsResult.obtain(30030, content, file.getPath(), language, getCode()));
                            emitter.onComplete();
                            MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                        }
                    });

                    MediaPlayerUtils.getInstance(mContext).play(file.getPath(), null);
                } else {
                    log("speakGoogle error buffer null");
                    emitter.onNext(TtsResult.obtain(EngError.ERR_TTS_UNKNOWN.extraMsg("speakGoogle error buffer null"), content, language, getCode()));
                    emitter.onComplete();
                }
            } catch (Throwable throwable) {
                log("speakGoogle error : " + getErrorStr(throwable));
                EngError engError = EngError.fromException(throwable, EngError.ERR_TTS_UNKNOWN.extraMsg(throwable.getMessage()));
                // Only these network-type errors set mGoogleTimeout. Later startTts calls then use
                // speakDog until onGoogleAvailableStateChanged reports Google available again.
                if (engError == EngError.ERR_NETWORK_TIMEOUT || engError == EngError.ERR_NETWORK_ACCESS || engError == EngError.ERR_NETWORK_UNKNOWN_HOST) {
                    mGoogleTimeout = true;
                }
                emitter.onNext(TtsResult.obtain(engError, content, language, getCode()));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .doOnCancel(() -> MediaPlayerUtils.getInstance(mContext).stop());
    }

    /**
     * The base class is asked first, and its non-null result is returned unchanged. Otherwise
     * languages in either fixed list always use speakDog. Any other language uses speakGoogle only
     * while NetworkState reports Google available and no network failure has been flagged, and
     * falls back to speakDog otherwise.
     */
    @Override
    public Flowable<TtsResult> startTts(CredentialProvider provider, String content, Language language) {
        Flowable<TtsResult> result;
        if ((result = super.startTts(provider, content, language)) == null) {
            if (mMicrosoftSupportLanguages.contains(language) || mIflytekSupportLanguages.contains(language)) {
                result = speakDog(provider, content, language);
            } else if (NetworkState.from(mContext).isGoogleAvailable() && !mGoogleTimeout) {
                result = speakGoogle(content, language);
            } else {
                result = speakDog(provider, content, language);
            }
        }
        return result;
    }

    /**
     * Passed to the credential provider and stored in every TtsResult this engine emits.
     */
    @Override
    public String getCode() {
        return "CH";
    }

    /**
     * Sets the flag to the inverse of availability. Becoming available clears an earlier
     * network-failure flag, and losing availability blocks the Google route at once.
     */
    @Override
    public void onGoogleAvailableStateChanged(boolean available) {
        mIsGoogleAvailableStateChanged = true;
        mGoogleTimeout = !available;
    }
}
