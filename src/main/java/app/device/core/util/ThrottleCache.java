package app.device.core.util;

import app.stats.ExecutorFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ThrottleCache {

    public static final HashMap<String, Long> cache = new HashMap<String, Long>(20);
    public static long lastCleanup = System.currentTimeMillis();

    public static HashMap getCache() {
        return cache;
    }

    public static synchronized void record(String key) {
        cache.put(key, System.currentTimeMillis());
        cleanup();
    }

    public static synchronized long elapsedSince(String key) {
        if (cache.containsKey(key)) {
            long v = cache.get(key);
            long now = System.currentTimeMillis();

            if (now >= v) {
                return now - v;
            }
        }
        cleanup();
        return -1;
    }

    public static synchronized void cleanup() {
        if (System.currentTimeMillis() - lastCleanup > TimeUnit.HOURS.toMillis(2)) {

            ExecutorFactory.executor.execute(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    long x;
                    synchronized (ThrottleCache.class) {
                        Iterator itr = getCache().entrySet().iterator();
                        while (itr.hasNext()) {
                            x = (Long) ((Map.Entry) itr.next()).getValue();
                            if (x > time) {
                                itr.remove();
                            } else if (time - x > (TimeUnit.HOURS.toMillis(6))) {
                                itr.remove();
                            }
                        }
                    }
                }
            });


            lastCleanup = System.currentTimeMillis();
        }
    }
}
