package app.core.startup.main.home;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import snow.PickerNavigator;

import binding.base.AppConfig;
import app.binding.base.BindingHolder;

import app.bar.util.DpUtils;
import app.common.lib.base.BaseMvpFragment;
import app.common.lib.core.AdHelper;
import app.common.lib.core.CloudEntryState;
import app.bar.FragmentInsetHelper;
import app.ads.util.SdkConfig;
import app.common.lib.support.StringDecoder;
import app.common.lib.support.category.Category;
import app.common.lib.support.category.CategoryGroup;
import app.cache.image.CacheOps;
import app.cache.image.Throttle;
import app.feed.item.ListUpdater;
import app.common.lib.support.feed.template.fragment.Presenter;
import app.common.lib.support.flags.FeatureFlags;
import app.common.lib.support.route.DeepLinkRouter;
import app.common.lib.support.stats.EventTracker;
import app.common.lib.support.user.UserState;
import app.bitmap.util.DisplayUtils;
import app.common.lib.ui.web.WebActivity;
import app.core.startup.main.filter.PageDataCallback;
import app.core.startup.main.picker.PickerItem;
import app.core.startup.main.picker.PickerLoader;
import app.core.startup.main.picker.PickerResultHandler;
import app.core.startup.main.picker.PickerSelector;
import app.core.startup.main.picker.PickerTab;
import app.core.startup.main.timer.store.CountdownStore;
import app.core.startup.main.topbar.view.widget.AdjustView;
import app.core.startup.main.topbar.view.widget.TopBarView;
import app.core.startup.main.topbar.view.widget.TopBarViewFactory;
import app.core.startup.route.picker.PickerOptions;
import app.feed.data.model.entity.item.FeedItem;

import util.context.holder.AppContext;
import util.event.bus.Subscribe;

import ui.dialog.loading.LoadingDialog;

public class AdSwitch extends BaseMvpFragment implements ListUpdater, CacheOps.CacheKey, PageDataCallback, AdjustView, AppConfig {
    public Presenter presenter;

    public ImageView closeBannerImageView;
    public ViewGroup cloudAsiaCardView;
    public TextView cloudAsiaTextView;

    public LoadingDialog loadingDialog;

    public ImageView imgBanner;

    public boolean bannerHidden = false;

    public ImageView ivRemoveBanner;
    public VisibilityListener visibilityListener;
    public Animation showAnimation = null;
    public Animation hideAnimation = null;

