package app.tracking.event;

import android.util.Log;

/** Page analytics: an event named by its key, sent with the page index it concerns (to the log). */
public final class PageEvents {
    public static final String TAG = "Analytics";

    public final String key;

    private PageEvents(String key) {
        this.key = key;
    }

    public static PageEvents forKey(String key) {
        return new PageEvents(key);
    }

    public final void send(int page) {
        Log.i(TAG, key + " page=" + page);
    }
}
