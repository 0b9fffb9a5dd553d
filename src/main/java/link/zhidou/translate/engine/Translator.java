/*
 * Runs voice, text and image translation by chaining RxJava streams from speech recognition,
 * machine translation, speech synthesis and OCR engines chosen by PolicyManager, and reports every
 * intermediate result to an OnTranslateCallback on the Android main thread. Each start method
 * first calls stopAll, which disposes every tracked subscription and tells the previous callback
 * ERR_STOP_ALL, and then builds a pipeline from the private publisher helpers. Those helpers also
 * record the engine in use, so the stop methods can reach it. Results are pooled objects, so each
 * stage recycles any result it filters out or has finished reading. boot checks device
 * authorization and then loads the policy config, and it caches success in mIsReady.
 */
package link.zhidou.translate.engine;

import android.content.Context;
import android.text.TextUtils;

import app.devicetoken.DeviceTokenManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import link.zhidou.translate.engine.engines.BaseResult;
import link.zhidou.translate.engine.engines.CredentialProvider;
import link.zhidou.translate.engine.engines.ocr.OcrEngine;
import link.zhidou.translate.engine.engines.ocr.OcrResult;
import link.zhidou.translate.engine.engines.stt.SttEngine;
import link.zhidou.translate.engine.engines.stt.SttResult;
import link.zhidou.translate.engine.engines.trans.TransEngine;
import link.zhidou.translate.engine.engines.trans.TransResult;
import link.zhidou.translate.engine.engines.tts.TtsEngine;
import link.zhidou.translate.engine.engines.tts.TtsResult;
import link.zhidou.zdlibrary.net.NetworkState;
import link.zhidou.zdlibrary.player.MediaPlayerUtils;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.SingleObserver;

/**
 * 语音翻译引擎.
 */
public class Translator extends BaseTranslator {
    /**
     * Created once by from; the context passed on later calls is ignored.
     */
    private static Translator mInstance;
    /**
     * Callback of the pipeline now running. stopAll notifies it once and clears it, and pipelines
     * clear it when they complete or fail, so a finished flow is never told it was stopped.
     */
    private OnTranslateCallback mCurrentCallback;
    /**
     * Set by the publisher helpers and cleared by stopAll. stopListening and stopTts call into
     * these engines, while stopOcr and stopTrans only test them for null before calling stopAll.
     */
    private SttEngine mRunningSttEngine;
    private TransEngine mRunningTransEngine;
    private TtsEngine mRunningTtsEngine;
    private OcrEngine mRunningOcrEngine;
    /**
     * Becomes true only when boot ends with ERR_NONE; reset sets it back to false.
     */
    private boolean mIsReady = false;
    /**
     * Holds every subscription started here. Only stopAll disposes and clears it, so entries pile
     * up until the next stopAll.
     */
    private final List<Disposable> mDisposables = new ArrayList<>();
    /**
     * Guard that lets only one bootQuietly run at a time.
     */
    private final AtomicBoolean isBootingQuietly = new AtomicBoolean(false);

    private Translator(Context context) {
        super(context);
    }

    /**
     * Lazily creates the instance on first use and returns the same object afterwards.
     */
    public static Translator from(Context context) {
        if (mInstance == null) {
            mInstance = new Translator(context);
        }
        return mInstance;
    }

    /**
     * Subscribes a single-engine stream. The publisher's own map has already delivered each result
     * to the callback, so onNext only recycles it. On error, the callback gets step 0 and the
     * mapped error. On completion, the callback is cleared only if it is still current, because
     * startTts without forceStop can install a newer callback while this stream runs.
     */
    private <T extends BaseResult> void processEnginePublisher(Flowable<T> engPublisher, OnTranslateCallback callback) {
        Disposable disposable = engPublisher.observeOn(AndroidSchedulers.mainThread()).subscribe(BaseResult::recycle, e -> {
            log(getErrorStr(e));
            mCurrentCallback = null;
            if (callback != null) {
                callback.onTranslateStatus(EngError.fromException(e, EngError.ERR_UNKNOWN), 0, null, null, null, null);
            }
        }, () -> {
            if (mCurrentCallback == callback) mCurrentCallback = null;
        });
        mDisposables.add(disposable);
    }

    /**
     * Wraps the single language in an array, so the array overload picks a per-language engine
     * rather than the auto engine.
     */
    private Flowable<SttResult> sttPublisher(CredentialProvider credProvider, Language lang, boolean isLongVoice, File audioFile, OnTranslateCallback callback, SttEngine.Mode mode) {
        return sttPublisher(credProvider, new Language[]{lang}, isLongVoice, audioFile, callback, mode);
    }

