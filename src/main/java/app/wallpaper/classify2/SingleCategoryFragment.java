package app.wallpaper.classify2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.ExceptionLayout;
import snow.InterceptSwipeRefreshLayout;

import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;
import app.common.core.util.StringDecoder2;
import app.common.core.util.analytics.EventTracker;
import app.cache.image.Throttle;
import app.toast.ToastHelper;
import app.wallpaper.classify.ColorIds;
import app.wallpaper.classify.LayoutIds;
import app.wallpaper.classify.PageRepository;
import app.wallpaper.classify.PageResult;
import app.wallpaper.classify.ResIds;
import app.model.entity.LinkedResourceItem;
import app.model.entity.PagedResult;
import app.model.entity.TagInfo;
import app.model.geo.Quadruple;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cache.ipc.MultiProcessPrefs;
import app.sdk.device.AppFacade;

/**
 * 单个分类列表页面
 */
public final class SingleCategoryFragment extends app.common.template.ui.BaseFragment {
    public final ArrayList<Integer> loadedIds = new ArrayList();
    public boolean appending;
    public String categoryName;
    public boolean loadRequested;
    public Quadruple paging;
    public final PageRepository repository;
    public boolean showPreview;
    public int sourceType;
    public TagInfo tagInfo;
    public boolean toastPending;
    public Map<Integer, View> viewCache;
    public int mode;
    public TemplateAdapter adapter;

    /** 上报点击并打开壁纸详情页 */
    public static final void openWallpaper(SingleCategoryFragment fragment, int position, String id) {
        if (!Throttle.isAllowed(500L)) {
            return;
        }
        String analytics = StringDecoder2.decode(fragment.showPreview ? "" : "");
        EventTracker.sendClickEvent$default(analytics, null, null, null, null, null, null, null, null, null, fragment.tagInfo != null ? fragment.tagInfo.tagValue : null, null, null, null, null, null, id, 64510, null);
        Context context = fragment.getContext();
        TemplateAdapter templateAdapter = fragment.adapter;
        List items = templateAdapter != null ? templateAdapter.getItems() : null;
        ArrayList list = (ArrayList) items;
        WallpaperDeActivity.start(context, fragment.tagInfo, list, position, fragment.paging, fragment.sourceType, fragment.showPreview);
    }

    /** 下拉刷新,从第一页重新加载 */
    public static final void refreshData(SingleCategoryFragment fragment) {
        fragment.loadData(false);
    }

    /** 请求加载 */
    public static final void requestLoad(SingleCategoryFragment fragment, Boolean isLoadMore) {
        fragment.loadData(isLoadMore);
    }

