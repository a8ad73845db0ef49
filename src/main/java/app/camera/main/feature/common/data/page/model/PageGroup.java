package app.camera.main.feature.common.data.page.model;

import java.util.List;

import app.cache.pages2.Page;

/** One group (category) of a loaded page list: its name and its pages. */
public final class PageGroup {
    public final String name;
    public final List<Page> pages;

    public PageGroup(String name, List<Page> pages) {
        this.name = name;
        this.pages = pages;
    }

    public final String getName() {
        return name;
    }

    public final List<Page> getPages() {
        return pages;
    }

    @Override
    public String toString() {
        return "PageGroup(" + name + ", " + (pages == null ? 0 : pages.size()) + ")";
    }
}
