package app.core.startup.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import snow.EntryActivity;

import app.binding.base.BindingHolder;
import app.binding.base.BindingSource;

import app.bar.FragmentInsetHelper;
import app.ui.base.LoadMoreAdapter;
import app.base.core.adapter.LoadMoreState;
import app.ads.util.StringKeys;
import app.base.core.common.analytics.EventTracker;
import app.base.core.common.data.callback.DataCallback;
import app.base.core.common.display.size.AdUtils;
import app.base.core.common.event.ClickGuard;
import app.base.core.common.event.StringUtils2;
import app.model2.ItemWrapper;
import app.base.core.common.mvp.contract.KeyResolver;
import config.flags.FeatureFlags;
import app.toast.InputMethodUtils;
import app.toast.ToastHelper;
import app.core.startup.main.LoadingTracker;
import app.ui.list.FeedAdapter;
import app.core.startup.main.dialog.InfoDialog;
import app.core.startup.main.template.record.TemplateUseRecord;
import app.core.startup.main.presenter.MenuItem;
import app.core.startup.main.ActivityNavigator;
import app.core.startup.net.error.ApiError;
import app.launch.ui.core.model.BaseTabFragment;

import app.sdk.device.AppFacade;
import sdk.event.bus.Subscribe;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionSheetFragment extends BaseTabFragment implements KeyResolver, StringUtils2.SingletonHolder, BindingSource {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public RecyclerView infinitePager;
    public ImageView entryIcon;
    public FeedAdapter feedAdapter;
    public MenuItem presenter;

    static {
        StringKeys.decode("");
    }

    public static final MenuItem access$getPresenter$p(ActionSheetFragment fragment) {
        return fragment.presenter;
    }

    public static final FeedAdapter access$getFeedAdapter$p(ActionSheetFragment fragment) {
        return fragment.feedAdapter;
    }

    public static final void access$updateTitleBarState(ActionSheetFragment fragment) {
        fragment.updateTitleBarState();
    }

    public static final void onRecordsClick(ActionSheetFragment fragment, View view) {
        if (!ClickGuard.canClick()) {
            return;
        }
        ActivityNavigator.start(fragment.requireContext());
    }

    public static final void access$setTitleBarVisible(ActionSheetFragment fragment, boolean visible) {
        fragment.setTitleBarVisible(visible);
    }

    public static final void onBackClick(ActionSheetFragment fragment, View view) {
        if (ClickGuard.canClick()) {
            Intent intent = new Intent(fragment.requireContext(), EntryActivity.class);
            intent.putExtra(StringKeys.decode(""), StringKeys.decode(""));
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringUtils2.register(this);
        MenuItem menuItem = new MenuItem();
        attachPresenter(menuItem);
        this.presenter = menuItem;
        EventTracker.logPageView$default(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    // Fragment创建视图
    @Override
    public void initContentView(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        setContentLayout(com.bxxjandroid.cameraaccts.R.layout.i0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InputMethodUtils.applyTopInset(this, (RelativeLayout) findCachedView(R.id.rltop));
        setupViews();
        markViewCreated(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ImageView imageView = this.entryIcon;
        if (imageView != null) {
            imageView.setOnClickListener(null);
        }
        FeedAdapter feedAdapter = this.feedAdapter;
        if (feedAdapter != null) {
            feedAdapter.setOnItemSelected(null);
            feedAdapter.setOnLoadMore(null);
            feedAdapter.setOnRefresh(null);
        }
        StringUtils2.unregister(this);
        clearViewCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringUtils2.Callback2<?> messageEvent) {
        if (messageEvent != null && messageEvent.getCode() == 6) {
            FeedAdapter feedAdapter = this.feedAdapter;
            if (feedAdapter != null) {
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MenuItem menuItem = this.presenter;
        if (menuItem != null) {
            menuItem.loadUseRecords(new DataCallback<TemplateUseRecord>() {
                @Override
                public void onEmpty() {
                    FeedAdapter feedAdapter = ActionSheetFragment.this.feedAdapter;
                    if (feedAdapter != null) {
                        feedAdapter.setUseRecords(CollectionsKt.emptyList(), 0);
                    }
                }

                @Override
                public void onSuccess(List<TemplateUseRecord> list) {
                    if (list == null || list.isEmpty()) {
                        FeedAdapter feedAdapter = ActionSheetFragment.this.feedAdapter;
                        if (feedAdapter != null) {
                            feedAdapter.setUseRecords(CollectionsKt.emptyList(), 0);
                        }
                    } else {
                        FeedAdapter feedAdapter2 = ActionSheetFragment.this.feedAdapter;
                        if (feedAdapter2 != null) {
                            feedAdapter2.setUseRecords(list, list.size());
                        }
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    FeedAdapter feedAdapter = ActionSheetFragment.this.feedAdapter;
                    if (feedAdapter != null) {
                        feedAdapter.setUseRecords(CollectionsKt.emptyList(), 0);
                    }
                }
            });
        }
        ((ImageView) findCachedView(R.id.iv_purchase_records)).setVisibility(View.VISIBLE);
        this.updateTitleBarState();
    }

    public final void setupViews() {
        if (FeatureFlags.isLightTheme()) {
            RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.baseView);
            if (relativeLayout != null) {
                relativeLayout.setBackgroundColor(Color.parseColor(StringKeys.decode("")));
            }
        } else {
            RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(R.id.baseView);
            if (relativeLayout2 != null) {
                relativeLayout2.setBackgroundColor(Color.parseColor(StringKeys.decode("")));
            }
        }

        this.entryIcon = (ImageView) findView(com.bxxjandroid.cameraaccts.R.id.a1f);
        ImageView imageView = this.entryIcon;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ActionSheetFragment.onBackClick(ActionSheetFragment.this, view);
                }
            });
        }

        ((ImageView) findCachedView(R.id.iv_purchase_records)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActionSheetFragment.onRecordsClick(ActionSheetFragment.this, view);
            }
        });

        this.infinitePager = (RecyclerView) findView(com.bxxjandroid.cameraaccts.R.id.alf);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        RecyclerView recyclerView = this.infinitePager;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (this.presenter == null) {
            return;
        }

        MenuItem menuItem = this.presenter;
        FeedAdapter feedAdapter = new FeedAdapter(menuItem, getChildFragmentManager(), null);

        feedAdapter.setOnInfoClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showInfoDialog();
                return Unit.INSTANCE;
            }

            public final void showInfoDialog() {
                FragmentManager parentFragmentManager = ActionSheetFragment.this.getFragmentManager();
                if (parentFragmentManager != null) {
                    InfoDialog.newInstance().show(parentFragmentManager, StringKeys.decode(""));
                }
            }
        });

        // 手動刷新
        feedAdapter.setOnRefresh(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                MenuItem menuItem2 = ActionSheetFragment.this.presenter;
                if (menuItem2 != null) {
                    menuItem2.refresh();
                }
            }
        });

        // 載入更多
        feedAdapter.setOnLoadMore(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadMore();
                return Unit.INSTANCE;
            }

            public final void loadMore() {
                MenuItem menuItem2 = ActionSheetFragment.this.presenter;
                if (menuItem2 != null) {
                    MenuItem.loadData$default(menuItem2, false, 1, null);
                }
            }
        });

        // 點選格式
        feedAdapter.setOnItemSelected(new OnItemSelected(feedAdapter, this));

        RecyclerView recyclerView2 = this.infinitePager;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(feedAdapter);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ItemWrapper(4096, null));
        LoadMoreAdapter.setList$default(feedAdapter, arrayList, false, 2, null);
        this.feedAdapter = feedAdapter;

        if (FeatureFlags.isLightTheme()) {
            View findCachedView = findCachedView(R.id.titleBarBg);
            findCachedView.setBackgroundColor(Color.parseColor(StringKeys.decode("")));
        } else {
            View findCachedView2 = findCachedView(R.id.titleBarBg);
            findCachedView2.setBackgroundColor(Color.parseColor(StringKeys.decode("")));
        }
        ((TextView) findCachedView(R.id.tvTitle)).setVisibility(View.GONE);

        // 設置白色圖標
        ImageView iv_setting = (ImageView) findCachedView(R.id.iv_setting);
        Drawable icon = iv_setting.getDrawable();
        DrawableCompat.setTint(icon, Color.WHITE); // 直接使用白色
        ((ImageView) findCachedView(R.id.iv_setting)).setImageDrawable(icon);

        // 添加 RecyclerView 滚动監聽器
        RecyclerView recyclerView3 = infinitePager;
        if (recyclerView3 != null) {
            recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // 当前已累积的滚动距离
                public int scrolledY;
                // 顯示 titleBarBg 的滚動閾值 (48dp)
                public final int threshold;

                {
                    Context context = ActionSheetFragment.this.getContext();
                    threshold = AdUtils.dp2px(context == null ? AppFacade.getAppContext() : context, 48.0F);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int v, int dy) {
                    super.onScrolled(recyclerView, v, dy);
                    // 累積實際滚動距離
                    scrolledY += dy;
                    // 判斷是否滚動到一定位置，顯示 titleBarBg
                    if (scrolledY > threshold) {
                        // 滚動到一定位置，顯示 titleBarBg
                        setTitleBarVisible(true);
                    } else {
                        // 滚動到頂部，隱藏 titleBarBg
                        setTitleBarVisible(false);
                    }
                    updateTitleBarState(); // 每次滚動時檢查狀態
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int v) {
                    super.onScrollStateChanged(recyclerView, v);
                    // SCROLL_STATE_IDLE = 0 表示停止滚動
                    if (v == RecyclerView.SCROLL_STATE_IDLE) {
                        updateTitleBarState(); // 再次確保狀態正確
                    }
                }
            });
        }
    }

    /**
     * 檢查是否可以往下滚動
     */
    public final boolean canScrollDown() {
        return infinitePager != null && infinitePager.canScrollVertically(1);
    }

    /**
     * 檢查是否可以往上滚動
     */
    public final boolean canScrollUp() {
        return infinitePager != null && infinitePager.canScrollVertically(-1);
    }

    /**
     * 更新 TitleBar 狀態
     * 邏輯：如果還能往下滚動且已在頂部，則隱藏
     */
    public final void updateTitleBarState() {
        if (canScrollDown()) {
            if (!canScrollUp()) {
                setTitleBarVisible(false);
            }
        }
    }

    @Override
    public BindingHolder getSource() {
        return FeatureFlags.isLightTheme() ? BindingHolder.LIGHT : BindingHolder.DARK;
    }

    @Override
    public void onLoadMoreResult(Boolean result, String text) {
        if (result == null) {
            if (text == null || StringsKt.isBlank(text)) {
                return;
            }
            FeedAdapter feedAdapter = this.feedAdapter;
            if (feedAdapter != null) {
                feedAdapter.setLoadMoreState(LoadMoreState.FAIL);
            }
            ToastHelper.show(requireContext(), text);
            return;
        }
        if (Intrinsics.areEqual(result, Boolean.TRUE)) {
            FeedAdapter feedAdapter2 = this.feedAdapter;
            if (feedAdapter2 != null) {
                feedAdapter2.setLoadMoreState(LoadMoreState.COMPLETE);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(result, Boolean.FALSE)) {
            FeedAdapter feedAdapter3 = this.feedAdapter;
            if (feedAdapter3 != null) {
                feedAdapter3.setLoadMoreState(LoadMoreState.END);
            }
        }
    }

    @Override
    public void reload() {
        MenuItem menuItem = this.presenter;
        if (menuItem != null) {
            MenuItem.loadData$default(menuItem, false, 1, null);
        }
    }

    @Override
    public void onActionResult(boolean directly) {
        if (directly) {
            String string = getString(com.bxxjandroid.cameraaccts.R.string.a1d);
            showMessage(string, false);
            RecyclerView.Adapter adapter = this.feedAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(0, StringKeys.decode(""));
                return;
            }
            return;
        }
        String string2 = getString(com.bxxjandroid.cameraaccts.R.string.je);
        showMessage(string2, true);
    }

    @Override
    public void onTemplatesLoaded(List<ItemWrapper> items, boolean isLoadMore) {
        if (isLoadMore) {
            FeedAdapter feedAdapter = this.feedAdapter;
            if (feedAdapter != null) {
                feedAdapter.addData(items);
                return;
            }
            return;
        }
        // 首項為固定的頭部項
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ItemWrapper(4096, null));
        if (!(items == null || items.isEmpty())) {
            arrayList.addAll(items);
        }
        FeedAdapter feedAdapter2 = this.feedAdapter;
        if (feedAdapter2 != null) {
            LoadMoreAdapter.setList$default(feedAdapter2, arrayList, false, 2, null);
        }
    }

    @Override
    public void showMessage(String text, boolean hasMore) {
        ToastHelper.show(requireContext(), text);
    }

    @Override
    public void showLoading() {
        KeyResolver.DefaultImpls.showLoading(this);
        LoadingTracker.INSTANCE.show(getActivity());
    }

    @Override
    public String getPageName() {
        return KeyResolver.DefaultImpls.getPageName(this);
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onLazyLoad() {}

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public final void setTitleBarVisible(boolean visible) {
        if (visible) {
            View titleBarBg = findCachedView(R.id.titleBarBg);
            if (titleBarBg != null) {
                titleBarBg.setVisibility(View.VISIBLE);
            }
            if (FeatureFlags.isLightTheme()) {
                FragmentInsetHelper insetHelper = FragmentInsetHelper.with(this);
                insetHelper.fitsSystemWindows(false);
                insetHelper.statusBarDarkFont(true);
                insetHelper.statusBarColor(com.bxxjandroid.cameraaccts.R.color.tg);
                insetHelper.init();
                ImageView iv_record = (ImageView) findCachedView(R.id.iv_purchase_records);
                if (iv_record != null) {
                    iv_record.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                }
                ImageView iv_set = (ImageView) findCachedView(R.id.iv_setting);
                if (iv_set != null) {
                    iv_set.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                }
            } else {
                FragmentInsetHelper insetHelper2 = FragmentInsetHelper.with(this);
                insetHelper2.fitsSystemWindows(false);
                insetHelper2.statusBarDarkFont(false);
                insetHelper2.statusBarColor(com.bxxjandroid.cameraaccts.R.color.tg);
                insetHelper2.init();
                ImageView iv_record2 = (ImageView) findCachedView(R.id.iv_purchase_records);
                if (iv_record2 != null) {
                    iv_record2.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                }
                ImageView iv_set2 = (ImageView) findCachedView(R.id.iv_setting);
                if (iv_set2 != null) {
                    iv_set2.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                }
            }
        } else {
            View titleBarBg2 = findCachedView(R.id.titleBarBg);
            if (titleBarBg2 != null) {
                titleBarBg2.setVisibility(View.INVISIBLE);
            }
            FragmentInsetHelper insetHelper3 = FragmentInsetHelper.with(this);
            insetHelper3.fitsSystemWindows(false);
            insetHelper3.statusBarDarkFont(false);
            insetHelper3.statusBarColor(com.bxxjandroid.cameraaccts.R.color.tg);
            insetHelper3.init();
            ImageView iv_record3 = (ImageView) findCachedView(R.id.iv_purchase_records);
            if (iv_record3 != null) {
                iv_record3.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            }
            ImageView iv_set3 = (ImageView) findCachedView(R.id.iv_setting);
            if (iv_set3 != null) {
                iv_set3.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            }
        }
    }
}
