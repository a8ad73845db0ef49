package app.core.base.feature.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The unlock-by-ad flow of a template: show() starts it for a host, the listener hears when the template is
 * unlocked. No rewarded ad is served in this build, so the flow never reports an unlock on its own.
 */
public final class DpUtils {
    public interface ProgressListener {
        void onSuccess();

        void onProgress();
    }

    public Activity host;
    public ProgressListener listener;
    public final Map<String, String> tags = new HashMap<>();

    public void show(Activity activity, ProgressListener listener) {
        this.host = activity;
        this.listener = listener;
    }

    public void setTag(String key, String tag) {
        tags.put(key, tag);
    }

    public void dismiss(String tag) {
        if (tag == null || tags.containsValue(tag)) {
            listener = null;
            host = null;
        }
    }
}
