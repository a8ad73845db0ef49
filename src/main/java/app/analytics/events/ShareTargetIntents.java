package app.analytics.events;

public class ShareTargetIntents {

    public static void logSparse(String first, String second) {

        AnalyticsEvents.logSparseEvent(
                first,
                null,
                second,
                null,
                null,
                null,
                null,
                null);
    }

    public static void logMeasured(String first, String second, String third, String fourth, String fifth,
                                   String sixth, String seventh, String eighth, long ninth, long tenth) {

        AnalyticsEvents.logMeasuredEvent(
                first,
                second,
                seventh,
                sixth,
                eighth,
                third,
                ninth,
                fourth,
                fifth,
                tenth);
    }

    public static void logFull(String first, String second, String third, String fourth, String fifth,
                               String sixth, String seventh, String eighth, String ninth, String tenth,
                               String eleventh) {

        AnalyticsEvents.logFullEvent(
                first,
                second,
                fourth,
                seventh,
                sixth,
                null,
                third,
                eighth,
                eleventh,
                tenth,
                fifth,
                null,
                null,
                null,
                ninth);
    }

    public static void shareCarrier(String first, String second, String third) {

        AnalyticsEvents.logShortEvent(
                first,
                second,
                null,
                null,
                null,
                third);
    }

    public static void logStandard(String first, String second, String third) {

        AnalyticsEvents.logStandardEvent(
                first,
                null,
                second,
                null,
                null,
                null,
                null,
                null,
                third);
    }

    public static void logShortVariant(String first, String second, String third) {

        AnalyticsEvents.logShortEvent(
                first,
                second,
                null,
                null,
                null,
                third);
    }

    public static void logDetailed(String first, String second, String third) {

        AnalyticsEvents.logDetailedEvent(
                first,
                null,
                null,
                second,
                null,
                third,
                null,
                null,
                null,
                null,
                null);
    }

    public static void share(String first, String second, String third, String fourth, String fifth) {

        AnalyticsEvents.logWideEvent(
                first,
                null,
                second,
                third,
                null,
                null,
                null,
                null,
                fourth,
                fifth);
    }

    public static void share(String first, String second, String third, String fourth,
                                       String fifth, String sixth, String seventh, String eighth) {

        AnalyticsEvents.logDetailedEvent(
                first,
                second,
                fourth,
                seventh,
                sixth,
                null,
                third,
                eighth,
                null,
                null,
                fifth);
    }

    public static void logDetailedPair(String first, String second, String third) {

        AnalyticsEvents.logDetailedEvent(
                first,
                second,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                third);
    }

    public static void logFullPartial(String first, String second, String third, String fourth,
                                      String fifth, String sixth, String seventh, String eighth,
                                      String ninth) {

        AnalyticsEvents.logFullEvent(
                first,
                second,
                fourth,
                seventh,
                sixth,
                null,
                third,
                eighth,
                null,
                null,
                fifth,
                null,
                null,
                null,
                ninth);
    }

    public static void logFullWithExtra(String first, String second, String third, String fourth,
                                        String fifth, String sixth, String seventh, String eighth,
                                        String ninth, String tenth) {

        AnalyticsEvents.logFullEvent(
                first,
                second,
                fourth,
                seventh,
                sixth,
                null,
                third,
                eighth,
                null,
                tenth,
                fifth,
                null,
                null,
                null,
                ninth);
    }

}
