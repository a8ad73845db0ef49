package app.ui.main.gallery.preview;

import java.util.List;

public interface ItemsChangedListener {
    void onItemsChanged(List<? extends Object> list);
}
