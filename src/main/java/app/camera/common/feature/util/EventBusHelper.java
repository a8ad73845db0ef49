package app.camera.common.feature.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events over the default EventBus: an event is a type code with a value; a page
 * registers itself and receives them in its subscribed method.
 */
public final class EventBusHelper {

    /** A page that receives the app's events. */
    public interface Subscriber {
    }

    public static final class Event<T> {
        public final int type;
        public final T value;

        public Event(int type, T value) {
            this.type = type;
            this.value = value;
        }

        public final int getType() {
            return type;
        }

        public final T getValue() {
            return value;
        }
    }

    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Event<?> event) {
        EventBus.getDefault().post(event);
    }
}
