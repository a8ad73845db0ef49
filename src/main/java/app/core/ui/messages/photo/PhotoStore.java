package app.core.ui.messages.photo;

import java.util.ArrayList;
import java.util.List;

/** The photos (paths) the photo list offers and which one of them is chosen (-1: none). */
public final class PhotoStore {
    public static final PhotoStore store = new PhotoStore();

    private final State state = new State();

    public State getState() {
        return state;
    }

    public static final class State {
        private final List<String> items = new ArrayList<>();
        private int selected = -1;

        public List<String> getItems() {
            return items;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
