package com.melvavel.mediapick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Opens PictureSelector's gallery, with Glide drawing the thumbnails.
 */
public class PictureSelectorUtil {

    /**
     * Lets the user pick one image or video; the listener gets the picked media.
     */
    public static void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setCompressEngine(COMPRESS)
                .forResult(listener);
    }

    /**
     * Writes each picked picture again as a JPEG (with its orientation tag) in the app's external pictures folder (where the album
     * takes a compressed copy from): the copy the avatar screens upload. The key is the picture's path as the album holds it.
     */
    private static final CompressFileEngine COMPRESS = (context, source, call) -> {
        for (Uri uri : source) {
            String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            File out = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compress_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 InputStream exifIn = context.getContentResolver().openInputStream(uri);
                 FileOutputStream os = new FileOutputStream(out)) {
                BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.JPEG, 80, os);
                os.close();
                // the decoded pixels are as stored; the copy keeps the picture's orientation tag
                String orientation = new ExifInterface(exifIn).getAttribute(ExifInterface.TAG_ORIENTATION);
                if (orientation != null) {
                    ExifInterface copy = new ExifInterface(out.getPath());
                    copy.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                    copy.saveAttributes();
                }
                call.onCallback(key, out.getPath());
            } catch (Exception e) {
                call.onCallback(key, null);
            }
        }
    };

    /**
     * The video's first frame as a JPEG of the given quality (0-100) in the app's cache folder,
     * named after the video; the file is not written when no frame can be read.
     */
    public static File createVideoThumbnail(Context context, File videoFile, int quality) {
        File thumb = new File(context.getCacheDir(), videoFile.getName() + "_thumb.jpg");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                try (FileOutputStream out = new FileOutputStream(thumb)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return thumb;
    }

    /**
     * Lets the user pick one image or video of at most maxSizeMb megabytes.
     */
    public static void selectMedia(Activity activity, long maxSizeMb, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setFilterMaxFileSize(maxSizeMb * 1024)
                .isDisplayCamera(false)
                .forResult(listener);
    }

    /** The picked media's file. */
    public static File getFileFromMedia(Context context, LocalMedia media) {
        return new File(media.getRealPath() != null ? media.getRealPath() : media.getAvailablePath());
    }

    /**
     * The video's first frame as a JPEG in the cache folder (its cover, sent with the video), or the
     * video itself when no frame can be read.
     */
    public static File compressVideo(Context context, File video) {
        File cover = createVideoThumbnail(context, video, 80);
        return cover.exists() ? cover : video;
    }
}
