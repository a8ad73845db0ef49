package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class EventParams extends BaseParams {

    @Nullable
    public String tagText;

    @Nullable
    public Long timestamp;

    @Nullable
    public String note;

    @Nullable
    public String extra;

    @Nullable
    public String source;

    @Nullable
    public Integer index;

    @Nullable
    public Integer priority;

    @Nullable
    public String content;

    @Nullable
    public Integer count;

    @Nullable
    public String screen;

    @Nullable
    public String code;

    @Nullable
    public String body;

    @Nullable
    public Integer score;

    @Nullable
    public String label;

    @Nullable
    public Integer rating;

    @Nullable
    public String path;

    @Nullable
    public String action;

    @Nullable
    public String message;

    @Nullable
    public String detail;

    @Nullable
    public String subtitle;

    @Nullable
    public String category;

    @Nullable
    public String eventName;

    @Nullable
    public String status;

    @Nullable
    public String userId;

    @Nullable
    public String sessionId;

    @Override
    @NonNull
    public String getName() {
        return StringKeys.decode("");
    }

    @Override
    public int getId() {
        return 67244405;
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.label != null && !this.label.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.label);
        }
        if (this.path != null && !this.path.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.path);
        }
        if (this.subtitle != null && !this.subtitle.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.subtitle);
        }
        if (this.category != null && !this.category.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.category);
        }
        if (this.priority != null) {
            bundle.putInt(StringKeys.decode(""), this.priority);
        }
        if (this.score != null) {
            bundle.putInt(StringKeys.decode(""), this.score);
        }
        if (this.action != null && !this.action.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.action);
        }
        if (this.count != null) {
            bundle.putInt(StringKeys.decode(""), this.count);
        }
        if (this.tagText != null && !this.tagText.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.tagText);
        }
        if (this.content != null && !this.content.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.content);
        }
        if (this.note != null && !this.note.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.note);
        }
        if (this.body != null && !this.body.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.body);
        }
        if (this.source != null && !this.source.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.source);
        }
        if (this.screen != null && !this.screen.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.screen);
        }
        if (this.rating != null) {
            bundle.putInt(StringKeys.decode(""), this.rating);
        }
        if (this.index != null) {
            bundle.putInt(StringKeys.decode(""), this.index);
        }
        if (this.extra != null && !this.extra.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.extra);
        }
        if (this.detail != null && !this.detail.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.detail);
        }
        if (this.code != null && !this.code.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.code);
        }
        if (this.message != null && !this.message.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.message);
        }
        if (this.timestamp != null) {
            bundle.putLong(StringKeys.decode(""), this.timestamp);
        }
        if (this.eventName != null && !this.eventName.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.eventName);
        }
        if (this.status != null && !this.status.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.status);
        }
        if (this.userId != null && !this.userId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.userId);
        }
        if (this.sessionId != null && !this.sessionId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.sessionId);
        }
        return bundle;
    }

    @NonNull
    public EventParams setSubtitle(@Nullable String str) {
        this.subtitle = str;
        return this;
    }

    @NonNull
    public EventParams setBody(@Nullable String str) {
        this.body = str;
        return this;
    }

    @NonNull
    public EventParams setDetail(@Nullable String str) {
        this.detail = str;
        return this;
    }

    @NonNull
    public EventParams setLabel(@Nullable String str) {
        this.label = str;
        return this;
    }

    @NonNull
    public EventParams setContent(@Nullable String str) {
        this.content = str;
        return this;
    }

    @NonNull
    public EventParams setTimestamp(@Nullable Long l) {
        this.timestamp = l;
        return this;
    }

    @NonNull
    public EventParams setCode(@Nullable String str) {
        this.code = str;
        return this;
    }

    @NonNull
    public EventParams setMessage(@Nullable String str) {
        this.message = str;
        return this;
    }

    @NonNull
    public EventParams setPath(@Nullable String str) {
        this.path = str;
        return this;
    }

    @NonNull
    public EventParams setAction(@Nullable String str) {
        this.action = str;
        return this;
    }

    public void setTime(long time) {
        setTimestamp(time);
    }

    public void setCount(String count) {
        try {
            this.count = count == null ? null : Integer.valueOf(count.trim());
        } catch (NumberFormatException e) {
            this.count = null;
        }
    }

    public void setExtra(String arg0) {
        this.extra = arg0;
    }

    public void setScreen(String arg0) {
        this.screen = arg0;
    }



    public void timestamp(String arg0) {
    }

    public void screen(String screen) {
        setScreen(screen);
    }

    public void tagText(String tagText) {
        this.tagText = tagText;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setTag(String tag) {
        tagText(tag);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Reporter getReporter() {
        return createReporter();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
