/*
 * Listener2 extension whose only addition is receiving a Page through setPage.
 */
package app.editor.page.render;

import app.ui.tree.listener.Listener2;
import app.ui.page.Page;

public interface AppConfig extends Listener2 {
    void setPage(Page page);
}
