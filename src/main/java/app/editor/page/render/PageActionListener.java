package app.editor.page.render;

import app.feed.content.model.item.Bounds;
import app.filter.Filter;
import app.ui.filter.FilterSettings;
import app.ui.page.Page;

/** What a filter panel page reports its actions to (the operation type of those pages). */
public interface PageActionListener {
    void onValueChanged(int value);

    void onStartAdjust();

    void onStopAdjust();

    void onShow();

    void onFilterSelected(Filter filter);

    void close();

    void onConfirm();

    /** The filter the photo has now (y: 0 a filter of the list, else an art filter; x: its id; scale: its strength 0..1), or null. */
    Bounds getSelection();

    /** A filter that must be paid for was tapped (list 0: the filters, 1: the art filters). */
    void onPayAdvanceClick(int list, String filterId, Page<?> page);

    /** An art filter of the list was chosen (its files are on disk); false when the host did not take it. */
    boolean onCustomFilterSelected(FilterSettings settings);
}
