package app.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.ads.util.StringKeys;

public class ScreenMetrics {
    public static float screenWidth;
    public static float screenHeight;
    public static ScreenMetrics instance;

    public static ScreenMetrics requireInstance() {
        ScreenMetrics screenMetrics = instance;
        if (screenMetrics != null) {
            return screenMetrics;
        }
        throw new RuntimeException(StringKeys.decode(""));
    }

    public static ScreenMetrics getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenMetrics(context);
        }

        return instance;
    }

    public ScreenMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringKeys.decode(""));
        DisplayMetrics metrics = new DisplayMetrics();

        if (screenWidth == 0 || screenHeight == 0) {
            wm.getDefaultDisplay().getMetrics(metrics);
            int statusBarHeight = getStatusBarHeight(context);
            // Width is always the shorter side, height the longer side minus the status bar
            if (metrics.widthPixels > metrics.heightPixels) {
                screenWidth = metrics.heightPixels;
                screenHeight = metrics.widthPixels - statusBarHeight;
            } else {
                screenWidth = metrics.widthPixels;
                screenHeight = metrics.heightPixels - statusBarHeight;
            }
            getStatusBarHeight(context);
        }
    }

    // Scales a size given for a 1080 px wide screen
    public int scale(int size) {
        return Math.round((float) size * screenWidth / 1080.0f);
    }

    public int getStatusBarHeight(Context context) {
        int statusBarHeightId = context.getResources().getIdentifier(
                StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));

        int statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }

        return getDimensionOrDefault(context,
                StringKeys.decode(""),
                StringKeys.decode(""), 48);
    }

    public final int getDimensionOrDefault(Context context, String className, String fieldName, int defaultValue) {
        try {
            Class<?> clazz = Class.forName(className);
            Object object = clazz.newInstance();
            Field field = clazz.getField(fieldName);
            int value = Integer.parseInt(field.get(object).toString());
            return context.getResources().getDimensionPixelSize(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
