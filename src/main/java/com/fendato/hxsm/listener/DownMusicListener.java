package com.fendato.hxsm.listener;

import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Gives every Aria DownloadTaskListener callback an empty body, so an implementation overrides only
 * the ones it needs.
 */
public interface DownMusicListener extends DownloadTaskListener {

    @Override
    default void onPre(DownloadTask task) {
    }

    @Override
    default void onTaskPre(DownloadTask task) {
    }

    @Override
    default void onTaskStart(DownloadTask task) {
    }

    @Override
    default void onTaskRunning(DownloadTask task) {
    }

    @Override
    default void onTaskComplete(DownloadTask task) {
    }

    @Override
    default void onTaskResume(DownloadTask task) {
    }

    @Override
    default void onTaskStop(DownloadTask task) {
    }

    @Override
    default void onTaskCancel(DownloadTask task) {
    }

    /**
     * onTaskFail is the only callback here that also receives the cause.
     */
    @Override
    default void onTaskFail(DownloadTask task, Exception e) {
    }

    @Override
    default void onNoSupportBreakPoint(DownloadTask task) {
    }

    @Override
    default void onWait(DownloadTask task) {
    }
}