    /**
     * Picks the engine by language, long-voice flag and mic id. Unlike the array overload, it does
     * not rewrite empty recognition results.
     */
    private Flowable<SttResult> sttRecordPublisher(CredentialProvider credProvider, Language lang, String micId, boolean isLongVoice, File audioFile, OnTranslateCallback callback) {
        mRunningSttEngine = PolicyManager.from(mContext).getSttEngine(lang, isLongVoice, micId);

        return mRunningSttEngine.startRecordStt(credProvider, lang, audioFile).observeOn(AndroidSchedulers.mainThread()).map(r -> {
            // For step 10080, the engine code and the error's extra message go to reportError, and
            // only while the network is connected.
            if (r.step == 10080 && NetworkState.from(mContext).isConnected()) {
                DeviceTokenManager.getInstance(mContext).reportError(r.engineCode, r.error.getExtraMsg());
            }
            if (callback != null) {
                callback.onTranslateStatus(r.error, r.step, r, null, null, null);
            }
            return r;
        });
    }

    private Flowable<TransResult> transPublisher(CredentialProvider credProvider, Language langOrig, Language langTrans, boolean isLongVoice, String text, OnTranslateCallback callback) {
        return transPublisher(credProvider, langOrig, langTrans, isLongVoice, text, callback, true);
    }

    /**
     * If no TTS engine fits the language, builds one ERR_TTS_NOT_SUPPORT result, pushes it to the
     * callback right away, and returns it as a one-item stream so downstream stages still get an
     * item and a completion.
     */
    private Flowable<TtsResult> ttsPublisher(CredentialProvider credProvider, Language lang, boolean isLongVoice, String text, OnTranslateCallback callback) {
        mRunningTtsEngine = PolicyManager.from(mContext).getTtsEngine(lang, isLongVoice);
        if (mRunningTtsEngine == null) { // 不支持语音合成
            TtsResult result = TtsResult.obtain(EngError.ERR_TTS_NOT_SUPPORT, text, lang, "C8");
            if (callback != null) {
                callback.onTranslateStatus(result.error, result.step, null, null, result, null);
            }
            return Flowable.just(result);
        }

        // Every engine step is sent to the callback on the main thread, and step 30040 is also
        // reported when online.
        return mRunningTtsEngine.startTts(credProvider, text, lang).observeOn(AndroidSchedulers.mainThread()).map(r -> {
            if (r.step == 30040 && NetworkState.from(mContext).isConnected()) {
                DeviceTokenManager.getInstance(mContext).reportError(r.engineCode, r.error.getExtraMsg());
            }
            if (callback != null) {
                callback.onTranslateStatus(r.error, r.step, null, null, r, null);
            }
            return r;
        });
    }

    /**
     * The engine is always looked up with the long flag false; isLongVoice only reaches startOcr.
     * If no engine is found, one ERR_OCR_UNKNOWN result is delivered at once and returned as a
     * one-item stream.
     */
    private Flowable<OcrResult> ocrPublisher(CredentialProvider credProvider, Language langOrig, Language langTrans, File imageFile, boolean isLongVoice, OnTranslateCallback callback) {
        mRunningOcrEngine = PolicyManager.from(mContext).getOcrEngine(langOrig, false);
        if (mRunningOcrEngine == null) {
            OcrResult result = OcrResult.obtain(EngError.ERR_OCR_UNKNOWN, imageFile, langOrig, "D6");
            if (callback != null) {
                callback.onTranslateStatus(result.error, result.step, null, null, null, result);
            }
            return Flowable.just(result);
        }

        return mRunningOcrEngine.startOcr(credProvider, langOrig, langTrans, imageFile, isLongVoice).observeOn(AndroidSchedulers.mainThread()).map(r -> {
            // Step 40030 is reported with the OCR engine code while the network is connected.
            if (r.step == 40030 && NetworkState.from(mContext).isConnected()) {
                DeviceTokenManager.getInstance(mContext).reportError(r.engineCode, r.error.getExtraMsg());
            }
            if (callback != null) {
                callback.onTranslateStatus(r.error, r.step, null, null, null, r);
            }
            return r;
        });
    }

    /**
     * 初始化并验证引擎.
     */
    public Single<EngError> boot() {
        // Returns ERR_NONE at once when an earlier boot succeeded, without authorizing again.
        log("boot start mIsReady=" + mIsReady);
        if (mIsReady) { // 已经初始化
            return Single.just(EngError.ERR_NONE);
        } else {
            // Authorization maps true to ERR_NONE and false to ERR_DEVICE_ILLEGAL, and initConfig
            // runs only after ERR_NONE. onErrorResumeNext turns any thrown error into a value, so
            // callers read the outcome from onSuccess.
            return DeviceTokenManager.getInstance(mContext).checkAuthorized() // 鉴权
                    .observeOn(Schedulers.io()).map(b -> {
                        log("boot auth auth " + (b ? "Success" : "Fail"));
                        return b ? EngError.ERR_NONE : EngError.ERR_DEVICE_ILLEGAL;
                    }).flatMap(e -> e != EngError.ERR_NONE ? Single.just(e) : PolicyManager.from(mContext).initConfig()) // 配置
                    .flatMap(e -> e != EngError.ERR_NONE ? Single.just(e) : Single.just(EngError.ERR_NONE))
                    .onErrorResumeNext(e -> {
                        log("boot error : " + getErrorStr(e));
                        // Offline wins over the exception: with no connection the result is
                        // ERR_NETWORK_ACCESS whatever was thrown, and otherwise the exception is
                        // mapped with ERR_INITIALIZE as the default.
                        return !NetworkState.from(mContext).isConnected() ? Single.just(EngError.ERR_NETWORK_ACCESS) : Single.just(EngError.fromException(e, EngError.ERR_INITIALIZE));
                    }).doOnSuccess(e -> mIsReady = e == EngError.ERR_NONE);
        }
    }

