package app.core.ui.feature.data;

/** Constants of the page registry: the first tab's index. */
public final class PageTabs {
    private PageTabs() {
    }

    public static int getZero() {
        return 0;
    }
}
