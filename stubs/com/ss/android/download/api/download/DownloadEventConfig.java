package com.ss.android.download.api.download;

import org.json.JSONObject;

/** Stand-in for com.ss.android.download.api.download.DownloadEventConfig (the download SDK; written from its callers in this tree): the labels and extras of an ad download's events. */
public interface DownloadEventConfig {
    String getClickButtonTag();

    String getClickItemTag();

    String getClickLabel();

    String getClickStartLabel();

    String getClickPauseLabel();

    String getClickContinueLabel();

    String getClickInstallLabel();

    String getClickOpenLabel();

    String getStorageDenyLabel();

    String getRefer();

    int getDownloadScene();

    boolean isEnableClickEvent();

    boolean isEnableV3Event();

    Object getExtraEventObject();

    JSONObject getExtraJson();

    JSONObject getParamsJson();

    void setDownloadScene(int downloadScene);

    void setRefer(String refer);
}
