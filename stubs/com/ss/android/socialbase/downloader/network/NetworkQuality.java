package com.ss.android.socialbase.downloader.network;

/** Stand-in for com.ss.android.socialbase.downloader.network.NetworkQuality (the download SDK; written from its callers in this tree). */
public enum NetworkQuality {
    UNKNOWN, POOR, MODERATE, GOOD, EXCELLENT
}
