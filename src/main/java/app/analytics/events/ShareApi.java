package app.analytics.events;

/**
 * Forwards share and analytics events.
 */
public interface ShareApi {

    void sendEvent(String name, String value);

    void shareContent(String title, String extra, String shareText);

    void shareWithDetails(String title, String extra, String shareText,
                          String eventName, String category, String label);

    void shareImage(String title, String extra);

    void shareWithMetadata(String title, String extra, String shareText,
                           String eventName, int itemCount, String screen, String mediaType);

    void sendLongEvent(String title, String extra, String shareText, long item,
                       String eventName, String category);

    void sendSevenParamEvent(String title, String extra, String shareText, String eventName);

    void sendShareDetails(String title, String extra, String shareText, long item,
                          String eventName, String category, String label,
                          String fmt1, String fmt2);

    void sendShareBatch(String title, String extra, String shareText,
                        String eventName, String category, String source);

    void sendShareTarget(String title, String method, String extra, String note);

    void sendShareSummary(String title, String extra, String shareText, String eventName);

    void sendShareStatus(String title, String extra, String shareText,
                         int itemCount, String label);
}
