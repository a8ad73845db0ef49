package app.puzzle.ui.util;

/** One puzzle layout of the picker: its id and how many photo areas it has. */
public interface PagerItem {
    String getId();

    int getAreaCount();

    /** Same as getAreaCount(). */
    int getCount();

    /** Same as getAreaCount(). */
    int getTileCount();
}
