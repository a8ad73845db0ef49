package app.editor.page.render;

import app.photo.edit.main.data.cache.pages.model.Page;
import app.photo.tab.fragment.MainTabFragment;

/** The editor side of the photo tabs page. */
public interface PageDrawListener {
    void onPageClick(Page page, MainTabFragment fragment);

    void onPageChange(Page page, int pageType, int types);

    void onRefresh();

    void close();

    void onDragStateChanged(int state);

    void onScrolled(int dragViewTop, float ratio, int swipeDirection);

    void onTypeSet(int pageType);
}
