package app.home.header.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;
import com.google.android.material.appbar.AppBarLayout;
import com.bramerel.edit.free.template.TemplateTopCardLayout;
import com.bramerel.edit.free.template.VerticalSwipeRefreshLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.IndicatorView;
import snow.TagViewPager;

import app.ads.util.StringKeys;
import app.home.ui.main.template.StringUtils2;
import app.analytics.events.AnalyticsEvents;
import app.ui.grid.adapter.item.PageListAdapter;
import app.bitmap.util.DisplayUtils;
import app.home.ui.main.header.view.base.BaseTemplateHomeView;
import ads.banner.view.BaseBannerView;
import ads.banner.view.BannerViewFactoryKt;
import app.home.common.ui.widget.ad.view.style.BannerStyleHelper;
import app.camera.ui.util.PageHolder;
import app.home.core.main.support.HomeHeaderSwitches;
import app.core.main.feed.template.fragment.TemplateFeedFragment;
import config.flags.FeatureFlags;
import app.common.core.base.data.tab.store.TagChangeCounts;
import app.common.core.module.fragment.report.HomeCardLogger;
import app.provider.delegate.model.TypedPayload;
import app.provider.delegate.model.PageInfo2;
import app.home.banner.holder.Banner2;
import lib.collections.ArrayUtils;
import lib.runtime.internal.DefaultArgsMarker;

/**
 * Template首页样式
 */
public final class TemplateHomeView extends BaseTemplateHomeView {

    public TemplateHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFeedNewTagEnable(FeatureFlags.isFeedNewTagEnabled());
        
        int targetWidth = (int) DisplayUtils.getScreenWidth(context);
        setBannerHeight(targetWidth / 2);
        LayoutInflater.from(context).inflate(com.bxxjandroid.cameraaccts.R.layout.dx, this);
        setupBanner();
        FrameLayout mFlIndicateContainer = (FrameLayout) findCachedView(R.id.fl_indicate_container);
        if (mFlIndicateContainer != null) {
            boolean isEnable = HomeHeaderSwitches.INSTANCE.isBannerEnabled() && HomeHeaderSwitches.INSTANCE.isIndicatorEnabled();
            mFlIndicateContainer.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
        initClassifyDecoration((RecyclerView) findCachedView(R.id.rv_tab_Classify));
        setOnFeedCountClickListener((ImageView) findCachedView(R.id.template_home_setting));
        setupFeedsViewPager((TagViewPager) findCachedView(R.id.double_line_tag_view_pager));
        setOnSwipeRefreshListener((VerticalSwipeRefreshLayout) findCachedView(R.id.refresh_layout));
        initAppBarOffsetListener((AppBarLayout) findCachedView(R.id.app_bar_layout));
        initPlayList((RecyclerView) findCachedView(R.id.rv_play));

        // 初始化逻辑
        IndicatorView bannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);
        if (bannerIndicator != null) {
            bannerIndicator.setIndicatorOptions(BannerStyleHelper.createShapeParams$default(
                    context, false, 2, null));
        }

        IndicatorView tagIndicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
        if (tagIndicator != null) {
            tagIndicator.setIndicatorOptions(BannerStyleHelper.
                    createShapeParams$default(
                            context, false, 2, null));
        }

