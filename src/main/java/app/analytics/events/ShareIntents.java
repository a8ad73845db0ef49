package app.analytics.events;

import java.util.HashMap;

import app.ads.util.StringKeys;

public class ShareIntents {

    static {
        StringKeys.decode("");
        new HashMap<>();
    }

    public static void logTimed(String first, String second, String third, long fourth, String fifth,
                                String sixth, String seventh, String eighth, String ninth) {

        AnalyticsEvents.logTimedEvent(
                first,
                second,
                null,
                fourth,
                sixth,
                fifth,
                null,
                third,
                null,
                seventh,
                null,
                ninth,
                eighth);
    }

    public static void logExtended(String first, String second, String third, String fourth) {

        AnalyticsEvents.logExtendedEvent(
                first,
                null,
                null,
                null,
                null,
                null,
                fourth,
                null,
                null,
                null,
                second,
                null,
                null,
                third);
    }

    public static void analysis(String first, String second) {
        logShort(first, second, null);
    }

    public static void logShort(String first, String second, String third) {

        AnalyticsEvents.logShortEvent(
                first,
                null,
                third,
                null,
                null,
                second);
    }

    public static void shareWithSubject(String first, String second, String third, String fourth, String fifth,
                                   String sixth) {

        AnalyticsEvents.logDetailedEvent(
                first,
                second,
                third,
                fourth,
                fifth,
                null,
                null,
                null,
                null,
                null,
                sixth);
    }

    public static void logStandardValue(String first, String second, String third) {

        AnalyticsEvents.logStandardEvent(
                first,
                second,
                null,
                null,
                null,
                null,
                null,
                null,
                third);
    }

    public static void logCompact(String first, String second, String third, String fourth, String fifth,
                                  String sixth) {

        AnalyticsEvents.logCompactEvent(
                first,
                second,
                third,
                fourth,
                fifth,
                null,
                sixth);
    }

    public static void logCounted(String first, String second, String third, String fourth, int fifth,
                                  String sixth) {

        AnalyticsEvents.logCountedEvent(
                first,
                second,
                null,
                fourth,
                null,
                null,
                (long) fifth,
                sixth,
                third);
    }

    public static void logNamed(String first, String second) {

        AnalyticsEvents.logNamedEvent(
                first,
                second);
    }

    public static void logDetailedWithExtra(String first, String second, String third, String fourth,
                                            String fifth, String sixth, String seventh) {

        AnalyticsEvents.logDetailedEvent(
                first,
                second,
                third,
                fourth,
                fifth,
                null,
                null,
                null,
                seventh,
                null,
                sixth);
    }

    public static void logStandardDetail(String first, String second, String third) {

        AnalyticsEvents.logStandardEvent(
                first,
                second,
                null,
                null,
                null,
                null,
                third,
                null,
                null);
    }

    public static void logCountedWithSource(String first, String second, String third, String fourth,
                                            int fifth, String sixth, String seventh) {

        AnalyticsEvents.logCountedEvent(
                first,
                second,
                seventh,
                fourth,
                null,
                null,
                (long) fifth,
                sixth,
                third);
    }

    public static void logSimple(String first, String second) {

        AnalyticsEvents.logSimpleEvent(
                first,
                second);
    }

    public static void logBasic(String first, String second, String third, String fourth, String fifth) {

        AnalyticsEvents.logBasicEvent(
                first,
                second,
                third,
                fourth,
                fifth);
    }

    public static void logCompactPair(String first, String second, String third) {

        AnalyticsEvents.logCompactEvent(
                first,
                null,
                null,
                second,
                null,
                null,
                third);
    }

    public static void logDetailedPair(String first, String second, String third) {

        AnalyticsEvents.logDetailedEvent(
                first,
                third,
                second,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }
}
