package app.shared.base.common.view.list.state;

import app.main.shared.feature.feed.page.view.ItemBinder;

/**
 * A list that ends its pull to refresh and its load of the next page: the feed page's ItemBinder
 * (finishRefresh/finishLoadMore and their DefaultImpls $default forms) under the list's name.
 */
public interface LoadStateView extends ItemBinder {
}
