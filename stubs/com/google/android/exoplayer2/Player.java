package com.google.android.exoplayer2;

/** Stand-in for com.google.android.exoplayer2.Player (ExoPlayer 2, not served; written from its callers in this tree): the player operations the control dispatcher drives. */
public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatMode(int repeatMode);

    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    void seekTo(int windowIndex, long positionMs);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    Timeline getCurrentTimeline();

    int getCurrentWindowIndex();

    int getNextWindowIndex();

    int getPreviousWindowIndex();

    long getCurrentPosition();

    long getDuration();

    boolean isCurrentWindowSeekable();

    boolean isPlayingAd();
}
