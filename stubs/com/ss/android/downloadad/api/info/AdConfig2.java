package com.ss.android.downloadad.api.info;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for com.ss.android.downloadad.api.info.AdConfig2 (the download SDK's ad download info; written from
 * its callers and its two implementations in this tree, DownloadRecord and AdDownloadModel2). Members only
 * one implementation has answer a neutral value in the other; members callers name in another form lead to
 * the implemented one.
 */
public interface AdConfig2 {
    boolean isAd();

    long getExtraValue();

    String getDownloadUrl();

    String getLogExtra();

    String getPackageName();

    String getRefer();

    String getClickButtonTag();

    boolean isEnableV3Event();

    JSONObject getExtra();

    JSONObject getExtraJson();

    DownloadModel getDownloadModel();

    DownloadEventConfig getEventConfig();

    DownloadController getDownloadController();

    default long getId() {
        return getAdId();
    }

    default long getAdId() {
        return getId();
    }

    default DownloadModel getModel() {
        return getDownloadModel();
    }

    default DownloadController getController() {
        return getDownloadController();
    }

    default int getSourceType() {
        return 0;
    }

    default int getSource() {
        return getSourceType();
    }

    default Object getExtraEventObject() {
        return null;
    }

    default Object getExtraData() {
        return getExtraEventObject();
    }

    default boolean isNewActivityEnabled() {
        return true;
    }

    default boolean isEnableNewActivity() {
        return isNewActivityEnabled();
    }

    default int getFunnelType() {
        return 1;
    }

    default JSONObject getDownloadSettings() {
        return null;
    }

    default JSONObject getSettingsJson() {
        return getDownloadSettings();
    }

    default String getDeepLinkUrl() {
        return null;
    }

    default String getOpenUrl() {
        return getDeepLinkUrl();
    }

    default JSONObject getParamsJson() {
        return null;
    }

    default JSONObject getHeaderJson() {
        return getParamsJson();
    }

    default int getDownloadScene() {
        return 0;
    }

    default int getScene() {
        return getDownloadScene();
    }

    default List<String> getClickTrackUrls() {
        return null;
    }

    default List<String> getUrlList() {
        return getClickTrackUrls();
    }

    default long getExtValue() {
        return getExtraValue();
    }

    default int getDownloadId() {
        return 0;
    }

    default int getSettingId() {
        return getDownloadId();
    }

    default JSONObject getSettingsObject() {
        return getDownloadSettings();
    }

    default boolean isGlobalSettings() {
        return false;
    }

    default boolean isAdEnabled() {
        return isAd();
    }

    default String getTag() {
        return getClickButtonTag();
    }

    default String getIdValues() {
        return String.valueOf(getId());
    }

    default long getTimestamp() {
        return 0L;
    }

    default long getCreateTime() {
        return 0L;
    }

    default long getModifiedTime() {
        return 0L;
    }

    default int getDownloadStatus() {
        return 0;
    }

    default JSONObject getReportExtra() {
        return getExtra();
    }

    default JSONObject getLogExtraJson() {
        return null;
    }

    default String getVersion() {
        return null;
    }

    default List<String> getExtraKeys() {
        return null;
    }

    default boolean isJsonMode() {
        return false;
    }

    default Object getPayload() {
        return null;
    }

    default boolean isEnabled() {
        return true;
    }
}
