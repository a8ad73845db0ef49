package app.analytics.payload;

import java.util.ArrayList;
import java.util.List;

/** Counts the template uses made since the home tags were last shown, to badge the home header. */
public final class HomeTagType {
    public static final HomeTagType INSTANCE = new HomeTagType();

    public final List<Object> records = new ArrayList<>();
    public int changesCount;

    private HomeTagType() {
    }

    /** One more template use. */
    public synchronized void track(Object useRecord) {
        if (useRecord != null) {
            records.add(useRecord);
            changesCount++;
        }
    }

    public synchronized int getChangesCount() {
        return changesCount;
    }

    /** The header has shown the changes. */
    public synchronized void clear() {
        records.clear();
        changesCount = 0;
    }
}
