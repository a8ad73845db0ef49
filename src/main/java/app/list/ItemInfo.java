package app.list;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;

public final class ItemInfo {

    public static final String prefix = StringKeys.decode("");
    public static final String key = StringKeys.decode("");
    public static final ItemInfo INSTANCE;

    // Stored value, falling back to 20 when it is negative.
    public static final int getValue() {
        int value = AppStorage.INSTANCE.getIntOr(prefix, key, 20);
        return value >= 0 ? value : 20;
    }

    static {
        StringKeys.decode("");
        INSTANCE = new ItemInfo();
    }
}
