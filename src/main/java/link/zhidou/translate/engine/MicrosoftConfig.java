/*
 * Answers whether locale tags such as "en-US" belong to one of two fixed lists: a broad list for
 * general support and a smaller one for identification. Both lists are hash sets filled once when
 * the class is loaded and only read afterwards, so every check is an exact, case-sensitive string
 * lookup. Single-tag checks consult a set directly. The array and list overloads loop over their
 * input, pass each element to the matching single-tag check, and stop at the first tag that is
 * missing. Nothing needs to be set up or called in any order before use.
 */
package link.zhidou.translate.engine;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * All members are static and the class keeps no per-instance state, so every caller shares the
 * same two sets.
 */
public class MicrosoftConfig {

    /**
     * Tags accepted by isSupported, stored as language and region joined by a hyphen. Lookups
     * compare whole strings, so "en-us", "en_US" or plain "en" do not match "en-US", and only what
     * the static block adds is ever present.
     */
    private static final Set<String> SUPPORTED_LANGUAGES = new HashSet<>();
    /**
     * Tags accepted by isIdentification. Each of its entries also appears in the supported set, so
     * a tag that passes isIdentification also passes isSupported. The reverse does not hold for
     * tags such as "de-AT" or "ar-LB", which are only in the supported set.
     */
    private static final Set<String> SUPPORTED_IDENTIFICATION_LANGUAGES = new HashSet<>();

