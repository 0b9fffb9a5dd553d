package link.zhidou.translate.engine;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import link.zhidou.translate.engine.bean.BaseBean;
import link.zhidou.translate.engine.bean.EngineConfig;
import link.zhidou.translate.engine.bean.TransPolicy;
import link.zhidou.translate.engine.engines.ocr.DogOcrEngine;
import link.zhidou.translate.engine.engines.ocr.OcrEngine;
import link.zhidou.translate.engine.engines.stt.DogSttEngine;
import link.zhidou.translate.engine.engines.stt.SttEngine;
import link.zhidou.translate.engine.engines.trans.DogTransEngine;
import link.zhidou.translate.engine.engines.trans.TransEngine;
import link.zhidou.translate.engine.engines.tts.DogTtsEngine;
import link.zhidou.translate.engine.engines.tts.TtsEngine;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;

/**
 * Chooses the engine of each job by language, from the engine config (raw/tranen_engine_config),
 * and keeps the languages the user chose (the custom languages, by preference key).
 */
public class PolicyManager {
    private static final String TAG = "PolicyManager";
    static PolicyManager sInstance;

    private final Context mContext;
    private EngineConfig mConfig;
    private final Map<String, Object> mEngines = new HashMap<>();
    private SttEngine mSttEngine;
    private TransEngine mTransEngine;
    public List<TransPolicy> mTransOfflinePolicies = new ArrayList<>();
    private Language[] mDefaultLanguages = {Language.zh_CN, Language.en_US};

    private PolicyManager(Context context) {
        mContext = context;
        try {
            loadConfig();
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    public static synchronized PolicyManager from(Context context) {
        if (sInstance == null) {
            sInstance = new PolicyManager(context);
        }
        return sInstance;
    }

    /**
     * Loads the engine config, unless it is loaded.
     */
    public Single<EngError> initConfig() {
        return Single.fromCallable(() -> {
            synchronized (this) {
                if (mConfig == null) {
                    loadConfig();
                }
            }
            return EngError.ERR_NONE;
        }).subscribeOn(Schedulers.io());
    }

    private void loadConfig() throws Exception {
        EngineConfig config;
        try (Reader reader = new InputStreamReader(mContext.getResources().openRawResource(R.raw.tranen_engine_config), "UTF-8")) {
            config = BaseBean.getGson().fromJson(reader, EngineConfig.class);
        }
        mSttEngine = new DogSttEngine(config);
        mTransEngine = new DogTransEngine(config);
        TtsEngine ttsEngine = new DogTtsEngine(mContext, config);
        OcrEngine ocrEngine = new DogOcrEngine(config);
        mEngines.put("A9", mSttEngine);
        mEngines.put("BE", mTransEngine);
        mEngines.put(ttsEngine.getCode(), ttsEngine);
        mEngines.put("D6", ocrEngine);
        mTransOfflinePolicies = config.trans_offline_policies;
        mConfig = config;
    }

    /**
     * The engine of the first policy that lists the language, or null.
     */
    private synchronized Object engineOf(List<TransPolicy> policies, Language lang) {
        String tag = Language.toTag(lang);
        for (TransPolicy policy : policies) {
            if (policy.languages.contains(tag)) {
                return mEngines.get(policy.engine);
            }
        }
        return null;
    }

    public SttEngine getSttEngine(Language lang, boolean isLong) {
        SttEngine engine = (SttEngine) engineOf(mConfig.stt_policies, lang);
        return engine == null ? mSttEngine : engine;
    }

    public SttEngine getSttEngine(Language lang, boolean isLong, String micId) {
        return getSttEngine(lang, isLong);
    }

    /**
     * The engine that tells which of several languages is spoken.
     */
    public SttEngine getSttAutoEngine() {
        return mSttEngine;
    }

    public TransEngine getTransEngine(Language langTrans, boolean isLong) {
        TransEngine engine = (TransEngine) engineOf(mConfig.trans_policies, langTrans);
        return engine == null ? mTransEngine : engine;
    }

    /**
     * @return null when the language is not spoken by any engine
     */
    public TtsEngine getTtsEngine(Language lang, boolean isLong) {
        return Language.isTtsUnsupported(lang) ? null : (TtsEngine) engineOf(mConfig.tts_policies, lang);
    }

    /**
     * @return null when no engine reads the language
     */
    public OcrEngine getOcrEngine(Language lang, boolean isLong) {
        return (OcrEngine) engineOf(mConfig.ocr_policies, lang);
    }

    /**
     * The languages of the policies, each once; sorted by {@link Language#getPriority} when sort is set.
     */
    @SuppressWarnings("unchecked")
    public <T> List<Language> getLanguages(List<T> policies, Class<T> clazz, boolean sort) {
        List<Language> languages = new ArrayList<>();
        try {
            Field field = clazz.getField("languages");
            for (T policy : policies) {
                for (String tag : (List<String>) field.get(policy)) {
                    Language lang = Language.from(tag);
                    if (!languages.contains(lang)) {
                        languages.add(lang);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        if (sort) {
            Collections.sort(languages, (l1, l2) -> Language.getPriority(l1) - Language.getPriority(l2));
        }
        return languages;
    }

    /**
     * The languages that can be both recognised from speech and translated.
     */
    public ArrayList<Language> getSupportedVoiceTransLanguages() {
        ArrayList<Language> languages = new ArrayList<>(getLanguages(mConfig.stt_policies, TransPolicy.class, true));
        languages.retainAll(getLanguages(mConfig.trans_policies, TransPolicy.class, false));
        return languages;
    }

    /**
     * The languages that can be both read from images and translated.
     */
    public ArrayList<Language> getSupportedOcrTransLanguages() {
        ArrayList<Language> languages = new ArrayList<>(getLanguages(mConfig.ocr_policies, TransPolicy.class, true));
        languages.retainAll(getLanguages(mConfig.trans_policies, TransPolicy.class, false));
        return languages;
    }

    /**
     * The two languages that a pair of custom languages starts from.
     */
    public void setDefaultLanguages(Language... languages) {
        mDefaultLanguages = languages;
    }

    /**
     * The language chosen under the key, else the first default language.
     */
    public Language getCustomLanguage(String key) {
        String name = SPUtils.getString(mContext, key, "");
        return TextUtils.isEmpty(name) ? mDefaultLanguages[0] : Language.valueOf(name);
    }

    /**
     * The language chosen under the key, else the first default language that is not other.
     */
    public Language getCustomLanguage(String key, Language other) {
        String name = SPUtils.getString(mContext, key, "");
        if (!TextUtils.isEmpty(name)) {
            return Language.valueOf(name);
        }
        return mDefaultLanguages[0] != other ? mDefaultLanguages[0] : mDefaultLanguages[1];
    }

    public void setCustomLanguage(String key, Language language) {
        SPUtils.putString(mContext, key, language.name());
    }

    public void resetCustomLanguage(String key) {
        SPUtils.putString(mContext, key, "");
    }
}
