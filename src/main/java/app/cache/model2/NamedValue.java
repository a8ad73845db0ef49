package app.cache.model2;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String toString() {
        return StringKeys.get("") + this.name + StringKeys.get("") + this.value;
    }

    public final String name() {
        return this.name;
    }

    public final String value() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedValue)) {
            return false;
        }
        NamedValue that = (NamedValue) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31;
        String s = this.value;
        result = result + (s == null ? 0 : s.hashCode());
        return result;
    }
}
