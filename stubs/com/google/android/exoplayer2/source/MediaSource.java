package com.google.android.exoplayer2.source;

import android.net.Uri;

/** Stands in for ExoPlayer 2's MediaSource (not served): the media a player is prepared with. */
public interface MediaSource {
    /** The uri of the media, when the source has one. */
    default Uri getUri() {
        return null;
    }
}
