/*
 * Keeps one SPUtils per preferences name, each wrapping a private SharedPreferences file. Callers
 * can read, write or remove booleans and choose a blocking commit or a background apply.
 */
package com.melvavel.jimsdk.jetim.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A named preferences file of the SDK.
 */
public final class SPUtils {

    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences mPreferences;

    private SPUtils(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads asking for the same name get the same instance and never create
     * two.
     */
    public static synchronized SPUtils getInstance(Context context, String name) {
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            // The application context is stored so that a cached instance never holds an Activity.
            instance = new SPUtils(context.getApplicationContext(), name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    /**
     * Saves the value; commit writes at once, else in the background.
     */
    public void put(String key, boolean value, boolean commit) {
        SharedPreferences.Editor editor = mPreferences.edit().putBoolean(key, value);
        if (commit) {
            // commit blocks the calling thread until the disk write finishes, and its success
            // result is ignored here.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void remove(String key, boolean commit) {
        SharedPreferences.Editor editor = mPreferences.edit().remove(key);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
