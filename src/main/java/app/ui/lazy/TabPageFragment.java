package app.ui.lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import snow.ExceptionLayout;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.cache.image.DeviceSdk;
import app.ui.pager.registry.feature.RecordPageStrings;
import app.ui.pager.registry.feature.RecordPageLayouts;
import app.ui.pager.registry.feature.RecordPageIds;
import app.cache.pages.LayoutMode;
import app.ui.pager.adapter.PageListener;
import app.cache.pages2.Page;
import app.util.gate.FeatureGate;
import app.toast.ToastHelper;

public final class TabPageFragment extends LazyFragment {
    
    public Map<Integer, View> mViewCache = new LinkedHashMap<>();
    
    public View findViewCached(int id) {
        View view = mViewCache.get(id);
        if (view == null) {
            View parentView = getView();
            if (parentView != null) {
                view = parentView.findViewById(id);
                if (view != null) mViewCache.put(id, view);
            }
        }
        return view;
    }
    
    @Override
    public void clearFindViewByIdCache() {
        mViewCache.clear();
    }
    public Boolean mScrollToTop;
    public PageListener mPageAdapter;
    public GridLayoutManager mLayoutManager;
    public int mMode = 4;
    public String mTabKey;
    public boolean mLoadMoreEnabled = true;
    public ExceptionLayout.LayoutState mLayoutState = ExceptionLayout.LayoutState.LOADING;
    public boolean mFeatureEnabled;

    public UploadProgress.Listener2 mUploadListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFeatureEnabled = FeatureGate.INSTANCE.isEnabled();

        Bundle argument = getArguments();
        if (argument != null) {
            argument.getInt(StringKeys.get(""));
        }

        Bundle argument2 = getArguments();
        String tabKey = argument2 != null ? argument2.getString(StringKeys.get("")) : null;
        mTabKey = tabKey != null ? tabKey : "";

        Bundle argument3 = getArguments();
        int type = argument3 != null ? argument3.getInt(StringKeys.get("")) : 0;

        int mode = 5;
        switch (type) {
            case 0:
                mode = 0;
                break;
            case 1:
                mode = 1;
                break;
            case 2:
                mode = 2;
                break;
            case 3:
                mode = 3;
                break;
            case 4:
                mode = 4;
                break;
            case 6:
                mode = 6;
                break;
            case 10:
                mode = 10;
                break;
        }
        mMode = mode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(RecordPageLayouts.fragment_tab_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UploadProgress.Listener2 Listener2 = this.mUploadListener;
        if (Listener2 != null) {
            UploadProgress.tracker.get().removeListener(Listener2);
        }
        this.clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mMode == 0) {
            int height = getResources().getDimensionPixelSize(LayoutMode.exception_cutout_tab_height);
            ((ExceptionLayout) findViewCached(RecordPageIds.resource_exception_layout)).getLayoutParams().height = height;
        } else {
            int height = getResources().getDimensionPixelSize(LayoutMode.exception_sticker_tab_height);
            ((ExceptionLayout) findViewCached(RecordPageIds.resource_exception_layout)).getLayoutParams().height = height;
        }

