/*
 * Handles a confirm for a StickerSessionSheet's pending sticker and returns at once when there is
 * none. Without unlocked access, it logs the sticker's key and marks it previewed. It then shows
 * the panel's dialog for the sticker. Only a true result makes the session host select the
 * sticker, sets the sheet's ready flag and makes the sticker current.
 */
package app.sticker.background;

import app.analytics.core.model.events.core.UsageLog;
import app.studio.core.core.AccessState;
import app.sticker.core.core.core.studio.EventTracker;

public class StickerSessionCallback implements EventTracker.CacheOps {

    public final StickerSessionSheet sheet;

    public StickerSessionCallback(StickerSessionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onConfirm() {
        if (StickerSessionSheet.getPendingSticker(this.sheet) == null) {
            return;
        }
        if (!AccessState.isUnlocked()) {
            UsageLog.record(StickerSessionSheet.getPendingSticker(this.sheet).getKey());
            StickerSessionSheet.getPendingSticker(this.sheet).setPreviewed(true);
        }
        PagePanel.showDialog(this.sheet.panel, StickerSessionSheet.getPendingSticker(this.sheet), (bool) -> {
            if (bool) {
                PagePanel.getSession(this.sheet.panel).getHost().select(StickerSessionSheet.getPendingSticker(this.sheet));
                StickerSessionSheet.setReady(this.sheet, true);
                StickerSessionSheet.applySticker(this.sheet, StickerSessionSheet.getPendingSticker(this.sheet));
            }
        });
        // Called as soon as showDialog returns, whatever the dialog's outcome.
        PagePanel.refreshLayers(this.sheet.panel);
    }

}
