package com.ss.android.socialbase.appdownloader.apkinfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for com.ss.android.socialbase.appdownloader.apkinfo.ManifestParser (the download SDK; written from its callers in this tree): the binary manifest reader
 * used when the package manager cannot read an APK. No binary XML reader runs here: every document reads as
 * ended (event 1), so the caller takes its "manifest not readable" path.
 */
public class ManifestParser {
    public static final int END_DOCUMENT = 1;
    public InputStream input;

    public void parse(InputStream input) {
        this.input = input;
    }

    public int getEventType() {
        return END_DOCUMENT;
    }

    /** Moves to the next event and returns its type. */
    public int next() {
        return END_DOCUMENT;
    }

    public int getAttributeCount() {
        return 0;
    }

    public String getAttributeName(int index) {
        return null;
    }

    public int getAttributeType(int index) {
        return 0;
    }

    public int getAttributeIntValue(int index) {
        return 0;
    }

    public String getAttributeStringValue(int index) {
        return null;
    }

    public void close() {
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }
}
