package app.photo.tab.fragment;

import app.cache.pages2.Page;

/** Hears the photo tab pages: loaded, a page clicked, a page's tab moved by a step. */
public interface PhotoTabListener {
    void onLoaded();

    void onPageClick(Page page);

    void onPageTabChanged(Page page, int step);
}
