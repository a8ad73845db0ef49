package com.google.android.exoplayer2;

/** Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer 2, not served; written from its callers in this tree): the windows a player can play. */
public abstract class Timeline {
    public abstract boolean isEmpty();

    public abstract Window getWindow(int windowIndex, Window window);

    /** One window of a timeline. */
    public static final class Window {
        public boolean isSeekable;
        public boolean isDynamic;
        public boolean isLive;

        public boolean isLive() {
            return isLive;
        }
    }
}
