/*
 * Reads and writes the app's private "config" preferences. Boolean values are stored as booleans
 * and everything else as its toString text, so a number saved here comes back only as a string
 * through getStringData.
 */
package com.dorlaria.users.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlaria.users.MyApplication;

/**
 * 本地存储: a missing string reads as "", a missing flag as false.
 */
public class SharedPreferenceUtil {
    private static SharedPreferences getSp() {
        return MyApplication.getApp().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void SaveData(String key, Object data) {
        if (data instanceof Boolean) {
            getSp().edit().putBoolean(key, (Boolean) data).apply();
        } else {
            // Putting a null string removes the key, so getStringData then falls back to "".
            getSp().edit().putString(key, data == null ? null : data.toString()).apply();
        }
    }

    public static String getStringData(String key) {
        return getSp().getString(key, "");
    }

    public static boolean getBooleanData(String key) {
        return getSp().getBoolean(key, false);
    }
}
