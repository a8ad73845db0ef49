package app.analytics.event.params;

import app.ads.util.StringKeys;
import runtime.jvm.internal.DefaultConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class FilterViewHolder implements ReportedEntry {
    public final String key;

    @Override
    public int code() {
        return 1002;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public FilterViewHolder(String str) {
        super();

        this.key = str;
    }

    public FilterViewHolder(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public FilterViewHolder() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterViewHolder)) return false;
        FilterViewHolder other01 = (FilterViewHolder) other;
        if (!Preconditions.matches(key, other01.key)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + key + ")";
    }
}
