package app.core.base.util.archive.data.record;

/** The kinds of download records DownloadRecords keeps. */
public final class RecordTypes {
    /** The music photo archives (ArchiveManager). */
    public static final int ARCHIVE = 1;
    /** The face-search pages of one photo, of several, and the album pages (app.image.ui.SearchViewModel). */
    public static final int SINGLE = 2;
    public static final int BULK = 3;
    public static final int ALBUM = 4;

    private RecordTypes() {
    }
}
