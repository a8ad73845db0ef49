package com.ss.android.socialbase.downloader.network;

/** Stand-in for com.ss.android.socialbase.downloader.network.NetTrafficManager (the download SDK; written from its callers in this tree): no bandwidth is sampled here, so the quality is unknown. */
public class NetTrafficManager {
    public static final NetTrafficManager instance = new NetTrafficManager();

    public static NetTrafficManager getInstance() {
        return instance;
    }

    public NetworkQuality getCurrentNetworkQuality() {
        return NetworkQuality.UNKNOWN;
    }
}
