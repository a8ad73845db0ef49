package app.gallery.ui.pager;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import snow.LoadStates;

import lang.jvm.internal.Preconditions;

public final class ItemPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<DisplayFragment> fragments;

    public ItemPagerAdapter(ArrayList<DisplayFragment> fragments,FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    public int getCount() {
        return fragments != null && (!fragments.isEmpty()) ? fragments.size() : 0;
    }

    public Fragment getItem(int i) {
        DisplayFragment displayFragment = fragments != null ? fragments.get(i) : null;
        Preconditions.checkNotNull(displayFragment);
        return displayFragment;
    }

    public final void updateItemRange(int position, int start, int count) {
        DisplayFragment fragment = fragments != null ? fragments.get(position) : null;
        if (fragment != null) {
            fragment.refreshRange(start, count);
        }
    }

    public final void setItemState(int position, LoadStates.MenuItem state) {
        DisplayFragment fragment = fragments != null ? fragments.get(position) : null;
        if (fragment != null) {
            fragment.setState(state);
        }
    }

    public final void setItemVisible(int position, boolean visible) {
        DisplayFragment fragment = fragments != null ? fragments.get(position) : null;
        if (fragment != null) {
            fragment.setVisible(visible);
        }
    }
}
