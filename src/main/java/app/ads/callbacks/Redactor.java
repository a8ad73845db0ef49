package app.ads.callbacks;

import androidx.annotation.Nullable;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;

public final class Redactor {
    
    // Replaces a known sensitive value when redaction is enabled.
    @Nullable
    public static final String redact(@Nullable String msg) {
        boolean enabled = FeatureFlags.isRedactionEnabled();
        if (enabled && isSensitive(msg)) {
            return StringKeys.get("");
        }
        return msg;
    }

    public static final boolean isSensitive(@Nullable String msg) {
        return Intrinsics.areEqual(msg, StringKeys.get("")) || Intrinsics.areEqual(msg, StringKeys.get("")) || Intrinsics.areEqual(msg, StringKeys.get("")) || Intrinsics.areEqual(msg, StringKeys.get("")) || Intrinsics.areEqual(msg, StringKeys.get("")) || Intrinsics.areEqual(msg, StringKeys.get(""));
    }
}
