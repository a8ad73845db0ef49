package snow;

import android.content.Context;

/** Sizes of the template pager: px to dp, and the page size the pager was laid out with. */
public final class DisplayUtils2 {
    public static final DisplayUtils2 instance = new DisplayUtils2();

    public float pageWidth;
    public int pageHeight;

    public float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public void attach(Context context, float width, int height) {
        pageWidth = width;
        pageHeight = height;
    }
}
