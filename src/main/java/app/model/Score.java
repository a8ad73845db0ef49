package app.model;

import app.ads.util.StringKeys;

public final class Score {

    public int value = 0;

    @Override
    public String toString() {

        return StringKeys.get("") + value + ")";
    }

    public final int getValue() {
        return value;
    }
}
