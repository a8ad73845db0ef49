package app.provider.delegate.ui.popup;

import android.view.View;

/** The height a view takes: its laid-out height, or the height it measures to when not laid out yet. */
public final class ViewHeightUtils {

    private ViewHeightUtils() {
    }

    public static int getHeight(View view) {
        int height = view.getHeight();
        if (height > 0) {
            return height;
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredHeight();
    }
}
