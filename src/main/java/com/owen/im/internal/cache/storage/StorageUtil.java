/*
 * Static shortcuts over the shared ExternalStorage instance, plus a free-space check on external
 * storage. initStorage must run before the path helpers, since they read the base directory it
 * sets.
 */
package com.owen.im.internal.cache.storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

public class StorageUtil {

    public static void initStorage(Context context, String configDir) {
        ExternalStorage.getInstance().init(context, configDir);
    }

    /**
     * 如果路径不存在 则创建
     */
    public static String getOrCreateFilePath(Context context, String fileName, StorageType type, boolean mayDir) {
        // Builds the path without an existence check, then creates its missing parent folders but
        // not the file itself, e.g. "a.jpg" under TYPE_IMAGE creates ".../image/" if absent.
        String filePath = ExternalStorage.getInstance().getFilePath(fileName, type);
        if (TextUtils.isEmpty(filePath)) return null;

        File dirFile = new File(filePath);
        File dirParent = dirFile.getParentFile();
        if (null != dirParent && !dirParent.exists()) {
            dirParent.mkdirs();
        }
        return filePath;
    }

    public static String getTypeDirPath(StorageType type) {
        return ExternalStorage.getInstance().getTypeDirPath(type);
    }

    /**
     * 这里市生成url就的绝对路径
     * @return 文件路径
     */
    public static String getFilePath(String fileUrl, StorageType mediaTypePath) {
        return getOrCreateFilePath(null, fileUrl, mediaTypePath, false);
    }

    /**
     * description: 当指定路径的时候
     */
    public static String getOthersPath(String url, String specificFilePath) {
        //不指定路径  拿默认的
        return getFilePath(url, StorageType.TYPE_OTHERS);
    }

    /**
     * description: 判断是否存在足够的内存来存此文件
     */
    public static boolean hasEnoughSpace(long fileSize) {
        String path = Environment.getExternalStorageDirectory().getPath();
        StatFs statFs = new StatFs(path);
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        // Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes give
        // 4,096,000, which is enough for any fileSize up to that amount.
        long availableSize = availableBlocks * blockSize;
        return availableSize >= fileSize;
    }
}
