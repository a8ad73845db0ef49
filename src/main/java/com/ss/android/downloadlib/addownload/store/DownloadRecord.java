package com.ss.android.downloadlib.addownload.store;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;

import java.util.List;

import org.json.JSONObject;

/**
 * Lightweight data carrier that binds together a download model, its event
 * configuration and controller.  Implements {@link AdConfig2} so
 * that every piece of download-related configuration is accessible through a
 * single interface.
 */
public class DownloadRecord implements AdConfig2 {

    public long createTime;
    public DownloadModel model;
    public DownloadEventConfig eventConfig;
    public DownloadController controller;

    public AdDownloadModel2 adRecord;

    public DownloadRecord() {}

    public DownloadRecord(long createTime, @NonNull DownloadModel model, @NonNull DownloadEventConfig config,
                          @NonNull DownloadController controller) {
        this.createTime = createTime;
        this.model = model;
        this.eventConfig = config;
        this.controller = controller;
    }

    public boolean isValidAdRecord() {
        if (isInvalid()) {
            return false;
        }
        if (!model.isAd()) {
            return model instanceof AdDownloadModel;
        }
        return model instanceof AdDownloadModel && !TextUtils.isEmpty(model.getLogExtra())
                && eventConfig instanceof AdDownloadEventConfig && controller instanceof AdDownloadController;
    }

    public boolean isInvalid() {
        return createTime == 0L || model == null || eventConfig == null || controller == null
                || (model.isAd() && createTime <= 0L);
    }

    /**
     * @see AdConfig2#isAd()
     */
    @Override
    public boolean isAd() {
        return model.isAd();
    }

    /**
     * @see AdConfig2#getSourceType()
     */
    @Override
    public int getSourceType() {
        return 0;
    }

    /**
     * @see AdConfig2#getExtraValue()
     */
    @Override
    public long getExtraValue() {
        return model.getExtraValue();
    }

    /**
     * @see AdConfig2#getExtraEventObject()
     */
    @Override
    public Object getExtraEventObject() {
        return eventConfig.getExtraEventObject();
    }

    /**
     * @see AdConfig2#getDownloadUrl()
     */
    @Override
    public String getDownloadUrl() {
        return model.getDownloadUrl();
    }

    /**
     * @see AdConfig2#getLogExtra()
     */
    @Override
    public String getLogExtra() {
        return model.getLogExtra();
    }

    /**
     * @see AdConfig2#getDownloadModel()
     */
    @Override
    public DownloadModel getDownloadModel() {
        return model;
    }

    /**
     * @see AdConfig2#isNewActivityEnabled()
     */
    @Override
    public boolean isNewActivityEnabled() {
        return controller.enableNewActivity();
    }

    /**
     * @see AdConfig2#getFunnelType()
     */
    @Override
    public int getFunnelType() {
        if (controller.getDownloadMode() == 2) {
            return 2;
        }

        return model.getFunnelType();
    }

    /**
     * @see AdConfig2#getRefer()
     */
    @Override
    public String getRefer() {
        return eventConfig.getRefer();
    }

    /**
     * @see AdConfig2#isEnableV3Event()
     */
    @Override
    public boolean isEnableV3Event() {
        return eventConfig.isEnableV3Event();
    }

    /**
     * @see AdConfig2#getExtraJson()
     */
    @Override
    public JSONObject getExtraJson() {
        return eventConfig.getExtraJson();
    }

    /**
     * @see AdConfig2#getDownloadSettings()
     */
    @Override
    public JSONObject getDownloadSettings() {
        return model.getDownloadSettings();
    }

    /**
     * @see AdConfig2#getEventConfig()
     */
    @Override
    public DownloadEventConfig getEventConfig() {
        return eventConfig;
    }

    /**
     * @see AdConfig2#getDownloadController()
     */
    @Override
    public DownloadController getDownloadController() {
        return controller;
    }

    /**
     * @see AdConfig2#getId()
     */
    @Override
    public long getId() {
        return model.getId();
    }

    /**
     * @see AdConfig2#getDeepLinkUrl()
     */
    @Override
    public String getDeepLinkUrl() {
        if (model.getDeepLink() != null) {
            return model.getDeepLink().getOpenUrl();
        }
        return null;
    }

    /**
     * @see AdConfig2#getExtra()
     */
    @Override
    public JSONObject getExtra() {
        return model.getExtra();
    }

    /**
     * @see AdConfig2#getParamsJson()
     */
    @Override
    public JSONObject getParamsJson() {
        return eventConfig.getParamsJson();
    }

    /**
     * @see AdConfig2#getClickButtonTag()
     */
    @Override
    public String getClickButtonTag() {
        return eventConfig.getClickButtonTag();
    }

    /**
     * @see AdConfig2#getDownloadScene()
     */
    @Override
    public int getDownloadScene() {
        return eventConfig.getDownloadScene();
    }

    /**
     * @see AdConfig2#getPackageName()
     */
    @Override
    public String getPackageName() {
        return model.getPackageName();
    }

    /**
     * @see AdConfig2#getClickTrackUrls()
     */
    @Override
    public List<String> getClickTrackUrls() {
        return model.getClickTrackUrl();
    }
}
