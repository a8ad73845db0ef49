package app.editor.page.render;

import app.ui.tree.listener.Listener2;
import app.ui.page.Page;

/**
 * Declares a single page-change method on top of Listener2.
 */
public interface PageEditListener extends Listener2 {
    void onPageChanged(Page page);
}