    /**
     * Same as bootQuietly(false).
     */
    public void bootQuietly() {
        bootQuietly(false);
    }

    /**
     * 开始自动语音翻译.
     *
     * @param credProvider  凭证Provider
     * @param langSupport1  支持语言1
     * @param langSupport2  支持语言2
     * @param isLongVoice   是否长音频
     * @param useTargetLang 是否翻译为目的语言; 否则为识别出的语言
     * @param ttsEnable     是否启用语音合成
     * @param recordFile    录音存储文件; null时不存储
     * @param callback      结果回调
     * @param mode          mode
     */
    public void startAutoVoiceTranslate(CredentialProvider credProvider, Language langSupport1, Language langSupport2, boolean isLongVoice, boolean useTargetLang, boolean ttsEnable, File recordFile, OnTranslateCallback callback, SttEngine.Mode mode) {
        // Both languages go in with a null target. The array overload then uses the auto STT
        // engine and translates into whichever supported language was not recognized.
        startVoiceTranslate(credProvider, new Language[]{langSupport1, langSupport2}, null, isLongVoice, useTargetLang, ttsEnable, recordFile, callback, mode);
    }

    /**
     * 识别图片文字并翻译.
     *
     * @param credProvider 凭证Provider
     * @param langOrig     源语言
     * @param langTrans    目的语言
     * @param imageFile    图片文件
     * @param isLongVoice  翻译长文本
     * @param callback     结果回调
     */
    public void startOcrAndTrans(CredentialProvider credProvider, Language langOrig, Language langTrans, File imageFile, boolean isLongVoice, OnTranslateCallback callback) {
        // Delegates with ttsEnable set to true.
        startOcrAndTrans(credProvider, langOrig, langTrans, imageFile, isLongVoice, true, callback);
    }

    /**
     * 识别图片文字并翻译2.
     *
     * @param credProvider 凭证Provider
     * @param langOrig     源语言
     * @param langTrans    目的语言
     * @param imageFile    图片文件
     * @param isLongVoice  翻译长文本
     * @param callback     结果回调
     */
    public void startOcrAndTrans2(CredentialProvider credProvider, Language langOrig, Language langTrans, File imageFile, boolean isLongVoice, OnTranslateCallback callback) {
        // Delegates with ttsEnable set to true.
        startOcrAndTrans2(credProvider, langOrig, langTrans, imageFile, isLongVoice, true, callback);
    }

    /**
     * 播放本地音频文件.
     *
     * @param audioFile 音频文件
     */
    public void startPlayFile(File audioFile) {
        // The emitter is never signalled, so this subscription stays open until stopAll disposes
        // it, and disposing stops the player. It does not call stopAll first, so playback runs
        // alongside any current flow.
        mDisposables.add(Single.create(emitter ->
                MediaPlayerUtils.getInstance(mContext).play(audioFile.getPath(), null)
        ).doOnDispose(() -> MediaPlayerUtils.getInstance(mContext).stop()).subscribe());
    }

    /**
     * 录音并翻译.
     *
     * @param credProvider 凭证Provider
     * @param langOrig     源语言
     * @param langTrans    目的语言
     * @param recordFile   录音存储文件; null时不存储
     * @param callback     结果回调
     */
    public void startRecordAndTrans(CredentialProvider credProvider, Language langOrig, Language langTrans, File recordFile, OnTranslateCallback callback) {
        // Delegates with mic id "A1" and the long-voice flag off.
        startRecordAndTrans(credProvider, langOrig, langTrans, "A1", false, recordFile, callback);
    }

    /**
     * 开始语音听写.
     *
     * @param credProvider 凭证Provider
     * @param lang         源语言
     * @param isLongVoice  是否长音频
     * @param recordFile   录音存储文件; null时不存储
     * @param callback     结果回调
     */
    public void startStt(CredentialProvider credProvider, Language lang, boolean isLongVoice, File recordFile, OnTranslateCallback callback) {
        // Stops any earlier flow before this callback becomes current, so the old callback gets
        // ERR_STOP_ALL and not this one.
        stopAll();
        mCurrentCallback = callback;

        // Uses HUMAN_CONTROL mode; each recognition step reaches the callback through the
        // publisher's map.
        Flowable<SttResult> sttEngPublisher = sttPublisher(credProvider, lang, isLongVoice, recordFile, callback, SttEngine.Mode.HUMAN_CONTROL);
        processEnginePublisher(sttEngPublisher, callback);
    }

