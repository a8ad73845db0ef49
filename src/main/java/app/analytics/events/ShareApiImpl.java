package app.analytics.events;

public class ShareApiImpl implements ShareApi {

    @Override
    public void sendShareStatus(String title, String extra, String shareText, int itemCount,
                                String label) {
        AnalyticsEvents.sendDetailedEvent(title, extra, null, null, null, null, shareText, null, null, label, null, null, null, null, (long) itemCount);
    }

    @Override
    public void sendShareDetails(String title, String extra, String shareText, long item,
                                 String eventName, String category, String label,
                                 String fmt1, String fmt2) {
        ShareIntents.logTimed(title, extra, shareText, item, eventName, category, label, fmt1, fmt2);
    }

    @Override
    public void sendShareSummary(String title, String extra, String shareText, String eventName) {
        AnalyticsEvents.sendTargetEvent(title, null, extra, null, null, null, shareText, null, null, null, eventName);
    }

    @Override
    public void shareContent(String title, String extra, String shareText) {
        ShareTargetIntents.shareCarrier(title, extra, shareText);
    }

    @Override
    public void sendEvent(String name, String value) {
        AnalyticsEvents.sendEvent(name, value);
    }

    @Override
    public void shareImage(String title, String extra) {
        ShareIntents.logNamed(title, extra);
    }

    @Override
    public void sendShareBatch(String title, String extra, String shareText, String eventName, String category, String source) {
        AnalyticsEvents.sendBatchEvent(title, extra, shareText, source, eventName, null, null, null, null, category);
    }

    @Override
    public void sendShareTarget(String title, String method, String extra, String note) {
        AnalyticsEvents.sendTargetEvent(title, extra, null, null, null, null, null, null, null, note, method);
    }

    @Override
    public void sendSevenParamEvent(String title, String extra, String shareText, String eventName) {
        AnalyticsEvents.sendSevenParamEvent(title, extra, null, null, shareText, null, eventName);
    }

    @Override
    public void shareWithDetails(String title, String extra, String shareText, String eventName, String category, String label) {
        ShareIntents.shareWithSubject(title, extra, shareText, eventName, category, label);
    }

    @Override
    public void sendLongEvent(String title, String extra, String shareText, long item, String eventName, String category) {
        AnalyticsEvents.sendDetailedEvent(title, null, null, null, null, extra, eventName, null, shareText, null, null, null, null, category, item);
    }

    @Override
    public void shareWithMetadata(String title, String extra, String shareText, String eventName, int itemCount, String screen, String mediaType) {
        AnalyticsEvents.sendIndexedEvent(title, extra, mediaType, eventName, null, null, (long) itemCount, screen, shareText);
    }
}
