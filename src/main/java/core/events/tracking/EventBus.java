package core.events.tracking;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus: registered subscribers receive each posted event in their public one-argument
 * methods annotated Subscribe whose parameter takes the event; delivery runs on the main thread.
 */
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    public final CopyOnWriteArrayList<Object> subscribers = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public boolean contains(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void insert(Object subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public void remove(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** Delivers the event to the subscribers that take it. */
    public void add(Object event) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            mainHandler.post(() -> deliver(event));
        }
    }

    void deliver(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriberMethods(subscriber.getClass(), event.getClass())) {
                try {
                    method.invoke(subscriber, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }

    static List<Method> subscriberMethods(Class<?> type, Class<?> eventType) {
        List<Method> result = new ArrayList<>();
        for (Method method : type.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (params.length == 1 && params[0].isAssignableFrom(eventType) && isSubscribe(method)) {
                result.add(method);
            }
        }
        return result;
    }

    static boolean isSubscribe(Method method) {
        for (Annotation annotation : method.getAnnotations()) {
            if ("Subscribe".equals(annotation.annotationType().getSimpleName())) {
                return true;
            }
        }
        return false;
    }
}
