package link.zhidou.translate.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages that can be spoken to a microphone.
 */
public class SupportedLanguage {
    /**
     * Set once the user has agreed to the app's terms, which allow recognition online.
     */
    public static boolean enableGoogleVoiceSearchOnline = false;

    /**
     * The tags of the languages that are recognised from the microphone micId and translated.
     */
    public static String[] getSupports(String micId) {
        PolicyManager policyManager = PolicyManager.sInstance;
        List<String> tags = new ArrayList<>();
        if (policyManager != null) {
            for (Language lang : policyManager.getSupportedVoiceTransLanguages()) {
                tags.add(Language.toTag(lang));
            }
        }
        return tags.toArray(new String[0]);
    }

    public static ArrayList<Language> supportsToLanguage(String[] tags) {
        ArrayList<Language> languages = new ArrayList<>();
        for (String tag : tags) {
            languages.add(Language.from(tag));
        }
        return languages;
    }
}
