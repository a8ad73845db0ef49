package app.util3;

import android.content.Context;

/** Looks a system service up by name; null when the context cannot give it. */
public final class SystemServices {

    private SystemServices() {
    }

    public static Object getService(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }
}
