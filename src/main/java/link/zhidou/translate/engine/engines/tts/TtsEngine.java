/*
 * Base of the speech synthesis engines: it holds the context, the config and a cache directory
 * inside the app's cache dir, and subclasses supply `getCode`. `startTts` plays an existing cache
 * file through the shared `MediaPlayerUtils` instance. It registers a listener that turns player
 * callbacks into `TtsResult` steps and removes itself on the first pause, stop, completion or
 * error. Cancelling that Flowable, or calling `stopTts`, stops the shared player.
 * `getTtsCacheFile` maps a text and language to a fixed file name, so speech stored under that
 * name is what `startTts` finds later.
 */
package link.zhidou.translate.engine.engines.tts;

import android.content.Context;

import java.io.File;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.bean.EngineConfig;
import link.zhidou.translate.engine.engines.CredentialProvider;
import link.zhidou.zdlibrary.encryption.MD5;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.player.MediaPlayerUtils;
import link.zhidou.zdlibrary.player.MediaStatus;
import link.zhidou.zdlibrary.player.OnMediaListener;

/**
 * A speech synthesis engine. Synthesized speech is kept in a cache file per text and language, and
 * speech already in the cache is played from there.
 */
public abstract class TtsEngine {
    protected final Context mContext;
    protected final EngineConfig mConfig;
    protected final File mTtsCacheDir;

    public TtsEngine(Context context, EngineConfig config) {
        mContext = context;
        mConfig = config;
        // Only the path is built here; the constructor does not create the directory.
        mTtsCacheDir = new File(context.getCacheDir(), "tts");
    }

    /**
     * Plays the cached speech of the text: 30010, 30020, then 30030 with the file, or 30040.
     *
     * @return null when the text is not in the cache
     */
    public Flowable<TtsResult> startTts(CredentialProvider provider, String text, Language lang) {
        File file = getTtsCacheFile(text, lang);
        // A zero-length file counts as missing, and both cases return null, so callers must check
        // for null before subscribing.
        if (!file.isFile() || file.length() == 0) {
            return null;
        }
        return Flowable.<TtsResult>create(emitter -> {
            emitter.onNext(TtsResult.obtain(30010, text, "", lang, getCode()));
            // The listener is registered before `play` is called, so the first callbacks of this
            // playback reach it.
            MediaPlayerUtils.getInstance(mContext).addOnMediaListener(new OnMediaListener() {
                private void end(TtsResult result) {
                    // Removing the listener before emitting keeps later player events, from this
                    // or another playback, away from an emitter that has already completed.
                    MediaPlayerUtils.getInstance(mContext).removeOnMediaListener(this);
                    emitter.onNext(result);
                    emitter.onComplete();
                }

                @Override
                public void onError(MediaStatus status, String msg) {
                    end(TtsResult.obtain(EngError.ERR_TTS_UNKNOWN.extraMsg(msg), text, lang, getCode()));
                }

                @Override
                public void onPreparing(MediaStatus status) {
                }

                @Override
                public void onPlay(MediaStatus status) {
                    emitter.onNext(TtsResult.obtain(30020, text, "", lang, getCode()));
                }

                @Override
                public void onPause(MediaStatus status) {
                    // A pause ends this stream just like stop and completion, reporting 30030 with
                    // the file path.
                    end(TtsResult.obtain(30030, text, file.getPath(), lang, getCode()));
                }

                @Override
                public void onStop(MediaStatus status) {
                    end(TtsResult.obtain(30030, text, file.getPath(), lang, getCode()));
                }

                @Override
                public void onSeek(MediaStatus status) {
                }

                @Override
                public void onCompelete(MediaStatus status) {
                    end(TtsResult.obtain(30030, text, file.getPath(), lang, getCode()));
                }
            });
            // No scheduler is applied, so the create block runs on the subscribing thread.
            MediaPlayerUtils.getInstance(mContext).play(file.getPath(), null);
        }, BackpressureStrategy.BUFFER).doOnCancel(() -> MediaPlayerUtils.getInstance(mContext).stop());
    }

    public void stopTts() {
        MediaPlayerUtils.getInstance(mContext).stop();
    }

    public abstract String getCode();

    /**
     * The cache file of the speech of this text in this language.
     */
    public File getTtsCacheFile(String text, Language lang) {
        // The language name and the text are joined with a newline before hashing, so the same
        // text in two languages maps to two different 32-hex-digit file names.
        return new File(mTtsCacheDir, MD5.md5(lang.name() + "\n" + text));
    }

    protected void log(String msg) {
        LogUtils.d(getClass().getSimpleName(), msg);
    }

    protected String getErrorStr(Throwable e) {
        return LogUtils.getCause(e);
    }
}
