package app.cache.pages;

import app.ads.util.StringKeys;
import lib.common.util.EqualityChecks;

public final class PageRecord {
    public final int id;
    public final int position;
    public final String title, description;

    public PageRecord(int id, int position, String title, String description) {
        this.id = id;
        this.position = position;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PageRecord)) return false;

        PageRecord record = (PageRecord) other;
        if (id != record.id) return false;

        if (position != record.position) return false;

        if (!EqualityChecks.equal(title, record.title)) return false;

        if (!EqualityChecks.equal(description, record.description)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + position;
        result = 31 * result + title.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + id +
                StringKeys.decode("") + position +
                StringKeys.decode("") + title +
                StringKeys.decode("") + description +
                ")";
    }
}
