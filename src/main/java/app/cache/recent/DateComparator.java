package app.cache.recent;

import java.util.Comparator;

import app.ads.view.ImageInfo;

import kotlin.comparisons.ComparisonsKt;

/** Orders media items by date, newest first. */
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ImageInfo) b).getDate().getTime(),
                ((ImageInfo) a).getDate().getTime());
    }
}