    /**
     * 开始机器翻译.
     *
     * @param credProvider 凭证Provider
     * @param langOrig     源语言
     * @param langTrans    目的语言
     * @param isLongVoice  是否长文本
     * @param ttsEnable    是否启用语音合成
     * @param text         待翻译文本
     * @param callback     结果回调
     */
    public void startTrans(CredentialProvider credProvider, Language langOrig, Language langTrans, boolean isLongVoice, boolean ttsEnable, String text, OnTranslateCallback callback) {
        stopAll();
        mCurrentCallback = callback;
        // Holder needed because the filter lambda writes the engine code; only step 20020 sets it.
        AtomicReference<String> transEngineCode = new AtomicReference<String>("");
        // At step 20020 the translation is counted through reportTranslate while online, with
        // empty STT and TTS codes. Only that step goes on to TTS, and only when ttsEnable is set;
        // every other result is recycled here.
        Disposable disposable = transPublisher(credProvider, langOrig, langTrans, isLongVoice, text, callback).filter(r -> {
            boolean isArrive = r.step == 20020;
            if (isArrive) {
                transEngineCode.set(r.engineCode);
                if (NetworkState.from(mContext).isConnected()) { // 上报统计翻译次数数据
                    DeviceTokenManager.getInstance(mContext).reportTranslate(langOrig.name(), langTrans.name(),
                            "", transEngineCode.get(), "");
                }
            }
            boolean needTts = isArrive && ttsEnable;
            if (!needTts) r.recycle();
            return needTts;
        }).concatMap(r -> {
            // The translated text is read into the TTS request before the result is recycled,
            // because a recycled object may be reused.
            Flowable<TtsResult> ttsEngPublisher = ttsPublisher(credProvider, langTrans, isLongVoice, r.result, callback);
            r.recycle();
            return ttsEngPublisher;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            // TTS results are recycled after the callback has already seen them in ttsPublisher.
            r.recycle();
        }, e -> {
            log(getErrorStr(e));
            mCurrentCallback = null;
            if (callback != null) {
                callback.onTranslateStatus(EngError.fromException(e, EngError.ERR_UNKNOWN), 0, null, null, null, null);
            }
        }, () -> {
            mCurrentCallback = null;
        });
        mDisposables.add(disposable);
    }

    /**
     * 开始语音合成(语音播报).
     *
     * @param credProvider 凭证Provider
     * @param lang         目的语言
     * @param isLongVoice  是否长文本
     * @param text         待合成得文本
     * @param callback     结果回调
     */
    public void startTts(CredentialProvider credProvider, Language lang, boolean isLongVoice, String text, OnTranslateCallback callback) {
        // Same sequence as startStt, but with the synthesis publisher.
        stopAll();
        mCurrentCallback = callback;

        Flowable<TtsResult> ttsEngPublisher = ttsPublisher(credProvider, lang, isLongVoice, text, callback);
        processEnginePublisher(ttsEngPublisher, callback);
    }

    /**
     * 开始语音翻译.
     *
     * @param credProvider  凭证Provider
     * @param langOrig      原语言
     * @param langTrans     目的语言
     * @param isLongVoice   是否长音频
     * @param useTargetLang 是否翻译为目的语言; 否则为识别出的语言
     * @param ttsEnable     是否启用语音合成
     * @param recordFile    录音存储文件; null时不存储
     * @param callback      结果回调
     * @param mode          mode
     */
    public void startVoiceTranslate(CredentialProvider credProvider, Language langOrig, Language langTrans, boolean isLongVoice, boolean useTargetLang, boolean ttsEnable, File recordFile, OnTranslateCallback callback, SttEngine.Mode mode) {
        // Wraps the source language in an array. With one language, the per-language STT engine is
        // used.
        startVoiceTranslate(credProvider, new Language[]{langOrig}, langTrans, isLongVoice, useTargetLang, ttsEnable, recordFile, callback, mode);
    }

