package app.wallpaper.download;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import snow.RetryLottieView;

import app.ads.util.StringKeys;
import app.model.entity.LinkedResourceItem;
import app.wallpaper.feature.main.classify.WallpaperStyle;
import app.wallpaper.classify.LayoutIds;
import app.wallpaper.classify.ResIds;
import app.wallpaper.classify.StyleIds;

public class WallpaperDownloadDialog extends Dialog implements Handler.Callback {

    public RetryLottieView lottieView;
    public Callback2 callback;
    public boolean animationLoaded = false;
    public final Handler handler = new Handler(this);
    public LinkedResourceItem resourceItem;

    public WallpaperDownloadDialog(@NonNull Context context) {
        super(context, StyleIds.WallpaperDownloadDialog);
        setCanceledOnTouchOutside(false);
    }

    public static Handler getHandler(WallpaperDownloadDialog dialog) {
        return dialog.handler;
    }

    @Override
    public void dismiss() {
        lottieView.stopAnimation();
        handler.removeCallbacksAndMessages(null);
        callback = null;
        super.dismiss();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (isShowing()) {
            switch (msg.what) {
                case 2:
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    dismiss();
                    break;
                case 3:
                    if (callback != null) {
                        callback.onFailure();
                    }
                    dismiss();
                    break;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_wp_download);
        lottieView = findViewById(ResIds.downloading);
    }

    public final void playAnimation() {
        if (animationLoaded) {
            lottieView.playAnimation();
        } else {
            int resId = WallpaperStyle.Companion.getInstance().getLoadingAnimationRes();
            lottieView.setImageAssetsFolder(StringKeys.decode("AARQOA=="));
            lottieView.setAnimation(resId);
            animationLoaded = true;
        }
    }

    public void download(LinkedResourceItem item) {
        new Thread(() -> {
            OkHttpClient client = new OkHttpClient();
            client.newCall(new Request.Builder()
                            .url(item.getDownloadUrl())
                            .build())
                    .enqueue(new DownloadCallback(this, item));
        }).start();

    }

    public boolean show(LinkedResourceItem item, Callback2 callback) {
        if (item == null || TextUtils.isEmpty(item.getDownloadUrl()) || callback == null) {
            return false;
        } else {
            this.callback = callback;
            resourceItem = item;
            show();
            download(item);
            playAnimation();
            return true;
        }
    }

    public interface Callback2 {
        void onSuccess();

        void onFailure();
    }

}
