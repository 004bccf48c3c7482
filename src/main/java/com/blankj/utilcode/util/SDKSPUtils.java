/*
 * Wraps Android SharedPreferences so that the keys given to the put, get, contains and remove
 * methods pass through LatM's ea call before they are used. String values also pass through ea
 * when written and through da when read, with the shared field ek as an argument. One instance
 * exists per preference file name, cached in a synchronized map. If either call throws, the data
 * is used as given. The class also offers an unencrypted String slot under a fixed MD5 key, and
 * helpers that empty the app's shared_prefs and databases directories.
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.doo.lat.LatM;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 描述：加密sp工具类
 */
@SuppressLint("ApplySharedPref")
public final class SDKSPUtils {

    //加密所需加密key
    public static String ek;

    private SDKSPUtils(final String spName) {
        // Utils.getApp() must already return the application, since each constructor opens its
        // file through it.
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    private SDKSPUtils(final String spName, final int mode) {
        sp = Utils.getApp().getSharedPreferences(spName, mode);
    }

    /**
     * The map is keyed by file name only, so the mode of the first getInstance call for a name
     * sticks; later calls with another mode get the cached instance.
     */
    private static final Map<String, SDKSPUtils> SP_UTILS_MAP =
            Collections.synchronizedMap(new HashMap<String, SDKSPUtils>());
    private SharedPreferences sp;

    public static SDKSPUtils getInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SDKSPUtils getInstance(final String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    public static SDKSPUtils getInstance(final int mode) {
        return getInstance("", mode);
    }

    public static SDKSPUtils getInstance(String spName, final int mode) {
        // A null, empty or whitespace-only name falls back to the file "sdk_config", so
        // getInstance() and getInstance("  ") share one instance.
        if (isSpace(spName)) spName = "sdk_config";
        SDKSPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            // The second lookup inside the lock stops two threads that both missed the cache from
            // creating two instances for the same name.
            synchronized (SDKSPUtils.class) {
                spUtils = SP_UTILS_MAP.get(spName);
                if (spUtils == null) {
                    spUtils = new SDKSPUtils(spName, mode);
                    SP_UTILS_MAP.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    public void put(@NonNull final String key, final String value) {
        put(key, value, false);
    }

    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public void put(@NonNull final String key,
                    final String value,
                    final boolean isCommit) {

        String encryptKey = encrypt(key);
        // Both key and value go through encrypt; a later read finds the entry only if encrypt(key)
        // yields the same string again.
        String encryptValue = encrypt(value);

        // commit writes synchronously and blocks the calling thread, while apply returns at once
        // and writes in the background.
        if (isCommit) {
            sp.edit().putString(encryptKey, encryptValue).commit();
        } else {
            sp.edit().putString(encryptKey, encryptValue).apply();
        }
    }

    public String getString(@NonNull final String key, final String defaultValue) {
        String encryptKey = encrypt(key);
        String decryptValue = sp.getString(encryptKey, defaultValue);
        // defaultValue must not be null, because equals is called on it. When the stored value, or
        // the default returned for a missing key, equals the default, it is returned without a
        // decrypt call.
        if (defaultValue.equals(decryptValue)) {
            return defaultValue;
        }
        // Otherwise the stored text goes through decrypt, which hands it back unchanged if the
        // call throws.
        return decrypt(decryptValue);
    }

    public void put(@NonNull final String key, final int value) {
        put(key, value, false);
    }

    public int getInt(@NonNull final String key) {
        // -1 stands for a missing key, so a missing key cannot be told apart from a stored -1.
        return getInt(key, -1);
    }

    public void put(@NonNull final String key, final int value, final boolean isCommit) {
        // Only the key is transformed; int, long, float, boolean and set values are stored as
        // plain values.
        String eKey = encrypt(key);
        if (isCommit) {
            sp.edit().putInt(eKey, value).commit();
        } else {
            sp.edit().putInt(eKey, value).apply();
        }
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        String eKey = encrypt(key);
        return sp.getInt(eKey, defaultValue);
    }

    public void put(@NonNull final String key, final long value) {
        put(key, value, false);
    }

    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public void put(@NonNull final String key, final long value, final boolean isCommit) {
        String eKey = encrypt(key);
        if (isCommit) {
            sp.edit().putLong(eKey, value).commit();
        } else {
            sp.edit().putLong(eKey, value).apply();
        }
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        String eKey = encrypt(key);
        return sp.getLong(eKey, defaultValue);
    }

    public void put(@NonNull final String key, final float value) {
        put(key, value, false);
    }

    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public void put(@NonNull final String key, final float value, final boolean isCommit) {
        String eKey = encrypt(key);
        if (isCommit) {
            sp.edit().putFloat(eKey, value).commit();
        } else {
            sp.edit().putFloat(eKey, value).apply();
        }
    }

    public float getFloat(@NonNull final String key, final float defaultValue) {
        String eKey = encrypt(key);
        return sp.getFloat(eKey, defaultValue);
    }

    public void put(@NonNull final String key, final boolean value) {
        put(key, value, false);
    }

    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public void put(@NonNull final String key, final boolean value, final boolean isCommit) {
        String eKey = encrypt(key);
        if (isCommit) {
            sp.edit().putBoolean(eKey, value).commit();
        } else {
            sp.edit().putBoolean(eKey, value).apply();
        }
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        String eKey = encrypt(key);
        return sp.getBoolean(eKey, defaultValue);
    }

    public void put(@NonNull final String key, final Set<String> value) {
        put(key, value, false);
    }

    public Set<String> getStringSet(@NonNull final String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    public void put(@NonNull final String key, final Set<String> value, final boolean isCommit) {
        String eKey = encrypt(key);
        if (isCommit) {
            sp.edit().putStringSet(eKey, value).commit();
        } else {
            sp.edit().putStringSet(eKey, value).apply();
        }
    }

    public Set<String> getStringSet(@NonNull final String key, final Set<String> defaultValue) {
        String eKey = encrypt(key);
        return sp.getStringSet(eKey, defaultValue);
    }

    public Map<String, ?> getAll() {
        // Returns the raw map, so keys appear in their transformed form and String values are not
        // decrypted.
        return sp.getAll();
    }


    public boolean contains(@NonNull final String key) {
        // The key is transformed first, to match how put stored it.
        return sp.contains(encrypt(key));
    }

    public void remove(@NonNull final String key) {
        remove(key, false);
    }

    public void remove(@NonNull final String key, final boolean isCommit) {
        String eKey = encrypt(key);
        if (isCommit) {
            sp.edit().remove(eKey).commit();
        } else {
            sp.edit().remove(eKey).apply();
        }
    }

    public void clear() {
        clear(false);
    }

    public void clear(final boolean isCommit) {
        if (isCommit) {
            // Clears the whole file, including the slot written by puts.
            sp.edit().clear().commit();
        } else {
            sp.edit().clear().apply();
        }
    }

    private static boolean isSpace(final String s) {
        // Null, "" and "\t " all count as blank: the loop returns false at the first
        // non-whitespace character and true otherwise.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void puts(String data) {
        // Stored under the fixed MD5 key from DeviceUtil, and unlike put, neither the key nor the
        // value goes through encrypt.
        sp.edit().putString(DeviceUtil.generateSecretKey(), data).apply();
    }

    public String getStrings() {
        // Returns "" when puts was never called for this file.
        return sp.getString(DeviceUtil.generateSecretKey(), "");
    }

    public String encrypt(String data) {
        String encryptData = data;
        try {
            // Any exception from the call is swallowed, so the input string is returned unchanged
            // and stored as it is.
            encryptData = LatM.getInstance().ea(Utils.getApp(), ek, data);
        } catch (Exception e) {
        }
        return encryptData;
    }

    public String decrypt(String data) {
        String decryptData = data;
        try {
            // Same fallback as encrypt: on any exception the stored text is returned as it was
            // read.
            decryptData = LatM.getInstance().da(Utils.getApp(), ek, data);
        } catch (Exception e) {
        }
        return decryptData;
    }

    public void deleteAllSharedPreferences(Context cx) {
        // The parent of getFilesDir is the app's data directory, which holds shared_prefs and
        // databases side by side.
        File rootDir = cx.getFilesDir().getParentFile();
        if (rootDir != null && rootDir.isDirectory()) {
            File sharedPrefDir = new File(rootDir, "shared_prefs");
            if (sharedPrefDir.exists() && sharedPrefDir.isDirectory()) {
                // Only the entries inside are removed; the shared_prefs directory itself is kept.
                deleteDirectorySp(sharedPrefDir);
            }
        }
    }

    private void deleteDirectorySp(File directory) {
        if (directory != null && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Recursing first empties a subdirectory so the delete below can remove
                        // it, because File.delete fails on a non-empty directory; failed deletes
                        // are ignored.
                        deleteDirectorySp(file);
                    }
                    file.delete();
                }
            }
        }
    }

    public void deleteAllDatabases(Context context) {
        File rootDir = context.getFilesDir().getParentFile();
        if (rootDir != null && rootDir.isDirectory()) {
            File databasesDir = new File(rootDir, "databases");
            if (databasesDir.exists() && databasesDir.isDirectory()) {
                // Like the shared-prefs helper, this empties the databases directory but keeps the
                // directory itself.
                deleteDirectoryContents(databasesDir);
            }
        }
    }

    private void deleteDirectoryContents(File directory) {
        if (directory != null && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDirectoryContents(file);
                    }
                    file.delete();
                }
            }
        }
    }
}
