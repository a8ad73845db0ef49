package app.wallpaper.classify;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.wallpaper.classify2.SingleCategoryFragment;
import app.model.entity.TagInfo;

public final class WallpaperTagPagerAdapter extends FragmentStatePagerAdapter {
    public final List<TagInfo> tags;
    public final int type;
    public final HashMap<Integer, Fragment> fragments;

    public WallpaperTagPagerAdapter(List<TagInfo> list, FragmentManager fragmentManager, int n) {
        super(fragmentManager, 1);
        this.tags = list;
        this.type = n;
        this.fragments = new HashMap<Integer, Fragment>();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int n, Object object) {
        super.destroyItem(viewGroup, n, object);
        Collection<Fragment> fragment;
        if (CollectionsKt.contains((Iterable<?>) (fragment = this.fragments.values()), object)) {
            this.fragments.values().remove(object);
        }
        TagInfo info = CollectionsKt.getOrNull(this.tags, n);
        if (info != null) {
            this.fragments.remove(info.getId());
        }
    }

    @Override
    public int getCount() {
        return this.tags.size();
    }

    @Override
    public Fragment getItem(int n) {
        TagInfo info;
        TagInfo tagInfo = info = CollectionsKt.getOrNull(this.tags, n);
        if (info == null) {
            tagInfo = CollectionsKt.first(this.tags);
        }
        Fragment fragment;
        if ((fragment = this.fragments.get(tagInfo.getId())) == null) {
            fragment = new SingleCategoryFragment(tagInfo.getTagName(), tagInfo.getId(), tagInfo, this.type);
        }
        this.fragments.put(tagInfo.getId(), fragment);
        return fragment;
    }

    public final Fragment getFragment(int n) {
        return this.fragments.get(n);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }
}
