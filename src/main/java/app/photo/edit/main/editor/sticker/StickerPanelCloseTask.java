/*
 * Registered as the close callback when the sticker panel opens, it tears the panel down unless
 * PageLauncher reports itself disabled: it logs an event, cancels the edit, restores the layout,
 * clears the holder's selected pages, sends the task's cancel-key message, discards queued events
 * and resets the mode to 0.
 */
package app.photo.edit.main.editor.sticker;

import app.ads.util.StringKeys;
import app.cache.image.LoadingDialog;
import app.cache.model2.EventQueue;
import app.analytics.events.ShareTargetIntents;
import app.launcher.PageLauncher;

import lang.CallbackResult;
import runtime.base.functions.Function0;

public class StickerPanelCloseTask implements Function0<CallbackResult> {
    public final StickerPanelHolder holder;

    public StickerPanelCloseTask(StickerPanelHolder holder) {
        this.holder = holder;
    }

    @Override
    public CallbackResult invoke() {
        if (!PageLauncher.isDisabled()) {
            ShareTargetIntents.logEvent(StringKeys.decode("h+ebsOLwj6feiOTZ0MLAhdC1stfGj7HTitDR"), null, null, null, null);
            ApplyUpdateTask.getEditLayout(this.holder.task).cancelEdit();
            ApplyUpdateTask.restoreLayout(this.holder.task);
            StickerPanelHolder.getSelectedPages(this.holder).clear();
            LoadingDialog.INSTANCE.sendPlainMessage(ApplyUpdateTask.getCancelKey(this.holder.task));
            EventQueue.instance.discard();
            ApplyUpdateTask.setMode(this.holder.task, 0);
        }
        // Always null; the teardown above is the only effect.
        return null;
    }
}
