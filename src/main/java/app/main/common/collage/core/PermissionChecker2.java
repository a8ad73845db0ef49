package app.main.common.collage.core;

import java.util.List;

import app.puzzle.ui.util.PagerItem;

/**
 * The puzzle layouts the editor offers for a number of photos. It hands on to the tree's own layout factory,
 * app.cache.model.PermissionChecker2: type 0 is the app.ui.layout pages of one to three photos (SlideFactory's
 * sets), any other type the app.cache.model.tiles layouts of one to nine photos (TileFactory's sets).
 */
public final class PermissionChecker2 {
    private PermissionChecker2() {
    }

    public static PagerItem createLayout(int type, int count, int variant) {
        return app.cache.model.PermissionChecker2.create(type, count, variant);
    }

    public static List<PagerItem> getLayoutList(int count) {
        return app.cache.model.PermissionChecker2.createAll(count);
    }
}
