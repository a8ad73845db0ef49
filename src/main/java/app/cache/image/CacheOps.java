package app.cache.image;

import core.events.tracking.EventBus;

public class CacheOps {


    public interface CacheKey {}

    /** A receiver that is registered once, like a page. */
    public interface SingletonHolder extends CacheKey {}

    /** A receiver of the events, like a cache key. */
    public interface Listener extends CacheKey {}

    public static void register(CacheKey key) {
        addKey(key);
    }

    public static void unregister(CacheKey key) {
        removeKey(key);
    }

    public static <T> void put(SizedValue<T> value) {
        addValue(value);
    }

    public static void addKey(CacheKey key) {
        if (!(EventBus.getInstance().contains(key))) {
            EventBus.getInstance().insert(key);
        }
    }

    public static void removeKey(CacheKey key) {
        EventBus.getInstance().remove(key);
    }

    public static class SizedValue<T> {
        public final int size;
        public final T value;

        public SizedValue(int size) {
            this(size, null);
        }

        public int getSize() {
            return this.size;
        }

        public SizedValue(int size, T value) {
            this.size = size;
            this.value = value;
        }

        public T getValue() {
            return value;
        }

    }


    public static <T> void addValue(SizedValue<T> value) {
        EventBus.getInstance().add(value);
    }
}
