package app.main.shared.feature.feed.page.presenter;

/** What the feed page's view asks of its presenter: the first load, a pull to refresh and the next page. */
public interface FeedPresenter {

    void onRefresh();

    void onStart();

    void onStop();
}