    public RelativeLayout rlBanner;
    public TopBarView topBarView = null;
    public long refreshDeadline;
    public boolean compatMode = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            AdSwitch.postIfDueStatic(AdSwitch.this, this);
        }
    };
    public final Handler bannerHandler = new Handler(Looper.getMainLooper());

    static {
        StringDecoder.getKey("");
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean z);
    }

    public static void callScheduleRefresh(AdSwitch adSwitch) {
        adSwitch.scheduleRefresh();
    }

    public static ImageView getBannerImage(AdSwitch adSwitch) {
        return adSwitch.imgBanner;
    }

    public static RelativeLayout getBannerContainer(AdSwitch adSwitch) {
        return adSwitch.rlBanner;
    }

    public static void postIfDueStatic(AdSwitch adSwitch, Runnable runnable) {
        adSwitch.postIfDue(runnable);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.presenter = new Presenter();
        this.compatMode = FeatureFlags.isCompatModeActive();
        this.presenter.setCompatMode(this.compatMode);
        initPresenter(this.presenter);
        CacheOps.register(this);
        this.loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.release();
        }
        CacheOps.unregister(this);
        this.handler.removeCallbacksAndMessages(null);
        this.bannerHandler.removeCallbacksAndMessages(null);
        RelativeLayout relativeLayout = this.rlBanner;
        if (relativeLayout != null) {
            relativeLayout.clearAnimation();
        }
        if (this.showAnimation != null) {
            this.showAnimation.cancel();
            this.showAnimation = null;
        }
        if (this.hideAnimation != null) {
            this.hideAnimation.cancel();
            this.hideAnimation = null;
        }
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        DpUtils adjuster = DpUtils.attach(this);
        adjuster.setPadding(FragmentInsetHelper.getSource(FragmentInsetHelper.Edge.TOP, FragmentInsetHelper.Edge.BOTTOM));
        adjuster.setMargin(FragmentInsetHelper.getSource(FragmentInsetHelper.Edge.TOP, FragmentInsetHelper.Edge.BOTTOM));
        adjuster.setBackgroundColor(R.color.tg);
        adjuster.apply();
        setupViews(view);
        initLoad();
    }

    @Override
    @NonNull
    public BindingHolder getSource() {
        return FeatureFlags.isCompatModeActiveFull() ? BindingHolder.SOURCE_A : BindingHolder.SOURCE_B;
    }

    /** Slides the banner back in and makes it fully opaque again. */
    public final void showBanner() {
        if (!this.bannerHidden) {
            return;
        }
        this.bannerHidden = false;
        if (this.rlBanner != null && this.rlBanner.getVisibility() == View.VISIBLE) {
            this.rlBanner.setAlpha(1.0f);
            this.ivRemoveBanner.setVisibility(View.VISIBLE);
            this.rlBanner.clearAnimation();
            Rect visibleRect = new Rect();
            this.rlBanner.getGlobalVisibleRect(visibleRect);
            if (this.showAnimation == null) {
                this.showAnimation = new TranslateAnimation(visibleRect.left - DisplayUtils.toDp(this.rlBanner.getContext(), 50.0f), 0.0f, 0.0f, 0.0f);
                this.showAnimation.setDuration(300L);
                this.showAnimation.setFillEnabled(true);
                this.showAnimation.setFillAfter(true);
            }
            this.rlBanner.startAnimation(this.showAnimation);
        }
    }

    @Override
    public void hideTemporarily() {
        this.bannerHandler.removeCallbacksAndMessages(null);
        hideBanner();
        this.bannerHandler.postDelayed(this::showBanner, 1000L);
    }

    public final void postIfDue(Runnable runnable) {
        if (isRefreshDue()) {
            return;
        }
        logRemaining();
        this.handler.postDelayed(runnable, 1000L);
    }

    public final void scheduleRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        long interval = CountdownStore.getInterval();
        long savedInterval = CountdownStore.getSavedInterval();
        if (CountdownStore.getDeadline() == 0) {
            CountdownStore.setDeadline(currentTimeMillis + interval);
            CountdownStore.setSavedInterval(interval);
        } else if (interval != savedInterval) {
            CountdownStore.setDeadline(CountdownStore.getDeadline() + (interval - savedInterval));
            CountdownStore.setSavedInterval(interval);
        }
        long secondaryInterval = CountdownStore.getSecondaryInterval();
        long savedSecondaryInterval = CountdownStore.getSavedSecondaryInterval();
        if (CountdownStore.getSecondaryDeadline() == 0) {
            CountdownStore.setSecondaryDeadline(currentTimeMillis + CountdownStore.getSecondaryInterval());
            CountdownStore.setSavedSecondaryInterval(secondaryInterval);
        } else if (secondaryInterval != savedSecondaryInterval) {
            CountdownStore.setSecondaryDeadline(CountdownStore.getSecondaryDeadline() + (secondaryInterval - savedSecondaryInterval));
            CountdownStore.setSavedSecondaryInterval(secondaryInterval);
        }
        this.refreshDeadline = CountdownStore.getDeadline();
        postIfDue(this.countdownRunnable);
        if (CountdownStore.isEnabled()) {
            isHideDue();
        }
    }

    @Override
    public void notifyVisibilityChanged(boolean z) {
        VisibilityListener listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(z);
        }
    }

    @Override
    public void updateList(@Nullable List<FeedItem> list) {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.setItems(list);
        }
    }

    @Override
    public void onCreateLayout(Bundle bundle) {
        super.onCreateLayout(bundle);
        setLayoutRes(R.layout.ij);
    }

    public final void setupViews(View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.q2);
        frameLayout.setBackgroundColor(Color.parseColor(StringDecoder.getKey(FeatureFlags.isCompatModeActiveFull() ? "" : "")));
        this.topBarView = TopBarViewFactory.create(view.getContext());
        this.topBarView.setFragmentManager(getChildFragmentManager());
        this.topBarView.setListener(this);
        frameLayout.addView(this.topBarView);
        this.cloudAsiaTextView = (TextView) view.findViewById(R.id.b0n);
        this.cloudAsiaCardView = (ViewGroup) view.findViewById(R.id.aas);
        this.closeBannerImageView = (ImageView) view.findViewById(R.id.a2n);
        this.cloudAsiaCardView.setOnClickListener(view1 -> {
            CloudEntryState.shared.setFlag(true);
            showPicker();
        });
        this.rlBanner = (RelativeLayout) view.findViewById(R.id.aih);
        this.imgBanner = (ImageView) view.findViewById(R.id.wh);
        this.ivRemoveBanner = (ImageView) view.findViewById(R.id.wg);
        this.rlBanner.setOnClickListener(view1 -> {
            if (!Throttle.check(500L)) {
                return;
            }
            BannerConfig bannerConfig = BannerRepository.Holder.getInstance().getBanner();
            if (bannerConfig == null) {
                return;
            }
            EventTracker.track(StringDecoder.getKey(""), StringDecoder.getKey(""), bannerConfig.getTitle());
            int type = bannerConfig.getType();
            if (type == 0) {
                WebActivity.Launcher.open(view1.getContext(), bannerConfig.getLink(), bannerConfig.getTitle());
            } else if (type == 1) {
                DeepLinkRouter.open(bannerConfig.getTitle(), view1.getContext(), StringDecoder.getKey(""));
            }
        });
        this.ivRemoveBanner.setOnClickListener(view1 -> {
            if (this.rlBanner != null) {
                BannerConfig bannerConfig = BannerRepository.Holder.getInstance().getBanner();
                if (bannerConfig == null) {
                    return;
                }
                EventTracker.track(StringDecoder.getKey(""), StringDecoder.getKey(""), bannerConfig.getTitle());
                this.bannerHandler.removeCallbacksAndMessages(null);
                this.rlBanner.clearAnimation();
                this.rlBanner.setVisibility(View.GONE);
            }
        });
    }

    public void resetBar() {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.setResetBarStatus(true);
        }
    }

    @Override
    public void updateArrayList(ArrayList<CategoryGroup> arrayList) {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.setList(arrayList);
        }
        BannerConfig bannerConfig = BannerRepository.Holder.getInstance().getBanner();
        if (bannerConfig != null && bannerConfig.isActive()) {
            showBannerLayout(bannerConfig);
        } else {
            scheduleRefresh();
        }
    }

    public final boolean isRefreshDue() {
        return this.refreshDeadline - System.currentTimeMillis() < 0;
    }

    public final boolean isHideDue() {
        return CountdownStore.getSecondaryDeadline() - System.currentTimeMillis() < 0;
    }

    public final void reloadConfig() {
        loadConfig(true);
    }

    @Override
    public void onItemChanged(@Nullable Category category, int i2) {
        Presenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.handle(category, i2);
        }
    }

    @Override
    public void setTabs(@Nullable List<FeedItem> list) {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.setTabs(list);
        }
    }

    /** Formats the time left until the next refresh; the text is not used. */
    public final void logRemaining() {
        long remaining = this.refreshDeadline - System.currentTimeMillis();
        new StringBuilder()
                .append(CountdownStore.formatHours(remaining))
                .append(StringDecoder.getKey(""))
                .append(CountdownStore.formatMinutes(remaining))
                .append(StringDecoder.getKey(""))
                .append(CountdownStore.formatSeconds(remaining));
    }

    public final void hideBanner() {
        if (this.bannerHidden) {
            return;
        }
        this.bannerHidden = true;
        if (this.rlBanner != null && this.rlBanner.getVisibility() == View.VISIBLE) {
            this.rlBanner.setAlpha(0.5f);
            this.ivRemoveBanner.setVisibility(View.INVISIBLE);
            this.rlBanner.clearAnimation();
            Rect visibleRect = new Rect();
            this.rlBanner.getGlobalVisibleRect(visibleRect);
            if (this.hideAnimation == null) {
                this.hideAnimation = new TranslateAnimation(0.0f, DisplayUtils.toDp(this.rlBanner.getContext(), 50.0f), 0.0f, 0.0f);
                this.hideAnimation.setDuration(300L);
                this.hideAnimation.setFillEnabled(true);
                this.hideAnimation.setFillAfter(true);
            }
            this.rlBanner.startAnimation(this.hideAnimation);
        }
    }

    @Override
    public void setFilters(@Nullable List<PickerItem> list) {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.setFilters(list);
        }
    }

    public final void showBannerLayout(@NonNull BannerConfig bannerConfig) {
        if (this.rlBanner != null && this.imgBanner != null) {
            float screenWidth = DisplayUtils.getScreenWidth(this.rlBanner.getContext());
            float screenHeight = DisplayUtils.getScreenHeight(this.rlBanner.getContext());
            int dp = DisplayUtils.toDp(this.rlBanner.getContext(), 50.0f);
            int bottomMargin = (int) ((bannerConfig.getRatio() == 0.0f ? 0.123f : bannerConfig.getRatio()) * screenHeight - dp);
            if (bottomMargin < 0) {
                bottomMargin = 0;
            }
            int width = (int) (screenWidth * bannerConfig.getWidth());
            int height;
            if (bannerConfig.getImageWidth() != 0 && bannerConfig.getImageHeight() != 0) {
                height = (bannerConfig.getImageHeight() * width) / bannerConfig.getImageWidth();
            } else {
                height = width;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.rlBanner.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.bottomMargin = bottomMargin;
            layoutParams.width = width;
            this.rlBanner.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.imgBanner.getLayoutParams();
            if (layoutParams2 == null) {
                layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            layoutParams2.width = width;
            layoutParams2.height = height;
            this.imgBanner.setLayoutParams(layoutParams2);
            Glide.with(AppContext.getContext()).load(bannerConfig.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                    EventTracker.trackResult(StringDecoder.getKey(""), StringDecoder.getKey(""));
                    callScheduleRefresh(AdSwitch.this);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                    EventTracker.trackResult(StringDecoder.getKey(""), StringDecoder.getKey(""));
                    if (AdSwitch.getBannerContainer(AdSwitch.this) != null) {
                        AdSwitch.getBannerContainer(AdSwitch.this).setVisibility(View.VISIBLE);
                    }
                    if (AdSwitch.getBannerImage(AdSwitch.this) != null) {
                        AdSwitch.getBannerImage(AdSwitch.this).setImageDrawable(drawable);
                    }
                    return false;
                }
            }).into(this.imgBanner);
        }
    }

    public void setListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public void onRefresh() {
        reloadConfig();
    }

    public final void loadConfig(boolean z) {
        this.presenter.refresh(z);
    }

    @Override
    public void setHistory(List<FeedItem> list) {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.setHistory(list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.resume();
        }
        TopBarView barView2 = this.topBarView;
        if (barView2 != null) {
            barView2.refresh();
        }
        Presenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.onResume();
        }
        if (FeatureFlags.isFallbackActive()) {
            this.cloudAsiaCardView.setVisibility(View.VISIBLE);
        } else {
            this.cloudAsiaCardView.setVisibility(View.GONE);
        }
        boolean boolValue = CommonSharedPrefs.getBoolean(StringDecoder.getKey(""), AppContext.getContext(), StringDecoder.getKey(""), false);
        boolean boolValue2 = CommonSharedPrefs.getBoolean(StringDecoder.getKey(""), AppContext.getContext(), StringDecoder.getKey(""), false);
        Boolean value = SdkConfig.isDelegateReady.getValue();
        boolean isTrackingEnabled = FeatureFlags.isTrackingEnabled();
        if (!boolValue && value != null && !value && !UserState.isHidden() && isTrackingEnabled && !boolValue2 && AdHelper.isMainThread()) {
            this.loadingDialog.show();
        }
        if (UserState.isHidden()) {
            this.loadingDialog.dismiss();
        }
        CommonSharedPrefs.putBoolean(StringDecoder.getKey(""), AppContext.getContext(), StringDecoder.getKey(""), true);
    }

    @Override
    public void onStop() {
        super.onStop();
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CacheOps.Event event) {
        if (event.getType() == 5 && (event.getValue() instanceof Boolean)) {
            TopBarView barView = this.topBarView;
            if (barView != null) {
                barView.setTabClassifyVisible(true);
            }
        }
    }

    @Override
    public void setPages(List<Category> list) {
        updatePages(list);
    }

    public void updatePages(List<Category> list) {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.setPages(list);
        }
    }

    @Override
    public void setSettings(@Nullable List<FeedItem> list) {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.setSettings(list);
        }
    }

    public void clearResetBar() {
        TopBarView barView = this.topBarView;
        if (barView != null) {
            barView.clearResetBarStatus();
            this.topBarView.setResetBarStatus(false);
        }
    }

    public final void initLoad() {
        loadConfig(false);
        this.presenter.start();
    }

    public final void showPicker() {
        if (getActivity() == null) {
            return;
        }
        PickerNavigator.Navigator navigator = PickerNavigator.instance;
        FragmentActivity activity = getActivity();
        PickerOptions.Builder builder = new PickerOptions.Builder();
        builder.setShowTitleBar(true);
        builder.setShowBackButton(true);
        builder.setTab(new PickerTab(StringDecoder.getKey(""), false));
        builder.setSource(StringDecoder.getKey(""));
        builder.setSingleSelect(true);
        builder.setLoader(new PickerLoader());
        builder.setSelector(new PickerSelector());
        builder.setResultHandler(new PickerResultHandler());
        builder.setSpanCount(4);
        navigator.open(activity, builder.build());
    }

    @Override
    public void hideNow() {
        this.bannerHandler.removeCallbacksAndMessages(null);
        hideBanner();
    }

    @Override
    public void showNow() {
        this.bannerHandler.removeCallbacksAndMessages(null);
        this.bannerHandler.postDelayed(this::showBanner, 1000L);
    }
}
