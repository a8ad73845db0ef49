package app.ui.main.gallery.preview;

import java.util.List;

public interface BaseFragment {
    void onItemsChanged(List<? extends Object> list);
}
