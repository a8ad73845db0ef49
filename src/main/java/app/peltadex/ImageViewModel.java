package app.peltadex;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import bolts.Task;

import java.util.List;
import java.util.concurrent.ExecutionException;

import app.display.common.util.screen.ScreenUtils;
import app.bitmap.util.ImageLoader;
import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.cache.image.FileUtils;
import app.cache.model4.FutureCache;
import app.edit.process.task.BitmapProcessor;
import app.edit.process.task.ImageData;
import app.render.gpu.image.engine.effect.FilterEffect;
import app.filter.FilterManager;
import app.filter.image.gl.OverlayFilter;
import app.render.gpu.image.engine.pipeline.PixelBuffer;
import app.render.gpu.image.engine.pipeline.RenderEngine;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import lib.common.config.BuildFlags;
import app.sdk.device.AppFacade;

public final class ImageViewModel extends ViewModel {

    public static final String TAG = StringKeys.decode("");
    public static final boolean DEBUG = BuildFlags.DEBUG;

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
        return hasResult && !FileUtils.isInvalidPath(resultPath);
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
        String path = FileUtils.newCachePath(AppFacade.getContext(), StringKeys.decode(""));
        ImageLoader.compressToFile(AppFacade.getContext(), b, path, 100);
        return path;
    }

    public final void processAsync(String path, int filterId, Function1<? super String, Unit> callback) {
        Task.callInBackground(() -> processImage(path, this, filterId))
                .continueWith(new ImageViewModelCallback(callback
                        ), Task.UI_THREAD_EXECUTOR
                );
    }

    public final Bitmap applyTransform(OverlayFilter filter, Bitmap bitmap) {
        RenderEngine engine;
        PixelBuffer buffer;
        Bitmap result = null;
        try {
            engine = new RenderEngine(filter);
            buffer = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight());
            buffer.setRenderer(engine);
            engine.setInput(bitmap, false);
            result = buffer.getResult();
            filter.release();
            engine.dispose();
            buffer.recycle();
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
                .load(path)
                .get();

        byte[] data = imageData.getBytes();
        BitmapProcessor processor = imageData.getProcessor();

        Bitmap originBitmap = null;
        if (processor != null && processor.isValid()) {
            originBitmap = processor.decode(data);
            if (processor.getFilter() != null) {
                originBitmap = viewModel.applyTransform(processor.getFilter(), originBitmap);
            }
            if (processor.getOverlay() != null && originBitmap != null) {
                originBitmap = viewModel.applyTransform(processor.getOverlay(), originBitmap);
            }
        } else if (data != null) {
            originBitmap = ImageLoader.decode(
                    data,
                    ScreenUtils.getScreenWidth(AppFacade.getContext()),
                    ScreenUtils.getScreenHeight(AppFacade.getContext()),
                    true
            );
        }

        FilterEffect filterEffect = FilterManager.instance.getEffect(AppFacade.getContext(), filterId);
        if (filterId != FilterManager.instance.getState().selectedIndex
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
