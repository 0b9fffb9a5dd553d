/*
 * Holds channel name strings, key-code helpers and the preference keys behind the Bluetooth
 * translation display settings. Each getter in BltTransConsts reads one value from
 * SharedPreferences through SPUtils with its own default. The enable setters write the value, then
 * broadcast ACTION_BLT_TRANS_SETTINGS with EXTRA_KEY naming the changed preference, so receivers
 * can reread it. The float text mode, display locale and rotate setters write without
 * broadcasting.
 */
package link.zhidou.free.talk.ble;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import link.zhidou.zdlibrary.locale.SysLocale;
import link.zhidou.zdlibrary.pref.SPUtils;

public class DeviceConsts {

    public static String CHANNEL_LYXF_COMMON = "LYXF_COMMON";

    public static String CHANNEL_LYXF_IMAGE_TRANS = "LYXF_IMAGE_TRANS";

    public static String CHANNEL_WONDER_TALKIE = "WONDER_TALKIE";

    public static String CHANNEL_WONDER_TALKIE_VIDEO = "WONDER_TALKIE_VIDEO";

    public static String CHANNEL_WONDER_TALKIE_PHOTO = "WONDER_TALKIE_PHOTO";

    public static String CHANNEL_WONDER_TALKIE_SI = "WONDER_TALKIE_SI";

    public static String CHANNEL_WONDER_TALKIE_VIDEO_SI = "WONDER_TALKIE_VIDEO_SI";

    public static String CHANNEL_AUTO_LANG_RECO = "AUTO_LANG_RECO";

    public static String CHANNEL_RECORD = "RECORD";

    public static String CHANNEL_UG = "ZDKJ";

    /**
     * Compare raw key codes against 3 and 4. isKeyCodeA goes through keyCodeA() while isKeyCodeB
     * reads the constant directly, and both give the same answers.
     */
    public static class KeyConsts {
        public static final String FONT_SIZE        = "FONT_SIZE";
        public static final String FONT_SCALE       = "FONT_SCALE";
        public static final String ELECTRICITY      = "ELECTRICITY";
        public static final int KEYCODE_A        = 3;
        public static final int KEYCODE_B        = 4;

        public static final boolean isKeyCodeA(int keyCode) {
            return keyCode == keyCodeA();
        }

        public static final int keyCodeA() {
            return KEYCODE_A;
        }

        public static final boolean isKeyCodeB(int keyCode) {
            return keyCode == KEYCODE_B;
        }

        public static final int keyCodeB() {
            return KEYCODE_B;
        }

    }

    public static class BltTransConsts {
        public static final String PREF_BLT_ORIG_LANG = "PREF_BLT_ORIG_LANG";
        public static final String PREF_BLT_TRANS_LANG = "PREF_BLT_TRANS_LANG";

        private static final String PREF_ENABLE_TRANS = "PREF_ENABLE_TRANS";
        private static final String PREF_ENABLE_TTS = "PREF_ENABLE_TTS";
        private static final String PREF_ENABLE_SHOW_FLOAT = "PREF_ENABLE_SHOW_FLOAT";
        private static final String PREF_ENABLE_SHOW_PIP = "PREF_ENABLE_SHOW_PIP";
        /**
         * The stored key ends in mixed-case "Crop"; SharedPreferences keys are case-sensitive, so
         * the exact string matters.
         */
        private static final String PREF_ENABLE_SHOW_CROP = "PREF_ENABLE_SHOW_Crop";
        private static final String PREF_ENABLE_SHOW_TRANS_ONLY = "PREF_ENABLE_SHOW_TRANS_ONLY";
        /**
         * The stored key string differs from the constant's name, so this mode lives under
         * "PREF_ENABLE_SHOW_FLOAT_ORIG".
         */
        private static final String PREF_FLOAT_CONTENT_TEXT_MODE = "PREF_ENABLE_SHOW_FLOAT_ORIG";

        private static final String PREF_SWITCH_DISPLAY_LOCALE = "PREF_SWITCH_DISPLAY_LOCALE";

        private static final String ROTATE = "ROTATE";


        /**
         * Integer mode that reads 0 when never set.
         */
        public static int getFloatContentTextMode(Context context){
            return SPUtils.getInt(context, PREF_FLOAT_CONTENT_TEXT_MODE, 0);
        }

        public static void setFloatContentTextMode(Context context, int index){
            SPUtils.putInt(context, PREF_FLOAT_CONTENT_TEXT_MODE, index);
        }

        /**
         * Defaults to SysLocale.en; valueOf throws IllegalArgumentException if the stored string
         * names no SysLocale constant.
         */
        public static SysLocale getSwitchDisplayLocale(Context context){
            String localeStr = SPUtils.getString(context, PREF_SWITCH_DISPLAY_LOCALE, SysLocale.en.name());
            return SysLocale.valueOf(localeStr);
        }