    static {
        // Runs once during class initialisation, before any static method can execute, so callers
        // always see fully populated sets. Tags are added as literal strings; "zh-HKT" is kept
        // exactly as written, with its three-letter suffix, and a lookup must use that same
        // spelling. Adding a tag means adding a line here, to one set or to both.
        SUPPORTED_LANGUAGES.add("af-ZA");
        SUPPORTED_LANGUAGES.add("am-ET");
        SUPPORTED_LANGUAGES.add("ar-AE");
        SUPPORTED_LANGUAGES.add("ar-BH");
        SUPPORTED_LANGUAGES.add("ar-DZ");
        SUPPORTED_LANGUAGES.add("ar-EG");
        SUPPORTED_LANGUAGES.add("ar-IL");
        SUPPORTED_LANGUAGES.add("ar-IQ");
        SUPPORTED_LANGUAGES.add("ar-JO");
        SUPPORTED_LANGUAGES.add("ar-KW");
        SUPPORTED_LANGUAGES.add("ar-LB");
        SUPPORTED_LANGUAGES.add("ar-LY");
        SUPPORTED_LANGUAGES.add("ar-MA");
        SUPPORTED_LANGUAGES.add("ar-OM");
        SUPPORTED_LANGUAGES.add("ar-PS");
        SUPPORTED_LANGUAGES.add("ar-QA");
        SUPPORTED_LANGUAGES.add("ar-SA");
        SUPPORTED_LANGUAGES.add("ar-SY");
        SUPPORTED_LANGUAGES.add("ar-TN");
        SUPPORTED_LANGUAGES.add("ar-YE");
        SUPPORTED_LANGUAGES.add("az-AZ");
        SUPPORTED_LANGUAGES.add("bg-BG");
        SUPPORTED_LANGUAGES.add("bn-IN");
        SUPPORTED_LANGUAGES.add("bs-BA");
        SUPPORTED_LANGUAGES.add("ca-ES");
        SUPPORTED_LANGUAGES.add("cs-CZ");
        SUPPORTED_LANGUAGES.add("cy-GB");
        SUPPORTED_LANGUAGES.add("da-DK");
        SUPPORTED_LANGUAGES.add("de-AT");
        SUPPORTED_LANGUAGES.add("de-CH");
        SUPPORTED_LANGUAGES.add("de-DE");
        SUPPORTED_LANGUAGES.add("el-GR");
        SUPPORTED_LANGUAGES.add("en-AU");
        SUPPORTED_LANGUAGES.add("en-CA");
        SUPPORTED_LANGUAGES.add("en-GB");
        SUPPORTED_LANGUAGES.add("en-GH");
        SUPPORTED_LANGUAGES.add("en-HK");
        SUPPORTED_LANGUAGES.add("en-IE");
        SUPPORTED_LANGUAGES.add("en-IN");
        SUPPORTED_LANGUAGES.add("en-KE");
        SUPPORTED_LANGUAGES.add("en-NG");
        SUPPORTED_LANGUAGES.add("en-NZ");
        SUPPORTED_LANGUAGES.add("en-PH");
        SUPPORTED_LANGUAGES.add("en-SG");
        SUPPORTED_LANGUAGES.add("en-TZ");
        SUPPORTED_LANGUAGES.add("en-US");
        SUPPORTED_LANGUAGES.add("en-ZA");
        SUPPORTED_LANGUAGES.add("es-AR");
        SUPPORTED_LANGUAGES.add("es-BO");
        SUPPORTED_LANGUAGES.add("es-CL");
        SUPPORTED_LANGUAGES.add("es-CO");
        SUPPORTED_LANGUAGES.add("es-CR");
        SUPPORTED_LANGUAGES.add("es-CU");
        SUPPORTED_LANGUAGES.add("es-DO");
        SUPPORTED_LANGUAGES.add("es-EC");
        SUPPORTED_LANGUAGES.add("es-ES");
        SUPPORTED_LANGUAGES.add("es-GQ");
        SUPPORTED_LANGUAGES.add("es-GT");
        SUPPORTED_LANGUAGES.add("es-HN");
        SUPPORTED_LANGUAGES.add("es-MX");
        SUPPORTED_LANGUAGES.add("es-NI");
        SUPPORTED_LANGUAGES.add("es-PA");
        SUPPORTED_LANGUAGES.add("es-PE");
        SUPPORTED_LANGUAGES.add("es-PR");
        SUPPORTED_LANGUAGES.add("es-PY");
        SUPPORTED_LANGUAGES.add("es-SV");
        SUPPORTED_LANGUAGES.add("es-US");
        SUPPORTED_LANGUAGES.add("es-UY");
        SUPPORTED_LANGUAGES.add("es-VE");
        SUPPORTED_LANGUAGES.add("et-EE");
        SUPPORTED_LANGUAGES.add("eu-ES");
        SUPPORTED_LANGUAGES.add("fa-IR");
        SUPPORTED_LANGUAGES.add("fi-FI");
        SUPPORTED_LANGUAGES.add("fil-PH");
        SUPPORTED_LANGUAGES.add("fr-BE");
        SUPPORTED_LANGUAGES.add("fr-CA");
        SUPPORTED_LANGUAGES.add("fr-CH");
        SUPPORTED_LANGUAGES.add("fr-FR");
        SUPPORTED_LANGUAGES.add("ga-IE");
        SUPPORTED_LANGUAGES.add("gl-ES");
        SUPPORTED_LANGUAGES.add("gu-IN");
        SUPPORTED_LANGUAGES.add("he-IL");
        SUPPORTED_LANGUAGES.add("hi-IN");
        SUPPORTED_LANGUAGES.add("hr-HR");
        SUPPORTED_LANGUAGES.add("hu-HU");
        SUPPORTED_LANGUAGES.add("hy-AM");
        SUPPORTED_LANGUAGES.add("id-ID");
        SUPPORTED_LANGUAGES.add("is-IS");
        SUPPORTED_LANGUAGES.add("it-CH");
        SUPPORTED_LANGUAGES.add("it-IT");
        SUPPORTED_LANGUAGES.add("ja-JP");
        SUPPORTED_LANGUAGES.add("jv-ID");
        SUPPORTED_LANGUAGES.add("ka-GE");
        SUPPORTED_LANGUAGES.add("kk-KZ");
        SUPPORTED_LANGUAGES.add("km-KH");
        SUPPORTED_LANGUAGES.add("kn-IN");
        SUPPORTED_LANGUAGES.add("ko-KR");
        SUPPORTED_LANGUAGES.add("lo-LA");
        SUPPORTED_LANGUAGES.add("lt-LT");
        SUPPORTED_LANGUAGES.add("lv-LV");
        SUPPORTED_LANGUAGES.add("mk-MK");
        SUPPORTED_LANGUAGES.add("ml-IN");
        SUPPORTED_LANGUAGES.add("mn-MN");
        SUPPORTED_LANGUAGES.add("mr-IN");
        SUPPORTED_LANGUAGES.add("ms-MY");
        SUPPORTED_LANGUAGES.add("mt-MT");
        SUPPORTED_LANGUAGES.add("my-MM");
        SUPPORTED_LANGUAGES.add("nb-NO");
        SUPPORTED_LANGUAGES.add("ne-NP");
        SUPPORTED_LANGUAGES.add("nl-BE");
        SUPPORTED_LANGUAGES.add("nl-NL");
        SUPPORTED_LANGUAGES.add("pa-IN");
        SUPPORTED_LANGUAGES.add("pl-PL");
        SUPPORTED_LANGUAGES.add("ps-AF");
        SUPPORTED_LANGUAGES.add("pt-BR");
        SUPPORTED_LANGUAGES.add("pt-PT");
        SUPPORTED_LANGUAGES.add("ro-RO");
        SUPPORTED_LANGUAGES.add("ru-RU");
        SUPPORTED_LANGUAGES.add("si-LK");
        SUPPORTED_LANGUAGES.add("sk-SK");
        SUPPORTED_LANGUAGES.add("sl-SI");
        SUPPORTED_LANGUAGES.add("so-SO");
        SUPPORTED_LANGUAGES.add("sq-AL");
        SUPPORTED_LANGUAGES.add("sr-RS");
        SUPPORTED_LANGUAGES.add("sv-SE");
        SUPPORTED_LANGUAGES.add("sw-KE");
        SUPPORTED_LANGUAGES.add("sw-TZ");
        SUPPORTED_LANGUAGES.add("ta-IN");
        SUPPORTED_LANGUAGES.add("te-IN");
        SUPPORTED_LANGUAGES.add("th-TH");
        SUPPORTED_LANGUAGES.add("tr-TR");
        SUPPORTED_LANGUAGES.add("uk-UA");
        SUPPORTED_LANGUAGES.add("ur-IN");
        SUPPORTED_LANGUAGES.add("uz-UZ");
        SUPPORTED_LANGUAGES.add("vi-VN");
        SUPPORTED_LANGUAGES.add("zh-HK");
        SUPPORTED_LANGUAGES.add("zh-HKT");
        SUPPORTED_LANGUAGES.add("zh-CN");
        SUPPORTED_LANGUAGES.add("zh-TW");
        SUPPORTED_LANGUAGES.add("zu-ZA");


        // identification
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-AE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-BH");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-DZ");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-EG");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-IQ");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-JO");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-KW");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-LY");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-MA");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-OM");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-QA");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-SA");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-SY");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ar-YE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("bn-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("bg-BG");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ca-ES");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("zh-CN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("zh-HK");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("zh-HKT");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("zh-TW");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("hr-HR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("cs-CZ");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("da-DK");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("nl-NL");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-AU");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-CA");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-GH");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-HK");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-IE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-KE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-NZ");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-NG");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-PH");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-SG");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-ZA");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-TZ");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-GB");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("en-US");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("et-EE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("fi-FI");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("fr-CA");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("fr-FR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("de-DE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("el-GR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("gu-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("he-IL");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("hi-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("hu-HU");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("id-ID");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ga-IE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("it-IT");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ja-JP");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("kn-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ml-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ko-KR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("lv-LV");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("lt-LT");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("mt-MT");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("mr-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("nb-NO");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("pl-PL");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("pt-BR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("pt-PT");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ro-RO");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ru-RU");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("sk-SK");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("sl-SI");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-AR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-BO");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-CL");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-CO");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-CR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-CU");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-DO");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-EC");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-SV");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-GQ");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-GT");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-HN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-MX");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-NI");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-PA");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-PY");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-PE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-PR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-ES");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-UY");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-US");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("es-VE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("sv-SE");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("ta-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("te-IN");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("th-TH");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("tr-TR");
        SUPPORTED_IDENTIFICATION_LANGUAGES.add("uk-UA");
    }

    /**
     * Returns true only when this exact string was added to the identification set. A String
     * variable holding null yields false, because HashSet.contains accepts null and no null was
     * ever added.
     */
    public static final boolean isIdentification(String language) {
        return SUPPORTED_IDENTIFICATION_LANGUAGES.contains(language);
    }

    /**
     * Same exact-match lookup against the broader supported set. For example, "en-US" gives true,
     * while "en-us" gives false because the case differs.
     */
    public static final boolean isSupported(String language) {
        return SUPPORTED_LANGUAGES.contains(language);
    }

    /**
     * A call with one String argument binds to the single-tag overload above, so this version runs
     * for two or more tags or for an explicit array. Example: isIdentification("en-US", "de-AT")
     * finds "en-US", then misses "de-AT" and returns false.
     */
    public static final boolean isIdentification(String... languages) {
        // Inside the loop each element is a String, so the call resolves to the single-tag method
        // rather than recursing into this varargs one. A null array, as opposed to no arguments,
        // makes the for-each throw NullPointerException.
        for (String language : languages) {
            if (!isIdentification(language)) {
                return false;
            }
        }
        // Reached only when every element matched. With zero arguments the loop never runs and the
        // result is true, so an empty call counts as identified.
        return true;
    }

    /**
     * Varargs form of the support check. isSupported("en-US", "de-AT") is true because both tags
     * are in the supported set, while isSupported("en-US", "xx") stops at the second tag and
     * returns false.
     */
    public static final boolean isSupported(String... languages) {
        for (String language : languages) {
            if (!isSupported(language)) {
                return false;
            }
        }
        // Also true for an empty argument list, since no element was rejected.
        return true;
    }

    /**
     * List form of the identification check, with the same stop at the first missing tag. A null
     * element returns false through the single-tag lookup, and a null list throws
     * NullPointerException when the loop starts.
     */
    public static final boolean isIdentification(List<String> languages) {
        for (String language : languages) {
            if (!isIdentification(language)) {
                return false;
            }
        }
        return true;
    }


    /**
     * List form of the support check. Iteration follows the list's own order, which affects only
     * where the loop stops, not the result.
     */
    public static final boolean isSupported(List<String> languages) {
        for (String language : languages) {
            if (!isSupported(language)) {
                return false;
            }
        }
        // An empty list reaches this line and returns true, so callers that need at least one tag
        // must check the size themselves.
        return true;
    }
}
