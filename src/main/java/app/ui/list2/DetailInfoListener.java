package app.ui.list2;

import app.ui.main.gallery.entity.DetailInfo;

public interface DetailInfoListener {
    void onResult(DetailInfo detail);

    /** Told what kind of data has changed. */
    default void onEvent(app.ads.view.DataType type) {
    }
}
