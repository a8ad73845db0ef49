package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.IDownloadButtonClickListener (the download SDK; written from its callers in this tree): shows the host's compliance dialog for a download button. */
public interface IDownloadButtonClickListener {
    void handleComplianceDialog(boolean jumpOrContinue);

    void handleMarketFailedComplianceDialog();
}
