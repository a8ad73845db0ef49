/*
 * Closable listener contract: implementers are shown, select an index, report Bounds, insert
 * titled BasePage entries at an index, refresh, reset, and take FilterSettings or a Filter.
 */
package app.editor.page.render;

import app.feed.content.model.item.Bounds;
import app.ui.filter.FilterSettings;
import app.filter.Filter;
import app.ui.tree.listener.ClosableListener;
import app.ui.page.BasePage;

public interface ActionCallback extends ClosableListener {
    void onShow();

    void setSelection(int index);

    Bounds getBounds();

    void addPage(int index, String title, BasePage basePage);

    void refresh();

    boolean apply(FilterSettings filterSettings);

    void setFilter(Filter filter);

    void reset();
}
