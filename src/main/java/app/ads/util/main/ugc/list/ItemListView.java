package app.ads.util.main.ugc.list;

import java.util.List;

import app.base.ui.list.core.ListSource;

public interface ItemListView<T> {
    void setItems(List<T> items);
    void clear();
    void bind(ListSource source);
}