        public static void setSwitchDisplayLocale(Context context, SysLocale locale){
            SPUtils.putString(context, PREF_SWITCH_DISPLAY_LOCALE, locale.name());
        }

        /**
         * Translation defaults to on, while every display toggle below defaults to off.
         */
        public static boolean isEnableTrans(Context context){
            return SPUtils.getBoolean(context, PREF_ENABLE_TRANS, true);
        }

        public static boolean isRotate(Context context){
            // Uses the literal "ROTATE" key, the same string as the ROTATE constant, with default
            // false.
            return SPUtils.getBoolean(context, "ROTATE", false);
        }

        public static void setRotate(Context context, boolean z){
            SPUtils.putBoolean(context, "ROTATE", z);
        }

        /**
         * Writes before broadcasting, so the intent follows the stored change.
         */
        public static void setEnableTrans(Context context, boolean enable) {
            SPUtils.putBoolean(context, PREF_ENABLE_TRANS, enable);
            // Unlike the crop setter, this broadcast names no target package.
            Intent i = new Intent(ACTION_BLT_TRANS_SETTINGS).putExtra(EXTRA_KEY, PREF_ENABLE_TRANS);
            context.sendBroadcast(i);
        }

        public static boolean isEnableTts(Context context){
            return SPUtils.getBoolean(context, PREF_ENABLE_TTS, false);
        }

        public static void setEnableTts(Context context, boolean enable){
            SPUtils.putBoolean(context, PREF_ENABLE_TTS, enable);
            Intent i = new Intent(ACTION_BLT_TRANS_SETTINGS).putExtra(EXTRA_KEY, PREF_ENABLE_TTS);
            context.sendBroadcast(i);
        }

        public static boolean isEnableShowFloat(Context context){
            return SPUtils.getBoolean(context, PREF_ENABLE_SHOW_FLOAT, false);
        }

        public static void setEnableShowFloat(Context context, boolean enable){
            SPUtils.putBoolean(context, PREF_ENABLE_SHOW_FLOAT, enable);
            Intent i = new Intent(ACTION_BLT_TRANS_SETTINGS).putExtra(EXTRA_KEY, PREF_ENABLE_SHOW_FLOAT);
            context.sendBroadcast(i);
        }

        public static boolean isEnableShowPip(Context context){
            return SPUtils.getBoolean(context, PREF_ENABLE_SHOW_PIP, false);
        }

        public static void setEnableShowPip(Context context, boolean enable){
            SPUtils.putBoolean(context, PREF_ENABLE_SHOW_PIP, enable);
            Intent i = new Intent(ACTION_BLT_TRANS_SETTINGS).putExtra(EXTRA_KEY, PREF_ENABLE_SHOW_PIP);
            context.sendBroadcast(i);
        }

        public static boolean isEnableShowTransOnly(Context context){
            return SPUtils.getBoolean(context, PREF_ENABLE_SHOW_TRANS_ONLY, false);
        }

        public static void setEnableShowTransOnly(Context context, boolean enable){
            SPUtils.putBoolean(context, PREF_ENABLE_SHOW_TRANS_ONLY, enable);
            Intent i = new Intent(ACTION_BLT_TRANS_SETTINGS).putExtra(EXTRA_KEY, PREF_ENABLE_SHOW_TRANS_ONLY);
            context.sendBroadcast(i);
        }

        public static boolean isEnableShowCrop(Context context){
            return SPUtils.getBoolean(context, PREF_ENABLE_SHOW_CROP, false);
        }

        public static void setEnableShowCrop(Context context, boolean enable, int code, Intent data){
            // Stored as true only when enabling with RESULT_OK and non-null data; for example,
            // enable=true with RESULT_CANCELED stores false.
            boolean localEnable = enable && code == Activity.RESULT_OK && data != null;
            SPUtils.putBoolean(context, PREF_ENABLE_SHOW_CROP, localEnable);
            Intent settingIntent = new Intent(ACTION_BLT_TRANS_SETTINGS);
            // Delivered only to this app's package; the intent may carry the result data.
            settingIntent.setPackage(context.getPackageName());
            if (localEnable) {
                // resultCode and data are attached only when the stored flag is true, so receivers
                // never get them alongside a false flag.
                settingIntent.putExtra("resultCode", code).putExtra("data", data);
            }
            settingIntent.putExtra(EXTRA_KEY, PREF_ENABLE_SHOW_CROP);
            context.sendBroadcast(settingIntent);
        }

        /**
         * Recognizes the crop broadcast by its EXTRA_KEY value; a null intent gives false.
         */
        public static boolean isIntentFromShowCrop(Intent intent){
            return intent != null && PREF_ENABLE_SHOW_CROP.equals(intent.getStringExtra(EXTRA_KEY));
        }

        public static final String EXTRA_KEY = "ACTION_BLT_TRANS_SETTINGS_EXTRA_KEY";

        public static final String ACTION_BLT_TRANS_SETTINGS = "ACTION_BLT_TRANS_SETTINGS";

    }

}
