package app.ads.bidding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import snow.GiftResultActivity;

import app.ads.util.StringDecoder2;
import app.ads.util.image.AdLogger;
import app.ads.util.log.Logger;
import config.flags.FeatureFlags;
import app.ads.callbacks.PropertiesHasher;
import app.ads.callbacks.ItemTable;
import app.ads.callbacks.AlbumMediaFragment;
import app.ads.callbacks.ImageRegion;
import app.cache.request.StreamException;
import app.analytics.events.ShareTargetIntents;
import app.ui.lifecycle.DialogViewOwner;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.bitmap.util.DisplayUtils;
import app.media.loader.MenuItem;
import app.border.select.ShareCallback;

import app.cache.bitmap.ImageSaver;

public final class BiddingImageLoader extends ScopedTask implements DialogView {

    public int state;
    public String pathA;
    public String pathB;
    public String bitmapPath;
    public Pair<ImageRegion, ImageRegion> regions;
    public List<PropertiesHasher> results;
    public int errorCode;
    public String errorMessage = "";
    public final HashMap<String, String> urlMap = new HashMap<>();
    public HashMap<String, String> cropMap = new HashMap<>();
    public String tag = "";

    @Override
    public void start() {
        ShareCallback callback;
        DialogViewOwner owner = getOwner();
        if (owner == null) return;
        Context context = owner.getContext();
        if (context == null) return;
        if (pathA == null || StringsKt.isBlank(pathA) || pathB == null || StringsKt.isBlank(pathB)) {
            owner = getOwner();
            callback = owner instanceof ShareCallback ? (ShareCallback) owner : null;
            if (callback != null) {
                callback.showError(context.getString(R.string.t6));
            }
            return;
        }
        if (isFirstRun(context)) {
            owner = getOwner();
            callback = owner instanceof ShareCallback ? (ShareCallback) owner : null;
            if (callback != null) {
                callback.showCached();
            }
            return;
        }
        owner = getOwner();
        callback = owner instanceof ShareCallback ? (ShareCallback) owner : null;
        if (callback != null) {
            callback.showLoading();
        }
        Task.callInBackground(() -> fetchPhotos(this, context))
                .continueWith(task -> onPhotoResult(this, context, task), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void loadFirstImage(String imagePath) {
        if (imagePath == null || StringsKt.isBlank(imagePath)) return;
        DialogViewOwner owner = getOwner();
        if (owner == null) return;
        Context context = owner.getContext();
        if (context == null) return;
        Task.callInBackground(() -> probeImage(context, imagePath))
                .continueWith(task -> onPathAChecked(this, imagePath, context, task), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void loadSecondImage(String imagePath) {
        if (imagePath == null || StringsKt.isBlank(imagePath)) return;
        DialogViewOwner owner = getOwner();
        if (owner == null) return;
        Context context = owner.getContext();
        if (context == null) return;
        Task.callInBackground(() -> probeUrl(context, imagePath))
                .continueWith(task -> onPathBChecked(this, imagePath, context, task), Task.UI_THREAD_EXECUTOR);
    }

    public final boolean isFirstRun(Context context) {
        boolean result = FeatureFlags.isEnabled();
        if (result) {
            String key = StringDecoder2.decode("");
            return !CommonSharedPrefs.getBoolean(key, context, StringDecoder2.decode(""), false);
        }
        return false;
    }

    public static final Integer fetchPhotos(BiddingImageLoader loader, Context context) {
        Pair<ImageRegion, ImageRegion> found;
        List<PropertiesHasher> items;
        if (loader.state >= 4 && loader.results != null && !loader.results.isEmpty()) {
            return loader.downloadItems(context, loader.results);
        }
        if (loader.state >= 3 && loader.regions != null) {
            items = loader.buildResults(loader.regions);
            if (items == null) return 4;
            loader.results = items;
            return loader.downloadItems(context, items);
        }
        if (loader.state >= 3 && loader.bitmapPath != null && !StringsKt.isBlank(loader.bitmapPath)) {
            Bitmap bmp = MenuItem.INSTANCE.loadBitmap(context, loader.bitmapPath,
                    (int) DisplayUtils.getScreenWidth(context), 0);
            if (bmp == null) return 1;
            found = loader.queryRegions(context, loader.bitmapPath, bmp);
            if (found == null) return 2;
            loader.regions = found;
            items = loader.buildResults(found);
            if (items == null) return 4;
            loader.results = items;
            return loader.downloadItems(context, items);
        }
        Bitmap composed = loader.composeBitmap(context);
        if (composed == null) return 1;
        String path = loader.saveBitmap(context, composed);
        loader.bitmapPath = path;
        if (path == null) return 1;
        found = loader.queryRegions(context, path, composed);
        if (found == null) return 2;
        loader.regions = found;
        items = loader.buildResults(found);
        if (items == null) return 4;
        loader.results = items;
        return loader.downloadItems(context, items);
    }

    public final Bitmap composeBitmap(Context context) {
        float pinW = DisplayUtils.getScreenWidth(context);
        int half = (int) (pinW / 2);
        try {
            Bitmap left = MenuItem.INSTANCE.loadBitmap(context, pathA, half, 0);
            if (left == null) return null;
            Bitmap right = MenuItem.INSTANCE.loadBitmap(context, pathB, half, 0);
            if (right == null) return null;
            int maxH = Math.max(left.getHeight(), right.getHeight());
            Bitmap result = Bitmap.createBitmap(
                    (int) DisplayUtils.getScreenWidth(context), maxH,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(left, 0, 0, null);
            canvas.drawBitmap(right, half, 0, null);
            return result;
        } catch (Exception ignored) {
            return null;
        }
    }

    public final Pair<ImageRegion, ImageRegion> queryRegions(Context context, String path, Bitmap bmp) {
        try {
            String token = GiftResultActivity.sessionHelper.buildToken(StringDecoder2.decode(""));
            List<ImageRegion> items = ItemTable.INSTANCE.query(path, null, false, token).getResult();
            if (items.isEmpty()) {
                errorCode = -1;
                return null;
            }
            return pickClosest(context, bmp, items);
        } catch (StreamException e) {
            Logger.INSTANCE.logError(e, Logger.INSTANCE.getStackTrace());
            errorCode = e.getCode();
            String msg = e.getErrorMessage();
            errorMessage = msg != null ? msg : "";
            return null;
        } catch (Exception e) {
            errorCode = -1;
            return null;
        }
    }

    public final Pair<ImageRegion, ImageRegion> pickClosest(Context context, Bitmap bmp, List<ImageRegion> items) {
        ImageRegion top = items.get(0);
        ImageRegion bottom = items.get(0);
        for (ImageRegion item : items) {
            // regions left of the image middle fill the first slot, the others the second;
            // each branch tests whether its own slot still holds the first item
            if (item.getBounds().left() < item.getRatio() / 2) {
                top = Intrinsics.areEqual(top, items.get(0)) ? item : closerRegion(top, item);
            } else {
                bottom = Intrinsics.areEqual(bottom, items.get(0)) ? item : closerRegion(bottom, item);
            }
        }
        cropRegions(context, bmp, top, bottom);
        return new Pair<>(top, bottom);
    }

    public final ImageRegion closerRegion(ImageRegion a, ImageRegion b) {
        int aDelta = Math.abs(a.getBounds().right() - a.getBounds().left());
        int bDelta = Math.abs(b.getBounds().right() - b.getBounds().left());
        return aDelta >= bDelta ? a : b;
    }

    public final void cropRegions(Context context, Bitmap bmp, ImageRegion top, ImageRegion bottom) {
        try {
            RectF rectA = computeRegion(bmp.getWidth(), bmp.getHeight(),
                    bmp.getWidth() * 1.0f / top.getRatio(), top);
            Bitmap cropped = Bitmap.createBitmap(bmp, (int) rectA.left, (int) rectA.top,
                    (int) rectA.width(), (int) rectA.height());
            String pathCropped = ImageSaver.save(context, cropped, false);
            cropMap.put(StringDecoder2.decode(""), pathCropped);

            RectF rectB = computeRegion(bmp.getWidth(), bmp.getHeight(),
                    bmp.getWidth() * 1.0f / bottom.getRatio(), bottom);
            Bitmap cropped2 = Bitmap.createBitmap(bmp, (int) rectB.left, (int) rectB.top,
                    (int) rectB.width(), (int) rectB.height());
            String pathCropped2 = ImageSaver.save(context, cropped2, false);
            cropMap.put(StringDecoder2.decode(""), pathCropped2);
        } catch (Exception ignored) { }
    }

    public final RectF computeRegion(int w, int h, float ratio, ImageRegion region) {
        int cx = Math.abs(region.getBounds().right() - region.getBounds().left());
        int cy = Math.abs(region.getBounds().top() - region.getBounds().bottom());
        float centerX = (Math.min(region.getBounds().left(), region.getBounds().right()) + cx / 2) * ratio;
        float centerY = (Math.min(region.getBounds().top(), region.getBounds().bottom()) + cy / 2) * ratio;
        int maxSize = Math.max(cx /2  , cy /2);
        float radius = 1 * maxSize * ratio ;
        float scale = findScale(w, h, radius, centerX, centerY);
        RectF rect = new RectF();
        float left = centerX - radius * scale;
        rect.left = left < 0 ? 1f : left;
        float right = centerX + radius * scale;
        rect.right = right;
        float top = centerY - radius * scale;
        rect.top = top < 0 ? 1f : top;
        float bottom = centerY + radius * scale;
        rect.bottom = bottom;
        return rect;
    }

    // largest scale from 1.5 down to 1.0 that keeps the enlarged square inside the image
    public final float findScale(int w, int h, float radius, float cx, float cy) {
        float scale = 1.5f;
        while (scale > 1.0f) {
            float r = radius * scale;
            if (cx - r > 0 && cx + r < w && cy - r > 0 && cy + r < h) return scale;
            scale -= 0.1f;
            if (scale < 1.1f) scale = 1.0f;
        }
        return 1.0f;
    }

    public final List<PropertiesHasher> buildResults(Pair<ImageRegion, ImageRegion> regions) {
        if (regions == null) return null;
        tag = regions.getFirst().getTag();
        try {
            JSONArray coords = new JSONArray();
            coords.put(regions.getFirst().getBounds().getKey());
            coords.put(regions.getSecond().getBounds().getKey());
            List<PropertiesHasher> items = ItemTable.INSTANCE.fetchItems(
                    StringDecoder2.decode(""), String.valueOf(AlbumMediaFragment.getMediaType()),
                    regions.getFirst().getTag(), coords,
                    GiftResultActivity.sessionHelper.buildToken(StringDecoder2.decode(""))).getResult();
            if (items == null || items.isEmpty()) return null;
            return items;
        } catch (StreamException e) {
            errorCode = e.getCode();
            String msg = e.getErrorMessage();
            errorMessage = msg != null ? msg : "";
            return null;
        } catch (Exception e) {
            errorCode = -1;
            return null;
        }
    }

    public final int downloadItems(Context context, List<PropertiesHasher> items) {
        try {
            urlMap.clear();
            if (items != null) {
                for (PropertiesHasher item : items) {
                    if (!StringsKt.isBlank(item.getUrl())) {
                        Bitmap bmp = Picasso.with(context).load(item.getUrl()).get();
                        String path = ImageSaver.save(context, bmp, false);
                        urlMap.put(String.valueOf(item.getId()), path);
                        urlMap.put(path, item.getTitle());
                    }
                }
            }
            if (urlMap.isEmpty()) return 5;
            return 3;
        } catch (Exception e) {
            return 5;
        }
    }

    public final String saveBitmap(Context context, Bitmap bmp) {
        try {
            return ImageSaver.save(context, bmp, false);
        } catch (Exception e) {
            return null;
        }
    }

    public static final Unit onPhotoResult(BiddingImageLoader loader, Context context, Task<Integer> task) {
        if (loader.isActivityGone()) return Unit.INSTANCE;
        DialogViewOwner owner = loader.getOwner();
        ShareCallback shareCallback = owner instanceof ShareCallback ? (ShareCallback) owner : null;
        if (shareCallback != null) shareCallback.clearPending();
        Integer result = task.getResult();
        if (result != null && result == 1) {
            loader.state = 1;
            loader.errorCode = -1;
            loader.reportError();
            DialogViewOwner errOwner = loader.getOwner();
            ShareCallback callback = errOwner instanceof ShareCallback ? (ShareCallback) errOwner : null;
            if (callback != null) callback.showError(context.getString(R.string.a0x));
            DialogViewOwner progressOwner = loader.getOwner();
            ShareCallback progressCallback = progressOwner instanceof ShareCallback ? (ShareCallback) progressOwner : null;
            if (progressCallback != null) progressCallback.onProgress(loader.errorCode);
            return Unit.INSTANCE;
        }
        if (result != null && result == 2) {
            if (loader.errorCode == 407 || loader.errorCode == 409) {
                loader.state = 1;
            } else {
                loader.state = 2;
            }
            if (loader.errorCode > 1 && loader.errorMessage.length() > 0) {
                DialogViewOwner msgOwner = loader.getOwner();
                ShareCallback callback = msgOwner instanceof ShareCallback ? (ShareCallback) msgOwner : null;
                if (callback != null) callback.showError(loader.errorMessage);
            } else if (loader.errorCode <= -1) {
                DialogViewOwner errOwner = loader.getOwner();
                ShareCallback callback = errOwner instanceof ShareCallback ? (ShareCallback) errOwner : null;
                if (callback != null) callback.showError(context.getString(R.string.a0x));
            }
            return Unit.INSTANCE;
        }
        if (result != null && result == 3) {
            loader.state = 0;
            loader.reportEmpty();
            String keyA = StringDecoder2.decode("");
            String valA = loader.cropMap.get(StringDecoder2.decode(""));
            if (valA == null) valA = loader.pathA != null ? loader.pathA : "";
            loader.urlMap.put(keyA, valA);
            String keyB = StringDecoder2.decode("");
            String valB = loader.cropMap.get(StringDecoder2.decode(""));
            if (valB == null) valB = loader.pathB != null ? loader.pathB : "";
            loader.urlMap.put(keyB, valB);
            DialogViewOwner resultOwner = loader.getOwner();
            ShareCallback callback = resultOwner instanceof ShareCallback ? (ShareCallback) resultOwner : null;
            if (callback != null) callback.showResult(loader.tag, loader.urlMap);
            return Unit.INSTANCE;
        }
        if (result != null && result == 4) {
            int code = loader.errorCode;
            if (code == 407 || code == 409 || code == 412 || code == 413 || code == 414) {
                loader.state = 1;
            } else {
                loader.state = 3;
            }
            if (loader.errorCode > 1 && loader.errorMessage.length() > 0) {
                DialogViewOwner msgOwner = loader.getOwner();
                ShareCallback callback = msgOwner instanceof ShareCallback ? (ShareCallback) msgOwner : null;
                if (callback != null) callback.showError(loader.errorMessage);
            } else if (loader.errorCode <= -1) {
                DialogViewOwner errOwner = loader.getOwner();
                ShareCallback callback = errOwner instanceof ShareCallback ? (ShareCallback) errOwner : null;
                if (callback != null) callback.showError(context.getString(R.string.a0x));
            }
            return Unit.INSTANCE;
        }
        if (result != null && result == 5) {
            loader.state = 4;
            DialogViewOwner errOwner = loader.getOwner();
            ShareCallback callback = errOwner instanceof ShareCallback ? (ShareCallback) errOwner : null;
            if (callback != null) callback.showError(context.getString(R.string.t4));
            return Unit.INSTANCE;
        }
        loader.state = 1;
        if (loader.errorCode > 1 && loader.errorMessage.length() > 0) {
            DialogViewOwner msgOwner = loader.getOwner();
            ShareCallback callback = msgOwner instanceof ShareCallback ? (ShareCallback) msgOwner : null;
            if (callback != null) callback.showError(loader.errorMessage);
        } else if (loader.errorCode <= -1) {
            DialogViewOwner errOwner = loader.getOwner();
            ShareCallback callback = errOwner instanceof ShareCallback ? (ShareCallback) errOwner : null;
            if (callback != null) callback.showError(context.getString(R.string.a0x));
        }
        loader.reportError();
        DialogViewOwner progressOwner = loader.getOwner();
        ShareCallback progressCallback = progressOwner instanceof ShareCallback ? (ShareCallback) progressOwner : null;
        if (progressCallback != null) progressCallback.onProgress(loader.errorCode);
        return Unit.INSTANCE;
    }

    public static final Unit onPathAChecked(BiddingImageLoader loader, String imagePath, Context context, Task<Boolean> task) {
        if (loader.isActivityGone()) return Unit.INSTANCE;
        boolean result = task.getResult();
        if (result) {
            if (!Intrinsics.areEqual(imagePath, loader.pathA)) {
                loader.state = 1;
            }
            loader.pathA = imagePath;
            DialogViewOwner owner = loader.getOwner();
            ShareCallback callback = owner instanceof ShareCallback ? (ShareCallback) owner : null;
            if (callback != null) callback.showImage(loader.pathA);
        } else {
            DialogViewOwner owner = loader.getOwner();
            ShareCallback callback = owner instanceof ShareCallback ? (ShareCallback) owner : null;
            if (callback != null) callback.showError(context.getString(R.string.t3));
        }
        return Unit.INSTANCE;
    }

    public static final Unit onPathBChecked(BiddingImageLoader loader, String imagePath, Context context, Task<Boolean> task) {
        if (loader.isActivityGone()) return Unit.INSTANCE;
        boolean result = task.getResult();
        if (result) {
            if (!Intrinsics.areEqual(imagePath, loader.pathB)) {
                loader.state = 1;
            }
            loader.pathB = imagePath;
            DialogViewOwner owner = loader.getOwner();
            ShareCallback callback = owner instanceof ShareCallback ? (ShareCallback) owner : null;
            if (callback != null) callback.showUrl(loader.pathB);
        } else {
            DialogViewOwner owner = loader.getOwner();
            ShareCallback callback = owner instanceof ShareCallback ? (ShareCallback) owner : null;
            if (callback != null) callback.showError(context.getString(R.string.t3));
        }
        return Unit.INSTANCE;
    }

    public static final Boolean probeUrl(Context context, String url) {
        try {
            Bitmap bmp = Glide.with(context).asBitmap().load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            return AdLogger.isValid(bmp);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    public static final Boolean probeImage(Context context, String url) {
        try {
            Bitmap bmp = Glide.with(context).asBitmap().load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            return AdLogger.isValid(bmp);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    public final boolean isActivityGone() {
        DialogViewOwner owner = getOwner();
        if (owner == null) return true;
        Context ctx = owner.getContext();
        if (ctx == null) return true;
        Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }

    public final void reportError() {
        String action = StringDecoder2.decode("");
        String cat = StringDecoder2.decode("");
        ShareTargetIntents.shareCarrier(action, cat, String.valueOf(errorCode));
    }

    public final void reportEmpty() {
        String action = StringDecoder2.decode("");
        String cat = StringDecoder2.decode("");
        String label = StringDecoder2.decode("");
        ShareTargetIntents.shareCarrier(action, cat, label);
    }

}
