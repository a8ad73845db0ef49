package app.report.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.ads.util.StringKeys;

public class SharedParams extends BundleReport {
    @Nullable
    public String tag;
    @Nullable
    public String extra;
    @Nullable
    public String  title;
    @Nullable
    public String  source;
    @Nullable
    public Integer rank;
    @ Nullable
    public String name;
    @ Nullable
    public String category;
    @ Nullable
    public String detail;
    @ Nullable
    public String note;
    @ Nullable
    public Integer sequence;
    @Nullable
    public String decision;
    @Nullable
    public Integer result;
    @Nullable
    public Integer level;
    @Nullable
    public String rawValue;
    @Nullable
    public String testMode;

    public SharedParams setTag(@ Nullable final String tag) {
        this.tag = tag;
        return this;
    }

    public SharedParams setTitle(@ Nullable final String title) {
        this.title = title;
        return this;
    }

    public SharedParams setExtra(@ Nullable final String extra) {
        this.extra = extra;
        return this;
    }

    public SharedParams setSource(@ Nullable final String source) {
        this.source = source;
        return this;
    }

    public SharedParams setRank(@ Nullable final Integer rank) {
        this.rank = rank;
        return this;
    }

    public SharedParams setName(@Nullable final String name) {
        this.name = name;
        return this;
    }

    public SharedParams setCategory(@Nullable final String category) {
        this.category = category;
        return this;
    }

    public SharedParams setDetail(@Nullable final String detail) {
        this.detail = detail;
        return this;
    }

    public SharedParams setSequence(@Nullable final Integer sequence) {
        this.sequence = sequence;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        if (!Strings.isNullOrEmpty(name)) {
            bundle.putString(StringKeys.get(""), name);
        }
        if (!Strings.isNullOrEmpty(category)) {
            bundle.putString(StringKeys.get(""), category);
        }
        if (!Strings.isNullOrEmpty(tag)) {
            bundle.putString(StringKeys.get(""), tag);
        }
        if (!Strings.isNullOrEmpty(extra)) {
            bundle.putString(StringKeys.get(""), extra);
        }
        if (!Strings.isNullOrEmpty(title)) {
            bundle.putString(StringKeys.get(""), title);
        }
        if (!Strings.isNullOrEmpty(source)) {
            bundle.putString(StringKeys.get(""), source);
        }
        if (!Strings.isNullOrEmpty(detail)) {
            bundle.putString(StringKeys.get(""), detail);
        }
        if (!Strings.isNullOrEmpty(note)) {
            bundle.putString(StringKeys.get(""), note);
        }
        if (sequence != null) {
            bundle.putInt(StringKeys.get(""), sequence);
        }
        if (rank != null) {
            bundle.putInt(StringKeys.get(""), rank);
        }
        if (!Strings.isNullOrEmpty(decision)) {
            bundle.putString(StringKeys.get(""), decision);
        }
        if (result != null) {
            bundle.putInt(StringKeys.get(""), result);
        }
        if (level != null) {
            bundle.putInt(StringKeys.get(""), level);
        }
        if (!Strings.isNullOrEmpty(rawValue)) {
            bundle.putString(StringKeys.get(""), rawValue);
        }
        if (!Strings.isNullOrEmpty(testMode)) {
            bundle.putString(StringKeys.get(""), testMode);
        }
        return bundle;
    }

    @Override
    public int code() {
        return 67240565;
    }

    @NonNull
    @Override
    public String name() {
        return StringKeys.get("");
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public Reporter build() {
        return reporter();
    }
}
