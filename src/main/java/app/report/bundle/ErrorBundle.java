package app.report.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.ads.util.StringKeys;

public class ErrorBundle extends BundleReport {

    @Nullable
    public String key;
    @Nullable
    public String name;
    @Nullable
    public String stackTrace;
    @Nullable
    public String code;
    @Nullable
    public String errorMessage;
    @Nullable
    public Integer column;
    @Nullable
    public String file;
    @Nullable
    public String className;
    @Nullable
    public Integer line;
    @Nullable
    public String path;
    @Nullable
    public Integer threadId;
    @Nullable
    public String host;
    @Nullable
    public String module;
    @Nullable
    public String message;
    @Nullable
    public String extra;
    @Nullable
    public Integer processId;
    @Nullable
    public String type;
    @Nullable
    public String tag;
    @Nullable
    public Integer depth;

    @NonNull
    public ErrorBundle setPath(@Nullable final String path) {
        this.path = path;
        return this;
    }

    @NonNull
    public ErrorBundle setStackTrace(@Nullable final String stackTrace) {
        this.stackTrace = stackTrace;
        return this;
    }

    @NonNull
    public ErrorBundle setErrorMessage(@Nullable final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @NonNull
    public ErrorBundle setType(@Nullable final String type) {
        this.type = type;
        return this;
    }

    @NonNull
    public ErrorBundle setCode(@Nullable final String code) {
        this.code = code;
        return this;
    }

    @NonNull
    public ErrorBundle setKey(@Nullable final String key) {
        this.key = key;
        return this;
    }

    @NonNull
    public ErrorBundle setName(@Nullable final String name) {
        this.name = name;
        return this;
    }

    @NonNull
    public ErrorBundle setClassName(@Nullable final String className) {
        this.className = className;
        return this;
    }

    @NonNull
    public ErrorBundle setFile(@Nullable final String file) {
        this.file = file;
        return this;
    }

    /** The module the error came from. */
    @NonNull
    public ErrorBundle setSource(@Nullable final String source) {
        this.module = source;
        return this;
    }

    @NonNull
    public ErrorBundle setHostName(@Nullable final String host) {
        this.host = host;
        return this;
    }

    /** The method the error was caught in. */
    @NonNull
    public ErrorBundle setMethodName(@Nullable final String methodName) {
        this.name = methodName;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        if (!Strings.isNullOrEmpty(type)) {
            bundle.putString(StringKeys.get(""), type);
        }
        if (!Strings.isNullOrEmpty(className)) {
            bundle.putString(StringKeys.get(""), className);
        }
        if (!Strings.isNullOrEmpty(tag)) {
            bundle.putString(StringKeys.get(""), tag);
        }
        if (!Strings.isNullOrEmpty(extra)) {
            bundle.putString(StringKeys.get(""), extra);
        }
        if (threadId != null) {
            bundle.putInt(StringKeys.get(""),
                    threadId);
        }
        if (line != null) {
            bundle.putInt(StringKeys.get(""), line);
        }
        if (!Strings.isNullOrEmpty(file)) {
            bundle.putString(StringKeys.get(""), file);
        }
        if (column != null) {
            bundle.putInt(StringKeys.get(""), column);
        }
        if (!Strings.isNullOrEmpty(host)) {
            bundle.putString(StringKeys.get(""), host);
        }
        if (!Strings.isNullOrEmpty(key)) {
            bundle.putString(StringKeys.get(""), key);
        }
        if (!Strings.isNullOrEmpty(path)) {
            bundle.putString(StringKeys.get(""), path);
        }
        if (!Strings.isNullOrEmpty(code)) {
            bundle.putString(StringKeys.get(""), code);
        }
        if (!Strings.isNullOrEmpty(module)) {
            bundle.putString(StringKeys.get(""), module);
        }
        if (!Strings.isNullOrEmpty(stackTrace)) {
            bundle.putString(StringKeys.get(""), stackTrace);
        }
        if (processId != null) {
            bundle.putInt(StringKeys.get(""),
                    processId);
        }
        if (depth != null) {
            bundle.putInt(StringKeys.get(""), depth);
        }
        if (!Strings.isNullOrEmpty(name)) {
            bundle.putString(StringKeys.get(""), name);
        }
        if (!Strings.isNullOrEmpty(errorMessage)) {
            bundle.putString(StringKeys.get(""),
                    errorMessage);
        }
        if (!Strings.isNullOrEmpty(message)) {
            bundle.putString(StringKeys.get(""), message);
        }
        return bundle;
    }

    @Override
    public int code() {
        return 67244405;
    }

    @NonNull
    @Override
    public String name() {
        return StringKeys.get("");
    }
}
