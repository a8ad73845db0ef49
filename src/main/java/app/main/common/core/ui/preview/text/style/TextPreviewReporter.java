package app.main.common.core.ui.preview.text.style;

import app.ads.util.StringKeys;
import app.main.core.feature.analytics.EventTracker;
import app.ads.callbacks.MagicConfig;
import app.preview.model.PreviewItem;

public final class TextPreviewReporter {
    public String text = "";

    public final void reportPreview(PreviewItem item) {
        EventTracker.sendEvent(
                StringKeys.get(""),
                null,
                StringKeys.get(""),
                null, null, null, null, null,
                item != null ? item.getSubtitle() : null,
                null,
                MagicConfig.INSTANCE.resolve(text),
                null, null, null, null, null, null,
                129786,
                null
        );
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void reportPreviewClick(PreviewItem item) {
        EventTracker.sendEvent(
                StringKeys.get(""),
                null,
                StringKeys.get(""),
                null, null, null, null, null,
                item != null ? item.getSubtitle() : null,
                null,
                MagicConfig.INSTANCE.resolve(text),
                null, null, null, null, null, null,
                129786,
                null
        );
    }

    public final void reportPreviewView(PreviewItem item) {
        EventTracker.sendEvent(
                StringKeys.get(""),
                null,
                StringKeys.get(""),
                null, null, null, null, null,
                item != null ? item.getSubtitle() : null,
                null,
                MagicConfig.INSTANCE.resolve(text),
                null, null, null, null, null, null,
                129786,
                null
        );
    }

    public final void reportPreviewShown(PreviewItem item) {
        EventTracker.sendEvent(
                StringKeys.get(""),
                null,
                StringKeys.get(""),
                null, null, null, null, null,
                item != null ? item.getSubtitle() : null,
                null,
                MagicConfig.INSTANCE.resolve(text),
                null, null, null, null, null, null,
                129786,
                null
        );
    }

    public final void reportPreviewDismissed(PreviewItem item) {
        EventTracker.sendEvent(
                StringKeys.get(""),
                null,
                StringKeys.get(""),
                null, null, null, null, null,
                item != null ? item.getSubtitle() : null,
                null,
                MagicConfig.INSTANCE.resolve(text),
                null, null, null, null, null, null,
                129786,
                null
        );
    }

}
