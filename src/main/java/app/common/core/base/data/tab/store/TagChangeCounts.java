package app.common.core.base.data.tab.store;

import android.util.SparseIntArray;

/** Keeps the home tags' unseen-change counts (tag id -> count) the header saves when it is released. */
public final class TagChangeCounts {
    public static final TagChangeCounts INSTANCE = new TagChangeCounts();

    public final SparseIntArray changesCount = new SparseIntArray();

    private TagChangeCounts() {
    }

    /** A copy of the saved counts. */
    public synchronized SparseIntArray getChangesCount() {
        return changesCount.clone();
    }

    public synchronized void saveChangesCount(SparseIntArray counts) {
        changesCount.clear();
        for (int i = 0; i < counts.size(); i++) {
            changesCount.put(counts.keyAt(i), counts.valueAt(i));
        }
    }
}
