package analytics.events.tracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.pages.PageRecord;

/** Keeps the records of the page resources downloaded in this run. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    public final List<PageRecord> records = Collections.synchronizedList(new ArrayList<>());

    private EventTracker() {
    }

    public static EventTracker get() {
        return INSTANCE;
    }

    public final void log(PageRecord record) {
        records.add(record);
    }

    public final List<PageRecord> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }
}
