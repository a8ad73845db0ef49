package com.google.android.exoplayer2;

/** Stand-in for com.google.android.exoplayer2.ControlDispatcher (written from its callers in this tree). */
public interface ControlDispatcher {
    boolean dispatchPrepare(Player player);
    boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady);
    boolean isRewindEnabled();
    boolean isFastForwardEnabled();
    boolean dispatchRewind(Player player);
    boolean dispatchFastForward(Player player);
    boolean dispatchSetRepeatMode(Player player, int repeatMode);
    boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled);
    boolean dispatchSeekTo(Player player, int windowIndex, long positionMs);
    boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters);
    boolean dispatchNext(Player player);
    boolean dispatchPrevious(Player player);
}
