package com.ss.android.socialbase.appdownloader.environment;

/** Stand-in for the download SDK's setting-value decoder (the download SDK; written from its callers in this tree): the values stay hidden, so the value is handed back as it is. */
public class FieldNameMapper {
    public static String map(String value, String splitFlag) {
        return value;
    }
}
