package app.util;

import app.ads.util.StringKeys;

import lib.runtime.internal.Preconditions;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String first() {
        return this.first;
    }

    public final String second() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringPair)) return false;
        StringPair that = (StringPair) o;
        if (!Preconditions.areEquals(this.first,  that.first))  return false;
        if (!Preconditions.areEquals(this.second, that.second)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.first  != null ? this.first.hashCode()  : 0);
        result = result * 31 + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + first + StringKeys.decode("") + second + ")";
    }
}
