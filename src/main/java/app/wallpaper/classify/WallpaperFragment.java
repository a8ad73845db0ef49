package app.wallpaper.classify;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.base.DimenUtils;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.wallpaper.classify2.SingleCategoryFragment;
import app.wallpaper.classify2.WallpaperClassifyAdapter;
import app.model.entity.TagInfo;
import app.cache.ipc.MultiProcessPrefs;
import app.sdk.device.AppFacade;
import util.collection.ListUtils;

public final class WallpaperFragment extends BaseFragment {
    public final String TAG;
    public PageRepository loader;
    public boolean debug;
    public boolean loadStarted;
    public List<TagInfo> tags;
    public Map<Integer, View> viewCache;
    public int selectedIndex;

    public WallpaperFragment() {
        TAG = StringKeys.decode("");
        selectedIndex = -1;
        viewCache = new LinkedHashMap();
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState);
        setLayoutRes(LayoutIds.fragment_wall_paper);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView tabRecyclerView = (RecyclerView) findViewCached(ResIds.rv_tab_Classify);
        if (tabRecyclerView != null) {
            tabRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view2, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(rect, view2, parent, state);
                    // Extra left inset before the first tab only
                    if (parent.getChildAdapterPosition(view2) == 0) {
                        rect.left = (int) DimenUtils.dpToPx(parent.getContext(), 16.0F);
                    }
                }
            });
        }
        if (isBackEnabled()) {
            ImageView ivBack = (ImageView) findViewCached(ResIds.ivBack);
            ivBack.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) findViewCached(ResIds.ivBack);
            imageView.setOnClickListener(v -> onBackClick(this, v));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.loadStarted) {
            this.loadStarted = true;
            loadData();
        }
    }

    public static final void onBackClick(WallpaperFragment fragment, View v) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onPageShown() {
        MultiProcessPrefs.putBoolean(AppFacade.getContext(), StringKeys.decode(""), StringKeys.decode(""), true);
        if (this.tags == null || this.tags.isEmpty()) {
            loadData();
        }
        AnalyticsEvents.sendPageEvent$default(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public final void loadData() {
        try {
            if (this.debug) {
                Log.d(this.TAG, StringKeys.decode(""));
            }
            if (!isActive()) {
                return;
            }
            PageRepository pageRepository = new PageRepository();
            this.loader = pageRepository;
            if (pageRepository != null) {
                pageRepository.load(1, new PageRepository.Callback<List<TagInfo>>() {
                    @Override
                    public void onFail(int code, String message) {
                        if (WallpaperFragment.this.isActive()) {
                            WallpaperFragment.this.showError();
                        }
                    }

                    @Override
                    public void onSuccess(List<TagInfo> list) {
                        if (WallpaperFragment.this.isActive()) {
                            WallpaperFragment.this.showContent();
                            WallpaperFragment.this.setupTabs(list);
                        }
                    }
                });
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setupTabs(List<TagInfo> list) {
        this.tags = list;
        final WallpaperClassifyAdapter wallpaperClassifyAdapter = new WallpaperClassifyAdapter(list, true);
        TagInfo tagInfo = (TagInfo) ListUtils.getOrNull(list, 0);
        if (tagInfo != null) {
            tagInfo.setSelected(true);
        }
        wallpaperClassifyAdapter.setOnItemClickListener((i, name) -> onTabClick(list, wallpaperClassifyAdapter, this, i, name));
        RecyclerView recyclerView = (RecyclerView) findViewCached(ResIds.rv_tab_Classify);
        if (recyclerView != null) {
            recyclerView.setAdapter(wallpaperClassifyAdapter);
        }
        final WallpaperTagPagerAdapter wallpaperPagerAdapter = new WallpaperTagPagerAdapter(list, getChildFragmentManager(), 1);
        ViewPager viewPager = (ViewPager) findViewCached(ResIds.vp_template);
        if (viewPager != null) {
            viewPager.setAdapter(wallpaperPagerAdapter);
        }
        ViewPager viewPager2 = (ViewPager) findViewCached(ResIds.vp_template);
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(0);
        }
        ViewPager viewPager3 = (ViewPager) findViewCached(ResIds.vp_template);
        if (viewPager3 != null) {
            viewPager3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int pos) {
                    TagInfo tagInfo2 = (TagInfo) ListUtils.getOrNull(list, pos);
                    if (tagInfo2 != null) {
                        tagInfo2.setSelected(true);
                    }
                    int i = 0;
                    for (TagInfo t : list) {
                        int i2 = i + 1;
                        t.setSelected(i == pos);
                        i = i2;
                    }
                    RecyclerView recyclerView2 = (RecyclerView) WallpaperFragment.this.findViewCached(ResIds.rv_tab_Classify);
                    recyclerView2.smoothScrollToPosition(pos);
                    list.get(pos).setSelected(true);
                    int i3 = 0;
                    for (TagInfo t2 : list) {
                        int i4 = i3 + 1;
                        t2.setSelected(i3 == pos);
                        i3 = i4;
                    }
                    wallpaperClassifyAdapter.notifyDataSetChanged();
                    TagInfo tagInfo3 = (TagInfo) ListUtils.getOrNull(list, pos);
                    if (tagInfo3 != null) {
                        Fragment item = wallpaperPagerAdapter.getFragment(tagInfo3.getId());
                        if (item instanceof SingleCategoryFragment) {
                            ((SingleCategoryFragment) item).retryIfPending();
                        }
                    }
                    if (WallpaperFragment.this.getSelectedIndex() != pos) {
                        TagInfo tagInfo4 = (TagInfo) ListUtils.getOrNull(list, pos);
                        AnalyticsEvents.sendDetailEvent$default(StringKeys.decode("DwtUMDINA0oh"), null, StringKeys.decode("AgZQNgY+Hlg3"), null, null, null, null, null, null, null, tagInfo4 != null ? tagInfo4.getTitle() : null, null, null, null, null, null, null, 130042, null);
                    }
                    WallpaperFragment.this.setSelectedIndex(pos);
                }
            });
        }
    }

    public static final void onTabClick(List tagList, WallpaperClassifyAdapter adapter, WallpaperFragment fragment, int position, String name) {
        TagInfo tagInfo = (TagInfo) ListUtils.getOrNull(tagList, position);
        if (tagInfo != null) {
            tagInfo.setSelected(true);
        }
        Iterator it = tagList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            ((TagInfo) next).setSelected(i == position);
            i = i2;
        }
        adapter.notifyDataSetChanged();
        ViewPager viewPager = (ViewPager) fragment.findViewCached(ResIds.vp_template);
        if (viewPager != null) {
            viewPager.post(() -> selectPage(fragment, position));
        }
    }

    public static final void selectPage(WallpaperFragment fragment, int position) {
        ViewPager viewPager = (ViewPager) fragment.findViewCached(ResIds.vp_template);
        viewPager.setCurrentItem(position, true);
    }

    public final void showContent() {
        View zhanwei01 = findViewCached(ResIds.zhanwei_01);
        if (zhanwei01 != null) {
            zhanwei01.setVisibility(View.GONE);
        }
        View zhanwei02 = findViewCached(ResIds.zhanwei_02);
        if (zhanwei02 != null) {
            zhanwei02.setVisibility(View.GONE);
        }
        ImageView failIv = (ImageView) findViewCached(ResIds.fail_iv);
        if (failIv != null) {
            failIv.setVisibility(View.GONE);
        }
        TextView failTv = (TextView) findViewCached(ResIds.fail_tv);
        if (failTv != null) {
            failTv.setVisibility(View.GONE);
        }
        RecyclerView rvTab = (RecyclerView) findViewCached(ResIds.rv_tab_Classify);
        if (rvTab != null) {
            rvTab.setVisibility(View.VISIBLE);
        }
        ViewPager vpTemplate = (ViewPager) findViewCached(ResIds.vp_template);
        if (vpTemplate != null) {
            vpTemplate.setVisibility(View.VISIBLE);
        }
    }

    public final void showError() {
        View zhanwei01 = findViewCached(ResIds.zhanwei_01);
        if (zhanwei01 != null) {
            zhanwei01.setVisibility(View.VISIBLE);
        }
        View zhanwei02 = findViewCached(ResIds.zhanwei_02);
        if (zhanwei02 != null) {
            zhanwei02.setVisibility(View.VISIBLE);
        }
        ImageView failIv = (ImageView) findViewCached(ResIds.fail_iv);
        if (failIv != null) {
            failIv.setVisibility(View.VISIBLE);
        }
        TextView failTv = (TextView) findViewCached(ResIds.fail_tv);
        if (failTv != null) {
            failTv.setVisibility(View.VISIBLE);
        }
        RecyclerView rvTab = (RecyclerView) findViewCached(ResIds.rv_tab_Classify);
        if (rvTab != null) {
            rvTab.setVisibility(View.GONE);
        }
        ViewPager vpTemplate = (ViewPager) findViewCached(ResIds.vp_template);
        if (vpTemplate != null) {
            vpTemplate.setVisibility(View.GONE);
        }
    }

    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
        this.loadStarted = false;
    }

    public View findViewCached(int resId) {
        View view = this.viewCache.get(Integer.valueOf(resId));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        View found = view2 == null ? null : view2.findViewById(resId);
        View view3 = found;
        if (view3 != null) {
            this.viewCache.put(Integer.valueOf(resId), view3);
        }
        return found;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }
}
