package snow;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.x.r.raiv;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.filter.camera.lite.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.share3.ShareFlags;
import app.core.startup.main.model.ItemDetails;
import app.camera.picker.MediaQuery;
import app.ui.base.BaseActivity2;
import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;
import app.ads.util.FeatureFlags;
import app.ads.util.SdkConfig;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.core.lib.feature.analytics.ExposureTracker;
import app.cache.image.CacheOps;
import app.cache.image.FileUtils;
import app.cache.core.util.ui.banner.CameraLauncher;
import app.core.lib.feature.model.brand.BrandResolver;
import app.model2.ItemWrapper;
import app.core.lib.feature.prompt.DialogHost;
import app.share.adapter.ShareAppAdapter;
import app.ads.base.util.config.RatingPrompt;
import app.gallery.picker.adapter.PhotoListAdapter;
import app.core.lib.feature.ui.contract.ShareResultView;
import app.core.lib.feature.ui.dialog.ShareDialog;
import app.core.lib.feature.ui.share.ShareContract;
import app.share.image.ShareActivity;
import app.toast.ToastHelper;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

// 去水印结果页：加载预览、分享列表与广告管理。
public final class WatermarkRemoveActivity extends BaseActivity2 implements ShareResultView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public PhotoListAdapter adapter;
    public ShareAppAdapter shareAdapter;
    public RatingPrompt adLoader;
    public ShareActivity shareActivity;

    public int[] positions = new int[2];
    public final int spanCount = 3;

    public ItemDetails shareItem;

    public String originalPath = "";
    public String currentPath = "";
    public String outputPath = StringKeys.decode("");
    public int mode;

    public HashSet<Long> reportedIds = new HashSet<>();
    public ArrayList<String> recentPaths = new ArrayList<>();
    public boolean hintShown;
    private ValueAnimator breathAnimator;

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.aa;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, com.bxxjandroid.cameraaccts.R.anim.p);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1021 && resultCode == RESULT_OK) {
            if (adapter != null) {
                adapter.notifyItemChanged(0, StringKeys.decode(""));
            }
        }
    }

    @Override
    public void onBackPressed() {
        PlayerView progressBar = (PlayerView) findCachedView(R.id.circle_co_progress_bar);
        if (!progressBar.isLoading()) {
            if (!isTaskRoot()) {
                overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.o, com.bxxjandroid.cameraaccts.R.anim.p);
            }
            MediaQuery.deleteFileByPath(this, FileUtils.getCacheDirPath(this) + File.separator + StringKeys.decode(""));
            if (adLoader != null && adLoader.canShow()) {
                adLoader.show(this, "");
                return;
            }
            super.onBackPressed();
            return;
        }
        // 处理进行中：返回键只取消当前处理
        PlayerView progressBarShowing = (PlayerView) findCachedView(R.id.circle_co_progress_bar);
        progressBarShowing.stopLoading();
        if (shareActivity != null) {
            shareActivity.cancel(outputPath);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.ba, com.bxxjandroid.cameraaccts.R.anim.bb);
        super.onCreate(savedInstanceState);

        ShareActivity presenter = new ShareActivity();
        presenter.setContext(this);
        shareActivity = presenter;

        readIntentExtras();
        startBreathingAnimation();
        setupViews();

        if (shareItem != null) {
            AnalyticsEvents.sendDefaultEvent(
                    StringKeys.decode(""),
                    shareItem.path,
                    shareItem.title,
                    null,
                    shareItem.url,
                    null,
                    null,
                    null,
                    shareItem.positions,
                    null,
                    null,
                    null,
                    3816,
                    null
            );
        }

        boolean restricted = config.flags.FeatureFlags.isRestricted();
        if (restricted && Intrinsics.areEqual(SdkConfig.INSTANCE.isDelegateReady(), Boolean.FALSE)) {
            DialogHost dialog = DialogHost.Companion.newInstance();
            dialog.setOnConfirm(() -> {
                CameraLauncher.openAemWithRedirect(
                        WatermarkRemoveActivity.this,
                        StringKeys.decode(""),
                        StringKeys.decode(""),
                        StringKeys.decode("")
                );
                WatermarkRemoveActivity.this.finish();
                return Unit.INSTANCE;
            });
            dialog.show(getSupportFragmentManager(), StringKeys.decode(""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareActivity != null) {
            shareActivity.release();
        }
        if (!TextUtils.equals(currentPath, originalPath) && !StringsKt.isBlank(currentPath)) {
            MediaQuery.deleteFileByPath(this, currentPath);
        }
        for (String path : recentPaths) {
            MediaQuery.deleteFileByPath(this, path);
        }
        if (shareAdapter != null) {
            shareAdapter.stopAnimation();
        }
        if (breathAnimator != null) {
            breathAnimator.removeAllUpdateListeners();
            breathAnimator.cancel();
            breathAnimator = null;
        }
        adapter = null;
        adLoader = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shareActivity != null) {
            shareActivity.onPause();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Intrinsics.areEqual(SdkConfig.INSTANCE.isDelegateReady(), Boolean.TRUE)) {
            AnalyticsEvents.sendDefaultEvent(
                    StringKeys.decode(""),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    4094,
                    null
            );
        }
        if (shareActivity != null) {
            shareActivity.onResume();
        }
        handler.postDelayed(() -> showHintOnce(this), 500L);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (shareActivity != null) {
            shareActivity.onStop();
        }
    }

    @Override
    public void onListUpdated(List<ItemWrapper> items, boolean isRefresh) {
        if (isRefresh) {
            if (adapter != null) {
                adapter.setItems(items);
            }
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_content);
            if (recyclerView != null) {
                recyclerView.post(() -> reportVisibleItems());
            }
        } else if (adapter != null) {
            adapter.addItems(items);
        }
    }

    @Override
    public void onPreviewReady(boolean success) {
        if (success) {
            String previewPath = shareActivity != null
                    ? ShareContract.DefaultImpls.getResultPath(shareActivity, false, 1, null) : null;
            Glide.with(this).load(previewPath).diskCacheStrategy(DiskCacheStrategy.NONE).into((raiv) findCachedView(R.id.co_iv_image));
            showToast(getString(com.bxxjandroid.cameraaccts.R.string.a9t), false);
            LinearLayout containerView = (LinearLayout) findCachedView(R.id.ll_co_remove_water_mark);
            containerView.setVisibility(View.GONE);
        } else {
            showToast(getString(com.bxxjandroid.cameraaccts.R.string.a9r), true);
        }
    }

    @Override
    public void onShareResult(Boolean success, String message) {
        if (success == null) {
            if (message != null && !StringsKt.isBlank(message)) {
                LoadMoreAdapter loadAdapter = adapter;
                if (loadAdapter != null) {
                    loadAdapter.setState(LoadState.ERROR);
                }
                ToastHelper.show(this, message);
            }
            return;
        }
        if (Intrinsics.areEqual(success, Boolean.TRUE)) {
            final LoadMoreAdapter loadAdapter = adapter;
            if (loadAdapter != null) {
                loadAdapter.setState(LoadState.COMPLETE);
            }
        } else if (Intrinsics.areEqual(success, Boolean.FALSE)) {
            final LoadMoreAdapter loadAdapter = adapter;
            if (loadAdapter != null) {
                loadAdapter.setState(LoadState.END);
            }
        }
    }

    @Override
    public void showProgress() {
        PlayerView progressBar = (PlayerView) findCachedView(R.id.circle_co_progress_bar);
        progressBar.startLoading();
    }

    @Override
    public void hideProgress() {
        PlayerView progressBar = (PlayerView) findCachedView(R.id.circle_co_progress_bar);
        progressBar.stopLoading();
    }

    @Override
    public void showToast(String message, boolean isError) {
        int bgResId;
        if (isError) {
            bgResId = com.bxxjandroid.cameraaccts.R.drawable.af9;
            TextView toastText = (TextView) findCachedView(R.id.tv_co_toast);
            toastText.setTextColor(ContextCompat.getColor(this, com.bxxjandroid.cameraaccts.R.color.ea));
        } else {
            bgResId = com.bxxjandroid.cameraaccts.R.drawable.af_;
            TextView toastText = (TextView) findCachedView(R.id.tv_co_toast);
            toastText.setTextColor(ContextCompat.getColor(this, com.bxxjandroid.cameraaccts.R.color.cc));
        }
        ImageView icon = (ImageView) findCachedView(R.id.iv_co_toast);
        if (icon != null) {
            icon.setImageResource(bgResId);
        }
        TextView toastText = (TextView) findCachedView(R.id.tv_co_toast);
        toastText.setText(message);
        LinearLayout toastRoot = (LinearLayout) findCachedView(R.id.ll_co_toast_container);
        if (toastRoot != null) {
            toastRoot.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(toastRoot, StringKeys.decode(""), 0.0f, 1.0f);
            animator.setDuration(800L);
            animator.start();
            toastRoot.postDelayed(() -> hideToast(this), 3000L);
        }
    }

    @Override
    public void onFinished() {
        ShareResultView.DefaultImpls.onFinishedHost(this);
    }

    @Override
    public void showExitConfirm() {
        ShareDialog dialog = new ShareDialog();
        dialog.setOnDiscard(() -> {
            ShareActivity presenter = shareActivity;
            if (presenter != null) {
                presenter.saveAndExit(outputPath);
            }
            return Unit.INSTANCE;
        });
        dialog.setOnCancel(() -> {
            ShareActivity presenter = shareActivity;
            if (presenter != null) {
                presenter.cancelExit();
            }
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), StringKeys.decode(""));
    }

    @Override
    public String getLastPath() {
        if (recentPaths.size() > 0) {
            return recentPaths.get(recentPaths.size() - 1);
        }
        return ShareResultView.DefaultImpls.getDefaultPath(this);
    }

    public final void setupViews() {
        if (shareActivity == null) {
            return;
        }

        RatingPrompt loader = new RatingPrompt(this);
        adLoader = loader;

        if (Intrinsics.areEqual(StringKeys.decode(""), shareItem != null ? shareItem.path : null)
                && config.flags.FeatureFlags.isCrashReportingEnabled()) {
            TextView saveTip = (TextView) findCachedView(R.id.co_save_tip);
            saveTip.setText(com.bxxjandroid.cameraaccts.R.string.aa0);
        }

        ImageView backButton = (ImageView) findCachedView(R.id.co_back_btn);
        backButton.setOnClickListener(v -> {
            if (Intrinsics.areEqual(SdkConfig.INSTANCE.isDelegateReady(), Boolean.TRUE)) {
                AnalyticsEvents.sendDetailedEvent(
                        StringKeys.decode(""),
                        null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
            }
            ShareActivity presenter = shareActivity;
            if (presenter != null) {
                ShareContract.DefaultImpls.reportAction(presenter, StringKeys.decode(""), null, 2, null);
            }
            WatermarkRemoveActivity.this.onBackPressed();
        });

        TextView doneButton = (TextView) findCachedView(R.id.co_done_btn);
        doneButton.setOnClickListener(v -> {
            if (Intrinsics.areEqual(SdkConfig.INSTANCE.isDelegateReady(), Boolean.TRUE)) {
                AnalyticsEvents.sendDetailedEvent(
                        StringKeys.decode(""),
                        null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
            }
            ShareActivity presenter = shareActivity;
            if (presenter != null) {
                ShareContract.DefaultImpls.reportAction(presenter, StringKeys.decode(""), null, 2, null);
            }
            RatingPrompt currentLoader = adLoader;
            boolean shown = currentLoader != null && currentLoader.canShow();
            if (shown) {
                currentLoader = adLoader;
                Intrinsics.checkNotNull(currentLoader);
                currentLoader.show(WatermarkRemoveActivity.this, "");
            } else {
                exitWithoutSave();
                CacheOps.put(new CacheOps.SizedValue<>(7));
            }
        });

        LinearLayout shareToggle = (LinearLayout) findCachedView(R.id.ll_co_remove_water_mark);
        if (shareToggle != null) {
            boolean show = ShareFlags.getInstance(shareToggle.getContext()).isShareEnabled()
                    && shareItem != null
                    && shareItem.isValid
                    && !FeatureFlags.isEnabled(FeatureFlags.Flag.ID);
            shareToggle.setVisibility(show ? View.VISIBLE : View.GONE);
            shareToggle.setOnClickListener(v -> {
                ShareActivity presenter = shareActivity;
                if (presenter != null) {
                    presenter.setShareEnabled(true, outputPath);
                }
                ShareActivity reportPresenter = shareActivity;
                if (reportPresenter != null) {
                    ShareContract.DefaultImpls.reportAction(reportPresenter, StringKeys.decode(""), null, 2, null);
                }
            });
        }

        LinearLayout shareToMore = (LinearLayout) findCachedView(R.id.ll_co_share_to);
        if (shareToMore != null) {
            boolean enabled = ShareFlags.getInstance(shareToMore.getContext()).isShareEnabled();
            shareToMore.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }

        boolean itemValid = shareItem != null && shareItem.isValid;

        String previewPath = shareActivity != null
                ? ShareContract.DefaultImpls.getResultPath(shareActivity, false, 1, null) : null;
        RequestBuilder<Drawable> request = Glide.with(this).load(previewPath).dontAnimate();
        request = request.diskCacheStrategy(DiskCacheStrategy.NONE);
        raiv previewView = (raiv) findCachedView(R.id.co_iv_image);
        request.into(previewView);

        ShareAppAdapter appAdapter = new ShareAppAdapter(
                WatermarkRemoveActivity.this,
                shareActivity != null ? shareActivity.getShareList() : null,
                shareActivity,
                1,
                false
        );
        appAdapter.setMaxCount(spanCount);
        shareAdapter = appAdapter;
        RecyclerView shareRv = (RecyclerView) findCachedView(R.id.rv_co_share);
        shareRv.setLayoutManager(new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL));
        shareRv.setAdapter(shareAdapter);
    }

    public final void readIntentExtras() {
        originalPath = getIntent().getStringExtra(StringKeys.decode(""));
        if (originalPath == null) {
            originalPath = "";
        }
        currentPath = getIntent().getStringExtra(StringKeys.decode(""));
        if (currentPath == null) {
            currentPath = "";
        }
        shareItem = (ItemDetails) getIntent().getSerializableExtra(StringKeys.decode(""));
        getIntent().getStringExtra(StringKeys.decode(""));
        getIntent().getIntExtra(StringKeys.decode(""), 0);
        mode = getIntent() != null ? getIntent().getIntExtra(StringKeys.decode(""), 0) : 0;
        if (getIntent() != null) {
            getIntent().getIntExtra(StringKeys.decode(""), 0);
        }

        outputPath = resolveOutputPath();

        if (shareActivity != null) {
            shareActivity.setItem(shareItem);
        }

        if (shareActivity != null) {
            shareActivity.setPaths(originalPath, currentPath);
        }
    }

    public final String resolveOutputPath() {
        if (mode == 1) {
            return StringKeys.decode("");
        }
        return StringKeys.decode("");
    }

    public View findCachedView(int id) {
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            if (cachedView != null) {
                viewCache.put(id, cachedView);
            }
        }
        return cachedView;
    }

    public final void startBreathingAnimation() {
        final ValueAnimator breathingAnimator = ValueAnimator.ofInt(0, -20, 0);
        breathingAnimator.addUpdateListener(animation -> {
            Object animatedValue = animation.getAnimatedValue();
            Intrinsics.checkNotNull(animatedValue, StringKeys.decode(""));
            int intValue = (Integer) animatedValue;
            System.out.println(intValue);
            ((LinearLayout) findCachedView(R.id.ll_co_remove_water_mark)).setTranslationY(intValue);
            ((LinearLayout) findCachedView(R.id.ll_co_remove_water_mark)).requestLayout();
        });
        breathingAnimator.setRepeatMode(1);
        breathingAnimator.setRepeatCount(-1);
        breathingAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        breathingAnimator.setDuration(1000L);
        breathingAnimator.start();
        breathAnimator = breathingAnimator;
    }

    // 上报当前可见条目的曝光，每个 id 只上报一次
    public final void reportVisibleItems() {
        StaggeredGridLayoutManager layoutManager;
        RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_content);
        RecyclerView.LayoutManager rvLm = rv.getLayoutManager();
        if (!(rvLm instanceof StaggeredGridLayoutManager)) {
            layoutManager = null;
        } else {
            layoutManager = (StaggeredGridLayoutManager) rvLm;
        }
        if (layoutManager == null) {
            return;
        }
        int[] positionsResult = layoutManager.findFirstVisibleItemPositions(positions);
        int first = positionsResult[0];
        int[] lastResult = layoutManager.findLastVisibleItemPositions(positions);
        int last = lastResult[1];
        PhotoListAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            return;
        }
        int adapterItems = currentAdapter.getItemCount();
        int footerCount = adapterItems - 1;
        if (first < 0) {
            return;
        }
        if (last >= footerCount) {
            return;
        }
        if (first > last) {
            return;
        }
        IntRange range = new IntRange(first, last);
        Iterator it = range.iterator();
        while (it.hasNext()) {
            int position = ((IntIterator) it).nextInt();
            ItemWrapper item = currentAdapter.getData(position);
            if (item == null) {
                continue;
            }
            Object realItem = item.getData();
            if (realItem == null) {
                continue;
            }
            if (!(realItem instanceof ItemDetails)) {
                continue;
            }
            ItemDetails details = (ItemDetails) realItem;
            if (reportedIds.contains(details.id)) {
                continue;
            }
            ExposureTracker.report(
                    String.valueOf(details.getRank()),
                    String.valueOf(details.getStock()),
                    StringKeys.decode(""),
                    BrandResolver.Companion.getBrand(details),
                    String.valueOf(position - 1),
                    details.getCreatedAt(),
                    StringKeys.decode(""),
                    details.getModifiedAt()
            );
            reportedIds.add(details.id);
        }
    }

    public static final void showHintOnce(final WatermarkRemoveActivity activity) {
        if (!activity.hintShown) {
            activity.hintShown = true;
            activity.showToast(activity.getString(com.bxxjandroid.cameraaccts.R.string.aa7), false);
        }
    }

    public static final void hideToast(WatermarkRemoveActivity activity) {
        LinearLayout toast = (LinearLayout) activity.findCachedView(R.id.ll_co_toast_container);
        if (toast != null) {
            toast.setVisibility(View.GONE);
        }
    }

    public final void exitWithoutSave() {
        if (!isTaskRoot()) {
            overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.o, com.bxxjandroid.cameraaccts.R.anim.p);
        }
        CameraLauncher.openAem(this, false);
        finish();
    }
}
