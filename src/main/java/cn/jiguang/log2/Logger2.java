/*
 * Facade that forwards every call to LogPrinter.printLog with a level number, the tag, the message
 * and an optional Throwable. The level numbers 2 to 6 match android.util.Log's VERBOSE, DEBUG,
 * INFO, WARN and ERROR constants. The ToFile and WithPrefix methods, plus logErrorWithThrowable,
 * pass false as printLog's third argument, and the others pass true. The WithPrefix methods also
 * put the static prefix in front of the message.
 */
package cn.jiguang.log2;

import app.ads.util.StringKeys;

public class Logger2 {

    /**
     * Put in front of the message by the WithPrefix methods; because it is public and not final,
     * any caller can change it for all later calls.
     */
    public static String prefix = StringKeys.decode("");

    /**
     * Level 2 with true as the third argument and no Throwable.
     */
    public static void verbose(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, true, 2, str1, null);

    }

    /**
     * Level 3 with false as the third argument and the Throwable forwarded.
     */
    public static void debugToFileWithThrowable(String str, String str1, Throwable th) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 3, str1, th);

    }

    public static void verboseToFile(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 2, str1, null);

    }

    public static void warnWithThrowable(String str, String str1, Throwable th) {
        LogPrinter.printLog(StringKeys.decode(""), str, true, 5, str1, th);

    }

    public static void debug(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, true, 3, str1, null);

    }

    /**
     * Same as debug(String, String), but th is forwarded too.
     */
    public static void debug(String str, String str1, Throwable th) {
        LogPrinter.printLog(StringKeys.decode(""), str, true, 3, str1, th);
    }

    public static void warnToFileWithThrowable(String str, String str1, Throwable th) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 5, str1, th);

    }

    public static void debugToFile(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 3, str1, null);

    }

    public static void errorWithThrowable(String str, String str1, Throwable th) {
        LogPrinter.printLog(StringKeys.decode(""), str, true, 6, str1, th);

    }

    /**
     * prefix is concatenated at call time, so a null prefix puts the text "null" in front of the
     * message.
     */
    public static void debugWithPrefix(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 3, prefix + str1, null);

    }

    public static void errorToFileWithThrowable(String str, String str1, Throwable th) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 6, str1, th);

    }

    public static void info(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, true, 4, str1, null);

    }

    /**
     * Delegates to errorToFileWithThrowable, so it sends level 6 with false as the third argument,
     * unlike error and errorWithThrowable, which pass true.
     */
    public static void logErrorWithThrowable(String str, String str1, Throwable th) {
        errorToFileWithThrowable(str, str1, th);

    }

    public static void infoToFile(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 4, str1, null);

    }

    public static void infoWithPrefix(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 4, prefix + str1, null);

    }

    /**
     * Level 5 with true as the third argument; warnToFile differs only in passing false.
     */
    public static void warn(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, true, 5, str1, null);

    }

    public static void warnToFile(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 5, str1, null);

    }

    public static void warnWithPrefix(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 5, prefix + str1, null);

    }

    public static void error(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, true, 6, str1, null);

    }

    public static void errorToFile(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 6, str1, null);

    }

    public static void errorWithPrefix(String str, String str1) {
        LogPrinter.printLog(StringKeys.decode(""), str, false, 6, prefix + str1, null);

    }

}
