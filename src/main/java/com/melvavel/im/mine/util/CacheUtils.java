/*
 * Measures and clears the app's caches and several external storage folders on ThreadUtils' IO
 * pool, then reports back on the main thread through one Handler built for the main looper.
 * calculateCacheSize adds the CacheDiskUtils size, the internal image_manager_disk_cache folder
 * and several external folders, then turns the byte count into a two-decimal B/KB/MB/GB/TB string
 * with formatSize. clearAllCache empties the picture selector cache, CacheDiskUtils and a set of
 * folders through recursive deletion. Listeners are optional, and when present they run on the
 * main thread after the work finishes.
 */
package com.melvavel.im.mine.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.manager.PictureCacheManager;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * Shared by both background tasks to post listener callbacks onto the UI thread.
     */
    public static Handler mainHandler;
    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Deletes children depth first, passing true to each, so every file below path is removed and
     * each subdirectory is removed once it is empty. The top-level path itself is deleted only
     * when directory is true; with false the folder is emptied but kept. A null or empty path does
     * nothing. Any exception, such as listFiles returning null for a folder that cannot be listed,
     * is printed and ends the rest of the walk.
     */
    public static void deleteRecursive(String path, boolean directory) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File f = new File(path);
                if (f.isDirectory()) {
                    File[] files = f.listFiles();
                    for (File child : files) {
                        deleteRecursive(child.getAbsolutePath(), true);
                    }
                }
                if (directory) {
                    if (!f.isDirectory()) {
                        f.delete();
                    } else {
                        // A directory is deleted only after emptying it succeeded, because
                        // File.delete fails on a non-empty directory.
                        if (f.listFiles().length == 0) {
                            f.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void deleteFiles(String path,boolean directory) {
        deleteRecursive(path, directory);
    }

    /**
     * Each tier divides by 1024 and rounds half up to two places. For example, 1536 bytes gives kb
     * = 1.5 and returns 1.50KB, while 1000 bytes stays below 1 KB and returns the raw double as
     * 1000.0B.
     */
    public static String formatSize(double B) {
        //将B（字节）转成KB、MB、TB。先将B转化成KB，如果没到1kb，就直接返回B
        double kb = B / 1024;
        if (kb < 1) {
            return B + "B";
        }
        //如果到1KB了，就继续转成M
        double mb = kb / 1024;
        if (mb < 1) {
            // Double.toString gives the short decimal form, so rounding works on the printed value
            // rather than on the full binary expansion.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kb));
            String size = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return size + "KB";
        }
        //如果到1MB了，就继续转成G
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(mb));
            String size = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return size + "MB";
        }
        //如果到1GB了，就继续转成T
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(gb));
            String size = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return size + "GB";
        }
        BigDecimal bigDecimal = new BigDecimal(tb);
        String size = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return size + "TB";
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Returns at once. The sum runs on the IO pool, and only the formatted string is posted to the
     * main thread. With a null listener the size is still computed and then discarded.
     */
    public static void calculateCacheSize(Context context, final CalculationListener listener) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                Long totalCacheSize = getCacheSize2(context);
                final String cacheSize = formatCacheSize(totalCacheSize);
                if (listener != null) {
                    getMainHandler().post(() -> listener.onCalculated(cacheSize));
                }
            }
        });
    }

    /**
     * Blocking call that walks the file system on the calling thread and boxes the total.
     */
    public static Long getCacheSize2(Context context) {
        long totalCacheSize = calculateTotalCacheSize(context);
        return totalCacheSize;
    }


    /**
     * Adds file lengths recursively. A null dir throws inside the try and counts as 0, an
     * unlistable dir also counts as 0, and an exception partway through keeps the partial sum.
     */
    public static long getDirSize(File dir) {
        long size = 0;
        try {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        size += getDirSize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * On the IO pool, deletes in order the picture selector cache, CacheDiskUtils, the internal
     * image_manager_disk_cache, the external apk folder and the external cache dir. Each folder is
     * removed together with its contents because directory is true.
     */
    public static void clearAllCache(final Context context, final ClearCacheListener listener) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                PictureCacheManager.deleteAllCacheDirFile(context);
                // 清除工具类缓存
                CacheDiskUtils.getInstance().clear();
                // 清除膠水缓存
                String ImageManagerDiskCache = new File(context.getCacheDir() + "/image_manager_disk_cache").getPath();
                deleteFiles(ImageManagerDiskCache,true);
                File apkDir = context.getExternalFilesDir("apk");
                // getExternalFilesDir returns null when external storage is unavailable, so the
                // folder is only deleted when it exists.
                if (apkDir != null) {
                    deleteFiles(apkDir.getPath(),true);
                }
                String imageManagerDiskCache = context.getExternalCacheDir() + "image_manager_disk_cache";
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null) {
                    deleteFiles(externalCacheDir.getPath(),true);
                }
                deleteFiles(imageManagerDiskCache,true);
                if (listener != null) {
                    getMainHandler().post(() -> listener.onCleared());
                }
            }
        });
    }

    /**
     * Adds nine sources. External folders that are null count as 0 through getDirSize.
     */
    public static Long calculateTotalCacheSize(Context context) {
        // 获取 CacheDiskUtils 的缓存
        long cacheSizeByte = CacheDiskUtils.getInstance().getCacheSize();

        // 获取 Glide 的缓存
        long glideCacheSize = getGlideCacheSize(context);

        long externalCacheDir = getDirSize(context.getExternalCacheDir());

        long downloads = getDirSize(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));

        long movies = getDirSize(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));

        long music = getDirSize(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC));

        long pictures = getDirSize(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        // An empty type gives the root of the app's external files folder, and Sandbox is looked
        // up under that root. The separate null check is needed because the path is built from
        // this File.
        File externalFilesDir = context.getExternalFilesDir("");
        long sandbox = externalFilesDir == null ? 0 : getDirSize(new File(externalFilesDir.getAbsolutePath(), "Sandbox"));

        long apk = getDirSize(context.getExternalFilesDir("apk"));

        // 总缓存大小
        long totalCache = cacheSizeByte + glideCacheSize+externalCacheDir+downloads+movies+music+pictures+sandbox+apk;
        return totalCache;
    }
    /**
     * image_manager_disk_cache is Glide's default disk cache folder inside the internal cache dir.
     * A failure returns 0.
     */
    public static Long getGlideCacheSize(Context context) {
        try {
            File glideCacheDir = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getDirSize(glideCacheDir);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return (long) 0;
    }
    /**
     * The long total is widened to double here, and all formatting happens in formatSize.
     */
    public static String formatCacheSize(double B){
        return formatSize(B);
    }

    /**
     * Receives the formatted size on the main thread.
     */
    public interface CalculationListener {
        void onCalculated(String size);
    }

    /**
     * Called on the main thread after every deletion step has run.
     */
    public interface ClearCacheListener {
        void onCleared();
    }
}
