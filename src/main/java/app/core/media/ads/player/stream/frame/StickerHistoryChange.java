package app.core.media.ads.player.stream.frame;

import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.browser.nav.BackForwardHistory;
import app.browser.nav.LayerHistory;
import app.image3.ImageSnapshot;
import app.ui.tree.TreeNode;

public class StickerHistoryChange {
    public int type;
    public ImageSnapshot first;
    public ImageSnapshot second;

    public static StickerHistoryChange create(LayerHistory builder, ProxyBitmapSticker image, TreeNode root, int lock) {
        StickerHistoryChange tracker = new StickerHistoryChange();
        tracker.type = lock;
        tracker.second = ImageSnapshot.fromProxy(image, root, builder);
        if (tracker.second == null) {
            return null;
        }
        return tracker;
    }

    public static StickerHistoryChange fromHistory(BackForwardHistory scroll, Sticker image, TreeNode root, int lock) {
        StickerHistoryChange tracker = new StickerHistoryChange();
        tracker.type = lock;
        if (lock == 0) {
            // type 0 also keeps the tracker already recorded for this node
            ImageSnapshot data = scroll.findTracker(root);
            if (data == null) {
                return null;
            }
            tracker.first = data.copy();
            tracker.second = ImageSnapshot.of(image, root);
            if (tracker.second == null) {
                return null;
            }
        } else if (lock == 1 || lock == 2) {
            tracker.second = ImageSnapshot.of(image, root);
            if (tracker.second == null) {
                return null;
            }
        }
        return tracker;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
