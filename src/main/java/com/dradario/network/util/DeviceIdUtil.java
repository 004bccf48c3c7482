/*
 * Returns a device ID that stays the same across calls. It checks, in order, an in-memory cache, a
 * text file in the app's external Documents directory, a primary preferences key and a backup key.
 * It generates a new ID only when all of these are empty. A hit in a later store is copied back
 * into the stores checked before it, so the next lookup ends sooner. A new ID comes from hashing
 * build properties and a serial-like value into the two 64-bit halves of a UUID.
 */
package com.dradario.network.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SDKSPUtils;
import com.drasano.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class DeviceIdUtil {
    private static final String TAG = "DeviceIdUtil";
    private static final String DEVICE_ID_FILE = "device_id.txt";
    private static final String KEY_DEVICE_UNIQUE_ID = "device_unique_id";
    private static final String KEY_DEVICE_ID_BACKUP = "device_id_backup";
    /**
     * Null until getDeviceId first resolves an ID. Updates use plain set, not compare-and-set, so
     * concurrent first calls may each run the full lookup.
     */
    public static final AtomicReference<String> cachedDeviceId = new AtomicReference<>();

    /**
     * Each string is folded by hashToLong into one half of the UUID, so the same pair always gives
     * the same text. If anything throws, a random UUID is returned, and that value cannot be
     * reproduced.
     */
    public static String buildUuid(String str1, String str2) {
        try {
            long val1 = hashToLong(str1);
            long val2 = hashToLong(str2);
            return new UUID(val1, val2).toString();
        } catch (Exception e) {
            Logger.noticeWithTag(TAG,"Error generating UUID, e= " + e);
            return UUID.randomUUID().toString();
        }
    }

    public static long hashToLong(String str) {
        long h = 0;
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                // This is the String.hashCode recurrence in a 64-bit accumulator, so overflow
                // wraps silently. For example, "ab" gives 31*97+98 = 3105.
                h = 31 * h + str.charAt(i);
            }
        }
        // A null, empty or zero-hashing input maps to the same fixed nonzero constant.
        return (h != 0) ? h : 0xDEADBEEF;
    }

    public static String getDeviceId(Context context) {
        String cached = cachedDeviceId.get();
        if (cached != null) return cached;

        // The file is preferred over preferences, and a hit here only fills the cache.
        String fileId = readDeviceIdFile(context);
        if (!TextUtils.isEmpty(fileId)) {
            cachedDeviceId.set(fileId);
            return fileId;
        }

        String spId = SDKSPUtils.getInstance().getString(KEY_DEVICE_UNIQUE_ID);
        if (!TextUtils.isEmpty(spId)) {
            cachedDeviceId.set(spId);
            // Rewriting the file lets the next cold start hit the file step.
            writeDeviceIdFile(context, spId);
            return spId;
        }

        // The backup key is written only by saveDeviceId after a failed file write. On a hit it is
        // promoted to the primary key, and the file write is retried.
        String backupId = SDKSPUtils.getInstance().getString(KEY_DEVICE_ID_BACKUP);
        if (!TextUtils.isEmpty(backupId)) {
            cachedDeviceId.set(backupId);
            writeDeviceIdFile(context, backupId);
            SDKSPUtils.getInstance().put(KEY_DEVICE_UNIQUE_ID, backupId);
            return backupId;
        }

        // The same hardware fields and serial give the same ID, unless an exception forces the
        // random fallback.
        String newId = generateDeviceId(context);
        saveDeviceId(context, newId);
        cachedDeviceId.set(newId);
        return newId;
    }

    public static void saveDeviceId(Context context, String id) {
        boolean fileSuccess = writeDeviceIdFile(context, id);
        SDKSPUtils.getInstance().put(KEY_DEVICE_UNIQUE_ID, id);
        // The backup key is written only when the ID never reached the file.
        if (!fileSuccess) {
            SDKSPUtils.getInstance().put(KEY_DEVICE_ID_BACKUP, id);
        }
    }

    public static File getDeviceIdFile(Context context) {
        try {
            // Null is returned only when this lookup throws.
            File docDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            return new File(docDir, DEVICE_ID_FILE);
        } catch (Exception e) {
            Logger.noticeWithTag(TAG,"Error accessing external storage, e= " + e);
            return null;
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String generateDeviceId(Context context) {
        String hardware = buildHardwareInfo();
        String serial = readSerial(context);
        return buildUuid(hardware, serial);
    }

    public static String buildHardwareInfo() {
        try {
            // Fields are appended after the fixed prefix with no separators, and null or empty
            // fields are skipped. So a BRAND of "ab" with a DEVICE of "c" hashes the same as "a"
            // with "bc".
            StringBuilder buf = new StringBuilder("35");

            appendIfNotEmpty(buf, Build.BOARD);
            appendIfNotEmpty(buf, Build.BRAND);
            appendIfNotEmpty(buf, Build.DEVICE);
            appendIfNotEmpty(buf, Build.DISPLAY);
            appendIfNotEmpty(buf, Build.HOST);
            appendIfNotEmpty(buf, Build.ID);
            appendIfNotEmpty(buf, Build.MANUFACTURER);
            appendIfNotEmpty(buf, Build.MODEL);
            appendIfNotEmpty(buf, Build.PRODUCT);
            appendIfNotEmpty(buf, Build.TAGS);
            appendIfNotEmpty(buf, Build.TYPE);
            appendIfNotEmpty(buf, Build.USER);

            // ABIs are appended in the order the platform lists them.
            for (String abi : Build.SUPPORTED_ABIS) {
                appendIfNotEmpty(buf, abi);
            }

            return buf.toString();
        } catch (Exception e) {
            Logger.noticeWithTag(TAG,"Error building hardware info, e= " + e);
            // Every device that fails here shares this hardware half.
            return "fallback_hardware_info";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readSerial(Context context) {
        try {
            // From API 28 this reads Settings.Secure.ANDROID_ID rather than a hardware serial. API
            // 26–27 use Build.getSerial, which throws SecurityException without phone-state
            // permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                return TextUtils.isEmpty(androidId) ? "unknown_serial" : androidId;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An empty result here is returned as is, without the placeholder.
                return Build.getSerial();
            }
            return TextUtils.isEmpty(Build.SERIAL) ? "unknown_serial" : Build.SERIAL;
        } catch (SecurityException e) {
            Logger.noticeWithTag(TAG,"Missing permission for serial access, e= " + e);
            return "unknown_serial";
        } catch (Exception e) {
            Logger.noticeWithTag(TAG,"Error getting device serial, e= " + e);
            return "unknown_serial";
        }
    }

    public static void appendIfNotEmpty(StringBuilder buf, String value) {
        if (!TextUtils.isEmpty(value)) buf.append(value);
    }

    public static boolean writeDeviceIdFile(Context context, String id) {
        File file = getDeviceIdFile(context);
        if (file == null) return false;

        File parentDir = file.getParentFile();
        // mkdirs runs only when the directory is missing, and its failure stops the write before
        // the file is opened.
        if (parentDir != null && !parentDir.exists() && !parentDir.mkdirs()) {
            Logger.noticeWithTag(TAG, "Failed to create directory: " + parentDir);
            return false;
        }

        // FileWriter truncates any existing file, so the file holds exactly one ID with no
        // newline.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(id);
            return true;
        } catch (IOException e) {
            Logger.noticeWithTag(TAG,"Error writing device ID file, e= " + e);
            return false;
        }
    }

    public static String readDeviceIdFile(Context context) {
        File file = getDeviceIdFile(context);
        // A missing or zero-length file counts as no ID, so getDeviceId falls through to
        // preferences.
        if (file == null || !file.exists() || file.length() == 0) return null;

        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line = br.readLine();
            // Only the first line is read. A whitespace-only line passes the isEmpty check but
            // trims to "", which getDeviceId still treats as empty.
            return TextUtils.isEmpty(line) ? null : line.trim();
        } catch (IOException e) {
            Logger.noticeWithTag(TAG,"Error reading device ID file, e= " + e);
            return null;
        }
    }
}
