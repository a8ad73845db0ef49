package app.peltadex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bitmap.util.ImageLoader;
import app.ads.util.FeatureFlags;
import app.ads.util.StringKeys;
import app.camera.focus.StateSnapshot;
import app.cache.bitmap.ImageSaver;
import app.drawing.layer.ProxyBitmapSticker;
import app.cache.model2.EventQueue;
import app.cache.model2.NamedValue;
import app.cache.pages2.Page;
import app.cache.image.FileUtils;
import app.cache.image.MediaGalleryHelper;
import app.cache.image.LoadingDialog;
import app.toast.ToastUtils;
import app.util.StringPair;
import base.common.config.AppConfig;
import app.sdk.device.AppFacade;
import snow.PhotoEditView;

public class StickerBackgroundController {
    public static final String TAG = StringKeys.get("");
    public static final String KEY = StringKeys.get("");
    public static final boolean DEBUG = AppConfig.DEBUG;
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public PhotoEditView editView;
    public ImageView imageView;
    public SaveCallback callback;

    public interface SaveCallback {
        void onStart();

        void onSaved(String pathString, String filename);

        void onError();
    }

    public void setImageVisible(boolean isVisible) {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get("") + isVisible);
        }
        if (imageView != null) {
            if (isVisible) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    public void release() {
        if (editView != null) {
            editView.release();
        }
        LoadingDialog.INSTANCE.sendPlainMessage(KEY);

        EventQueue.INSTANCE.reset();

        callback = null;
    }

    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }

    public void showBitmap(String bgPath) {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get("") + bgPath);
        }
        loadBitmap(bgPath, bitmap -> {

            if (DEBUG) {
                Log.d(TAG, StringKeys.get("") + bitmap);
            }
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            if (editView != null) {

                editView.setIfHairOrNot(true);
                editView.setBitmap(bitmap);
                editView.refreshStickers();
            }
        });
    }

    public void saveBackground() {
        if (DEBUG) {
            Log.d(TAG, StringKeys.get(""));
        }
        if (editView != null && editView.getBackgroundBitmap() != null) {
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
            if (callback != null) {
                callback.onStart();
            }
            hideLoading();
            Task.call(() -> {

                Bitmap origin = editView.getBackgroundBitmap();
                boolean hasAlpha = origin.hasAlpha();
                String pathString = FileUtils.createPublicFilePath(AppFacade.getAppContext().getApplicationContext(), StringKeys.get(hasAlpha ? "" : ""));

                Bitmap temp = origin.copy(Bitmap.Config.ARGB_8888, true);
                ImageLoader.processBitmap(temp, temp.getWidth(), temp.getHeight(), 0, AppFacade.getAppContext().getApplicationContext());
                // Transparent backgrounds are written as PNG, opaque ones as JPEG
                if (hasAlpha) {
                    ImageLoader.saveAsPng(temp, pathString);
                } else {
                    ImageLoader.saveAsJpeg(AppFacade.getAppContext(), temp, pathString, 100);
                }

                File file = new File(pathString);
                MediaGalleryHelper.addToGallery(file, AppFacade.getAppContext(), origin.getWidth(), origin.getHeight(), 0);
                AppFacade.getAppContext().sendBroadcast(new Intent(StringKeys.get(""), Uri.fromFile(file)));

                String name = ImageSaver.saveToPath(FeatureFlags.getContext(), origin, hasAlpha);
                return new StringPair(pathString, name);

            }, executor).continueWith(task -> {
                StringPair result = task.getResult();

                if (result != null) {
                    if (callback != null) {
                        callback.onSaved(result.getFirst(), result.getSecond());
                    }
                } else if (callback != null) {
                    callback.onError();
                }
                return null;
            }, Task.UI_THREAD_EXECUTOR);

        } else {
            if (DEBUG) {
                Log.d(TAG, StringKeys.get(""));
            }
        }
    }

    public boolean isStickerLayoutEmpty() {
        boolean empty = false;
        try {
            empty = editView.getStickerLayout().getStickerView().getLayersList().size() <= 0;
        } catch (Exception e) {
        }
        return empty;
    }

    public final void loadBitmap(String src, final BitmapCallback callback) {
        if (executor == null) {
            if (DEBUG) {
                Log.d(TAG, StringKeys.get(""));
            }
            return;
        }
        Task.call(() -> {

            Bitmap bitmap = null;
            try {
                bitmap = Glide.with(editView.getContext())
                        .asBitmap()
                        .load(src)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit().get();
                if (DEBUG) {
                    Log.d(TAG, StringKeys.get("") + bitmap.getWidth() + StringKeys.get("") + bitmap.getHeight());
                }
            } catch (Exception e) {
                if (DEBUG) {
                    Log.d(TAG, StringKeys.get(""), e);
                }
            }
            return bitmap;
        }, executor).continueWith(task -> {
            Bitmap bitmap = task.getResult();
            if (bitmap != null) {
                callback.onBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            } else {
                callback.onBitmap(null);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void addSticker(final Page page) {
        loadBitmap(page.getPath(), bitmap -> {
            if (bitmap != null && editView != null) {

                editView.getStickerLayout().getStickerView().clearSelection();

                ProxyBitmapSticker selectBitmapSticker = editView.getCurrentSelectSticker();
                StateSnapshot mSnapshot = new StateSnapshot();
                mSnapshot.type = 0;
                mSnapshot.text = page.getText();
                mSnapshot.pageId = page.getKey();
                ProxyBitmapSticker sticker = new ProxyBitmapSticker(mSnapshot, bitmap);
                sticker.getConfig().kind = 1;
                if (selectBitmapSticker != null) {
                    StateSnapshot mStateSnapshot = selectBitmapSticker.getConfig();
                    if (mStateSnapshot != null && mStateSnapshot.type == 0) {
                        // Offset the new sticker from the selected one
                        Matrix matrix = new Matrix(selectBitmapSticker.getMatrix());
                        matrix.postTranslate(20.f, 20.f);
                        sticker.setMatrix(matrix);
                        editView.attachSticker(sticker);
                    } else {
                        editView.addStickerToLayout(sticker);
                    }
                } else {
                    editView.addStickerToLayout(sticker);
                }
            }
        });

        LoadingDialog.INSTANCE.sendTitledMessage(KEY, page.getKey());
        EventQueue.INSTANCE.addPending(new NamedValue(StringKeys.get(""), page.getKey()));
    }

    public final void hideLoading() {
        if (editView != null && editView.isStickerMode()) {
            editView.refreshStickers();
        }

        LoadingDialog.INSTANCE.sendQuietMessage(KEY);
        EventQueue.INSTANCE.activatePending();
        EventQueue.INSTANCE.flushActive();
    }

    public void setEditView(PhotoEditView editView) {
        this.editView = editView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

}
