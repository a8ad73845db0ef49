/*
 * Shows a screen of wallpaper pages as tabs over a ViewPager, with up to two pages: a
 * static-wallpaper page when a feature flag is on and the provider supplies one, and a second page
 * when the provider is enabled. init runs once from onCreate. It fills the parallel lists
 * fragments and titles in the same order, then links the TabLayout to the pager and gives each tab
 * a custom title view whose text is bold while selected. It also tells a page when it is shown and
 * hides the tabs unless there are at least two. Every view lookup goes through findViewCached,
 * which keeps found views in viewCache.
 */
package com.bramerel.edit.free.wallpaper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import runtime.strings.codec.util.StringDecoder2;
import config.flags.FeatureFlags;
import app.ui.base.BaseActivity2;
import app.face.model.FragmentTabAdapter;
import app.wallpaper.classify.BaseFragment;
import app.wallpaper.lib.ui.classify.WallpaperTitleStrings;
import app.wallpaper.classify.DrawableIds;
import app.wallpaper.classify.LayoutIds;
import app.wallpaper.classify.ResIds;
import app.wallpaper.classify.WallPaperProvider;
import runtime.internal.checks.Preconditions;
import util.collections.ArrayUtils;

public final class WallPaperActivity extends BaseActivity2 {

    //region member vars
    public final String TAG = WallPaperActivity.class.getName();

    public boolean debug ;
    public FragmentTabAdapter pagerAdapter;
    /**
     * Kept in step with the local fragments list: index i here labels the fragment at index i, and
     * the tab-building loop relies on that match.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Only non-null lookups are stored, so an id absent from the layout is searched again on every
     * call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    //endregion

    //region life cycle...
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_wall_paper;
    }


    public final void init() {

        if (debug) Log.d(TAG, StringDecoder2.decode("CARQIQ=="));

        // Default back behaviour finishes the activity; when more than one page is added, the
        // listener is replaced below with onCloseClick.
        findViewCached(ResIds.ivBack).setOnClickListener(v -> onBackClick(this, v));

        ArrayList<Fragment> fragments = new ArrayList<>();

        // Title and fragment are added inside the same branch, so a null primary fragment adds
        // neither and the two lists stay aligned.
        if (FeatureFlags.isStaticWallpaperEnabled()) {
            BaseFragment fp = WallPaperProvider.INSTANCE.getPrimaryFragment();
            if (fp != null) {
                titles.add(getString(WallpaperTitleStrings.static_wallpaper_title));
                fragments.add(fp);
            }
        }
        // The secondary fragment is added with its title without a null check, unlike the primary
        // one.
        if(WallPaperProvider.INSTANCE.isEnabled()){
            WallPaperProvider.INSTANCE.setIconRes(DrawableIds.a_logo_app_placeholder_icon);
            BaseFragment fl = WallPaperProvider.INSTANCE.getSecondaryFragment();
            titles.add(getString(WallpaperTitleStrings.wallpaper_title));
            fragments.add(fl);
        }


        // Two pages: the back icon is shown and rewired. One page: that page handles back itself.
        // Zero pages: neither branch runs and the pager gets an empty adapter.
        if (fragments.size() > 1) {
            findViewCached(ResIds.ivBack).setVisibility(View.VISIBLE);
            //在多种类型壁纸的情况下，设置back键已关闭壁纸页面
            findViewCached(ResIds.ivBack).setOnClickListener(v -> onCloseClick(this, v));

        } else if (fragments.size() > 0) {
            // Both add paths put only BaseFragment instances into the list, so this cast matches
            // what was stored.
            BaseFragment fragment = (BaseFragment) fragments.get(0);
            Preconditions.checkNotNull(fragment, StringDecoder2.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8aUToZDkRcMQQVRF8nCARETjQBDRpYJQgTRHg3HjYLVTkdABpcJysTC144CA8e"));
            fragment.setBackEnabled(true);
        }

        TabLayout tabLayout = (TabLayout) findViewCached(ResIds.tab_layout);

        if (tabLayout != null) {

            // Linking before the adapter is set lets TabLayout rebuild its tabs when setAdapter
            // runs below, so getTabAt in the later loop finds one tab per page.
            tabLayout.setupWithViewPager((ViewPager) findViewCached(ResIds.vpContent));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Only tabs that carry the custom title view are restyled; a tab without one
                    // is left unchanged.
                    TextView tvTabItemTitle = null;
                    if (tab != null) {
                        View tabItemView = tab.getCustomView();
                        if (tabItemView != null) {
                            tvTabItemTitle = tabItemView.findViewById(ResIds.tv_tab_item_title);
                        }
                    }
                    if (tvTabItemTitle != null) {
                        tvTabItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tvTabItemTitle = null;
                    if (tab != null) {
                        View tabItemView = tab.getCustomView();
                        if (tabItemView != null) {
                            tvTabItemTitle = tabItemView.findViewById(ResIds.tv_tab_item_title);
                        }
                    }
                    if (tvTabItemTitle != null) {
                        tvTabItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }

        pagerAdapter = new FragmentTabAdapter(fragments, getSupportFragmentManager());
        ViewPager viewPager = (ViewPager) findViewCached(ResIds.vpContent);

        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // The result is type-checked, so a position that yields nothing, or a
                    // non-BaseFragment, is ignored and no page is notified.
                    Object fragItem = ArrayUtils.getItem(fragments, position);
                    BaseFragment bf = null;
                    if (fragItem instanceof BaseFragment) {
                        bf = (BaseFragment) fragItem;
                    }
                    if (bf != null) {
                        bf.onPageShown();

                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // i runs in step with titles, so title k goes onto tab k. For two titles, tabs 0 and 1 get
        // custom views and only tab 0 starts bold, matching the pager's initial position 0.
        int i = 0;
        for (String title : titles) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);

            // The tab layout is passed as parent only for layout parameters; attachToRoot is false
            // because setCustomView attaches the view.
            View tabItemView = layoutInflater.inflate(LayoutIds.discover_tab_item, (TabLayout) findViewCached(ResIds.tab_layout), false);
            TextView tvTabItemTitle = tabItemView.findViewById(ResIds.tv_tab_item_title);
            tvTabItemTitle.setText(title);
            if (i == 0) {
                tvTabItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            TabLayout itemTabLayout = (TabLayout) findViewCached(ResIds.tab_layout);
            TabLayout.Tab tab = itemTabLayout != null ? itemTabLayout.getTabAt(i) : null;
            if (tab != null) tab.setCustomView(tabItemView);
            i++;
        }
        TabLayout tab = (TabLayout) findViewCached(ResIds.tab_layout);
        // For example, one title gives GONE and two titles give VISIBLE.
        if (tab != null) tab.setVisibility(titles.size() >= 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Both handlers finish the activity; only which one is attached depends on the page count.
     */
    public static final void onBackClick(WallPaperActivity activity, View v) {
        activity.finish();
    }

    public static final void onCloseClick(WallPaperActivity activity, View v) {
        activity.finish();
    }

    //endregion

    // region helper methods...
    public View findViewCached(int id) {
        // A cache hit skips findViewById; on a miss the result is stored only when non-null.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) viewCache.put(id, view);
        }

        return view;
    }
    //endregion
}
