package app.reader.pages;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class PageTabFragment extends SimplePage {
    public final int pageType;

    public PageTabFragment(int pageType) {
        this.pageType = pageType;
    }
}
