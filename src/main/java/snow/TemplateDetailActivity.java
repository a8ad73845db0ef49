package snow;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybetro.account.AccountLoginDialogActivity;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.statusbar.core.StatusBar;
import app.cache.dialog2.SessionUtils;
import app.ads.LoginHelper;
import app.bitmap.util.DisplayUtils;
import app.ads.util.SdkConfig;
import app.ads.util.StringKeys;
import app.core.base.feature.analytics.EventTracker;
import app.core.base.feature.api.DownloadException;
import app.core.base.feature.api.PageResult;
import app.core.base.feature.core.AdPreloader;
import app.core.base.feature.core.AdjustView;
import app.core.base.feature.core.DpUtils;
import app.core.base.feature.core.StringDecoder2;
import app.core.base.feature.core.ad.NativeAdItem;
import app.core.base.feature.core.listener.ItemRemoveListener;
import app.core.base.feature.core.size.SizeUtils;
import app.core.base.feature.link.UrlChecks;
import app.permission.PermissionHelper;
import app.feed.template.fragment.TaskDialogLauncher;
import app.core.base.feature.template.ui.adapter.TemplateDetailPagerAdapter;
import app.core.base.feature.template.ui.presenter.TemplateDownloader;
import config.flags.FeatureFlags;
import app.cache.pages2.Page;
import app.ui.pageindicator.PageIndicatorView;
import app.toast.ToastHelper;
import app.ui.base.BaseActivity2;
import app.ui.base.DimenUtils;
import app.model.parcel.Record;
import app.editor.base.ui.launch.LaunchParams;
import app.resource.lock.ResourceLockManager;
import app.listener.base.base.base.core.FeatureConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import app.launcher.PageLauncher;
import kotlinx.coroutines.Dispatchers;

// 模板详情页：横向分页展示模板列表
public final class TemplateDetailActivity extends BaseActivity2 implements LoadingLayout.OnReloadClickListener {
    public PageIndicatorView indicatorView;
    public String message;
    public List<Object> items;
    public long templateId;
    public StringDecoder2 imageLoader;
    public Page currentPage;
    public AdjustView adjustView;
    public boolean hasPendingPosition;
    public long itemId;
    public String shareUrl;
    public List<? extends Page> sourceItems;
    public int initialPosition;
    public PermissionHelper permissionHelper;
    public Record currentRecord;
    public TemplateDetailPagerAdapter adapter;
    public DpUtils downloadProgress;
    public boolean isExiting;
    public int pendingPosition;
    public ScaleAnimation scaleAnimation;
    public Map<Integer, View> viewCache;
    public final HashSet<String> reportedIds = new HashSet<>();
    public String templateCode = "";
    public String title = "";
    public final boolean trackingEnabled = FeatureConfig.config.isUnlockEnabled()
            || FeatureConfig.config.isUnlockForced();
    public final String pageTag = StringKeys.decode("");
    public CoroutineScope adDialog = CoroutineScopeKt.MainScope();
    public TemplateDownloader presenter = new TemplateDownloader();

    public TemplateDetailActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    public static final void access$toggleSelection(TemplateDetailActivity activity, int index, boolean selected) {
        activity.toggleSelection(index, selected);
    }

    public static final String access$getMessage$p(TemplateDetailActivity activity) {
        return activity.message;
    }

    public static final void access$downloadStop(TemplateDetailActivity activity, boolean z) {
        activity.downloadStop(z);
    }

    public static final void access$setupTitleBar(TemplateDetailActivity activity) {
        activity.setupTitleBar();
    }

    public static final void access$updateNextButton(TemplateDetailActivity activity, Page item) {
        activity.updateNextButton(item);
    }

    public static final long access$getItemId$p(TemplateDetailActivity activity) {
        return activity.itemId;
    }

    public static final PageIndicatorView access$getIndicatorView$p(TemplateDetailActivity activity) {
        return activity.indicatorView;
    }

    public static final List access$getSourceItems$p(TemplateDetailActivity activity) {
        return activity.sourceItems;
    }

    public static final void access$setHasPendingPosition$p(TemplateDetailActivity activity, boolean z) {
        activity.hasPendingPosition = z;
    }

    public static final String access$getTemplateCode$p(TemplateDetailActivity activity) {
        return activity.templateCode;
    }

    public static final void access$setInitialPosition$p(TemplateDetailActivity activity, int position) {
        activity.initialPosition = position;
    }

    public static final List access$getItems$p(TemplateDetailActivity activity) {
        return activity.items;
    }

    public static final void access$trackVisibleItems(TemplateDetailActivity activity) {
        activity.trackVisibleItems();
    }

    public static void handleItemClick$default(TemplateDetailActivity activity, int position, boolean autoJump, int mask, Object marker) {
        activity.handleItemClick(position, (mask & 2) != 0 ? false : autoJump);
    }

    public static final TemplateDownloader access$getPresenter$p(TemplateDetailActivity activity) {
        return activity.presenter;
    }

    public static final TemplateDetailPagerAdapter access$getAdapter$p(TemplateDetailActivity activity) {
        return activity.adapter;
    }

    public static final String access$getShareUrl$p(TemplateDetailActivity activity) {
        return activity.shareUrl;
    }

    public static final boolean access$getHasPendingPosition$p(TemplateDetailActivity activity) {
        return activity.hasPendingPosition;
    }

    public static final void access$downloadItem(TemplateDetailActivity activity, boolean isLocked, String templateId, int position) {
        activity.downloadItem(isLocked, templateId, position);
    }

    public static final StringDecoder2 access$getImageLoader$p(TemplateDetailActivity activity) {
        return activity.imageLoader;
    }

    public static final void access$setSourceItems$p(TemplateDetailActivity activity, List list) {
        activity.sourceItems = list;
    }

    public static final void access$handleItemClick(TemplateDetailActivity activity, int position, boolean autoJump) {
        activity.handleItemClick(position, autoJump);
    }

