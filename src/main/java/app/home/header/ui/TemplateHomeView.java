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
import app.common.core.module.fragment.base.AdUtils;
import app.analytics.events.AnalyticsEvents;
import app.common.core.ui.BaseListAdapter;
import app.bitmap.util.DisplayUtils;
import ads.banner.view.BannerUtilsKt;
import app.home.core.main.feed.view.header.FilterViewHolder;
import ads.banner.view.BaseBannerView;
import ads.banner.view.BannerViewFactoryKt;
import app.home.common.ui.widget.ad.view.style.BannerStyleHelper;
import ads.banner.view.TagPagerAdapter;
import app.home.core.main.list.FeedPageFragment;
import app.camera.ui.util.PageHolder;
import app.home.core.main.support.ApiClient;
import app.home.core.main.support.TemplateFeedFragment;
import config.flags.FeatureFlags;
import app.analytics.payload.HomeTagType;
import app.common.core.module.fragment.report.HomeCardLogger;
import app.common.core.module.data.Banner;
import app.provider.delegate.model.PageInfo2;
import app.home.banner.holder.Banner2;
import lib.collections.CollectionUtils;
import lib.runtime.internal.DefaultArgsMarker;

/**
 * Template首页样式
 */
public final class TemplateHomeView extends FilterViewHolder {

    public TemplateHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFeedNewTagEnable(FeatureFlags.isFeedNewTagEnabled());
        
        int targetWidth = (int) DisplayUtils.getScreenWidth(context);
        setBannerHeight(targetWidth / 2);
        LayoutInflater.from(context).inflate(com.bxxjandroid.cameraaccts.R.layout.dx, this);
        setupBanner();
        FrameLayout mFlIndicateContainer = (FrameLayout) findCachedView(R.id.fl_indicate_container);
        if (mFlIndicateContainer != null) {
            boolean isEnable = ApiClient.INSTANCE.isBannerEnabled() && BannerUtilsKt.isIndicatorEnabled();
            mFlIndicateContainer.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
        initTabClassify((RecyclerView) findCachedView(R.id.rv_tab_Classify));
        initSettingButton((ImageView) findCachedView(R.id.template_home_setting));
        initTagViewPager((TagViewPager) findCachedView(R.id.double_line_tag_view_pager));
        initRefreshLayout((VerticalSwipeRefreshLayout) findCachedView(R.id.refresh_layout));
        initAppBarLayout((AppBarLayout) findCachedView(R.id.app_bar_layout));
        initPlayList((RecyclerView) findCachedView(R.id.rv_play));

        // 初始化逻辑
        IndicatorView bannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);
        if (bannerIndicator != null) {
            bannerIndicator.setIndicatorOptions(BannerStyleHelper.createIndicatorOptions(
                    context, false, 2, null));
        }

        IndicatorView tagIndicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
        if (tagIndicator != null) {
            tagIndicator.setIndicatorOptions(BannerStyleHelper.
                    createIndicatorOptions(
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
    public void setBannerData(List<Banner> banners) {
        if (banners == null || banners.isEmpty() || !ApiClient.INSTANCE.isBannerEnabled()) {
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

        if (banners.size() > 1 && BannerUtilsKt.isIndicatorEnabled()) {
            FrameLayout mFlIndicateContainer = (FrameLayout) findCachedView(R.id.fl_indicate_container);
            if (mFlIndicateContainer != null) {
                mFlIndicateContainer.setVisibility(View.VISIBLE);
            }
            IndicatorView mIvBannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);
            if (mIvBannerIndicator != null) {
                mIvBannerIndicator.getIndicatorOptions().setPageSize(banners.size());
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
            bannerView.submitList(banners);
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
        if (!ApiClient.INSTANCE.isTrickImageEnabled()) {
            View bottomImageView = findCachedView(
                    R.id.iv_trick_bottom_image_view);
            if (bottomImageView != null) {
                bottomImageView.setVisibility(View.GONE);
            }
            return;
        }

        showTrickImage((ImageView) findCachedView(R.id.iv_trick_bottom_image_view), images,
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
    public void scrollTabTo(int position) {
        RecyclerView tabClassify = (RecyclerView) findCachedView(R.id.rv_tab_Classify);
        if (tabClassify != null) {
            tabClassify.smoothScrollToPosition(position);
        }
    }

    @Override
    public void setTopTrickImages(List<Banner2> images) {
        if (!ApiClient.INSTANCE.isTrickImageEnabled()) {
            View topImageView = findCachedView(
                    R.id.iv_trick_top_image_view);
            if (topImageView != null) {
                topImageView.setVisibility(View.GONE);
            }
            return;
        }

        showTrickImage((ImageView) findCachedView(R.id.iv_trick_top_image_view), images,
                StringKeys.get(""));
    }

    @Override
    public void setTagList(List<PageHolder> tags) {
        if (tags == null || tags.isEmpty() || !ApiClient.INSTANCE.isTagEnabled()) {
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

        TagPagerAdapter tagPagerAdapter = new TagPagerAdapter(false, tags, null, 4, null);
        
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
                indicator.getIndicatorOptions().setPageSize(tags.size());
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

        BaseListAdapter mPlayAdapter = getMPlayAdapter();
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
    public void setCategoryIndicatorPage(int position) {
        IndicatorView tagIndicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
        if (tagIndicator != null) {
            tagIndicator.onPageSelected(position);
        }
    }


    public final void setupBanner() {
        if (!ApiClient.INSTANCE.isBannerEnabled()) return;
        
        attachBannerView(BannerViewFactoryKt.createBannerView(getContext()));
        BaseBannerView bannerView = getBannerView();
        
        if (bannerView != null) {
            FrameLayout container = (FrameLayout) findCachedView(R.id.banner_view);
            if (container != null) {
                container.addView(bannerView);
            }
        }
    }

    @Override
    public void refreshBanner() {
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
            topCardView.bindCards(getContext(), realTopCards);
        }
    }

    @Override
    public void setHomeTags(List<PageInfo2> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }

        setMChangesCount(HomeTagType.INSTANCE.getChangesCount());
        if (getMHomeTagList() == null || getMHomeTagList().isEmpty()) {
            setMHomeTagList(tags);
        }

        initTemplatePager((ViewPager) findCachedView(R.id.vp_template));

        bindTabClassify((RecyclerView) findCachedView(R.id.rv_tab_Classify));
    }

    @Override
    public void startBanner() {
        BaseBannerView bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.startAutoPlay();
        }
    }

    @Override
    public void setBannerPage(int position, Integer from) {
        IndicatorView bannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);

        if (bannerIndicator != null) {
            bannerIndicator.onPageSelected(position);
        }
    }

    @Override
    public void setCurrentPage(int position) {
        ViewPager vpTemplate = (ViewPager) findCachedView(R.id.vp_template);
        if (vpTemplate != null) {
            vpTemplate.setCurrentItem(position);
        }
    }

    @Override
    public void refreshFragments() {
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

        Fragment currentFragmentObj = getFragments() != null ? CollectionUtils.getOrNull(getFragments(), position) : null;

        if (currentFragmentObj != null) {
            if (currentFragmentObj instanceof AdUtils) {
                ((AdUtils) currentFragmentObj).onRefreshRequested();
            } else if (currentFragmentObj instanceof TemplateFeedFragment) {
                ((TemplateFeedFragment) currentFragmentObj).refreshFeed();
            } else if (currentFragmentObj instanceof FeedPageFragment) {
                ((FeedPageFragment) currentFragmentObj).refreshList();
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
