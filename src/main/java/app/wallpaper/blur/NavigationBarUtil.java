package app.wallpaper.blur;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.util.StringKeys;

/**
 * BlurEngine Engine配套使用的
 */
public class NavigationBarUtil {

    public static int getNavigationBarHeight(Activity activity) {
        return hasNavigationBar(activity) ? getNavigationBarDimen(activity) : 0;
    }

    public static int getNavigationBarDimen(Context context) {
        int resourceId = context.getResources().getIdentifier(
                StringKeys.decode(""),
                StringKeys.decode(""),
                StringKeys.decode(""));
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean hasNavigationBar(Activity activity) {
        View navigationBarBackground = activity.findViewById(android.R.id.navigationBarBackground);
        if (navigationBarBackground == null) {
            return false;
        } else {
            int visibility = navigationBarBackground.getVisibility();
            return visibility != View.GONE && visibility != View.INVISIBLE;
        }
    }
}
