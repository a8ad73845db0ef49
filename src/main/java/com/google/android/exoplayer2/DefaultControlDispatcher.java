package com.google.android.exoplayer2;

/** Default {@link ControlDispatcher} that dispatches operations to the player without modification. */
public class DefaultControlDispatcher
    implements ControlDispatcher {

  /**
   * One scratch window that getWindow fills in place, so next and previous allocate nothing per
   * call.
   */
  public final Timeline.Window window;

  public long fastForwardMs;
  public long rewindMs;

  /**
   * Creates a new instance with {@code fastForwardMs = 15000} and
   * {@code rewindMs = 5000}.
   */
  public DefaultControlDispatcher() {
    this(15000, 5000);
  }

  /**
   * Creates a new instance with the given fast forward increment and rewind increment.
   *
   * @param fastForwardMs The fast forward increment, in milliseconds.
   * @param rewindMs      The rewind increment, in milliseconds.
   */
  public DefaultControlDispatcher(long fastForwardMs, long rewindMs) {
    this.fastForwardMs = fastForwardMs;
    this.rewindMs = rewindMs;
    window = new Timeline.Window();
  }

  /**
   * Returns the rewind increment in milliseconds.
   *
   * @return The rewind increment in milliseconds. A non-positive value indicates this feature is
   *     disabled.
   */
  public long getRewindIncrementMs() {
    return rewindMs;
  }

  /**
   * Returns the fast forward increment in milliseconds.
   *
   * @return The fast forward increment in milliseconds. A non-positive value indicates this feature
   *     is disabled.
   */
  public long getFastForwardIncrementMs() {
    return fastForwardMs;
  }

  /**
   * Sets the rewind increment in milliseconds.
   *
   * @param rewindMs The rewind increment in milliseconds. A non-positive value disables rewinding.
   */
  @Deprecated
  public void setRewindIncrementMs(long rewindMs) {
    this.rewindMs = rewindMs;
  }

  /**
   * Sets the fast forward increment in milliseconds.
   *
   * @param fastForwardMs The fast forward increment in milliseconds. A non-positive value disables
   *     fast forwarding.
   */
  @Deprecated
  public void setFastForwardIncrementMs(long fastForwardMs) {
    this.fastForwardMs = fastForwardMs;
  }

  @Override
  public boolean dispatchPrepare(Player player) {
    player.prepare();
    return true;
  }

  @Override
  public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
    player.setPlayWhenReady(playWhenReady);
    return true;
  }

  @Override
  public boolean isRewindEnabled() {
    // Zero or a negative value disables rewinding; 5000 enables it.
    return rewindMs > 0;
  }

  @Override
  public boolean isFastForwardEnabled() {
    return fastForwardMs > 0;
  }

  @Override
  public boolean dispatchRewind(Player player) {
    // A disabled or unseekable window skips the seek, yet true is still returned, reporting the
    // command as handled.
    if (isRewindEnabled() && player.isCurrentWindowSeekable()) {
      seekBy(player, -rewindMs);
    }
    return true;
  }

  @Override
  public boolean dispatchFastForward(Player player) {
    if (isFastForwardEnabled() && player.isCurrentWindowSeekable()) {
      seekBy(player, fastForwardMs);
    }
    return true;
  }

  @Override
  public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
    player.setRepeatMode(repeatMode);
    return true;
  }

  @Override
  public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
    player.setShuffleModeEnabled(shuffleModeEnabled);
    return true;
  }

  @Override
  public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
    player.seekTo(windowIndex, positionMs);
    return true;
  }

  @Override
  public boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters) {
    player.setPlaybackParameters(playbackParameters);
    return true;
  }

  @Override
  public boolean dispatchNext(Player player) {
    Timeline timeline = player.getCurrentTimeline();
    // With no media or during an ad there is nothing to seek, and true is returned anyway.
    if (timeline.isEmpty() || player.isPlayingAd()) {
      return true;
    }
    int windowIndex = player.getCurrentWindowIndex();
    timeline.getWindow(windowIndex, window);
    int nextWindowIndex = player.getNextWindowIndex();
    // With no next window, only a live dynamic window re-seeks; C.TIME_UNSET asks for the window's
    // default position.
    if (nextWindowIndex != C.INDEX_UNSET) {
      player.seekTo(nextWindowIndex, C.TIME_UNSET);
    } else if (window.isLive() && window.isDynamic) {
      player.seekTo(windowIndex, C.TIME_UNSET);
    }
    return true;
  }

  @Override
  public boolean dispatchPrevious(Player player) {
    Timeline timeline = player.getCurrentTimeline();
    if (timeline.isEmpty() || player.isPlayingAd()) {
      return true;
    }
    int windowIndex = player.getCurrentWindowIndex();
    timeline.getWindow(windowIndex, window);
    int previousWindowIndex = player.getPreviousWindowIndex();
    // An unseekable live window cannot restart, so it always goes to the previous window if there
    // is one, and otherwise does nothing.
    boolean isUnseekableLiveStream = window.isLive() && !window.isSeekable;
    // Within the first 3 seconds of the window, go to the previous window instead of restarting
    if (previousWindowIndex != C.INDEX_UNSET
        && (player.getCurrentPosition() <= 3000L
            || isUnseekableLiveStream)) {
      player.seekTo(previousWindowIndex, C.TIME_UNSET);
    } else if (!isUnseekableLiveStream) {
      // Past 3000 ms, or with no previous window, the current window restarts from 0.
      player.seekTo(windowIndex, 0);
    }
    return true;
  }

  /**
   * Clamps the target into [0, duration]. At 3000 ms a 5000 ms rewind gives -2000, which becomes
   * 0. At 58000 ms a 15000 ms skip with duration 60000 gives 73000, which becomes 60000. An
   * unknown duration clamps only at 0.
   */
  public static void seekBy(Player player, long offsetMs) {
    long seekPositionMs = player.getCurrentPosition() + offsetMs;
    long durationMs = player.getDuration();
    if (durationMs != C.TIME_UNSET) {
      seekPositionMs = Math.min(seekPositionMs, durationMs);
    }
    seekPositionMs = Math.max(seekPositionMs, 0);
    player.seekTo(player.getCurrentWindowIndex(), seekPositionMs);
  }

}
