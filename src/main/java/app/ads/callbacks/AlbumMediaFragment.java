package app.ads.callbacks;

import java.util.Arrays;
import java.util.List;

/** The grid settings of the face-effect lists: span count, span sizes, view types, the age steps. */
public final class AlbumMediaFragment {
    public static final int SPAN_COUNT = 4;
    public static final int TYPE_STANDARD = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_DEFAULT = 3;
    /** The years of the grow-old steps, in order. */
    public static final List<Integer> TIME_VALUES = Arrays.asList(20, 30, 40);

    private AlbumMediaFragment() {
    }

    public static int defaultSpanCount() {
        return SPAN_COUNT;
    }

    /** A banner takes the whole row. */
    public static int readBannerLimit() {
        return SPAN_COUNT;
    }

    /** A row item takes one span. */
    public static int readRowLimit() {
        return 1;
    }

    public static List<Integer> getTimeValues() {
        return TIME_VALUES;
    }

    public static int getMediaType() {
        return TYPE_IMAGE;
    }

    public static int getTypeStandard() {
        return TYPE_STANDARD;
    }

    public static int getTypeImage() {
        return TYPE_IMAGE;
    }

    public static int getTypeVideo() {
        return TYPE_VIDEO;
    }

    public static int getTypeDefault() {
        return TYPE_DEFAULT;
    }
}
