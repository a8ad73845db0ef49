package app.report.model;

import app.ads.util.StringKeys;

import lib.runtime.internal.Preconditions;

public final class ReportLogKt {

    static {
        // Decoded when the class loads; the result is not kept.
        StringKeys.decode("");
    }

    public static void debug(String message, String detail) {
        Preconditions.log(message, StringKeys.decode(""));
    }

    public static void info(String message, String detail) {
        Preconditions.log(message, StringKeys.decode(""));
    }

    public static void warn(String message, String detail) {
        Preconditions.log(message, StringKeys.decode(""));
    }

    public static void error(String message, String detail) {
        Preconditions.log(message, StringKeys.decode(""));
    }

    // Bit 2 of the mask selects the default (null) for detail.
    public static void debugDefault(String message, String detail, int mask, Object marker) {
        debug(message, (mask & 2) != 0 ? null : detail);
    }

    public static void infoDefault(String message, String detail, int mask, Object marker) {
        info(message, (mask & 2) != 0 ? null : detail);
    }

    public static void warnDefault(String message, String detail, int mask, Object marker) {
        warn(message, (mask & 2) != 0 ? null : detail);
    }

    public static void errorDefault(String message, String detail, int mask, Object marker) {
        error(message, (mask & 2) != 0 ? null : detail);
    }

}
