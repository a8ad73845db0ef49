package app.gesture.core;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/** A guide shown over the screen; a tap or dismiss removes it. */
public class GuideView extends FrameLayout {
    public GuideView(Context context) {
        super(context);
        setOnClickListener(v -> dismiss());
    }

    public final void dismiss() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
