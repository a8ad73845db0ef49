package app.watermark.layer.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bramerel.edit.free.CameraApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import snow.ShareActivity;
import snow.StickerEditorView;

import app.analytics.events.ShareTargetIntents;
import app.launcher.PageLauncher;
import app.ui.page.BasePage;
import app.ui.page.Listener;
import app.cache.pages2.Page;
import app.resource.lock.ResourceLockManager;
import app.drawing.layer.BitmapSticker;
import app.ads.util.StringKeys;
import app.sticker.store.StoreStickers;
import app.drawing.layer.Sticker;
import app.camera.focus.StateSnapshot;
import app.cache.bitmap.ImageSaver;
import app.camera.layout.ViewUtils;
import app.menu.PickedMaterial;
import app.menu.MenuSelection;
import app.cache.dialog2.SessionUtils;
import app.filter.FilterManager;
import app.filter.Filter;

/**
 * Manages watermark display and sharing state.
 */
public abstract class WatermarkPresenter<T> extends BasePage<T> {

    public abstract StickerEditorView getStickerView();

    public abstract boolean isPremiumRequired();

    public ShareItem currentItem;

    public void shareCurrent() {
        String text = StringKeys.getString("");
        if (text.equals(currentItem != null ? currentItem.title : null)) {
            text = StringKeys.getString("");
        } else {
            text = currentItem != null ? currentItem.title : null;
        }
        ShareTargetIntents.logMeasured(
            StringKeys.getString(""),
            text,
            currentItem != null ? currentItem.author : null,
            null,
            null,
            null,
            currentItem != null ? currentItem.isPremium : null,
            currentItem != null ? currentItem.caption : null,
            0L,
            0L
        );
    }

    public void shareTo(String intent, String share, String facebook, String twitter, String whatsapp) {
        ShareTargetIntents.share(intent, share, facebook, twitter, whatsapp);
    }

    /**
     * Same as {@link #shareTo} with no value for the last argument.
     */
    public void shareCarrier(String intent, String share, String facebook, String twitter) {
        ShareTargetIntents.share(intent, share, facebook, twitter, null);
    }
    
    public MenuSelection defaultItem = new MenuSelection();
    public Map<String, Page> pageMap = new HashMap<>();

    /**
     * Adds a page to the internal registry, keyed by its title.
     * Null pages and pages with an empty title are ignored.
     *
     * @param page The {@link Page} to register.
     */
    public void addPage(Page page) {
        if (page == null || TextUtils.isEmpty(page.getTitle())) return;
        pageMap.put(page.getTitle(), page);
    }

    /**
     * Determines if a watermark should be shown based on subscription status,
     * page hidden state and blocked items.
     *
     * @param items The list of layers/items in the canvas.
     * @param defaultPageTitle The title of the default page.
     * @param selectedPage The currently selected page.
     * @return {@code true} if the watermark should be visible, {@code false} otherwise.
     */
    public boolean shouldShowWatermark(List<Sticker> items, String defaultPageTitle, Page selectedPage) {
        if (PageLauncher.isVip()) return false;
        if (FilterManager.INSTANCE.isDisabled()) return false;

        Page defaultPage = pageMap.get(defaultPageTitle);
        if (defaultPage != null && !defaultPage.isFree()) return true;
        
        if (selectedPage != null && !selectedPage.isFree() && 
            !ResourceLockManager.isLocked(selectedPage.getTitle())) return true;
        
        if (defaultItem.disabled) return true;
        if (isBlockedItem(defaultItem.item)) return true;

        for (Sticker item : items) {
            if (!(item instanceof BitmapSticker)) continue;
            StateSnapshot s = item.getConfig();
            if (s == null) continue;

            Page p = pageMap.get(s.sourceName);
            if (p != null && !p.isFree()) return true;
            
            if (s.item instanceof PickedMaterial && isBlockedItem((PickedMaterial) s.item)) return true;
            if (s.hidden) return true;
        }
        
        return false;
    }

    public final boolean isBlockedItem(PickedMaterial item) {
        if (item == null) return false;
        int id = item.id;
        if (item.type == 0) {
            Sticker s = StoreStickers.cache.getItem(id);
            return s != null && s.getConfig() != null && s.getConfig().disabled;
        } else {
            Filter f = FilterManager.INSTANCE.getFilterById(id);
            return f != null && f.price > 0 && !f.isPayed;
        }
    }

    public void reportEvent(String shareText, String url, String type, String action, String category, String content, String imageUrl, String videoUrl, String duration) {
        ShareTargetIntents.logFullWithExtra(shareText, url, type, action, videoUrl, null, category, content, duration, imageUrl);
    }

    public void attachView(View v, Listener l) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (v.getWidth() > 0 && v.getHeight() > 0) {
                    ViewUtils.removeOnGlobalLayoutListener(v, this);
                    l.onReady();
                }
            }
        });
    }

    public void saveAndShare(Bitmap bitmap, Activity activity, int code, String savedPath) {
        String path = ImageSaver.saveToPath(activity, bitmap, !isPremiumRequired());
        ShareActivity.ShareRequest request = ShareActivity.ShareRequest.create(StringKeys.getString(""));
        request.setRequestCode(1);
        request.setType(3);
        request.setFlag(false);
        request.setCount(1);
        request.setText(currentItem == null ? "" : currentItem.caption);
        request.setImage(code == 6 ? currentItem : null);
        request.setSavedPath(path);
        request.setTitle(savedPath);
        request.startActivity(activity);
    }

    public String getLabel(Sticker item) {
        if (item == null) return null;
        String val = StringKeys.getString("");
        StateSnapshot s = item.getConfig();
        if (s != null) {
            switch (s.type) {
                case 0: val = StringKeys.getString(""); break;
                case 1: case 5: val = StringKeys.getString(""); break;
                case 2: val = StringKeys.getString(""); break;
                case 3: val = StringKeys.getString(""); break;
                case 8: val = StringKeys.getString(""); break;
            }
        }
        return val;
    }

    public void addLabel(String shareText, String url, String type, String action, String category, String content, String duration) {
        ShareTargetIntents.logFullWithExtra(shareText, url, type, action, null, null, category, content, null, duration);
    }

    public boolean isWatermarkLayerHidden(StickerEditorView editor) {
        Sticker l = editor.getStickerView().getWatermarkLayer();
        return l != null ? l.isHidden : false;
    }

    /** The editor the pages work on (the same view as getStickerView()). */
    public StickerEditorView getView() {
        return getStickerView();
    }

    /** Whether the editor holds a background layer (its page and mask are listed with the others). */
    public boolean hasBackground() {
        StickerEditorView editor = getStickerView();
        return editor != null && editor.getBackgroundLayerElement() != null;
    }
}
