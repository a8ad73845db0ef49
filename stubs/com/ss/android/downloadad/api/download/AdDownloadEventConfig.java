package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadEventConfig;
import org.json.JSONObject;

/** Stand-in for com.ss.android.downloadad.api.download.AdDownloadEventConfig (the download SDK; written from its callers in this tree): an ad download's event config, built with {@link Builder}. */
public class AdDownloadEventConfig implements DownloadEventConfig {
    public String clickButtonTag;
    public String clickItemTag;
    public String clickLabel;
    public String clickStartLabel;
    public String clickPauseLabel;
    public String clickContinueLabel;
    public String clickInstallLabel;
    public String clickOpenLabel;
    public String storageDenyLabel;
    public String refer;
    public int downloadScene;
    public boolean enableClickEvent = true;
    public boolean enableNoChargeClickEvent;
    public boolean enableV3Event;
    public Object extraEventObject;
    public JSONObject extraJson;
    public JSONObject paramsJson;

    @Override
    public String getClickButtonTag() {
        return clickButtonTag;
    }

    @Override
    public String getClickItemTag() {
        return clickItemTag;
    }

    @Override
    public String getClickLabel() {
        return clickLabel;
    }

    @Override
    public String getClickStartLabel() {
        return clickStartLabel;
    }

    @Override
    public String getClickPauseLabel() {
        return clickPauseLabel;
    }

    @Override
    public String getClickContinueLabel() {
        return clickContinueLabel;
    }

    @Override
    public String getClickInstallLabel() {
        return clickInstallLabel;
    }

    @Override
    public String getClickOpenLabel() {
        return clickOpenLabel;
    }

    @Override
    public String getStorageDenyLabel() {
        return storageDenyLabel;
    }

    @Override
    public String getRefer() {
        return refer;
    }

    @Override
    public int getDownloadScene() {
        return downloadScene;
    }

    @Override
    public boolean isEnableClickEvent() {
        return enableClickEvent;
    }

    @Override
    public boolean isEnableV3Event() {
        return enableV3Event;
    }

    @Override
    public Object getExtraEventObject() {
        return extraEventObject;
    }

    @Override
    public JSONObject getExtraJson() {
        return extraJson;
    }

    @Override
    public JSONObject getParamsJson() {
        return paramsJson;
    }

    @Override
    public void setDownloadScene(int downloadScene) {
        this.downloadScene = downloadScene;
    }

    @Override
    public void setRefer(String refer) {
        this.refer = refer;
    }

    /** Builds a AdDownloadEventConfig. */
    public static class Builder {
        public final AdDownloadEventConfig target = new AdDownloadEventConfig();

        public Builder setClickButtonTag(String clickButtonTag) {
            target.clickButtonTag = clickButtonTag;
            return this;
        }

        public Builder setClickItemTag(String clickItemTag) {
            target.clickItemTag = clickItemTag;
            return this;
        }

        public Builder setClickLabel(String clickLabel) {
            target.clickLabel = clickLabel;
            return this;
        }

        public Builder setClickStartLabel(String clickStartLabel) {
            target.clickStartLabel = clickStartLabel;
            return this;
        }

        public Builder setClickPauseLabel(String clickPauseLabel) {
            target.clickPauseLabel = clickPauseLabel;
            return this;
        }

        public Builder setClickContinueLabel(String clickContinueLabel) {
            target.clickContinueLabel = clickContinueLabel;
            return this;
        }

        public Builder setClickInstallLabel(String clickInstallLabel) {
            target.clickInstallLabel = clickInstallLabel;
            return this;
        }

        public Builder setClickOpenLabel(String clickOpenLabel) {
            target.clickOpenLabel = clickOpenLabel;
            return this;
        }

        public Builder setStorageDenyLabel(String storageDenyLabel) {
            target.storageDenyLabel = storageDenyLabel;
            return this;
        }

        public Builder setRefer(String refer) {
            target.refer = refer;
            return this;
        }

        public Builder setDownloadScene(int downloadScene) {
            target.downloadScene = downloadScene;
            return this;
        }

        public Builder setIsEnableClickEvent(boolean enableClickEvent) {
            target.enableClickEvent = enableClickEvent;
            return this;
        }

        public Builder setIsEnableNoChargeClickEvent(boolean enableNoChargeClickEvent) {
            target.enableNoChargeClickEvent = enableNoChargeClickEvent;
            return this;
        }

        public Builder setIsEnableV3Event(boolean enableV3Event) {
            target.enableV3Event = enableV3Event;
            return this;
        }

        public Builder setExtraEventObject(Object extraEventObject) {
            target.extraEventObject = extraEventObject;
            return this;
        }

        public Builder setExtraJson(JSONObject extraJson) {
            target.extraJson = extraJson;
            return this;
        }

        public Builder setParamsJson(JSONObject paramsJson) {
            target.paramsJson = paramsJson;
            return this;
        }

        public AdDownloadEventConfig build() {
            return target;
        }
    }
}
