package app.push.stats;

import android.os.Bundle;

import app.ads.util.StringKeys;
import app.module.base.core.EventTracker;

import app.sdk.device.AppFacade;
import app.util3.SampleBucket;
import app.broadcast.AppStorage;

public class EventReporter {
    public static final String KEY = StringKeys.decode("");

    static {
        StringKeys.decode("");
    }

    public static void reportDetail(String category, String action, String label, String position, String detail) {
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), detail);
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), category);
        params.putString(StringKeys.decode(""), label);
        params.putString(StringKeys.decode(""), position);
        params.putString(StringKeys.decode(""), action);
        EventTracker.getInstance().track(67244405, params);
    }

    public static void reportSimple(String category, String action, String position, String label) {
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), category);
        params.putString(StringKeys.decode(""), position);
        params.putString(StringKeys.decode(""), label);
        params.putString(StringKeys.decode(""), action);
        EventTracker.getInstance().track(67244405, params);
    }

    public static void reportStatus(int mode, String value) {
        if (!SampleBucket.isInSample(AppFacade.getContext(), getSampleLevel()))
            return;
        String type = StringKeys.decode(mode == 1 ? "" : "");
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), type);
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), value);
        EventTracker.getInstance().track(67244405, params);
    }

    public static void reportOffline(String msgId, String extra) {
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), msgId);
        params.putString(StringKeys.decode(""), extra);
        EventTracker.getInstance().track(67244405, params);
    }

    public static void reportEmpty() {
        if (!SampleBucket.isInSample(AppFacade.getContext(), getSampleLevel()))
            return;
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        EventTracker.getInstance().track(67244405, params);
    }

    public static void reportReceived(String msgId, String extra) {
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), msgId);
        params.putString(StringKeys.decode(""), extra);
        EventTracker.getInstance().track(67244405, params);
    }

    public static int getSampleLevel() {
        return clamp(AppStorage.getInt(KEY, 1));
    }

    public static void reportToken(String token) {
        if (!SampleBucket.isInSample(AppFacade.getContext(), getSampleLevel()))
            return;
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), token);
        EventTracker.getInstance().track(67244405, params);
    }

    public static void reportStatusCode(int mode, int code) {
        String type = StringKeys.decode(mode == 1 ? "" : "");
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), type);
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), String.valueOf(code));
        EventTracker.getInstance().track(67244405, params);
    }

    public static void reportError(int mode, Exception e) {
        String type = StringKeys.decode(mode == 1 ? "" : "");
        Bundle params = new Bundle();
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), type);
        params.putString(StringKeys.decode(""), StringKeys.decode(""));
        params.putString(StringKeys.decode(""), e.getMessage());
        EventTracker.getInstance().track(67244405, params);
    }

    // limits the sample level to the range 0..1000
    public static int clamp(int value) {
        int result = value;
        if (result > 1000) {
            result = 1000;
        } else if (result < 0) {
            result = 0;
        }
        return result;
    }

}
