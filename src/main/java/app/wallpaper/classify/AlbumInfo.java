package app.wallpaper.classify;

import android.app.Activity;
import com.bxxjandroid.cameraaccts.R;
import app.wallpaper.feature.data.classify.ClassifyPageSource;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.base.DimenUtils;
import app.ads.util.StringKeys;
import app.core.base.util.track.EventTracker;
import app.wallpaper.classify2.SingleCategoryFragment;
import app.wallpaper.classify2.WallpaperClassifyAdapter;
import app.model.entity.TagInfo;
import kit.collection.ArrayUtils;
import app.cache.ipc.MultiProcessPrefs;
import app.sdk.device.AppFacade;

public final class AlbumInfo extends BaseFragment {
    public final String tag = StringKeys.decode("");
    public boolean debug;
    public ClassifyPageSource loader;
    public int currentIndex = -1;
    public boolean hasLoaded;
    public List<TagInfo> items;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final void selectPage(AlbumInfo albumInfo, int position) {
        ((ViewPager) albumInfo.findViewCached(R.id.vp_template)).setCurrentItem(position, true);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentLayout(R.layout.fragment_wall_paper);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.hasLoaded) {
            this.hasLoaded = true;
            loadData();
            // 4094 marks every argument after the first as left at its default
            EventTracker.showBehavior(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_tab_Classify);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view2, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view2, parent, state);
                    if (parent.getChildAdapterPosition(view2) == 0) {
                        outRect.left = (int) DimenUtils.dpToPx(parent.getContext(), 16.0f);
                    }
                }
            });
        }
        if (shouldShowBack()) {
            ((ImageView) findViewCached(R.id.ivBack)).setVisibility(View.VISIBLE);
            ((ImageView) findViewCached(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    AlbumInfo.onBackClick(AlbumInfo.this, view2);
                }
            });
        }
    }

    public static final void onBackClick(AlbumInfo albumInfo, View view) {
        Activity activity = albumInfo.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewPager viewPager = (ViewPager) findViewCached(R.id.vp_template);
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
        clearViewCache();
    }

    public final void loadData() {
        try {
            if (this.debug) {
                Log.d(this.tag, StringKeys.decode(""));
            }
            if (!isAlive()) {
                return;
            }
            ClassifyPageSource imagePreviewDialogFragment = new ClassifyPageSource();
            this.loader = imagePreviewDialogFragment;
            if (imagePreviewDialogFragment != null) {
                imagePreviewDialogFragment.setCallback(new ClassifyPageSource.Companion<List<TagInfo>>() {
                    @Override
                    public void onSuccess(List<TagInfo> list) {
                        if (AlbumInfo.this.isAlive()) {
                            AlbumInfo.this.showContent();
                            AlbumInfo.this.setupTabs(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (AlbumInfo.this.isAlive()) {
                            AlbumInfo.this.showFailure();
                        }
                    }
                });
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getCurrentPosition() {
        return this.currentIndex;
    }

    public final void setupTabs(final List<TagInfo> items) {
        this.items = items;
        final WallpaperClassifyAdapter wallpaperClassifyAdapter = new WallpaperClassifyAdapter(items, false);
        TagInfo item = ArrayUtils.getItem(items, 0);
        if (item != null) {
            item.setSelected(true);
        }
        wallpaperClassifyAdapter.setOnItemClickListener((position, name) -> onTabClick(items,
                wallpaperClassifyAdapter, this, position, name));
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_tab_Classify);
        if (recyclerView != null) {
            recyclerView.setAdapter(wallpaperClassifyAdapter);
        }
        final WallpaperTagPagerAdapter wallpaperPagerAdapter = new WallpaperTagPagerAdapter(items, getChildFragmentManager(), 0);
        ViewPager viewPager = (ViewPager) findViewCached(R.id.vp_template);
        if (viewPager != null) {
            viewPager.setAdapter(wallpaperPagerAdapter);
        }
        ViewPager viewPager2 = (ViewPager) findViewCached(R.id.vp_template);
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(0);
        }
        ViewPager viewPager3 = (ViewPager) findViewCached(R.id.vp_template);
        if (viewPager3 != null) {
            viewPager3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    TagInfo item2 = ArrayUtils.getItem(items, position);
                    if (item2 != null) {
                        item2.setSelected(true);
                    }
                    int i = 0;
                    for (TagInfo tagInfo : items) {
                        int i2 = i + 1;
                        tagInfo.setSelected(i == position);
                        i = i2;
                    }
                    ((RecyclerView) AlbumInfo.this.findViewCached(R.id.rv_tab_Classify)).smoothScrollToPosition(position);
                    items.get(position).setSelected(true);
                    int i3 = 0;
                    for (TagInfo tagInfo2 : items) {
                        int i4 = i3 + 1;
                        tagInfo2.setSelected(i3 == position);
                        i3 = i4;
                    }
                    wallpaperClassifyAdapter.notifyDataSetChanged();
                    TagInfo item3 = ArrayUtils.getItem(items, position);
                    if (item3 != null) {
                        Fragment fragment = wallpaperPagerAdapter.getFragment(item3.getId());
                        if (fragment instanceof SingleCategoryFragment) {
                            ((SingleCategoryFragment) fragment).retryIfPending();
                        }
                    }
                    if (AlbumInfo.this.getCurrentPosition() != position) {
                        String decrypt = StringKeys.decode("FgtVOR0AGlwnMhELXjA=");
                        String decrypt2 = StringKeys.decode("FgtVOR0AGlwn");
                        TagInfo item4 = ArrayUtils.getItem(items, position);
                        // 130042 marks every argument except the first, third and eleventh as left at its default
                        EventTracker.clickBehavior(decrypt, null, decrypt2, null, null, null, null, null, null, null,
                                item4 != null ? Integer.valueOf(item4.getId()) : null, null, null, null, null, null, null, 130042, null);
                    }
                    AlbumInfo.this.setCurrentIndex(position);
                }
            });
        }
    }

    public static final void onTabClick(List<TagInfo> items, WallpaperClassifyAdapter wallpaperClassifyAdapter,
            final AlbumInfo albumInfo, final int i, String name) {
        TagInfo item2 = ArrayUtils.getItem(items, i);
        if (item2 != null) {
            item2.setSelected(true);
        }
        int i2 = 0;
        for (TagInfo tagInfo2 : items) {
            int i3 = i2 + 1;
            tagInfo2.setSelected(i2 == i);
            i2 = i3;
        }
        wallpaperClassifyAdapter.notifyDataSetChanged();
        ViewPager vp_template = (ViewPager) albumInfo.findViewCached(R.id.vp_template);
        if (vp_template != null) {
            vp_template.post(new Runnable() {
                @Override
                public final void run() {
                    AlbumInfo.selectPage(albumInfo, i);
                }
            });
        }
    }

    public final void showFailure() {
        View findViewCached = findViewCached(R.id.zhanwei_01);
        if (findViewCached != null) {
            findViewCached.setVisibility(View.VISIBLE);
        }
        View findViewCached2 = findViewCached(R.id.zhanwei_02);
        if (findViewCached2 != null) {
            findViewCached2.setVisibility(View.VISIBLE);
        }
        ImageView imageView = (ImageView) findViewCached(R.id.fail_iv);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) findViewCached(R.id.fail_tv);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_tab_Classify);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        ViewPager viewPager = (ViewPager) findViewCached(R.id.vp_template);
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageShown() {
        MultiProcessPrefs.putBoolean(AppFacade.getContext(), StringKeys.decode(""), StringKeys.decode(""), true);
        Collection collection = this.items;
        if (collection == null || collection.isEmpty()) {
            loadData();
        }
    }

    public final void showContent() {
        View findViewCached = findViewCached(R.id.zhanwei_01);
        if (findViewCached != null) {
            findViewCached.setVisibility(View.GONE);
        }
        View findViewCached2 = findViewCached(R.id.zhanwei_02);
        if (findViewCached2 != null) {
            findViewCached2.setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) findViewCached(R.id.fail_iv);
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        TextView textView = (TextView) findViewCached(R.id.fail_tv);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_tab_Classify);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        ViewPager viewPager = (ViewPager) findViewCached(R.id.vp_template);
        if (viewPager != null) {
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    public final void setCurrentIndex(int i) {
        this.currentIndex = i;
    }

    public View findViewCached(int i) {
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
