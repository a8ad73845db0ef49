package app.cache.model.tiles;

import android.util.Log;

import app.ads.util.StringKeys;
import app.geometry.bezier.split.ViewBase;

public abstract class IndexedTile extends ViewBase {
    static {
        StringKeys.decode("");
    }

    public int type;

    public IndexedTile(int index) {
        if (index >= getSlotCount()) {
            Log.e(StringKeys.decode(""),StringKeys.decode("") + getSlotCount() + StringKeys.decode("") + (getSlotCount() - 1) + StringKeys.decode(""));
        }
        this.type = index;
    }

    public abstract int getSlotCount();

    public int getIndex() {
        return type;
    }
}
