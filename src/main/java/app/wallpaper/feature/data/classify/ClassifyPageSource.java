package app.wallpaper.feature.data.classify;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.lifecycle.coroutine.ScopedTask;
import app.cache.request.StreamException;
import app.common.core.util.StringEncryptor;
import app.cache.storage.SharedDiskCache;
import app.network.http.core.AsyncJsonRequest;
import app.model.entity.LinkedResourceItem;
import app.wallpaper.classify.PageResult;
import app.model.entity.ResourceItem;
import app.model.entity.TagInfo;
import app.model.geo.Quadruple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.cache.ipc.MultiProcessPrefs;
import lib.device.DeviceHelpers;

public final class ClassifyPageSource extends ScopedTask {

    public final String baseUrl = StringEncryptor.getDecrypted("");
    public final String listPath = StringEncryptor.getDecrypted("");
    public final String pathZero = StringEncryptor.getDecrypted("");
    public final String pathOne = StringEncryptor.getDecrypted("");
    public String cacheKeyZero = StringEncryptor.getDecrypted("");
    public String cacheKeyOne = StringEncryptor.getDecrypted("");
    public String keyZero = StringEncryptor.getDecrypted("");
    public String keyOne = StringEncryptor.getDecrypted("");
    public String keyTwo = StringEncryptor.getDecrypted("");
    public volatile long cacheTime;
    public Function1<? super PageResult, Unit> successCallback;
    public Function2<? super Integer, ? super String, Unit> failCallback;

    public ClassifyPageSource() {
        // decoded but not stored
        StringEncryptor.getDecrypted("");
        StringEncryptor.getDecrypted("");
    }

    public interface Companion<T> {
        void onSuccess(T data);

        void onFail(int code, String msg);
    }

    public static final void setCacheTime(ClassifyPageSource this$ClassifyPageSource, long j) {
        this$ClassifyPageSource.cacheTime = j;
    }

