package app.editor.page.render;

import app.filter.Filter;

/** What a filter panel page reports its actions to (the operation type of those pages). */
public interface PageActionListener {
    void onValueChanged(int value);

    void onStartAdjust();

    void onStopAdjust();

    void onShow();

    void onFilterSelected(Filter filter);

    void close();

    void onConfirm();
}
