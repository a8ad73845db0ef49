package app.main.common.collage.core;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.ui.util.PagerItem;
import app.ui.layout.SlideFactory;

/**
 * The puzzle layouts the editor offers for a number of photos. It hands on to the tree's layouts in the build:
 * type 0 is the app.ui.layout pages of one to three photos (SlideFactory's sets, as app.cache.model.PermissionChecker2
 * picks them); the other layouts, app.cache.model.tiles, wait out of the build on their split engine.
 */
public final class PermissionChecker2 {
    private PermissionChecker2() {
    }

    public static PagerItem createLayout(int type, int count, int variant) {
        List<PagerItem> layouts = SlideFactory.create(count < 1 || count > 3 ? 1 : count);
        return layouts.get(variant >= 0 && variant < layouts.size() ? variant : 0);
    }

    public static List<PagerItem> getLayoutList(int count) {
        return new ArrayList<>(SlideFactory.create(count));
    }
}
