package lib.ext.common.layout.swipe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A list row's frame (AdFlowItemView's base). Its one caller's layout adds a single child and no
 * side menu, so there is nothing to slide: it lays out and hands touches on as a FrameLayout does.
 */
public class SwipeItemLayout extends FrameLayout {
    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
