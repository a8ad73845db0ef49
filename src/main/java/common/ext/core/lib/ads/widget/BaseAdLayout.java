package common.ext.core.lib.ads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that an ad view (snow.CloseAdView) lays its ad out in. */
public class BaseAdLayout extends FrameLayout {
    public BaseAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
