package com.ss.android.socialbase.downloader.downloader;

/** Stand-in for com.ss.android.socialbase.downloader.downloader.IChunkCntCalculator (written from its callers in this tree). */
public class IChunkCntCalculator {
}
