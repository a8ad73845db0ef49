package app.core.main.feature.data;

import java.util.ArrayList;
import java.util.List;

/** One loaded batch of the home photo grid: its items (the presenter adds them to the grid). */
public class ItemsResponse<T> {
    public List<T> items = new ArrayList<>();

    public ItemsResponse() {
    }

    public ItemsResponse(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public final List<T> getItems() {
        return this.items;
    }
}
