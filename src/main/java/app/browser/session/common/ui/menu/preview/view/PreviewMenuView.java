package app.browser.session.common.ui.menu.preview.view;

import java.util.List;

import app.cache.presenter.ContextProvider;
import app.preview.model.PreviewItem;

/** The preview menu's view: its title, the items listed, loading shown, one item selected. */
public interface PreviewMenuView extends ContextProvider {
    void setTitle(String title, String description);

    void addAll(List<PreviewItem> items);

    void start();

    void stop();

    void selectItem(PreviewItem item, int position);
}
