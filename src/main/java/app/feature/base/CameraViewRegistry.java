package app.feature.base;

import android.view.View;

import java.lang.ref.WeakReference;

/** The camera view now attached to a page (one at a time). */
public final class CameraViewRegistry {
    public static final CameraViewRegistry instance = new CameraViewRegistry();
    public WeakReference<View> current;

    public static CameraViewRegistry getInstance() {
        return instance;
    }

    public void register(View view) {
        current = new WeakReference<>(view);
    }

    public void unregister() {
        current = null;
    }

    public View getCurrent() {
        return current == null ? null : current.get();
    }
}
