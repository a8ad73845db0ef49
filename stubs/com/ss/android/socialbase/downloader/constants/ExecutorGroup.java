package com.ss.android.socialbase.downloader.constants;

/** Stand-in for com.ss.android.socialbase.downloader.constants.ExecutorGroup (written from its callers in this tree): marks an executor group constant. */
public @interface ExecutorGroup {
}
