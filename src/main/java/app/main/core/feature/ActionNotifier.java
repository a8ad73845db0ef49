package app.main.core.feature;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells registered listeners that the user acted on a screen (e.g. left the search result). */
public final class ActionNotifier {

    public static final ActionNotifier INSTANCE = new ActionNotifier();

    public interface Listener {
        void onAction(Activity activity);
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private ActionNotifier() {
    }

    public void addListener(Listener l) {
        listeners.addIfAbsent(l);
    }

    public void removeListener(Listener l) {
        listeners.remove(l);
    }

    public void notifyAction(Activity activity) {
        for (Listener l : listeners) l.onAction(activity);
    }
}
