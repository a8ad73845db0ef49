package com.chaos.library;

/**
 * Told when the network changes: the network type (>= 0) when online, below 0 when offline.
 */
public interface NetworkListener {
    void onNetworkChange(int network);
}
