package com.google.android.exoplayer2;

/** Stands in for ExoPlayer 2's ExoPlayer (not served): the player type the app's pool compares its players against. */
public interface ExoPlayer extends Player {
}
