package app.core.base.camera.event;

import java.util.ArrayList;
import java.util.List;

/** The camera's events to whoever listens: the album panel over the camera was dismissed (or found gone). */
public final class CameraEvents {
    public static final CameraEvents shared = new CameraEvents();
    public final List<DismissListener> listeners = new ArrayList<>();

    public interface DismissListener {
        void onDismiss(boolean opened);
    }

    public void addListener(DismissListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DismissListener listener) {
        listeners.remove(listener);
    }

    /** opened: the camera opened (true) or failed to (false). */
    public void onDismiss(boolean opened) {
        for (DismissListener listener : new ArrayList<>(listeners)) {
            listener.onDismiss(opened);
        }
    }
}
