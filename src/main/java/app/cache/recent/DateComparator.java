package app.cache.recent;

import java.util.Comparator;

import app.gallery.core.picker.model.MediaItem;

import kotlin.comparisons.ComparisonsKt;

/** Orders media items by date, newest first. */
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((MediaItem) b).getDate().getTime(),
                ((MediaItem) a).getDate().getTime());
    }
}
