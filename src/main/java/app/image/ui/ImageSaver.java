package app.image.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.util.StringKeys;
import app.ads.util.FeatureFlags;
import app.cache.image.FileUtils;
import app.cache.image.MediaGalleryHelper;
import app.bitmap.util.ImageLoader;
import app.util.StringPair;
import app.sdk.device.AppFacade;
import app.bitmap.util.DisplayUtils;
import app.toast.ToastUtils;
import base.common.config.AppConfig;

public class ImageSaver {
    public static final String TAG = StringKeys.get("");
    public static final boolean DEBUG = AppConfig.DEBUG;

    public interface SaveCallback {
        void onSuccess(String path, String albumPath);
        void onError();
    }

    public SaveCallback callback;
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public void save(final String url) {
        if (url.isEmpty()) {
            ToastUtils.showToast(AppFacade.getContext(), StringKeys.get(""), 0);
            return;
        }
        if (!DisplayUtils.isNetworkAvailable(AppFacade.getContext())) {
            ToastUtils.showToast(AppFacade.getContext(), StringKeys.get(""), 0);
            return;
        }
        if (executor == null) {
            if (DEBUG) {
                Log.d(TAG, StringKeys.get(""));
            }
            return;
        }
        if (FileUtils.getStorageStatus() == 2) {
            ToastUtils.showToastRes(AppFacade.getContext(), R.string.a1m);
            return;
        }
        // Background: download + save to storage
        Task.call(() -> {
            Bitmap bitmap = Glide.with(AppFacade.getContext())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .submit()
                    .get();

            boolean hasAlpha = bitmap.hasAlpha();
            String timestamp = FileUtils.getUniqueDcimFilePath(
                    AppFacade.getActivity().getApplicationContext(),
                    StringKeys.get(hasAlpha ? "" : "")
            );

            Bitmap copy = bitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
            ImageLoader.processBitmap(copy, copy.getWidth(), copy.getHeight(), 0, AppFacade.getActivity().getApplicationContext());

            if (hasAlpha) {
                ImageLoader.saveAsPng(copy, timestamp);
            } else {
                ImageLoader.saveAsJpeg(AppFacade.getActivity(), copy, timestamp, 100);
            }

            File file = new File(timestamp);
            MediaGalleryHelper.addToGallery(file, AppFacade.getActivity(), bitmap.getWidth(), bitmap.getHeight(), 0);
            AppFacade.getActivity().sendBroadcast(new Intent(StringKeys.get(""), Uri.fromFile(file)));

            String albumPath = app.cache.bitmap.ImageSaver.saveToPath(FeatureFlags.getContext(), bitmap, hasAlpha);

            return new StringPair(timestamp, albumPath);
        }, executor).continueWith((Task<StringPair> task) -> {
            StringPair result = task.getResult();
            if (result != null && callback != null) {
                callback.onSuccess(result.getFirst(), result.getSecond());
            } else if (result == null && callback != null) {
                callback.onError();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void setCallback(SaveCallback saveCallback) {
        this.callback = saveCallback;
    }
}
