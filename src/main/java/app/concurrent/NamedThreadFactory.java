package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Factory for creating named threads with custom priority
public class NamedThreadFactory implements ThreadFactory {

    // Thread counter for unique naming
    public final AtomicInteger threadNumber = new AtomicInteger();

    // Base name prefix for threads
    public final String namePrefix;

    // Thread priority level
    public final int priority;

    // Create factory with specified name prefix and priority
    public NamedThreadFactory(String namePrefix, int priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, namePrefix + "-" + threadNumber.getAndIncrement()) {
            @Override
            public void run() {
                android.os.Process.setThreadPriority(NamedThreadFactory.this.priority);
                super.run();
            }
        };
    }
}
