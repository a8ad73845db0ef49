package app.core.ui.feature.data;

/** One page of the home registry: the three link parameters that name it. */
public final class PageEntry {
    public final String tab;
    public final String category;
    public final String id;

    public PageEntry(String tab, String category, String id) {
        this.tab = tab;
        this.category = category;
        this.id = id;
    }
}
