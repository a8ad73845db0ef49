package stats.common;

import java.util.ArrayList;
import java.util.List;

import event.data.bean.EventRecord;

/**
 * Queues analytics events on the stats thread and hands them in batches to the uploader when a
 * flush is due. Without an uploader the events stay queued (at most MAX_PENDING, oldest dropped).
 */
public class Worker {
    public static final int MAX_PENDING = 1000;

    /** Takes a batch of events; returns true when they were delivered. */
    public interface Uploader {
        boolean upload(List<EventRecord> events);
    }

    private static final Worker INSTANCE = new Worker();

    private final List<EventRecord> pending = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private volatile Uploader uploader;
    private volatile boolean stopped;

    public static Worker getInstance() {
        return INSTANCE;
    }

    public void setUploader(Uploader uploader) {
        this.uploader = uploader;
    }

    /** Queues an event. */
    public void submit(EventRecord event, int duration) {
        if (event == null || stopped) return;
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) pending.remove(0);
            pending.add(event);
        }
    }

    /** Records a message event (by name). */
    public void send(String message) {
        if (message == null || stopped) return;
        synchronized (messages) {
            messages.add(message);
        }
    }

    /** Flushes after delayMs; task names the reason. */
    public void schedule(String task, long delayMs) {
        StatsScheduler.postDelayed(this::flush, delayMs);
    }

    /** The network is back: queued events are flushed. */
    public void refresh() {
        if (getPendingCount() > 0) StatsScheduler.post(this::flush);
    }

    /** Flushes now. */
    public void wakeUp() {
        StatsScheduler.post(this::flush);
    }

    public void post(Runnable r) {
        StatsScheduler.post(r);
    }

    /** Hands the queued events to the uploader; they stay queued when it is missing or fails. */
    public void flush() {
        Uploader u = uploader;
        if (u == null || stopped) return;
        List<EventRecord> batch;
        synchronized (pending) {
            if (pending.isEmpty()) return;
            batch = new ArrayList<>(pending);
        }
        if (u.upload(batch)) {
            synchronized (pending) {
                pending.removeAll(batch);
            }
        }
    }

    /** No more events are taken. */
    public void stop() {
        stopped = true;
    }

    public int getPendingCount() {
        synchronized (pending) {
            return pending.size();
        }
    }

    public List<EventRecord> getPending() {
        synchronized (pending) {
            return new ArrayList<>(pending);
        }
    }

    public List<String> getMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }
}
