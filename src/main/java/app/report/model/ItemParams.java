package app.report.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class ItemParams extends BaseParams {

    @Nullable
    public Integer count;

    @Nullable
    public String extra;

    @Nullable
    public Integer level;

    @Nullable
    public String link;

    @Nullable
    public String description;

    @Nullable
    public String content;

    @Nullable
    public String body;

    @Nullable
    public String type;

    @Nullable
    public String message;

    @Nullable
    public String code;

    @Nullable
    public String id;

    @Nullable
    public String name;

    @Nullable
    public String title;

    @Nullable
    public Integer duration;

    @Override
    @NonNull
    public String getName() {
        return StringKeys.decode("");
    }

    @Override
    public int getId() {
        return 67240565;
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.content != null && !this.content.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.content);
        }
        if (this.body != null && !this.body.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.body);
        }
        if (this.message != null && !this.message.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.message);
        }
        if (this.code != null && !this.code.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.code);
        }
        if (this.extra != null && !this.extra.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.extra);
        }
        if (this.description != null && !this.description.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.description);
        }
        if (this.type != null && !this.type.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.type);
        }
        if (this.link != null && !this.link.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.link);
        }
        if (this.count != null) {
            bundle.putInt(StringKeys.decode(""), this.count);
        }
        if (this.level != null) {
            bundle.putInt(StringKeys.decode(""), this.level);
        }
        if (this.id != null && !this.id.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.id);
        }
        if (this.name != null && !this.name.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.name);
        }
        if (this.title != null && !this.title.isEmpty()) {
            bundle.putString(StringKeys.decode(""), this.title);
        }
        if (this.duration != null) {
            bundle.putInt(StringKeys.decode(""), this.duration);
        }
        return bundle;
    }

    public ItemParams setCount(@Nullable Integer num) {
        this.count = num;
        return this;
    }

    public ItemParams setCode(@Nullable String str) {
        this.code = str;
        return this;
    }

    public ItemParams setMessage(@Nullable String str) {
        this.message = str;
        return this;
    }

    public ItemParams setExtra(@Nullable String str) {
        this.extra = str;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Reporter getReporter() {
        return createReporter();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


}
