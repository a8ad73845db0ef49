package snow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of a category's subjects (one template page a subject). */
public class TemplatePager extends ViewPager {
    public TemplatePager(Context context) {
        super(context);
    }

    public TemplatePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
