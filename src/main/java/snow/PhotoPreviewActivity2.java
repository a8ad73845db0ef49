package snow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.filter.camera.lite.R;
import com.bramerel.edit.gallery.ui.AlbumPreviewActivity;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.module.base.bean.SourceInfo;
import app.common.module.base.model.ImageEngine;
import app.catalog.product.Product;
import app.common.module.support.media.AlbumOptions;
import app.common.module.support.media.MediaFileUtils;
import app.ui.lifecycle.coroutine.BaseActivity;
import app.core.module.base.BaseLoadMoreAdapter;
import app.ui.base.LoadState;
import app.core.module.feature.StringDecoder2;
import app.core.module.feature.analytics.EventTracker;
import app.core.module.feature.analytics.ExposureReporter;
import app.core.module.feature.config.SaveConfig;
import app.core.module.feature.helper.ClickGuard;
import app.core.module.feature.helper.StorageHelper;
import app.core.module.feature.model.item.PreviewItem;
import app.core.module.feature.model.mapper.ProductMapper;
import app.core.module.feature.navigation.support.HomeNavigator;
import app.core.module.feature.preview.ExitInterceptor;
import app.core.module.feature.preview.PreviewMode;
import app.core.module.feature.preview.adapter.PreviewAdapter;
import app.core.module.feature.preview.contract.PreviewView;
import app.core.module.feature.preview.dialog.MoreMenuSheet;
import app.core.module.feature.preview.presenter.ext.PresenterExtensions;
import app.core.module.feature.preview.presenter.support.PreviewPresenter;
import app.bitmap.util.DisplayUtils;
import app.toast.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class PhotoPreviewActivity2 extends BaseActivity implements PreviewView {
    public ExitInterceptor loader;
    public PreviewAdapter contentAdapter;
    public String sourceName = "";
    public String tempPath = "";
    public int[] scrollPositions = new int[2];
    public HashSet<Long> reportedIds = new HashSet<>();

    public Drawable checkedIcon;
    public Drawable uncheckedIcon;

    public AnimatorSet showAnim;
    public AnimatorSet hideAnim;
    public SourceInfo extraInfo;
    public PreviewPresenter presenter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ac;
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
            PreviewAdapter adapter = contentAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(0, StringDecoder2.decode(""));
            }
        }
    }

    @Override
    public void onBackPressed() {

        // loading阶段
        if (((PlayerView) findView(R.id.circle_progress_bar)).isShowing()) {
            ((PlayerView) findView(R.id.circle_progress_bar)).hide();
            PreviewPresenter p = presenter;
            if (p != null) {
                p.cancelTask(StringDecoder2.decode(""));
            }
            return;
        }

        if (!isTaskRoot()) {
            // 不是任务栈顶需要支持返回动画
            overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.o, com.bxxjandroid.cameraaccts.R.anim.p);
        }

        MediaFileUtils.delete(this, StorageHelper.getCacheDirPath(this) + File.separator + StringDecoder2.decode(""));

        ExitInterceptor l = loader;
        if (l != null && l.isReady()) {
            ExitInterceptor loader = this.loader;
            if (loader != null) {
                loader.show(this, "");
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.ba, com.bxxjandroid.cameraaccts.R.anim.bb);
        super.onCreate(savedInstanceState);
        PreviewPresenter p = new PreviewPresenter();
        initPresenterCallbacks(p);
        presenter = p;
        initViews();
        initContentAdapter();
        PreviewPresenter p2 = presenter;
        if (p2 != null) {
            p2.onCreate();
        }
        SourceInfo info = extraInfo;
        if (info != null) {
            EventTracker.logEvent$default(StringDecoder2.decode(""), info.type, info.id, info.title, StringDecoder2.decode(""), info.source, info.extra, StringDecoder2.decode(""), null, null, 768, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreviewPresenter p = presenter;
        if (p != null) {
            p.onDestroy();
        }
        if (!StringsKt.isBlank(tempPath)) {
            MediaFileUtils.delete(this, tempPath);
        }
        contentAdapter = null;
        loader = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        PreviewPresenter p = presenter;
        if (p != null) {
            p.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        PreviewPresenter p = presenter;
        if (p != null) {
            p.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        PreviewPresenter p = presenter;
        if (p != null) {
            p.onStop();
        }
    }

    public final void finishWithHome() {
        if (!isTaskRoot()) {
            // 不是任务栈顶需要支持返回动画
            overridePendingTransition(com.bxxjandroid.cameraaccts.R.anim.o, com.bxxjandroid.cameraaccts.R.anim.p);
        }
        HomeNavigator.open(this, true);
        finish();
    }

    @Override
    public void showData(List<PreviewItem> uiData, boolean isPasting) {
        if (isPasting) {
            PreviewAdapter adapter = contentAdapter;
            if (adapter != null) {
                adapter.setData(uiData);
            }

            RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_content);
            if (recyclerView != null) {
                recyclerView.post(() -> PhotoPreviewActivity2.this.reportVisibleItems());
            }
        } else {
            PreviewAdapter adapter = contentAdapter;
            if (adapter != null) {
                BaseLoadMoreAdapter.appendData$default(adapter, uiData, false, 2, null);
            }
        }
    }

    @Override
    public void updateLoadMoreState(Boolean focus, String toast) {
        if (focus == null) {
            if (toast == null || StringsKt.isBlank(toast)) {
                return;
            }
            BaseLoadMoreAdapter adapter = contentAdapter;
            if (adapter != null) {
                adapter.setLoadState(LoadState.ERROR);
            }
            ToastHelper.show(this, toast);
            return;
        }
        if (Intrinsics.areEqual(focus, true)) {
            BaseLoadMoreAdapter adapter = contentAdapter;
            if (adapter != null) {
                adapter.setLoadState(LoadState.LOADED);
            }
        } else if (Intrinsics.areEqual(focus, false)) {
            BaseLoadMoreAdapter adapter = contentAdapter;
            if (adapter != null) {
                adapter.setLoadState(LoadState.NO_MORE);
            }
        }
    }

    @Override
    public void onSaveFinished(boolean shouldFollow) {
        if (shouldFollow) {
            showHint(getString(com.bxxjandroid.cameraaccts.R.string.a1d), false);
            PreviewAdapter adapter = contentAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(0, StringDecoder2.decode(""));
            }
        } else {
            showHint(getString(com.bxxjandroid.cameraaccts.R.string.je), true);
        }
    }

    public final void initContentAdapter() {
        PreviewPresenter p = presenter;
        if (p == null) {
            return;
        }
        loader = new ExitInterceptor(this);
        PreviewAdapter adapter = new PreviewAdapter(p, position -> {
            PreviewPresenter clickPresenter = PhotoPreviewActivity2.this.presenter;
            if (clickPresenter != null) {
                clickPresenter.onItemClick(position);
            }
            return Unit.INSTANCE;
        });
        PreviewPresenter p2 = presenter;
        if (p2 != null && p2.getMode() == PreviewMode.FEED) {
            adapter.setOnLoadMore(() -> {
                PreviewPresenter loadPresenter = PhotoPreviewActivity2.this.presenter;
                if (loadPresenter != null) {
                    loadPresenter.loadMore();
                }
                return Unit.INSTANCE;
            });
            adapter.setOnRetry(() -> {
                PreviewPresenter loadPresenter = PhotoPreviewActivity2.this.presenter;
                if (loadPresenter != null) {
                    loadPresenter.loadMore();
                }
                return Unit.INSTANCE;
            });
        }

        ((RecyclerView) findView(R.id.rv_content)).setAdapter(adapter);
        contentAdapter = adapter;

        PreviewPresenter p3 = presenter;
        if (p3 != null && p3.getMode() == PreviewMode.FEED) {
            ((RecyclerView) findView(R.id.rv_content)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        reportVisibleItems();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    StaggeredGridLayoutManager sglm = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
                    if (sglm == null) return;
                    if (sglm.findFirstVisibleItemPositions(scrollPositions)[0] > 5) {
                        showBackToTopButton();
                    } else {
                        hideBackToTopButton();
                    }
                }
            });
        }

        ((TitleBar2) findView(R.id.title_bar)).setBackClickListener((v) -> {
            PreviewPresenter p4 = PhotoPreviewActivity2.this.presenter;
            if (p4 != null) {
                PresenterExtensions.logClick$default(p4, StringDecoder2.decode(""), null, 2, null);
            }
            PhotoPreviewActivity2.this.onBackPressed();
        });
        ((TitleBar2) findView(R.id.title_bar)).setMenuClickListener((v) -> {
            PreviewPresenter p5 = PhotoPreviewActivity2.this.presenter;
            if (p5 != null) {
                PresenterExtensions.logClick$default(p5, StringDecoder2.decode(""), null, 2, null);
            }
            ExitInterceptor loader = PhotoPreviewActivity2.this.loader;
            if (loader != null && loader.isReady()) {
                ExitInterceptor loader2 = PhotoPreviewActivity2.this.loader;
                if (loader2 != null) {
                    loader2.show(PhotoPreviewActivity2.this, "");
                }
            } else {
                PhotoPreviewActivity2.this.finishWithHome();
            }
        });
        ((ImageView) findView(R.id.iv_back_to_above)).setOnClickListener((v) -> {
            if (!ClickGuard.canClick()) {
                return;
            }
            PhotoPreviewActivity2.this.scrollToTop();
        });
        ((TextView) findView(R.id.tv_open_image)).setOnClickListener((v) -> {
            PreviewPresenter p6 = PhotoPreviewActivity2.this.presenter;
            if (p6 != null) {
                PresenterExtensions.logClick$default(p6, StringDecoder2.decode(""), null, 2, null);
            }
            PreviewPresenter p7 = PhotoPreviewActivity2.this.presenter;
            if (p7 != null) {
                String shi = PresenterExtensions.getSavedPath$default(p7, false, 1, null);
                if (shi != null) {
                    AlbumOptions.Builder builder = new AlbumOptions.Builder();
                    builder.setLimit(3);
                    builder.title(StringDecoder2.decode(""));
                    builder.showCamera(PhotoPreviewActivity2.this);
                    builder.setSelectedItems(CollectionsKt.mutableListOf(shi));
                    builder.isShowCamera(false);
                    builder.items(new ImageEngine());
                    AlbumPreviewActivity.open(builder.build());
                }
            }
        });

        if (SaveConfig.isNewSaveUiEnabled()) {
            ((TextView) findView(R.id.tv_save_state_old)).setVisibility(View.GONE);
            findView(R.id.view_save_bg).setVisibility(View.VISIBLE);
            ((TextView) findView(R.id.tv_save_state)).setVisibility(View.VISIBLE);
            ((TextView) findView(R.id.tv_open_image)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findView(R.id.tv_save_state_old)).setVisibility(View.VISIBLE);
            findView(R.id.view_save_bg).setVisibility(View.GONE);
            ((TextView) findView(R.id.tv_save_state)).setVisibility(View.GONE);
            ((TextView) findView(R.id.tv_open_image)).setVisibility(View.GONE);
        }
    }

    // 可见条目只上报一次
    public final void reportVisibleItems() {
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) findView(R.id.rv_content)).getLayoutManager();
        StaggeredGridLayoutManager sglm = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
        if (sglm == null) return;
        int[] start = sglm.findFirstVisibleItemPositions(scrollPositions);
        int first = start[0];
        int[] end = sglm.findLastVisibleItemPositions(scrollPositions);
        int last = end[1];

        PreviewAdapter adapter = contentAdapter;
        if (adapter == null) return;
        int headerCount = 1;
        int adapterCount = adapter.getItemCount() - headerCount;

        if (first < 0 || last >= adapterCount || first > last) {
            return;
        }

        for (int i : new IntRange(first, last)) {
            PreviewItem item = adapter.getData(i);
            if (item != null) {
                Object tag = item.getContent();
                if (tag != null && tag instanceof Product) {
                    if (!reportedIds.contains(((Product) tag).active)) {
                        int contentPosition = i - headerCount;
                        ExposureReporter.report(String.valueOf(((Product) tag).getDiscount()), String.valueOf(((Product) tag).getProductId()), StringDecoder2.decode(""), ProductMapper.Companion.describe((Product) tag), String.valueOf(contentPosition), ((Product) tag).createdAt(), StringDecoder2.decode(""), ((Product) tag).getType());
                        reportedIds.add(((Product) tag).active);
                    }
                }
            }
        }
    }

    @Override
    public void showHint(String toast, boolean shouldFollow) {
        Drawable drawable;

        if (shouldFollow) {
            if (checkedIcon == null) {
                checkedIcon = ContextCompat.getDrawable(this, com.bxxjandroid.cameraaccts.R.drawable.afb);
                int size = DisplayUtils.dp2px(this, 17f);
                if (checkedIcon != null) checkedIcon.setBounds(0, 0, size, size);
            }

            drawable = checkedIcon;
            Intrinsics.checkNotNull(drawable);
        } else {
            if (uncheckedIcon == null) {
                uncheckedIcon = ContextCompat.getDrawable(this, com.bxxjandroid.cameraaccts.R.drawable.afa);
                int size = DisplayUtils.dp2px(this, 17f);
                if (uncheckedIcon != null) uncheckedIcon.setBounds(0, 0, size, size);
            }

            drawable = uncheckedIcon;
            Intrinsics.checkNotNull(drawable);
        }

        ((TextView) findView(R.id.tv_toast)).setCompoundDrawables(drawable, null, null, null);
        ((TextView) findView(R.id.tv_toast)).setText(toast);
        ((TextView) findView(R.id.tv_toast)).setVisibility(View.VISIBLE);

        ObjectAnimator hintAnim = ObjectAnimator.ofFloat(((TextView) findView(R.id.tv_toast)), StringDecoder2.decode(""), 0f, 1f);
        hintAnim.setDuration(800);
        hintAnim.start();

        ((TextView) findView(R.id.tv_toast)).postDelayed(PhotoPreviewActivity2.this::hideToast, 3000);
    }

    private void hideToast() {
        ((TextView) findView(R.id.tv_toast)).setVisibility(View.GONE);
    }

    @Override
    public void showMoreMenu() {
        MoreMenuSheet sheet = new MoreMenuSheet();
        sheet.setOnPrimaryClick(() -> {
            PreviewPresenter menuPresenter = PhotoPreviewActivity2.this.presenter;
            if (menuPresenter != null) {
                menuPresenter.onPrimaryMenuClick(StringDecoder2.decode(""));
            }
            return Unit.INSTANCE;
        });
        sheet.setOnSecondaryClick(() -> {
            PreviewPresenter menuPresenter = PhotoPreviewActivity2.this.presenter;
            if (menuPresenter != null) {
                menuPresenter.onSecondaryMenuClick();
            }
            return Unit.INSTANCE;
        });
        sheet.show(getSupportFragmentManager(), StringDecoder2.decode(""));
    }

    public final void scrollToTop() {
        ((ImageView) findView(R.id.iv_back_to_above)).setScaleX(0f);
        ((ImageView) findView(R.id.iv_back_to_above)).setScaleY(0f);
        ((ImageView) findView(R.id.iv_back_to_above)).setVisibility(View.GONE);

        ((RecyclerView) findView(R.id.rv_content)).smoothScrollToPosition(0);
    }

    public final void showBackToTopButton() {
        ((ImageView) findView(R.id.iv_back_to_above)).setVisibility(View.VISIBLE);

        if (((ImageView) findView(R.id.iv_back_to_above)).getScaleX() == 1) return;
        if (showAnim != null && showAnim.isStarted()) return;

        if (hideAnim != null && hideAnim.isStarted()) {
            hideAnim.cancel();
        }

        ObjectAnimator xScaleAnim = ObjectAnimator.ofFloat(((ImageView) findView(R.id.iv_back_to_above)), StringDecoder2.decode(""), ((ImageView) findView(R.id.iv_back_to_above)).getScaleX(), 1f);
        ObjectAnimator yScaleAnim = ObjectAnimator.ofFloat(((ImageView) findView(R.id.iv_back_to_above)), StringDecoder2.decode(""), ((ImageView) findView(R.id.iv_back_to_above)).getScaleY(), 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(xScaleAnim, yScaleAnim);
        animatorSet.setDuration(480);

        animatorSet.start();

        showAnim = animatorSet;
    }

    public final void hideBackToTopButton() {
        if (((ImageView) findView(R.id.iv_back_to_above)).getScaleX() == 0) return;
        if (hideAnim != null && hideAnim.isStarted()) return;

        if (showAnim != null && showAnim.isStarted()) {
            showAnim.cancel();
        }

        ObjectAnimator xScaleAnim = ObjectAnimator.ofFloat(((ImageView) findView(R.id.iv_back_to_above)), StringDecoder2.decode(""), ((ImageView) findView(R.id.iv_back_to_above)).getScaleX(), 0f);
        ObjectAnimator yScaleAnim = ObjectAnimator.ofFloat(((ImageView) findView(R.id.iv_back_to_above)), StringDecoder2.decode(""), ((ImageView) findView(R.id.iv_back_to_above)).getScaleY(), 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(xScaleAnim, yScaleAnim);
        animatorSet.setDuration(480);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ImageView) findView(R.id.iv_back_to_above)).setVisibility(View.GONE);
            }
        });

        animatorSet.start();

        hideAnim = animatorSet;
    }

    public final void initViews() {
        String s = getIntent().getStringExtra(StringDecoder2.decode(""));
        sourceName = s != null ? s : "";

        s = getIntent().getStringExtra(StringDecoder2.decode(""));
        tempPath = s != null ? s : "";

        extraInfo = (SourceInfo) getIntent().getSerializableExtra(StringDecoder2.decode(""));
        getIntent().getStringExtra(StringDecoder2.decode(""));
        getIntent().getIntExtra(StringDecoder2.decode(""), 0);

        PreviewPresenter p1 = presenter;

        if (p1 != null) {
            p1.setExtraInfo(extraInfo);
        }

        PreviewPresenter p2 = presenter;
        if (p2 != null) {
            p2.setSource(sourceName, tempPath);
        }

        if (getIntent().getBooleanExtra(StringDecoder2.decode(""), false)) {
            PreviewPresenter p3 = presenter;
            if (p3 != null) {
                p3.setLaunchOption(true);
            }
        }
    }

    @Override
    public void showProgress() {
        ((PlayerView) findView(R.id.circle_progress_bar)).show();
    }

    @Override
    public void hideProgress() {
        ((PlayerView) findView(R.id.circle_progress_bar)).hide();
    }

    @Override
    public void onRefresh() {
        PreviewView.DefaultImpls.onRefresh(this);
    }

    @Override
    public String getPageName() {
        return PreviewView.DefaultImpls.getPageName(this);
    }

    public View findView(int resId) {
        Map<Integer, View> mViewMap = viewCache;
        View view = mViewMap.get(resId);
        if (view != null) return view;
        view = findViewById(resId);
        if (view != null) mViewMap.put(resId, view);
        return view;
    }
}
