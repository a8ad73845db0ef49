package app.ui.list2;

import app.ui.main.gallery.entity.DetailInfo;

public interface Callback2 {
    void onResult(DetailInfo detail);
}
