package app.ads.util.base.misc;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.bramerel.edit.free.CameraApp;

import java.util.List;

import app.ads.util.StringKeys;
import app.camera.api.CameraController;
import app.camera.api.CameraOpenException;
import app.cache.image.AppPreferences;
import app.cache.image.DeviceSdk;
import app.sdk.lib.camera.device.camera.AdjustView;
import app.camera.api.CameraSize;
import app.web.GeometryData;
import app.ui.filter.Rotation;

public class CameraUtils {

    private static final int MIN_DISTANCE = 50;

    static {
        StringKeys.decode("");
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }



    public static AdjustView.EventTracker openCamera(Activity activity, int cameraId)
            throws CameraOpenException, CameraSize {
        checkCameraDisabled(activity);
        try {
            return CameraController.getInstance().open(cameraId);
        } catch (CameraOpenException e) {
            throw e;
        }
    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void checkCameraDisabled(Activity activity) throws CameraSize {
        if (DeviceSdk.supportsDpmMethod) {
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) activity
                    .getSystemService(StringKeys.decode(""));
            if (devicePolicyManager.getCameraDisabled(null)) {
                throw new CameraSize();
            }
        }
    }


    // Keeps the previous orientation until the new reading is far enough away from it.
    public static int snapOrientation(int recentOrientation, int orientation) {
        boolean shouldChange = false;
        if (orientation == -1) {
            shouldChange = true;
        } else {
            int dist = Math.abs(recentOrientation - orientation);
            dist = Math.min(dist,  360 - dist);
            shouldChange = (dist >= MIN_DISTANCE);
        }

        if (shouldChange) {
            orientation = ((recentOrientation + 45) / 90 * 90) % 360;
        }
        return orientation;
    }





    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringKeys.decode(""));
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : procInfos) {
                if (runningAppProcessInfo.processName.equals(context.getPackageName())
                        && runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void initViewMode(Context context) {
        if (AppPreferences.getInstance().getViewMode() != -1) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(
                StringKeys.decode(""));
        wm.getDefaultDisplay().getMetrics(metrics);

        float totalMem = 1.0f;
        if (DeviceSdk.isApi16Compat) {
            ActivityManager actManager = (ActivityManager) context.getSystemService(StringKeys.decode(""));
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            totalMem = memInfo.totalMem / (1024f * 1024f * 1024f);
        }

        if (metrics.densityDpi >= 320 && totalMem >= 1.8) {
            AppPreferences.getInstance().setViewMode(0);
        } else {
            AppPreferences.getInstance().setViewMode(1);
        }
    }

    public static void rectFToRect(RectF rectF, Rect dst) {
        dst.left = Math.round(rectF.left);
        dst.top = Math.round(rectF.top);
        dst.right = Math.round(rectF.right);
        dst.bottom = Math.round(rectF.bottom);
    }

    public static float flip(float f) {
        if (f == 0f) {
            return 1f;
        }
        return 0f;
    }

    public static float[] getTransform(Rotation rotation,
            boolean flip_horizontal,
            boolean flip_vertical) {

        float[] transform;

        switch (rotation) {
            case ROTATION_90: {
                transform = GeometryData.MATRIX_90;
                break;
            }
            case ROTATION_180: {
                transform = GeometryData.MATRIX_180;
                break;
            }
            case ROTATION_270: {
                transform = GeometryData.MATRIX_270;
                break;
            }
            default: {
                transform = GeometryData.MATRIX_IDENTITY;
            }
        }

        if (flip_horizontal) {
            transform = new float[] { flip(transform[0]), transform[1],
                    flip(transform[2]), transform[3],
                    flip(transform[4]), transform[5],
                    flip(transform[6]), transform[7] };
        }
        if (flip_vertical) {
            transform = new float[] { transform[0], flip(transform[1]),
                    transform[2], flip(transform[3]),
                    transform[4], flip(transform[5]),
                    transform[6], flip(transform[7]) };
        }

        return transform;
    }

    public static Point getScreenSize() {
        WindowManager wm = (WindowManager) CameraApp
                .getGlobalContext().getSystemService(StringKeys.decode(""));
        Display display = wm.getDefaultDisplay();
        Point screen = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(screen);
        } else {
            display.getSize(screen);
        }
        return screen;
    }

    /**
     * Converts dp to px
     * @param context     context used to get resources
     * @param valueInDp   value in dp
     * @return            value in px
     */
    public static float dpToPx(Context context, float valueInDp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                valueInDp, context.getResources().getDisplayMetrics());
    }

    public static void assertTrue(boolean b) {
        if (!b) {
            throw new AssertionError();
        }
    }

    public static int quarterTurnFor(int orientation) {
        boolean outerRegion = orientation > (360 - 25) || orientation < 25;
        if (outerRegion) {
            return 0;
        }

        if (orientation > 70 && orientation < 115) {
            return 90;
        }
        if (orientation > 160 && orientation < 200) {
            return 180;
        }
        if (orientation > 250 && orientation < 290) {
            return 270;
        }

        return -1;
    }

    public static int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

}