    /**
     * 页面内容就绪后的数据展示
     * 包含下拉刷新、瀑布流布局、RecyclerView 绑定及业务回调
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.repository.setOnError(new ErrorCallback());
        this.repository.setOnSuccess(new SuccessCallback());
        setupViews();
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        setContentLayout(LayoutIds.fragment_single_category);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.loadRequested) {
            this.loadRequested = true;
            loadData(null);
            String analytics = StringDecoder2.decode("");
            TagInfo tagInfo = this.tagInfo;
            EventTracker.sendOpenEvent$default(analytics, null, null, null, null, null, null, tagInfo != null ? tagInfo.tagValue : null, null, null, null, null, 3966, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        InterceptSwipeRefreshLayout swipeRefreshLayout = (InterceptSwipeRefreshLayout) findView(ResIds.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
            swipeRefreshLayout.removeAllViews();
            ViewParent parent = swipeRefreshLayout.getParent();
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup parentGroup = (ViewGroup) parent;
            if (parentGroup != null) {
                parentGroup.removeAllViews();
            }
        }
        PageRepository repository = this.repository;
        repository.setOnError(null);
        repository.setOnSuccess(null);
        TemplateAdapter adpt = this.adapter;
        if (adpt != null) {
            adpt.setOnLoadMore(null);
            adpt.setOnRefresh(null);
            adpt.setOnItemClick(null);
        }
        RecyclerView recyclerView = (RecyclerView) findView(ResIds.rv_wallpaper_list);
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        this.adapter = null;
        clearViewCache();
    }

    /** 应用分页数据到列表,首页时按配置自动打开详情页 */
    public final void applyItems(List<LinkedResourceItem> items, boolean isLoadMore) {
        if (!isReady()) return;
        ((InterceptSwipeRefreshLayout) findView(ResIds.refresh_layout)).setRefreshing(false);
        this.appending = isLoadMore;
        if (isLoadMore) {
            TemplateAdapter templateAdapter = this.adapter;
            if (templateAdapter != null) {
                templateAdapter.addItems(items);
            }
        } else {
            TemplateAdapter templateAdapter2 = this.adapter;
            if (templateAdapter2 != null) {
                LoadMoreAdapter.setItems$default(templateAdapter2, items, false, 2, null);
            }
        }
        TemplateAdapter adpt = this.adapter;
        if (adpt != null) {
            adpt.setOnItemClick((Function2<Integer, String, Unit>) (position, id) -> {
                openWallpaper(this, position, id);
                return Unit.INSTANCE;
            });
        }
        Quadruple pg = this.paging;
        boolean firstPage = pg != null && pg.getFirst() == 1;
        if (firstPage) {
            if (MultiProcessPrefs.getBoolean(AppFacade.getContext(), StringDecoder2.decode(""), StringDecoder2.decode(""), true) && MultiProcessPrefs.getBoolean(AppFacade.getContext(), StringDecoder2.decode(""), StringDecoder2.decode(""), false)) {
                Context context = getContext();
                TagInfo tagInfo = this.tagInfo;
                TemplateAdapter templateAdapter3 = this.adapter;
                WallpaperDeActivity.start(context, tagInfo, (ArrayList) (templateAdapter3 != null ? templateAdapter3.getItems() : null), 0, this.paging, this.sourceType, this.showPreview);
                MultiProcessPrefs.putBoolean(AppFacade.getContext(), StringDecoder2.decode(""), StringDecoder2.decode(""), false);
            }
        }
        LoadMoreAdapter loadMoreAdapter = this.adapter;
        if (loadMoreAdapter != null) {
            loadMoreAdapter.setState(LoadState.IDLE);
        }
    }

    /** 构建分页参数 */
    public final Quadruple buildPaging() {
        int i = this.mode;
        if (i != 1) {
            if (i == 2) {
                return new Quadruple(1, 20, -1, -1);
            }
            return new Quadruple(1, 20, 0, this.mode);
        }
        return new Quadruple(1, 20, 1, -1);
    }

    public final void loadData(Boolean isLoadMore) {
        if (this.toastPending && Intrinsics.areEqual(isLoadMore, Boolean.TRUE)) {
            ToastHelper.showToast(getContext(), StringDecoder2.decode(""));
            LoadMoreAdapter loadMoreAdapter = this.adapter;
            if (loadMoreAdapter != null) {
                loadMoreAdapter.setState(LoadState.COMPLETE);
            }
            ((InterceptSwipeRefreshLayout) findView(ResIds.refresh_layout)).setRefreshing(false);
            return;
        }
        Quadruple pg = Intrinsics.areEqual(isLoadMore, Boolean.TRUE) ? this.paging == null ? null : this.paging.withIncrementedFirst() : buildPaging();
        this.paging = pg;
        this.appending = isLoadMore != null ? isLoadMore.booleanValue() : false;
        if (pg != null) {
            this.repository.requestPage(this.sourceType, pg, Intrinsics.areEqual(isLoadMore, Boolean.FALSE));
        }
    }

