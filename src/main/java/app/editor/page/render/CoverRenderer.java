/*
 * Closable listener contract holding a CachedPage, with show and hide calls and an isShowing query
 * for its visibility.
 */
package app.editor.page.render;

import app.cache.model3.CachedPage;
import app.ui.tree.listener.ClosableListener;

public interface CoverRenderer extends ClosableListener {
    void onShow();

    CachedPage getPage();

    void hide();

    @Override
    void onDismissed();

    boolean isShowing();

    void setPage(CachedPage page);
}
