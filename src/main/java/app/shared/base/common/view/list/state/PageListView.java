package app.shared.base.common.view.list.state;

import java.util.List;

import app.cache.pages2.Page;
import app.ui.base.loading.LoadingHost;

/** The view a PageLoader fills: its pages (appended or replacing), and its empty and error states. */
public interface PageListView extends LoadingHost, LoadStateView {

    void showItems(List<Page> items, boolean append);

    void showEmpty();

    void showError(String message);
}
