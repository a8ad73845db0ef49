/*
 * Closable listener contract for page drawing: it initialises, binds a CachedPage to a BasePage,
 * takes width, height and a per-index zoom with mode, and hears when pages are drawn.
 */
package app.editor.page.render;

import app.cache.model3.CachedPage;
import app.ui.tree.listener.ClosableListener;
import app.ui.page.BasePage;

public interface AdLogger extends ClosableListener {
    @Override
    void close();

    void init();

    void onPageDrawn(CachedPage page, int width, int height);

    void bindPage(CachedPage page, BasePage basePage);

    void setWidth(int width);

    void setHeight(int height);

    void setZoom(int index, float zoom, int mode);

    @Override
    void onDismissed();
}
