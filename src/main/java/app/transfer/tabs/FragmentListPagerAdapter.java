/*
 * Feeds a ViewPager one fragment per entry of a caller-supplied list, in list order, resuming only
 * the page on screen.
 */
package app.transfer.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    public final List<ImageGridFragment> fragments;

    public FragmentListPagerAdapter(@NonNull FragmentManager fm, List<ImageGridFragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Stores the caller's list itself, so later changes to that list change getCount and
        // getItem.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
