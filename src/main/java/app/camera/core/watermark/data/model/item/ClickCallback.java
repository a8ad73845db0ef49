package app.camera.core.watermark.data.model.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.gallery.holder2.PhotoItem;
import app.ui.common.editor.page.watermark.model.WatermarkSettings;

/**
 * The watermark strip's data source: its tabs (tab name to entries, in tab order), the click hook and
 * the state saved for a tag.
 */
public final class ClickCallback {
    public static final ClickCallback INSTANCE = new ClickCallback();

    /** Stand-in: the watermark catalogue (WatermarkManager.loadWatermarks) is missing from the tree, so no tabs. */
    public synchronized Map<String, List<PhotoItem>> loadTabData() {
        return new LinkedHashMap<>();
    }

    /**
     * True when the click was taken over here (the selection then stays). The strip's listener gets every click
     * before this, so it gates only the highlight; nothing here takes one over.
     */
    public synchronized boolean onItemClick(PhotoItem item) {
        return false;
    }

    /** The text saved for the watermark of that tag ("" when none). */
    public String trackState(String tag) {
        return WatermarkSettings.instance.getTitle(tag);
    }
}
