package app.editor.core.toast;

import android.app.Activity;
import android.widget.Toast;

import java.util.Map;
import java.util.WeakHashMap;

/** The toast shown for an editor screen; released (cancelled) with the screen. */
public final class Tracker {

    private static final Map<Activity, Toast> toasts = new WeakHashMap<>();

    private Tracker() {
    }

    public static synchronized void show(Activity activity, CharSequence text) {
        Toast old = toasts.remove(activity);
        if (old != null) old.cancel();
        Toast t = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        toasts.put(activity, t);
        t.show();
    }

    public static synchronized void release(Activity activity) {
        Toast t = toasts.remove(activity);
        if (t != null) t.cancel();
    }
}
