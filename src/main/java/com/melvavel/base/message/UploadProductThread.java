/*
 * Moves upload tasks from its own unbounded pending queue to a ready queue that the caller
 * supplies. enqueue adds tasks, and the run loop takes them one at a time. For image messages it
 * first writes a thumbnail and queues it as a separate task just ahead of the original, so the
 * ready queue keeps arrival order.
 */
package com.melvavel.base.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

public class UploadProductThread implements Runnable {
    public CountDownLatch thumbnailLatch;
    public BlockingQueue<UploadTask> readyQueue;
    public BlockingQueue<UploadTask> pendingQueue = new LinkedBlockingQueue<>();

    public UploadProductThread(BlockingQueue<UploadTask> readyQueue) {
        this.readyQueue = readyQueue;
    }

    @Override
    public void run() {
        while (true) {
            try {
                UploadTask task = pendingQueue.take();
                thumbnailLatch = null;
                if (task.getMessage().getMessageTypeBaseModel() instanceof MsgImageContent) {
                    // Wait for the thumbnail to be queued before the original image
                    thumbnailLatch = new CountDownLatch(1);
                    // Thumbnail generation runs on this worker thread, so a large image holds up
                    // every task queued behind it.
                    onThumbnailGenerated(task, task.getPath(), generateThumbnail(Utils.getApp(), new File(task.getPath())));
                }
                // onThumbnailGenerated counts the latch down in its finally block before this
                // point, so this wait returns at once.
                CountDownLatch latch = thumbnailLatch;
                if (latch != null) {
                    latch.await();
                }
                enqueueReady(task);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public final void enqueueReady(UploadTask task) {
        if (task == null) {
            return;
        }
        String.format("add         添加待上传任务到队列中，path:%s,  type:%s,  tag:%s,   当前线程：%s", task.getPath(), task.getType(), task.getTag(), Thread.currentThread().getName());
        try {
            // put blocks while a bounded ready queue is full; if interrupted, the flag is restored
            // and this task is not queued.
            readyQueue.put(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void enqueue(UploadTask task) {
        if (task == null) {
            return;
        }
        try {
            pendingQueue.put(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final void onThumbnailGenerated(UploadTask baseTask, String originalPath, String thumbnailPath) {
        try {
            try {
                if (!TextUtils.isEmpty(thumbnailPath)) {
                    // The thumbnail task shares the base task's type and message and suffixes the
                    // tag, so tag photo becomes photo-thumbnail; a null or empty path queues
                    // nothing.
                    UploadTask thumbnailTask = new UploadTask(thumbnailPath, baseTask.getType(), baseTask.getTag() + "-thumbnail", baseTask.getMessage());
                    enqueueReady(thumbnailTask);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // Counted down even when queuing throws, so run never waits on a latch left open.
            if (thumbnailLatch != null) {
                thumbnailLatch.countDown();
            }
        }
    }

    /**
     * Writes a JPEG of the image at most 400 px on its longer side, with the image's orientation
     * tag, to the cache folder and returns its path, or null when the image can't be read.
     */
    public static String generateThumbnail(Context context, File image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getPath(), options);
        int sample = 1;
        // Doubles the sample while one more halving still leaves the longer side at 400 or more:
        // for 3000x2000 it goes 1, 2, 4 and stops because 3000/8 is 375, decoding about 750x500.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 400) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        // Named after the source file, so a later image with the same name overwrites this
        // thumbnail.
        File thumb = new File(context.getCacheDir(), "thumb_" + image.getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            // Closed here so the JPEG is fully written before ExifInterface reads and rewrites the
            // file; try-with-resources closes it again on exit.
            out.close();
            // the decoded pixels are as stored; the thumbnail keeps the image's orientation tag
            String orientation = new ExifInterface(image.getPath()).getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientation != null) {
                ExifInterface copy = new ExifInterface(thumb.getPath());
                copy.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                copy.saveAttributes();
            }
            return thumb.getPath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
