package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class DetailParams extends BaseParams {

    @Nullable
    public String subject;

    @Nullable
    public String code;

    @Nullable
    public String title;

    @Nullable
    public Long time;

    @Nullable
    public String extra;

    @Nullable
    public String text;

    @Nullable
    public String description;

    @Nullable
    public Double amount;

    @Nullable
    public String name;

    @Nullable
    public String url;

    @Nullable
    public String type;

    @Nullable
    public String value;

    @Nullable
    public String group;

    @Nullable
    public String category;

    @Nullable
    public String sessionId;

    @Override
    @NonNull
    public String getName() {
        return StringKeys.decode("");
    }

    @Override
    public int getId() {
        return 84025205;
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.amount != null) {
            bundle.putDouble(StringKeys.decode(""), this.amount);
        }
        if (this.text != null && !this.text.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.text);
        }
        if (this.description != null && !this.description.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.description);
        }
        if (this.name != null && !this.name.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.name);
        }
        if (this.url != null && !this.url.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.url);
        }
        if (this.code != null && !this.code.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.code);
        }
        if (this.extra != null && !this.extra.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.extra);
        }
        if (this.time != null) {
            bundle.putLong(StringKeys.decode(""), this.time);
        }
        if (this.subject != null) {
            bundle.putString(StringKeys.decode(""), this.subject);
        }
        if (this.title != null) {
            bundle.putString(StringKeys.decode(""), this.title);
        }
        if (this.type != null && !this.type.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.type);
        }
        if (this.value != null && !this.value.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.value);
        }
        if (this.group != null && !this.group.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.group);
        }
        if (this.category != null && !this.category.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.category);
        }
        if (this.sessionId != null && !this.sessionId.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.sessionId);
        }
        return bundle;
    }

    public DetailParams setSubject(@Nullable String str) {
        this.subject = str;
        return this;
    }

    public DetailParams setTitle(@Nullable String str) {
        this.title = str;
        return this;
    }

    public DetailParams setName(@Nullable String str) {
        this.name = str;
        return this;
    }

    public DetailParams setCode(@Nullable String str) {
        this.code = str;
        return this;
    }

    public DetailParams setTime(Long l) {
        this.time = l;
        return this;
    }

    public DetailParams setUrl(@Nullable String str) {
        this.url = str;
        return this;
    }

    public DetailParams setExtra(@Nullable String str) {
        this.extra = str;
        return this;
    }

    public DetailParams setText(@Nullable String str) {
        this.text = str;
        return this;
    }

    public DetailParams setDescription(@Nullable String str) {
        this.description = str;
        return this;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTimestamp(long timestamp) {
        setTime(timestamp);
    }

    public void setValue2(String value) {
        this.value = value;
    }

    public Reporter getReporter() {
        return createReporter();
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
