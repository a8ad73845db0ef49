package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.AdEventListener (the download SDK; written from its callers in this tree): may intercept an ad install event. */
public interface AdEventListener {
    boolean shouldIntercept(boolean userAction);
}
