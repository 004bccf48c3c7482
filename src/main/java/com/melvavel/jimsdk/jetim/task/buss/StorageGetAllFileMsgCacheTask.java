package com.melvavel.jimsdk.jetim.task.buss;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.internal.cache.FileEntity;
import com.owen.im.internal.cache.MessageCacheType;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.storage.StorageType;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the files of a chat's file messages that were received and saved on the device (the
 * chat's receive cache of files), newest first, and hands them to the callback on the main thread.
 */
public class StorageGetAllFileMsgCacheTask implements Runnable {

    public interface Callback {
        void onResult(ArrayList<FileEntity> files);
    }

    private final String chatId;
    private final Callback callback;

    public StorageGetAllFileMsgCacheTask(String chatId, Callback callback) {
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // An empty name gives the folder itself.
        File dir = MessageCacheUtil.getCacheFile(chatId, null, "", StorageType.TYPE_FILE,
                MessageCacheType.TYPE_RECEIVE).first;
        ArrayList<FileEntity> list = new ArrayList<>();
        File[] files = dir.listFiles(File::isFile);
        if (files != null) {
            java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                FileEntity entity = new FileEntity();
                entity.setName(file.getName());
                entity.setPath(file.getAbsolutePath());
                entity.setSize(file.length());
                list.add(entity);
            }
        }
        ThreadUtils.runOnUiThread(() -> callback.onResult(list));
    }
}
