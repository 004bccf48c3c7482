/*
 * Forwards each Aria download callback for a DownloadTask to the FileDetailActivity handed to
 * setListener, one handler per event, with resume and stop both going to onTaskStateChanged;
 * setListener has to run before any callback arrives.
 */
package com.melvavel.im.chat.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class FileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    /**
     * Set only by setListener; every callback below dereferences it.
     */
    private FileDetailActivity obj;


    @Override
    public void setListener(Object obj) {
        this.obj = (FileDetailActivity) obj;

    }

    @Override
    public void onPre(DownloadTask task) {
        obj.onTaskPre(task);

    }


    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.onDownloadFail(task);

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onDownloadComplete(task);

    }


    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onDownloadProgress(task);

    }


    @Override
    public void onTaskResume(DownloadTask task) {
        obj.onTaskStateChanged(task);

    }


    @Override
    public void onTaskStop(DownloadTask task) {
        obj.onTaskStateChanged(task);

    }


}
