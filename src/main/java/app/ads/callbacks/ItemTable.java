package app.ads.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.resolve.ManifestAttributes;
import app.cache.image.FileUtils;
import app.cache.core.common.request.ApiClient;
import app.cache.request.PagedResult;
import app.cache.request.ProgressListener;
import app.cache.request.StreamException;
import app.bitmap.util.ImageLoader;

import app.sdk.device.AppFacade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemTable {

    public static final String PATH_IMAGE;
    public static final String PATH_TAGS;
    public static final String PATH_DECODE;
    public static final String PATH_DETAIL;
    public static final String PATH_REGIONS;
    public static final String PATH_BATCH;
    public static final String PATH_ALBUM;
    public static final String PATH_TAG_LIST;
    public static final String PATH_ID;
    public static final String PATH_ITEM;
    public static final ItemTable INSTANCE;

    static {
        StringKeys.decrypt("");
        StringKeys.decrypt("");
        PATH_IMAGE = StringKeys.decrypt("");
        PATH_TAGS = StringKeys.decrypt("");
        PATH_DECODE = StringKeys.decrypt("");
        PATH_DETAIL = StringKeys.decrypt("");
        PATH_REGIONS = StringKeys.decrypt("");
        PATH_BATCH = StringKeys.decrypt("");
        StringKeys.decrypt("");
        PATH_ALBUM = StringKeys.decrypt("");
        PATH_TAG_LIST = StringKeys.decrypt("");
        PATH_ID = StringKeys.decrypt("");
        PATH_ITEM = StringKeys.decrypt("");
        StringKeys.decrypt("");
        INSTANCE = new ItemTable();
    }

    public final PagedResult<CacheKey> fetchIdNames(String query, int limit)
            throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_TAGS;
        return ApiClient.request(url,
                new IdNamePayload(limit, query),
                ArrayValueConverter.INSTANCE);
    }

    public final PagedResult<CacheKey> fetchCacheKeys(String query)
            throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_TAGS;
        return ApiClient.request(url,
                new SinglePayloadWriter(query),
                IdListMapper.INSTANCE);
    }

    public final String fetchItems(List<Integer> selected, String label,
                                   ProgressListener pl, int limit,
                                   boolean flag) throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_ITEM;
        return (String) ApiClient.uploadFile$default(url,
                compressForUpload(label),
                new IntListPayload(limit, selected, flag, label),
                pl, null, StringFieldMapper.INSTANCE, flag, 16, null);
    }

    public final String fetchByType(String label, String typeName,
                                    ProgressListener pl, int limit,
                                    boolean skipBlock) throws StreamException {
        String url = null;
        // labels are matched by hash code first, then by value
        switch (label.hashCode()) {
            case 49:
                if (label.equals(StringKeys.decrypt(""))) {
                    url = ManifestAttributes.getBaseUrl()
                            + StringKeys.decrypt("");
                }
                break;
            case 50:
                if (label.equals(StringKeys.decrypt(""))) {
                    url = ManifestAttributes.getBaseUrl()
                            + StringKeys.decrypt("");
                }
                break;
            case 51:
                if (label.equals(StringKeys.decrypt(""))) {
                    url = ManifestAttributes.getBaseUrl()
                            + StringKeys.decrypt("");
                }
                break;
            default:
                break;
        }
        if (url == null) {
            url = ManifestAttributes.getBaseUrl()
                    + StringKeys.decrypt("");
        }
        return (String) ApiClient.uploadFile$default(url,
                skipBlock ? compressForUpload(typeName) : "",
                new FlaggedNamePayload(limit, skipBlock, typeName),
                pl, null, LabelValueMapper.INSTANCE,
                skipBlock, 16, null);
    }

    public final String fetchIds(List<Integer> selected, String label,
                                 ProgressListener pl, int limit,
                                 boolean flag) throws StreamException {
        String path = StringKeys.decrypt("");
        String url = ManifestAttributes.getBaseUrl() + path;
        return (String) ApiClient.uploadFile$default(url,
                flag ? compressForUpload(label) : "",
                new ListPayloadWriter(limit, selected, flag, label),
                pl, null, StringMapper.INSTANCE, flag, 16, null);
    }

    public final String fetchItem(int itemId, String extra,
                                  ProgressListener pl, boolean skipBlock)
            throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_ITEM;
        return (String) ApiClient.uploadFile$default(url,
                compressForUpload(extra),
                new TimestampedPayload(skipBlock, extra, itemId),
                pl, null, StringResultMapper.INSTANCE, skipBlock, 16, null);
    }

    public final String fetchById(int itemId, String extra,
                                  ProgressListener pl, boolean skipBlock)
            throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_ID;
        return (String) ApiClient.uploadFile$default(url,
                compressForUpload(extra),
                new SessionPayload(skipBlock, extra, itemId),
                pl, null, StringValueMapper.INSTANCE, skipBlock, 16, null);
    }

    public final PagedResult<ImageRegion> decodeImage(String source,
                                                      ProgressListener pl,
                                                      boolean preview,
                                                      int outputScale)
            throws StreamException {
        String compressedPath = preview ? compressForPreview(source)
                : compressForUpload(source);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressedPath, opts);

        String url = ManifestAttributes.getBaseUrl() + PATH_DECODE;
        return (PagedResult) ApiClient.uploadFile$default(url, compressedPath,
                new OptOutPayloadWriter(outputScale, preview),
                pl, null, new ImageSizeMapper(opts), false, 80, null);
    }

    public final String fetchImage(String extra, ProgressListener pl,
                                   int quality,
                                   boolean flagA, boolean flagB)
            throws StreamException {
        String base = ManifestAttributes.getBaseUrl();
        String suffix = StringKeys.decrypt(flagA ? "" : "");
        String url = base + PATH_IMAGE + suffix;

        return (String) ApiClient.uploadFile$default(url,
                flagB ? compressForUpload(extra) : "",
                new ConsentPayload(quality, flagB, extra),
                pl, null, NameValueMapper.INSTANCE, flagB, 16, null);
    }

    public final PagedResult<StringTriple> fetchEvents(String w1, String w2, String w3,
                                                       String w4, JSONArray arr, int count)
            throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_DETAIL;
        return (PagedResult) ApiClient.uploadFile$default(url, "",
                new EventPayload(count, w4, w2, w3, w1, arr),
                null, null, RecordListMapper.INSTANCE, false, 16, null);
    }

    public final String fetchAlbum(String keyword,
                                   String scope,
                                   String sortField,
                                   int page,
                                   String sortDir,
                                   String category,
                                   String startDate,
                                   String endDate)
            throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_ALBUM;
        return (String) ApiClient.uploadFile$default(url, "",
                new DeviceInfoPayloadWriter(keyword, scope, sortField, page,
                        sortDir, category, startDate, endDate),
                null, null, TextValueMapper.INSTANCE, false, 16, null);
    }

    public final PagedResult<CacheKey> fetchRegions(String arg1, String arg2, String arg3,
                                                    CropRect cropRect, int count,
                                                    String arg4, String arg5)
            throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_REGIONS;
        return (PagedResult) ApiClient.uploadFile$default(url, "",
                new RegionPayload(count, arg3, arg2, arg1, arg4, arg5, cropRect),
                null, null, IntArrayValueConverter.INSTANCE, false, 16, null);
    }

    public final PagedResult<CacheKey> fetchBatch(String arg1, String arg2, String arg3,
                                                  JSONArray items, int itemType)
            throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_BATCH;
        return (PagedResult) ApiClient.uploadFile$default(url, "",
                new BatchPayload(itemType, arg3, items, arg1, arg2),
                null, null, IdListMapper.INSTANCE, false, 16, null);
    }

    public final String fetchTags(String arg1, String arg2, String arg3,
                                  int count) throws StreamException {
        String url = ManifestAttributes.getBaseUrl() + PATH_TAG_LIST;
        return (String) ApiClient.uploadFile$default(url, "",
                new DevicePayload(arg1, arg2, arg3, count),
                null, null, TitleValueMapper.INSTANCE, false, 16, null);
    }

    public final PagedResult<CacheKey> parseCacheKeys(Object raw) {
        PagedResult<CacheKey> result = new PagedResult();
        if (!(raw instanceof JSONObject)) return result;
        JSONObject outer = (JSONObject) raw;
        JSONArray arr = outer.optJSONArray(StringKeys.decrypt(""));
        if (arr == null) return result;
        String extra = outer.optString(StringKeys.decrypt(""));
        List<CacheKey> list = new ArrayList();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj = arr.optJSONObject(i);
            if (obj != null) {
                list.add(new CacheKey(
                        obj.optString(StringKeys.decrypt("")),
                        obj.optInt(StringKeys.decrypt("")),
                        extra));
            }
        }
        result.setItems(list);
        return result;
    }

    public final String extractString(Object raw) {
        if (raw instanceof JSONObject) {
            return ((JSONObject) raw).optString(StringKeys.decrypt(""));
        }
        return "";
    }

    public final PagedResult<StringTriple> parseTriples(Object raw) {
        PagedResult<StringTriple> result = new PagedResult();
        if (!(raw instanceof JSONObject)) return result;
        JSONObject outer = (JSONObject) raw;
        JSONArray arr = outer.optJSONArray(StringKeys.decrypt(""));
        if (arr == null) return result;
        String extra = outer.optString(StringKeys.decrypt(""));
        List<StringTriple> list = new ArrayList();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj = arr.optJSONObject(i);
            if (obj != null) {
                list.add(new StringTriple(
                        obj.optString(StringKeys.decrypt("")),
                        obj.optString(StringKeys.decrypt("")),
                        extra));
            }
        }
        result.setItems(list);
        return result;
    }

    public final PagedResult<ImageRegion> parseRegions(Object raw,
                                                       int defaultW,
                                                       int defaultH) {
        PagedResult<ImageRegion> result = new PagedResult();
        if (!(raw instanceof JSONObject)) return result;
        JSONObject outer = (JSONObject) raw;
        JSONArray regionsArr = outer.optJSONArray(StringKeys.decrypt(""));
        if (regionsArr == null) return result;

        JSONObject sizeObj = outer.optJSONObject(StringKeys.decrypt(""));
        String extra = outer.optString(StringKeys.decrypt(""));
        JSONObject metaObj = outer.optJSONObject(StringKeys.decrypt(""));
        String region = outer.optString(StringKeys.decrypt(""));
        int width = defaultW;
        int height = defaultH;

        if (sizeObj != null) {
            int w = sizeObj.optInt(StringKeys.decrypt(""));
            int h = sizeObj.optInt(StringKeys.decrypt(""));
            if (w > 0 && h > 0) {
                width = w;
                height = h;
            }
        }

        ResourceInfo info = new ResourceInfo(
                metaObj != null ? metaObj.optString(StringKeys.decrypt("")) : null,
                metaObj != null ? metaObj.optString(StringKeys.decrypt("")) : null,
                metaObj != null ? metaObj.optString(StringKeys.decrypt("")) : null,
                metaObj != null ? metaObj.optString(StringKeys.decrypt("")) : null,
                metaObj != null ? metaObj.optString(StringKeys.decrypt("")) : null,
                metaObj != null ? metaObj.optString(StringKeys.decrypt("")) : null,
                metaObj != null ? metaObj.optString(StringKeys.decrypt("")) : null,
                metaObj != null ? metaObj.optString(StringKeys.decrypt("")) : null);

        List<ImageRegion> list = new ArrayList();
        for (int i = 0; i < regionsArr.length(); i++) {
            JSONObject obj = regionsArr.optJSONObject(i);
            if (obj == null) continue;
            JSONObject bounds = obj.optJSONObject(StringKeys.decrypt(""));
            CropRect cropRect = bounds != null
                    ? new CropRect(
                    bounds.optInt(StringKeys.decrypt("")),
                    bounds.optInt(StringKeys.decrypt("")),
                    bounds.optInt(StringKeys.decrypt("")),
                    bounds.optInt(StringKeys.decrypt("")))
                    : new CropRect(0, 0, 0, 0);
            list.add(new ImageRegion(
                    obj.optInt(StringKeys.decrypt("")),
                    obj.optString(StringKeys.decrypt("")),
                    obj.optInt(StringKeys.decrypt("")),
                    obj.optInt(StringKeys.decrypt("")),
                    obj.optInt(StringKeys.decrypt("")),
                    obj.optString(StringKeys.decrypt("")),
                    cropRect,
                    width, height, extra,
                    obj.optString(StringKeys.decrypt("")),
                    info, region));
        }
        result.setItems(list);
        return result;
    }

    public final String compressForUpload(String path) {
        File file = new File(path);
        if (!file.exists()) return path;

        String outPath = compressedPath(path);
        File out = new File(outPath);
        if (out.exists()) return outPath;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        float fileMb = file.length() / 1024.0f / 1024.0f;
        if (opts.outWidth > 2000 || opts.outHeight > 2000 || fileMb > 5.0f) {
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sampleSizeUpload(opts.outWidth, opts.outHeight);
        }

        ByteArrayOutputStream baos = null;
        FileOutputStream fos = null;
        try {
            Bitmap bmp = BitmapFactory.decodeFile(path, opts);
            if (bmp == null) return path;
            if (Intrinsics.areEqual(opts.outMimeType, StringKeys.decrypt(""))
                    || Intrinsics.areEqual(opts.outMimeType, StringKeys.decrypt(""))) {
                bmp = rotateBitmap(bmp, ImageLoader.getExifRotation(path) * 1.0f);
            }
            baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            fos = new FileOutputStream(out);
            fos.write(baos.toByteArray());
            fos.flush();
            baos.close();
            bmp.recycle();
        } catch (Exception ignored) {
            return path;
        } finally {
            try { if (fos != null) fos.close(); } catch (Exception ignored) {}
            try { if (baos != null) baos.close(); } catch (Exception ignored) {}
        }
        return outPath;
    }

    @VisibleForTesting
    public final String compressForPreview(String path) {
        File file = new File(path);
        if (!file.exists()) return path;

        File cached = new File(compressedPath(path));
        String outPath = new File(cached.getParentFile(), "preview_" + cached.getName()).getPath();
        File out = new File(outPath);
        if (out.exists()) return outPath;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        float fileMb = file.length() / 1024.0f / 1024.0f;
        if (opts.outWidth > 1024 || opts.outHeight > 1024 || fileMb > 1.0f) {
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sampleSizePreview(opts.outWidth, opts.outHeight);
        }

        ByteArrayOutputStream baos = null;
        FileOutputStream fos = null;
        try {
            Bitmap bmp = BitmapFactory.decodeFile(path, opts);
            if (bmp == null) return path;
            if (Intrinsics.areEqual(opts.outMimeType, StringKeys.decrypt(""))
                    || Intrinsics.areEqual(opts.outMimeType, StringKeys.decrypt(""))) {
                bmp = rotateBitmap(bmp, ImageLoader.getExifRotation(path) * 1.0f);
            }
            baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            int quality = 80;
            while (baos.toByteArray().length > 1048576 && quality != 10) {
                baos.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                quality -= 10;
            }
            fos = new FileOutputStream(out);
            fos.write(baos.toByteArray());
            fos.flush();
            baos.close();
            bmp.recycle();
        } catch (Exception ignored) {
            return path;
        } finally {
            try { if (fos != null) fos.close(); } catch (Exception ignored) {}
            try { if (baos != null) baos.close(); } catch (Exception ignored) {}
        }
        return outPath;
    }

    public final String compressedPath(String path) {
        if (path == null || StringsKt.isBlank(path)) return "";
        int dotIndex = StringsKt.indexOf(path, StringKeys.decrypt(""), 0, false);
        String base = path.substring(0, dotIndex);
        return base + StringKeys.decrypt("");
    }

    public final Bitmap scaleAndSave(Bitmap bmp) {
        ByteArrayOutputStream baos = null;
        FileOutputStream fos = null;
        Bitmap scaled;
        try {
            if (bmp.getWidth() <= 2000 && bmp.getHeight() <= 2000) return bmp;
            float ratio = bmp.getWidth() * 1.0f / bmp.getHeight();
            scaled = ratio == 1.0f
                    ? Bitmap.createScaledBitmap(bmp, 2000, 2000, true)
                    : (ratio > 1.0f
                    ? Bitmap.createScaledBitmap(bmp, 2000, (int) (2000 / ratio), true)
                    : Bitmap.createScaledBitmap(bmp, (int) (2000 * ratio), 2000, true));

            String path = FileUtils.getUniqueCacheFilePath(
                    AppFacade.getContext(),
                    StringKeys.decrypt(""));
            baos = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            fos = new FileOutputStream(new File(path));
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            baos.close();
            bmp.recycle();
        } catch (Exception ignored) {
            return null;
        } finally {
            try { if (fos != null) fos.close(); } catch (Exception ignored) {}
            try { if (baos != null) baos.close(); } catch (Exception ignored) {}
        }
        return scaled;
    }

    public final Bitmap rotateBitmap(Bitmap bmp, float degrees) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            if (rotated == null) return bmp;
            if (!Intrinsics.areEqual(rotated, bmp)) {
                bmp.recycle();
            }
            return rotated;
        } catch (Exception ignored) {
            return bmp;
        }
    }

    public final int sampleSizeUpload(int w, int h) {
        int max = Math.max(w % 2 == 1 ? w + 1 : w, h % 2 == 1 ? h + 1 : h);
        int sample = 1;
        if (max > 2000) {
            if (max <= 4000) sample = 2;
            else if (max <= 8000) sample = 4;
            else if (max <= 16000) sample = 8;
            else if (max <= 32000) sample = 16;
            else if (max <= 64000) sample = 32;
            else if (max <= 128000) sample = 64;
            else {
                double dimRatio = Math.ceil(max * 1.0 / 2000);
                int power = 6;
                while (!(dimRatio > Math.pow(2.0, power))) power++;
                sample = 1 + power;
            }
        }
        return sample;
    }

    public final int sampleSizePreview(int w, int h) {
        int max = Math.max(w % 2 == 1 ? w + 1 : w, h % 2 == 1 ? h + 1 : h);
        int sample = 1;
        if (max > 1024) {
            if (max <= 2048) sample = 2;
            else if (max <= 4096) sample = 4;
            else if (max <= 8192) sample = 8;
            else if (max <= 16384) sample = 16;
            else if (max <= 32768) sample = 32;
            else if (max <= 65536) sample = 64;
            else {
                double dimRatio = Math.ceil(max * 1.0 / 1024);
                int power = 6;
                double pow = Math.pow(2.0, power);
                while (dimRatio > pow) {
                    power++;
                    pow = Math.pow(2.0, power);
                }
                sample = (int) pow;
            }
        }
        return sample;
    }

    public static String fetchItems$default(ItemTable it,
            List selected, String label, ProgressListener pl, int limit,
            boolean flag, int bitmask, Object obj) throws StreamException {
        if ((bitmask & 4) != 0) pl = null;
        if ((bitmask & 16) != 0) flag = true;
        return it.fetchItems(selected, label, pl, limit, flag);
    }

    public static String fetchIds$default(ItemTable it,
            List selected, String label, ProgressListener pl, int limit,
            boolean flag, int bitmask, Object obj) throws StreamException {
        if ((bitmask & 4) != 0) pl = null;
        if ((bitmask & 16) != 0) flag = true;
        return it.fetchIds(selected, label, pl, limit, flag);
    }

    public static String fetchByType$default(ItemTable it,
            String label, String typeName, ProgressListener pl, int limit,
            boolean flag, int bitmask, Object obj) throws StreamException {
        if ((bitmask & 4) != 0) pl = null;
        if ((bitmask & 16) != 0) flag = true;
        return it.fetchByType(label, typeName, pl, limit, flag);
    }

    public static PagedResult decodeImage$default(ItemTable it,
            String path, ProgressListener pl, boolean flag, int scale,
            int bitmask, Object obj) throws StreamException {
        if ((bitmask & 2) != 0) pl = null;
        if ((bitmask & 4) != 0) flag = false;
        return it.decodeImage(path, pl, flag, scale);
    }

    public static final PagedResult access$parseCacheKeys(ItemTable it, Object raw) {
        return it.parseCacheKeys(raw);
    }

    public static final String access$extractString(ItemTable it, Object raw) {
        return it.extractString(raw);
    }

    public static final PagedResult access$parseTriples(ItemTable it, Object raw) {
        return it.parseTriples(raw);
    }

    public static final PagedResult access$parseRegions(ItemTable it,
            Object raw, int w, int h) {
        return it.parseRegions(raw, w, h);
    }
}
