/*
 * Closable listener contract that holds a CachedPage through a getter and setter, accepts a
 * BackgroundActionCallback, and is told when shown.
 */
package app.editor.page.render;

import app.cache.model3.CachedPage;
import app.editor.page.render.panel.background.action.BackgroundActionCallback;
import app.ui.tree.listener.ClosableListener;

public interface ActionSheetFragment extends ClosableListener {
    void onShow();

    CachedPage getPage();

    void setCallback(BackgroundActionCallback callback);

    void setPage(CachedPage page);
}
