package com.fendato.hxsm.listener;

import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Redeclares every Aria DownloadTaskListener callback without a body, so each implementation must
 * supply all eleven, even the ones it ignores.
 */
public interface DownMusicListener extends DownloadTaskListener {

    @Override
    void onPre(DownloadTask task);

    @Override
    void onTaskPre(DownloadTask task);

    @Override
    void onTaskStart(DownloadTask task);

    @Override
    void onTaskRunning(DownloadTask task);

    @Override
    void onTaskComplete(DownloadTask task);

    @Override
    void onTaskResume(DownloadTask task);

    @Override
    void onTaskStop(DownloadTask task);

    @Override
    void onTaskCancel(DownloadTask task);

    /**
     * onTaskFail is the only callback here that also receives the cause.
     */
    @Override
    void onTaskFail(DownloadTask task, Exception e);

    @Override
    void onNoSupportBreakPoint(DownloadTask task);

    @Override
    void onWait(DownloadTask task);
}
