/*
 * Forwards Aria download task events for a single UpdateService, set through setListener, to its
 * matching handlers. setListener must run before any event arrives, because obj is null until
 * then. The failure exception is not passed on.
 */
package com.melvavel.base.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final  class UpdateService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>  {
  private UpdateService obj;

  @Override
  public void onTaskComplete(DownloadTask task) {
    this.obj.onDownloadComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    this.obj.onDownloadFail(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    this.obj.onDownloadRunning(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    this.obj.onDownloadPre(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (UpdateService)obj;
  }
}
