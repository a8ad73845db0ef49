package app.ui.iconpicker;

import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.pager.registry.factory.RecordListFragment;

public final class FragmentListAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<RecordListFragment> items;

    @Override
    public RecordListFragment getItem(int index) {
        RecordListFragment fragment = items.get(index);
        return fragment;
    }

    @Override
    public int getCount() {
        int size = items.size();
        return size;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public final void recycleAll() {
        if (items.isEmpty()) {
            return;
        }

        Iterator<RecordListFragment> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().recycle();
        }
    }

    public final void releaseItem(int index) {
        RecordListFragment fragment = this.getItem(index);
        if (fragment instanceof RecordListFragment) {
            fragment.release();
        }

    }

    public FragmentListAdapter(ArrayList<RecordListFragment> items, FragmentManager manager) {
        super(manager);
        this.items = items;
    }
}