    public static void fetchPage$default(TemplateDetailActivity activity, boolean shouldRefresh, int mask, Object marker) {
        activity.fetchPage((mask & 1) != 0 ? false : shouldRefresh);
    }

    public static final long access$getTemplateId$p(TemplateDetailActivity activity) {
        return activity.templateId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 9000) {
            if (requestCode != 10086) {
                if (requestCode == 20001) {
                    fetchPage(true);
                }
            } else if (resultCode == -1) {
                RecyclerView.Adapter recyclerAdapter = adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // 权限申请返回后，若已授权则重试挂起的点击
            PermissionHelper helper = permissionHelper;
            if (helper != null && !helper.isDenied(this)) {
                handleItemClick$default(this, pendingPosition, false, 2, null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        initLoader();
        setupTitleBar();
        fetchPage(false);
        EventTracker.sendPageEvent(StringKeys.decode(""),
                null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SdkConfig.INSTANCE.isReady()) {
            SdkConfig.INSTANCE.setReady(false);
            if (SessionUtils.isEnabled()) {
                showAdjustView();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadProgress != null) {
            downloadProgress.dismiss(pageTag);
        }
        if (adDialog != null) {
            CoroutineScopeKt.cancel(adDialog, null);
        }
        adDialog = null;
        presenter = null;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        scaleAnimation = null;

        if (adjustView != null) {
            adjustView.dismiss(null);
        }
        adjustView = null;

        if (!isExiting) {
            EventTracker.sendExtendedEventDefaults(StringKeys.decode(""),
                    null, null, null, null, null, null, null, null, null, null, null, null,
                    StringKeys.decode(""), null, null, null, 122878, null);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // 获取当前可见项并更新下载按钮
        RecyclerView.LayoutManager layoutManager = null;
        RecyclerView rvTemplate = (RecyclerView) findCachedView(R.id.rv_template);
        if (rvTemplate != null) {
            layoutManager = rvTemplate.getLayoutManager();
        }
        LinearLayoutManager llm = layoutManager instanceof LinearLayoutManager
            ? (LinearLayoutManager) layoutManager : null;
        if (llm == null) return;

        // 获取当前完全可见的项位置
        int visiblePosition = llm.findFirstCompletelyVisibleItemPosition();
        if (visiblePosition == RecyclerView.NO_POSITION) return;

        List<Object> list = items;
        if (list != null) {
            Object item = list.get(visiblePosition);
            if (item != null) {
                if (item instanceof Page) {
                    // 模板项：更新下载按钮
                    updateNextButton((Page) item);
                } else {
                    // 广告项：隐藏下载按钮
                    hideNextButton();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ar;
    }

    @Override
    public void setupStatusBar() {
        if (FeatureFlags.isDarkMode()) {
            StatusBar statusBar = StatusBar.of(this);
            statusBar.setColor(com.bxxjandroid.cameraaccts.R.color.tg);
            statusBar.setLight(true);
            statusBar.setTint(com.bxxjandroid.cameraaccts.R.color.tg);
            statusBar.setDark(true);
            statusBar.apply();
        } else {
            StatusBar statusBar = StatusBar.of(this);
            statusBar.setColor(com.bxxjandroid.cameraaccts.R.color.cm);
            statusBar.setLight(true);
            statusBar.setTint(com.bxxjandroid.cameraaccts.R.color.tg);
            statusBar.setDark(false);
            statusBar.apply();
        }
    }

    /**
     * 设置重载点击监听器
     */
    @Override
    public void onReloadClick() {

        fetchPage(false);
    }

    public final void setupTitleBar() {
        // 设置标题文字颜色与返回图标着色
        TextView title;
        title = (TextView) findCachedView(R.id.tv_title);
        if (FeatureFlags.isDarkMode()) {
            title.setTextColor(Color.BLACK);
            ImageView back;
            back = (ImageView) findCachedView(R.id.iv_back);
            back.setImageTintList(
                    ColorStateList.valueOf(Color.BLACK));
        } else {
            title.setTextColor(Color.WHITE);
            ImageView back2;
            back2 = (ImageView) findCachedView(R.id.iv_back);
            back2.setImageTintList(
                    ColorStateList.valueOf(Color.WHITE));
        }
        // 设置标题文字
        ((TextView) findCachedView(R.id.tv_title)).setText(this.title);
        // 返回按钮点击：上报事件后退出当前页
        ImageView back3;
        back3 = (ImageView) findCachedView(R.id.iv_back);
        back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EventTracker.sendExtendedEventDefaults(StringKeys.decode(""),
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        StringKeys.decode(""), null, null, null, 122878, null);
                onBackPressed();
            }
        });
        // 下一步按钮（ll_next）处理
        LinearLayout llNext;
        llNext = (LinearLayout) findCachedView(R.id.ll_next);
        // 点击事件：取当前第一个完整可见项并执行点击
        if (llNext != null) {
            llNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    EventTracker.sendExtendedEventDefaults(StringKeys.decode(""),
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            StringKeys.decode(""), null, null, null, 122878, null);
                    RecyclerView rvTemplate;
                    rvTemplate = (RecyclerView) findCachedView(R.id.rv_template);
                    LinearLayoutManager linearLayoutManager;
                    LinearLayoutManager layoutManager;

                    RecyclerView.LayoutManager layoutManager2;
                    layoutManager2 = rvTemplate != null ? rvTemplate.getLayoutManager() : null;
                    linearLayoutManager = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
                    layoutManager = linearLayoutManager;
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisiblePosition;
                    firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    handleItemClick(firstVisiblePosition, false);
                }
            });
            llNext.setBackgroundResource(com.bxxjandroid.cameraaccts.R.drawable.gk);
        }
        RecyclerView viewPager2;
        viewPager2 = (RecyclerView) findCachedView(R.id.rv_template);
        if (viewPager2 != null) {
            List<? extends Page> previewImages;
            previewImages = sourceItems;
            if (previewImages != null) {
                Page firstImage;
                firstImage = CollectionsKt.firstOrNull(previewImages);
                if (firstImage != null) {
                    float screenWidth;
                    screenWidth = DisplayUtils.getScreenWidth(viewPager2.getContext()) - DimenUtils.dp(viewPager2.getContext(), 76.0f);
                    int rv_template_height;
                    rv_template_height = (int) (380 * screenWidth / 285);
                    int rv_template_height2;
                    rv_template_height2 = (int) DisplayUtils2.instance.pxToDp(viewPager2.getContext(), screenWidth);
                    if (rv_template_height2 > rv_template_height) {
                        rv_template_height = rv_template_height2;
                    }
                    float screenHeight;
                    screenHeight = DisplayUtils.getScreenHeight(viewPager2.getContext()) - DimenUtils.dp(viewPager2.getContext(), 180.0f);
                    if (rv_template_height > screenHeight) {
                        rv_template_height = (int) screenHeight;
                    }
                    LinearLayout.LayoutParams layoutParams;
                    layoutParams = new LinearLayout.LayoutParams(-1, rv_template_height);
                    viewPager2.setLayoutParams(layoutParams);
                    DisplayUtils2.instance.attach(viewPager2.getContext(), screenWidth, rv_template_height);
                    if (viewPager2.getOnFlingListener() == null) {
                        PagerSnapHelper pagerSnapHelper;
                        pagerSnapHelper = new PagerSnapHelper();
                        pagerSnapHelper.attachToRecyclerView(viewPager2);
                    }
                    viewPager2.addOnScrollListener(new RecyclerView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            TemplateDownloader callback2;
                            callback2 = presenter;
                            TemplateDownloader.State state;
                            state = callback2 != null ? callback2.getState() : null;
                            if (state == TemplateDownloader.State.LOADING) {
                                downloadStop(false);
                                TemplateDownloader callback22;
                                callback22 = presenter;
                                if (callback22 != null) {
                                    callback22.cancelLoad();
                                }
                            }
                            if (newState == 0) {
                                RecyclerView.LayoutManager layoutManager3 = viewPager2.getLayoutManager();
                                Intrinsics.checkNotNull(layoutManager3, StringKeys.decode(""));
                                int first;
                                first = ((LinearLayoutManager) layoutManager3).findFirstCompletelyVisibleItemPosition();
                                List<Object> list;
                                list = items;
                                if (list != null) {
                                    Object orNull;
                                    orNull = CollectionsKt.getOrNull(list, first);
                                    if (orNull != null) {
                                        PageIndicatorView indicator;
                                        indicator = indicatorView;
                                        if (indicator != null) {
                                            indicator.onPageSelected(first);
                                        }
                                        if (orNull instanceof Page) {
                                            trackVisibleItems();
                                            initialPosition = first;
                                        }
                                    }
                                }
                            }

                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            int itemCount;
                            itemCount = items != null ? items.size() : 0;
                            if (itemCount == 0) {
                                return;
                            }
                            int horizontalScrollRange;
                            horizontalScrollRange = recyclerView.computeHorizontalScrollRange() / itemCount;
                            int horizontalScrollOffset;
                            horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset() + horizontalScrollRange / 2;
                            if (horizontalScrollRange == 0) {
                                return;
                            }
                            int i;
                            i = horizontalScrollOffset / horizontalScrollRange;
                            if (i > itemCount - 1) {
                                return;
                            }
                            PageIndicatorView indicator;
                            indicator = indicatorView;
                            if (indicator != null) {
                                indicator.onPageSelected(i);
                            }
                            List<Object> list;
                            list = items;
                            if (list != null) {
                                Object item;
                                item = list.get(i);
                                if (item != null) {
                                    if (hasPendingPosition) {
                                        hasPendingPosition = false;
                                        recyclerView.scrollBy(-((int) DimenUtils.dp(TemplateDetailActivity.this, 24.0f)), 0);
                                    }
                                    if (item instanceof Page) {
                                        updateNextButton((Page) item);
                                    }

                                }
                            }
                        }
                    });
                    if (viewPager2.getItemDecorationCount() == 0) {
                        int r24;
                        r24 = (int) DimenUtils.dp(TemplateDetailActivity.this, 24.0f);
                        viewPager2.addItemDecoration(new SpacingItemDecoration(r24));
                    }
                    updateNextButton(firstImage);
                    int imageWidth;
                    imageWidth = currentRecord != null ? currentRecord.getWidth() : currentPage != null ? currentPage.getWidth() : 0;
                    int imageHeight;
                    imageHeight = currentRecord != null ? currentRecord.getHeight() : currentPage != null ? currentPage.getHeight() : 0;
                    int i3;
                    i3 = (int) screenWidth;

                    // 广告项被移除时同步列表、适配器与指示器
                    ItemRemoveListener removeListener = new ItemRemoveListener() {
                        @Override
                        public void onRemove(int position) {
                            if (position >= 0) {
                                if (position < (items != null ? items.size() : 0)) {
                                    Object item = items != null ? items.get(position) : null;
                                    if (item instanceof NativeAdItem) {
                                        StringDecoder2 loader = imageLoader;
                                        if (loader != null) {
                                            loader.setItem(((NativeAdItem) item).getId());
                                        }
                                        List<Object> list2 = items;
                                        if (list2 != null) {
                                            list2.remove(position);
                                        }
                                        RecyclerView.Adapter recyclerAdapter = adapter;
                                        if (recyclerAdapter != null) {
                                            recyclerAdapter.notifyItemRemoved(position);
                                        }
                                        TemplateDetailPagerAdapter filterConfig = adapter;
                                        if (filterConfig != null) {
                                            List<Object> list3 = items;
                                            filterConfig.updateItems(list3 == null
                                                    ? CollectionsKt.emptyList()
                                                    : list3);
                                        }
                                        PageIndicatorView indicator = indicatorView;
                                        if (indicator != null) {
                                            List<Object> list3 = items;
                                            indicator.setCount(list3 != null ? list3.size() : 0);
                                        }
                                    }
                                }
                            }
                        }
                    };

                    // 下载点击：未登录先登录，否则切换收藏状态
                    final class DownloadClickHandler extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object position) {
                            onDownloadClick(((Number) position).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void onDownloadClick(int position) {
                            if (!DisplayUtils.isNetworkAvailable(TemplateDetailActivity.this)) {
                                return;
                            }
                            if (!LoginHelper.Companion.isLoggedIn(TemplateDetailActivity.this)) {
                                AccountLoginDialogActivity.startForResult(TemplateDetailActivity.this, 20001,
                                        StringKeys.decode(""), "");
                                return;
                            }
                            if (items == null) {
                                return;
                            }
                            boolean valid;
                            if (position >= 0) {
                                List<Object> list2 = items;
                                Intrinsics.checkNotNull(list2);
                                valid = position < list2.size();
                            } else {
                                valid = false;
                            }
                            if (valid) {
                                List<Object> list3 = items;
                                Page page = null;
                                Object item = list3 != null ? list3.get(position) : null;
                                if (item instanceof Page) {
                                    page = (Page) item;
                                }
                                if (page == null) {
                                    return;
                                }
                                Integer selectedState = page.getBadge();
                                downloadItem(selectedState != null && selectedState.intValue() == 0,
                                        page.getKey(), position);
                            }
                        }

                        public DownloadClickHandler() {
                            super(1);
                        }
                    }
                    DownloadClickHandler downloadClickHandler = new DownloadClickHandler();
                    TemplateDetailPagerAdapter templateAdapter = new TemplateDetailPagerAdapter(imageWidth, imageHeight, i3, removeListener, downloadClickHandler);
                    adapter = templateAdapter;
                    if (templateAdapter != null) {
                        final class ItemClickHandler extends Lambda implements Function2 {
                            @Override
                            public Object invoke(Object view, Object position) {
                                onItemClick((View) view, ((Number) position).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void onItemClick(View view, int position) {
                                toggleSelection(position, true);
                            }

                            public ItemClickHandler() {
                                super(2);
                            }
                        }
                        templateAdapter.setOnItemClick(new ItemClickHandler());
                    }

                    List<Object> filteredItems;
                    filteredItems = imageLoader != null ? imageLoader.filterItems((List<Object>) (List) sourceItems, initialPosition) : null;
                    items = filteredItems;
                    TemplateDetailPagerAdapter filterConfig = adapter;
                    if (filterConfig != null) {
                        filterConfig.setItems(filteredItems == null ? CollectionsKt.emptyList() : filteredItems);
                    }
                    viewPager2.setAdapter(adapter);

                    Collection<Object> collection;
                    collection = items;
                    if (collection != null && !collection.isEmpty()) {
                        setupIndicator();
                        if (initialPosition <= 0) {
                            return;
                        }
                        viewPager2.scrollToPosition(initialPosition);
                        boolean z = false;
                        if (initialPosition != 0) {
                            List<Object> list2 = items;
                            if (!(list2 != null && initialPosition == CollectionsKt.getLastIndex(list2))) {
                                z = true;
                            }
                        }
                        hasPendingPosition = z;
                    }
                }
            }
        }
        LoadingLayout loadingLayout;
        loadingLayout = (LoadingLayout) findCachedView(R.id.page_load_state_view);
        if (loadingLayout != null) {
            loadingLayout.setReloadOnclickListener(this);
        }
        if (SessionUtils.isEnabled()) {
            AdPreloader.preload(pageTag);
        }
    }

    public final void downloadItem(boolean isLocked, String templateId, int position) {
        CoroutineScope scope;
        scope = adDialog;
        if (scope != null) {
            final class DownloadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                public DownloadCoroutine(Continuation<? super DownloadCoroutine> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new DownloadCoroutine((Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int state = label;
                    done: {
                        failed: {
                            if (state != 0) {
                                if (state != 1) {
                                    throw new IllegalStateException(StringKeys.decode(""));
                                }
                                try {
                                    if (false) {
                                        throw (DownloadException) null;
                                    }
                                    ResultKt.throwOnFailure(result);
                                } catch (DownloadException e) {
                                    break failed;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                try {
                                    if (false) {
                                        throw (DownloadException) null;
                                    }
                                    CoroutineDispatcher io = Dispatchers.getIO();
                                    FavoriteRequest request = new FavoriteRequest(templateId, isLocked, null);
                                    label = 1;
                                    if (BuildersKt.withContext(io, request, this) == suspended) {
                                        return suspended;
                                    }
                                } catch (DownloadException e) {
                                    break failed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (DownloadException) null;
                                }
                                toggleSelection(position, true);
                                if (isLocked) {
                                    ToastHelper.showText(TemplateDetailActivity.this,
                                            TemplateDetailActivity.this.getString(com.bxxjandroid.cameraaccts.R.string.g_));
                                    break done;
                                }
                                ToastHelper.showText(TemplateDetailActivity.this,
                                        TemplateDetailActivity.this.getString(com.bxxjandroid.cameraaccts.R.string.e5));
                                break done;
                            } catch (DownloadException e) {
                            }
                        }
                        toggleSelection(position, false);
                        if (isLocked) {
                            Activity activity = TemplateDetailActivity.this;
                            ToastHelper.showText(activity,
                                    activity.getString(com.bxxjandroid.cameraaccts.R.string.g9));
                        } else {
                            Activity activity = TemplateDetailActivity.this;
                            ToastHelper.showText(activity,
                                    activity.getString(com.bxxjandroid.cameraaccts.R.string.e4));
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                    return ((DownloadCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DownloadCoroutine(null));
        }
    }

    public final void trackVisibleItems() {
        RecyclerView rvTemplate;
        rvTemplate = (RecyclerView) findCachedView(R.id.rv_template);
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = (LinearLayoutManager) (rvTemplate != null ? rvTemplate.getLayoutManager() : null);
        if (linearLayoutManager == null) {
            return;
        }
        int firstVisibleItem;
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem;
        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        // 边界检查：确保索引合法
        if (firstVisibleItem < 0 || firstVisibleItem > lastVisibleItem) {
            return;
        }
        List<Object> list;
        list = items;
        int listSize;
        listSize = list != null ? list.size() : 0;
        if (lastVisibleItem >= listSize) {
            return;
        }
        // 遍历可见项，逐个上报曝光
        Iterator it;
        it = new IntRange(firstVisibleItem, lastVisibleItem).iterator();
        while (it.hasNext()) {
            int position;
            position = ((IntIterator) it).nextInt();
            Object item;
            List<Object> list2;
            list2 = items;
            item = list2 != null ? list2.get(position) : null;
            if (item != null) {
                if (item instanceof Page) {
                    // 已上报过的跳过（去重）
                    if (!reportedIds.contains(((Page) item).getKey())) {
                        String id;
                        id = ((Page) item).getKey();
                        String valueOf;
                        valueOf = String.valueOf(position);
                        String code;
                        code = ((Page) item).getLabel();
                        String size;
                        if (currentRecord != null) {
                            size = Long.valueOf(currentRecord.getId()).toString();
                        } else if (currentPage == null) {
                            size = String.valueOf(itemId);
                        } else {
                            size = currentPage.getPath();
                        }
                        String shareUrl = Intrinsics.areEqual(((Page) item).getKey(), templateCode) ? this.shareUrl : null;
                        String category;
                        category = ((Page) item).getGroup();
                        EventTracker.sendShowEvent(StringKeys.decode(""), StringKeys.decode(""),
                                id, category, valueOf, null, code, size, shareUrl,
                                StringKeys.decode(""), null, null, 3104, null);
                        reportedIds.add(((Page) item).getKey());
                    }
                }
            }
        }
    }

    public final void fetchPage(boolean shouldRefresh) {
        Ref.LongRef pageId = new Ref.LongRef();
        if ((pageId.element = itemId) == 0L) {
            long timestamp;
            timestamp = currentRecord != null ? currentRecord.getId() : currentPage != null ? currentPage.getId() : 0L;
            pageId.element = timestamp;
        }
        if (pageId.element == 0L) {
            return;
        }
        CoroutineScope scope = adDialog;
        if (scope != null) {
            final class LoadPageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                public LoadPageCoroutine(Continuation<? super LoadPageCoroutine> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new LoadPageCoroutine((Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int state = label;
                    done: {
                        failed: {
                            if (state != 0) {
                                if (state != 1) {
                                    throw new IllegalStateException(StringKeys.decode(""));
                                }
                                try {
                                    if (false) {
                                        throw (DownloadException) null;
                                    }
                                    ResultKt.throwOnFailure(result);
                                } catch (DownloadException e) {
                                    break failed;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                LoadingLayout loadingLayout = (LoadingLayout) findCachedView(R.id.page_load_state_view);
                                if (loadingLayout != null) {
                                    loadingLayout.setLayoutState(LoadingLayout.LayoutState.LOADING);
                                }
                                try {
                                    if (false) {
                                        throw (DownloadException) null;
                                    }
                                    CoroutineDispatcher io = Dispatchers.getIO();
                                    TemplateListRequest request = new TemplateListRequest(pageId, null);
                                    label = 1;
                                    result = BuildersKt.withContext(io, request, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (DownloadException e) {
                                    break failed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (DownloadException) null;
                                }
                                PageResult pageInfo = (PageResult) result;
                                if (pageInfo.isSuccessful()) {
                                    LoadingLayout loadingLayout = (LoadingLayout) findCachedView(R.id.page_load_state_view);
                                    if (loadingLayout != null) {
                                        loadingLayout.setLayoutState(LoadingLayout.LayoutState.CONTENT);
                                    }
                                    sourceItems = pageInfo.getItems();
                                    // 首次加载时定位到指定模板
                                    if (!shouldRefresh && itemId != 0L) {
                                        List list = pageInfo.getItems();
                                        int index = 0;
                                        Iterator iterator = list.iterator();
                                        while (true) {
                                            if (iterator.hasNext()) {
                                                if (!Intrinsics.areEqual(((Page) iterator.next()).getKey(), templateCode)) {
                                                    index++;
                                                    continue;
                                                }
                                            } else {
                                                index = -1;
                                            }
                                            initialPosition = index;
                                            break;
                                        }
                                    }
                                    if (ResourceLockManager.isLocked(String.valueOf(templateId))) {
                                        ArrayList<String> lockedIds = new ArrayList<>();
                                        List list1 = sourceItems;
                                        if (list1 != null) {
                                            Sequence sequence = CollectionsKt.asSequence(list1);
                                            if (sequence != null) {
                                                Sequence filtered = SequencesKt.filter(sequence, NonEmptyPredicate.INSTANCE);
                                                if (filtered != null) {
                                                    for (Iterator iterator1 = filtered.iterator(); iterator1.hasNext();) {
                                                        Page page = (Page) iterator1.next();
                                                        lockedIds.add(page.getKey());
                                                    }
                                                }
                                            }
                                        }
                                        ResourceLockManager.lockAllInBackground(lockedIds);
                                        ViewGroup group = (RecyclerView) findCachedView(R.id.rv_template);
                                        if (group != null) {
                                            TemplateDetailActivity activity = TemplateDetailActivity.this;
                                            Boxing.boxBoolean(group.postDelayed(() -> activity.setupTitleBar(), 200L));
                                        }
                                        break done;
                                    }
                                    setupTitleBar();
                                    break done;
                                }
                                LoadingLayout loadingLayout2 = (LoadingLayout) findCachedView(R.id.page_load_state_view);
                                if (loadingLayout2 != null) {
                                    loadingLayout2.setLayoutState(LoadingLayout.LayoutState.ERROR);
                                }
                                break done;
                            } catch (DownloadException e) {
                            }
                        }
                        LoadingLayout loadingLayout3 = (LoadingLayout) findCachedView(R.id.page_load_state_view);
                        if (loadingLayout3 != null) {
                            loadingLayout3.setLayoutState(LoadingLayout.LayoutState.EMPTY);
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                    return ((LoadPageCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadPageCoroutine(null));
        }
    }

    public final void updateNextButton(Page item) {
        TemplateDownloader callback2;
        callback2 = presenter;
        if (callback2 != null) {
            callback2.bind(item);
        }
        LinearLayout llNext;
        llNext = (LinearLayout) findCachedView(R.id.ll_next);
        llNext.setVisibility(View.VISIBLE);

        LinearLayout llNext2;
        llNext2 = (LinearLayout) findCachedView(R.id.ll_next);
        llNext2.setBackgroundResource(com.bxxjandroid.cameraaccts.R.drawable.bw);
        ImageView ivNext;
        ivNext = (ImageView) findCachedView(R.id.iv_next);
        ivNext.setVisibility(View.GONE);
        TextView tvDownloadFileSize;
        tvDownloadFileSize = (TextView) findCachedView(R.id.tv_download_file_size);
        tvDownloadFileSize.setVisibility(View.GONE);
        String string;
        string = getString(com.bxxjandroid.cameraaccts.R.string.a_2);
        TextView tvNext;
        tvNext = (TextView) findCachedView(R.id.tv_next);
        tvNext.setText(string);

        // 仅对需解锁且未解锁的模板显示下载图标和高亮文案
        if (item.getCount() <= 0
                || PageLauncher.isVip()
                || item.isVisible()
                || !trackingEnabled
                || ResourceLockManager.isLocked(item.getKey())
        ) {
            return;
        }
        ImageView ivNext3;
        ivNext3 = (ImageView) findCachedView(R.id.iv_next);
        ivNext3.setVisibility(View.VISIBLE);
        TextView tvDownloadFileSize2;
        tvDownloadFileSize2 = (TextView) findCachedView(R.id.tv_download_file_size);
        tvDownloadFileSize2.setVisibility(View.VISIBLE);
        ImageView ivNext2;
        ivNext2 = (ImageView) findCachedView(R.id.iv_next);
        ivNext2.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.afi);

        TextView tvDownloadFileSize22;
        tvDownloadFileSize22 = (TextView) findCachedView(R.id.tv_download_file_size);
        tvDownloadFileSize22.setVisibility(View.VISIBLE);

        TextView tvDownloadFileSize3;
        tvDownloadFileSize3 = (TextView) findCachedView(R.id.tv_download_file_size);
        tvDownloadFileSize3.setTextSize(12f);

        String str;
        str = getString(com.bxxjandroid.cameraaccts.R.string.ait, getString(com.bxxjandroid.cameraaccts.R.string.id));
        SpannableString spannableString;
        spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.bxxjandroid.cameraaccts.R.color.dp)),
                StringsKt.indexOf(str, getString(com.bxxjandroid.cameraaccts.R.string.id), 0, false),
                StringsKt.indexOf(str, getString(com.bxxjandroid.cameraaccts.R.string.id), 0, false)
                        + getString(com.bxxjandroid.cameraaccts.R.string.id).length(), 17);
        TextView tvDownloadFileSize4;
        tvDownloadFileSize4 = (TextView) findCachedView(R.id.tv_download_file_size);
        tvDownloadFileSize4.setText(spannableString);
    }

    public final void parseIntent() {
        Uri data;
        data = getIntent().getData();
        if (data != null
                && UrlChecks.instance.isDetailUri(data)) {
            try {
                String thumbnailId;
                thumbnailId = data.getQueryParameter(StringKeys.decode(""));
                if (thumbnailId == null) {
                    return;
                }
                String code;
                code = data.getQueryParameter(StringKeys.decode(""));
                if (code == null) {
                    return;
                }
                templateCode = code;
                itemId = Long.parseLong(thumbnailId);
                templateId = Long.parseLong(thumbnailId);
                shareUrl = data.getQueryParameter(StringKeys.decode(""));
            } catch (NumberFormatException e) {
                finish();
            }
            String title;
            title = data.getQueryParameter(StringKeys.decode(""));
            this.title = title != null ? title : "";
        } else if (getIntent().getBooleanExtra(StringKeys.decode(""), false)) {
            String thumbnailId2;
            thumbnailId2 = getIntent().getStringExtra(StringKeys.decode(""));
            if (thumbnailId2 == null) {
                return;
            }
            itemId = Long.parseLong(thumbnailId2);
            long templateId2;

            templateId2 = Long.parseLong(thumbnailId2);

            templateId = templateId2;
            String filterCode;
            filterCode = getIntent().getStringExtra(StringKeys.decode(""));
            if (filterCode == null) {
                return;
            }
            templateCode = filterCode;
            String str;
            str = getIntent().getStringExtra(StringKeys.decode(""));
            title = str != null ? str : "";
        } else {
            String shareFileCode;
            shareFileCode = getIntent().getStringExtra(StringKeys.decode(""));
            boolean equals;
            equals = Intrinsics.areEqual(StringKeys.decode(""), shareFileCode);
            String path;
            path = null;
            if (equals) {
                Page page;
                page = currentPage = TaskDialogLauncher.getPage();
                templateId = page != null ? page.getId() : 0;
                if (currentPage != null) {
                    path = currentPage.getPath();
                }
                title = path != null ? path : "";
                String stringExtra3;
                stringExtra3 = getIntent().getStringExtra(StringKeys.decode(""));
                if (stringExtra3 == null) {
                    return;
                }
                templateCode = stringExtra3;
                return;
            }
            Record record;
            record = currentRecord;
            templateId = record != null ? record.getId() : 0;
            if (currentRecord != null) {
                path = currentRecord.getName();
            }
            title = path != null ? path : "";
            initialPosition = getIntent().getIntExtra(StringKeys.decode(""), 0);
        }
    }

    public final void showDownloadProgress(int position, String message) {
        EventTracker.sendPageEvent(StringKeys.decode(""), StringKeys.decode(""), null, null,
                null, null, null, null, null, null, null, null, 4092, null);
        this.message = message;
        PlayerView circleProgressBar;
        circleProgressBar = (PlayerView) findCachedView(R.id.circle_progress_bar);
        circleProgressBar.startLoading();
        DpUtils playerView;
        playerView = downloadProgress;
        if (playerView == null) {
            playerView = new DpUtils();
        }
        downloadProgress = playerView;
        playerView.show(TemplateDetailActivity.this, new DpUtils.ProgressListener() {
            @Override
            public void onSuccess() {
                ((PlayerView) findCachedView(R.id.circle_progress_bar)).stopLoading();
                ToastHelper.showResource(TemplateDetailActivity.this, com.bxxjandroid.cameraaccts.R.string.a4p);
                PlayerView circleProgressBar3 = (PlayerView) findCachedView(R.id.circle_progress_bar);
                TemplateDetailActivity activity = TemplateDetailActivity.this;
                circleProgressBar3.postDelayed(() -> {
                    handleItemClick$default(activity, position, false, 2, null);
                    ((PlayerView) activity.findCachedView(R.id.circle_progress_bar)).stopLoading();
                }, 200L);
                String s1 = TemplateDetailActivity.this.message;
                EventTracker.sendExtendedEventDefaults(StringKeys.decode(""), null, null, StringKeys.decode(""), s1,
                        null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, 130982, null);
            }

            @Override
            public void onProgress() {
                List<Object> list = items;
                Object item = null;
                if ((list != null ? list.get(position) : null) instanceof Page) {
                    List<Object> list1 = items;
                    if (list1 != null) {
                        item = list1.get(position);
                    }
                    Intrinsics.checkNotNull(item, StringKeys.decode(""));
                    ((Page) item).setVisible(true);
                }
                PlayerView circleProgressBar2 = (PlayerView) findCachedView(R.id.circle_progress_bar);
                TemplateDetailActivity activity = TemplateDetailActivity.this;
                circleProgressBar2.postDelayed(() -> {
                    handleItemClick$default(activity, position, false, 2, null);
                    ((PlayerView) activity.findCachedView(R.id.circle_progress_bar)).stopLoading();
                }, 200L);
                String s1 = TemplateDetailActivity.this.message;
                EventTracker.sendExtendedEventDefaults(StringKeys.decode(""), null, null, StringKeys.decode(""), s1,
                        null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, 130982, null);
            }
        });
        playerView.setTag(StringKeys.decode(""), pageTag);
    }

    public final void showAdjustView() {
        AdjustView adjustView2;
        adjustView2 = adjustView;
        if (adjustView2 == null) {
            adjustView2 = new AdjustView();
        }
        adjustView = adjustView2;
        if (adjustView2 != null) {
            adjustView2.show(StringKeys.decode(""), TemplateDetailActivity.this, 110, false);
        }
    }

    public final void downloadStop(boolean z) {
        // 下载中显示进度条并隐藏下一步按钮，否则恢复
        if (z) {
            if (((FrameLayout) findCachedView(R.id.flDownload)).getVisibility() == View.GONE) {
                ((LinearLayout) findCachedView(R.id.ll_next)).setVisibility(View.INVISIBLE);
                ((FrameLayout) findCachedView(R.id.flDownload)).setVisibility(View.VISIBLE);
            }
        } else {
            ((LinearLayout) findCachedView(R.id.ll_next)).setVisibility(View.VISIBLE);
            ((FrameLayout) findCachedView(R.id.flDownload)).setVisibility(View.GONE);
            ((ProgressBar) findCachedView(R.id.pbDownLoad)).setProgress(0);
        }
    }

    public final void setupIndicator() {
        PageIndicatorView pageIndicatorView;
        pageIndicatorView = new PageIndicatorView(this);
        ViewGroup.LayoutParams layoutParams;
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pageIndicatorView.applyParams(layoutParams);
        pageIndicatorView.setDotRadius(com.bxxjandroid.cameraaccts.R.dimen.ek);
        pageIndicatorView.setSelectedRadius(com.bxxjandroid.cameraaccts.R.dimen.ek);
        pageIndicatorView.setDotSpacing(com.bxxjandroid.cameraaccts.R.dimen.eo);
        pageIndicatorView.setSelectedColor(com.bxxjandroid.cameraaccts.R.color.c_);
        pageIndicatorView.setDotColor(com.bxxjandroid.cameraaccts.R.color.tg);
        pageIndicatorView.setEdgePadding(com.bxxjandroid.cameraaccts.R.dimen.eo);
        List<Object> list;
        list = items;
        pageIndicatorView.setCount(list != null ? list.size() : 0);
        LinearLayout llIndicator;
        llIndicator = (LinearLayout) findCachedView(R.id.ll_indicator);
        if (llIndicator != null) {
            llIndicator.removeAllViews();
        }
        LinearLayout llIndicator2;
        llIndicator2 = (LinearLayout) findCachedView(R.id.ll_indicator);
        if (llIndicator2 != null) {
            llIndicator2.addView(pageIndicatorView);
        }
        indicatorView = pageIndicatorView;
    }

    public final void toggleSelection(int index, boolean selected) {
        List<Object> list;
        list = items;
        if (list == null) {
            return;
        }
        boolean inRange;
        inRange = false;
        if (index >= 0) {
            Intrinsics.checkNotNull(list);
            if (index < list.size()) {
                inRange = true;
            }
        }
        if (inRange) {
            Object item;
            List<Object> list3;
            list3 = items;
            Page pageX;
            pageX = null;
            item = list3 != null ? list3.get(index) : null;
            if (item instanceof Page) {
                pageX = (Page) item;
            }
            if (pageX == null) {
                return;
            }
            if (selected) {
                Integer selectedState;
                selectedState = pageX.getBadge();
                pageX.setBadge(selectedState == null || selectedState.intValue() != 1
                        ? Integer.valueOf(1) : Integer.valueOf(0));
                RecyclerView.Adapter adapterX;
                adapterX = adapter;
                if (adapterX != null) {
                    adapterX.notifyItemChanged(index);
                }
            }
        }
    }

    public final void hideNextButton() {
        LinearLayout llNext;
        llNext = (LinearLayout) findCachedView(R.id.ll_next);
        llNext.setVisibility(View.INVISIBLE);
        TextView tvDownloadFileSize;
        tvDownloadFileSize = (TextView) findCachedView(R.id.tv_download_file_size);
        tvDownloadFileSize.setVisibility(View.INVISIBLE);
    }

    public final void initLoader() {
        imageLoader = new StringDecoder2(this, 68, SizeUtils.dp(68), 68, SizeUtils.dp(68),
                StringKeys.decode(""), new TransparentCallback(), (RecyclerView) findCachedView(R.id.rv_template));
    }

    public final void handleItemClick(int position, boolean autoJump) {
        if (!DisplayUtils.isNetworkAvailable(TemplateDetailActivity.this)) {
            return;
        }
        List<Object> list;
        list = items;
        if (list != null) {
            Object item = CollectionsKt.getOrNull(list, position);
            if (item != null) {
                if (!(item instanceof Page)) {
                    return;
                }
                Page page = (Page) item;
                if (!page.isVisible() && FeatureConfig.config.isPremium(page.getKey())) {
                    // 需要解锁：先展示解锁进度弹窗
                    showDownloadProgress(position, page.getKey());
                    return;
                }
                PermissionHelper per;
                per = permissionHelper;
                if (per == null) {
                    per = new PermissionHelper();
                    permissionHelper = per;
                }
                if (!per.requestPermission(this, StringKeys.decode(""), false)) {
                    String id;
                    id = page.getKey();
                    String valueOf;
                    valueOf = String.valueOf(position);
                    String code;
                    code = page.getLabel();
                    String path;
                    if (currentRecord != null) {
                        path = Long.valueOf(currentRecord.getId()).toString();
                    } else if (currentPage == null) {
                        path = String.valueOf(itemId);
                    } else {
                        path = currentPage.getPath();
                    }
                    String shareUrl = Intrinsics.areEqual(page.getKey(), templateCode) ? this.shareUrl : null;
                    String category = page.getGroup();
                    String stringT;
                    stringT = StringKeys.decode(autoJump ? "" : "");
                    EventTracker.sendClickEvent(StringKeys.decode(""), StringKeys.decode(""), id, category, valueOf,
                            null, code, path, shareUrl, StringKeys.decode(""), stringT, null, null, 6176, null);
                    if (!StringsKt.isBlank(page.getPath())
                            && StringsKt.startsWith(page.getPath(), StringKeys.decode(""), false)) {
                        TemplateDownloader presenter = this.presenter;
                        if ((presenter != null ? presenter.getState() : null) == TemplateDownloader.State.LOADING) {
                            return;
                        }
                        TemplateDownloader presenter2 = this.presenter;
                        if (presenter2 != null) {
                            presenter2.attach(this, page);
                        }
                        TemplateDownloader presenter3 = this.presenter;
                        if (presenter3 != null) {
                            presenter3.download(new TemplateDownloader.DownloadListener() {
                                @Override
                                public void onError() {
                                    downloadStop(false);
                                    if (PageLauncher.isVip()) {
                                        ToastHelper.showResource(TemplateDetailActivity.this, com.bxxjandroid.cameraaccts.R.string.ae1);
                                    } else {
                                        ToastHelper.showResource(TemplateDetailActivity.this, com.bxxjandroid.cameraaccts.R.string.a11);
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    downloadStop(false);
                                    LaunchParams record = new LaunchParams();
                                    TemplateDetailActivity activity = TemplateDetailActivity.this;
                                    record.name = page.getKey();
                                    record.code = StringKeys.decode("");
                                    record.position = String.valueOf(position);
                                    record.category = page.getGroup();
                                    record.shareUrl = activity.shareUrl;
                                    record.size = String.valueOf(page.getId());
                                    TaskLauncher.launch(activity, record, page);
                                }

                                @Override
                                public void onProgress(int progress) {
                                    downloadStop(true);
                                    ((ProgressBar) findCachedView(R.id.pbDownLoad)).setProgress(progress);
                                }

                                @Override
                                public void onProgressChanged(int current, int total) {}
                            });
                        }
                    }
                } else {
                    pendingPosition = position;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        isExiting = true;
        EventTracker.sendExtendedEventDefaults(StringKeys.decode(""),
                null, null, null, null, null, null, null, null, null, null, null, null,
                StringKeys.decode(""), null, null, null, 122878, null);
        PlayerView playerView;
        playerView = (PlayerView) findCachedView(R.id.circle_progress_bar);
        if (playerView.isLoading()) {
            String s = message;
            EventTracker.sendExtendedEventDefaults(StringKeys.decode(""), null, null, StringKeys.decode(""), s, null,
                    StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, 130982, null);
            return;
        }
        TemplateDownloader callback;
        callback = presenter;
        if ((callback != null ? callback.getState() : null) == TemplateDownloader.State.LOADING) {
            TemplateDownloader callback2 = presenter;
            if (callback2 != null) {
                callback2.cancelLoad();
            }
        }
        super.onBackPressed();
    }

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
