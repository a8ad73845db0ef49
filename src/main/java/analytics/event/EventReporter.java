package analytics.event;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.sdk.common.ModeChecks;
import app.ads.util.StringKeys;

public class EventReporter {
    public static void reportSetup(String first, String second, String third, String fourth, String fifth) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), first);
        bundle.putString(StringKeys.key(""), second);
        bundle.putString(StringKeys.key(""), third);
        bundle.putString(StringKeys.key(""), fourth);
        bundle.putString(StringKeys.key(""), fifth);
        ModeChecks.track(StringKeys.key(""), 84071285, bundle);
    }

    public static void reportState(long status, String type, String deviceId, String region) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        if (status == 1L) {
            bundle.putString(StringKeys.key(""), StringKeys.key(""));
        } else if (status == 0L) {
            bundle.putString(StringKeys.key(""), StringKeys.key(""));
        } else {
            bundle.putString(StringKeys.key(""), StringKeys.key(""));
        }

        bundle.putString(StringKeys.key(""), type);
        bundle.putString(StringKeys.key(""), deviceId);
        bundle.putString(StringKeys.key(""), region);
        ModeChecks.track(StringKeys.key(""), 84071797, bundle);
    }

    public static void reportContext(Context context, String name) {
        String label;
        if (TextUtils.isEmpty(name)) {
            label = context.getClass().getSimpleName();
        } else {
            label = name;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), label);
        ModeChecks.track(StringKeys.key(""), 67297141, bundle);
    }

    public static void reportSingle(String message) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), message);
        ModeChecks.track(StringKeys.key(""), 67285621, bundle);
    }

    public static void reportWithLong(String first, String second, String third, long value) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), first);
        bundle.putString(StringKeys.key(""), second);
        bundle.putString(StringKeys.key(""), third);
        bundle.putLong(StringKeys.key(""), value);
        ModeChecks.track(StringKeys.key(""), 84071797, bundle);
    }
}
