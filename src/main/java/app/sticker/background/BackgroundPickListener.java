/*
 * Runs a background-picking session on a page editor panel. When the state becomes 0,
 * onStateChanged saves the current background bitmap, its layer state and its mask. A picked item
 * is loaded as a thumbnail and set as the editor background by loadBackground, which marks the
 * session changed. close() restores the saved background, while onDismissed() keeps the new one
 * and pushes it onto the panel history. Both clear the edit mode and the pending sticker, so
 * onStateChanged(0) must run before either of them can revert or commit anything.
 */
package app.sticker.background;

import android.graphics.Bitmap;

import com.bxxjandroid.cameraaccts.R;

import app.camera.focus.StateSnapshot;
import app.ads.util.StringKeys;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.Sticker;
import app.camera.photo.edit.cache.pages.model.Page;
import app.cache.image.FileUtils;
import app.feed.content.model.item.ArticleItem;
import app.browser.nav.ThumbnailLoader;
import app.camera.photo.edit.sticker.picker.AdLoader;
import app.editor.page.render.PageDrawListener;
import app.camera.photo.edit.sticker.render.PageDrawListenerDefaults;
import app.image3.ImageSnapshot;
import app.image3.StepResult;
import app.photo.tab.fragment.EditTabFragment;
import app.photo.tab.fragment.MainTabFragment;
import app.toast.ToastHelper;
import app.ui.page.BasePage;
import app.sticker.photo.photo.photo.camera.model.UpdateCallback;

public class BackgroundPickListener implements PageDrawListener {
    /**
     * Set together with changed in loadBackground, so when changed is true in state 0, onDismissed
     * can read its source data without a null check.
     */
    public Page selectedPage;
    public final PagePanel panel;
    /**
     * 是否编辑过
     */
    public boolean changed = false;
    /**
     * Holds the last value given to onStateChanged. Duplicate picks are ignored, and close and
     * onDismissed revert or commit, only when it is 0.
     */
    public int state;
    /**
     * Layer state saved in state 0 and restored by close when a background had existed before.
     */
    public StateSnapshot savedState;
    /**
     * 备份的原对象
     */
    public Bitmap savedBitmap;
    /**
     * 备份的原背景是否设置
     */
    public boolean hadBackground;
    /**
     * Mask saved in state 0. loadBackground makes it visible, close hides it again, and
     * onDismissed captures it into the history snapshot.
     */
    public MaskDrawable backgroundMask = null;

    public Page page = null;
    public BasePage fragment;
    /**
     * Created with a reference to this listener and registered with the panel on every onAttach.
     */
    public UpdateCallback delayedUpdate = new StickerDelayedUpdate(this);
    /**
     * History tag and page from the last successful load, applied to the panel in onDismissed.
     */
    public ArticleItem pendingItem;

    public BackgroundPickListener(PagePanel panel) {
        this.panel = panel;
    }

    @Override
    public void close() {
        // Clears any preview offset left by onPageScrolled before the editor is restored.
        panel.setPreviewOffset(0f, 0);
        // Only an edit made in state 0 is rolled back. Without a successful load, changed stays
        // false and the editor is left as it is.
        if (changed && state == 0) {
            if (hadBackground) {
                panel.editor().setBitmap(this.savedBitmap);
                panel.editor().setBackgroundLayerElement(savedState);
            } else {
                panel.editor().clearBackground();
            }
            if (backgroundMask != null) {
                backgroundMask.setMaskVisible(false);
                panel.editor().setBackgroundMask(backgroundMask);
            }
            panel.editor().refresh();
        }
        // Drops the reference to the backup bitmap whether or not it was restored.
        savedBitmap = null;
        panel.editor().setEditMode(0);
        panel.endEditing();
        panel.setPendingSticker(null);
    }

