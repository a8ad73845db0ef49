package app.ui.pager.registry.factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.ExceptionLayout;

import app.ads.util.StringKeys;
import app.util.gate.FeatureGate;
import app.ui.pager.registry.feature.RecordPageLayouts;
import app.ui.pager.registry.feature.RecordPageStrings;
import app.ui.pager.registry.feature.RecordPageIds;
import app.cache.pages2.Page;
import app.ui.pager.registry.feature.ui.record.RecordAdapter;
import app.cache.image.DeviceSdk;
import app.toast.ToastHelper;
import app.ui.lazy.LazyFragment;
import app.ui.lazy.UploadProgress;
import app.ui.lazy.UploadAnalytics;
import app.launch.ui.core.model.app2.StateListener;
import app.launch.ui.core.model.app2.RecordTabPage;

import util.lang.internal.Preconditions;

public final class RecordListFragment extends LazyFragment implements RecordTabPage {
    public StateListener stateListener;
    public LinearLayoutManager layoutManager;
    public int tabType = 4;
    public boolean autoRefresh = true;
    public RecordAdapter adapter;
    public ExceptionLayout.LayoutState layoutState = ExceptionLayout.LayoutState.CONTENT;
    public int currentPosition = -1;
    public int totalCount = -1;
    public String pageId;
    public boolean gateEnabled;
    public Boolean scrollToTopRequested;
    public Page page;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    public UploadProgress.Listener2 uploadListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gateEnabled = FeatureGate.INSTANCE.isEnabled();
        String paramCode = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt(StringKeys.decode(paramCode));
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString(StringKeys.decode(paramCode));
        }

        Bundle arguments2 = getArguments();
        int type = 0;
        if (arguments2 != null) {
            type = arguments2.getInt(StringKeys.decode(paramCode));
        }

        // Unknown argument values fall back to tab type 5
        tabType = 5;
        if (type == 0) {
            tabType = 0;
        } else if (type == 1) {
            tabType = 1;
        } else {
            if (type == 2) {
                tabType = 2;
            } else {
                if (type != 3) {
                    if (type == 4) {
                        tabType = 4;
                    } else {
                        if (type == 6) {
                            tabType = 6;
                        } else {
                            if (type != 10) {
                                tabType = 5;
                            } else {
                                tabType = 10;
                            }
                        }
                    }
                } else {
                    tabType = 3;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(RecordPageLayouts.fragment_tab_layout_v2, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UploadProgress.Listener2 listener = uploadListener;
        if (listener != null) {
            UploadProgress.tracker.get().removeListener(listener);
            uploadListener = null;
        }
        RecordAdapter recordAdapter = adapter;
        if (recordAdapter != null) {
            recordAdapter.setCallback(null);
            recordAdapter.setOwner(null);
            recordAdapter.setPageListener(null);
        }
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new GridLayoutManager(getContext(), 4, 1, false);
        setLayoutState(layoutState);
        View recyclerViewObj = findView(RecordPageIds.recyclerView);
        RecyclerView recyclerView = (RecyclerView) recyclerViewObj;
        LinearLayoutManager layoutManager2 = layoutManager;
        Preconditions.checkNotNull(layoutManager2);
        recyclerView.setLayoutManager(layoutManager2);
        if (tabType == 5) {
            RecordAdapter recordadapter = adapter;
            if (recordadapter != null) {
                String recordAdapter2 = "";
                recordadapter.setBasePath(StringKeys.decode(recordAdapter2));
            }
        } else {
            RecordAdapter recordadapter = adapter;
            if (recordadapter != null) {
                String recordAdapter2 = "";
                recordadapter.setBasePath(StringKeys.decode(recordAdapter2));
            }
        }

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollListener());
        recyclerView.setItemAnimator(null);
        ExceptionLayout exceptionLayout = (ExceptionLayout) findView(RecordPageIds.resource_exception_layout);
        exceptionLayout.setReloadOnclickListener(new ExceptionLayout.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                refreshPage();
            }
        });
        scrollOnFirstLayout();
        if (isDefaultType() && uploadListener == null) {
            this.uploadListener = new UploadProgress.Listener2() {
                @Override
                public void onProgress(int type) {
                    if (isPageReady()) {
                        reportVisibleItems();
                    }
                }
            };
            Preconditions.checkNotNull(uploadListener);
            UploadProgress.tracker.get().addListener(uploadListener);
        }
    }

    public final void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public final void loadPage() {
        RecordAdapter recordAdapter = adapter;
        if (recordAdapter != null) {
            recordAdapter.load(currentPosition, totalCount, pageId, page);
        }
    }

    @Override
    public void onTabSelected() {
        refreshPage();
    }

    @Override
    public void onVisible() {
        int i;
        RecordAdapter recordAdapter = adapter;
        if (recordAdapter != null) {
            i = recordAdapter.getItemCount();
        } else {
            i = 0;
        }
        if (i > 0) {
            ((RecyclerView) findView(RecordPageIds.recyclerView)).post(() -> {
                reportVisibleItems();
            });

        }
        if (!gateEnabled && FeatureGate.INSTANCE.isEnabled()) {
            RecyclerView.Adapter recyclerView = adapter;
            if (recyclerView != null) {
                recyclerView.notifyDataSetChanged();
            }
            gateEnabled = FeatureGate.INSTANCE.isEnabled();
        }
    }

    public final void requestScrollToTop() {
        scrollToTopRequested = Boolean.TRUE;
        RecyclerView recyclerView =(RecyclerView) findView(RecordPageIds.recyclerView);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public final void maybeRefresh() {
        if (autoRefresh) {
            refreshPage();
        }
    }

    /**
     * 上报可见项
     */
    public final void reportVisibleItems() {
        int status;
        if (isDefaultType()) {
            if (UploadProgress.tracker.get().getStatus() != 0 || tabType != 0) {
                status = 0;
            } else {
                status = 1;
            }
            if (status == 0) {
                return;
            }
            int mode = UploadProgress.tracker.get().getMode();
            if (mode == 2) {
                return;
            }
            LinearLayoutManager linearLayoutManager = layoutManager;
            if (linearLayoutManager != null && adapter != null) {
                Preconditions.checkNotNull(linearLayoutManager);
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                LinearLayoutManager linearLayoutManager2 = layoutManager;
                Preconditions.checkNotNull(linearLayoutManager2);
                int findLastVisibleItemPosition = linearLayoutManager2.findLastVisibleItemPosition();
                if (findFirstVisibleItemPosition >= 0 && findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                    RecordAdapter recordAdapter = adapter;
                    Preconditions.checkNotNull(recordAdapter);
                    if (findLastVisibleItemPosition < recordAdapter.getItemCount()) {
                        StringBuilder pageIds = new StringBuilder();
                        int count = 0;
                        if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                            while (true) {
                                RecordAdapter recordAdapter2 = adapter;
                                Object itemAt = recordAdapter2 != null ? recordAdapter2.getItemAt(findFirstVisibleItemPosition) : null;
                                if (itemAt instanceof Page) {
                                    count++;
                                    if (pageIds.length() == 0) {
                                        pageIds.append(((Page) itemAt).getId());
                                    } else {
                                        pageIds.append("," + ((Page) itemAt).getId());
                                    }
                                }
                                if (findFirstVisibleItemPosition == findLastVisibleItemPosition) {
                                    break;
                                }
                                findFirstVisibleItemPosition = 1 + findFirstVisibleItemPosition;
                            }
                        }
                        String string = pageIds.toString();

                        String decode = StringKeys.decode("");
                        String valueOf = String.valueOf(count);
                        UploadAnalytics.track(string, decode, mode != 0 ? 1 : 0, valueOf);
                    }
                }
            }
        }
    }

    /** The pager lets go of this page: its records no longer report to it. */
    public final void recycle() {
        RecordAdapter recordAdapter = adapter;
        if (recordAdapter != null) {
            recordAdapter.setCallback(null);
            recordAdapter.setOwner(null);
            recordAdapter.setPageListener(null);
        }
        adapter = null;
    }

    /** The page stops following the upload progress. */
    public final void release() {
        UploadProgress.Listener2 listener = uploadListener;
        if (listener != null) {
            UploadProgress.tracker.get().removeListener(listener);
        }
    }

    public final boolean isDefaultType() {
        return tabType == 0;
    }

    public final void attachAdapter(boolean isKeepState, RecordAdapter newAdapter) {
        adapter = newAdapter;
        if (isKeepState && newAdapter != null) {
            newAdapter.setOwner(this);
        }
        RecordAdapter Adapter1 = adapter;
        if (Adapter1 != null) {
            Adapter1.setCallback(new RecordAdapter.Callback2() {
                @Override
                public void onDone() {
                    autoRefresh = false;
                    setLayoutState(ExceptionLayout.LayoutState.DONE);
                }

                @Override
                public void onEmpty() {
                    setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                }

                @Override
                public void onRefresh() {
                    setLayoutState(ExceptionLayout.LayoutState.REFRESHING);
                }

                @Override
                public void onSuccess() {
                    setLayoutState(ExceptionLayout.LayoutState.DONE);
                    if (isPageReady()) {
                        View recyclerViewObj = findView(RecordPageIds.recyclerView);
                        ViewGroup recyclerView = (RecyclerView) recyclerViewObj;
                        if (recyclerView != null) {
                            recyclerView.post(() -> {
                                reportVisibleItems();
                            });
                        }
                    }
                }

                @Override
                public void onNetworkError() {
                    setLayoutState(ExceptionLayout.LayoutState.DONE);
                    if (isAdded()) {
                        ToastHelper.showSafely(getContext(), RecordPageStrings.no_network);
                    }
                }

                @Override
                public void onLoadError() {
                    setLayoutState(ExceptionLayout.LayoutState.DONE);
                    if (isAdded()) {
                        ToastHelper.showSafely(getContext(), RecordPageStrings.store_load_failed);
                    }
                }

                @Override
                public void onContent() {
                    setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                }

                @Override
                public void onLoading() {
                   setLayoutState(ExceptionLayout.LayoutState.LOADING);
                }
            });
        }
    }

    @Override
    public void onLoad(int position, int count, String pageId, Page page) {
        currentPosition = position;
        totalCount = count;
        Preconditions.checkNotNull(pageId);
        this.pageId = pageId;
        this.page = page;
        StateListener listener = stateListener;
        if (listener != null) {
            listener.onPageChanged(page);
        }
    }

    public final void setLayoutState(ExceptionLayout.LayoutState layoutState2) {
        layoutState = layoutState2;
        ExceptionLayout exceptionLayout = (ExceptionLayout) findView(RecordPageIds.resource_exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(layoutState2);
        }
    }

    /**
     * 刷新页面 实际调用的刷新adapter的方法
     */
    public final void refreshPage() {
        RecordAdapter recordAdapter = adapter;
        if (recordAdapter != null) {
            recordAdapter.refresh();
        }
    }

    public final void scrollOnFirstLayout() {
        if (Preconditions.equal(scrollToTopRequested, Boolean.TRUE)) {
            scrollToTopRequested = Boolean.FALSE;

            ((RecyclerView) findView(RecordPageIds.recyclerView)).getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            if ((RecyclerView) findView(RecordPageIds.recyclerView) == null) {
                                return;
                            }
                            if (((RecyclerView) findView(RecordPageIds.recyclerView)).getMeasuredHeight() > 0) {
                                LinearLayoutManager layoutManager2 = layoutManager;
                                if (layoutManager2 != null) {
                                    layoutManager2.scrollToPosition(0);
                                }
                                if (DeviceSdk.isApi16Compat) {
                                    ((RecyclerView) findView(RecordPageIds.recyclerView)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    ((RecyclerView) findView(RecordPageIds.recyclerView)).getViewTreeObserver()
                                            .removeGlobalOnLayoutListener(this);
                                }
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    public View findView(int id) {
        View view;
        Map<Integer, View> map = viewCache;
        view = map.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == 0) {
                reportVisibleItems();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                int measuredHeight = recyclerView.computeVerticalScrollOffset();
                int computeVerticalScrollOffset = measuredHeight + recyclerView.computeVerticalScrollExtent();
                int computeVerticalScrollRange = recyclerView.computeVerticalScrollRange();
                if (computeVerticalScrollOffset >= computeVerticalScrollRange && tabType != 1) {
                    if (tabType != 3) {
                        maybeRefresh();
                    }
                }
            }

        }
    }
}
