package app.cache.image;

import app.ads.util.StringKeys;
import app.analytics.events.EventTracker;

/**
 * Forwards analytics events to EventTracker.
 */
public final class LoadingDialog {
    public static final LoadingDialog INSTANCE = new LoadingDialog();

    private LoadingDialog() {
    }

    public final void sendTitledMessage(String screenId, String featureId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, featureId, StringKeys.getKey(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void sendPlainMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendLabeledMessage(String screenId, String featureId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, featureId, StringKeys.getKey(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void sendDefaultMessage(String screenId) {
        EventTracker.sendExtendedEventDefaults(StringKeys.getKey(""), screenId, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    public final void sendPairedMessage(String screenId, String featureId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, featureId, StringKeys.getKey(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void sendShortMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendCaptionedMessage(String screenId, String featureId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, featureId, StringKeys.getKey(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void sendLongMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131060, null);
    }

    public final void sendBriefMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendSlowMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendNoticeMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendAnnotatedMessage(String screenId, String featureId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, featureId, StringKeys.getKey(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void sendLiveMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendFastMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendQuietMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendStatusMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendTaggedMessage(String screenId, String featureId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, featureId, StringKeys.getKey(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void sendExplainedMessage(String screenId, String featureId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, featureId, StringKeys.getKey(""), null, null, null, null, null, null, null, 130292, null);
    }

    public final void sendInfoMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendWarnMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendAlarmMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131060, null);
    }

    public final void sendSilentMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendBlockMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendWindowMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendStickyMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendHintMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendFloatingMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }

    public final void sendPinnedMessage(String screenId) {
        EventTracker.sendFullEvent(StringKeys.getKey(""), screenId, null, StringKeys.getKey(""), null, null, null, null, null, StringKeys.getKey(""), null, null, null, null, null, null, null, 130548, null);
    }
}
