package app.feed.template.fragment2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bxxjandroid.cameraaccts.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.template.ui.BaseFragment;
import app.face.model.FragmentTabAdapter;
import app.ads.util.StringKeys;
import app.common.template.util.ads.AdHelper;
import app.wallpaper.classify.WallPaperProvider;
import lib.collections.ArrayUtils;

/**
 * 主 Tab 页
 * <p>
 * 负责：
 * - 初始化 ViewPager + TabLayout
 * - 构建 fragment 列表
 * - 按开关动态添加 Tab
 * - 切换 Tab 时刷新内容
 */
public final class MainTabsFragment extends BaseFragment {

    public final String TAG = StringKeys.lookup("");
    public boolean DEBUG;

    // Tab 标题
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public FragmentTabAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();  // 替代 findViewById 的视图缓存
    public boolean tabsLoaded;   // 保证每个视图只执行一次

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // 设置内容布局
        setContentLayout(R.layout.hs);
    }

    /**
     * 首次 onResume 时装配 Tab
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!tabsLoaded) {
            tabsLoaded = true;
            setupTabs();
        }
    }

    /**
     * 构建 ViewPager + TabLayout，并动态添加可选 Tab
     */
    public final void setupTabs() {
        if (DEBUG) {
            Log.d(TAG, StringKeys.lookup(""));
        }

        // [片段1] 动态构建页面集合（可根据开关加页）
        ArrayList<Fragment> list = new ArrayList<>();

        // Primary 页在开关开启时加入
        if (AdHelper.isFirstTabEnabled()) {
            app.wallpaper.classify.BaseFragment primary = WallPaperProvider.INSTANCE.getPrimaryFragment();
            if (primary != null) {
                tabTitles.add(getString(R.string.adq));
                list.add(primary);
            }
        }

        // WallPaper（Secondary）在开关开启时加入
        if (WallPaperProvider.INSTANCE.isEnabled()) {
            WallPaperProvider.INSTANCE.setIconRes(R.drawable.w0);
            app.wallpaper.classify.BaseFragment secondary = WallPaperProvider.INSTANCE.getSecondaryFragment();
            if (secondary != null) {
                tabTitles.add(getString(R.string.alz));
                list.add(secondary);
            }
        }

        // [片段2] 绑定 TabLayout 与 ViewPager
        TabLayout tabLayout = (TabLayout) findView(com.filter.camera.lite.R.id.tab_layout);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager((ViewPager) findView(com.filter.camera.lite.R.id.vp_container));

            // [片段3] 监听切换，更新选中样式（文字加粗）
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab != null ? tab.getCustomView() : null;
                    TextView textView = customView != null ? customView.findViewById(R.id.b2c) : null;
                    if (textView != null) {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab != null ? tab.getCustomView() : null;
                    TextView textView = customView != null ? customView.findViewById(R.id.b2c) : null;
                    if (textView != null) {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }

        // [片段4] 装配适配器
        adapter = new FragmentTabAdapter(list, getChildFragmentManager());
        ViewPager pager = (ViewPager) findView(com.filter.camera.lite.R.id.vp_container);
        if (pager != null) {
            pager.setAdapter(adapter);

            // [片段5] 刷新选中页
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int _p, float _o, int _x) {
                }

                @Override
                public void onPageSelected(int _p) {
                    Object item = ArrayUtils.get(list, _p);
                    app.wallpaper.classify.BaseFragment fragment = item instanceof app.wallpaper.classify.BaseFragment ? (app.wallpaper.classify.BaseFragment) item : null;
                    if (fragment != null) fragment.onPageShown();
                }

                @Override
                public void onPageScrollStateChanged(int _s) {
                }
            });
        }

        // [片段6] 为每个标题生成自定义 Tab 视图
        int index = 0;
        for (String title : tabTitles) {
            View customTab = LayoutInflater.from(getActivity()).inflate(R.layout.ga, (TabLayout) findView(com.filter.camera.lite.R.id.tab_layout), false);
            TextView tabText = customTab.findViewById(R.id.b2c);
            tabText.setText(title);
            if (index == 0) tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            TabLayout tabs = (TabLayout) findView(com.filter.camera.lite.R.id.tab_layout);
            TabLayout.Tab tab = tabs != null ? tabs.getTabAt(index) : null;
            if (tab != null) {
                tab.setCustomView(customTab);
            }
            index++;
        }

        // [片段7] TabLayout 显示/隐藏（页签太少时隐藏）
        TabLayout tabLayout2 = (TabLayout) findView(com.filter.camera.lite.R.id.tab_layout);
        if (tabLayout2 != null) tabLayout2.setVisibility(tabTitles.size() >= 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        tabsLoaded = false;
        tabTitles.clear();
    }

    /**
     * 带缓存的视图查找，避免重复 findViewById
     *
     * @param id 视图 ID
     * @return 缓存的或新查找的视图
     */
    public View findView(int id) {
        View v = viewCache.get(id);
        if (v == null) {
            View root = getView();
            if (root != null) {
                v = root.findViewById(id);
                if (v != null) {
                    viewCache.put(id, v);
                }
            }
        }
        return v;
    }

    /**
     * 清空视图缓存（页面销毁时调用）
     */
    public void clearViewCache() {
        viewCache.clear();
    }
}
