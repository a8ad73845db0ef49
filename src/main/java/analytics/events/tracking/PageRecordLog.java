package analytics.events.tracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.pages.PageRecord;

/** Keeps the records of the page resources downloaded in this run. */
public final class PageRecordLog {
    public static final PageRecordLog INSTANCE = new PageRecordLog();

    public final List<PageRecord> records = Collections.synchronizedList(new ArrayList<>());

    private PageRecordLog() {
    }

    public static PageRecordLog get() {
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
