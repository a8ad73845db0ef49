/*
 * Pages through a list of ImageInfo, building one preview fragment per item on demand and
 * reporting the shown page to a listener. The list is the public items field. setItems replaces it
 * and refreshes the pager, while addItems appends without notifying, so the caller must call
 * notifyDataSetChanged itself.
 */
package app.album.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ads.view.ImageInfo;
import app.album.media.ui.PreviewItemFragment;

public class SelectedPagerAdapter extends FragmentStatePagerAdapter {
    public PageChangeListener pageListener;
    public SelectedPagerAdapter(FragmentManager fm, PageChangeListener pageListener) {
        // Only the current page's fragment is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageListener=pageListener;
    }
    public interface PageChangeListener{
        void onPageSelected(int position);
    }
    public ArrayList<ImageInfo> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return PreviewItemFragment.newInstance(items.get(position));
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager can call setPrimaryItem repeatedly, so the listener may hear the same position
        // more than once.
        if(pageListener!=null)pageListener.onPageSelected(position);
    }

    public void addItems(List<ImageInfo> items) {
        this.items.addAll(items);
    }


    public ImageInfo getImageInfo(int position) {
        return items.get(position);
    }
    public void setItems(List<ImageInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    // Forces every page to be rebuilt when the data set changes.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