        int gridSize = 4;
        switch (mMode) {
            case 0:
            case 1:
            case 2:
            case 3:
                gridSize = 3;
                break;
            default:
                gridSize = 3;
                break;
            case 4:
            case 6:
                break;
            case 10:
                if (mPageAdapter != null) {
                    mPageAdapter.setStaggered(true);
                }
                break;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), gridSize);
        mLayoutManager = layoutManager;
        PageListener pageAdapter = mPageAdapter;
        if (pageAdapter != null) {
            Intrinsics.checkNotNull(layoutManager);
            pageAdapter.setLayoutManager(layoutManager);
        }

        updateLayoutState(mLayoutState);

        RecyclerView recyclerView = (RecyclerView) findViewCached(RecordPageIds.recyclerView);
        GridLayoutManager recyclerLayoutManager = mLayoutManager;
        Intrinsics.checkNotNull(recyclerLayoutManager);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerView.setAdapter(mPageAdapter);
        recyclerView.addOnScrollListener(new PageScrollListener());

        recyclerView.setItemAnimator(null);

        recyclerView.addItemDecoration(new BottomSpacingDecoration(recyclerView, this));

        ((ExceptionLayout) findViewCached(RecordPageIds.resource_exception_layout)).setReloadOnclickListener(new ExceptionLayout.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                loadMore();
            }
        });

        scrollToTopWhenLaidOut();

        if (isCutoutLayout() && mUploadListener == null) {
            mUploadListener = new UploadProgress.Listener2() {
                @Override
                public void onProgress(int progress) {
                    if (TabPageFragment.this.isPageReady()) {
                        reportVisibleItems();
                    }
                }
            };
            UploadProgress uploadProgress = UploadProgress.tracker.get();
            UploadProgress.Listener2 uploadListener = mUploadListener;
            Intrinsics.checkNotNull(uploadListener);
            uploadProgress.addListener(uploadListener);
        }
    }

    @Override
    public void onLazyInit() {
        loadMore();
    }

    @Override
    public void onVisible() {
        if ((mPageAdapter != null ? mPageAdapter.getItemCount() : 0) > 0) {
            ((RecyclerView) findViewCached(RecordPageIds.recyclerView)).post(this::reportVisibleItems);
        }
        if (!mFeatureEnabled && FeatureGate.INSTANCE.isEnabled()) {
            if (mPageAdapter != null) {
                mPageAdapter.notifyDataSetChanged();
            }
            mFeatureEnabled = FeatureGate.INSTANCE.isEnabled();
        }

        AnalyticsEvents.logBasicEvent(StringKeys.get(""), null, this.mTabKey, null, null);
    }

    public final void requestScrollToTop() {
        mScrollToTop = true;
        RecyclerView recyclerView = (RecyclerView) findViewCached(RecordPageIds.recyclerView);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public final void loadMoreIfEnabled() {
        if (mLoadMoreEnabled) {
            loadMore();
        }
    }

    public final void reportVisibleItems() {
        String imageIds = "";
        boolean isFirstInBatch;

        if (isCutoutLayout()) {
            isFirstInBatch = UploadProgress.tracker.get().getStatus() == 0 && mMode == 0;
        } else {
            return;
        }
        if (!isFirstInBatch) return;

        int networkState = UploadProgress.tracker.get().getMode();
        if (networkState == 2) return;

        int completedSend = 0;

        if (mLayoutManager != null && mPageAdapter != null) {
            Intrinsics.checkNotNull(mLayoutManager);
            int first = mLayoutManager.findFirstVisibleItemPosition();
            Intrinsics.checkNotNull(mLayoutManager);
            int last = mLayoutManager.findLastVisibleItemPosition();
            if (first >= 0 && first <= last) {
                Intrinsics.checkNotNull(mPageAdapter);
                if (last < mPageAdapter.getItemCount()) {
                    for (int i = first; i <= last; i++) {
                        Object obj = mPageAdapter != null ? mPageAdapter.getItem(i) : null;
                        if (obj instanceof Page) {
                            completedSend++;
                            if (imageIds.length() == 0) {
                                imageIds = String.valueOf(((Page) obj).getId());
                            } else {
                                imageIds = imageIds + "," + ((Page) obj).getId();
                            }
                        }
                    }

                    UploadAnalytics.track(imageIds, StringKeys.get(""), networkState != 0 ? 1 : 0, String.valueOf(completedSend));
                }
            }
        }
    }

    /** The pager lets go of this page: its grid no longer reports to it. */
    public final void recycle() {
        if (mPageAdapter != null) {
            mPageAdapter.setCallback(null);
        }
        mPageAdapter = null;
    }

    public final boolean isCutoutLayout() {
        return mMode == 0;
    }

    public final void setPageAdapter(PageListener adapter) {
        mPageAdapter = adapter;
        if (adapter != null) {
            adapter.setCallback(new PageListener.Callback2() {
                @Override
                public void onRetry() {
                    updateLayoutState(ExceptionLayout.LayoutState.RETRY);
                }

                @Override
                public void onLoading() {
                    updateLayoutState(ExceptionLayout.LayoutState.LOADING);
                }

                @Override
                public void onEmpty() {
                    updateLayoutState(ExceptionLayout.LayoutState.EMPTY);
                }

                @Override
                public void onSuccess() {
                    updateLayoutState(ExceptionLayout.LayoutState.CONTENT);
                    if (isPageReady()) {
                        RecyclerView recyclerView = (RecyclerView) findViewCached(RecordPageIds.recyclerView);
                        if (recyclerView != null) {
                            recyclerView.post(TabPageFragment.this::reportVisibleItems);
                        }
                    }
                }

                @Override
                public void onError() {
                    updateLayoutState(ExceptionLayout.LayoutState.ERROR);
                }

                @Override
                public void onLastPage() {
                    mLoadMoreEnabled = false;
                    updateLayoutState(ExceptionLayout.LayoutState.CONTENT);
                }

                @Override
                public void onNoNetwork() {
                    updateLayoutState(ExceptionLayout.LayoutState.CONTENT);
                    if (isAdded()) {
                        ToastHelper.show(getContext(), RecordPageStrings.no_network);
                    }
                }

                @Override
                public void onLoadFailed() {
                    updateLayoutState(ExceptionLayout.LayoutState.CONTENT);
                    if (isAdded()) {
                        ToastHelper.show(getContext(), RecordPageStrings.store_load_failed);
                    }
                }
            });
        }
    }

    public final void updateLayoutState(ExceptionLayout.LayoutState state) {
        mLayoutState = state;
        ExceptionLayout exceptionLayout = (ExceptionLayout) findViewCached(RecordPageIds.resource_exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(state);
        }
    }

    public final void loadMore() {
        if (mPageAdapter != null) {
            mPageAdapter.loadMore();
        }
    }

    public final void scrollToTopWhenLaidOut() {
        if (Intrinsics.areEqual(mScrollToTop, true)) {
            mScrollToTop = false;

            RecyclerView recyclerView = (RecyclerView) findViewCached(RecordPageIds.recyclerView);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RecyclerView recyclerView2 = (RecyclerView) TabPageFragment.this.findViewCached(RecordPageIds.recyclerView);
                    if (recyclerView2 == null) {
                        return;
                    }
                    if (((RecyclerView) findViewCached(RecordPageIds.recyclerView)).getMeasuredHeight() > 0) {

                        if (mLayoutManager != null) {
                            mLayoutManager.scrollToPosition(0);
                        }

                        ViewTreeObserver.OnGlobalLayoutListener listener = this;

                        if (DeviceSdk.isApi16Compat) {
                            ((RecyclerView) findViewCached(RecordPageIds.recyclerView)).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                        } else {
                            ((RecyclerView) findViewCached(RecordPageIds.recyclerView)).getViewTreeObserver().removeGlobalOnLayoutListener(listener);
                        }
                    }
                }
            });
        }
    }
    public final class PageScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == 0) {
                TabPageFragment.this.reportVisibleItems();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                int offset = recyclerView.computeVerticalScrollOffset();
                int extent = recyclerView.computeVerticalScrollExtent();
                int range = recyclerView.computeVerticalScrollRange();
                if (offset + extent >= range && TabPageFragment.this.mMode != 1 && TabPageFragment.this.mMode != 3) {
                    TabPageFragment.this.loadMoreIfEnabled();
                }
            }
        }
    }
}
