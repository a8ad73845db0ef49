package app.main.shared.feature.feed.page.presenter;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.main.shared.ui.base.BaseView;
import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;

public final class BaseFragment extends ScopedTask implements FeedPresenter {

    public long lastUpdated;
    public final ArrayList<Page> items = new ArrayList<>();

    static {
        StringKeys.decode("");
    }

    public static final long getLastUpdated(BaseFragment baseFragment) {
        return baseFragment.lastUpdated;
    }

    public static final void setLastUpdated(BaseFragment baseFragment, long j) {
        baseFragment.lastUpdated = j;
    }

    public static final ArrayList getItems(BaseFragment baseFragment) {
        return baseFragment.items;
    }

    @Override
    public BaseView getOwner() {
        LoadingHost owner = super.getOwner();
        return owner instanceof BaseView ? (BaseView) owner : null;
    }

    @Override
    public void release() {
        super.release();
        this.items.clear();
    }

    public final void refresh(Boolean bool) {
        launch(new BaseFragmentRefresh(bool, this, null));
    }

    @Override
    public void onRefresh() {
        refresh$default(this, null, 1, null);
    }

    @Override
    public void onStart() {
        refresh(true);
    }

    @Override
    public void onStop() {
        refresh(false);
    }

    public static void refresh$default(BaseFragment baseFragment, Boolean bool, int i, Object obj) {
        if ((i & 1) != 0) {
            bool = null;
        }
        baseFragment.refresh(bool);
    }
}
