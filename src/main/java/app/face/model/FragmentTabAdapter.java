package app.face.model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentTabAdapter extends FragmentStatePagerAdapter {

    public final CopyOnWriteArrayList<Fragment> fragments;

    public FragmentTabAdapter(CopyOnWriteArrayList<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentTabAdapter(List<? extends Fragment> fragments, FragmentManager fm) {
        this(new CopyOnWriteArrayList<>(fragments), fm);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
