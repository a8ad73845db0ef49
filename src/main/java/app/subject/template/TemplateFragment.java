package app.subject.template;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.R$id;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.NoScrollViewPager;
import snow.TitleTabLayout;

import app.ads.util.StringKeys;

import common.util.ArrayUtils;

import app.launch.ui.core.model.BaseTabFragment;

public final class TemplateFragment extends BaseTabFragment {
    public Map<Integer, View> viewCache;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public TemplateFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    public static final List getTitles(TemplateFragment templateFragment) {
        return templateFragment.titles;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentLayout(R.layout.hq);
    }

    public final void setupTabLayout() {
        TitleTabLayout tabLayout = (TitleTabLayout) findCachedView(R$id.template_tab_layout);
        if (tabLayout != null) {
            tabLayout.षेवषशष(new TabLayout.OnTabSelectedListener() {
                @Override
                public void शिमर(TabLayout.Tab tab) {
                }

                // Switches the pager to the page whose title hash matches the selected tab.
                @Override
                public void शरे्त(TabLayout.Tab tab) {
                    boolean matches;
                    int size = TemplateFragment.getTitles(TemplateFragment.this).size();
                    int i = 0;
                    while (true) {
                        if (i < size) {
                            if (tab == null || ((String) TemplateFragment.getTitles(TemplateFragment.this).get(i)).hashCode() != tab.षवातम()) {
                                matches = false;
                            } else {
                                matches = true;
                            }
                            if (!matches) {
                                i++;
                            } else {
                                NoScrollViewPager noScrollViewPager = (NoScrollViewPager) TemplateFragment.this.findCachedView(R$id.template_vp);
                                if (noScrollViewPager != null) {
                                    noScrollViewPager.setCurrentItem(i, true);
                                    return;
                                }
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }

                @Override
                public void षषाम्ेशतर(TabLayout.Tab tab) {
                }
            });
        }
    }

    @Override
    public void initViews() {
        Integer pagerId;
        setupTabLayout();
        this.titles.add(StringKeys.getString(""));
        TitleTabLayout tabLayout = (TitleTabLayout) findCachedView(R$id.template_tab_layout);
        if (tabLayout != null) {
            tabLayout.setTitle(this.titles);
        }
        List<Fragment> list = this.fragments;
        NoScrollViewPager viewPager = (NoScrollViewPager) findCachedView(R$id.template_vp);
        if (viewPager != null) {
            pagerId = Integer.valueOf(viewPager.getId());
        } else {
            pagerId = null;
        }
        list.add(createPageFragment(0, String.valueOf(pagerId), BaseTabFragment.Companion.getDefaultType()));
        NoScrollViewPager pager = (NoScrollViewPager) findCachedView(R$id.template_vp);
        if (pager != null) {
            pager.setAdapter(new TemplatePagerAdapter(this.fragments, getChildFragmentManager()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Looks up a view by id in the fragment's root view and caches it.
    public View findCachedView(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View cachedView = map.get(Integer.valueOf(i));
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(i);
            }
            if (view != null) {
                map.put(Integer.valueOf(i), view);
                return view;
            }
        }
        return cachedView;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class TemplatePagerAdapter extends FragmentStatePagerAdapter {
        public final List<Fragment> fragments;

        public TemplatePagerAdapter(List<Fragment> list, FragmentManager fragmentManager) {
            super(fragmentManager, 1);
            this.fragments = list;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = ArrayUtils.getOrNull(this.fragments, i);
            if (fragment == null) {
                return ArrayUtils.intervalTwo(this.fragments);
            }
            return fragment;
        }
    }
}
