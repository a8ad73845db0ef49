package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class ReportParams extends BaseParams {

    @Nullable public String region;
    @Nullable public String extra;
    @Nullable public String source;
    @Nullable public Double score;
    @Nullable public String stage;
    @Nullable public String group;
    @Nullable public String label;
    @Nullable public Long timestamp;
    @Nullable public String category;
    @Nullable public String subtitle;
    @Nullable public String detail;
    @Nullable public String page;
    @Nullable public String tag;
    @Nullable public String type;
    @Nullable public String event;
    @Nullable public String name;
    @Nullable public Double value;
    @Nullable public String userAgent;
    @Nullable public String sessionId;

    public ReportParams setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    public ReportParams setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    public ReportParams setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ReportParams setScore(@Nullable Double score) {
        this.score = score;
        return this;
    }

    public ReportParams setPage(@Nullable String page) {
        this.page = page;
        return this;
    }

    @NonNull
    public ReportParams setDetail(@Nullable String detail) {
        this.detail = detail;
        return this;
    }

    @NonNull
    public ReportParams setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    @NonNull
    public ReportParams setExtra(@Nullable String extra) {
        this.extra = extra;
        return this;
    }

    public ReportParams setRegion(@Nullable String region) {
        this.region = region;
        return this;
    }

    public ReportParams setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @NonNull
    public ReportParams setTag(@Nullable String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public int getEventType() {
        return 84024693;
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
        if (score != null) {
            bundle.putDouble(StringKeys.decode(""), score);
        }
        if (tag != null && !tag.isEmpty()) {
            bundle.putString(StringKeys.decode(""), tag);
        }
        if (detail != null && !detail.isEmpty()) {
            bundle.putString(StringKeys.decode(""), detail);
        }
        if (stage != null && !stage.isEmpty()) {
            bundle.putString(StringKeys.decode(""), stage);
        }
        if (extra != null && !extra.isEmpty()) {
            bundle.putString(StringKeys.decode(""), extra);
        }
        if (group != null && !group.isEmpty()) {
            bundle.putString(StringKeys.decode(""), group);
        }
        if (category != null && !category.isEmpty()) {
            bundle.putString(StringKeys.decode(""), category);
        }
        if (page != null) {
            bundle.putString(StringKeys.decode(""), page);
        }
        if (subtitle != null) {
            bundle.putString(StringKeys.decode(""), subtitle);
        }
        if (timestamp != null) {
            bundle.putLong(StringKeys.decode(""), timestamp);
        }
        if (region != null) {
            bundle.putString(StringKeys.decode(""), region);
        }
        if (label != null) {
            bundle.putString(StringKeys.decode(""), label);
        }
        if (source != null) {
            bundle.putString(StringKeys.decode(""), source);
        }
        if (type != null && !type.isEmpty()) {
            bundle.putString(StringKeys.decode(""), type);
        }
        if (event != null && !event.isEmpty()) {
            bundle.putString(StringKeys.decode(""), event);
        }
        if (name != null && !name.isEmpty()) {
            bundle.putString(StringKeys.decode(""), name);
        }
        if (value != null) {
            bundle.putDouble(StringKeys.decode(""), value);
        }
        if (userAgent != null && !userAgent.isEmpty()) {
            bundle.putString(StringKeys.decode(""), userAgent);
        }
        if (sessionId != null && !sessionId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), sessionId);
        }
        return bundle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Reporter getReporter() {
        return createReporter();
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
