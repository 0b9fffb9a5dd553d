/*
 * Wraps one private SharedPreferences file, named after the package plus "_preferences", in static
 * getters and setters. Each call looks up the file again from the context it is given. Every write
 * uses commit, so it blocks the caller until the value is stored. The generic put and get choose
 * the typed method from the runtime type of the value or the default.
 */
package link.zhidou.zdlibrary.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's default shared preferences.
 */
public final class SPUtils {

    /**
     * Static helpers only; no instances.
     */
    private SPUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under its own type; other values as their
     * string form.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Checked in order. A value that matches none of these types falls through to its string
        // form.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // For example, a Double 1.5 is stored as the String "1.5", and a null value is stored
            // as the string "null".
            editor.putString(key, String.valueOf(value));
        }
        // commit writes synchronously, so avoid calling this on the main thread.
        editor.commit();
    }

    /**
     * Reads the value of the default's type; returns the default when the key is absent.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        // The type comes from the default, not from what is stored. If the key holds a different
        // type, the SharedPreferences getter throws ClassCastException.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A default of another type, such as a Double 1.5, reads the key as a String and returns
        // "1.5" when the key is absent. So a Double stored through put reads back as a String. A
        // null default returns null when the key is absent.
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        // A blocking commit, like put.
        prefs(context).edit().putInt(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }
}
