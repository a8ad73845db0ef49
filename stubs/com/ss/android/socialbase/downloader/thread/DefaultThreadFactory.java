package com.ss.android.socialbase.downloader.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for com.ss.android.socialbase.downloader.thread.DefaultThreadFactory (the download SDK; written from its callers in this tree): names its threads after a prefix. */
public class DefaultThreadFactory implements ThreadFactory {
    public final String prefix;

    public final AtomicInteger count = new AtomicInteger();

    public DefaultThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
