package app.bitmap.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Locale;

import app.ads.util.StringKeys;

public class DisplayUtils {
    static {
        StringKeys.decode("");
    }

    /**
     * 获取当前区域
     */
    public static Locale getLocale() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    public static int pxToDp(@NonNull Context context, float pxVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5f);
    }

    public static int dpToPx(@NonNull Context context, float dpVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * @return 当前窗体的宽度，高度
     */
    public static Point getScreenSize(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringKeys.decode(""));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static boolean isTopActivity(Class activityCls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringKeys.decode(""));
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (runningTasks.isEmpty()) {
            return false;
        }
        ActivityManager.RunningTaskInfo cinfo = runningTasks.get(0);
        String cn = cinfo.topActivity.getClassName();
        return cn.equals(activityCls.getName());
    }

    public static float getScreenHeight(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }

    public static float getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    public static Point getRealScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringKeys.decode(""));
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
// *reflect and access hidden functionality*
        if (Build.VERSION.SDK_INT >= 17) {      //4.2
            display.getRealSize(point);
        } else if (Build.VERSION.SDK_INT >= 14) {   //4.0
            try {
                point.x = (Integer) Display.class.getMethod(StringKeys.decode("")).invoke(display);
                point.y = (Integer) Display.class.getMethod(StringKeys.decode("")).invoke(display);
            } catch (Exception ignored) {
            }
        }
        return point;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            if (info.isAvailable()) {
                return true;
            }
        }
        return false;
    }

}
