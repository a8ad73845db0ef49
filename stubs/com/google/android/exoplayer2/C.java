package com.google.android.exoplayer2;

/** Stand-in for com.google.android.exoplayer2.C (ExoPlayer 2, not served; written from its callers in this tree): the unset markers. */
public final class C {
    public static final int INDEX_UNSET = -1;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
