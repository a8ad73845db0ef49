package com.ss.android.socialbase.downloader.constants;

/** Stand-in for com.ss.android.socialbase.downloader.constants.EnqueueType (written from its callers in this tree). */
public enum EnqueueType {
    ENQUEUE_NONE, ENQUEUE_HEAD, ENQUEUE_TAIL
}
