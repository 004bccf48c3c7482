/*
 * Resolves a video path to a locally playable file on a background IO thread and passes the result
 * to the caller's listener. Remote http paths are cached in the cache_video folder under the
 * external cache dir. An existing decrypted copy is reused; otherwise an existing download is
 * decrypted; otherwise the video is downloaded again and then decrypted. Each reuse first checks
 * the file size against a HEAD request, so even a cache hit costs one network round trip. Local
 * and content paths are returned unchanged, and any failure yields null.
 */
package com.melvavel.mediapick;

import android.content.Context;
import android.net.Uri;

import com.melvavel.jimsdk.utils.XORCipherUtil;
import com.drasano.LoganHelper;
import com.luck.picture.lib.basic.PictureContentResolver;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CacheVideoFileUtils {

    /**
     * baseUrl alone names the cache files, so two URLs given the same baseUrl share one cache
     * entry; a null call drops the result.
     */
    public static void cacheVideo(Context context, String path, String type, String baseUrl, OnCallbackListener<String> call) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() {
                try {

                    String savePath;

                    if (PictureMimeType.isHasHttp(path)) {
                        // getExternalCacheDir can return null when external storage is
                        // unavailable; the resulting exception is caught below and the listener
                        // receives null.
                        savePath = context.getExternalCacheDir().getAbsolutePath() + "/cache_video/";
                        // d_ 前缀为下载的加密文件，d_d_ 前缀为解密后的文件
                        var parent = new File(savePath, "d_" + baseUrl);
                        File parentDecrypt = new File(savePath, "d_d_" + baseUrl);
                        // Checking the decrypted copy first lets a completed earlier run return at
                        // once; a copy whose size does not match falls through and is rebuilt.
                        if (parentDecrypt.exists() && isCacheValid(parentDecrypt, path))
                        {
                            return parentDecrypt.getAbsolutePath();
                        }
                        if (parent.exists() && isCacheValid(parent, path))
                        {
                           // If decryption or the rename fails, the encrypted download is deleted
                           // and control falls through to a fresh download.
                           boolean decrypt = decryptAndRename(parent,parentDecrypt);
                           if (decrypt)
                           {
                               return parentDecrypt.getAbsolutePath();
                           }
                           else
                           {
                               //解密失败
                               parent.delete();
                           }
                        }
                        // Creates cache_video on first use, since FileOutputStream fails when the
                        // parent folder is missing.
                        var f = parent.getParentFile();
                        if (f != null && !f.exists()) {
                            f.mkdirs();
                        }
                        // Only http paths reach this branch, so openSource opens the URL stream;
                        // try-with-resources closes both streams even when writing throws.
                        try (InputStream inputStream = openSource(path, type, context)) {
                            try (FileOutputStream fos = new FileOutputStream(parent)) {
                                boolean isExist = PictureFileUtils.writeFileFromIS(inputStream, fos);
                                // Decryption runs only when the copy reported success, and
                                // savePath becomes null if either step fails.
                                if (isExist&&decryptAndRename(parent, parentDecrypt)) {
                                    savePath = parentDecrypt.getAbsolutePath();
                                } else {
                                    savePath = null;
                                }
                            }
                        }
                    } else {
                        savePath = path;
                    }

                    return savePath;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            public void onSuccess(String result) {
                PictureThreadUtils.cancel(this);
                OnCallbackListener<String> listener = call;
                if (listener != null) {
                    listener.onCall(result);
                }
            }

            public final InputStream openSource(String path, String type, Context context) throws IOException {
                if (PictureMimeType.isHasHttp(path)) {
                    return new URL(path).openStream();
                } else if (PictureMimeType.isContent(path)) {
                    var uri = Uri.parse(path);
                    return PictureContentResolver.openInputStream(context, uri);
                } else {
                    return new FileInputStream(path);
                }
            }

            // The file must be exactly three bytes shorter than the server's Content-Length: a
            // reported 1003 expects 1000 bytes on disk. An unknown length (-1) or a non-http path
            // gives -4, and a network error is caught, so each counts as invalid.
            public final boolean isCacheValid(File parent, String path) {
                try {
                    long expectedLength = fetchContentLength(path) - 3;
                    return expectedLength > 0 && parent.length() == expectedLength;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            // A HEAD request fetches only headers; getContentLength gives -1 when the length is
            // absent, matching the -1 returned for non-http paths.
            public final long fetchContentLength(String path) throws IOException {
                if (PictureMimeType.isHasHttp(path)) {
                    HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
                    conn.setRequestMethod("HEAD");
                    conn.connect();
                    long len = conn.getContentLength();
                    conn.disconnect();
                    return len;
                }
                return -1;
            }
            /**
             * 解密文件并规范化文件名
             * @param srcFile
             * @param desFile
             */
            public final boolean decryptAndRename(File srcFile, File desFile){
                // decryptFile returns the path of its output, and success needs that file to exist
                // and to be renamed onto desFile. A failed rename returns false and leaves the
                // output at its own path. Exceptions are logged through LoganHelper and also
                // return false.
                try {
                    // 解密文件
                    String outputPath = XORCipherUtil.decryptFile(srcFile.getAbsolutePath());
                    // 转换为文件对象
                    File resultFile = new File(outputPath);
                    // 判断解密后的文件是否存在
                    if (!resultFile.exists()) {
                        return false;
                    }

                    return resultFile.renameTo(desFile);
                }catch (Exception e)
                {
                    e.printStackTrace();
                    LoganHelper.getInstance().writeCustomLog("EncryptFile", String.format("文件解密失败，调用类：%s,失败原因：%s", CacheVideoFileUtils.class.getSimpleName(), e.toString()));
                }
                return false;

            }
        });
    }
}
