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

    public static void log(String message, String detail) {
        debug(message, detail);
    }

    public static Object error$default(String message, Object detail, int mask, Object marker) {
        errorDefault(message, (String) detail, mask, marker);
        return null;
    }

    public static Object warn$default(String message, Object detail, int mask, Object marker) {
        warnDefault(message, (String) detail, mask, marker);
        return null;
    }

    public static Object report$default(String message, Object detail, int mask, Object marker) {
        log(message, detail, mask, marker);
        return null;
    }

    public static Object reportTrace$default(String message, Object detail, int mask, Object marker) {
        log(message, detail, mask, marker);
        return null;
    }

    public static void log(String message, Object detail, int mask, Object marker) {
        log(message, (mask & 2) != 0 ? null : (String) detail);
    }

    public static Object log$default(String message, Object detail, int mask, Object marker) {
        log(message, detail, mask, marker);
        return null;
    }

    public static Object logDebug(String message, String detail) {
        debug(message, detail);
        return null;
    }

    public static Object logValue(String message, String detail) {
        debug(message, detail);
        return null;
    }

    public static Object verbose$default(String message, Object detail, int mask, Object marker) {
        debugDefault(message, (String) detail, mask, marker);
        return null;
    }
}
