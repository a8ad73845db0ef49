package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** Stands in for ExoPlayer 2's DataSource (not served): a source of media bytes, made by a Factory. */
public interface DataSource {
    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }

    /** The uri being read, or null when none is open. */
    default Uri getUri() {
        return null;
    }

    default void close() throws java.io.IOException {
    }
}
