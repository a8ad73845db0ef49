package app.main.shared.feature.feed.page.view;

import java.util.List;

import app.cache.pages2.Page;
import app.main.shared.ui.base.BaseView;

/** The feed page's view: its list of pages, and its error and empty states. */
public interface FeedPageView extends BaseView, ItemBinder {

    void reset();

    void setItems(List<Page> items, boolean append);

    void showError();

    void showEmptyState();
}
