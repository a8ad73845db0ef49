package app.core.base.util.archive.data.record;

/** The kinds of download records DownloadRecords keeps. */
public final class RecordTypes {
    /** The music photo archives (ArchiveManager). */
    public static final int ARCHIVE = 1;

    private RecordTypes() {
    }
}