    @Override
    public void beginLoad() {
        panel.setBusy(true);
        panel.layerController().setLoading(true);
        // The callback removes itself and dismisses the loader on its first call, so each
        // beginLoad gets one result. State 3 shows a toast but does not stop a non-null result
        // from loading.
        AdLoader.setCallback((state, index, data) -> {
            if (state == 3) {
                ToastHelper.showToast(panel.context(), R.string.ae1);
            }
            panel.setBusy(false);
            panel.layerController().onLoadComplete();
            AdLoader.setCallback(null);
            AdLoader.dismiss();
            if (data == null) {
                return;
            }
            loadBackground(StringKeys.decode("UA=="), data);
            EditTabFragment mask = panel.tabHost().getMaskDrawable();
            if (mask == null) {
                return;
            }
            // The mask tab is told which index was chosen only if it exists, after the background
            // load has started.
            mask.select(index, data.getSourceData());
        });
        AdLoader.show(panel.context());
    }


    private void loadBackground(String history, Page item) {
        ThumbnailLoader.load(panel.context(), item.getText(), bitmap -> {
                    // A failed thumbnail leaves the editor, changed and selectedPage as they were.
                    if (bitmap == null) {
                        return;
                    }
                    if (backgroundMask != null) {
                        backgroundMask.setMaskVisible(true);
                        panel.editor().setBackgroundMask(backgroundMask);
                    }
                    // Detaches the background layer element from its previous mask, item, source,
                    // page and owner before the new bitmap is set.
                    panel.editor().getBackgroundLayerElement().mask = null;
                    panel.editor().getBackgroundLayerElement().item = null;
                    panel.editor().getBackgroundLayerElement().source = null;
                    panel.editor().getBackgroundLayerElement().page = null;
                    panel.editor().getBackgroundLayerElement().owner = null;
                    panel.editor().setBitmap(bitmap);
                    selectedPage = item;
                    panel.renderer().update();
                    panel.editor().refresh();
                    panel.setCurrentUrl(item.getText());
                    panel.setPage(item);
                    pendingItem = new ArticleItem(history, item);
                    changed = true;
                }
        );
    }

