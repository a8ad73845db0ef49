package app.peltadex;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import bolts.Task;

import java.util.List;
import java.util.concurrent.ExecutionException;

import app.cache.image.ScreenUtil;
import app.bitmap.util.ImageLoader;
import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.cache.image.FileUtils;
import app.cache.model4.FutureCache;
import app.edit.process.task.ImageTaskDecoder;
import app.edit.process.task.ImageData;
import app.filter.LookupFilter;
import app.filter.FilterManager;
import app.filter.image.gl.OverlayFilter;
import app.cache.EglHelper;
import app.gpu.image.render.base.engine.StickerVM;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.gpu.filter.DebugFlags;
import app.sdk.device.AppFacade;

public final class ImageViewModel extends ViewModel {

    public static final String TAG = StringKeys.decode("");
    public static final boolean DEBUG = DebugFlags.ENABLED;

    public String currentPath = "";
    public String resultPath = "";
    public int filterId;
    public boolean hasResult;

    public final List<String> getSources() {
        List<String> sources = CollectionsKt.listOf(
                StringKeys.decode(""),
                StringKeys.decode(""),
                StringKeys.decode(""),
                StringKeys.decode("")
        );
        List<String> split = StringsKt.split(
                FeatureFlags.getRawValue(),
                new String[]{StringKeys.decode("")},
                false, 0
        );
        return !split.isEmpty() ? split : sources;
    }

    public final void setResult(String path, boolean result) {
        this.resultPath = path;
        this.hasResult = result;
    }

    public final boolean hasValidResult() {
        return hasResult && FileUtils.hasPath(resultPath);
    }

    public final void load(String path, int filterId, Function1<? super String, Unit> callback) {
        this.currentPath = path;
        this.filterId = filterId;
        processAsync(path, filterId, callback);
    }

    public final void fetch(Function1<? super String, Unit> callback) {
        if (hasValidResult()) {
            if (DEBUG) {
                Log.d(TAG, StringKeys.decode(""));
            }
            processAsync(currentPath, filterId, result -> {

                // Set the result
                if (isDebug()) {
                    Log.d(
                            StringKeys.decode(""),
                            StringKeys.decode("")+result
                    );
                }
                setResult(result, true);

                // Call the callback
                Function1<? super String, Unit> callback2 = callback;
                if (callback2 != null) {
                    callback2.invoke(result);
                }
                return Unit.INSTANCE;
            });

            return;
        }

        if (DEBUG) {
            Log.d(TAG, StringKeys.decode("")+ resultPath);
        }

        if (callback != null) {
            callback.invoke(resultPath);
        }
    }

    public final String saveBitmap(Bitmap b) {
        String path = FileUtils.getUniqueCacheFilePath(AppFacade.getContext(), StringKeys.decode(""));
        ImageLoader.saveBitmap(AppFacade.getContext(), b, path, 100);
        return path;
    }

    public final void processAsync(String path, int filterId, Function1<? super String, Unit> callback) {
        Task.callInBackground(() -> processImage(path, this, filterId))
                .continueWith(new ImageViewModelCallback(callback
                        ), Task.UI_THREAD_EXECUTOR
                );
    }

    public final Bitmap applyTransform(OverlayFilter filter, Bitmap bitmap) {
        StickerVM engine;
        EglHelper buffer;
        Bitmap result = null;
        try {
            engine = new StickerVM(filter);
            buffer = new EglHelper(bitmap.getWidth(), bitmap.getHeight());
            buffer.setRenderer(engine);
            engine.setImageBitmap(bitmap, false);
            result = buffer.getBitmap();
            filter.destroy();
            engine.deleteImage();
            buffer.destroy();
        } catch (OutOfMemoryError e) {
            result = bitmap;
        }

        return result;
    }

    public static final boolean isDebug() {
        return DEBUG;
    }

    public static final String processImage(String path, ImageViewModel viewModel, int filterId) throws InterruptedException, ExecutionException {
        ImageData imageData = (ImageData) FutureCache.getInstance()
                .take(path)
                .get();

        byte[] data = imageData.getBytes();
        ImageTaskDecoder processor = imageData.getProcessor();

        Bitmap originBitmap = null;
        if (processor != null && processor.canDecode()) {
            originBitmap = processor.decode(data);
            if (processor.getOverlayFilter() != null) {
                originBitmap = viewModel.applyTransform(processor.getOverlayFilter(), originBitmap);
            }
            if (processor.getFallbackFilter() != null && originBitmap != null) {
                originBitmap = viewModel.applyTransform(processor.getFallbackFilter(), originBitmap);
            }
        } else if (data != null) {
            originBitmap = ImageLoader.decodeBitmap(
                    data,
                    ScreenUtil.getScreenWidth(AppFacade.getContext()),
                    ScreenUtil.getScreenHeight(AppFacade.getContext()),
                    true
            );
        }

        LookupFilter filterEffect = FilterManager.INSTANCE.buildAdItem(AppFacade.getContext(), filterId);
        if (filterId != FilterManager.INSTANCE.getOriginalFilter().id
                && originBitmap != null
                && filterEffect != null
        ) {
            originBitmap = viewModel.applyTransform(filterEffect, originBitmap);
        }

        if (DEBUG) {
            Log.d(
                    TAG,
                    StringKeys.decode("") + originBitmap
            );
        }

        return originBitmap != null ? viewModel.saveBitmap(originBitmap) : "";
    }

}
