package com.google.android.exoplayer2.upstream;

/** Stands in for ExoPlayer 2's TransferListener (not served): an observer of data transfers, handed to data sources. */
public interface TransferListener {
}
