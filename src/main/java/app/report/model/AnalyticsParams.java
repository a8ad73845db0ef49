package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class AnalyticsParams extends BaseParams {

    @Nullable public String language;
    @Nullable public String medium;
    @Nullable public String source;
    @Nullable public String content;
    @Nullable public String country;
    @Nullable public String referrer;
    @Nullable public String campaign;
    @Nullable public String userAgent;
    @Nullable public String osVersion;
    @Nullable public String trackingId;
    @Nullable public String sessionId;
    @Nullable public String appVersion;
    @Nullable public Integer sessionCount;
    @Nullable public Integer screenWidth;
    @Nullable public Integer screenHeight;
    @Nullable public String appId;
    @Nullable public String deviceModel;
    @Nullable public String buildNumber;
    @Nullable public String adId;
    @Nullable public String bundleId;
    @Nullable public String network;
    @Nullable public String platform;
    @Nullable public String version;
    @Nullable public String eventName;
    @Nullable public String action;

    public AnalyticsParams setMedium(@Nullable String medium) {
        this.medium = medium;
        return this;
    }

    public AnalyticsParams setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    public AnalyticsParams setTrackingId(@Nullable String trackingId) {
        this.trackingId = trackingId;
        return this;
    }

    public AnalyticsParams setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    @Override
    public int getEventType() {
        return 67262581;
    }

    @NonNull
    @Override
    public String getEventName() {
        return StringKeys.decode("");
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (deviceModel != null && !deviceModel.isEmpty()) {
            bundle.putString(StringKeys.decode(""), deviceModel);
        }
        if (buildNumber != null && !buildNumber.isEmpty()) {
            bundle.putString(StringKeys.decode(""), buildNumber);
        }
        if (screenHeight != null) {
            bundle.putInt(StringKeys.decode(""), screenHeight);
        }
        if (osVersion != null && !osVersion.isEmpty()) {
            bundle.putString(StringKeys.decode(""), osVersion);
        }
        if (language != null && !language.isEmpty()) {
            bundle.putString(StringKeys.decode(""), language);
        }
        if (appId != null && !appId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), appId);
        }
        if (appVersion != null && !appVersion.isEmpty()) {
            bundle.putString(StringKeys.decode(""), appVersion);
        }
        if (adId != null && !adId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), adId);
        }
        if (screenWidth != null) {
            bundle.putInt(StringKeys.decode(""), screenWidth);
        }
        if (sessionCount != null) {
            bundle.putInt(StringKeys.decode(""), sessionCount);
        }
        if (country != null && !country.isEmpty()) {
            bundle.putString(StringKeys.decode(""), country);
        }
        if (userAgent != null && !userAgent.isEmpty()) {
            bundle.putString(StringKeys.decode(""), userAgent);
        }
        if (sessionId != null && !sessionId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), sessionId);
        }
        if (medium != null && !medium.isEmpty()) {
            bundle.putString(StringKeys.decode(""), medium);
        }
        if (network != null && !network.isEmpty()) {
            bundle.putString(StringKeys.decode(""), network);
        }
        if (trackingId != null && !trackingId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), trackingId);
        }
        if (content != null && !content.isEmpty()) {
            bundle.putString(StringKeys.decode(""), content);
        }
        if (source != null && !source.isEmpty()) {
            bundle.putString(StringKeys.decode(""), source);
        }
        if (campaign != null && !campaign.isEmpty()) {
            bundle.putString(StringKeys.decode(""), campaign);
        }
        if (bundleId != null && !bundleId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), bundleId);
        }
        if (referrer != null && !referrer.isEmpty()) {
            bundle.putString(StringKeys.decode(""), referrer);
        }
        if (platform != null && !platform.isEmpty()) {
            bundle.putString(StringKeys.decode(""), platform);
        }
        if (version != null && !version.isEmpty()) {
            bundle.putString(StringKeys.decode(""), version);
        }
        if (eventName != null && !eventName.isEmpty()) {
            bundle.putString(StringKeys.decode(""), eventName);
        }
        if (action != null && !action.isEmpty()) {
            bundle.putString(StringKeys.decode(""), action);
        }
        return bundle;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Reporter getReporter() {
        return createReporter();
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setAction(String action) {
        this.action = action;
    }


}
