package app.feed.base.ui.template;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.filter.camera.lite.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.ExceptionLayout;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.core.base.common.data.ui.contract.TemplateFeedView;
import app.shared.base.common.view.list.state.LoadStateView;
import app.cache.pages2.Page;
import config.flags.FeatureFlags;
import app.toast.ToastHelper;
import app.core.main.base.BaseFragment;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;
import app.page.loader.cache.PageLoader;
import app.core.main.feed.template.fragment.CommData;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class StringUtils2
            extends BaseFragment
            implements TemplateFeedView, ExceptionLayout.Callback2 {

        public CallbackResult adapter;
        public PageLoader pageLoader;
        public final int[] positions = new int[2];
        public final HashMap<Integer, HashSet<String>> visibleItemsByPosition = new HashMap<>();
        public static final String TAG;
        public CommData albumFragment;
        public boolean firstResume = true;
        public int pageIndex = -1;

        static {
                StringKeys.get("");
                TAG = StringKeys.get("");
        }

        public StringUtils2() {
        }

        public StringUtils2(int index) {
                this();
                this.pageIndex = index;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                PageLoader handler = new PageLoader(pageIndex);
                initConfig(handler);
                this.pageLoader = handler;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                if (pageLoader == null) {
                        PageLoader handler = new PageLoader(pageIndex);
                        initConfig(handler);
                        this.pageLoader = handler;
                }
                initRecyclerView();
        }

        @Override
        public void onResume() {
                super.onResume();
                if (firstResume) {
                        PageLoader loader = pageLoader;
                        if (loader != null) loader.start();
                        firstResume = false;
                } else {
                        PageLoader loader = pageLoader;
                        if (loader != null && loader.isEmpty()) {
                                PageLoader l2 = pageLoader;
                                if (l2 != null) l2.start();
                        }
                }
        }

        @Override
        public void onDestroyView() {
                super.onDestroyView();
                RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
                if (rv != null) rv.setAdapter(null);
                this.adapter = null;
                this.pageLoader = null;
                clearViewCache();
        }

        @Override
        public void onRetry() {
                PageLoader loader = pageLoader;
                if (loader != null) loader.start();
        }

        @Override
        public void onReload() {
                onRetry();
        }

        @Override
        public boolean canLoadMore() {
                RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
                // The scroll position is read, but the result is always false.
                if (rv.getScrollY() == 0) {
                }
                return false;
        }

        public void scrollToTop() {
                RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
                if (rv != null) rv.stopScroll();
                RecyclerView rv2 = (RecyclerView) findCachedView(R.id.rv_template_feed);
                if (rv2 != null) rv2.smoothScrollToPosition(0);
        }

        @Override
        public void onDataLoaded(List<? extends Page> items, boolean isRefresh) {
                if (!isReady()) return;
                if (items == null || items.isEmpty()) return;
                LoadMoreAdapter a = adapter;
                if (a != null) LoadMoreAdapter.setItems$default(a, items, false, 2, null);
                RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
                rv.post(this::trackVisibleItems);
        }

        @Override
        public void onStateChanged(Boolean loading, String message) {
                if (!isReady()) return;
                if (loading == null) {
                        if (message != null && !StringsKt.isBlank(message)) {
                                LoadMoreAdapter a = adapter;
                                if (a != null) a.setLoadState(LoadState.ERROR);
                                ToastHelper.showSafely(requireContext(), message);
                        }
                } else if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                        LoadMoreAdapter a = adapter;
                        if (a != null) a.setLoadState(LoadState.LOADING);
                } else if (Intrinsics.areEqual(loading, Boolean.FALSE)) {
                        LoadMoreAdapter a = adapter;
                        if (a != null) a.setLoadState(LoadState.COMPLETE);
                }
        }

        @Override
        public void onError(String message) {
                ExceptionLayout layout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
                if (layout != null) layout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        }

        @Override
        public void onEmptyData() {
                ExceptionLayout layout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
                if (layout != null)
                        layout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
        }
        @Override
        public void onNetworkError() {
                ExceptionLayout layout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
                if (layout != null) {
                        layout.setLayoutState(ExceptionLayout.LayoutState.NO_NETWORK);
                }
        }

        @Override
        public void onLoadError() {
                ExceptionLayout layout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
                if (layout != null)
                        layout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        }

        @Override
        public void onRefreshComplete(Boolean result, String message) {
                if (!isReady()) return;
                if (message != null && !StringsKt.isBlank(message)) {
                        ToastHelper.showSafely(requireContext(), getString(com.bxxjandroid.cameraaccts.R.string.ug));
                } else if (Intrinsics.areEqual(result, Boolean.FALSE)) {
                        ExceptionLayout layout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
                        if (layout != null)
                                layout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                        ToastHelper.showSafely(requireContext(), getString(com.bxxjandroid.cameraaccts.R.string.gp));
                } else {
                        RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
                        if (rv != null) rv.scrollToPosition(0);
                }
        }

        public final void initRecyclerView() {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                if (FeatureFlags.isDarkMode()) {
                        RecyclerView rv1 = (RecyclerView) findCachedView(R.id.rv_template_feed);
                        rv1.setBackgroundColor(Color.parseColor(StringKeys.get("")));
                }
                else{
                        RecyclerView rv1 = (RecyclerView) findCachedView(R.id.rv_template_feed);
                        rv1.setBackgroundColor(Color.parseColor(StringKeys.get("")));
                }
                RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
                rv.setLayoutManager(layoutManager);
                CallbackResult controller = new CallbackResult();
                controller.setEnabled(true);
                controller.setOnLoadMore(() -> {
                        // With only a few items there is nothing more to load.
                        if (controller.getItemCount() <= 5) {
                                LoadStateView.DefaultImpls.finishLoadMore$default(this, Boolean.FALSE, null, 2, null);
                        } else {
                                PageLoader l = getCurrentHandler(this);
                                if (l != null) l.resume();
                        }
                        return Unit.INSTANCE;
                });
                controller.setOnRetry(() -> {
                        PageLoader l = getCurrentHandler(this);
                        if (l != null) l.pause();
                        return Unit.INSTANCE;
                });
                controller.setOnItemClick(v -> {
                        PageLoader l = getCurrentHandler(this);
                        if (l != null) l.openPage(v);
                        return Unit.INSTANCE;
                });
                controller.setPosition(pageIndex);

                this.adapter = controller;
                RecyclerView rv2 = (RecyclerView) findCachedView(R.id.rv_template_feed);
                if (rv2 != null) {
                        rv2.setAdapter(adapter);
                        rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                        if (newState == RecyclerView.SCROLL_STATE_IDLE){
                                                CommData fragment = getPortraitFragment(StringUtils2.this);
                                                if (fragment != null) {
                                                        fragment.onIdle();
                                                }
                                        } else{
                                                CommData fragment = getPortraitFragment(StringUtils2.this);
                                                if (fragment != null) {
                                                        fragment.onScrolling();
                                                }
                                        }
                                }
                        });
                        rv2.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                        int pos = parent.getChildAdapterPosition(view);
                                        if (pos < 2) {
                                                outRect.top = (int) DimenUtils.dpToPx(view.getContext(), 10.0F);
                                        }
                                }
                        });
                        rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                trackVisibleItems();
                                        }
                                }
                        });
                }
                ExceptionLayout layout = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
                if (layout != null) layout.setReloadOnclickListener(this);
        }

        public final void trackVisibleItems() {
                RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
                RecyclerView.LayoutManager lmObj = rv != null ? rv.getLayoutManager() : null;
                StaggeredGridLayoutManager lm = (lmObj instanceof StaggeredGridLayoutManager) ? (StaggeredGridLayoutManager) lmObj : null;
                if (lm == null) return;
                int first = lm.findFirstVisibleItemPositions(positions)[0];
                int last = lm.findLastVisibleItemPositions(positions)[1];
                if (first < 0 || first > last) return;
                LoadMoreAdapter a = adapter;
                if (last >= (a != null ? a.getItemCount() : 0)) return;
                HashSet<String> visible = getVisibleItems(pageIndex);
                if (visible == null) {
                        visible = new HashSet<>();
                }
                IntIterator it = new IntRange(first, last).iterator();
                while (it.hasNext()) {

                        int i = it.nextInt();
                        BaseListAdapter a2 = adapter;
                        if (a2 == null) continue;

                        Page item = (Page) a2.getData(i);
                        if (item == null) continue;
                        String id = item.getTitle();
                        if (visible.contains(id)) continue;
                        String pos = String.valueOf(pageIndex);
                        AnalyticsEvents.sendExtendedEventDefaults(TAG, null, id, null, null, null, pos, null, null, null, null, null, 4026, null);

                        visible.add(id);
                        putVisibleItems(pageIndex, visible);
                }
        }

        public static final CommData getPortraitFragment(StringUtils2 $this) {
                return $this.albumFragment;
        }

        public final void setAlbumPortraitFragment(CommData fragment) {
                this.albumFragment = fragment;
        }

        public static final PageLoader getCurrentHandler(StringUtils2 $this) {
                return $this.pageLoader;
        }

        public final void resetPageLoader() {
                PageLoader loader = pageLoader;
                if (loader != null) loader.pause();
        }

        @Override
        public void onInitView(Bundle savedInstanceState) {
                super.onInitView(savedInstanceState);
                setContentView(com.bxxjandroid.cameraaccts.R.layout.ih);
        }

        public final void putVisibleItems(int key, HashSet<String> set) {
                visibleItemsByPosition.put(key, set);
        }

        public final HashSet<String> getVisibleItems(int key) {
                return visibleItemsByPosition.get(key);
        }

        public Map<Integer, View> viewCache = new LinkedHashMap<>();

        public View findCachedView(int id) {
                Map<Integer, View> map = viewCache;
                View v = map.get(id);
                if (v == null) {
                        View root = getView();
                        if (root == null) return null;
                        v = root.findViewById(id);
                        if (v != null) {
                                map.put(id, v);
                        }
                }
                return v;
        }

        public void clearViewCache() {
                viewCache.clear();
        }
}
