package app.init;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import app.wallpaper.classify.ShareHelper;
import app.cache.image.ActivityTracker;
import app.wallpaper.WallpaperSetter;
import app.wallpaper.core.ui.classify.WallpaperShareHolder;
import config.flags.FeatureFlags;

import com.bxxjandroid.cameraaccts.R;

public final class ShareDialogRegistrar {
    public static final ShareDialogRegistrar INSTANCE = new ShareDialogRegistrar();

    public void register() {
        WallpaperShareHolder.INSTANCE.setTitle(R.string.alh);
        WallpaperShareHolder.INSTANCE.setMessage(R.string.alk);
        WallpaperShareHolder.INSTANCE.setHelper(new ShareHelper() {
            public WallpaperSetter shareHandler;

            @Override
            public Activity getActivity() {
                return ActivityTracker.getCurrentActivity();
            }

            @Override
            public void shareImage(Context context, String title, Bitmap bitmap, String message, Boolean option, String tag) {
                if (shareHandler == null) {
                    shareHandler = new WallpaperSetter();
                }
                // Android 7.0+ takes the full share path unless the device check rules it out
                if (Build.VERSION.SDK_INT >= 24 && !FeatureFlags.isRestricted()) {
                    WallpaperSetter handler = shareHandler;
                    if (handler != null) {
                        handler.showSetDialog(context, title, bitmap, message, option, tag);
                    }
                } else {
                    WallpaperSetter handler = shareHandler;
                    if (handler != null) {
                        handler.applyHomeWallpaper(context, title, bitmap, tag);
                    }
                }
            }

            @Override
            public int getShareType() {
                return R.raw.f;
            }
        });
    }
}
