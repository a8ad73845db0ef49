package app.photo.tab.core.ui.fragment.pager.fragment;

/** A page of the photo tabs that follows the pager: selected, reset, and the shown item updated. */
public interface StringDecoder2 {
    void onPageSelected();

    void reset();

    void update(int position, String time);
}
