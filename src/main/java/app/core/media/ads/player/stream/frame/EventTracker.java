package app.core.media.ads.player.stream.frame;

import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.core.media.ads.player.nav.AdLoader2;
import app.browser.nav.BackForwardHistory;
import app.core.media.ads.player.stream.Tracker;
import app.ui.tree.TreeNode;

public class EventTracker {
    public int type;
    public Tracker first;
    public Tracker second;

    public static EventTracker create(AdLoader2 builder, ProxyBitmapSticker image, TreeNode root, int lock) {
        EventTracker tracker = new EventTracker();
        tracker.type = lock;
        tracker.second = Tracker.create(image, root, builder);
        if (tracker.second == null) {
            return null;
        }
        return tracker;
    }

    public static EventTracker fromHistory(BackForwardHistory scroll, Sticker image, TreeNode root, int lock) {
        EventTracker tracker = new EventTracker();
        tracker.type = lock;
        if (lock == 0) {
            // type 0 also keeps the tracker already recorded for this node
            Tracker data = scroll.findTracker(root);
            if (data == null) {
                return null;
            }
            tracker.first = data.pop();
            tracker.second = Tracker.build(image, root);
            if (tracker.second == null) {
                return null;
            }
        } else if (lock == 1 || lock == 2) {
            tracker.second = Tracker.build(image, root);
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
