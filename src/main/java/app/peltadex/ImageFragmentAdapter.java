package app.peltadex;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class ImageFragmentAdapter extends FragmentStatePagerAdapter {

    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public final List<Fragment> fragments;

    public ImageFragmentAdapter(List<? extends Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = (List<Fragment>) fragments;
    }
}
