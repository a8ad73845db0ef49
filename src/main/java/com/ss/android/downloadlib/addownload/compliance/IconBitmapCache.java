package com.ss.android.downloadlib.addownload.compliance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.TaskExecutor;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.utils.LruCache;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.strings.codec.runtime.StringDecoder2;

public class IconBitmapCache extends LruCache<Long, Bitmap> {
    public final Map<Long, SoftReference<BitmapCallback>> pendingCallbacks = new HashMap<>();

    public static class InstanceHolder {
        public static IconBitmapCache instance = new IconBitmapCache();

        public static IconBitmapCache getInstance() {
            return instance;
        }
    }

    private IconBitmapCache() {
        super(4 * 2, 4 * 2);
    }

    public static IconBitmapCache getInstance() {
        return InstanceHolder.getInstance();
    }

    public void getIcon(long adId, @NonNull BitmapCallback callback) {
        if (get(adId) != null) {
            callback.onBitmapLoaded(get(adId));
            return;
        }
        pendingCallbacks.put(adId, new SoftReference<>(callback));
    }

    public void downloadIcon(final long adId, final long downloadId, final String url) {
        if (get(adId) != null) {
            SoftReference<BitmapCallback> callbackRef = pendingCallbacks.remove(adId);
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onBitmapLoaded(get(adId));
            }
            return;
        }
        if (TextUtils.isEmpty(url)) {
            DownloadEventSender
                    .sendStatusById(12, downloadId);
            return;
        }
        TaskExecutor.execute(new TaskExecutor.TaskCallback<Object, Object>() {
            @Override
            public Object run(Object obj) {
                InputStream is = null;
                try {
                    IDownloadHttpConnection connection = DownloadComponentManager
                            .downloadWithConnection(true, 0, url, null);
                    if (connection == null) {
                        return null;
                    }
                    is = new BufferedInputStream(connection.getInputStream());
                    is.mark(Integer.MAX_VALUE);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(is, null, options);
                    int oWidth = options.outWidth;
                    int oHeight = options.outHeight;
                    int iconSize = AppUtils2.dpToPx(DownloadGlobals.getContext(), 60.0F);
                    options.inSampleSize = calcInSampleSize(iconSize, iconSize, options);
                    options.inJustDecodeBounds = false;
                    is.reset();
                    Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
                    JSONObject imgSizes = new JSONObject();
                    try {
                        imgSizes.putOpt(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        imgSizes.putOpt(StringDecoder2.decode(""), oWidth);
                        imgSizes.putOpt(StringDecoder2.decode(""), oHeight);
                        imgSizes.putOpt(StringDecoder2.decode(""),
                                bitmap == null ? -1 : bitmap.getByteCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AdEventSender.getInstance()
                            .sendEventById(StringDecoder2.decode(""), imgSizes,
                                    downloadId);
                    put(adId, bitmap);
                } catch (Exception e) {
                    ExceptionMonitor.getInstance()
                            .reportThrowable(e,
                                    StringDecoder2.decode(""));
                } finally {
                    DownloadUtils.safeClose(is);
                }
                return null;
            }
        }, null).onFinish(new TaskExecutor.TaskCallback<Object, Object>() {
            @Override
            public Object run(Object obj) {
                SoftReference<BitmapCallback> callbackRef = pendingCallbacks.remove(adId);
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onBitmapLoaded(get(adId));
                }
                return null;
            }
        })
                .start();
    }

    public static int calcInSampleSize(int reqW, int reqH, BitmapFactory.Options options) {
        return computeSampleSize(reqW, reqH, options);
    }

    /**
     * Picks an inSampleSize for decoding a bitmap whose size is held in {@code options}: 1 when
     * it already fits within the requested size, otherwise the smaller of the rounded width and
     * height ratios. The result is not forced to a power of 2.
     *
     * @param reqW    The requested width of the resulting bitmap
     * @param reqH    The requested height of the resulting bitmap
     * @param options bitmap options
     * @return The value to be used for inSampleSize
     */
    public static int computeSampleSize(int reqW, int reqH, BitmapFactory.Options options) {
        int realW = options.outWidth;
        int realH = options.outHeight;
        int assumeSample = 1;
        if (realW > reqW || realH > reqH) {
            assumeSample = Math.min(Math.round((float) realW / reqW),
                    Math.round((float) realH / reqH));
        }
        return assumeSample;
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
