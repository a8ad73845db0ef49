package app.widget.view.pager.adapter.menu;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/** An empty pager adapter, set on a pager that is being released. */
public class EmptyPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
