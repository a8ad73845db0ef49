package app.cache.pages;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import lib.common.util.EqualityChecks;

/**
 * Holds a page together with its group id and index.
 */
public final class PageEntry {
    public int groupId;
    public Page page;
    public int index;

    public PageEntry(int groupId, Page page, int index) {
        this.groupId = groupId;
        this.page = page;
        this.index = index;
    }

    public final int getGroupId() {
        return groupId;
    }

    public final Page getPage() {
        return page;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PageEntry)) return false;

        PageEntry tracker = (PageEntry) other;
        if (groupId != tracker.groupId) return false;

        if (!EqualityChecks.equal(page, tracker.page)) return false;

        return index == tracker.index;
    }

    @Override
    public int hashCode() {
        int result = groupId;
        result = 31 * result + page.hashCode();
        result = 31 * result + index;
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + groupId +
                StringKeys.decode("") + page +
                StringKeys.decode("") + index +
                ")";
    }
}
