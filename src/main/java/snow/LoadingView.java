/*
 * A full-area loading overlay that inflates a progress-bar layout and is shown or hidden by
 * toggling its visibility. Because it is clickable, it consumes taps on itself.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.core.common.res.LayoutIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingView extends FrameLayout {
    public LoadingView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(LayoutIds.layout_loading_white_progressbar, this);
        setClickable(true);
    }

    public final void show() {
        // show clears any tag set earlier on the view before it becomes visible.
        setTag(null);
        setVisibility(View.VISIBLE);
    }

    public final void hide() {
        setVisibility(View.GONE);
    }

    public /* synthetic */ LoadingView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultMarker) {
        // Bit 2 of the mask puts null in place of the attribute set and bit 4 puts 0 in place of
        // the style attribute.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public LoadingView(Context context, AttributeSet attributeSet) {
        // The mask 4 keeps the given attribute set and replaces only the style attribute with 0.
        this(context, attributeSet, 0, 4, null);
    }
}
