/*
 * Forwards Aria download task callbacks to a CommonFileDetailActivity. setListener stores the
 * target, and each callback calls the matching activity handler: stop and resume both go to
 * onDownloadStateChanged, and a failure is passed on without its exception.
 */
package com.melvavel.im.chat.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class CommonFileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private CommonFileDetailActivity obj;

    /**
     * This must run before any callback fires, or obj is still null; the cast throws
     * ClassCastException for any other object type.
     */
    @Override public void setListener(Object obj) {
        this.obj = (CommonFileDetailActivity) obj;
    }

    @Override public void onTaskComplete(DownloadTask task) {
        obj.onDownloadComplete(task);
    }

    @Override public void onTaskStop(DownloadTask task) {
        obj.onDownloadStateChanged(task);
    }

    @Override public void onTaskResume(DownloadTask task) {
        obj.onDownloadStateChanged(task);
    }

    @Override public void onTaskRunning(DownloadTask task) {
        obj.onDownloadRunning(task);
    }

    @Override public void onTaskFail(DownloadTask task, Exception e) {
        obj.onDownloadFail(task);
    }

    @Override public void onPre(DownloadTask task) {
        obj.onDownloadPre(task);
    }
}
