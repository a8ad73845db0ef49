package app.sticker.store;

import android.util.SparseArray;

import app.drawing.layer.Sticker;

/** The stickers of the store known to the editor, by id. */
public class StoreStickers {

    public static final Cache cache = new Cache();

    public static class Cache {
        private final SparseArray<Sticker> items = new SparseArray<>();

        public Sticker getItem(int id) {
            return items.get(id);
        }
    }
}
