package app.analytics.events;

import app.ads.util.StringKeys;

public class ShareMessageIntents {

    static {
        StringKeys.decode("");
    }

    public static void logMessage(String first, String second, String third, String fourth, String fifth,
                                  String sixth, String seventh, String eighth) {

        AnalyticsEvents.logMessageEvent(
                StringKeys.decode(""),
                seventh,
                second,
                eighth,
                fifth,
                null,
                first,
                fourth,
                sixth,
                third,
                "");
    }
}
