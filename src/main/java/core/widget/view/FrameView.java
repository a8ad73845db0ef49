package core.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around a sticker cell (layout cw): its background marks the selected sticker. */
public class FrameView extends FrameLayout {
    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
