package app.core2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The targets of pending permission requests, by request time, and the extras the request screen
 * reads.
 */
public class ObjectCache {
    public static final String EXTRA_TIME = "request_time";
    public static final String EXTRA_PERMISSIONS = "request_permissions";
    public static final ObjectCache INSTANCE = new ObjectCache();

    public final Map<Long, Object> targets = new ConcurrentHashMap<>();

    public static ObjectCache getInstance() {
        return INSTANCE;
    }

    public void put(long requestTime, Object target) {
        if (target != null) {
            targets.put(requestTime, target);
        }
    }

    public Object remove(long requestTime) {
        return targets.remove(requestTime);
    }
}
