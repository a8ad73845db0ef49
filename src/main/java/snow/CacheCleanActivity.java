package snow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui.base.BaseActivity2;
import app.toast.ToastHelper;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.ui.freereward.FreeRewardDialog;
import app.cache.image.DisplayUtil;
import app.cache.image.ScreenUtil;
import app.home.banner.holder.Banner2;
import app.home.banner.holder.BannerCache;
import app.core.startup.main.ActivityNavigator;
import app.feature.core.home.banner.view.page.BannerColumns;
import app.ui.grid.adapter.item.GridPagerAdapter;
import app.home.common.ui.widget.ad.view.style.BannerStyleHelper;
import app.camera.ui.util.BannerLoader;
import app.feature.core.home.launch.EventTracker;
import app.camera.ui.util.LaunchRequest;
import app.camera.ui.util.OverlayTip;
import app.camera.ui.util.PageHolder;
import app.ads.view.PickerConfig;
import app.bar.FragmentInsetHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 清理缓存落地页
 */
public final class CacheCleanActivity
        extends BaseActivity2 {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    public final void bindClicks() {
        TextView textView = (TextView) this.findViewCached(R.id.tvCleanCache);
        textView.setOnClickListener((v) -> clickCleanCache(CacheCleanActivity.this, v));
        textView = (TextView) this.findViewCached(R.id.tvTry);
        textView.setOnClickListener((v) -> clickTry(CacheCleanActivity.this, v));
        textView = (TextView) this.findViewCached(R.id.tvContinueUnInstall);
        textView.setOnClickListener((v) -> clickUninstall(CacheCleanActivity.this, v));
        textView = (TextView) this.findViewCached(R.id.tvCut);
        textView.setOnClickListener((v) -> clickCut(CacheCleanActivity.this, v));
        ImageView backView = (ImageView) this.findViewCached(R.id.ivBack);
        backView.setOnClickListener((v) -> clickBack(CacheCleanActivity.this, v));
        textView = (TextView) this.findViewCached(R.id.tvCloseAd);
        textView.setOnClickListener((v) -> clickCloseAd(CacheCleanActivity.this, v));
        textView = (TextView) this.findViewCached(R.id.tvRetry);
        textView.setOnClickListener((v) -> clickRetry(CacheCleanActivity.this, v));
    }
    
    
    public final void initViews() {
        boolean visible = ((TextView) this.findViewCached(R.id.tvCut)).getVisibility() == View.VISIBLE;
        if (visible) {
            AnalyticsEvents.sendPageEvent$default(StringKeys.get(""), null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, 4090, null);
        }

        FragmentInsetHelper.setStatusBarView(this, (Space) this.findViewCached(R.id.statusBar));
        visible = DisplayUtil.getScreenWidth(this) / DisplayUtil.getScreenHeight(this) > 1;
        if (visible) {
            ((androidx.legacy.widget.Space) this.findViewCached(R.id.space)).setVisibility(View.VISIBLE);
            androidx.legacy.widget.Space space = (androidx.legacy.widget.Space) findViewCached(R.id.space);
            space.getLayoutParams().height = (int) ScreenUtil.dpToPx(this, 85.0F);
            ViewGroup.LayoutParams layoutParams = this.findViewCached(R.id.view1).getLayoutParams();
            Objects.requireNonNull(layoutParams, StringKeys.get(""));
            ((ConstraintLayout.LayoutParams) layoutParams).topMargin = (int) ScreenUtil.dpToPx(this, 50.0F);
        }

        SpannableStringBuilder tipCleanCache = new SpannableStringBuilder(StringKeys.get(""));
        tipCleanCache.setSpan(new ForegroundColorSpan(Color.parseColor(StringKeys.get(""))), 4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) this.findViewCached(R.id.tvCleanCacheTips)).setText(tipCleanCache);
        SpannableStringBuilder tipContinue = new SpannableStringBuilder(StringKeys.get(""));
        tipContinue.setSpan(new ForegroundColorSpan(Color.parseColor(StringKeys.get(""))), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) this.findViewCached(R.id.tvAdTips)).setText(tipContinue);
        this.setupPager((PlayPager) this.findViewCached(R.id.vpPlay));
        IndicatorView indicator = (IndicatorView) this.findViewCached(R.id.indicatorPlay);
        if (indicator != null) {
            indicator.setIndicatorOptions(BannerStyleHelper.createShapeParams$default(this, false, 2, null));
        }

    }
    
    
    
    public final void updatePages() {
        List<Banner2> banners = BannerCache.INSTANCE.getBannersOfType(11);
        boolean empty = banners == null || banners.isEmpty();

        if (empty) {
            ((TextView) this.findViewCached(R.id.tvRetry)).setVisibility(View.VISIBLE);
            ((TextView) this.findViewCached(R.id.tvRetry)).setEnabled(true);
            ((TextView) this.findViewCached(R.id.tvNoNetwork)).setVisibility(View.VISIBLE);
            return;
        }

        ((TextView) this.findViewCached(R.id.tvRetry)).setVisibility(View.GONE);
        ((TextView) this.findViewCached(R.id.tvNoNetwork)).setVisibility(View.GONE);

        int columns = BannerColumns.getColumns();
        ArrayList<PageHolder> pages = new ArrayList<>();
        int tempColumns = banners.size() % columns;
        int pageCnt = banners.size() / columns;
        // a partly filled last page still counts as a page
        if (tempColumns != 0 && tempColumns < columns) {
            ++pageCnt;
        }

        int begin = 0;

        for (int i = 0; i < pageCnt; ++i) {
            PageHolder ph = new PageHolder();
            if (i == pageCnt - 1) {
                ph.setItems(banners.subList(begin, banners.size()));
                begin = banners.size() - 1;
            } else {
                ph.setItems(banners.subList(begin, i * columns + columns));
                begin += columns;
            }

            pages.add(ph);
        }

        this.setupPages(pages);
    }
    
    public final void loadAd() {
        MainActivity.Launcher launcher = MainActivity.launcher;
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setAutoClose(true);
        builder.setHasHint(true);
        builder.setLauncher(new LaunchRequest(StringKeys.get(""), false, 2, null));
        builder.setTitle(StringKeys.get(""));
        builder.setShowBack(true);
        builder.setOverlayTip(new OverlayTip());
        builder.setEventTracker(new EventTracker());
        builder.setBannerLoader(new BannerLoader());
        builder.setColumns(4);
        launcher.launch(this, builder.build());
    }
    
    public final void cleanCache() {
        try {
            final class PermissionCallback
                    extends Lambda
                    implements Function1 {

                @Override
                public Object invoke(Object o) {
                    final boolean granted = (Boolean) o;
                    onResult(granted);
                    return Unit.INSTANCE;
                }

                public final void onResult(boolean granted) {
                    if (granted) {
                        onPermissionGranted(CacheCleanActivity.this);
                    }
                }

                public PermissionCallback() {
                    super(1);
                }

            }

            PermissionCallback callback = new PermissionCallback();
            BannerCache.INSTANCE.load(CameraApp.Companion.get(), callback);
        } catch (Exception e) {
        }
    }
    
    public final void setupPager(PlayPager pager) {
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    IndicatorView indicator = (IndicatorView) CacheCleanActivity.this.findViewCached(R.id.indicatorPlay);
                    if (indicator != null) {
                        indicator.onPageSelected(position);
                    }

                    AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    }
    
    public final void setupPages(List<PageHolder> pages) {
        boolean empty = pages == null || pages.isEmpty();

        if (empty) {
            PlayPager emptyPager = (PlayPager) this.findViewCached(R.id.vpPlay);
            if (emptyPager != null) {
                emptyPager.setVisibility(View.GONE);
            }
        }

        PlayPager playPager = (PlayPager) this.findViewCached(R.id.vpPlay);
        if (playPager != null) {
            playPager.setVisibility(View.VISIBLE);
        }

        final class FinishCallback
                extends Lambda
                implements Function0 {

            @Override
            public Object invoke() {
                this.finishActivity();
                return Unit.INSTANCE;
            }

            public final void finishActivity() {
                CacheCleanActivity.this.finish();
            }

            public FinishCallback() {
                super(0);
            }
        }

        FinishCallback finishCallback = new FinishCallback();
        GridPagerAdapter adapter = new GridPagerAdapter(true, pages, finishCallback);

        PlayPager pager = (PlayPager) this.findViewCached(R.id.vpPlay);
        if (pager != null) {
            pager.setAdapter(adapter);
        }
        IndicatorView indicator = (IndicatorView) this.findViewCached(R.id.indicatorPlay);
        if (indicator != null) {
            indicator.getMIndicatorOptions().setPageCount(pages.size());
            indicator.invalidate();
            indicator.onPageSelected(0);
        }
    }
    
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View findViewById = this.findViewById(id);
            if (findViewById != null) {
                map.put(id, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }

        return view;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        this.bindClicks();
        this.updatePages();
        AnalyticsEvents.sendPageEvent$default(StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }
    
    public static final void clickCleanCache(CacheCleanActivity activity, View it) {
        AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        Intent intent = new Intent(activity, ActivityNavigator.INSTANCE.getLauncherClass());
        intent.putExtra(StringKeys.get(""), StringKeys.get(""));
        activity.startActivity(intent);
        activity.finish();
    }

    public static final void clickTry(CacheCleanActivity activity, View it) {
        AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        ToastHelper.show(activity, StringKeys.get(""));
        activity.finish();
    }

    public static final void clickCut(CacheCleanActivity activity, View it) {
        AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        activity.loadAd();
    }
    
    public static final void clickCloseAd(CacheCleanActivity activity, View it) {
        AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        ToastHelper.show(activity, StringKeys.get(""));
        activity.finish();
    }

    public static final void clickBack(CacheCleanActivity activity, View it) {
        AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        activity.finish();
    }

    public static final void clickUninstall(CacheCleanActivity activity, View it) {
        AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        new FreeRewardDialog().show(activity.getSupportFragmentManager());
    }

    public static final void clickRetry(CacheCleanActivity activity, View it) {
        AnalyticsEvents.sendEvent$default(StringKeys.get(""), null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        if (it.isEnabled()) {
            activity.cleanCache();
            it.setEnabled(false);
        }

    }

    public static final void onPermissionGranted(CacheCleanActivity activity) {
        activity.updatePages();
    }
    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.bw;
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper helper = FragmentInsetHelper.with(this);
        helper.setStatusBarColor(com.bxxjandroid.cameraaccts.R.color.t5);
        helper.setLightStatusBar(false);
        helper.setNavBarColor(com.bxxjandroid.cameraaccts.R.color.c9);
        helper.setFitsSystemWindows(false);
        helper.apply();
    }
}
