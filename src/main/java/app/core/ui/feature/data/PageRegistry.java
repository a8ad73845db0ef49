package app.core.ui.feature.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** The home's pages in tab order; a link's parameters pick one, and the home opens on the selected page. */
public final class PageRegistry {
    public static final Holder INSTANCE = new Holder();

    public final List<PageEntry> pages = new ArrayList<>();
    public PageEntry selection;

    /** The tab index and the page whose three parameters equal the link's; null when none does. */
    public final Pair<Integer, PageEntry> query(String tab, String category, String id) {
        for (int i = 0; i < pages.size(); i++) {
            PageEntry entry = pages.get(i);
            if (entry.tab.equals(tab) && entry.category.equals(category) && entry.id.equals(id)) {
                return new Pair<>(i, entry);
            }
        }
        return null;
    }

    public final void setSelection(PageEntry entry) {
        selection = entry;
    }

    public static final class Holder {
        private final PageRegistry registry = new PageRegistry();

        public final PageRegistry get() {
            return registry;
        }
    }
}
