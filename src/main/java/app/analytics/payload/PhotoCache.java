package app.analytics.payload;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.cache.resolve.ManifestAttributes;
import app.cache.image.FileUtils;
import app.model2.ItemWrapper;
import app.cache.request.Dispatcher2;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.cache.pages2.Page;
import app.catalog.product.Product;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PhotoCache {
    public final PhotoFeedKind type;
    public final String cacheKey;
    public final int msPerHour;
    public final long maxCacheBytes;
    public final SharedPreferences prefs;

    /**
     * Calls load() with defaults for the arguments whose bits are set in mask:
     * 1 for since, 2 for forceRefresh, 4 for pageSize.
     */
    public static PagedResult loadDefault(PhotoCache photoCache, long since, Boolean forceRefresh, int pageSize, int mask, Object marker) throws StreamException {
        long resolvedSince = (mask & 1) != 0 ? 0 : since;
        Boolean resolvedForceRefresh = (mask & 2) != 0 ? null : forceRefresh;
        int resolvedPageSize = (mask & 4) != 0 ? FeatureFlags.getDefaultPageSize() : pageSize;
        return photoCache.load(resolvedSince, resolvedForceRefresh, resolvedPageSize);
    }

    public PhotoCache(PhotoFeedKind menuItem) {
        this.type = menuItem;
        this.cacheKey = StringKeys.get("") + this.type.name() + StringKeys.get("");
        this.msPerHour = 3_600_000;
        this.maxCacheBytes = 10 * 1024 * 1024; // 10 MB
        this.prefs = CameraApp.Companion.getAppContext().getSharedPreferences(StringKeys.get(""), Context.MODE_PRIVATE);
    }

    /**
     * Reads the cached page from disk. Returns null if the cache is missing, blank
     * or not valid JSON.
     */
    public final PagedResult<ItemWrapper> readFromCache() {
        String cached = FileUtils.readFileText(CameraApp.Companion.getAppContext(), this.cacheKey, this.maxCacheBytes);
        if (cached == null || StringsKt.isBlank(cached)) {
            return null;
        }
        try {
            return parseJson(new JSONObject(cached));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Parses a page response, from the network or from the cache.
     */
    public final PagedResult<ItemWrapper> parseJson(Object payload) {
        PagedResult<ItemWrapper> photoPage = new PagedResult<>();

        if (payload instanceof JSONObject jsonObject) {
            photoPage.setNextCursor(jsonObject.optLong(StringKeys.get(""), 0));
            photoPage.setHasNext(jsonObject.optInt(StringKeys.get(""), 0) == 1);
            photoPage.setTotal(jsonObject.optLong(StringKeys.get(""), 0));

            ArrayList<ItemWrapper> items = new ArrayList<>();

            JSONArray itemArray = jsonObject.optJSONArray(StringKeys.get(""));
            if (itemArray == null) {
                return photoPage;
            }

            String cursor = jsonObject.optString(StringKeys.get(""));

            int length = itemArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject itemJson = itemArray.optJSONObject(i);
                if (itemJson != null) {
                    int itemType = itemJson.optInt(StringKeys.get(""));
                    if (ArraysKt.contains(new int[]{1, 3}, itemType)) {
                        if (itemType != 1) {
                            if (itemType == 3) {
                                Page endpoint = parsePage(itemJson);
                                if (endpoint != null) {
                                    endpoint.setTimestamp(cursor);
                                    items.add(new ItemWrapper(itemType, endpoint));
                                }
                            }
                        } else {
                            Product product;
                            try {
                                product = new Product(itemJson);
                            } catch (JSONException e) {
                                throw sneakyThrow(e);
                            }
                            if (product.getProductId() != 1100000L) {
                                product.setTimestamp(Long.parseLong(cursor));
                                items.add(new ItemWrapper(itemType, product));
                            }
                        }
                    }
                }
            }
            photoPage.setItems(items);
        }
        return photoPage;
    }

    public final Page parsePage(JSONObject obj) {
        JSONObject inner = obj.optJSONObject(StringKeys.get(""));
        if (inner == null) return null;
        return new Page(obj, inner.optInt(StringKeys.get("")), inner.optString(StringKeys.get("")));
    }

    public final PagedResult<ItemWrapper> load(long since, Boolean forceRefresh, int pageSize) throws StreamException {
        return Dispatcher2.request(ManifestAttributes.getBaseUrl() + StringKeys.get(""), new LoadRequestBody(forceRefresh, pageSize, since), new Function1<Object, PagedResult<ItemWrapper>>() {
            @Override
            public final PagedResult<ItemWrapper> invoke(Object response) {
                PagedResult<ItemWrapper> result = PhotoCache.this.parseJson(response);
                if (result.getHasItems() && !Intrinsics.areEqual(forceRefresh, Boolean.TRUE)) {
                    if (result.getItems().size() == pageSize) {
                        FileUtils.writeFileText(CameraApp.Companion.getAppContext(), response.toString(), PhotoCache.this.cacheKey);
                    } else {
                        String cachedPayload = FileUtils.readFileText(CameraApp.Companion.getAppContext(), PhotoCache.this.cacheKey, PhotoCache.this.maxCacheBytes);
                        PagedResult<ItemWrapper> mergePageIntoCachedList = PhotoCache.this.merge(response, cachedPayload);
                        if (mergePageIntoCachedList != null) {
                            result.setItems(mergePageIntoCachedList.getItems());
                        }
                    }
                    PhotoCache.this.prefs.edit().putLong(StringKeys.get(""), System.currentTimeMillis()).apply();
                }
                return result;
            }
        });
    }

    public final PagedResult<ItemWrapper> merge(Object freshJson, String cachedString) {
        if (cachedString == null || StringsKt.isBlank(cachedString)) return null;
        if (!(freshJson instanceof JSONObject fresh)) return null;

        JSONArray freshItems = fresh.optJSONArray(StringKeys.get(""));
        if (freshItems == null) return null;

        JSONObject cached;
        try {
            cached = new JSONObject(cachedString);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        JSONArray cachedItems = cached.optJSONArray(StringKeys.get(""));
        if (cachedItems == null) return null;

        for (int i : RangesKt.until(0, cachedItems.length())) {
            JSONObject cachedItem = cachedItems.optJSONObject(i);
            if (cachedItem != null) {
                freshItems.put(cachedItem);
            }
        }
        FileUtils.writeFileText(CameraApp.Companion.getAppContext(), freshJson.toString(), cacheKey);
        return this.parseJson(freshJson);
    }

    public final boolean isFresh() {
        long lastFetch = this.prefs.getLong(StringKeys.get(""), 0L);
        return System.currentTimeMillis() - lastFetch < FeatureFlags.getCacheHours() * this.msPerHour;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fills the request body sent by PhotoCache.load().
     */
    public static final class LoadRequestBody extends Lambda implements Function1 {
        public final Boolean forceRefresh;
        public final int pageSize;
        public final long since;

        public final void populate(JSONObject body) {
            try {
                body.put(StringKeys.get(""), !Intrinsics.areEqual(forceRefresh, Boolean.TRUE) ? 1 : 0);
                body.put(StringKeys.get(""), 0);
                body.put(StringKeys.get(""), pageSize);
                body.put(StringKeys.get(""), forceRefresh == null ? 0L : since);
                String arrayJson = StringKeys.get("");
                body.put(StringKeys.get(""), new JSONArray(arrayJson));
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public Object invoke(Object payload) {
            populate((JSONObject) payload);
            return Unit.INSTANCE;
        }

        public LoadRequestBody(Boolean forceRefresh, int pageSize, long since) {
            super(1);
            this.forceRefresh = forceRefresh;
            this.pageSize = pageSize;
            this.since = since;
        }

        // Rethrows a checked exception without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
