/*
 * Drives the sticker panel for an ApplyUpdateTask. open lifts the edit layout and sets the panel
 * mode, onPageSelected turns a page's bitmap into a sticker and records the page, and either
 * confirm or close ends the session. Pages picked during a session are kept in selectedPages by
 * id; confirm moves those whose stickers are still on the canvas and not yet saved into
 * task.appliedPages, while close drops them. Both endings restore the layout, send a keyed
 * message, settle the EventQueue and reset the mode to 0.
 */
package app.photo.edit.main.editor.sticker;

import android.graphics.Matrix;
import android.widget.RelativeLayout;

import com.bxxjandroid.cameraaccts.R;

import java.util.HashMap;
import java.util.Map;

import snow.WebActivity2;

import app.ads.util.StringKeys;
import app.cache.image.LoadingDialog;
import app.cache.model2.EventQueue;
import app.cache.model2.NamedValue;
import app.analytics.events.ShareTargetIntents;
import app.launcher.PageLauncher;
import app.camera.focus.StateSnapshot;
import app.photo.edit.main.data.model.sticker.page.Page;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.editor.page.render.OverlayRenderer;
import app.editor.page.render.PreviewController;
import app.ui.page.BasePage;
import app.toast.ToastHelper;

public class StickerPanelHolder implements PreviewController {
    public final ApplyUpdateTask task;

    /**
     * Pages picked since the panel opened, by id; picking the same id again replaces the earlier
     * entry.
     */
    public Map<String, Page> selectedPages = new HashMap<>();
    /**
     * Flag passed to open; 4 makes new stickers type 0, any other value type 2.
     */
    public int openMode;
    /**
     * Zero means not yet captured, so a layout whose real margin is 0 is read again on every open.
     */
    public int originalBottomMargin = 0;

    public StickerPanelHolder(ApplyUpdateTask task) {
        this.task = task;
    }

    /**
     * Raw-typed accessor that StickerPanelCloseTask uses to clear the map.
     */
    public static Map getSelectedPages(StickerPanelHolder holder) {
        return holder.selectedPages;
    }

    @Override
    public void close() {
        ShareTargetIntents.logEvent(StringKeys.decode("h+ebsOLwj6feiOTZ0MLAhdC1stfGj7HTitDR"), null, null, null, null);

        ApplyUpdateTask.getEditLayout(task).cancelEdit();
        ApplyUpdateTask.restoreLayout(task);
        selectedPages.clear();
        // Uses the close key, whereas the registered StickerPanelCloseTask sends the cancel key;
        // this path also runs without checking PageLauncher.
        LoadingDialog.INSTANCE.sendPlainMessage(ApplyUpdateTask.getCloseKey(task));
        EventQueue.instance.discard();
        ApplyUpdateTask.setMode(task, 0);
    }

    @Override
    public void open(int flag) {
        ShareTargetIntents.logSourceEvent(StringKeys.decode("h+ebsOLwj6fehMDf3OT4hs6D"), ApplyUpdateTask.getSource(task), null);
        this.openMode = flag;
        ApplyUpdateTask.getEditLayout(task).setIfHairOrNot(true);

        // Remember the original margin once, then lift the layout above the panel
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ApplyUpdateTask.getEditLayout(task).getLayoutParams();
        if (this.originalBottomMargin == 0) {
            this.originalBottomMargin = params.bottomMargin;
        }
        params.bottomMargin = ApplyUpdateTask.getBottomMargin(task);
        ApplyUpdateTask.getEditLayout(task).setLayoutParams(params);
        // The mode is set before any page launch, so it holds even when PageLauncher is disabled.
        ApplyUpdateTask.setMode(task, 10016);

        if (!PageLauncher.isDisabled()) {
            // Launching needs a WebActivity2, but the close callback below is registered for any
            // activity.
            if (ApplyUpdateTask.getActivity(task) instanceof WebActivity2) {
                PageLauncher.launchPage((WebActivity2) ApplyUpdateTask.getActivity(task), StringKeys.decode("h+ebsOLwj6fehMDf"));
            }
            PageLauncher.setCloseCallback(new StickerPanelCloseTask(this));
        }
    }

    @Override
    public void onOffsetChanged(int i, float f, int i2) {
        if (ApplyUpdateTask.getEditLayout(task) == null) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ApplyUpdateTask.getEditLayout(task).getLayoutParams();
        // The panel offset is added to the base margin and truncated toward zero: base 200 and f
        // 35.7 give 235.
        params.bottomMargin = ApplyUpdateTask.getBottomMargin(task) + ((int) f);
        ApplyUpdateTask.getEditLayout(task).setLayoutParams(params);

        // The border is shown only while i2 is 0.
        if (i2 == 0) {
            ApplyUpdateTask.getEditLayout(task).setBorder(true);
        } else {
            ApplyUpdateTask.getEditLayout(task).setBorder(false);
        }
    }

