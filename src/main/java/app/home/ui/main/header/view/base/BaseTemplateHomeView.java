package app.home.ui.main.header.view.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bxxjandroid.cameraaccts.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import snow.CustomViewPager;

import app.home.banner.holder.Banner2;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.cache.image.Throttle;
import app.cache.ui.PageLogger;
import app.face.model.FragmentTabAdapter;
import app.common.core.base.data.tab.store.TagChangeCounts;
import app.provider.delegate.model.TypedPayload;
import app.provider.delegate.model.PageInfo2;
import app.launcher.PageLauncher;
import ads.banner.view.BaseBannerView;
import app.bitmap.util.DisplayUtils;
import app.feed.template.fragment2.PageVisibility;
import app.core.main.feed.template.fragment.TemplateFeedFragment;
import app.ui.grid.adapter.item.PageListAdapter;
import app.camera.ui.util.PageHolder;
import app.feature.main.list.banner.BannerAdapter;
import app.home.core.main.support.HomeHeaderSwitches;
import app.home.ui.main.template.StringUtils2;
import app.sdk.device.AppFacade;

import kotlin.Unit;
import lib.collections.ArrayUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public abstract class BaseTemplateHomeView extends FrameLayout {
    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    public PageListAdapter mPlayAdapter;
    public BannerAdapter mClassifyAdapter;
    public List<PageInfo2> mHomeTagList;
    public HomeHeaderListener listener;
    public SparseIntArray mChangesCount;
    public BaseBannerView bannerView;
    public int bannerHeight;
    public int lastBarOffset;
    public boolean resetBarStatus = true;
    public boolean feedNewTagEnable;

    public BaseTemplateHomeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public abstract void setPageHolders(List<PageHolder> list);

    public abstract void setHomeTags(List<PageInfo2> list);

    public void setAppBarAtTop(boolean z) {
        setRefreshEnabled(z);
    }

    public abstract void setRefreshEnabled(boolean z);

    public void onBarCollapsed(boolean z) {
        setPageEnabled(z);
    }

    public abstract void setPageEnabled(boolean z);

    public void onBarExpanded(boolean z) {
        setTopVisible(z);
    }

    public abstract void setTopVisible(boolean z);

    public abstract void setTabClassifyVisible(boolean z);

    public void initData() {
    }

    public abstract void onHomePageSelected(int i);

    public abstract void onFeedPageSelected(int i);

    public abstract void refreshHeader();

    public abstract void onSwipeRefresh();

    public void initViews() {
    }

    public abstract void onBannerPageSelected(int i, Integer num);

    public void setBannerList(List<Banner2> list) {
    }

    public void setBannerItems(List<Banner2> list) {
    }

    public void setBannerEntries(List<Banner2> list) {
    }

    public abstract void setFeeds(List<TypedPayload> list);

    public void setBannerData(List<Banner2> list) {
    }

    // The template header's parts, shown by the host
    public abstract void expandAppBar();

    public abstract void startBanner();

    public abstract void setTopCards(List<Banner2> list);

    public abstract void setTopTrickImages(List<Banner2> list);

    public abstract void setBottomTrickImages(List<Banner2> list);

    public abstract void setPlayList(List<Banner2> list);

    public abstract void onClassifyItemClick(int i);

    public void onViewShown() {
    }

    public void onViewHidden() {
    }

    public void refreshAll() {
        refreshHeader();
        Iterable<Fragment> it = fragments;
        if (it != null) {
            Iterator<Fragment> it2 = it.iterator();
            while (it2.hasNext()) {
                Fragment fragment = (Fragment) it2.next();
                if (fragment instanceof TemplateFeedFragment) {
                    ((TemplateFeedFragment) fragment).onReload();
                } else if (fragment instanceof StringUtils2) {
                    ((StringUtils2) fragment).refresh();
                }
            }
        }
    }

    public void release() {
        SparseIntArray sparseIntArray = this.mChangesCount;
        if (sparseIntArray != null) {
            TagChangeCounts.INSTANCE.saveChangesCount(sparseIntArray);
        }
        this.listener = null;
        this.mHomeTagList = null;
    }

    public final int getBannerHeight() {
        return this.bannerHeight;
    }

    public final void setBannerHeight(int i) {
        this.bannerHeight = i;
    }

    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    public final void setFragments(ArrayList<Fragment> arrayList) {
        this.fragments = arrayList;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final PageListAdapter getMPlayAdapter() {
        return this.mPlayAdapter;
    }

    public final void setMPlayAdapter(PageListAdapter pageListAdapter) {
        this.mPlayAdapter = pageListAdapter;
    }

    public final BannerAdapter getMClassifyAdapter() {
        return this.mClassifyAdapter;
    }

    public final void setMClassifyAdapter(BannerAdapter babyAdapter) {
        this.mClassifyAdapter = babyAdapter;
    }

    public final List<PageInfo2> getMHomeTagList() {
        return this.mHomeTagList;
    }

    public final void setMHomeTagList(List<PageInfo2> list) {
        this.mHomeTagList = list;
    }

    public final HomeHeaderListener getListener() {
        return this.listener;
    }

    public final void setListener(HomeHeaderListener adapterListener) {
        this.listener = adapterListener;
    }

    public final SparseIntArray getMChangesCount() {
        return this.mChangesCount;
    }

    public final void setMChangesCount(SparseIntArray sparseIntArray) {
        this.mChangesCount = sparseIntArray;
    }

    public final BaseBannerView getBannerView() {
        return this.bannerView;
    }

    public final void setBannerView(BaseBannerView baseBannerView) {
        this.bannerView = baseBannerView;
    }

    public final boolean getFeedNewTagEnable() {
        return this.feedNewTagEnable;
    }

    public final void setFeedNewTagEnable(boolean z) {
        this.feedNewTagEnable = z;
    }

    public final void setResetBarStatus(boolean z) {
        this.resetBarStatus = z;
    }

    public final void setOnFeedCountClickListener(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    BaseTemplateHomeView filterViewHolder = BaseTemplateHomeView.this;
                    if (Throttle.allow()) {
                        AnalyticsEvents.sendEvent$default(StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                        Context context = filterViewHolder.getContext();
                        PageLauncher.openPageInternal$default(context, StringKeys.decode(""), 0, null, 0.0f, null, null, 124, null);
                    }
                }
            });
        }
    }

    public final void initGridList(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2, 1, false));
            recyclerView.addItemDecoration(new GridSpacingDecoration(recyclerView));
        }
    }

    public final void initClassifyDecoration(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    int targetLayoutPos = parent.getChildAdapterPosition(view);
                    if (targetLayoutPos == 0) {
                        rect.left = DisplayUtils.dpToPx(view.getContext(), 16.0f);
                        rect.right = 0;
                    } else {
                        BannerAdapter classifyAdapter = BaseTemplateHomeView.this.getMClassifyAdapter();
                        if (classifyAdapter != null && targetLayoutPos == classifyAdapter.getItemCount() - 1) {
                            rect.right = DisplayUtils.dpToPx(view.getContext(), 16.0f);
                            rect.left = 0;
                        } else {
                            rect.left = 0;
                            rect.right = 0;
                        }
                    }
                }
            });
        }
    }

    public final void initPlayList(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    int targetLayoutPos = parent.getChildAdapterPosition(view);
                    if (targetLayoutPos >= 0) {
                        PageListAdapter mPlayAdapter = BaseTemplateHomeView.this.getMPlayAdapter();
                        if ((mPlayAdapter != null ? mPlayAdapter.getItemCount() - 1 : -1) >= 0) {
                            if (targetLayoutPos == 0) {
                                rect.left = DisplayUtils.dpToPx(view.getContext(), 16.0f);
                                rect.right = DisplayUtils.dpToPx(view.getContext(), 16.0f);
                            } else {
                                rect.right = DisplayUtils.dpToPx(view.getContext(), 16.0f);
                            }
                        }
                    }
                }
            });
            PageListAdapter pageListAdapter = this.mPlayAdapter;
            if (pageListAdapter == null) {
                PageListAdapter pageListAdapter2 = new PageListAdapter();
                this.mPlayAdapter = pageListAdapter2;
                recyclerView.setAdapter(pageListAdapter2);
                return;
            }
            recyclerView.setAdapter(pageListAdapter);
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void initHomeTagList(RecyclerView recyclerView) {
        List<PageInfo2> list = this.mHomeTagList;
        if (list != null) {
            SparseIntArray sparseIntArray = this.mChangesCount;
            if ((sparseIntArray != null ? sparseIntArray.size() : 0) > 0) {
                for (PageInfo2 babyListItem : list) {
                    if (babyListItem.getTagId() != -1) {
                        SparseIntArray sparseIntArray2 = this.mChangesCount;
                        babyListItem.setCount(sparseIntArray2 != null ? sparseIntArray2.get(babyListItem.getTagId(), 0) : 0);
                    }
                }
            }
            BannerAdapter classifyAdapter = this.mClassifyAdapter;
            if (classifyAdapter == null) {
                BannerAdapter babyAdapter = new BannerAdapter(list);
                babyAdapter.setOnItemClickListener(position -> {
                    selectTag(position);
                    onClassifyItemClick(position);
                });
                this.mClassifyAdapter = babyAdapter;
                if (recyclerView != null) {
                    recyclerView.setAdapter(babyAdapter);
                }
            } else if (classifyAdapter != null) {
                classifyAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void setOnSwipeRefreshListener(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(AppFacade.getContext(), R.color.dv));
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    HomeHeaderListener adjustView = BaseTemplateHomeView.this.listener;
                    if (adjustView != null) {
                        adjustView.onRefresh();
                    }
                    BaseTemplateHomeView.this.onSwipeRefresh();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    public final void initAppBarOffsetListener(AppBarLayout appBarLayout) {
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public final void onOffsetChanged(AppBarLayout appBarLayout2, int i) {
                    BaseTemplateHomeView.this.setAppBarAtTop(i >= 0);
                    int barHeightOffset = Math.abs(i);
                    if (barHeightOffset != 0) {
                        if (barHeightOffset > BaseTemplateHomeView.this.bannerHeight / 2) {
                            BaseTemplateHomeView.this.onBarCollapsed(BaseTemplateHomeView.this.resetBarStatus);
                        } else {
                            BaseTemplateHomeView.this.onBarExpanded(BaseTemplateHomeView.this.resetBarStatus);
                        }
                        int totalScrollRange = appBarLayout2.getTotalScrollRange();
                        HomeHeaderListener adjustView = BaseTemplateHomeView.this.listener;
                        if (adjustView != null) {
                            adjustView.onAppBarCollapsed(barHeightOffset >= totalScrollRange);
                        }
                        if (BaseTemplateHomeView.this.lastBarOffset != barHeightOffset) {
                            HomeHeaderListener adjustView2 = BaseTemplateHomeView.this.listener;
                            if (adjustView2 != null) {
                                adjustView2.onAppBarOffsetChanged();
                            }
                        }
                        BaseTemplateHomeView.this.lastBarOffset = barHeightOffset;
                    }
                }
            });
        }
    }

    public final ArrayList<Fragment> generateFragmentList(List<PageInfo2> list) {
        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<Fragment> list2 = new ArrayList<>();
        // the new-tag page sits at index 1 when the feed new tag is enabled, otherwise at 0
        int insertIndex = this.feedNewTagEnable ? 1 : 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PageInfo2 babyListItem = (PageInfo2) ArrayUtils.get(list, i);
            if (babyListItem != null) {
                babyListItem.setSelected(i == 0);
                if (i == insertIndex) {
                    list2.add(createNewTagFragment());
                } else {
                    list2.add(createTemplateFragment(babyListItem.getTagId()));
                }
            }
        }
        this.fragments = list2;
        return list2;
    }

    public final void setupFeedsViewPager(CustomViewPager viewPager) {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }

                @Override
                public void onPageSelected(int i) {
                    BaseTemplateHomeView.this.onFeedPageSelected(i);
                    AnalyticsEvents.sendExtendedEventDefaults(StringKeys.decode(""), null, StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, String.valueOf(i + 1), null, null, null, 3802, null);
                }
            });
        }
    }

    public final StringUtils2 createTemplateFragment(int i) {
        StringUtils2 templateFeedFragment = new StringUtils2(i);
        templateFeedFragment.setPageVisibility(new PageVisibility() {
            @Override
            public void onShow() {
                HomeHeaderListener adjustView = BaseTemplateHomeView.this.getListener();
                if (adjustView != null) {
                    adjustView.onPageShow();
                }
            }

            @Override
            public void onHide() {
                HomeHeaderListener adjustView = BaseTemplateHomeView.this.getListener();
                if (adjustView != null) {
                    adjustView.onPageHide();
                }
            }
        });
        return templateFeedFragment;
    }

    public final TemplateFeedFragment createNewTagFragment() {
        TemplateFeedFragment templateFeedFragment = new TemplateFeedFragment();
        templateFeedFragment.setPageVisibility(new PageVisibility() {
            @Override
            public void onShow() {
                HomeHeaderListener adjustView = BaseTemplateHomeView.this.getListener();
                if (adjustView != null) {
                    adjustView.onPageShow();
                }
            }

            @Override
            public void onHide() {
                HomeHeaderListener adjustView = BaseTemplateHomeView.this.getListener();
                if (adjustView != null) {
                    adjustView.onPageHide();
                }
            }
        });
        return templateFeedFragment;
    }

    public final void showAd(ImageView imageView, List<Banner2> list, final String str) {
        Activity activity;
        boolean z;
        Context context = getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (list == null || list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        final Banner2 banner = (Banner2) ArrayUtils.get(list, 0);
        if (banner == null) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
                return;
            }
            return;
        } else if (TextUtils.isEmpty(banner.getDisplayUrl())) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            PageLogger.INSTANCE.logShow(banner, null, str);
            Float ratioValue = banner.getRatio();
            float ratio;
            if (ratioValue != null) {
                ratio = ratioValue.floatValue();
            } else {
                ratio = 0.0f;
            }
            final int width = (int) DisplayUtils.getScreenWidth(activity);
            if (ratio > 0.0f) {
                int height = (int) (width / ratio);
                ViewGroup.LayoutParams smallAdContainerLayoutParams = null;
                ViewGroup.LayoutParams layoutParams = imageView != null ? imageView.getLayoutParams() : null;
                if (layoutParams != null) {
                    layoutParams.width = width;
                }
                if (imageView != null) {
                    smallAdContainerLayoutParams = imageView.getLayoutParams();
                }
                if (smallAdContainerLayoutParams != null) {
                    smallAdContainerLayoutParams.height = height;
                }
            }
            if (imageView != null) {
                ImageLoadKt.loadImageInto$default(imageView, banner.getDisplayUrl() + StringKeys.decode("") + width, R.drawable.w0, R.drawable.w0, null, false, false, 112, null);
                final Activity activity2 = activity;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (Throttle.isAllowed(500L)) {
                            banner.open(activity2, str);
                            PageLogger.INSTANCE.logClick(banner, null, str);
                        }
                    }
                });
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void selectTag(int i) {
        List<PageInfo2> list = this.mHomeTagList;
        if (list == null) {
            return;
        }
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            PageInfo2 babyListItem = (PageInfo2) ArrayUtils.get(list, i2);
            if (babyListItem != null) {
                babyListItem.setSelected(i2 == i);
            }
        }
        if (i > -1 && i < list.size()) {
            PageInfo2 babyListItem2 = (PageInfo2) ArrayUtils.get(list, i);
            if (babyListItem2 != null) {
                babyListItem2.setCount(0);
                SparseIntArray sparseIntArray = this.mChangesCount;
                if (sparseIntArray != null) {
                    sparseIntArray.put(babyListItem2.getTagId(), 0);
                }
            }
        }
        BannerAdapter babyAdapter = this.mClassifyAdapter;
        if (babyAdapter != null) {
            babyAdapter.notifyDataSetChanged();
        }
    }

    public final void initBannerView(BaseBannerView baseBannerView) {
        this.bannerView = baseBannerView;
        if (baseBannerView != null) {
            baseBannerView.setClickBannerView(BannerClickReporter.INSTANCE);

            final class AdCloseCallback extends Lambda implements Function2 {
                AdCloseCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    return handleAdClose((TypedPayload) obj, ((Number) obj2).intValue());
                }

                public final Unit handleAdClose(TypedPayload commonFeed, int i) {
                    HomeHeaderListener listener = BaseTemplateHomeView.this.getListener();
                    if (listener != null) {
                        listener.onAdClose(commonFeed, i);
                        return Unit.INSTANCE;
                    }
                    return null;
                }
            }
            baseBannerView.setAdCloseClickListener(new AdCloseCallback());

            final class PageSelectedCallback extends Lambda implements Function3 {
                PageSelectedCallback() {
                    super(3);
                }

                public final void handlePageSelected(int i, Banner2 banner2, Integer num) {
                    BaseTemplateHomeView.this.onBannerPageSelected(i, num);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    handlePageSelected(((Number) obj).intValue(), (Banner2) obj2, (Integer) obj3);
                    return Unit.INSTANCE;
                }
            }
            baseBannerView.setOnPageSelectedWithIndex(new PageSelectedCallback());
            baseBannerView.setVisibility(HomeHeaderSwitches.INSTANCE.isBannerEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    public final void setupHomeViewPager(ViewPager viewPager) {
        if (this.fragmentManager == null) {
            return;
        }
        if (this.mHomeTagList == null) {
            return;
        }
        ArrayList fragmentList = this.fragments;
        if (fragmentList == null || fragmentList.isEmpty()) {
            fragmentList = generateFragmentList(this.mHomeTagList);
        } else if (fragmentList == null) {
            fragmentList = new ArrayList();
        }
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(fragmentList, this.fragmentManager);
        if (viewPager != null) {
            viewPager.setAdapter(tabAdapter);
            viewPager.setCurrentItem(0);
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }

                @Override
                public void onPageSelected(int i) {
                    BaseTemplateHomeView.this.selectTag(i);
                    BaseTemplateHomeView.this.onHomePageSelected(i);
                }
            });
        }
    }
}
