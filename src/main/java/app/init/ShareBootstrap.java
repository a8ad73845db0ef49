package app.init;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import snow.MainActivity;
import snow.WebActivity2;

import app.ads.view.PickerConfig;
import app.base.module.social.model.ShareContent;
import app.base.module.social.picker.PickerCallback;
import app.base.module.social.picker.PickerListener;
import app.ads.util.StringKeys;
import app.analytics.events.ShareApiImpl;
import app.core.module.feature.bridge.GlFilter;
import app.cache.model.ResultStore;
import app.cache.bitmap.ImageSaver;
import app.core.module.feature.social.ShareLauncher;
import runtime.UnitValue;

/**
 * Registers the share API and the share listener with the bridge.
 */
public final class ShareBootstrap {
    public static final ShareBootstrap INSTANCE = new ShareBootstrap();

    public void register(final Context context) {
        ResultStore.INSTANCE.setShareApi(new ShareApiImpl());
        ResultStore.INSTANCE.setShareListener(new GlFilter() {
            @Override
            public void openWeb(Context ctx, String url, int mode, String title, String extra) {
                WebActivity2.start(ctx, url, mode, title, extra);
            }

            @Override
            public void share(Context ctx, String path, int mode, String targetPkg, String text, String filePath) {
                String safeText = text == null ? "" : text;
                ShareContent content = new ShareContent();
                content.filePath = filePath;
                content.type = 3;
                UnitValue unit = UnitValue.INSTANCE;
                ShareLauncher.share(ctx, targetPkg, safeText, content, path, mode, false, 64, null);
            }

            @Override
            public String bitmapToPath(Bitmap bitmap) {
                return ImageSaver.toPath(context, bitmap);
            }

            @Override
            public String bitmapToPathNoCopy(Bitmap bitmap) {
                return ImageSaver.toPath(context, bitmap, false);
            }

            @Override
            public String bitmapToPathFallback(Bitmap bitmap) {
                return ImageSaver.toPathFallback(context, bitmap);
            }

            @Override
            public void launchPicker(Activity activity, int mode) {
                PickerConfig.Builder builder = new PickerConfig.Builder();
                builder.setMode(mode);
                builder.setTitle(StringKeys.get("AgVVOQwGD2YwCQgeZiUMBg8="));
                builder.setListener(new PickerListener());
                builder.setCallback(new PickerCallback());
                MainActivity.launcher.launch(activity, builder.build());
            }
        });
    }
}
