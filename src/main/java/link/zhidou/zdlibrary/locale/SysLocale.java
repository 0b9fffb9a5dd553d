package link.zhidou.zdlibrary.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * The display languages the app offers, each with its name in its own language.
 */
public enum SysLocale {
    zh(Locale.SIMPLIFIED_CHINESE, "简体中文"),
    zh_TW(Locale.TRADITIONAL_CHINESE, "繁體中文"),
    en(Locale.ENGLISH, "English"),
    ja(Locale.JAPANESE, "日本語"),
    ko(Locale.KOREAN, "한국어"),
    fr(Locale.FRENCH, "Français"),
    de(Locale.GERMAN, "Deutsch"),
    es(new Locale("es"), "Español"),
    ru(new Locale("ru"), "Русский"),
    ar(new Locale("ar"), "العربية"),
    vi(new Locale("vi"), "Tiếng Việt"),
    ug(new Locale("ug"), "ئۇيغۇرچە");

    private final Locale locale;
    public final String displayName;

    SysLocale(Locale locale, String displayName) {
        this.locale = locale;
        this.displayName = displayName;
    }

    /**
     * The entry for a locale: Chinese of Taiwan, Hong Kong, Macau or the Hant script is zh_TW,
     * other Chinese is zh, else the entry of the same language; en if there is none.
     */
    public static SysLocale from(Locale locale) {
        if (locale == null) {
            return en;
        }
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            boolean traditional = "TW".equals(country) || "HK".equals(country) || "MO".equals(country)
                    || "Hant".equals(locale.getScript());
            return traditional ? zh_TW : zh;
        }
        for (SysLocale value : values()) {
            if (value.locale.getLanguage().equals(language)) {
                return value;
            }
        }
        return en;
    }

    /**
     * The entry of the locale the context's resources use now.
     */
    public static SysLocale getResourceLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? config.getLocales().get(0) : config.locale;
        return from(locale);
    }

    /**
     * Switches the context's resources (and the application's) to the locale, so strings loaded
     * afterwards are in that language.
     */
    public static void setResourceToLocale(Context context, SysLocale sysLocale) {
        apply(context.getResources(), sysLocale.locale);
        Context app = context.getApplicationContext();
        if (app != null && app.getResources() != context.getResources()) {
            apply(app.getResources(), sysLocale.locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources res, Locale locale) {
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
