package app.cache.image;

import android.content.Context;

public class DisplayUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static int dpToPx(Context context, float dp) {
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }
}
