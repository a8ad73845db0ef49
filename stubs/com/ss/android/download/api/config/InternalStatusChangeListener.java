package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

/**
 * Stand-in for com.ss.android.download.api.config.InternalStatusChangeListener (the download SDK; written from its callers in this tree): the task's own listener that
 * keeps it bound to its download while no host listener is; it records the last state it saw.
 */
public class InternalStatusChangeListener implements DownloadStatusChangeListener {
    public volatile int lastStatus;

    @Override
    public void onIdle() {
        lastStatus = 0;
    }

    @Override
    public void onDownloadStart(DownloadModel model, DownloadController controller) {
        lastStatus = 1;
    }

    @Override
    public void onDownloadActive(DownloadShortInfo info, int percent) {
        lastStatus = 4;
    }

    @Override
    public void onDownloadPaused(DownloadShortInfo info, int percent) {
        lastStatus = -2;
    }

    @Override
    public void onDownloadFailed(DownloadShortInfo info) {
        lastStatus = -1;
    }

    @Override
    public void onDownloadFinished(DownloadShortInfo info) {
        lastStatus = -3;
    }

    @Override
    public void onInstalled(DownloadShortInfo info) {
        lastStatus = 6;
    }
}
