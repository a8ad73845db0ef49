package snow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.startup.main.model.ItemDetails;
import app.ui.base.BaseActivity2;
import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import config.flags.FeatureFlags;
import app.launcher.PageLauncher;
import app.model2.ItemWrapper;
import app.cache.core.util.ui.banner.CameraLauncher;
import app.share.ui.dialog.ShareIntents;
import app.gallery.picker.adapter.MediaAdapter;
import app.gallery.picker.adapter.MediaAdapterCallback;
import app.filter.camera.core.ui.dialog.ItemDetailDialog;
import app.rating.ui.feedback.dialog.fragment.WatchVideoDialog;
import app.share.model.ShareListener;
import app.filter.camera.core.ui.presenter.SharePresenter;
import app.share.view.ShareViewListener;
import app.cache.image.CacheOps;
import app.cache.image.SettingsHolder;
import app.cache.image.Throttle;
import app.toast.ToastHelper;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CompleteActivity extends BaseActivity2 implements ShareViewListener, MediaAdapterCallback, CacheOps.SingletonHolder {
    public Map<Integer, View> views;
    public String sourceId = "";
    public String title = "";
    public ItemDetails item;
    public ShareListener presenter;
    public MediaAdapter adapter;

    public CompleteActivity() { views = new LinkedHashMap<>(); }

    @Override
    public int getLayoutId() { return com.bxxjandroid.cameraaccts.R.layout.ab; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CacheOps.register(this);
        parseIntent();
        presenter = new SharePresenter.Impl();
        bindLoader(presenter);
        setupViews();
        loadPresenter();
        AnalyticsEvents.sendDetailEvent(StringKeys.get(""),
            item != null ? item.createdAt : null,
            item != null ? item.modifiedAt : null, null,
            item != null ? item.lastModified : null, null, null, null,
            item != null ? item.views : null, null, null, null, 3816, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CacheOps.unregister(this);
        if (adapter != null) {
            adapter.setCallback(null);
            adapter.setOnLoadMore(null);
            adapter.setOnRefresh(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CacheOps.SizedValue<?> action) {
        if (action != null && action.getSize() == 6) {
            if (adapter != null) adapter.updateFirstTitle(title);
            if (presenter != null) presenter.loadNext();
        }
    }

    @Override
    public void refreshTitle() {
        if (adapter != null) adapter.updateFirstTitle(title);
    }

    public void parseIntent() {
        String id = getIntent().getStringExtra(StringKeys.get(""));
        sourceId = id != null ? id : "";
        String vt = getIntent().getStringExtra(StringKeys.get(""));
        title = vt != null ? vt : "";
        item = (ItemDetails) getIntent().getSerializableExtra(StringKeys.get(""));
        getIntent().getStringExtra(StringKeys.get(""));
        getIntent().getIntExtra(StringKeys.get(""), 0);
        Intent it = getIntent();
        if (it != null) it.getIntExtra(StringKeys.get(""), 0);
        Intent it2 = getIntent();
        if (it2 != null) it2.getIntExtra(StringKeys.get(""), 0);
    }

    @Override
    public void onRetry() {
        CameraLauncher.openAemWithRedirect(this,
            StringKeys.get(""),
            StringKeys.get(""),
            StringKeys.get(""));
        finish();
    }

    @Override
    public void onLoadResult(Boolean success, String message) {
        if (!isAlive()) return;
        FrameLayout error = (FrameLayout) findView(R.id.iv_error_loading);
        if (error != null) error.setVisibility(Intrinsics.areEqual(success, Boolean.TRUE) ? View.GONE : View.VISIBLE);
        if (message == null || StringsKt.isBlank(message)) {
            if (Intrinsics.areEqual(success, Boolean.FALSE)) {
                ToastHelper.showToast(this, getString(com.bxxjandroid.cameraaccts.R.string.gp));
            } else {
                RecyclerView feed = (RecyclerView) findView(R.id.rv_template_feed);
                if (feed != null) feed.scrollToPosition(0);
            }
        } else {
            ToastHelper.showToast(this, getString(com.bxxjandroid.cameraaccts.R.string.ug));
        }
    }

    @Override
    public void onSearchClick(String type) {
        if (!Throttle.canShow()) return;
        AnalyticsEvents.sendFullEvent(StringKeys.get(""),
            item != null ? item.createdAt : null, StringKeys.get(""),
            item != null ? item.modifiedAt : null, null, null, null,
            item != null ? item.lastModified : null, null,
            StringKeys.get(""), null,
            StringKeys.get(""), null, null, null, null, null,
            128304, null);
        ShareIntents.share(this, null, null, null, (adapter != null && adapter.isFirstTitleUpdated()) ? CollectionsKt.listOf(title) : CollectionsKt.listOf(sourceId), false);
    }

    @Override
    public void setTitle(String id) {
        CameraLauncher.openAemWithRedirect(this,
            StringKeys.get("") + id + StringKeys.get(""),
            StringKeys.get(""),
            StringKeys.get(""));
        finish();
    }

    @Override
    public void showLoading() {
        PlayerView loader = (PlayerView) findView(R.id.circle_co_progress_bar);
        if (loader != null) loader.startLoading();
    }

    @Override
    public void onSortClick(String activity) {
        if (!Throttle.canShow()) return;
        AnalyticsEvents.sendFullEvent(StringKeys.get(""),
            item != null ? item.createdAt : null, StringKeys.get(""),
            item != null ? item.modifiedAt : null, null, null, null, activity,
            null, StringKeys.get(""), null, null, null, null, null,
            null, null, 130352, null);
        if (presenter != null) presenter.onShareResult(activity);
    }

    @Override
    public void onItemsLoaded(List<ItemWrapper> templates, boolean isRefresh) {
        if (!isAlive()) return;
        if (adapter != null) adapter.setFirstTitleUpdated(Intrinsics.areEqual(sourceId, title));
        LoadMoreAdapter loadMore = adapter;
        if (loadMore != null) loadMore.setItems(templates, !isRefresh);
    }

    @Override
    public void onNoData() {
        CameraLauncher.openAemWithRedirect(this,
            StringKeys.get("") + SettingsHolder.INSTANCE.getHint(),
            StringKeys.get(""),
            StringKeys.get(""));
        finish();
    }

    @Override
    public void onLoadError(String message) {
        FrameLayout error = (FrameLayout) findView(R.id.iv_error_loading);
        if (error != null) error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTagClick(String action) {
        if (!Throttle.canShow()) return;
        AnalyticsEvents.sendFullEvent(StringKeys.get(""),
            item != null ? item.createdAt : null, StringKeys.get(""),
            item != null ? item.modifiedAt : null, null, null, null,
            item != null ? item.lastModified : null, null,
            StringKeys.get(""), null,
            StringKeys.get(""), null, null, null, null, null,
            128304, null);
        if (FeatureFlags.isDisabledByDefault()) {
            if (adapter != null) adapter.updateFirstTitle(title);
            if (presenter != null) presenter.loadNext();
        } else {
            WatchVideoDialog dialog = new WatchVideoDialog();
            dialog.setWatchVideoCallback(new DismissAction());
            dialog.setSubscribeCallback(new ToastAction());
            dialog.show(getSupportFragmentManager(), StringKeys.get(""));
        }
    }

    @Override
    public void onAdResult(Boolean success, String message) {
        if (!isAlive()) return;
        FrameLayout error = (FrameLayout) findView(R.id.iv_error_loading);
        if (error != null) error.setVisibility(View.GONE);
        if (success == null) {
            if (message != null && !StringsKt.isBlank(message)) {
                LoadMoreAdapter loadMore = adapter;
                if (loadMore != null) loadMore.setState(LoadState.ERROR);
                if (message != null && message.length() != 0) ToastHelper.showToast(this, message);
            }
        } else if (Intrinsics.areEqual(success, Boolean.TRUE)) {
            LoadMoreAdapter loadMore = adapter;
            if (loadMore != null) loadMore.setState(LoadState.LOADING);
        } else if (Intrinsics.areEqual(success, Boolean.FALSE)) {
            LoadMoreAdapter loadMore = adapter;
            if (loadMore != null) loadMore.setState(LoadState.COMPLETE);
        }
    }

    @Override
    public void showErrorView() {
        FrameLayout error = (FrameLayout) findView(R.id.iv_error_loading);
        if (error != null) error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFilterClick(String args) {
        if (!Throttle.canShow()) return;
        AnalyticsEvents.sendFullEvent(StringKeys.get(""),
            item != null ? item.createdAt : null, StringKeys.get(""),
            item != null ? item.modifiedAt : null, null, null, null,
            item != null ? item.lastModified : null, null,
            StringKeys.get(""), null, null, null, null, null, null,
            null, 130352, null);
        ItemDetailDialog action = new ItemDetailDialog();
        action.setArguments(BundleKt.bundleOf(TuplesKt.to(StringKeys.get(""), args)));
        action.show(getSupportFragmentManager(), ItemDetailDialog.class.getName());
    }

    @Override
    public void hideLoading() {
        PlayerView loader = (PlayerView) findView(R.id.circle_co_progress_bar);
        if (loader != null) loader.stopLoading();
    }

    @Override
    public void onExit() {
        CameraLauncher.openAemWithRedirect(this,
            FeatureFlags.isEnabled() ? StringKeys.get("") : StringKeys.get(""),
            StringKeys.get(""),
            StringKeys.get(""));
        finish();
    }

    public boolean isAlive() { return !isFinishing() && !isDestroyed(); }

    @Override
    public void onLeave() {
        if (!isTaskRoot()) {
            overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.o, com.bxxjandroid.cameraaccts.R.anim.p);
        }
        CameraLauncher.openAem(this, false);
        finish();
    }

    @Override
    public void onClearClick() {
        if (!Throttle.canShow()) return;
        AnalyticsEvents.sendFullEvent(StringKeys.get(""),
            item != null ? item.createdAt : null, StringKeys.get(""),
            item != null ? item.modifiedAt : null, null, null, null,
            item != null ? item.lastModified : null, null,
            StringKeys.get(""), null, null, null, null, null, null,
            null, 130352, null);
        if (presenter != null) presenter.onFailure();
    }

    @Override
    public void onPositionClick(int page) {}

    @Override
    public void showToastView() {
        if (!isAlive()) return;
        TextView toast = (TextView) findView(R.id.tv_toast);
        if (toast != null) toast.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishWithResult(boolean success) {
        String value = success ? StringKeys.get("") : StringKeys.get("");
        CameraLauncher.openAemWithRedirect(this,
            StringKeys.get("") + value,
            StringKeys.get(""),
            StringKeys.get(""));
        finish();
    }

    @Override
    public void hideToastView() {
        if (!isAlive()) return;
        TextView toast = (TextView) findView(R.id.tv_toast);
        if (toast != null) toast.setVisibility(View.GONE);
    }

    public void setupViews() {
        ImageView back = (ImageView) findView(R.id.iv_complete_back);
        if (back != null) back.setOnClickListener(v -> onBackClick(this, v));
        ImageView menu = (ImageView) findView(R.id.iv_complete_menu);
        if (menu != null) menu.setOnClickListener(v -> onMenuClick(this, v));
        ImageView share = (ImageView) findView(R.id.iv_complete_share);
        if (share != null) share.setOnClickListener(v -> onShareClick(this, v));
        MediaAdapter created = new MediaAdapter();
        created.setCallback(this);
        created.setOnLoadMore(new CancelAction());
        created.setOnRefresh(new RetryAction());
        adapter = created;
        RecyclerView content = (RecyclerView) findView(R.id.rv_complete_content);
        if (content != null) content.setAdapter(adapter);
    }

    public void loadPresenter() {
        if (presenter != null) {
            presenter.load(sourceId, title, item);
            presenter.start();
        }
    }

    // Looks up a view once and keeps it in the cache for later calls.
    public View findView(int id) {
        View cached = views.get(id);
        if (cached != null) return cached;
        View view = findViewById(id);
        if (view != null) views.put(id, view);
        return view;
    }

    public static void onBackClick(CompleteActivity activity, View view) {
        AnalyticsEvents.sendFullEvent(StringKeys.get(""),
            activity.item != null ? activity.item.createdAt : null, StringKeys.get(""),
            activity.item != null ? activity.item.modifiedAt : null, null, null, null,
            activity.item != null ? activity.item.lastModified : null, null,
            StringKeys.get(""), null, null, null, null, null, null,
            null, 130352, null);
        activity.onBackPressed();
    }

    public static void onMenuClick(CompleteActivity activity, View view) {
        if (!Throttle.canShow()) return;
        AnalyticsEvents.sendFullEvent(StringKeys.get(""),
            activity.item != null ? activity.item.createdAt : null, StringKeys.get(""),
            activity.item != null ? activity.item.modifiedAt : null, null, null, null,
            activity.item != null ? activity.item.lastModified : null, null,
            StringKeys.get(""), null, null, null, null, null, null,
            null, 130352, null);
        if (activity.presenter != null) activity.presenter.openMenu();
    }

    public static void onShareClick(CompleteActivity activity, View view) {
        activity.onSearchClick("");
    }

    public final class DismissAction extends Lambda implements Function0 {
        public DismissAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() { if (presenter != null) presenter.onRetry(); }
    }

    public final class ToastAction extends Lambda implements Function0 {
        public ToastAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
            String id;
            if (item == null || (id = item.createdAt) == null) {
                id = "";
            }
            PageLauncher.openPageInternal$default(CompleteActivity.this, id, 0, null, 0.0F, null, null, 124, null);
        }
    }

    public final class CancelAction extends Lambda implements Function0 {
        public CancelAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() { if (presenter != null) presenter.onCancel(); }
    }

    public final class RetryAction extends Lambda implements Function0 {
        public RetryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() { if (presenter != null) presenter.start(); }
    }
}
