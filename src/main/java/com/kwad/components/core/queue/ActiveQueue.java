package com.kwad.components.core.queue;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 显示排队：同一时间只有一个条目处于激活状态，
 * 激活条目移除后激活队首条目并通知它
 */
public final class ActiveQueue {

    public interface ReadyListener {
        void onReady();
    }

    public static final class QueueItem {
        private final ReadyListener callback;

        public boolean current = false;

        public QueueItem(ReadyListener readyListener) {
            this.callback = readyListener;
        }
    }

    public CopyOnWriteArrayList<QueueItem> items = new CopyOnWriteArrayList<>();
    public volatile boolean active = false;

    public final void enqueue(QueueItem item) {
        if (items.contains(item)) {
            return;
        }

        if (!active) {
            active = true;
            item.current = true;
        }
        items.add(item);
    }

    public final void dequeue(QueueItem item) {
        if (item == null) {
            return;
        }

        if (item.current) {
            item.current = false;
            active = false;
        }

        items.remove(item);

        if (items.size() == 0) {
            return;
        }

        if (!active) {
            items.get(0).current = true;
            active = true;
            items.get(0).callback.onReady();
        }
    }

    public static boolean isCurrent(QueueItem item) {
        if (item == null) {
            return true;
        }

        return item.current;
    }

    public static final class Holder {
        public static final ActiveQueue INSTANCE = new ActiveQueue();

        public static ActiveQueue get() {
            return INSTANCE;
        }
    }

    public static ActiveQueue getInstance() {
        return Holder.get();
    }
}
