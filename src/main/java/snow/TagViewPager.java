package snow;

import android.content.Context;
import android.util.AttributeSet;

/** The home header's pager of tag pages. */
public class TagViewPager extends CustomViewPager {
    public TagViewPager(Context context) {
        super(context);
    }

    public TagViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
