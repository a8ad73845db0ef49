package app.feed.item;

import app.model2.ItemWrapper;

import java.util.List;

public interface ItemCallback extends ToggleListener {

    void updateItems(List<ItemWrapper> items,
                     boolean second);

    void selectItems(List<ItemWrapper> items);

    final class ItemCallbackDefaults {
        // The default implementation does nothing.
        public static void selectItems(ItemCallback $this,
                                       List<ItemWrapper> items) {}
    }
}
