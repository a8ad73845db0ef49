package app.ads.view;

import app.ads.util.StringKeys;

public final class IntHolder {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntHolder)) return false;

        IntHolder i = (IntHolder) other;
        return value == i.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return StringKeys.value("") + value + ")";
    }
}
