package app.camera.ui.util;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.camera.core.ui.pages.RetainedPage;
import shared.collections.ArrayUtils;
import shared.runtime.internal.CollectionCasts;

public abstract class CachedPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<String> keys;
    public final HashMap<String, Fragment> fragments;

    public CachedPagerAdapter(ArrayList<String> imagePaths, FragmentManager fragmentManager) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.keys = imagePaths;
        this.fragments = new HashMap<>();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Fragment getItem(int i) {
        String imagePath = ArrayUtils.get(keys, i);
        if (imagePath == null) {
            imagePath = ArrayUtils.last(keys);
        }
        // The cached page of a key belongs to its first position; a fragment can stand at one only.
        if (keys.indexOf(imagePath) != i && i < keys.size()) {
            return createFragment(imagePath);
        }
        return getOrCreate(imagePath);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        if (obj instanceof RetainedPage) {
            return;
        }
        super.destroyItem(viewGroup, i, obj);
        if (ArrayUtils.contains(fragments.values(), obj)) {
            CollectionCasts.toCollection(fragments.values()).remove(obj);
        }
        String key = ArrayUtils.get(keys, i);
        if (key != null) {
            Fragment cached = fragments.remove(key);
        }
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    public final Fragment getCached(String str) {
        return fragments.get(str);
    }

    public final Fragment getOrCreate(String str) {
        Fragment fragment = fragments.get(str);
        if (fragment == null) {
            fragment = createFragment(str);
        }
        fragments.put(str, fragment);
        return fragment;
    }

    public final void clear() {
        keys.clear();
    }

    public abstract Fragment createFragment(String str);
}
