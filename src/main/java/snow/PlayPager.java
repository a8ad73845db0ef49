package snow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the cache-clean page's play grid: each page holds a grid of promoted features.
 */
public class PlayPager extends ViewPager {

    public PlayPager(Context context) {
        super(context);
    }

    public PlayPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