    /**
     * click chooses the kind of handling and index refines it. A click value outside 0 to 4 does
     * nothing.
     */
    @Override
    public void onItemClick(Page card, int click, int index) {
        //重复选择不生效
        if (state == 0 && panel.getCurrentUrl() != null &&
                panel.getCurrentUrl().equals(card.getText())) {
            return;
        }
        switch (click) {
            case 0:
                // The tag starts with the same key that index 10 sets, so only index 14 gets a
                // different tag.
                String history = StringKeys.decode("UA==");
                switch (index) {
                    case 10:
                        history = StringKeys.decode("UA==");
                        break;
                    case 14:
                        history = StringKeys.decode("Ug==");
                        break;
                    default:
                        break;
                }
                loadBackground(history, card);
                break;
            case 1:
            case 2:
            case 3:
                switch (index) {
                    case 15:
                        // Picker capacity is 15, so a 16th item shows the formatted limit message
                        // and stops.
                        if (panel.getPicker().getCount() >= 15) {
                            String format = String.format(panel.context().getResources().getString(R.string.vd), 15);
                            ToastHelper.showMessage(panel.context(), format);
                            return;
                        }
                        panel.openItem(card.getText(), 1);
                        break;
                    case 13:
                    case 16:
                        if (index == 13) {
                            panel.setPage(card);
                        }
                        // When a sticker is waiting, the card fills it and the session closes
                        // instead of adding a page.
                        if (panel.getPendingSticker() != null) {
                            panel.openPage(panel.getPendingSticker(), card.getText(), card.getSourceData());
                            close();
                            return;
                        }
                        if (panel.getPicker().getCount() >= 15) {
                            String message = String.format(panel.context().getResources().getString(R.string.vd), 15);
                            ToastHelper.showMessage(panel.context(), message);
                            return;
                        }
                        // Index 16 adds with action 4 and index 13 with action 0, after index 13
                        // has also been set as the panel page.
                        int action = 4;
                        if (index == 13) {
                            action = 0;
                        }
                        panel.getPicker().addPage(card, panel.editor(), action, () -> panel.onPickerUpdated());
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                String page = card.getText();
                // Paths under the DCIM folder built from the decoded key, or any path while the
                // active pending item has type 4, go straight into the pending sticker. Other
                // paths leave edit mode and open the item with mode 6.
                if (page.startsWith(FileUtils.getDcimAbsolutePath(StringKeys.decode("TjlNPA4KD0t6")))) {
                    panel.rememberUrl(page);
                    panel.openPage(panel.getPendingSticker(), page, "");
                    close();
                } else {
                    if (panel.getActivePending() != null && panel.getActivePending().type == 4) {
                        panel.rememberUrl(page);
                        panel.openPage(panel.getPendingSticker(), page, "");
                        close();
                    } else {
                        panel.setPreviewOffset(0f, 0);
                        panel.editor().setEditMode(0);
                        panel.openItem(page, 6);
                    }
                }
                break;
        }
    }

    @Override
    public void onAttach(Page page, BasePage fragment) {
        this.page = page;
        if (page != null) {
            // Logging checks the previous fragment, and only when a page is given. The listener is
            // attached again even when page is null.
            panel.applySourceData(page.getSourceData());
            // 按替换前的 fragment 记录来源
            if (this.fragment instanceof EditTabFragment) {
                panel.logEvent(StringKeys.decode("Aw1mNhgVBUwh"));
            }
            if (this.fragment instanceof MainTabFragment) {
                panel.logEvent(StringKeys.decode("Eh5QNgYEGGY2GBUFTCE="));
            }
        }
        this.fragment = fragment;
        panel.attachListener(delayedUpdate);
    }

    @Override
    public void onStateChanged(int state) {
        this.state = state;
        // Entering state 0 starts a new session: the current URL is cleared so the first pick is
        // never treated as a repeat, and the background is backed up for close.
        if (state == 0) {
            panel.setCurrentUrl(null);
            //保存现场
            savedBitmap = panel.editor().getBackgroundBitmap();
            hadBackground = panel.isBackgroundSet();
            pendingItem = null;
            selectedPage = null;
            savedState = panel.editor().getBackgroundLayerElement().saveState();
            Sticker backgroundLayerMask = panel.editor().getStickerView().getBackgroundLayerMask();
            if (backgroundLayerMask
                    != null) {
                // Assumes the background layer mask is a MaskDrawable and fails with a
                // ClassCastException for any other Sticker.
                backgroundMask = (MaskDrawable) backgroundLayerMask;
            } else {
                backgroundMask = null;
            }
        }
        // Any state change, not only to 0, discards the changed flag, so an earlier load is
        // neither reverted nor committed afterwards.
        changed = false;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Passes the pager scroll through so the preview follows the drag.
        panel.setPreviewOffset(offset, offsetPixels);
    }

    @Override
    public void onDismissed() {
        panel.setPreviewOffset(0f, 0);
        if (changed && state == 0) {
            if (pendingItem != null) {
                panel.applyItem(pendingItem);
            }
            panel.editor().flush();
            // 不显示背景
            panel.editor().getBackgroundLayerElement().opacity = 0;
            // Rebuilds the layer from the selected page's source data, so the committed step
            // describes the pick rather than the hidden bitmap.
            StateSnapshot page = panel.editor().createDecoder(this.selectedPage.getSourceData());
            page.load(this.selectedPage);
            ImageSnapshot state = null;
            if (backgroundMask != null) {
                // The mask is captured and then removed from the sticker view. With no mask, the
                // history holder's snapshot is set to null, replacing any previous one.
                state = ImageSnapshot.capture(backgroundMask, panel.tabHost().getSourceData());
                panel.editor().getStickerView().setBackgroundLayerMask(null);
            }
            panel.getHistory().holder.snapshot = state;
            StepResult op = StepResult.ofSourceLayers(panel.getHistory(), page);
            // Pushed after the snapshot is stored, so the new step is created with the current
            // holder.
            panel.getHistory().push(op);
            panel.renderer().update();
        }
        panel.editor().setEditMode(0);
        panel.endEditing();
        panel.setPendingSticker(null);
        // The backup is released only after a possible commit, because close() may still need it
        // before that.
        savedBitmap = null;
    }

    @Override
    public void onPageSelected(int position) {
        // 使用接口的默认处理
        PageDrawListenerDefaults.onPageSelected(this, position);
    }
}
