package com.ss.android.socialbase.downloader.model;

/** Stand-in for com.ss.android.socialbase.downloader.model.HttpHeader (written from its callers in this tree): one request header. */
public class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
