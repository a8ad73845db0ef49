package app.photo.tab.fragment;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.ads.util.StringKeys;
import app.photo.tab.core.ui.fragment.pager.fragment.StringDecoder2;

public class PagerAdapter2 extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    static {
        StringKeys.init("");
    }

    public PagerAdapter2(List<Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Saved pager state is ignored.
    }

    public void onTabSelected(int i) {
        notifyPageSelected(i);
    }

    public void onPageChanged(int pos) {
        hideOthers(pos);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyPageSelected(int i){
        Fragment fragment = getItem(i);
        if (fragment instanceof StringDecoder2) {
            ((StringDecoder2) fragment).onPageSelected();
        }
    }

    public void resetAll(){
        for (Fragment fragment : fragments) {
            if (fragment instanceof StringDecoder2) {
                ((StringDecoder2) fragment).reset();
            }
        }
    }

    public void hideAll(){
        for (Fragment fragment : fragments) {
            if ((fragment instanceof StringDecoder2)) {
                ((StringDecoder2) fragment).update(-1, "");
            }
        }
    }

    public void hideOthers(int pos){
        Fragment exception = getItem(pos);
        for (Fragment fragment : fragments) {
            if ((fragment instanceof StringDecoder2) && fragment!=exception) {
                ((StringDecoder2) fragment).update(-1, "");
            }
        }
    }

    public void updateAll(int pos,String time){
        for (Fragment fragment : fragments) {
            if ((fragment instanceof StringDecoder2)) {
                ((StringDecoder2) fragment).update(pos, time);
            }
        }
    }
}
