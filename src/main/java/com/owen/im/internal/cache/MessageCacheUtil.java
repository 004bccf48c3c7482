package com.owen.im.internal.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.Utils;
import com.owen.im.internal.cache.storage.StorageType;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 消息附件缓存：&lt;root&gt;/&lt;targetId&gt;/&lt;type&gt;/&lt;send|receive&gt;/&lt;file&gt;
 */
public final class MessageCacheUtil {

    private static volatile String rootDir;

    private MessageCacheUtil() {
    }

    public static void init(Context context, String dir) {
        rootDir = dir;
    }

    private static File root() {
        if (!TextUtils.isEmpty(rootDir)) {
            return new File(rootDir);
        }
        return new File(Utils.getApp().getFilesDir(), "owen_im_cache");
    }

    /**
     * @return first 缓存文件，second 其路径
     */
    public static Pair<File, String> getCacheFile(String targetId, String fromUid, String fileName,
                                                  StorageType type, MessageCacheType cacheType) {
        File dir = new File(root(), targetId + "/" + type.getStoragePath() + cacheType.getPath());
        dir.mkdirs();
        File file = new File(dir, fileName);
        return new Pair<>(file, file.getAbsolutePath());
    }

    public static void cacheAudio(String targetId, String uid, MsgBean msgBean, IMCore core) {
        cache(targetId, uid, msgBean, StorageType.TYPE_VOICE);
    }

    public static void cacheImage(String targetId, String uid, MsgBean msgBean, IMCore core) {
        cache(targetId, uid, msgBean, StorageType.TYPE_IMAGE);
    }

    public static void cacheVideo(String targetId, String uid, MsgBean msgBean, IMCore core) {
        cache(targetId, uid, msgBean, StorageType.TYPE_VIDEO);
    }

    public static void cacheFile(String targetId, String uid, MsgBean msgBean, IMCore core) {
        cache(targetId, uid, msgBean, StorageType.TYPE_FILE);
    }

    /**
     * 把待发送的本地文件复制进缓存目录，消息改指向缓存副本
     */
    private static void cache(String targetId, String uid, MsgBean msgBean, StorageType type) {
        String localPath = msgBean.getLocalFilePath();
        if (TextUtils.isEmpty(localPath) || TextUtils.isEmpty(targetId)) {
            return;
        }
        File source = new File(localPath);
        if (!source.isFile()) {
            return;
        }
        File target = getCacheFile(targetId, uid, buildNoCacheName(source.getName()), type, MessageCacheType.TYPE_SEND).first;
        if (target.getParentFile().getAbsolutePath().equals(source.getParentFile().getAbsolutePath())) {
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            msgBean.setLocalFilePath(target.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除某个会话的缓存文件
     */
    public static void clearCache(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        delete(new File(root(), targetId));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * 缓存用的唯一文件名：时间戳_原名
     */
    public static String buildNoCacheName(String name) {
        return System.currentTimeMillis() + "_" + name;
    }

    /**
     * 去掉 buildNoCacheName 加的 "时间戳_" 前缀
     */
    public static String getDisplayName(String name) {
        if (name == null) {
            return "";
        }
        int sep = name.indexOf('_');
        if (sep > 0 && TextUtils.isDigitsOnly(name.substring(0, sep))) {
            return name.substring(sep + 1);
        }
        return name;
    }
}
