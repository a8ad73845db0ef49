package app.ui.base;

import android.content.Context;
import android.util.TypedValue;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
