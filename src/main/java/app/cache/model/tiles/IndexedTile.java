package app.cache.model.tiles;

import android.util.Log;

import app.ads.util.StringKeys;
import app.puzzle.ui.util.adjust.StraightPuzzleLayout;

public abstract class IndexedTile extends StraightPuzzleLayout {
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