    /**
     * 停止所有处理中的流程.
     */
    public void stopAll() {
        // Disposes first, so no more engine results reach any callback after this point.
        for (Disposable disposable : mDisposables) {
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
        if (mCurrentCallback != null) {
            // The field is cleared before the call, so the callback is notified once even if it
            // calls stopAll itself.
            OnTranslateCallback callback = mCurrentCallback;
            mCurrentCallback = null;
            callback.onTranslateStatus(EngError.ERR_STOP_ALL, 0, null, null, null, null);
        }
        // After this the list is empty and the engine fields are null, so the stop methods do
        // nothing until the next start.
        mDisposables.clear();
        mRunningSttEngine = null;
        mRunningTransEngine = null;
        mRunningTtsEngine = null;
        mRunningOcrEngine = null;
    }

    /**
     * 停止语音听写(录音).
     */
    public void stopListening() {
        // Stops only the recognition engine. Subscriptions and the current callback stay in place,
        // so the pipeline still gets whatever the engine emits after it stops.
        if (mRunningSttEngine != null) {
            mRunningSttEngine.stop();
            mRunningSttEngine = null;
        }
    }

    /**
     * 停止图片文字识别.
     */
    public void stopOcr() {
        // Acts only while an OCR engine is recorded; after a stopAll this does nothing.
        if (mRunningOcrEngine != null) {
            stopAll();
        }
    }

    /**
     * 停止机器翻译.
     */
    public void stopTrans() {
        // Acts only while a translation engine is recorded, and then stops everything.
        if (mRunningTransEngine != null) {
            stopAll();
        }
    }

    /**
     * 停止语音合成(语音播报).
     */
    public void stopTts() {
        // Stops the synthesis engine directly before disposing, and only if one is recorded.
        if (mRunningTtsEngine != null) {
            mRunningTtsEngine.stopTts();
            stopAll();
        }
    }

    private Flowable<SttResult> sttPublisher(CredentialProvider credProvider, Language[] langs, boolean isLongVoice, File recordFile, OnTranslateCallback callback, SttEngine.Mode mode) {
        // An array of exactly one language gets a per-language engine; any other length, including
        // zero, gets the auto-detect engine.
        mRunningSttEngine = (langs.length == 1) ? PolicyManager.from(mContext).getSttEngine(langs[0], isLongVoice) : PolicyManager.from(mContext).getSttAutoEngine();

        return mRunningSttEngine.startStt(credProvider, langs, recordFile, mode).observeOn(AndroidSchedulers.mainThread()).map(r -> {
            if (r.step == 10080 && NetworkState.from(mContext).isConnected()) {
                DeviceTokenManager.getInstance(mContext).reportError(r.engineCode, r.error.getExtraMsg());
            }
            // A step-10070 result with empty text becomes step 10080 with ERR_NONE. Downstream
            // filters on 10070 then never translate empty text. The rewrite comes after the
            // reporting check, so these results are not reported as errors.
            if (r.step == 10070 && TextUtils.isEmpty(r.result)) {
                r.step = 10080;
                r.error = EngError.ERR_NONE;
            }
            if (callback != null) {
                callback.onTranslateStatus(r.error, r.step, r, null, null, null);
            }
            return r;
        });
    }

    /**
     * The engine is chosen by target language and long flag. reportError controls whether step
     * 20030 is reported; the mic-based recording path passes false.
     */
    private Flowable<TransResult> transPublisher(CredentialProvider credProvider, Language langOrig, Language langTrans, boolean isLongVoice, String text, OnTranslateCallback callback, boolean reportError) {
        mRunningTransEngine = PolicyManager.from(mContext).getTransEngine(langTrans, isLongVoice);

        return mRunningTransEngine.translate(credProvider, langOrig, langTrans, text).observeOn(AndroidSchedulers.mainThread()).map(r -> {
            if (reportError && r.step == 20030 && NetworkState.from(mContext).isConnected()) {
                DeviceTokenManager.getInstance(mContext).reportError(r.engineCode, r.error.getExtraMsg());
            }
            if (callback != null) {
                callback.onTranslateStatus(r.error, r.step, null, r, null, null);
            }
            return r;
        });
    }

    public void bootQuietly(boolean reportError) {
        // compareAndSet lets only the first caller boot; others return at once until the flag is
        // cleared.
        if (!isBootingQuietly.compareAndSet(false, true)) {
            return;
        }

        boot().subscribe(new SingleObserver<EngError>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull EngError e) {
                // The boot result is ignored; only the guard is released so a later call can boot
                // again.
                isBootingQuietly.set(false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                isBootingQuietly.set(false);
            }
        });
    }

    /**
     * 识别图片文字并翻译.
     *
     * @param credProvider 凭证Provider
     * @param langOrig     源语言
     * @param langTrans    目的语言
     * @param imageFile    图片文件
     * @param isLongVoice  翻译长文本
     * @param callback     结果回调
     */
    public void startOcrAndTrans(CredentialProvider credProvider, Language langOrig, Language langTrans, File imageFile, boolean isLongVoice, boolean ttsEnable, OnTranslateCallback callback) {
        // Each OCR step reaches the callback through ocrPublisher. Here only step 40020 passes the
        // filter, and other steps are recycled.
        stopAll();
        mCurrentCallback = callback;
        Disposable disposable = ocrPublisher(credProvider, langOrig, langTrans, imageFile, isLongVoice, callback).observeOn(AndroidSchedulers.mainThread()).filter(r -> {
            boolean isPrepared = r.step == 40020;
            if (!isPrepared) r.recycle();
            return isPrepared;
        }).subscribe(r -> {
            // OCR不回收
        }, e -> {
            log(getErrorStr(e));
            mCurrentCallback = null;
            if (callback != null) {
                callback.onTranslateStatus(EngError.fromException(e, EngError.ERR_UNKNOWN), 0, null, null, null, null);
            }
        }, () -> {
            mCurrentCallback = null;
        });
        mDisposables.add(disposable);
    }

