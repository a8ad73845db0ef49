package app.camera.ui.util;

import java.util.ArrayList;
import java.util.List;

import app.home.banner.holder.Banner2;
import kotlin.Unit;

/** One page of banners of the home grid; flag is the loading state of the grid. */
public class PageHolder {
    /** The loading state of the home photo grid. */
    public static final LoadFlag flag = new LoadFlag();

    public List<Banner2> items = new ArrayList<>();

    public List<Banner2> getItems() {
        return items;
    }

    public void setItems(List<Banner2> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
    }

    /** The grid's loading state: loading, shown, empty or hidden. */
    public static final class LoadFlag {
        public static final int HIDDEN = 0;
        public static final int LOADING = 1;
        public static final int EMPTY = 2;
        public volatile int state = HIDDEN;

        public Unit load() {
            state = LOADING;
            return Unit.INSTANCE;
        }

        public Unit empty() {
            state = EMPTY;
            return Unit.INSTANCE;
        }

        public Unit hide() {
            state = HIDDEN;
            return Unit.INSTANCE;
        }

        public int getState() {
            return state;
        }
    }
}
