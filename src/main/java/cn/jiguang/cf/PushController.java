package cn.jiguang.cf;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.util.StringKeys;
import cn.jiguang.log2.Logger2;

public class PushController implements ThreadFactory {

    public final ThreadGroup group;
    public final AtomicInteger counter = new AtomicInteger(1);
    public final String namePrefix;

    public PushController(String name) {
        final SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        String lowerName = TextUtils.isEmpty(name) ? StringKeys.decode("") : name.toLowerCase();
        this.namePrefix = StringKeys.decode("") + lowerName + StringKeys.decode("");
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = null;
        try {
            String count = namePrefix + counter.getAndIncrement();
            thread = new Thread(group, runnable, count, 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            try {
                String count = namePrefix + counter.getAndIncrement();
                thread = new Thread(group, runnable, count, 0);
                if (thread.isDaemon()) {
                    thread.setDaemon(false);
                }
                if (thread.getPriority() != Thread.NORM_PRIORITY) {
                    thread.setPriority(Thread.NORM_PRIORITY);
                }
            } catch (Throwable t2) {
                Logger2.error(StringKeys.decode(""), StringKeys.decode("") + t2.getMessage());
            }
        }
        return thread;
    }
}