    /**
     * 识别图片文字并翻译2.
     *
     * @param credProvider 凭证Provider
     * @param langOrig     源语言
     * @param langTrans    目的语言
     * @param imageFile    图片文件
     * @param isLongVoice  翻译长文本
     * @param callback     结果回调
     */
    public void startOcrAndTrans2(CredentialProvider credProvider, Language langOrig, Language langTrans, File imageFile, boolean isLongVoice, boolean ttsEnable, OnTranslateCallback callback) {
        // Switches to the io scheduler because translateSync is called for each line and then once
        // for the full text.
        stopAll();
        mCurrentCallback = callback;
        Disposable disposable = ocrPublisher(credProvider, langOrig, langTrans, imageFile,
                isLongVoice, callback).observeOn(Schedulers.io())
                .filter(r -> {
                    boolean isPrepared = r.step == 40020;
                    if (!isPrepared) r.recycle();
                    return isPrepared;
                }).map(res -> {
                    // 按行翻译
                    TransEngine transEngine = PolicyManager.from(mContext).getTransEngine(langTrans, false);
                    res.langTrans = langTrans;

                    StringBuilder allLines = new StringBuilder();
                    // Holds one entry per OCR line in the same order, so lineTransResults.get(i)
                    // is the translation of lines.get(i).
                    res.lineTransResults = new ArrayList<String>(res.lines.size());
                    for (int i = 0; i < res.lines.size(); i++) {
                        String line = res.lines.get(i);
                        String lineTrans = transEngine.translateSync(credProvider, langOrig, langTrans, line);
                        // An empty or null line translation becomes "" so that indexes stay
                        // aligned.
                        lineTrans = TextUtils.isEmpty(lineTrans) ? "" : lineTrans;

                        res.lineTransResults.add(lineTrans);
                        allLines.append(lineTrans).append("\n");
                    }

                    // 全文本翻译
                    String result = transEngine.translateSync(credProvider, langOrig, langTrans, res.result);
                    // The full-text translation wins when it is non-empty. Example: lines "a","b"
                    // translate to "A","B", giving "A\nB\n"; if the full text returns "",
                    // transResult stays "A\nB\n".
                    allLines = TextUtils.isEmpty(result) ? allLines : new StringBuilder(result);

                    res.transResult = allLines.toString();

                    // The translation result is built with step 20020 and ERR_NONE-style defaults
                    // from obtain, so the callback always sees a finished translation here.
                    TransResult transRes = TransResult.obtain(20020, res.result,
                            allLines.toString(), langOrig, langTrans, transEngine.getCode());

                    return new BaseResult[] {res, transRes};
                }).observeOn(AndroidSchedulers.mainThread()).map(results -> {
                    // Back on the main thread, both results reach the callback together, and the
                    // pair is reported while online.
                    OcrResult r = (OcrResult) results[0]; // 识别结果
                    TransResult t = (TransResult) results[1];
                    if (callback != null) {
                        callback.onTranslateStatus(t.error, t.step, null, t, null, r);
                    }

                    if (t.step == 20020 && NetworkState.from(mContext).isConnected()) {
                        DeviceTokenManager.getInstance(mContext).reportTranslate(langOrig.name(), langTrans.name(), r.engineCode, t.engineCode, "");
                    }

                    // Unlike startOcrAndTrans, this path recycles the OCR result once the callback
                    // returns.
                    r.recycle();
                    t.recycle();

                    return true;
                }).subscribe(r -> {
                }, e -> {
                    log(getErrorStr(e));
                    mCurrentCallback = null;
                    if (callback != null) {
                        callback.onTranslateStatus(EngError.fromException(e, EngError.ERR_UNKNOWN), 0, null, null, null, null);
                    }
                }, () -> {
                    mCurrentCallback = null;
                });
        mDisposables.add(disposable);
    }

