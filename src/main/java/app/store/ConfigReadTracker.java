package app.store;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Bookkeeping of ConfigStore's reads: how often each setting was read since the last drain, and
 * the settings that must not be read from the database (blocked).
 */
public final class ConfigReadTracker {

    public static final ConfigReadTracker INSTANCE = new ConfigReadTracker();

    private final ConcurrentHashMap<String, Integer> reads = new ConcurrentHashMap<>();
    private final Set<String> blocked = new CopyOnWriteArraySet<>();

    private ConfigReadTracker() {
    }

    public void touch(String key) {
        if (key != null) {
            reads.merge(key, 1, Integer::sum);
        }
    }

    /** The read counts since the last call, then starts counting again. */
    public Map<String, Integer> drain() {
        HashMap<String, Integer> copy = new HashMap<>(reads);
        for (Map.Entry<String, Integer> e : copy.entrySet()) {
            reads.computeIfPresent(e.getKey(), (k, v) -> v - e.getValue() <= 0 ? null : v - e.getValue());
        }
        return copy;
    }

    public void block(String key) {
        blocked.add(key);
    }

    public void unblock(String key) {
        blocked.remove(key);
    }

    public boolean isBlocked(String key) {
        return key != null && blocked.contains(key);
    }
}