    @Override
    public void onPageSelected(Page page) {
        ApplyUpdateTask.getEditLayout(task).getStickerLayout().getStickerView().refresh();
        // Caps the canvas at 30 stickers: at 30 or more a formatted toast is shown and nothing is
        // loaded, recorded or sent.
        if (ApplyUpdateTask.getEditLayout(task).getStickerLayout().getStickerView().getStickerCount() >= 30) {
            String toastStr = String.format(ApplyUpdateTask.getContainer(task).getContext().getResources().getString(R.string.vd), 30);
            ToastHelper.show(ApplyUpdateTask.getContentView(task).getContext(), toastStr);
            return;
        }

        ApplyUpdateTask.loadBitmap(task, page.getText(), bitmap -> {
            int type;
            // Example: after open(4) new stickers get type 0; after open(1) they get type 2.
            if (this.openMode == 4) {
                type = 0;
            } else {
                type = 2;
            }

            // A null bitmap adds no sticker, but the page is still recorded below.
            if (bitmap != null) {
                ProxyBitmapSticker textOverWriteOldSticker = ApplyUpdateTask.getEditLayout(task).getCurrentSelectSticker();
                StateSnapshot state = new StateSnapshot();
                state.type = type;
                state.text = page.getText();
                state.pageId = page.getId();
                ProxyBitmapSticker resultSticker = new ProxyBitmapSticker(state, bitmap);
                resultSticker.setKind(1);

                // Only a selected sticker whose state has the same type serves as an anchor; with
                // no selection, no state or another type, the new sticker goes in through
                // addSticker.
                if (textOverWriteOldSticker != null) {
                    StateSnapshot oldState = textOverWriteOldSticker.getState();
                    if (oldState == null || oldState.type != type) {
                        ApplyUpdateTask.getEditLayout(task).addSticker(resultSticker);
                    } else {
                        // Place the new sticker slightly offset from the selected one of the same type
                        Matrix newMatrix = new Matrix(textOverWriteOldSticker.getMatrix());
                        newMatrix.postTranslate(20, 20);
                        resultSticker.setMatrix(newMatrix);
                        ApplyUpdateTask.getEditLayout(task).addPositionedSticker(resultSticker);
                    }
                } else {
                    ApplyUpdateTask.getEditLayout(task).addSticker(resultSticker);
                }
            }
        });
        // Runs once loadBitmap returns, whatever the bitmap turns out to be; confirm later drops
        // any recorded page that has no sticker on the canvas.
        selectedPages.put(page.getId(), page);

        LoadingDialog.INSTANCE.sendTitledMessage(ApplyUpdateTask.getSelectKey(task), page.getId());
        EventQueue.instance.add(new NamedValue(StringKeys.decode("CQtQJw=="), page.getId()));
    }

    @Override
    public void onTabChanged(int pageId) {

    }

    @Override
    public void onPageClick(Page page, BasePage basePage) {
       OverlayRenderer.handlePageClick(this, page, basePage);
    }

    @Override
    public void confirm() {
        ShareTargetIntents.logEvent(StringKeys.decode("h+ebsOLwj6feid733Pj1"), null, null, null, null);

        // Keep the pages whose stickers are still on the canvas
        boolean shouldReloadSticker = false;
        // Only ProxyBitmapSticker instances with a state carry a page id, so other stickers are
        // passed over.
        for (Sticker sticker : ApplyUpdateTask.getEditLayout(task).getStickerList()) {
            if (sticker instanceof ProxyBitmapSticker) {
                StateSnapshot state = ((ProxyBitmapSticker) sticker).getState();
                if (state != null) {
                    Page page = selectedPages.get(state.pageId);
                    // Skips pages not picked in this session or already saved, so only new picks
                    // reach appliedPages.
                    if (page == null || page.isSaved()) {
                        continue;
                    }
                    task.appliedPages.put(state.pageId, page);
                    shouldReloadSticker = true;
                }
            }
        }
        // Cleared after the loop because the loop reads the map.
        selectedPages.clear();
        if (shouldReloadSticker) {
            task.editState.changed = true;
        }

        // Edits are applied only when the layout reports changes; the rest of the teardown runs
        // either way.
        if (ApplyUpdateTask.getEditLayout(task).hasChanges()) {
            ApplyUpdateTask.applyChanges(task);
        }
        ApplyUpdateTask.restoreLayout(task);
        LoadingDialog.INSTANCE.sendQuietMessage(ApplyUpdateTask.getApplyKey(task));
        // Commits the queued events, where close discards them.
        EventQueue.instance.commit();
        ApplyUpdateTask.setMode(task, 0);
    }
}
