package app.core.main.feed.template.fragment;

import app.feed.template.fragment2.PageVisibility;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.filter.camera.lite.R;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import snow.ExceptionLayout;

import app.core.main.base.BaseFragment;
import app.ui.base.LoadState;
import app.ads.util.StringKeys;
import app.analytics.events.EventTracker;
import app.cache.pages2.Page;
import app.throttle.ShowCounter;
import app.model2.ItemWrapper;
import app.ads.callback.ProgressListener;
import app.core.main.feed.template.fragment.adapter.FeedAdapter;
import app.feed.item.ItemCallback;
import app.core.main.feed.template.fragment.presenter.HomeFeedPresenter;
import app.toast.ToastHelper;
import app.home.banner.holder.Banner2;

public final class TemplateFeedFragment extends BaseFragment implements ItemCallback, ExceptionLayout.OnReloadListener {
    public final int[] positionBuffer = new int[2];
    public HomeFeedPresenter appConfig;
    public FeedAdapter feedAdapter;
    public final HashSet<String> trackedIds = new HashSet<>();

    public boolean loadedOnce;
    public CommData scrollHelper;
    public Map<Integer, View> viewCache;
    public PageVisibility pageVisibility;

    public TemplateFeedFragment() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeFeedPresenter config = new HomeFeedPresenter();
        initConfig(config);
        appConfig = config;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        feedAdapter = null;
        loadedOnce = false;
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appConfig = null;
    }


    @Override
    public void onPause() {
        super.onPause();

        if (appConfig != null) {
            appConfig.onPause();
        }
        if (pageVisibility != null) {
            pageVisibility.onHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!loadedOnce) {
            if (appConfig != null) {
                appConfig.reload();
            }
            loadedOnce = true;
        }

        if (appConfig != null) {
            appConfig.onResume();
        }
        if (pageVisibility != null) {
            pageVisibility.onShow();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (feedAdapter != null) {
            feedAdapter.release();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onSelect(Boolean isSuccess, String msg) {
        if (!isReady()) {
            return;
        }

        if (msg != null && !StringsKt.isBlank(msg)) {
            ToastHelper.showText(requireContext(),
                    getString(com.bxxjandroid.cameraaccts.R.string.ug));
        } else if (Intrinsics.areEqual(isSuccess, Boolean.FALSE)) {
            ToastHelper.showText(requireContext(),
                    getString(com.bxxjandroid.cameraaccts.R.string.gp));

            ExceptionLayout mExceptionLayout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
            if (mExceptionLayout != null) {
                mExceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
            }
        } else {
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void updateItems(List<ItemWrapper> data, boolean hasMore) {
        if (!isReady()) {
            return;
        }
        if (feedAdapter != null) {
            feedAdapter.appendItems(data, hasMore);
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (recyclerView != null) {
            recyclerView.post(() -> trackExposureLater(this));
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (recyclerView2 != null) {
            recyclerView2.postDelayed(() -> updateVisibleRangeLater(this), 1000);
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setContentView(com.bxxjandroid.cameraaccts.R.layout.ie);
    }

    @Override
    public void onLoadFailed(String errMsg) {
        ExceptionLayout mExceptionLayout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (mExceptionLayout != null) {
            mExceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        }
    }

    // Passes the range of completely visible items to the adapter.
    public final void updateVisibleRange() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (recyclerView == null) {
            return;
        }
        RecyclerView recyclerView3 = (RecyclerView) findCachedView(R.id.rv_template_feed);
        RecyclerView.LayoutManager layoutManager = null;
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        if (recyclerView3 != null) {
            layoutManager = recyclerView3.getLayoutManager();
        }
        staggeredGridLayoutManager = null;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        }
        int[] first = staggeredGridLayoutManager != null ? staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null) : null;
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv_template_feed);

        layoutManager = null;
        if (recyclerView2 != null) {
            layoutManager = recyclerView2.getLayoutManager();
        }
        staggeredGridLayoutManager = null;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        }
        int[] last = staggeredGridLayoutManager != null ? staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null) : null;
        if (first != null && !(first.length == 0) && last != null && !(last.length == 0)) {
            int firstIdx = first[0];
            int lastIdx = last[0];
            FeedAdapter adapter = feedAdapter;
            if (adapter != null) {
                adapter.setVisibleRange(firstIdx, lastIdx);
            }
        }
    }

    // Reports each visible item once; reported ids are kept in trackedIds.
    public final void trackExposure() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        StaggeredGridLayoutManager staggeredLayout = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
        if (staggeredLayout == null) return;

        int[] firstVisible = staggeredLayout.findFirstVisibleItemPositions(positionBuffer);
        int[] lastVisible = staggeredLayout.findLastVisibleItemPositions(null);
        int firstVisibleIndex = firstVisible[0];
        int lastVisibleIndex = lastVisible[1];

        if (firstVisibleIndex < 0 || firstVisibleIndex > lastVisibleIndex) return;
        if (lastVisibleIndex >= (feedAdapter != null ? feedAdapter.getItemCount() : 0)) return;

        for (int i = firstVisibleIndex; i <= lastVisibleIndex; i++) {
            FeedAdapter adapter = feedAdapter;
            ItemWrapper item = adapter != null ? (ItemWrapper) adapter.getData(i) : null;
            if (item == null) continue;

            Object payload = item.getData();
            if (payload == null) continue;

            if (payload instanceof Page) {
                Page page = (Page) payload;
                if (!trackedIds.contains(page.getUrl())) {
                    EventTracker.sendExtendedEventDefaults(StringKeys.get(""), StringKeys.get(""), page.getUrl(), page.getSubtitle(), String.valueOf(i - 1), null, page.getDescription(), String.valueOf(page.getIndex()), page.getGroup(), StringKeys.get(""), null, null, 3104, null);
                    trackedIds.add(page.getUrl());
                }
            } else if (payload instanceof Banner2) {
                Banner2 banner = (Banner2) payload;
                if (!trackedIds.contains(String.valueOf(banner.getBannerActivityId()))) {
                    Context context = requireContext();
                    Integer id = banner.getBannerActivityId();
                    ShowCounter.increment(context, id != null ? id.intValue() : 0);
                    EventTracker.sendExtendedEventDefaults(StringKeys.get(""), null, null, banner.getTitle(), null, StringKeys.get(""), null, StringKeys.get(""), null, null, null, null, 3926, null);
                    trackedIds.add(String.valueOf(banner.getBannerActivityId()));
                }
            }
        }
    }

    @Override
    public void onDeselect(Boolean isLoading, String error) {
        if (!isReady()) {
            return;
        }

        if (isLoading == null) {
            if (error != null && !StringsKt.isBlank(error)) {
                FeedAdapter adapter = feedAdapter;
                if (adapter != null) {
                    adapter.setLoadState(LoadState.IDLE);
                }
                ToastHelper.showText(requireContext(),
                        error);
            }
        } else if (Intrinsics.areEqual(isLoading, Boolean.TRUE)) {
            FeedAdapter adapter = feedAdapter;
            if (adapter != null) {
                adapter.setLoadState(LoadState.LOADING);
            }
        } else if (Intrinsics.areEqual(isLoading, Boolean.FALSE)) {
            FeedAdapter adapter = feedAdapter;
            if (adapter != null) {
                adapter.setLoadState(LoadState.END);
            }
        }
    }

    public final void initViews() {
        FeedAdapter adapter = new FeedAdapter(new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                final HomeFeedPresenter config = getAppConfig(TemplateFeedFragment.this);
                if (config != null) {
                    config.onProgressChanged(progress);
                }
            }
        });
        adapter.setShowFooter(true);
        final class LoadMoreAction
                extends Lambda
                implements Function0 {
            public LoadMoreAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doLoadMore();
                return Unit.INSTANCE;
            }

            public final void doLoadMore() {
                final HomeFeedPresenter config = getAppConfig(TemplateFeedFragment.this);
                if (config != null) config.loadMore();
            }
        }
        adapter.setOnLoadMoreListener(new LoadMoreAction());
        final class RetryAction
                extends Lambda
                implements Function0 {
            public RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                doRetry();
                return Unit.INSTANCE;
            }

            public final void doRetry() {
                final HomeFeedPresenter config = getAppConfig(TemplateFeedFragment.this);
                if (config != null) config.loadMore();
            }
        }
        adapter.setOnRetryListener(new RetryAction());
        final class UrlAction
                extends Lambda
                implements Function1 {
            public UrlAction() {
                super(1);
            }

            @Override
            public Object invoke(Object url) {
                doOpenUrl((String) url);
                return Unit.INSTANCE;
            }

            public final void doOpenUrl(String url) {
                final HomeFeedPresenter config = getAppConfig(TemplateFeedFragment.this);
                if (config != null) config.loadUrl(url);
            }
        }
        adapter.setOnUrlClickListener(new UrlAction());
        this.feedAdapter = adapter;

        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (recyclerView != null) {
            recyclerView.setAdapter(feedAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == 0) {
                        trackExposureOf(TemplateFeedFragment.this);
                        updateVisibleRangeOf(TemplateFeedFragment.this);
                        final CommData scrollHelperObj = getScrollHelper(TemplateFeedFragment.this);
                        if (scrollHelperObj != null) scrollHelperObj.onIdle();
                    } else {
                        FeedAdapter adapter = getFeedAdapter(TemplateFeedFragment.this);
                        if (adapter != null) {
                            adapter.setVisibleRange(-1, -1);
                        }
                        final CommData scrollHelperObj2 = getScrollHelper(TemplateFeedFragment.this);
                        if (scrollHelperObj2 != null) scrollHelperObj2.onScrolling();
                    }
                }
            });
        }

        ExceptionLayout mExceptionLayout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (mExceptionLayout != null) {
            mExceptionLayout.setReloadOnclickListener(this);
        }
    }

    public final void setPageVisibility(PageVisibility pageVisibility) {
        this.pageVisibility = pageVisibility;
    }

    public final void clearFeed() {
        if (appConfig != null) {
            appConfig.clear();
        }
    }


    @Override
    public boolean isSelected() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onReload() {
        if (appConfig != null) {
            appConfig.reload();
        }
    }

    @Override
    public void onNoNetwork() {
        ExceptionLayout mExceptionLayout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (mExceptionLayout != null) {
            mExceptionLayout.setLayoutState(ExceptionLayout.LayoutState.NO_NETWORK);
        }
    }

    @Override
    public void selectItems(List<ItemWrapper> items) {
        ItemCallback.ItemCallbackDefaults.selectItems(this, items);
    }

    @Override
    public void onLoading() {
        ExceptionLayout mExceptionLayout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (mExceptionLayout != null) {
            mExceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        }
    }

    @Override
    public void onContent() {
        ExceptionLayout mExceptionLayout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (mExceptionLayout != null) {
            mExceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        }
    }

    // Finds a view in the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public static final void updateVisibleRangeOf(TemplateFeedFragment $this) {
        $this.updateVisibleRange();
    }

    public static final void trackExposureLater(TemplateFeedFragment $this) {
        $this.trackExposure();
    }

    public static final HomeFeedPresenter getAppConfig(TemplateFeedFragment $this) {
        return $this.appConfig;
    }

    public static final FeedAdapter getFeedAdapter(TemplateFeedFragment $this) {
        return $this.feedAdapter;
    }

    public static final void updateVisibleRangeLater(TemplateFeedFragment $this) {
        $this.updateVisibleRange();
    }

    public static final void trackExposureOf(TemplateFeedFragment $this) {
        $this.trackExposure();
    }

    public static final CommData getScrollHelper(TemplateFeedFragment $this) {
        return $this.scrollHelper;
    }
}