        hideBannerSpace();
    }

    // Bits set in mask select the default value for attrs (2) and defStyleAttr (4)
    public TemplateHomeView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setPageEnabled(boolean enabled) {

    }

    @Override
    public void setTopVisible(boolean visible) {

    }

    @Override
    public void setTabClassifyVisible(boolean visible) {
        RecyclerView tabClassify = (RecyclerView) findCachedView(R.id.rv_tab_Classify);
        if (tabClassify != null) {
            tabClassify.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setFeeds(List<TypedPayload> banners) {
        if (banners == null || banners.isEmpty() || !HomeHeaderSwitches.INSTANCE.isBannerEnabled()) {
            View fl = findCachedView(R.id.banner_view);
            if (fl != null) {
                fl.setVisibility(View.GONE);
            }
            FrameLayout mFlIndicateContainer = (FrameLayout) findCachedView(R.id.fl_indicate_container);
            if (mFlIndicateContainer != null) {
                mFlIndicateContainer.setVisibility(View.GONE);
            }
            
            View bannerSpace = findCachedView(R.id.v_banner_space);
            if (bannerSpace != null) {
                bannerSpace.setVisibility(View.GONE);
            }

            View titleBarBg = findCachedView(R.id.v_title_bar_bg);
            if (titleBarBg != null) {
                titleBarBg.setAlpha(1.0f);
            }

            ImageView setting = (ImageView) findCachedView(R.id.template_home_setting);
            if (setting != null) {
                setting.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.an3);
            }
            ImageView navi2D = (ImageView) findCachedView(R.id.iv_navi_icon);
            if (navi2D != null) {
                navi2D.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.an1);
            }
            return;
        }

        View bannerSpace = findCachedView(R.id.v_banner_space);
        if (bannerSpace != null) {
            bannerSpace.setVisibility(View.GONE);
        }

        View titleBarBg = findCachedView(R.id.v_title_bar_bg);
        if (titleBarBg != null) {
            titleBarBg.setAlpha(0f);
        }

        ImageView setting = (ImageView) findCachedView(R.id.template_home_setting);
        if (setting != null) {
            setting.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.an3);
        }

        ImageView navi2D = (ImageView) findCachedView(R.id.iv_navi_icon);
        if (navi2D != null) {
            navi2D.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.an0);
        }

        if (banners.size() > 1 && HomeHeaderSwitches.INSTANCE.isIndicatorEnabled()) {
            FrameLayout mFlIndicateContainer = (FrameLayout) findCachedView(R.id.fl_indicate_container);
            if (mFlIndicateContainer != null) {
                mFlIndicateContainer.setVisibility(View.VISIBLE);
            }
            IndicatorView mIvBannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);
            if (mIvBannerIndicator != null) {
                mIvBannerIndicator.getMIndicatorOptions().setPageCount(banners.size());
                mIvBannerIndicator.notifyDataChanged();
                mIvBannerIndicator.onPageSelected(0);
            }
        } else {
            View mFlIndicateContainer = findCachedView(R.id.fl_indicate_container);
            if (mFlIndicateContainer != null) {
                mFlIndicateContainer.setVisibility(View.GONE);
            }
        }

        BaseBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setBannerList(banners);
        }
    }

    public void hideBannerSpace() {
        View bannerSpace = findCachedView(R.id.v_banner_space);
        if (bannerSpace != null) {
            bannerSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        VerticalSwipeRefreshLayout refreshLayout = (VerticalSwipeRefreshLayout) findCachedView(R.id.refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    @Override
    public void setBottomTrickImages(List<Banner2> images) {
        if (!HomeHeaderSwitches.INSTANCE.isTrickImageEnabled()) {
            View bottomImageView = findCachedView(
                    R.id.iv_trick_bottom_image_view);
            if (bottomImageView != null) {
                bottomImageView.setVisibility(View.GONE);
            }
            return;
        }

        showAd((ImageView) findCachedView(R.id.iv_trick_bottom_image_view), images,
                StringKeys.get(""));
    }

    @Override
    public void expandAppBar() {
        AppBarLayout appBarLayout = (AppBarLayout) findCachedView(R.id.app_bar_layout);
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void onHomePageSelected(int position) {
        RecyclerView tabClassify = (RecyclerView) findCachedView(R.id.rv_tab_Classify);
        if (tabClassify != null) {
            tabClassify.smoothScrollToPosition(position);
        }
    }

    @Override
    public void setTopTrickImages(List<Banner2> images) {
        if (!HomeHeaderSwitches.INSTANCE.isTrickImageEnabled()) {
            View topImageView = findCachedView(
                    R.id.iv_trick_top_image_view);
            if (topImageView != null) {
                topImageView.setVisibility(View.GONE);
            }
            return;
        }

        showAd((ImageView) findCachedView(R.id.iv_trick_top_image_view), images,
                StringKeys.get(""));
    }

    @Override
    public void setPageHolders(List<PageHolder> tags) {
        if (tags == null || tags.isEmpty() || !HomeHeaderSwitches.INSTANCE.isTagEnabled()) {
            LinearLayout llTagNdContainer = (LinearLayout) findCachedView(R.id.ll_tag_nd_container);
            if (llTagNdContainer != null) {
                llTagNdContainer.setVisibility(View.GONE);
            }
            return;
        }

        AnalyticsEvents.logEvent(StringKeys.get(""), null,
                StringKeys.get(""),
                null, null, StringKeys.get(""),
                null, null,
                StringKeys.get(""), null, null, null,
                (int) 3802, null);

        LinearLayout llTagNdContainer = (LinearLayout) findCachedView(R.id.ll_tag_nd_container);
        if (llTagNdContainer != null) {
            llTagNdContainer.setVisibility(View.VISIBLE);
        }

        app.ui.grid.adapter.item.GridPagerAdapter tagPagerAdapter = new app.ui.grid.adapter.item.GridPagerAdapter(false, tags, null, 4, null);
        
        ViewPager viewPager = (TagViewPager) findCachedView(R.id.double_line_tag_view_pager);
        if (viewPager != null) {
            viewPager.setAdapter(tagPagerAdapter);
        }

        IndicatorView tagIndicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
        if (tagIndicator != null) {
            tagIndicator.setVisibility(tags.size() > 1 ? View.VISIBLE : View.GONE);
        }

        if (tags.size() > 1) {
            IndicatorView indicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
            if (indicator != null) {
                indicator.getMIndicatorOptions().setPageCount(tags.size());
                indicator.notifyDataChanged();
                indicator.onPageSelected(0);
            }
        }
    }

    @Override
    public void setPlayList(List<Banner2> items) {
        if (items == null || items.isEmpty()) {
            RecyclerView rvPlay = (RecyclerView) findCachedView(R.id.rv_play);
            if (rvPlay != null) {
                rvPlay.setVisibility(View.GONE);
            }
            return;
        }

        RecyclerView rvPlay = (RecyclerView) findCachedView(R.id.rv_play);
        if (rvPlay != null) {
            rvPlay.setVisibility(View.VISIBLE);
        }

        PageListAdapter mPlayAdapter = getMPlayAdapter();
        if (mPlayAdapter != null) {
            mPlayAdapter.setData(items);
        }

        AnalyticsEvents.logEvent(StringKeys.get(""), null,
                StringKeys.get(""),
                null, null, StringKeys.get(""),
                null, null,
                null,
                null, null, null,
                (int) 4058, null);
    }

    @Override
    public void onFeedPageSelected(int position) {
        IndicatorView tagIndicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
        if (tagIndicator != null) {
            tagIndicator.onPageSelected(position);
        }
    }


    public final void setupBanner() {
        if (!HomeHeaderSwitches.INSTANCE.isBannerEnabled()) return;
        
        initBannerView(BannerViewFactoryKt.createBannerView(getContext()));
        BaseBannerView bannerView = getBannerView();
        
        if (bannerView != null) {
            FrameLayout container = (FrameLayout) findCachedView(R.id.banner_view);
            if (container != null) {
                container.addView(bannerView);
            }
        }
    }

    @Override
    public void refreshHeader() {
        BaseBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.refreshContent();
        }
    }

    @Override
    public void setTopCards(List<Banner2> cards) {
        if (cards == null || cards.isEmpty() || cards.size() < 2) {
            TemplateTopCardLayout topCardView = (TemplateTopCardLayout) findCachedView(R.id.template_top_card_view);
            if (topCardView != null) {
                topCardView.setVisibility(View.GONE);
            }
            return;
        }

        List<Banner2> realTopCards = cards.size() == 2 ? cards : cards.subList(0, 2);

        HomeCardLogger homeCardLogger = HomeCardLogger.INSTANCE;
        int size = realTopCards.size();
        for (int i = 0; i < size; i++) {
            homeCardLogger.logCardShow(realTopCards.get(i), i, StringKeys.get(""));
        }

        TemplateTopCardLayout topCardView = (TemplateTopCardLayout) findCachedView(R.id.template_top_card_view);
        if (topCardView != null) {
            topCardView.setVisibility(View.VISIBLE);
            topCardView.setData(getContext(), realTopCards);
        }
    }

    @Override
    public void setHomeTags(List<PageInfo2> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }

        setMChangesCount(TagChangeCounts.INSTANCE.getChangesCount());
        if (getMHomeTagList() == null || getMHomeTagList().isEmpty()) {
            setMHomeTagList(tags);
        }

        setupHomeViewPager((ViewPager) findCachedView(R.id.vp_template));

        initHomeTagList((RecyclerView) findCachedView(R.id.rv_tab_Classify));
    }

    @Override
    public void startBanner() {
        BaseBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.refreshContent();
        }
    }

    @Override
    public void onBannerPageSelected(int position, Integer from) {
        IndicatorView bannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);

        if (bannerIndicator != null) {
            bannerIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onClassifyItemClick(int position) {
        ViewPager vpTemplate = (ViewPager) findCachedView(R.id.vp_template);
        if (vpTemplate != null) {
            vpTemplate.setCurrentItem(position);
        }
    }

    @Override
    public void onSwipeRefresh() {
        if (getFragments() == null || getFragments().isEmpty()) {
            return;
        }
        int position;
        ViewPager vpTemplate = (ViewPager) findCachedView(R.id.vp_template);
        if (vpTemplate != null) {
            position = vpTemplate.getCurrentItem();
        } else {
            position = 0;
        }

        if (position > (getFragments() != null ? getFragments().size() : 0)) {
            return;
        }

        Fragment currentFragmentObj = getFragments() != null ? ArrayUtils.get(getFragments(), position) : null;

        if (currentFragmentObj != null) {
            if (currentFragmentObj instanceof StringUtils2) {
                ((StringUtils2) currentFragmentObj).refresh();
            } else if (currentFragmentObj instanceof TemplateFeedFragment) {
                ((TemplateFeedFragment) currentFragmentObj).onReload();
            }
        }
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int resId) {
        View view = viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            if (view != null) {
                viewCache.put(resId, view);
            }
        }
        return view;
    }
}
