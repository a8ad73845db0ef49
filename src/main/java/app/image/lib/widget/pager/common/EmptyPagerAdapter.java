package app.image.lib.widget.pager.common;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/** A pager adapter with no pages: set on a pager to drop the pages it shows. */
public final class EmptyPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
