package app.browser.nav;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import bolts.Task;

import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.bitmap.util.DisplayUtils;
import app.image.util.ImageUtils;
import app.ui.dialog.ResourceNotSupportDialog;

public class ThumbnailLoader {
    
    public static int thumbnailSize = 1080;

    /** Picks the thumbnail size from the device's total memory in GB. */
    public static void initSize() {
        ActivityManager activityManager = (ActivityManager) CameraApp.getGlobalContext().getSystemService(StringKeys.get(""));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        float gb = ((float) memoryInfo.totalMem) / 1.07374182E9f;
        if (((double) gb) > 3.2d) {
            thumbnailSize = 1080;
        } else if (((double) gb) > 2.4000000000000004d) {
            thumbnailSize = 720;
        } else {
            thumbnailSize = 640;
        }
    }

    public interface LoadCallback {
        void onLoaded(Bitmap bmp);
    }

    public static void load(Context context, String str, LoadCallback callback) {
        Task.call(() -> {
            try {
                Point screenSize = DisplayUtils.getScreenSize(context);


                return ImageUtils.loadBitmap(CameraApp.getGlobalContext(), str, screenSize.x, screenSize.y);
            } catch (Exception e) {
            return null;
        }

        }, Task.BACKGROUND_EXECUTOR).continueWith(task -> {
            Bitmap result = task.getResult();
            if (result != null) {
                callback.onLoaded(result);
                return null;
            }
            callback.onLoaded(null);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static void loadThumbnail(String str, LoadCallback callback) {
        Task.call(() -> {
            try {
            return ImageUtils.loadBitmap(CameraApp.getGlobalContext(), str, thumbnailSize, thumbnailSize);
        } catch (Exception e) {
                    return null;
                }
        }, Task.BACKGROUND_EXECUTOR).continueWith(task -> {
            Bitmap result = task.getResult();
            if (result != null) {
                callback.onLoaded(result);
                return null;
            }
            callback.onLoaded(null);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** Tells the user that the resource cannot be opened here; the listener hears the choice. */
    public static void show(Activity activity, ResourceNotSupportDialog.Listener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ResourceNotSupportDialog dialog = new ResourceNotSupportDialog(activity);
        dialog.listener = listener;
        dialog.show();
    }
}
