package core.service.common.app;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** In-process messages of the stats code: named posts and numbered messages with data. */
public final class MessageBus {
    public interface Listener {
        void onMessage(String name, int what, Bundle data);
    }

    private static final MessageBus INSTANCE = new MessageBus();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(String name) {
        for (Listener l : listeners) l.onMessage(name, 0, null);
    }

    public void send(int what, Bundle data) {
        for (Listener l : listeners) l.onMessage(null, what, data);
    }
}
