/*
 * Runs as a step callback for a background pick. When the listener holds a sticker and no session
 * dialog is showing, it locks that sticker's resource key and marks the sticker active. It then
 * schedules work 200 ms later on the panel's handler that acts on whatever layer the listener
 * reports at that moment.
 */
package app.sticker.background;

import app.cache.dialog2.SessionUtils;
import app.editor.core.studio.sticker.background.adjust.AdjustPopupView;
import app.editor.core.studio.sticker.background.adjust.AdjustView;
import app.sticker.core.core.core.editor.ClosableTask;
import app.resource.lock.ResourceLockManager;

public class StickerDelayedUpdate implements ClosableTask.ClosableListener {
    public final BackgroundPickListener listener;

    public StickerDelayedUpdate(BackgroundPickListener backgroundPickListener) {
        listener = backgroundPickListener;
    }

    @Override
    public void onStep() {
        // The sticker is looked up afresh on each use rather than held in a local.
        if (BackgroundPickListener.getSticker(listener) != null && !SessionUtils.isShown()) {
            ResourceLockManager.lock(BackgroundPickListener.getSticker(listener).getKey());
            BackgroundPickListener.getSticker(listener).setActive(true);
        }
        // Update the open panel after a short delay
        PagePanel.getHandler(listener.panel).postDelayed(() -> {
            // These type checks run after the delay, so they see the layer that is current when
            // the posted task fires, not the one at step time.
            if (BackgroundPickListener.getLayer(listener) instanceof AdjustView)
                ((AdjustView)BackgroundPickListener.getLayer(listener)).applyAdjust();
            if (BackgroundPickListener.getLayer(listener) instanceof AdjustPopupView)
                ((AdjustPopupView)BackgroundPickListener.getLayer(listener)).getSubtitle();
        }, 200L);
    }
}