    /** 初始化 UI 组件 */
    public final void setupViews() {
        InterceptSwipeRefreshLayout swipeRefreshLayout = (InterceptSwipeRefreshLayout) findView(ResIds.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.getContext(), ColorIds.colorPrimary));
            swipeRefreshLayout.setOnRefreshListener(() -> refreshData(this));
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(this.sourceType == 0 ? 2 : 3, 1);
        TemplateAdapter templateAdapter = new TemplateAdapter(this.sourceType == 1);
        Function0<Unit> onLoadMore = () -> {
            requestLoad(this, Boolean.TRUE);
            return Unit.INSTANCE;
        };
        templateAdapter.setOnLoadMore(onLoadMore);
        Function0<Unit> onRefresh = () -> {
            requestLoad(this, Boolean.FALSE);
            return Unit.INSTANCE;
        };
        templateAdapter.setOnRefresh(onRefresh);
        templateAdapter.setCategoryName(this.categoryName);
        this.adapter = templateAdapter;
        RecyclerView recyclerView = (RecyclerView) findView(ResIds.rv_wallpaper_list);
        RecyclerView rv = recyclerView;
        if (recyclerView != null) {
            rv.setAdapter(this.adapter);
            rv.setLayoutManager(staggeredGridLayoutManager);
        }
        ExceptionLayout exceptionLayout = (ExceptionLayout) findView(ResIds.page_load_state_view);
        if (exceptionLayout != null) {
            ExceptionLayout pageLoadStateView = exceptionLayout;
            pageLoadStateView.setReloadOnclickListener(new ExceptionLayout.OnReloadClickListener() {
                @Override
                public void onReloadClick() {
                    requestLoad(SingleCategoryFragment.this, Boolean.FALSE);
                }
            });
        }
    }

    /**
     * 展示加载中的占位界面
     */
    @Override
    public void onLoadStarted() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findView(ResIds.page_load_state_view);
        if (exceptionLayout != null) {
            ExceptionLayout pageLoadStateView = exceptionLayout;
            pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        }
    }

    /**
     * 处理列表为空的情况
     * 展示通用空状态提示
     */
    @Override
    public void onLoadEmpty() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findView(ResIds.page_load_state_view);
        if (exceptionLayout != null) {
            ExceptionLayout pageLoadStateView = exceptionLayout;
            pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
        }
    }

    /**
     * 处理加载失败的情况
     * 关闭刷新动画并展示加载报错的界面
     */
    @Override
    public void onLoadFailed(String str) {
        InterceptSwipeRefreshLayout swipeRefreshLayout = (InterceptSwipeRefreshLayout) findView(ResIds.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        ExceptionLayout exceptionLayout = (ExceptionLayout) findView(ResIds.page_load_state_view);
        if (exceptionLayout != null) {
            ExceptionLayout pageLoadStateView = exceptionLayout;
            pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        }
    }

    public final void retryIfPending() {
        LoadMoreAdapter adpt = this.adapter;
        if (adpt != null && adpt != null && adpt.hasPendingLoad()) {
            loadData(null);
        }
    }

    /**
     * 关闭刷新动画，展示列表内容
     */
    @Override
    public void onLoadFinished() {
        InterceptSwipeRefreshLayout swipeRefreshLayout = (InterceptSwipeRefreshLayout) findView(ResIds.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        ExceptionLayout exceptionLayout = (ExceptionLayout) findView(ResIds.page_load_state_view);
        if (exceptionLayout != null) {
            ExceptionLayout pageLoadStateView = exceptionLayout;
            pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        }
    }

    public SingleCategoryFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        PageRepository repository = new PageRepository();
        ErrorCallback errorCallback = new ErrorCallback();
        repository.setOnError(errorCallback);
        SuccessCallback successCallback = new SuccessCallback();
        repository.setOnSuccess(successCallback);
        this.repository = repository;
    }

    /** 分页数据请求失败回调 */
    private final class ErrorCallback extends Lambda implements Function2 {
        ErrorCallback() {
            super(2);
        }

        /** 请求失败统一处理,提示错误并恢复 UI 状态 */
        public final void handleError(int code, String message) {
            LoadMoreAdapter loadMoreAdapter = SingleCategoryFragment.this.adapter;
            if (loadMoreAdapter != null) {
                loadMoreAdapter.setState(LoadState.ERROR);
            }
            if (!SingleCategoryFragment.this.appending) {
                ((InterceptSwipeRefreshLayout) SingleCategoryFragment.this.findView(ResIds.refresh_layout)).setRefreshing(false);
            }
            ToastHelper.showToast(SingleCategoryFragment.this.getContext(), StringDecoder2.decode(""));
        }

        @Override
        public Object invoke(Object obj1, Object obj2) {
            handleError(((Number) obj1).intValue(), (String) obj2);
            return Unit.INSTANCE;
        }
    }

    /** 分页数据请求成功回调 */
    private final class SuccessCallback extends Lambda implements Function1 {
        SuccessCallback() {
            super(1);
        }

        /** 处理返回结果:去重、状态更新、列表填充 */
        public final void handleResult(PageResult response) {
            SingleCategoryFragment.setToastPending(SingleCategoryFragment.this, response.isSuccess());
            if (response.isSuccess()) {
                Collection collection = response.getItems();
                if (collection == null || collection.isEmpty()) {
                    LoadMoreAdapter loadMoreAdapter = SingleCategoryFragment.getAdapter(SingleCategoryFragment.this);
                    if (loadMoreAdapter != null) {
                        loadMoreAdapter.setState(LoadState.COMPLETE);
                    }
                    ToastHelper.showToast(SingleCategoryFragment.this.getContext(), StringDecoder2.decode(""));
                    if (!SingleCategoryFragment.isAppend(SingleCategoryFragment.this)) {
                        ((InterceptSwipeRefreshLayout) SingleCategoryFragment.this.findView(ResIds.refresh_layout)).setRefreshing(false);
                    }
                    return;
                }
            }
            if (!SingleCategoryFragment.isAppend(SingleCategoryFragment.this)) {
                SingleCategoryFragment.getLoadedIds(SingleCategoryFragment.this).clear();
            }
            ArrayList list = new ArrayList<>();
            Iterator<LinkedResourceItem> iterator = response.getItems().iterator();
            while (iterator.hasNext()) {
                LinkedResourceItem item = (LinkedResourceItem) iterator.next();
                if (!SingleCategoryFragment.getLoadedIds(SingleCategoryFragment.this).contains(item.getId())) {
                    SingleCategoryFragment.getLoadedIds(SingleCategoryFragment.this).add(Integer.valueOf(item.getId()));
                    list.add(item);
                }
            }
            LoadMoreAdapter loadMoreAdapter2 = SingleCategoryFragment.getAdapter(SingleCategoryFragment.this);
            if (loadMoreAdapter2 != null) {
                loadMoreAdapter2.setState(LoadState.IDLE);
            }
            SingleCategoryFragment.applyItemsTo(SingleCategoryFragment.this, list, SingleCategoryFragment.isAppend(SingleCategoryFragment.this));
            String eventId = StringDecoder2.decode(SingleCategoryFragment.isShowPreview(SingleCategoryFragment.this) ? "" : "");
            TagInfo tagInfo = SingleCategoryFragment.getTagInfo(SingleCategoryFragment.this);
            EventTracker.sendPageEvent$default(eventId, null, null, null, null, null, null, null, null, null, null, null, null, tagInfo != null ? tagInfo.tagValue : null, null, null, 57342, null);
        }

        @Override
        public Object invoke(Object obj1) {
            handleResult((PageResult) obj1);
            return Unit.INSTANCE;
        }
    }

    public SingleCategoryFragment(String categoryName, int mode, TagInfo tagInfo, int sourceType) {
        this();
        this.mode = mode;
        this.categoryName = categoryName;
        this.tagInfo = tagInfo;
        this.sourceType = sourceType;
        this.showPreview = true;
    }

    public View findView(int resId) {
        View view = this.viewCache.get(resId);
        if (view == null) {
            View root = getView();
            if (root != null && (view = root.findViewById(resId)) != null) {
                this.viewCache.put(resId, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final ArrayList getLoadedIds(SingleCategoryFragment fragment) {
        return fragment.loadedIds;
    }

    public static final TagInfo getTagInfo(SingleCategoryFragment fragment) {
        return fragment.tagInfo;
    }

    public static final boolean isShowPreview(SingleCategoryFragment fragment) {
        return fragment.showPreview;
    }

    public static final void applyItemsTo(SingleCategoryFragment fragment, List items, boolean isLoadMore) {
        fragment.applyItems(items, isLoadMore);
    }

    public static final TemplateAdapter getAdapter(SingleCategoryFragment fragment) {
        return fragment.adapter;
    }

    public static final boolean isAppend(SingleCategoryFragment fragment) {
        return fragment.appending;
    }

    public static final void setToastPending(SingleCategoryFragment fragment, boolean pending) {
        fragment.toastPending = pending;
    }
}
