/*
 * Forwards Aria download events to one InAppUpdateStrategy: setListener stores the target, and
 * each callback passes the task to the matching method. setListener must run before any event
 * because obj starts null; onTaskFail drops the exception and passes only the task.
 */
package com.melvavel.base.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class InAppUpdateStrategy$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private InAppUpdateStrategy obj;

    @Override public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    @Override public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }

    @Override public void setListener(Object obj) {
        this.obj = (InAppUpdateStrategy) obj;
    }

    @Override public void onTaskRunning(DownloadTask task) {
        obj.onTaskRunning(task);
    }

    @Override public void onTaskFail(DownloadTask task, Exception e) {
        obj.onTaskFail(task);
    }
}
