package app.photo.tab.fragment;

import app.ui.page.simple.SimplePage;

/** A page of the edit menu. */
public class EditTabFragment extends SimplePage {
    public final int pageType;

    public EditTabFragment(int pageType) {
        this.pageType = pageType;
    }
}
