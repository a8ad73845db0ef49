package app.ui.iconpicker;

import app.cache.pages2.Page;

// Holds a single shared page reference.
public final class CurrentPageHolder {

    public static final CurrentPageHolder INSTANCE = new CurrentPageHolder();

    public static Page page;

    public final Page getPage() {
        return page;
    }

    public final void setPage(Page p) {
        page = p;
    }
}
