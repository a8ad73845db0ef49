package app.init;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import app.wallpaper.classify.AnalyticsFacade;
import app.wallpaper.classify.ShareHelper;
import app.cache.image.ActivityTracker;
import app.core.module.feature.social.handler.ShareHandler;
import app.core.module.util.tools.DeviceCompat;

import com.bxxjandroid.cameraaccts.R;

public final class ShareDialogRegistrar {
    public static final ShareDialogRegistrar INSTANCE = new ShareDialogRegistrar();

    public void register() {
        AnalyticsFacade.INSTANCE.setTitle(R.string.alh);
        AnalyticsFacade.INSTANCE.setMessage(R.string.alk);
        AnalyticsFacade.INSTANCE.setHelper(new ShareHelper() {
            public ShareHandler shareHandler;

            @Override
            public Activity getActivity() {
                return ActivityTracker.getTopActivity();
            }

            @Override
            public void share(Context context, String title, Bitmap bitmap, String message, Boolean option, String tag) {
                if (shareHandler == null) {
                    shareHandler = new ShareHandler();
                }
                // Android 7.0+ takes the full share path unless the device check rules it out
                if (Build.VERSION.SDK_INT >= 24 && !DeviceCompat.isRestricted()) {
                    ShareHandler handler = shareHandler;
                    if (handler != null) {
                        handler.shareWithOptions(context, title, bitmap, message, option, tag);
                    }
                } else {
                    ShareHandler handler = shareHandler;
                    if (handler != null) {
                        handler.shareBasic(context, title, bitmap, tag);
                    }
                }
            }

            @Override
            public int getRawResId() {
                return R.raw.f;
            }
        });
    }
}
