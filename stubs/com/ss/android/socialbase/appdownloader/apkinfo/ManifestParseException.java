package com.ss.android.socialbase.appdownloader.apkinfo;

/** Stand-in for com.ss.android.socialbase.appdownloader.apkinfo.ManifestParseException (written from its callers in this tree): an APK manifest that cannot be read. */
public class ManifestParseException extends RuntimeException {
    public ManifestParseException(String message) {
        super(message);
    }
}
