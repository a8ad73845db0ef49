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
import snow.StickerEditor;

import app.analytics.events.ShareTargetIntents;
import app.billing.SubscriptionManager;
import app.ui.page.BasePage;
import app.ui.page.Listener;
import app.cache.pages2.PageInfo2.Page;
import app.core.startup.main.AppConfig;
import app.feed.content.model.item.ArticleItem;
import app.feed.content.model.item.Layer;
import app.ads.util.StringKeys;
import app.sticker.store.AdSwitch;
import app.drawing.layer.Sticker;
import app.camera.focus.StateSnapshot;
import app.cache.bitmap.ImageSaver;
import app.camera.layout.ViewUtils;
import app.menu.MenuItem;
import app.menu.MenuSelection;
import app.cache.dialog2.SessionUtils;
import app.filter.FilterManager;
import app.filter.Filter;

/**
 * Manages watermark display and sharing state.
 */
public abstract class WatermarkPresenter<T> extends BasePage<T> {

    public abstract StickerEditor getStickerView();

    public abstract boolean isPremiumRequired();

    public void shareCurrent() {
        String text = StringKeys.getString("");
        if (text.equals(currentItem != null ? currentItem.title : null)) {
            text = StringKeys.getString("");
        } else {
            text = currentItem != null ? currentItem.title : null;
        }
        ShareTargetIntents.trackShare(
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
        ShareTargetIntents.shareTo(intent, share, facebook, twitter, whatsapp);
    }

    /**
     * Same as {@link #shareTo} with no value for the last argument.
     */
    public void shareCarrier(String intent, String share, String facebook, String twitter) {
        ShareTargetIntents.shareTo(intent, share, facebook, twitter, null);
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
    public boolean shouldShowWatermark(List<ArticleItem> items, String defaultPageTitle, Page selectedPage) {
        if (SubscriptionManager.isSubscribed()) return false;
        if (FilterManager.INSTANCE.isDisabled()) return false;

        Page defaultPage = pageMap.get(defaultPageTitle);
        if (defaultPage != null && !defaultPage.isHidden()) return true;
        
        if (selectedPage != null && !selectedPage.isHidden() && 
            !AppConfig.isAllowed(selectedPage.getTitle())) return true;
        
        if (defaultItem.disabled) return true;
        if (isBlockedItem(defaultItem.item)) return true;

        for (ArticleItem item : items) {
            if (!(item instanceof Layer)) continue;
            StateSnapshot s = item.getState();
            if (s == null) continue;

            Page p = pageMap.get(s.sourceName);
            if (p != null && !p.isHidden()) return true;
            
            if (s.item != null && isBlockedItem(s.item)) return true;
            if (s.hidden) return true;
        }
        
        return false;
    }

    public final boolean isBlockedItem(MenuItem item) {
        if (item == null) return false;
        int id = item.id;
        if (item.type == 0) {
            Sticker s = AdSwitch.cache.getItem(id);
            return s != null && s.disabled;
        } else {
            Filter f = SessionUtils.getFilter(CameraApp.getGlobalContext(), id);
            return f != null && f.isPremium;
        }
    }

    public void reportEvent(String shareText, String url, String type, String action, String category, String content, String imageUrl, String videoUrl, String duration) {
        ShareTargetIntents.shareWithDetails(shareText, url, type, action, videoUrl, null, category, content, duration, imageUrl);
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
        String path = ImageSaver.save(activity, bitmap, !isPremiumRequired());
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

    public String getLabel(ArticleItem item) {
        if (item == null) return null;
        String val = StringKeys.getString("");
        StateSnapshot s = item.getState();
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
        ShareTargetIntents.shareWithDetails(shareText, url, type, action, null, null, category, content, null, duration);
    }

    public boolean isWatermarkLayerHidden(StickerEditor editor) {
        ArticleItem l = editor.getStickerView().getWatermarkLayer();
        return l != null ? !l.hidden : false;
    }
}
