package app.core.base.util.archive.data.record;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.download.adapter.DownloadItem;

/** The download records of each kind, grouped by their group name; cleared when their screen lets them go. */
public final class DownloadRecords {
    public static final DownloadRecords INSTANCE = new DownloadRecords();

    public final Map<Integer, Map<String, List<DownloadItem>>> records = new LinkedHashMap<>();

    private DownloadRecords() {
    }

    /** The records of this kind by group (a copy; empty when none is kept). */
    public final synchronized Map<String, List<DownloadItem>> getGroupedRecords(int type) {
        Map<String, List<DownloadItem>> groups = records.get(type);
        return groups == null ? new LinkedHashMap<>() : new LinkedHashMap<>(groups);
    }

    public final synchronized void clear() {
        records.clear();
    }
}
