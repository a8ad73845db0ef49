package snow;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.base.BaseActivity2;
import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.main.ui.feature.data.model.response.entity.TemplateItem;
import app.main.ui.feature.template.list.TemplateLauncher;
import app.main.ui.feature.template.list.adapter.TemplateListAdapter;
import app.main.ui.feature.template.list.presenter.PagedTemplateListPresenter;
import app.main.ui.feature.template.list.presenter.TemplateListPresenter;
import app.main.ui.feature.template.list.view.TemplateListView;
import app.toast.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TemplateListActivity extends BaseActivity2 implements TemplateListView {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public TemplateListPresenter presenter;
    public TemplateListAdapter adapter;
    public String title;

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.br;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra(StringKeys.decode(""));
        PagedTemplateListPresenter basePresenter = new PagedTemplateListPresenter();
        attachPresenter(basePresenter);
        presenter = basePresenter;
        setupViews();
        TemplateListPresenter templateListPresenter = presenter;
        if (templateListPresenter != null) {
            templateListPresenter.load();
        }
        AnalyticsEvents.sendExtendedEventDefaults(StringKeys.decode(""), StringKeys.decode(""), null, null, null, null, null, null, null, StringKeys.decode(""), null, null, 3580, null);
    }

    @Override
    public void showLoading() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        LoadingLayout loadingLayout = (LoadingLayout) findCachedView(R.id.page_load_state_view);
        if (loadingLayout != null) {
            loadingLayout.setLayoutState(LoadingLayout.LayoutState.LOADING);
        }
    }

    @Override
    public void showList(List<? extends TemplateItem> info, boolean hasMore) {
        if (!isDestroyed() && !isFinishing()) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.refresh_layout);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            LoadMoreAdapter loadMoreAdapter = adapter;
            if (loadMoreAdapter != null) {
                loadMoreAdapter.updateItems(info, hasMore);
            }
        }
    }

    @Override
    public void showEmpty() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        LoadingLayout loadingLayout = (LoadingLayout) findCachedView(R.id.page_load_state_view);
        if (loadingLayout != null) {
            loadingLayout.setLayoutState(LoadingLayout.LayoutState.EMPTY);
        }
    }

    @Override
    public void showContent() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        LoadingLayout loadingLayout = (LoadingLayout) findCachedView(R.id.page_load_state_view);
        if (loadingLayout != null) {
            loadingLayout.setLayoutState(LoadingLayout.LayoutState.CONTENT);
        }
    }

    @Override
    public void showError() {
        LoadingLayout loadingLayout = (LoadingLayout) findCachedView(R.id.page_load_state_view);
        if (loadingLayout != null) {
            loadingLayout.setLayoutState(LoadingLayout.LayoutState.ERROR);
        }
    }

    public final void setupViews() {
        String str = title;
        if (!(str == null || StringsKt.isBlank(str))) {
            TitleBar2 titleBar = (TitleBar2) findCachedView(R.id.title_bar);
            if (titleBar != null) {
                titleBar.setTitle(title);
            }
        }
        TitleBar2 titleBar = (TitleBar2) findCachedView(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setBackClickListener(view -> onBackClicked(this, view));
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.getContext(), com.bxxjandroid.cameraaccts.R.color.cc));
            swipeRefreshLayout.setOnRefreshListener(() -> onRefresh(this));
        }
        TemplateListAdapter footerAdapter = new TemplateListAdapter();
        final class LoadMoreAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                loadMore();
                return Unit.INSTANCE;
            }

            public final void loadMore() {
                TemplateListPresenter templateListPresenter = TemplateListActivity.accessPresenter(TemplateListActivity.this);
                if (templateListPresenter != null) {
                    templateListPresenter.loadMore();
                }
            }

            public LoadMoreAction() {
                super(0);
            }
        }
        footerAdapter.setOnLoadMore(new LoadMoreAction());
        final class RetryAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                TemplateListPresenter templateListPresenter = TemplateListActivity.accessPresenter(TemplateListActivity.this);
                if (templateListPresenter != null) {
                    templateListPresenter.loadMore();
                }
            }

            public RetryAction() {
                super(0);
            }
        }
        footerAdapter.setOnRetry(new RetryAction());
        final class ItemClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object arg) {
                openTemplate((TemplateItem) arg);
                return Unit.INSTANCE;
            }

            public final void openTemplate(TemplateItem item) {
                TemplateLauncher.open(TemplateListActivity.this, item.getTemplateId(), String.valueOf(item.getTemplateType()), item.getTemplateName());
                String templateId = item.getTemplateId();
                AnalyticsEvents.sendClickEventDefaults(StringKeys.decode(""), StringKeys.decode(""), templateId, null, null, null, null, null, null, StringKeys.decode(""), StringKeys.decode(""), null, null, 6648, null);
            }

            public ItemClickAction() {
                super(1);
            }
        }
        footerAdapter.setOnItemClick(new ItemClickAction());
        this.adapter = footerAdapter;
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_list);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        LoadingLayout loadingLayout = (LoadingLayout) findCachedView(R.id.page_load_state_view);
        if (loadingLayout != null) {
            loadingLayout.setReloadOnclickListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload() {
                    TemplateListPresenter templateListPresenter = TemplateListActivity.accessPresenter(TemplateListActivity.this);
                    if (templateListPresenter != null) {
                        templateListPresenter.load();
                    }
                }
            });
        }
    }

    public static final void onBackClicked(TemplateListActivity activity, View view) {
        activity.onBackPressed();
    }

    public static final void onRefresh(TemplateListActivity activity) {
        TemplateListPresenter templateListPresenter = activity.presenter;
        if (templateListPresenter != null) {
            templateListPresenter.refresh();
        }
    }

    // Gives the adapter and reload callbacks access to the presenter.
    public static final TemplateListPresenter accessPresenter(TemplateListActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onRefreshFinished(Boolean bool, String str) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (!(str == null || StringsKt.isBlank(str))) {
            ToastHelper.show(this, getString(com.bxxjandroid.cameraaccts.R.string.ug));
        } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            ToastHelper.show(this, getString(com.bxxjandroid.cameraaccts.R.string.gp));
        } else {
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_list);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onLoadMoreFinished(Boolean bool, String str) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (bool == null) {
            if (!(str == null || StringsKt.isBlank(str))) {
                LoadMoreAdapter loadMoreAdapter = this.adapter;
                if (loadMoreAdapter != null) {
                    loadMoreAdapter.setLoadState(LoadState.ERROR);
                }
                ToastHelper.show(this, str);
            }
        } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            LoadMoreAdapter loadMoreAdapter = this.adapter;
            if (loadMoreAdapter != null) {
                loadMoreAdapter.setLoadState(LoadState.COMPLETE);
            }
        } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            LoadMoreAdapter loadMoreAdapter = this.adapter;
            if (loadMoreAdapter != null) {
                loadMoreAdapter.setLoadState(LoadState.ERROR);
            }
        }
    }

    // Looks up a view by id and caches it once found.
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
