/*
 * Picks and prepares the on-disk folders for cached logs, images, video, voice, files and other
 * data. One shared instance keeps the base directory: init takes a configured path or falls back
 * to a package-named folder under external storage, then prepareDirectories makes one subfolder
 * per StorageType and a .nomedia marker. The path helpers join baseDir, the type's subfolder and a
 * file name, so init must run first, because baseDir is null until then.
 */
package com.owen.im.internal.cache.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class ExternalStorage {

    public Context context;
    public static ExternalStorage instance;

    public static synchronized ExternalStorage getInstance() {
        if (null == instance) {
            instance = new ExternalStorage();
        }
        return instance;
    }

    /**
     * 存储 dir
     */
    public String baseDir = null;
    /**
     * 存储 nomedia文件 名字
     */
    public static String NO_MEDIA_FILE_NAME = ".nomedia";
    public boolean hasPermission = true;

    //判断是否具有读写存储权限
    public final boolean hasWritePermission(Context context) {
        // Checks the WRITE_EXTERNAL_STORAGE grant for this app's own package; a null context
        // yields false instead of throwing.
        if (null == context) {
            return false;
        }
        //判断是否有权限
        PackageManager pm = context.getPackageManager();
        String packageName = context.getApplicationInfo().packageName;
        return (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", packageName));
    }

    public String getTypeDirPath(StorageType storageType) {
        // Both parts end with '/', so they join without a separator, e.g. baseDir "<root>/app/"
        // plus TYPE_IMAGE gives "<root>/app/image/".
        return baseDir + storageType.getStoragePath();
    }

    /**
     * description 得到存储路径
     *
     * @param fileName    文件名字
     * @param storageType 存储类型
     * @return 路径 检查时不存在 返回空字符串
     */
    public final String resolveFilePath(String fileName, StorageType storageType, boolean isDirPath, boolean needCheck) {
        // With isDirPath the fileName is ignored and the type folder itself is the result; with
        // needCheck the path comes back only if it exists and is of the requested kind, otherwise
        // "", e.g. a missing "a.jpg" under TYPE_IMAGE yields "".
        String typeDirPath = getTypeDirPath(storageType);
        StringBuilder builder = new StringBuilder(typeDirPath);
        if (!isDirPath) {
            builder.append(fileName);
        }
        String filePath = builder.toString();

        if (needCheck) {
            //文件不存在 返回空字符
            File file = new File(filePath);
            if (file.exists() && ((isDirPath && file.isDirectory()) || (!isDirPath && !file.isDirectory())))
                return filePath;//文件存在
            else
                return "";
        } else {
            return filePath;
        }
    }

    //初始化文件夹
    public final void prepareDirectories() {

        //base
        {
            File dirFile = new File(baseDir);
            // A regular file sitting at baseDir would block creating the subfolders under it, so
            // it is removed first.
            if (dirFile.exists() && !dirFile.isDirectory()) {
                dirFile.delete();
            }
        }

        boolean dirIsReady = true;
        for (StorageType storageType : StorageType.values()) {
            String baseDir = ExternalStorage.this.baseDir + storageType.getStoragePath();
            // &= still runs ensureDirExists for every type, so all folders are attempted after one
            // fails; the local baseDir here shadows the field.
            dirIsReady &= ensureDirExists(baseDir);
        }
        //各种路径创建成功后 设置nomedia配置
        if (dirIsReady) {
            // Here baseDir is the field again, so the .nomedia marker goes only into the base
            // folder, and only when every type folder was ready.
            createNoMediaFile(baseDir);
        }
    }

    /**
     * A configPath is used if it exists or can be created and is not a regular file, with '/'
     * appended so type paths can follow. The default applies only while baseDir is still empty, so
     * a baseDir kept from an earlier init call survives an empty or unusable configPath.
     */
    public void init(Context context, String configPath) {
        this.context = context;
        hasPermission = hasWritePermission(context);
        //先从配置文件设置
        if (!TextUtils.isEmpty(configPath)) {
            //判断文件夹是否存在 没创建 则创建
            File dirFile = new File(configPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            if (dirFile.exists() && !dirFile.isFile()) {
                baseDir = configPath;
                //以/结尾
                if (!configPath.endsWith("/")) {
                    baseDir = configPath + '/';
                }
            }
        }

        //配置文件没有就采用默认
        if (TextUtils.isEmpty(baseDir)) {
            setDefaultBaseDir(context);
        }

        prepareDirectories();
    }

    public String getFilePath(String fileName, StorageType typePath) {
        return resolveFilePath(fileName, typePath, false, false);
    }

    //使用默认路径
    public final void setDefaultBaseDir(Context context) {
        //不存在采用默认路径
        String baseDir = Environment.getExternalStorageDirectory().getPath()
                + '/' + context.getPackageName() + '/';
        this.baseDir = baseDir;
    }

    /**
     * 文件夹不存在创建
     */
    public final boolean ensureDirExists(String dirPath) {
        File dirFile = new File(dirPath);
        boolean isDirExists = dirFile.exists();
        // Any existing path counts as ready, even a regular file; otherwise the result of mkdirs
        // decides.
        if (!isDirExists) {
            return dirFile.mkdirs();
        }
        return isDirExists;
    }

    /**
     * description 去除如相册等无关扫描文件夹
     *
     * @param dirPath dir
     */
    public final void createNoMediaFile(String dirPath) {
        File outputMediaFileDir = new File(dirPath + File.separator + NO_MEDIA_FILE_NAME);
        try {
            if (!outputMediaFileDir.exists()) {
                outputMediaFileDir.createNewFile();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取存储路径
     *
     * @param context 上下文
     * @param type    文件类型 比如 Environment.DIRECTORY_DOWNLOADS Environment.DIRECTORY_PICTURES
     * @return 可存储路径
     */
    public static String getExternalFilesPath(Context context, String type) {
        String childDir = null;
        try {
            if (null != context.getExternalFilesDir(type)) {
                childDir = context.getExternalFilesDir(type).getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        //childDir 为空 获取默认
        if (TextUtils.isEmpty(childDir)) {
            String basePath = Environment.getExternalStorageDirectory()
                    + "/" + context.getPackageName() + "/";
            childDir = basePath + type;
        }

        return childDir;
    }
}
