/* Stand-in for the HMS framework's thread pools (com.huawei.hms.framework.common.ExecutorsUtils): a cached pool of
 * daemon threads named after the pool. */
package com.huawei.hms.framework.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorsUtils {
    public static ExecutorService newCachedThreadPool(String name) {
        AtomicInteger n = new AtomicInteger();
        return Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, (name == null || name.isEmpty() ? "hms" : name) + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }
}
