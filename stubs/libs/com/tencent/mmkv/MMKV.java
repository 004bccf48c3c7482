/* Stand-in for Tencent MMKV (com.tencent:mmkv is served, but it is a native library a desktop JVM can't load):
 * the members the app calls, a key-value store per id kept in one file under <files dir>/mmkv. */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A store of string values under an id. Every change is written through to the store's file, so a
 * new instance (or a cleared memory cache) reads back what was written before.
 */
public class MMKV {

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final File file;
    private Properties values;
    private boolean saved = true;

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
    }

    /** Sets the root folder to the app's files dir + "/mmkv"; call once before any mmkvWithID. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (MMKV.class) {
            if (!dir.getAbsolutePath().equals(rootDir)) {
                instances.clear();
            }
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    /** The store named mmapID; the same instance for the same id. */
    public static MMKV mmkvWithID(String mmapID) {
        synchronized (MMKV.class) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public String mmapID() {
        return mmapID;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        load().setProperty(key, value);
        return save();
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return load().getProperty(key, defaultValue);
    }

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public synchronized void removeValueForKey(String key) {
        if (load().remove(key) != null) {
            save();
        }
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    public synchronized void clearAll() {
        load().clear();
        save();
    }

    /** Whether the last change reached the file (changes are written at once). */
    public synchronized boolean commit() {
        return saved;
    }

    /** Drops the values held in memory; the next read loads them from the file again. */
    public synchronized void clearMemoryCache() {
        values = null;
    }

    private Properties load() {
        if (values == null) {
            values = new Properties();
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    values.load(in);
                } catch (IOException e) {
                    values.clear();
                }
            }
        }
        return values;
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            saved = false;
            return false;
        }
        saved = tmp.renameTo(file);
        return saved;
    }
}
