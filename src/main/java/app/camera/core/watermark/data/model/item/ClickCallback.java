package app.camera.core.watermark.data.model.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.gallery.holder2.PhotoItem;
import app.ui.common.editor.page.watermark.model.ApiClient;

/**
 * The watermark strip's data source: its tabs (tab name to entries, in tab order), the click hook and
 * the state saved for a tag.
 */
public final class ClickCallback {
    public static final ClickCallback INSTANCE = new ClickCallback();

    public final Map<String, List<PhotoItem>> tabs = new LinkedHashMap<>();

    /** A copy of the tabs, so the strip can lay them out while the source changes. */
    public synchronized Map<String, List<PhotoItem>> loadTabData() {
        Map<String, List<PhotoItem>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, List<PhotoItem>> entry : tabs.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /** True when the click was taken over here; nothing here takes one over, so the strip handles it. */
    public synchronized boolean onItemClick(PhotoItem item) {
        return false;
    }

    /** The text saved for the watermark of that tag ("" when none). */
    public String trackState(String tag) {
        return ApiClient.instance.getTitle(tag);
    }
}
