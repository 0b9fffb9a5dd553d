package link.zhidou.translate.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import link.zhidou.translate.engine.bean.TransPolicy;

/**
 * The languages the screens offer and keep.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguagesTest {

    @Test
    public void customLanguages_keptPerKeyWithDefaults() {
        PolicyManager policyManager = PolicyManager.from(RuntimeEnvironment.getApplication());
        policyManager.setDefaultLanguages(Language.zh_TW, Language.en_US);
        assertEquals(Language.zh_TW, policyManager.getCustomLanguage("TEST_LEFT"));
        // the other side starts from the default that differs from this side
        assertEquals(Language.en_US, policyManager.getCustomLanguage("TEST_RIGHT", Language.zh_TW));
        assertEquals(Language.zh_TW, policyManager.getCustomLanguage("TEST_RIGHT", Language.ja_JP));
        policyManager.setCustomLanguage("TEST_RIGHT", Language.ko_KR);
        assertEquals(Language.ko_KR, policyManager.getCustomLanguage("TEST_RIGHT", Language.zh_TW));
        policyManager.resetCustomLanguage("TEST_RIGHT");
        assertEquals(Language.en_US, policyManager.getCustomLanguage("TEST_RIGHT", Language.zh_TW));
    }

    @Test
    public void supportedLanguages_fromTheEngineConfig() {
        Application app = RuntimeEnvironment.getApplication();
        PolicyManager policyManager = PolicyManager.from(app);
        List<Language> voice = policyManager.getSupportedVoiceTransLanguages();
        assertEquals(Language.zh_CN, voice.get(0)); // by priority
        assertEquals(Language.en_US, voice.get(3));
        assertFalse(voice.contains(Language.none));
        assertEquals(voice, SupportedLanguage.supportsToLanguage(SupportedLanguage.getSupports("A6")));
        assertEquals(26, policyManager.getLanguages(policyManager.mTransOfflinePolicies, TransPolicy.class, true).size());
        assertNull(policyManager.getTtsEngine(Language.hw_CN, false));
        assertEquals("English (United States)", app.getString(Language.en_US.resIdDesc));
    }

    @Test
    public void languageLookups() {
        assertEquals(Language.en_US, Language.from("en-us"));
        assertEquals(Language.zh_HKT, Language.from("zh_hkt"));
        assertEquals("fil-PH", Language.toTag(Language.fil_PH));
        assertTrue(Language.getPriority(Language.zh_CN) < Language.getPriority(Language.en_US));
        assertTrue(MicrosoftConfig.isSupported("en-US"));
        assertFalse(MicrosoftConfig.isSupported("en-us"));
        try {
            Language.from("xx-YY");
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
        }
    }
}