    /**
     * 录音并翻译.
     *
     * @param credProvider 凭证Provider
     * @param langSupport  录音支持语言
     * @param langTrans    目的语言
     * @param recordFile   录音存储文件; null时不存储
     * @param callback     结果回调
     * @param mode         mode
     */
    public void startRecordAndTrans(CredentialProvider credProvider, Language[] langSupport, Language langTrans, File recordFile, OnTranslateCallback callback, SttEngine.Mode mode) {
        // Only final results at step 10050 pass; partial results are recycled. Translation always
        // runs with the long flag off.
        stopAll();
        mCurrentCallback = callback;
        Disposable disposable = sttPublisher(credProvider, langSupport, false, recordFile,
                callback, mode).filter(r -> {
                    boolean isFinal = r.step == 10050 && r.isFinal;
                    if (!isFinal) r.recycle();
                    return isFinal;
                }).concatMap(r -> {
                    // When the recognizer already returned a translation, the result is built
                    // locally and sent straight to the callback, with no translation engine call.
                    if (r.isHasTranslation()) { // 识别结果已带翻译
                        TransResult t = TransResult.obtain(20020, r.getResult(), r.getTranslation(),
                                r.getLangOrig(), r.getTargetLanguage(), r.getEngineCode(), r.isFinal());
                        r.recycle();
                        if (callback != null) {
                            callback.onTranslateStatus(t.error, t.step, null, t, null, null);
                        }
                        return Flowable.just(t);
                    } else {
                        Language langOrig = r.langOrig;
                        // The target is langTrans, with a fallback when it is null or none.
                        Language targetLang = true ? langTrans : langOrig; // 目的语言：不指定时取与识别语种不同的支持语言
                        if (targetLang == null || targetLang == Language.none) {
                            // Fallback picks the supported language that was not recognized.
                            // Example: support {zh, en}, recognized zh, gives en; recognized en
                            // gives zh.
                            targetLang = langSupport.length > 1 && langSupport[0] == langOrig ? langSupport[1] : langSupport[0];
                        }
                        Flowable<TransResult> transEngPublisher = transPublisher(credProvider, langOrig, targetLang, false, r.result, callback);
                        r.recycle();
                        return transEngPublisher;
                    }
                }).subscribe(r -> {
                    // Covers both the locally built and the engine-produced translation results.
                    r.recycle();    // 回收TranResult
                }, e -> {
                    log(getErrorStr(e));
                    if (callback != null) {
                        callback.onTranslateStatus(EngError.fromException(e, EngError.ERR_UNKNOWN), 0, null, null, null, null);
                    }
                    mCurrentCallback = null;
                }, () -> {
                    this.mCurrentCallback = null;
                });
        mDisposables.add(disposable);
    }

    /**
     * 开始语音翻译.
     *
     * @param credProvider  凭证Provider
     * @param langsOrig     源语言
     * @param langTrans     目的语言
     * @param isLongVoice   是否长音频
     * @param useTargetLang 是否翻译为目的语言; 否则为识别出的语言
     * @param ttsEnable     是否启用语音合成
     * @param recordFile    录音存储文件; null时不存储
     * @param callback      结果回调
     * @param mode          mode
     */
    public void startVoiceTranslate(CredentialProvider credProvider, Language[] langsOrig, Language langTrans, boolean isLongVoice, boolean useTargetLang, boolean ttsEnable, File recordFile, OnTranslateCallback callback, SttEngine.Mode mode) {
        // Chains recognition, translation and optional synthesis. Each stage's output feeds the
        // next through concatMap, which keeps one utterance's translation in order before the next
        // starts.
        stopAll();
        // Engine codes are saved as each stage passes, so reportTranslate and the error handler
        // can name the STT and translation engines.
        AtomicReference<String> sttEngineCode = new AtomicReference<String>("");
        AtomicReference<String> transEngineCode = new AtomicReference<String>("");
        mCurrentCallback = callback;
        Disposable disposable = sttPublisher(credProvider, langsOrig, isLongVoice, recordFile, callback, mode).filter(r -> {
            // Only step 10070 goes on to translation. Empty-text 10070 results were already turned
            // into 10080 by sttPublisher.
            boolean hasRecognized = r.step == 10070;
            if (hasRecognized) {
                sttEngineCode.set(r.engineCode);
            } else {
                r.recycle();
            }
            return hasRecognized;
        }).concatMap(r -> {
            Language sttLangOrig = r.langOrig;
            Language targetLangOrig;
            if (useTargetLang) {
                targetLangOrig = langTrans;   // 目的语言：不指定时取与识别语种不同的支持语言
                if (targetLangOrig == null || targetLangOrig == Language.none) {
                    // Example: langsOrig {en, ja} with no target; recognized ja gives en,
                    // recognized en gives ja. A one-language array {en} gives en, so the text is
                    // translated into its own language.
                    targetLangOrig = langsOrig.length > 1 && langsOrig[0] == sttLangOrig ? langsOrig[1] : langsOrig[0];
                }
            } else {
                // Without useTargetLang, the text is translated into the recognized language
                // itself.
                targetLangOrig = sttLangOrig;
            }

            Flowable<TransResult> transEngPublisher = transPublisher(credProvider, sttLangOrig, targetLangOrig, isLongVoice, r.result, callback);
            r.recycle();
            return transEngPublisher;
        }).filter(r -> {
            // 翻译完成且启用语音合成时才进行播报
            boolean hasTranslated = r.step == 20020;
            if (hasTranslated) {
                transEngineCode.set(r.engineCode);
                // Counted while online, with the languages taken from the translation result
                // rather than the arguments.
                if (NetworkState.from(mContext).isConnected()) { // 上报统计翻译次数数据
                    DeviceTokenManager.getInstance(mContext).reportTranslate(r.langOrig.name(), r.langTrans.name(),
                            sttEngineCode.get(), transEngineCode.get(), "");
                }
            }
            // Results that end here without TTS are recycled now; the rest are recycled after
            // their text is handed to TTS.
            boolean needTts = hasTranslated && ttsEnable;
            if (!needTts) {
                r.recycle();
            }
            return needTts;
        }).concatMap(r -> {
            // Speaks in the language the text was translated into.
            Flowable<TtsResult> ttsEngPublisher = ttsPublisher(credProvider, r.langTrans, isLongVoice, r.result, callback);
            r.recycle();
            return ttsEngPublisher;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            r.recycle();
        }, e -> {
            log(getErrorStr(e));
            // Errors are reported under the STT engine code, which is still "" if recognition
            // never reached step 10070.
            if (NetworkState.from(mContext).isConnected()) {
                DeviceTokenManager.getInstance(mContext).reportError(sttEngineCode.get(), getErrorStr(e));
            }

            mCurrentCallback = null;
            if (callback != null) {
                callback.onTranslateStatus(EngError.fromException(e, EngError.ERR_UNKNOWN), 0, null, null, null, null);
            }
        }, () -> {
            mCurrentCallback = null;
        });
        mDisposables.add(disposable);
    }

