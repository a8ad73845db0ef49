/*
 * Closable listener contract whose one addition is loadPage, receiving a Page.
 */
package app.editor.page.render;

import app.ui.tree.listener.ClosableListener;
import app.ui.page.Page;

public interface PageLoadListener extends ClosableListener {
    void loadPage(Page page);
}
