/*
 * Reads and writes booleans and ints in one private SharedPreferences file that all four methods
 * share. A null context makes reads return the given default and makes writes do nothing.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences("CHUMOB+CO.,+LTD.",
                    Context.MODE_PRIVATE);
            return prefs.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    @SuppressLint("ApplySharedPref")
    public static void putBoolean(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("CHUMOB+CO.,+LTD.",
                    Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value);
            // commit writes synchronously on the calling thread, so the value is saved before the
            // method returns.
            editor.commit();
        }
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences("CHUMOB+CO.,+LTD.",
                    Context.MODE_PRIVATE);
            return prefs.getInt(key, defaultValue);
        }
        // Same fallback as getBoolean: without a context the caller's default comes back
        // unchanged.
        return defaultValue;
    }

    @SuppressLint("ApplySharedPref")
    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("CHUMOB+CO.,+LTD.",
                    Context.MODE_PRIVATE).edit();
            editor.putInt(key, value);
            // Synchronous commit, as in putBoolean.
            editor.commit();
        }
    }
}
