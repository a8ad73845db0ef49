package app.provider.delegate.model;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageListItem implements Titled {
    public int id;
    public String name;
    public int count;
    public boolean enabled;

    public PageListItem(int id, String name, int count, boolean enabled) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.enabled = enabled;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        String prefix = StringKeys.get("");
        return prefix + this.id + StringKeys.get("") + this.name + StringKeys.get("") + this.count;
    }

    // Uses 0 for count and false for enabled when their mask bits are set.
    public PageListItem(int id, String name, int count, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this(id, name, (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? false : enabled);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PageListItem)) {
            return false;
        }
        PageListItem other = (PageListItem) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        return enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + name.hashCode();
        result = 31 * result + count;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public String getTitle() {
        return this.name;
    }
}
