/*
 * When a sticker edit is confirmed, logs the controller's pending sticker if there is one and
 * access is not unlocked. It then schedules a refresh of the controller's fragment.
 */
package app.sticker.background;

import app.analytics.core.model.events.core.UsageLog;
import app.studio.core.core.AccessState;
import app.studio.core.editor.sticker.panel.base.BaseFragment;
import app.sticker.core.core.core.studio.EventTracker;

public class StickerEditCallback implements EventTracker.CacheOps {
    public final PagePanel.StickerEditController controller;

    public StickerEditCallback(PagePanel.StickerEditController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfirm() {
        if (PagePanel.StickerEditController.getPendingSticker(this.controller) != null
                && !AccessState.isUnlocked()) {
            UsageLog.record(String.valueOf(PagePanel.StickerEditController.getPendingSticker(this.controller)));
        }
        // The refresh runs 200 ms later on the panel's handler. The fragment is fetched and
        // type-checked inside the task, so whatever fragment is current at that moment is the one
        // refreshed.
        PagePanel.getHandler(this.controller.this$0).postDelayed(() -> {
            if (PagePanel.StickerEditController.getFragment(this.controller) instanceof BaseFragment) {
                ((BaseFragment) PagePanel.StickerEditController.getFragment(this.controller)).refresh();
            }
        }, 200L);
    }
}
