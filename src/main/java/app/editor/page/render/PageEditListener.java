package app.editor.page.render;

import app.chapter.event.page.ItemSelectedEvent;
import app.ui.tree.listener.Listener2;
import app.ui.page.Page;

/**
 * Declares a single page-change method on top of Listener2.
 */
public interface PageEditListener extends Listener2 {
    void onPageChanged(Page page);

    /** An item picked from the add menu (DpUtils); pages that take the picks handle it. */
    default void selectItem(ItemSelectedEvent event) {
    }
}
