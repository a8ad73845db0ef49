package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import snow.NoScrollViewPager;
import snow.PageActivity;

import app.bar.FragmentInsetHelper;
import app.ads.util.StringKeys;
import core.base.common.util.flags.FeatureFlags;
import core.base.common.util.SwitchConfig;
import app.analytics.events.AnalyticsEvents;
import app.cache.image.Throttle;
import app.common.template.ui.BaseFragment;
import app.camera.ui.util.CachedPagerAdapter;
import app.feed.template.fragment2.RecordsFragment;
import app.feed.template.fragment2.MainTabsFragment;
import core.feature.common.ui.shutter.ShutterFragment;
import core.feature.common.ui.shutter.BannerState;

import app.sdk.device.AppFacade;

import support.lang.check.Preconditions;

public final class HomeTabsFragment extends HomeFragment implements View.OnClickListener {
    public boolean isRecording;
    public CachedPagerAdapter pagerAdapter;
    public TextView titleText;
    public boolean tabOneSelected;
    public boolean hasExtraTab;
    public FrameLayout shutterFrame;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        StringKeys.decode("");
    }

    private void setupPager() {
        ArrayList<String> tabs = buildTabList();
        pagerAdapter = new CachedPagerAdapter(tabs, getChildFragmentManager()) {
            @Override
            public Fragment createFragment(String fragment) {
                BaseFragment target;
                if (Preconditions.isSame(fragment, StringKeys.decode(""))) {
                    target = new RecordsFragment();
                } else if (Preconditions.isSame(fragment, StringKeys.decode(""))) {
                    target = new MainTabsFragment();
                } else {
                    ShutterFragment shutterFragment = new ShutterFragment();
                    target = shutterFragment;
                    shutterFragment.setOnRecordChanged(enabled -> updateTabView(enabled));
                }
                return target;
            }
        };
        ((NoScrollViewPager) cachedView(R.id.main_view_pager)).setOffscreenPageLimit(1);
        ((NoScrollViewPager) cachedView(R.id.main_view_pager)).setAdapter(pagerAdapter);
        ((NoScrollViewPager) cachedView(R.id.main_view_pager)).addOnPageChangeListener(new PageChangeListener());
    }

    public ArrayList<String> buildTabList() {
        ArrayList<String> splitlist = new ArrayList<>();
        splitlist.add(StringKeys.decode(""));
        if (hasExtraTab) {
            splitlist.add(StringKeys.decode(""));
        }
        splitlist.add(StringKeys.decode(""));
        ((LinearLayout) cachedView(R.id.bottom_nav_view)).setVisibility(View.VISIBLE);
        return splitlist;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        return layoutinflater.inflate(com.bxxjandroid.cameraaccts.R.layout.ay, viewgroup, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        setupPager();
        super.onViewCreated(view, savedInstanceState);
    }

    public void initViews(View view) {
        shutterFrame = view.findViewById(com.bxxjandroid.cameraaccts.R.id.aeo);
        titleText = view.findViewById(com.bxxjandroid.cameraaccts.R.id.as0);
        ((NoScrollViewPager) cachedView(R.id.main_view_pager)).setNoScroll(true);
        ((LinearLayout) cachedView(R.id.ll_tab_1)).setOnClickListener(this);
        ((LinearLayout) cachedView(R.id.ll_tab_2)).setOnClickListener(this);
        ((LinearLayout) cachedView(R.id.ll_tab_4)).setOnClickListener(this);
        ((LinearLayout) cachedView(R.id.ll_tab_3)).setOnClickListener(this);
        ((LinearLayout) cachedView(R.id.rl_shutter_tab)).setOnClickListener(this);
        highlightTab1();
        resetTab2();
        ((LinearLayout) cachedView(R.id.ll_tab_4)).setVisibility(View.VISIBLE);
        ((LinearLayout) cachedView(R.id.ll_tab_3)).setVisibility(hasExtraTab ? View.VISIBLE : View.GONE);
        ((LinearLayout) cachedView(R.id.ll_tab_2)).setVisibility(((hasExtraTab) ? View.VISIBLE : View.GONE));
        if (isRecording) {
            ImageView icon = (ImageView) cachedView(R.id.iv_shutter_icon);
            if (icon != null) {
                icon.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.a86);
            }
            TextView title = (TextView) cachedView(R.id.tv_shutter_title);
            if (title != null) {
                title.setText(getString(com.bxxjandroid.cameraaccts.R.string.afe));
            }
            ImageView icon2 = (ImageView) cachedView(R.id.iv_tab_2);
            if (icon2 != null) {
                icon2.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.zz);
            }
            LinearLayout background = (LinearLayout) cachedView(R.id.rl_shutter_tab);
            if (background != null) {
                background.setBackgroundResource(com.bxxjandroid.cameraaccts.R.drawable.wp);
            }
            TextView tab = (TextView) cachedView(R.id.tv_tab_2);
            if (tab != null) {
                tab.setText(com.bxxjandroid.cameraaccts.R.string.a9z);
                tab.setTextColor(ContextCompat.getColor(view.getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
            }
        } else {
            ImageView icon3 = (ImageView) cachedView(R.id.iv_shutter_icon);
            if (icon3 != null) {
                icon3.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.a87);
            }
            LinearLayout background2 = (LinearLayout) cachedView(R.id.rl_shutter_tab);
            if (background2 != null) {
                background2.setBackgroundResource(com.bxxjandroid.cameraaccts.R.drawable.wp);
            }
            TextView shutterTitle = (TextView) cachedView(R.id.tv_shutter_title);
            if (shutterTitle != null) {
                shutterTitle.setText(getString(com.bxxjandroid.cameraaccts.R.string.a9z));
            }
            ImageView icon4 = (ImageView) cachedView(R.id.iv_tab_2);
            if (icon4 != null) {
                icon4.setImageResource(com.bxxjandroid.cameraaccts.R.drawable.a85);
            }
            TextView tab2 = (TextView) cachedView(R.id.tv_tab_2);
            if (tab2 != null) {
                tab2.setText(com.bxxjandroid.cameraaccts.R.string.afe);
                tab2.setTextColor(ContextCompat.getColor(tab2.getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
            }
        }
    }

    public void highlightTab1() {
        ((ImageView) cachedView(R.id.iv_tab_1)).setSelected(true);
        ((ImageView) cachedView(R.id.iv_tab_2)).setSelected(false);
        ((ImageView) cachedView(R.id.iv_tab_4)).setSelected(false);
        ((ImageView) cachedView(R.id.iv_tab_3)).setSelected(false);

        ((ImageView) cachedView(R.id.iv_tab_1)).setImageResource(com.bxxjandroid.cameraaccts.R.drawable.j4);
        ((TextView) cachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.gz));
        ((TextView) cachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_3)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.gz));
        ((TextView) cachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
    }

    public void highlightTab3() {
        ((ImageView) cachedView(R.id.iv_tab_1)).setSelected(false);
        ((ImageView) cachedView(R.id.iv_tab_2)).setSelected(false);
        ((ImageView) cachedView(R.id.iv_tab_4)).setSelected(false);
        ((ImageView) cachedView(R.id.iv_tab_3)).setSelected(true);
        ((ImageView) cachedView(R.id.iv_tab_1)).setImageResource(com.bxxjandroid.cameraaccts.R.drawable.j4);
        ((TextView) cachedView(R.id.tv_tab_1)).setText(com.bxxjandroid.cameraaccts.R.string.sk);
        ((TextView) cachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_3)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.gz));
    }

    public void highlightTab4() {
        ((ImageView) cachedView(R.id.iv_tab_1)).setSelected(false);
        ((ImageView) cachedView(R.id.iv_tab_2)).setSelected(false);
        ((ImageView) cachedView(R.id.iv_tab_4)).setSelected(true);
        ((ImageView) cachedView(R.id.iv_tab_3)).setSelected(false);
        ((ImageView) cachedView(R.id.iv_tab_1)).setImageResource(com.bxxjandroid.cameraaccts.R.drawable.j4);
        ((TextView) cachedView(R.id.tv_tab_1)).setText(com.bxxjandroid.cameraaccts.R.string.sk);
        ((TextView) cachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.gz));
        ((TextView) cachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        ((TextView) cachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.gz));
        ((TextView) cachedView(R.id.tv_tab_3)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_1)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
    }

    public void resetTab2() {
        ((ImageView) cachedView(R.id.iv_tab_2)).setImageResource(com.bxxjandroid.cameraaccts.R.drawable.zz);
        ((TextView) cachedView(R.id.tv_tab_2)).setText(com.bxxjandroid.cameraaccts.R.string.a9z);
        ((TextView) cachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView) cachedView(R.id.tv_tab_2)).getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
    }

    @Override
    public void onOpenAction() {
        if (FeatureFlags.isShutterEnabled() && BannerState.INSTANCE.isReady()) {
            ((LinearLayout) cachedView(R.id.ll_tab_4)).postDelayed(() -> {
                if (getView() != null) {
                    openRecordTab(this);
                }
            }, 1000L);
        } else {
            ((NoScrollViewPager) cachedView(R.id.main_view_pager)).setCurrentItem(0, false);
            if (tabOneSelected) {
                Fragment fragment = (pagerAdapter != null) ? pagerAdapter.getCached(StringKeys.decode("")) : null;
                ShutterFragment shutterFragment = (fragment instanceof ShutterFragment) ? (ShutterFragment) fragment : null;
                if (shutterFragment != null) {
                    shutterFragment.refresh();
                }
            }
            highlightTab1();
        }
    }

    @Override
    public void onCloseAction() {
        if (FeatureFlags.isGalleryEnabled() && BannerState.INSTANCE.isReady()) {
            ((LinearLayout) cachedView(R.id.ll_tab_4)).postDelayed(() -> {
                if (getView() != null) {
                    openCameraTab(this);
                }
            }, 1000L);
        } else {
            ((NoScrollViewPager) cachedView(R.id.main_view_pager)).setCurrentItem(0, false);
            if (tabOneSelected) {
                Fragment fragment = (pagerAdapter != null) ? pagerAdapter.getCached(StringKeys.decode("")) : null;
                ShutterFragment shutterFragment = (fragment instanceof ShutterFragment) ? (ShutterFragment) fragment : null;
                if (shutterFragment != null) {
                    shutterFragment.refresh();
                }
            }
            highlightTab1();
        }
    }

    public void trackClick(int id) {
        String source;
        if (hasExtraTab) {
            source = StringKeys.decode("");
        } else {
            source = StringKeys.decode("");
        }
        String feature = StringKeys.decode("");
        String timestamp = StringKeys.decode("");
        if (id == R.id.rl_shutter_tab) {
            if (hasExtraTab) {
                feature = StringKeys.decode("");
            } else {
                feature = StringKeys.decode("");
            }
            timestamp = isRecording ? StringKeys.decode("") : StringKeys.decode("");
        } else {
            switch (id) {
                case R.id.ll_tab_1:
                    feature = StringKeys.decode("");
                    timestamp = StringKeys.decode("");
                    break;
                case R.id.ll_tab_2:
                    feature = StringKeys.decode("");
                    timestamp = isRecording ? StringKeys.decode("") : StringKeys.decode("");
                    break;
                case R.id.ll_tab_3:
                    feature = StringKeys.decode("");
                    timestamp = StringKeys.decode("");
                    break;
                case R.id.ll_tab_4:
                    feature = hasExtraTab ? StringKeys.decode("") : StringKeys.decode("");
                    timestamp = StringKeys.decode("");
                    break;
                default:
                    break;
            }
        }
        AnalyticsEvents.sendEvent(StringKeys.decode(""), null, null, timestamp, null, null, source, null, null, null, feature, null, null, null, null, null, null, 129974, null);
    }

    // Called by the shutter page when its state changes; updates the first tab to match.
    private void updateTabView(boolean recording) {
        setTabOneSelected(this, recording);
        if (isTabOneSelected(this)) {
            ((ImageView) cachedView(R.id.iv_tab_1)).setImageResource(com.bxxjandroid.cameraaccts.R.drawable.we);
            ((TextView) cachedView(R.id.tv_tab_1)).setText(com.bxxjandroid.cameraaccts.R.string.ct);
        } else {
            ((ImageView) cachedView(R.id.iv_tab_1)).setImageResource(com.bxxjandroid.cameraaccts.R.drawable.j4);
            ((TextView) cachedView(R.id.tv_tab_1)).setText(com.bxxjandroid.cameraaccts.R.string.sk);
        }
        if (((NoScrollViewPager) cachedView(R.id.main_view_pager)).getCurrentItem() == 0) {
            ((TextView) cachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(AppFacade.getContext(), com.bxxjandroid.cameraaccts.R.color.gz));
        } else {
            ((TextView) cachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(AppFacade.getContext(), com.bxxjandroid.cameraaccts.R.color.h0));
        }
    }

    public static final void openCameraTab(HomeTabsFragment fragment) {
        ((NoScrollViewPager) fragment.cachedView(R.id.main_view_pager)).setCurrentItem(1, false);
        Fragment pagerFragment = (fragment.pagerAdapter != null) ? fragment.pagerAdapter.getCached(StringKeys.decode("")) : null;
        ShutterFragment shutterFragment = (pagerFragment instanceof ShutterFragment) ? (ShutterFragment) pagerFragment : null;
        if (shutterFragment != null) {
            shutterFragment.refresh();
        }
        fragment.highlightTab3();
    }

    public static final boolean isTabOneSelected(HomeTabsFragment fragment) {
        return fragment.tabOneSelected;
    }

    public static final void openRecordTab(HomeTabsFragment fragment) {
        ((NoScrollViewPager) fragment.cachedView(R.id.main_view_pager)).setCurrentItem(1, false);
        Fragment pagerFragment = (fragment.pagerAdapter != null) ? fragment.pagerAdapter.getCached(StringKeys.decode("")) : null;
        ShutterFragment shutterFragment = (pagerFragment instanceof ShutterFragment) ? (ShutterFragment) pagerFragment : null;
        if (shutterFragment != null) {
            shutterFragment.refresh();
        }
        fragment.highlightTab3();
    }

    public static final void setTabOneSelected(HomeTabsFragment fragment, boolean selected) {
        fragment.tabOneSelected = selected;
    }

    @Override
    public void onClick(View view) {
        if (!Throttle.allow()) return;
        switch (view.getId()) {
            case R.id.ll_tab_1:
                ((NoScrollViewPager) cachedView(R.id.main_view_pager)).setCurrentItem(0, false);
                highlightTab1();
                if (tabOneSelected) {
                    Fragment fragment2 = (pagerAdapter != null) ? pagerAdapter.getCached(StringKeys.decode("")) : null;
                    ShutterFragment shutterFragment = (fragment2 instanceof ShutterFragment) ? (ShutterFragment) fragment2 : null;
                    if (shutterFragment != null) {
                        shutterFragment.refresh();
                    }
                }
                Fragment fragment3 = (pagerAdapter != null) ? pagerAdapter.getCached(StringKeys.decode("")) : null;
                ShutterFragment shutterFragment3 = (fragment3 instanceof ShutterFragment) ? (ShutterFragment) fragment3 : null;
                if (shutterFragment3 != null) {
                    shutterFragment3.show();
                }
                FragmentInsetHelper helper = FragmentInsetHelper.create(this);
                helper.setStatusBarDark(SwitchConfig.isEnabled(SwitchConfig.Flag.DEFAULT));
                helper.setNavBarDark(SwitchConfig.isEnabled(SwitchConfig.Flag.DEFAULT));
                helper.setBarColor(com.bxxjandroid.cameraaccts.R.color.tg);
                helper.apply();
                break;
            case R.id.ll_tab_2:
                if (isRecording) {
                    HomeFragment.navigate(this, null, 1, null);
                } else {
                    PageActivity.launch(view.getContext(), StringKeys.decode(""), true, false);
                }
                break;
            case R.id.ll_tab_3:
                ((NoScrollViewPager) cachedView(R.id.main_view_pager)).setCurrentItem(1, false);
                Fragment fragment = (pagerAdapter != null) ? pagerAdapter.getCached(StringKeys.decode("")) : null;
                ShutterFragment shutterFragment2 = (fragment instanceof ShutterFragment) ? (ShutterFragment) fragment : null;
                if (shutterFragment2 != null) {
                    shutterFragment2.refresh();
                }
                highlightTab3();
                FragmentInsetHelper helper1 = FragmentInsetHelper.create(this);
                helper1.setStatusBarDark(true);
                helper1.setNavBarDark(true);
                helper1.setBarColor(com.bxxjandroid.cameraaccts.R.color.tg);
                helper1.apply();
                break;
            case R.id.ll_tab_4:
                ((NoScrollViewPager) cachedView(R.id.main_view_pager)).setCurrentItem((hasExtraTab ? 2 : 1), false);
                Fragment fragment4 = (pagerAdapter != null) ? pagerAdapter.getCached(StringKeys.decode("")) : null;
                ShutterFragment shutterFragment4 = (fragment4 instanceof ShutterFragment) ? (ShutterFragment) fragment4 : null;
                if (shutterFragment4 != null) {
                    shutterFragment4.refresh();
                }
                highlightTab4();
                break;
            case R.id.rl_shutter_tab:
                if (!isRecording) {
                    showMessage(StringKeys.decode(""));
                } else {
                    PageActivity.launch(view.getContext(), StringKeys.decode(""), true, false);
                }
                break;
            default:
                break;
        }
        trackClick(view.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pagerAdapter != null) {
            pagerAdapter.clear();
        }
        pagerAdapter = null;
        ViewPager pager = (NoScrollViewPager) cachedView(R.id.main_view_pager);
        if (pager != null) {
            pager.setAdapter(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks up a view of the fragment's layout by id, caching it until the view is destroyed.
    public View cachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

}
