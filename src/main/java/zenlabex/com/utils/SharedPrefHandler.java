/*
 * Every accessor opens the same private preferences file by name, so a value written by one screen
 * can be read by any other. For example, BASE_URL is stored at start and read by the web screens.
 */
package zenlabex.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences, in one file. A string that was never set reads as null.
 */
public class SharedPrefHandler {
    private static final String PREFERENCES_NAME = "zenlabex_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPreference(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void setStringPreference(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