    public void startTts(CredentialProvider credProvider, Language lang, boolean isLongVoice, String text, OnTranslateCallback callback, boolean forceStop) {
        // With forceStop false, earlier flows keep running, but this callback replaces the current
        // one, so a later stopAll notifies only this one.
        if (forceStop) stopAll();

        mCurrentCallback = callback;
        Flowable<TtsResult> ttsEngPublisher = ttsPublisher(credProvider, lang, isLongVoice, text, callback);
        processEnginePublisher(ttsEngPublisher, callback);
    }

    public void startTts(CredentialProvider credProvider, Language lang, boolean isLongVoice, String text) {
        // Clears the current callback without stopping anything, so a flow already running will
        // not get ERR_STOP_ALL from a later stopAll.
        mCurrentCallback = null;

        Flowable<TtsResult> ttsEngPublisher = ttsPublisher(credProvider, lang, isLongVoice, text, null);
        processEnginePublisher(ttsEngPublisher, null);
    }

    /**
     * 录音并翻译.
     *
     * @param credProvider 凭证Provider
     * @param langOrig     源语言
     * @param langTrans    目的语言
     * @param micName      麦克风名
     * @param isLongVoice  翻译长文本
     * @param recordFile   录音存储文件; null时不存储
     * @param callback     结果回调
     */
    public void startRecordAndTrans(CredentialProvider credProvider, Language langOrig, Language langTrans, String micName, boolean isLongVoice, File recordFile, OnTranslateCallback callback) {
        // Records through the named microphone. The io hop covers the filter, and transPublisher
        // observes on the main thread, so callbacks still run there.
        stopAll();
        mCurrentCallback = callback;
        Disposable disposable = sttRecordPublisher(credProvider, langOrig, micName, isLongVoice, recordFile,
                callback).observeOn(Schedulers.io()).filter(r -> {
                    boolean isFinal = r.step == 10050 && r.isFinal;
                    if (!isFinal) r.recycle();
                    return isFinal;
                }).concatMap(r -> {
                    // Passes reportError false, so translation failures on this path are not
                    // reported.
                    Flowable<TransResult> transEngPublisher = transPublisher(credProvider, langOrig, langTrans, false, r.result, callback, false);
                    r.recycle();
                    return transEngPublisher;
                }).subscribe(r -> {
                    r.recycle();    // 回收TranResult
                }, e -> {
                    log(getErrorStr(e));
                    mCurrentCallback = null;
                    if (callback != null) {
                        callback.onTranslateStatus(EngError.fromException(e, EngError.ERR_UNKNOWN), 0, null, null, null, null);
                    }
                }, () -> {
                    mCurrentCallback = null;
                });
        mDisposables.add(disposable);
    }

    public boolean isReady() {
        return mIsReady;
    }

    /**
     * Forces the next boot to check authorization and load the config again.
     */
    public void reset() {
        mIsReady = false;
    }

    /**
     * Each call carries the error, the step and the result objects of the stage that produced it;
     * OCR-and-translate passes both its results. Failures and stops pass step 0 with all nulls.
     * Many paths recycle the result right after the call returns, so a receiver should copy what
     * it needs rather than keep the object.
     */
    public interface OnTranslateCallback {
        void onTranslateStatus(EngError error, int step, SttResult sttResult, TransResult transResult, TtsResult ttsResult, OcrResult ocrResult);
    }
}
