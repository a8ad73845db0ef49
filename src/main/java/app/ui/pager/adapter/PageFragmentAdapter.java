package app.ui.pager.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.lazy.TabPageFragment;

public final class PageFragmentAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<TabPageFragment> items;

    @Override
    public int getCount() {
        int size = this.items.size();
        return size;
    }

    @Override
    public TabPageFragment getItem(int index) {
        TabPageFragment fragment = this.items.get(index);
        return fragment;
    }

    public final void recycleAll() {
        if (this.items.isEmpty()) {
            return;
        }
        Iterator<TabPageFragment> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            iterator.next().recycle();
        }
    }

    public PageFragmentAdapter(ArrayList<TabPageFragment> items, FragmentManager manager) {
        super(manager);
        this.items = items;
    }
}
