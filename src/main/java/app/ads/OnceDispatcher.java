package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnceDispatcher {
    public static final OnceDispatcher INSTANCE = new OnceDispatcher();
    public static final AtomicBoolean dispatched = new AtomicBoolean(false);
    public static final ReentrantLock mutex = new ReentrantLock();

    // only the first call reaches the subscriber; it is invoked outside the lock
    public final void dispatch(AlbumPortraitFragment.Companion event, Function1<? super AlbumPortraitFragment.Companion, ?> subscriber) {
        Lock lock = mutex;
        lock.lock();
        try {
            if (dispatched.get()) {
                return;
            }
            dispatched.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        subscriber.invoke(event);
    }
}
