package com.google.android.exoplayer2;

/** Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer 2, not served; written from its callers in this tree): playback speed and pitch. */
public class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