    public static final void putPageParams(int i, JSONObject jSONObject) {
        try {
            jSONObject.put(StringEncryptor.getDecrypted(""), i == 0 ? 6 : 3);

            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringEncryptor.getDecrypted(""), 1);
            jSONObject2.put(StringEncryptor.getDecrypted(""), 20);

            jSONObject.put(StringEncryptor.getDecrypted(""), jSONObject2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final List parseListResponse(ClassifyPageSource this$, String str, Object obj) {
        if (obj instanceof JSONObject) {
            if (!TextUtils.isEmpty(obj.toString())) {
                MultiProcessPrefs.putLong(DeviceHelpers.AppFacade.getContext(), StringEncryptor.getDecrypted(""), str, System.currentTimeMillis());
                SharedDiskCache.getInstance(DeviceHelpers.AppFacade.getContext()).put(str, obj.toString());
            }
            return this$.parseTagList((JSONObject) obj);
        }
        return null;
    }

    public static final PageResult parsePageResponse(Quadruple quadruple, Ref.BooleanRef options, ClassifyPageSource imagePreviewDialogFragment, String str, int i, Object obj) {
        if (obj instanceof JSONObject) {
            if (!TextUtils.isEmpty(obj.toString())) {
                if ((quadruple.getFirst() == 1 || options.element) && quadruple.getThird() == 1) {
                    MultiProcessPrefs.putLong(DeviceHelpers.AppFacade.getContext(), StringEncryptor.getDecrypted(""), str, System.currentTimeMillis());
                    SharedDiskCache.getInstance(DeviceHelpers.AppFacade.getContext()).put(str, obj.toString());
                }
            }
            return i == 0 ? imagePreviewDialogFragment.parseBasicPageResult((JSONObject) obj) : imagePreviewDialogFragment.parseExtendedPageResult((JSONObject) obj);
        }
        return null;
    }

    public static final void putQuadParams(Quadruple quadruple, JSONObject jSONObject) {
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringEncryptor.getDecrypted(""), quadruple.getThird());
            jSONObject2.put(StringEncryptor.getDecrypted(""), quadruple.getFourth());

            jSONObject.put(StringEncryptor.getDecrypted(""), jSONObject2);

            if (quadruple.getFirst() != -1) {
                jSONObject.put(StringEncryptor.getDecrypted(""), quadruple.getFirst());
            }
            if (quadruple.getSecond() != -1) {
                jSONObject.put(StringEncryptor.getDecrypted(""), quadruple.getSecond());
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void setFailCallback(Function2<? super Integer, ? super String, Unit> clickCallback) {
        this.failCallback = clickCallback;
    }

    public final PageResult parseExtendedPageResult(JSONObject jSONObject) {
        try {
            boolean bool = jSONObject.getBoolean(StringEncryptor.getDecrypted(""));
            JSONArray array = jSONObject.getJSONArray(StringEncryptor.getDecrypted(""));
            int length = array.length();
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < length; i++) {
                Object item = array.get(i);
                Intrinsics.checkNotNull(item, StringEncryptor.getDecrypted(""));
                arrayList.add(parseItemDetailed((JSONObject) item));
            }
            return new PageResult(bool, arrayList);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void requestPage(int i, Quadruple quadruple, boolean z) throws StreamException {
        String key;
        Ref.BooleanRef options = new Ref.BooleanRef();
        if (i != 0) {
            if (i == 1) {
                key = keyOne;
            } else if (i == 2) {
                key = keyTwo;
                options.element = true;
            } else {
                key = "";
            }
        } else {
            key = keyZero;
        }

        if ((quadruple.getFirst() == 1 || options.element) && quadruple.getThird() == 1 && !z) {
            long cacheTime = MultiProcessPrefs.getLong(DeviceHelpers.AppFacade.getContext(), StringEncryptor.getDecrypted(""), key, 0L);
            boolean refreshData = cacheTime == 0L || (System.currentTimeMillis() - cacheTime) / 1000 > 3600 * WallpaperApiConfig.getShortCacheHours();

            if (!refreshData) {
                String pageStr = SharedDiskCache.getInstance(DeviceHelpers.AppFacade.getContext()).get(key);
                try {
                    if (!TextUtils.isEmpty(pageStr)) {
                        PageResult pageResult;
                        if (i == 0) {
                            pageResult = parseBasicPageResult(new JSONObject(pageStr));
                        } else {
                            pageResult = parseExtendedPageResult(new JSONObject(pageStr));
                        }
                        if (!pageResult.getItems().isEmpty()) {
                            if (successCallback != null) {
                                successCallback.invoke(pageResult);
                            }
                            return;
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }

        String diskTag = key;
        AsyncJsonRequest.query(
                (i == 0 ? getBaseUrl() + pathZero : getBaseUrl() + pathOne),
                jSONObject -> putQuadParams(quadruple, jSONObject),
                o -> parsePageResponse(quadruple, options, this, diskTag, i, o),
                new AsyncJsonRequest.Callback2<PageResult>() {
                    @Override
                    public void onSuccess(PageResult pageResult) {
                        Function1<PageResult, Unit> callback = getSuccessCallback();
                        if (callback != null) {
                            callback.invoke(pageResult);
                        }
                    }

                    @Override
                    public void onFail(int i, String str) {
                        Function2<Integer, String, Unit> callback = getFailCallback();
                        if (callback != null) {
                            callback.invoke(i, str);
                        }
                    }
                }
        );
    }

    public final String getBaseUrl() {
        return WallpaperApiConfig.buildUrl(baseUrl);
    }

    public final void loadPage(int i, Companion<List<TagInfo>> companion) throws StreamException {
        boolean refreshData;
        String cacheKey;
        cacheKey = i == 0 ? cacheKeyZero : cacheKeyOne;

        long cacheTime = MultiProcessPrefs.getLong(DeviceHelpers.AppFacade.getContext(), StringEncryptor.getDecrypted(""), cacheKey, 0L);
        refreshData = cacheTime == 0L || (System.currentTimeMillis() - cacheTime) / 1000 > 3600 * WallpaperApiConfig.getLongCacheHours();

        if (!refreshData) {
            String listStr = SharedDiskCache.getInstance(DeviceHelpers.AppFacade.getContext()).get(cacheKey);
            try {
                if (!TextUtils.isEmpty(listStr)) {
                    List<TagInfo> tagList = parseTagList(new JSONObject(listStr));
                    if (!tagList.isEmpty()) {
                        companion.onSuccess(tagList);
                        return;
                    }
                }
            } catch (Exception unused) {
            }
        }
        String diskTag = cacheKey;
        AsyncJsonRequest.query(
                getBaseUrl() + listPath,
                jSONObject -> putPageParams(i, jSONObject),
                result -> parseListResponse(this, diskTag, result),
                new AsyncJsonRequest.Callback2<List<TagInfo>>() {
                    @Override
                    public void onSuccess(List<TagInfo> tagInfos) {
                        companion.onSuccess(tagInfos);
                    }

                    @Override
                    public void onFail(int i, String str) {
                        companion.onFail(i, str);
                        setCacheTime(ClassifyPageSource.this, -1L);
                    }
                }
        );
    }

    public final LinkedResourceItem parseItemBase(JSONObject jSONObject) {
        LinkedResourceItem item = new LinkedResourceItem(
                jSONObject.optInt(StringEncryptor.getDecrypted("")),
                jSONObject.optInt(StringEncryptor.getDecrypted("")),
                jSONObject.optString(StringEncryptor.getDecrypted("")),
                jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setTitle(jSONObject.optString(StringEncryptor.getDecrypted("")));
        return item;
    }

    public final void setSuccessCallback(Function1<? super PageResult, Unit> callback) {
        this.successCallback = callback;
    }

    public final LinkedResourceItem parseItem(JSONObject jSONObject) {
        return new LinkedResourceItem(
                jSONObject.optInt(StringEncryptor.getDecrypted("")),
                jSONObject.optInt(StringEncryptor.getDecrypted("")),
                jSONObject.optString(StringEncryptor.getDecrypted("")),
                jSONObject.optString(StringEncryptor.getDecrypted("")));
    }

    public final LinkedResourceItem parseItemDetailed(JSONObject jSONObject) {
        LinkedResourceItem item = parseItem(jSONObject);
        item.setPreviewUrl(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setThumbUrl(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setDescription(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setWidth(jSONObject.optInt(StringEncryptor.getDecrypted("")));
        item.setColor(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setAuthor(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setPremium(1 == jSONObject.optInt(StringEncryptor.getDecrypted("")));
        item.setRank(jSONObject.optInt(StringEncryptor.getDecrypted("")));
        item.setRatio(jSONObject.optDouble(StringEncryptor.getDecrypted("")));
        item.setCreatedAt(jSONObject.optLong(StringEncryptor.getDecrypted("")));
        return item;
    }

    public final List<TagInfo> parseTagList(JSONObject jSONObject) {
        try {
            JSONArray array = jSONObject.getJSONArray(StringEncryptor.getDecrypted(""));
            int length = array.length();
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < length; i++) {
                Object item = array.get(i);
                Intrinsics.checkNotNull(item, StringEncryptor.getDecrypted(""));
                JSONObject jSONObject2 = (JSONObject) item;
                int i2 = jSONObject2.getInt(StringEncryptor.getDecrypted(""));
                String string = jSONObject2.getString(StringEncryptor.getDecrypted(""));
                String string2 = jSONObject2.optString(StringEncryptor.getDecrypted(""));
                arrayList.add(new TagInfo(i2, string, string2));
            }
            if (arrayList.size() != 0) {
                arrayList.add(0, new TagInfo(2, StringEncryptor.getDecrypted(""), null, 4, null));
            }
            return arrayList;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Function2<Integer, String, Unit> getFailCallback() {
        return (Function2<Integer, String, Unit>) this.failCallback;
    }

    public final LinkedResourceItem parseItemWithTitleBasic(JSONObject jSONObject) {
        LinkedResourceItem item = parseItemBase(jSONObject);
        item.setPreviewUrl(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setThumbUrl(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setDescription(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setWidth(jSONObject.optInt(StringEncryptor.getDecrypted("")));
        item.setColor(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setAuthor(jSONObject.optString(StringEncryptor.getDecrypted("")));
        item.setPremium(1 == jSONObject.optInt(StringEncryptor.getDecrypted("")));
        item.setRank(jSONObject.optInt(StringEncryptor.getDecrypted("")));
        item.setRatio(jSONObject.optDouble(StringEncryptor.getDecrypted("")));
        item.setCreatedAt(jSONObject.optLong(StringEncryptor.getDecrypted("")));
        return item;
    }

    public final PageResult parseBasicPageResult(JSONObject jSONObject) {
        try {
            boolean bool = jSONObject.getBoolean(StringEncryptor.getDecrypted(""));
            JSONArray array = jSONObject.getJSONArray(StringEncryptor.getDecrypted(""));
            int length = array.length();
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < length; i++) {
                Object item = array.get(i);
                Intrinsics.checkNotNull(item, StringEncryptor.getDecrypted(""));
                ResourceItem parseItemWithTitleBasic = parseItemWithTitleBasic((JSONObject) item);
                if (!TextUtils.isEmpty(parseItemWithTitleBasic.getResUrl())) {
                    arrayList.add(parseItemWithTitleBasic);
                }
            }
            return new PageResult(bool, arrayList);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Function1<PageResult, Unit> getSuccessCallback() {
        return (Function1<PageResult, Unit>) this.successCallback;
    }

    public final void loadFirstPage(Companion<List<TagInfo>> companion) throws StreamException {
        loadPage(0, companion);
    }

    /** Loads the first tag list for the callback; a request that cannot start reaches onFail. */
    public final void setCallback(Companion<List<TagInfo>> companion) {
        try {
            loadFirstPage(companion);
        } catch (StreamException e) {
            companion.onFail(e.getCode(), e.getDetail());
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
