/*
 * Turns a layout snapshot, a bitmap or an image URL into a list of saved image file paths and
 * hands that list to a callback; it also reads three stored strings, sizes a preview and shows a
 * confirm dialog. The entry points setImage, setBitmap and setImageUrl check their input, then
 * start a Bolts background task that builds the paths and continues on the UI thread. There, an
 * on...PathsReady helper passes the task result to the callback. buildImagePaths is the shared
 * step: it writes one bitmap to a cache file and, through saveThumbnail, a second bitmap to a file
 * that is also previewed and broadcast. Null inputs and failures while scheduling give the
 * callback an empty list, except a null snapshot bitmap in setImage, which returns without calling
 * back.
 */
package app.ads.common.util.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import snow.SnapshotLayout;

import app.ads.common.util.FilterViewHolder;
import app.ads.common.util.StringDecoder2;
import app.cache.image.FileUtils;
import app.bitmap.util.DisplayUtils;
import app.bitmap.util.ImageLoader;

import app.broadcast.AppStorage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DialogHelper {
    /**
     * Storage keys read by getPrimary, getSecondary and getTertiary.
     */
    public static final String KEY_PRIMARY = StringDecoder2.decode("AgtLIQIOBGYzDAIPZjwABkRJJwIR");
    public static final String KEY_SECONDARY = StringDecoder2.decode("DgZdChkONUA6GA8NZjwABkRJJwIR");
    public static final String KEY_TERTIARY = StringDecoder2.decode("Bg9XMQgTNU0nDA8ZXzAfTxpLOh0=");
    public static final DialogHelper INSTANCE;

    static {
        StringDecoder2.decode("DhhQMgQPC1UKGBMG");
        INSTANCE = new DialogHelper();
    }

    /**
     * Must run off the main thread, because get() blocks until Glide finishes. The unmodified
     * download is saved as the first path. A mutable ARGB_8888 copy is optionally processed in
     * place and saved as the second.
     */
    public static final List loadAndBuildPaths(Context context, String url, boolean applyProcessing)
            throws InterruptedException, ExecutionException {
        // Integer.MIN_VALUE loads the image at its original size
        Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        Bitmap processedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (applyProcessing) {
            ImageLoader.processBitmap(processedBitmap, processedBitmap.getWidth(), processedBitmap.getHeight(), 0,
                    FilterViewHolder.getContext());
        }
        return INSTANCE.buildImagePaths(FilterViewHolder.getContext(), bitmap, processedBitmap);
    }

    /**
     * Same flow as loadAndBuildPaths for a bitmap already in memory: the caller's bitmap is saved
     * unchanged, and only the copy is processed.
     */
    public static final List copyAndBuildPaths(Bitmap bitmap, boolean applyProcessing) {
        Bitmap processedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (applyProcessing) {
            ImageLoader.processBitmap(processedBitmap, processedBitmap.getWidth(), processedBitmap.getHeight(), 0,
                    FilterViewHolder.getContext());
        }
        return INSTANCE.buildImagePaths(FilterViewHolder.getContext(), bitmap, processedBitmap);
    }

    public static final List buildPathsFor(Bitmap originalBitmap, Bitmap snapshotBitmap) {
        return INSTANCE.buildImagePaths(FilterViewHolder.getContext(), originalBitmap, snapshotBitmap);
    }

    /**
     * Runs on the UI thread as the task continuation. It returns Unit when a callback received the
     * result and null when there was no callback.
     */
    public static final Unit onUrlPathsReady(Function1 callback, Task task) {
        Unit result;
        if (callback != null) {
            callback.invoke(task.getResult());
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    // Default-argument bridge: bit 4 defaults applyProcessing to true, bit 8 drops the callback
    public static void setImageUrl$default(DialogHelper helper, Context context, String url, boolean applyProcessing,
            Function1 callback, int mask, Object marker) {
        helper.setImageUrl(context, url, (mask & 4) != 0 ? true : applyProcessing,
                (mask & 8) != 0 ? null : callback);
    }

    /**
     * Same contract as onUrlPathsReady, used by the snapshot path.
     */
    public static final Unit onSnapshotPathsReady(Function1 callback, Task task) {
        Unit result;
        if (callback != null) {
            callback.invoke(task.getResult());
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Takes a fresh capture from the layout. The bitmap passed in becomes the first saved image
     * and this capture becomes the second. A null capture ends without calling back.
     */
    public static final void postSnapshotTask(SnapshotLayout snapshotLayout, Bitmap bitmap, Function1 callback) {
        Bitmap snapshotBitmap = snapshotLayout.getBitmap();
        if (snapshotBitmap == null) {
            return;
        }
        Task.callInBackground(() -> buildPathsFor(bitmap, snapshotBitmap))
                .continueWith(task -> onSnapshotPathsReady(callback, task), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Same contract as onUrlPathsReady, used by setBitmap.
     */
    public static final Unit onBitmapPathsReady(Function1 callback, Task task) {
        Unit result;
        if (callback != null) {
            callback.invoke(task.getResult());
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns the string stored under KEY_PRIMARY, falling back to defaultValue; the next two
     * getters follow the same pattern with their own keys.
     */
    public final String getPrimary(String defaultValue) {
        return AppStorage.INSTANCE.getString(DialogHelper.KEY_PRIMARY, defaultValue, "");
    }

    public final String getSecondary(String defaultValue) {
        return AppStorage.INSTANCE.getString(DialogHelper.KEY_SECONDARY, defaultValue, "");
    }

    public final String getTertiary(String defaultValue) {
        return AppStorage.INSTANCE.getString(DialogHelper.KEY_TERTIARY, defaultValue, "");
    }

    /**
     * Takes the screen height minus (width × 349/672 + 60dp) and caps it at width × 4/3, or uses
     * the cap whenever isDef is set. Example: width 1080, height 1920, 60dp = 180px gives 1920 −
     * 740.9 = 1179.1. That is below 1440, so the result is 1179. With height 2340 the result would
     * be the cap, 1440.
     */
    public final int computeWidth(Context context, boolean isDef) {
        float tmpValue = DisplayUtils.getScreenWidth(context) * 349.0F / 672.0F + DisplayUtils.dpToPx(context, 60.0F);
        float tmpValueH = DisplayUtils.getScreenHeight(context) - tmpValue;
        return tmpValueH > DisplayUtils.getScreenWidth(context) * 4.0F / 3.0F || isDef ? (int)(DisplayUtils.getScreenWidth(context) * 4.0F / 3.0F) : (int)tmpValueH;
    }

    /**
     * The first capture is taken now. The second is taken later inside the posted runnable, so the
     * two bitmaps may differ.
     */
    public final void setImage(SnapshotLayout snapshotLayout, View bottomLayout, final boolean isDef, Function1<? super List<String>, Unit> callback) {
        if (snapshotLayout == null || bottomLayout == null) {
            if (callback != null) {
                callback.invoke(CollectionsKt__CollectionsKt.<String>emptyList());
            }
            return;
        }
        try {
            final Bitmap bitmap = snapshotLayout.getBitmap();
            if (bitmap == null) {
                return;
            }
            // The post defers the capture and the background work until the view's thread has
            // handled work already queued, including this visibility change.
            if (isDef) {
                bottomLayout.setVisibility(View.VISIBLE);
            }
            bottomLayout.post(() -> postSnapshotTask(snapshotLayout, bitmap, callback));
        } catch (Exception ignored) {
            if (callback != null) {
                callback.invoke(CollectionsKt__CollectionsKt.<String>emptyList());
            }
        }
    }

    /**
     * A null bitmap gives an empty list at once. The try block only guards scheduling the task,
     * not the work done inside it.
     */
    public final void setBitmap(Bitmap bitmap, boolean applyProcessing, Function1<? super List<String>, Unit> callback) {
        if (bitmap == null) {
            if (callback != null) {
                callback.invoke(CollectionsKt__CollectionsKt.<String>emptyList());
            }
            return;
        }
        try {
            Task.callInBackground(() -> copyAndBuildPaths(bitmap, applyProcessing))
                    .continueWith(task -> onBitmapPathsReady(callback, task), Task.UI_THREAD_EXECUTOR);
        } catch (Exception ignored) {
            if (callback != null) {
                callback.invoke(CollectionsKt__CollectionsKt.<String>emptyList());
            }
        }
    }

    /**
     * Returns true only when the activity is neither finishing nor destroyed, a dialog is
     * available, and its show call reports success.
     */
    public final boolean showConfirmDialog(Activity activity, FragmentManager manager, boolean firstOption,
            boolean secondOption, Runnable runnable, View.OnClickListener listener) {
        boolean shown = false;
        if (activity == null) {
            return false;
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ConfirmDialog dialog = MagicConfig.listener.getDialog();
            if (dialog != null && dialog.show(activity, manager, firstOption, secondOption, runnable, listener)) {
                shown = true;
            }
        }
        return shown;
    }

    /**
     * The result always holds the cache file path of originalBitmap, followed by the thumbnail
     * path when saveThumbnail returns a non-empty one, so it has one or two entries. The cache
     * file uses the FilterViewHolder context; only the thumbnail uses the context passed in.
     */
    public final List<String> buildImagePaths(Context context, Bitmap originalBitmap, Bitmap snapshotBitmap) {
        List<String> paths = new ArrayList<>();
        String imagePath = FileUtils.getCacheFile(FilterViewHolder.getContext(), StringDecoder2.decode("TwBJMg=="));
        ImageLoader.saveBitmap(FilterViewHolder.getContext(), originalBitmap, imagePath, 100);
        paths.add(imagePath);
        String savedPath = saveThumbnail(context, snapshotBitmap);
        if (savedPath.length() > 0) {
            paths.add(savedPath);
        }
        return paths;
    }

    /**
     * Returns an empty string for a null bitmap or an unusable path, so callers can test the
     * length. Otherwise it saves at quality 100, passes the file and its dimensions to the dialog
     * preview when one exists, broadcasts the file's Uri, and returns the path.
     */
    public final String saveThumbnail(Context context, Bitmap snapshotBitmap) {
        if (snapshotBitmap == null) {
            return "";
        }
        String thumbPath = FileUtils.getFilePath(context, StringDecoder2.decode("TwBJMg=="));
        if (thumbPath == null || thumbPath.length() == 0) {
            return "";
        }
        ImageLoader.saveBitmap(context, snapshotBitmap, thumbPath, 100);
        File thumbFile = new File(thumbPath);
        ConfirmDialog dialog = MagicConfig.listener.getDialog();
        if (dialog != null) {
            dialog.setPreview(context, thumbFile, snapshotBitmap.getWidth(), snapshotBitmap.getHeight(), 0);
        }
        Intent modPhotoIntent = new Intent(StringDecoder2.decode("AARdJwIIDhc8AxUPVyFDAAlNPAIPRHQQKSgrZgYuICR3ED8+OXoUIz4scBko"), Uri.fromFile(thumbFile));
        context.sendBroadcast(modPhotoIntent);
        return thumbPath;
    }

    /**
     * A null context or url reaches the callback as an empty list. The catch covers only starting
     * the task; results from the background load reach the callback through onUrlPathsReady.
     */
    public final void setImageUrl(Context context, String url, boolean applyProcessing,
            Function1<? super List<String>, Unit> callback) {
        if (context != null && url != null) {
            try {
                Task.callInBackground(() -> loadAndBuildPaths(context, url, applyProcessing))
                        .continueWith(task -> onUrlPathsReady(callback, task), Task.UI_THREAD_EXECUTOR);
            } catch (Exception ignored) {
                if (callback != null) {
                    callback.invoke(CollectionsKt__CollectionsKt.<String>emptyList());
                }
            }
            return;
        }
        if (callback != null) {
            callback.invoke(CollectionsKt__CollectionsKt.<String>emptyList());
        }
    }
}
