/*
 * Queues attachment uploads for outgoing chat messages and turns the results back into message
 * state. enqueueUpload records each message in models under its clientSeq and queues one task, or
 * two for a video with the cover first. Tasks pass through productThread, which is built on the
 * same taskQueue, and runUploadLoop takes each task, starts it through UploadManager, and waits on
 * uploadLatch so the next task starts only after a callback. The callbacks cut the tag at its
 * first "-" to find the message. A final success writes the URL into the message and hands a
 * MsgBean to preprocessCallback; a failure or stop marks the message failed and notifies the
 * messaging layer.
 */
package com.melvavel.base.message;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.melvavel.base.oss.UploadException;
import com.melvavel.base.oss.UploadListener;
import com.melvavel.base.oss.UploadManager;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.MessageTempEntity;
import com.melvavel.jimsdk.jetim.callback.interfaces.OnMessageUploadListener;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.luck.picture.lib.config.PictureMimeType;
import com.owen.im.OIM;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class AttachUploadManager implements UploadListener {
    /**
     * Keyed by chatId, one listener per chat; adding under an existing chatId replaces the earlier
     * listener. This class reports only progress through it.
     */
    public ArrayMap<String, OnMessageUploadListener> listeners;
    /**
     * uploadTask replaces this with a fresh latch for every upload, and the success, fail and stop
     * callbacks count it down. Progress callbacks never touch it.
     */
    public CountDownLatch uploadLatch;

    public BlockingQueue<UploadTask> taskQueue = new LinkedBlockingQueue<>();
    public UploadProductThread productThread;
    /**
     * Holds the messages still uploading, keyed by clientSeq as a string. A video's cover task and
     * video task share one entry, which is removed on final success, failure or stop.
     */
    public Map<String, MessageModel> models = new ConcurrentHashMap<>();
    /**
     * runUploadLoop never returns unless it is interrupted, so it holds one thread for good and
     * productThread needs the other. With only one thread, productThread would never start.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * The only instance comes from InstanceHolder. Building it starts both pool tasks and
     * registers this object for UploadManager callbacks.
     */
    private AttachUploadManager() {
        listeners = new ArrayMap<>();
        startUploadLoop();
        productThread = new UploadProductThread(taskQueue);
        executor.execute(productThread);
        UploadManager.getInstance().addListener(this);
    }


    public final void startUploadLoop() {
        executor.execute(this::runUploadLoop);
    }

    /**
     * Tasks run one after another on this single thread, because uploadTask blocks until that
     * upload's callback arrives.
     */
    public final void runUploadLoop() {
        try {
            while (true) {
                UploadTask task = taskQueue.take();  // 阻塞等待

                // 按需转换文件路径
                if (FileUtil.needsConversion(task.getPath())) {
                    task.setPath(FileUtil.convertPath(task.getPath()));
                }
                uploadTask(task);

            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and leaves the loop, which ends this thread's work.
            Thread.currentThread().interrupt();
        }
    }

    public final void uploadTask(UploadTask task) {
        // Reset for each upload, so the first progress callback of a new upload always passes the
        // 500 ms check in onProgress.
        lastProgressTime = 0;
        String tag = task.getTag();
        // The tag is the clientSeq, optionally followed by a suffix. For example,
        // "12345-video_thumbnail" gives the key "12345".
        String realKey = tag.split("-")[0];

        // Once onFail or onStop has removed a message, its remaining tasks end here. So a video
        // whose cover upload failed never uploads the video file.
        MessageModel msg = models.get(realKey);
        if (msg == null) {
            // 消息已不在上传列表中，直接跳过
            return;
        }
        // Created before upload is called, so a callback that fires during upload counts down this
        // latch and not the previous one.
        uploadLatch = new CountDownLatch(1);
        UploadManager.getInstance().upload(task.getPath(), task.getType(), task.getTag());//上传附件
        if (uploadLatch != null) {
            try {
                // Blocks until onSuccess, onFail or onStop calls releaseUploadLatch. If none of
                // them arrives, no later task starts.
                uploadLatch.await();
            } catch (InterruptedException e) {
                // Keeps the flag set, so the loop's next taskQueue.take() throws and the loop
                // ends.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The JVM initialises this class, and so builds sInstance, once on first use from getInstance,
     * even when several threads call getInstance at the same moment.
     */
    public static class InstanceHolder {
        public static final AttachUploadManager sInstance = new AttachUploadManager();
    }

    public static AttachUploadManager getInstance() {
        return InstanceHolder.sInstance;
    }


    public OnMessageUploadListener getListener(String chatId) {
        return listeners.get(chatId);
    }

    public void removeListener(String chatId) {
        listeners.remove(chatId);
    }

    public void addListener(String chatId, OnMessageUploadListener listener) {
        listeners.put(chatId, listener);
    }


    public long lastProgressTime = 0;

    @Override
    public void onProgress(String path, long totalSize, long uploadedSize) {
        Logger.debug("====onProgress=====" + totalSize + "+===+" + uploadedSize);
        // tag 为 clientSeq 或 clientSeq-后缀，取 clientSeq 作为 key
        path = path.split("-")[0];
        MessageModel msg = models.get(path);
        if (msg == null) {
            return;
        }
        // Truncated integer percent: 2,500,000 of 10,000,000 bytes gives 25. If totalSize is 0,
        // the division gives NaN when uploadedSize is also 0, which casts to 0, and infinity
        // otherwise, which casts to Integer.MAX_VALUE.
        int newProg = (int) (uploadedSize / (float) totalSize * 100);
        // Stored on every call, including calls for a video's cover, which maps to the same key;
        // only the listener call below is throttled.
        msg.setProgress(newProg);
// 限速回调：每 500ms 回调一次
        long now = System.currentTimeMillis();
        // Take callbacks 200 ms and 600 ms after one that notified: the first is dropped, and the
        // second notifies and becomes the new reference time.
        if (now - lastProgressTime < 500) {
            return;
        }
        lastProgressTime = now;
        OnMessageUploadListener listener = getListener(msg.getChatId());
        if (listener != null) {
            listener.onUploadProgress(msg);
        }

    }

    /**
     * 上传失败回调
     *
     * @param path tag标签
     * @param ex   上传失败异常
     */
    @Override
    public void onFail(String path, Exception ex) {
        Logger.debug("====onFail=====消息發送失敗，失敗原因：" + ex.getMessage());
        path = path.split("-")[0];
        // Removing the message makes uploadTask skip any task still queued for it.
        MessageModel msg = models.remove(path);
        // Released before the null check, so the loop moves on even when the message was already
        // gone.
        releaseUploadLatch();
        if (msg == null) {
            return;
        }
        handleUploadError(msg, ex);//处理上传失败后的逻辑
    }


    @Override
    public void onStop(String path) {
        Logger.debug("====onStop=====消息发送失败，用户已取消上传任务");
        path = path.split("-")[0];
        MessageModel msg = models.remove(path);
        releaseUploadLatch();
        if (msg == null) {
            return;
        }
        // Stop is treated as a failure, but this exception is not an UploadException, so the media
        // error type is left empty.
        handleUploadError(msg, new IllegalStateException("消息发送失败，用户已取消上传任务"));//处理上传失败后的逻辑
    }

    /**
     * 处理消息失败 改变未发送成功信息
     *
     * @param model message
     * @param ex    失败异常
     */
    public final void handleUploadError(MessageModel model, Exception ex) {
        // Example: a video, type 2, failing with a plain exception gets module "08", sub-module
        // "12" and an empty media error type. Type 3 and any unlisted type get an empty
        // sub-module.
        ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create();
        errorCodeBuilder.withModule("08");//模块
        if (model != null) {
            if (model.getMessageType() == 1) {
                errorCodeBuilder.withMediaSubModule("11");//媒体文件类型
            } else if (model.getMessageType() == 2) {
                errorCodeBuilder.withMediaSubModule("12");//媒体文件类型
            } else if (model.getMessageType() == 5) {
                errorCodeBuilder.withMediaSubModule("13");//媒体文件类型
            } else if (model.getMessageType() == 4) {
                errorCodeBuilder.withMediaSubModule("14");//媒体文件类型
            } else {
                errorCodeBuilder.withMediaSubModule("");//媒体文件类型
            }
        }
        if (ex instanceof UploadException) {
            errorCodeBuilder.withMediaErrorType(((UploadException) ex).getMediaErrorType());//媒体错误类型
        } else {
            errorCodeBuilder.withMediaErrorType("");//媒体错误类型
        }
        //上报失败信息
        RecordHelper.getInstance().recordMessageUpload(model == null ? null : model.getChatId(), model, "消息发送失败, processUploadError", errorCodeBuilder.build(), ex);
        if (model == null) {
            return;
        }
        Logger.debug(String.format("=====消息发送失败，发送的消息：%s ", model));
        // Both codes are set before conversion, so the MsgBean passed to notifySendFailed carries
        // them.
        model.setUploadFileStatus(-1);
        model.setMsgStatus(3);
        // Removes the MessageTempEntity that enqueueTask inserted for this chatId and clientSeq.
        DbManager.getInstance().getMessageTempManager().delete(new MessageTempEntity(model.getChatId(), model.getClientSeq()));//删除这条消息的状态信息
        MsgBean disposedMsgBean = OIMMsgBeanConverterUtils.toMsgBean(model);
        OIM.getInstance().getMessageManager().notifySendFailed(disposedMsgBean, ex);//上传失败即发送失败

    }

    /**
     * Holds only the callback from the most recent enqueueUpload call, and onSuccess hands every
     * finished message to whichever callback is stored at that moment.
     */
    public PreprocessingCallback preprocessCallback;


    /**
     * Only types 1 to 5 are accepted; any other type, or a null model, returns without storing or
     * queuing anything.
     */
    public void enqueueUpload(MessageModel model, PreprocessingCallback callback) {
        if (model == null) return;
        int type = model.getMessageType();
        if (type != 5 &&
                type != 3 &&
                type != 1 &&
                type != 2 &&
                type != 4) {
            return;
        }
        this.preprocessCallback = callback;
        String path = model.getMessageTypeBaseModel().getPreviewPath();
        String tempClientSeq = model.getClientSeq() + "";
        // The message is stored before any task is queued, so the first callback can find it. A
        // second message with the same clientSeq replaces the first.
        models.put(tempClientSeq, model);

        // Each message type maps to an UploadManager type: 1 and 3 use 4, 2 uses 4 for the cover
        // and 5 for the video, 5 uses 7, and 4 uses 6.
        switch (type) {
            case 1: // 图片
            case 3:
                enqueueTask(new UploadTask(path, 4, tempClientSeq, model));
                break;
            case 2: // 视频：先传封面，再传视频
                String fristImage = ((MsgVideoContent) model.getMessageTypeBaseModel()).getThumbLocalPath();
                // The tag suffix sends the cover's success to setThumbOriginPath and leaves the
                // message in models until the video itself finishes.
                String videoCoverClientSeq = tempClientSeq + "-video_thumbnail";
                enqueueTask(new UploadTask(fristImage, 4, videoCoverClientSeq, model));
                enqueueTask(new UploadTask(path, 5, tempClientSeq, model));
                break;
            case 5: // 文件
                enqueueTask(new UploadTask(path, 7, tempClientSeq, model));
                break;
            case 4: // 语音
                enqueueTask(new UploadTask(path, 6, tempClientSeq, model));
                break;
        }
    }

    public final void enqueueTask(UploadTask task) {
        if (null == task) {
            return;
        }
        MessageModel messageModel = task.getMessage();
        if (null == messageModel) {
            return;
        }
        // One entity is inserted per task, so a video inserts it twice under the same chatId and
        // clientSeq.
        DbManager.getInstance().getMessageTempManager().insert(new MessageTempEntity(messageModel.getChatId(), messageModel.getClientSeq()));//添加这条消息的状态信息
        productThread.enqueue(task);
    }


    @Override
    public void onSuccess(String path, UploadResult result) {
        String key = path.split("-")[0];
        MessageModel finalModel = models.get(key);
        if (finalModel == null) {
            releaseUploadLatch();
            return;
        }
        // Suffixed tags are intermediate uploads: they store the thumbnail URL, release the loop,
        // and leave the message in models for its main upload.
        if (path.endsWith("-thumbnail")) {
            releaseUploadLatch();
            ((MsgImageContent) finalModel.getMessageTypeBaseModel()).setThumbPath(result.getUrl());
            return;
        }
        if (path.endsWith("-video_thumbnail")) {
            releaseUploadLatch();
            ((MsgVideoContent) finalModel.getMessageTypeBaseModel()).setThumbOriginPath(result.getUrl());
            return;
        }
        // Removed only at this point. A null here means another callback removed the message
        // between the get and this remove, so nothing more is applied.
        finalModel = models.remove(key);
        releaseUploadLatch();
        if (finalModel == null) {
            return;
        }
        applyUploadResult(finalModel, result);
        MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(finalModel);
        // Read into a local once, so an enqueueUpload that replaces the field cannot change it
        // between the check and the call.
        PreprocessingCallback callback = preprocessCallback;
        if (callback != null) {
            callback.onPreprocessed(msgBean);
        }
    }

    public final void applyUploadResult(MessageModel model, UploadResult result) {
        String url = result.getUrl();
        model.setUploadFileStatus(1);
        model.setProgress(100);
        if (model.getMessageType() == 1) {
            MsgImageContent imgContent = (MsgImageContent) model.getMessageTypeBaseModel();
            // A GIF URL always becomes the thumbnail as well, replacing any existing one. Other
            // images keep an existing thumbnail and fall back to the URL only when none is set.
            if (PictureMimeType.isUrlHasGif(url)) {
                imgContent.setThumbPath(url);
            }
            if (TextUtils.isEmpty(imgContent.getThumbPath())) {
                imgContent.setThumbPath(url);
            }
            imgContent.setOriginPath(url);
        }
        // Types 2, 4 and 5 write the URL into their content; for type 3 or any other type, only
        // status and progress change.
        if (model.getMessageType() == 2) {
            ((MsgVideoContent) model.getMessageTypeBaseModel()).setVideoOriginPath(url);
        }
        if (model.getMessageType() == 4) {
            ((MsgVoiceContent) model.getMessageTypeBaseModel()).setOriginPath(url);
        }
        if (model.getMessageType() == 5) {
            ((MsgFileContent) model.getMessageTypeBaseModel()).setOriginPath(url);
        }
    }

    public final void releaseUploadLatch() {
        // Copies the field once, so the null check and countDown act on the same latch even if
        // uploadTask replaces it meanwhile. Counting down a latch already at zero has no effect.
        CountDownLatch latch = uploadLatch;
        if (latch != null) {
            latch.countDown();
        }
    }
}
