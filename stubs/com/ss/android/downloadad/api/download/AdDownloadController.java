package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadController;

/** Stand-in for com.ss.android.downloadad.api.download.AdDownloadController (the download SDK; written from its callers in this tree): an ad download controller, built with {@link Builder}. */
public class AdDownloadController implements DownloadController {
    public int linkMode;
    public int downloadMode;
    public boolean enableBackDialog;
    public boolean enableNewActivity = true;
    public boolean enableShowComplianceDialog = true;
    public boolean enableAH = true;
    public boolean enableAM = true;
    public boolean autoDownloadOnCardShow;
    public boolean enableMultipleDownload;
    public boolean shouldUseNewWebView;

    @Override
    public int getLinkMode() {
        return linkMode;
    }

    @Override
    public int getDownloadMode() {
        return downloadMode;
    }

    @Override
    public boolean isEnableBackDialog() {
        return enableBackDialog;
    }

    @Override
    public boolean enableNewActivity() {
        return enableNewActivity;
    }

    @Override
    public boolean enableShowComplianceDialog() {
        return enableShowComplianceDialog;
    }

    @Override
    public boolean enableAH() {
        return enableAH;
    }

    @Override
    public boolean enableAM() {
        return enableAM;
    }

    @Override
    public boolean isAutoDownloadOnCardShow() {
        return autoDownloadOnCardShow;
    }

    @Override
    public boolean isEnableMultipleDownload() {
        return enableMultipleDownload;
    }

    @Override
    public boolean shouldUseNewWebView() {
        return shouldUseNewWebView;
    }

    @Override
    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }

    @Override
    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    @Override
    public void setEnableNewActivity(boolean enableNewActivity) {
        this.enableNewActivity = enableNewActivity;
    }

    /** Builds a AdDownloadController. */
    public static class Builder {
        public final AdDownloadController target = new AdDownloadController();

        public Builder setLinkMode(int linkMode) {
            target.linkMode = linkMode;
            return this;
        }

        public Builder setDownloadMode(int downloadMode) {
            target.downloadMode = downloadMode;
            return this;
        }

        public Builder setIsEnableBackDialog(boolean enableBackDialog) {
            target.enableBackDialog = enableBackDialog;
            return this;
        }

        public Builder setEnableShowComplianceDialog(boolean enableShowComplianceDialog) {
            target.enableShowComplianceDialog = enableShowComplianceDialog;
            return this;
        }

        public Builder setEnableAH(boolean enableAH) {
            target.enableAH = enableAH;
            return this;
        }

        public Builder setEnableAM(boolean enableAM) {
            target.enableAM = enableAM;
            return this;
        }

        public Builder setIsEnableMultipleDownload(boolean enableMultipleDownload) {
            target.enableMultipleDownload = enableMultipleDownload;
            return this;
        }

        public Builder setShouldUseNewWebView(boolean shouldUseNewWebView) {
            target.shouldUseNewWebView = shouldUseNewWebView;
            return this;
        }

        public Builder setEnableNewActivity(boolean enableNewActivity) {
            target.enableNewActivity = enableNewActivity;
            return this;
        }

        public Builder setIsAutoDownloadOnCardShow(boolean autoDownloadOnCardShow) {
            target.autoDownloadOnCardShow = autoDownloadOnCardShow;
            return this;
        }

        public AdDownloadController build() {
            return target;
        }
    }
}
