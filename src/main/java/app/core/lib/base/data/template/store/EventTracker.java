package app.core.lib.base.data.template.store;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.core.util.SparseIntArrayKt;

import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.db.TemplateDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.cache.storage.SharedDiskCache;
import app.cache.pages2.Page;
import app.cache.resolve.ManifestAttributes;
import app.cache.request.PagedResult;
import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.camera.common.feature.util.EventBusHelper;
import app.cache.image.FileUtils;
import app.core.lib.base.util.ResourcePaths;
import app.bitmap.util.HashUtils;
import app.template.usage.dao.TemplateUseRecordDao;
import app.core.startup.main.template.record.TemplateUseRecord;
import app.model.parcel.Record;
import app.sdk.device.AppFacade;
import app.analytics.payload.ConditionalParamsLogger;
import app.analytics.payload.EmptyParamsWriter;
import app.analytics.payload.IntLongParamsWriter;
import app.analytics.payload.NullParamsWriter;
import app.analytics.payload.PairParamsWriter;
import app.analytics.payload.PassThroughFunction;
import app.analytics.payload.SharedPreferencesProvider;
import app.analytics.payload.StringParamsWriter;
import app.analytics.payload.TimedParamsWriter;
import app.analytics.payload.TimestampParamsWriter;
import app.core.data.remote.api.payload.core.EventTracker$5;
import app.core.data.remote.api.payload.core.EventTracker$6;
import app.core.data.remote.api.payload.core.EventTracker$7;
import app.core.data.remote.api.payload.core.EventTracker$8;
import app.core.data.remote.api.payload.core.EventTracker$9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class EventTracker {
    public static final String CACHE_PREFIX;
    public static final String FILE_TAG;
    public static final String FORMAT_KEY_SECONDARY;
    public static final String TIME_PREFIX;
    public static final String LAST_RESET_KEY;
    public static final String SYNC_TIME_KEY;
    public static final String FORMAT_KEY_PRIMARY;
    public static final String ARRAY_KEY;
    public static final String BASE_URL;
    public static final String TASK_KEY;
    public static final String LIST_KEY;
    public static final String PAGE_KEY;
    public static final String HOME_LIST_KEY;
    public static final String LIST_SUFFIX;
    public static final String REMOVE_KEY;
    public static final String TIMED_KEY;
    public static final String DEFAULT_KEY;
    public static final EventTracker INSTANCE;
    public static final Lazy SHARED_PREFS_LAZY;

    static {
        StringKeys.decode("");
        CACHE_PREFIX = StringKeys.decode("");
        StringKeys.decode("");
        FILE_TAG = StringKeys.decode("");
        FORMAT_KEY_SECONDARY = StringKeys.decode("");
        TIME_PREFIX = StringKeys.decode("");
        LAST_RESET_KEY = StringKeys.decode("");
        SYNC_TIME_KEY = StringKeys.decode("");
        FORMAT_KEY_PRIMARY = StringKeys.decode("");
        ARRAY_KEY = StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        BASE_URL = StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        TASK_KEY = StringKeys.decode("");
        LIST_KEY = StringKeys.decode("");
        PAGE_KEY = StringKeys.decode("");
        HOME_LIST_KEY = StringKeys.decode("");
        LIST_SUFFIX = StringKeys.decode("");
        REMOVE_KEY = StringKeys.decode("");
        TIMED_KEY = StringKeys.decode("");
        DEFAULT_KEY = StringKeys.decode("");
        StringKeys.decode("");
        INSTANCE = new EventTracker();
        SHARED_PREFS_LAZY = LazyKt.lazy(SharedPreferencesProvider.INSTANCE);
    }

    public static final void access$saveArray(EventTracker eventTracker, JSONArray array) {
        eventTracker.saveArray(array);
    }

    public static final PagedResult access$parseFeedRecords(EventTracker eventTracker, Object obj) {
        return eventTracker.parseFeedRecords(obj);
    }

    public static final void access$saveRecordsWithKey(EventTracker eventTracker, JSONObject json, String dataKey) {
        eventTracker.saveRecordsWithKey(json, dataKey);
    }

    public static final void access$saveSubItems(EventTracker eventTracker, JSONObject json, int key) {
        eventTracker.saveSubItems(json, key);
    }

    public static final PagedResult access$parseEntries(EventTracker eventTracker, Object obj, long defaultTime) {
        return eventTracker.parseEntries(obj, defaultTime);
    }

    public static final PagedResult access$parseRecordList(EventTracker eventTracker, Object obj) {
        return eventTracker.parseRecordList(obj);
    }

    public static final PagedResult access$parseArrayItems(EventTracker eventTracker, Object obj, boolean cache) {
        return eventTracker.parseArrayItems(obj, cache);
    }

    public static PagedResult loadPage$default(EventTracker eventTracker, long cursor, int limit, int prefetch,
            int mask, Object marker) throws StreamException {
        return eventTracker.loadPage((mask & 1) != 0 ? 0L : cursor, (mask & 2) != 0 ? 15 : limit,
                (mask & 4) != 0 ? -1 : prefetch);
    }

    public static final void access$saveTimedRecords(EventTracker eventTracker, JSONObject json, long cursor) {
        eventTracker.saveTimedRecords(json, cursor);
    }

    public static PagedResult loadPageOrFallback$default(EventTracker eventTracker, long cursor, int limit,
            int prefetch, int mask, Object marker) {
        return eventTracker.loadPageOrFallback((mask & 1) != 0 ? 0L : cursor, (mask & 2) != 0 ? 15 : limit,
                (mask & 4) != 0 ? -1 : prefetch);
    }

    public static PagedResult loadTimed$default(EventTracker eventTracker, long cursor, long featured, int limit,
            boolean prefetch, int mask, Object marker) throws StreamException {
        return eventTracker.loadTimed(cursor, (mask & 2) != 0 ? 0L : featured,
                (mask & 4) != 0 ? -1 : limit, (mask & 8) != 0 ? false : prefetch);
    }

    public static PagedResult loadRange$default(EventTracker eventTracker, long cursor, int limit, int mask,
            Object marker) throws StreamException {
        return eventTracker.loadRange((mask & 1) != 0 ? 0L : cursor, (mask & 2) != 0 ? 20 : limit);
    }

    public static final void access$saveIntValue(EventTracker eventTracker, Object obj) {
        eventTracker.saveIntValue(obj);
    }

    public static final PagedResult access$parseRecordGroups(EventTracker eventTracker, Object obj) {
        return eventTracker.parseRecordGroups(obj);
    }

    public final String buildListKey(String param) {
        String baseUrl = ManifestAttributes.getBaseUrl();
        return baseUrl + (!StringsKt.endsWith(baseUrl, StringKeys.decode(""), false) ? StringKeys.decode("") : "") + param;
    }

    public final String buildPageKey(String param) {
        String baseUrl = ManifestAttributes.getBaseUrl();
        return baseUrl + (!StringsKt.endsWith(baseUrl, StringKeys.decode(""), false) ? StringKeys.decode("") : "") + param;
    }

    public final TemplateUseRecordDao dao() {
        return TemplateDatabase.Companion.getDatabase(CameraApp.Companion.getContext()).templateUseRecordDao();
    }

    public final SharedPreferences prefs() {
        return (SharedPreferences) SHARED_PREFS_LAZY.getValue();
    }

    public final PagedResult<Page> parseEntries(Object obj, long defaultTime) {
        try {
            JSONObject jSONObject;
            PagedResult<Page> pagedResult = new PagedResult<>();
            if (obj instanceof JSONObject) {
                JSONObject jSONObject2 = (JSONObject) obj;
                JSONArray optJSONArray = jSONObject2.optJSONArray(StringKeys.decode(""));
                ArrayList arrayList = new ArrayList();
                int length = optJSONArray != null ? optJSONArray.length() : 0;
                for (int i = 0; i < length; i++) {
                    if (optJSONArray != null && (jSONObject = optJSONArray.getJSONObject(i)) != null) {
                        arrayList.add(parseRecordItem(jSONObject, defaultTime));
                    }
                }
                pagedResult.setItems(arrayList);
                pagedResult.setTotal(jSONObject2.optInt(StringKeys.decode("")));
                pagedResult.setNextCursor(jSONObject2.getLong(StringKeys.decode("")));
                pagedResult.setHasNext(jSONObject2.optInt(StringKeys.decode("")) == 1);
            }
            return pagedResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Page parseRecordItem(JSONObject jSONObject, long j) {
        JSONObject optJSONObject = jSONObject.optJSONObject(StringKeys.decode(""));
        if (optJSONObject == null) {
            return new Page(jSONObject, (int) j, "");
        }
        return new Page(jSONObject, optJSONObject.optInt(StringKeys.decode("")), optJSONObject.optString(StringKeys.decode("")));
    }

    public final PagedResult<Record> parseRecordList(Object obj) {
        try {
            JSONObject jSONObject;
            PagedResult<Record> pagedResult = new PagedResult<>();
            if (obj instanceof JSONObject) {
                JSONObject jSONObject2 = (JSONObject) obj;
                JSONArray optJSONArray = jSONObject2.optJSONArray(StringKeys.decode(""));
                ArrayList arrayList = new ArrayList();
                int length = optJSONArray != null ? optJSONArray.length() : 0;
                for (int i = 0; i < length; i++) {
                    if (optJSONArray != null && (jSONObject = optJSONArray.getJSONObject(i)) != null) {
                        Record parseObject = parseObject(jSONObject);
                        Collection templateId = parseObject.getChildren();
                        // Groups without entries are skipped.
                        if (templateId != null && !templateId.isEmpty()) {
                            arrayList.add(parseObject);
                        }
                    }
                }
                pagedResult.setItems(arrayList);
                pagedResult.setTotal(jSONObject2.optInt(StringKeys.decode("")));
                pagedResult.setNextCursor(jSONObject2.getLong(StringKeys.decode("")));
                pagedResult.setHasNext(jSONObject2.optInt(StringKeys.decode("")) == 1);
            }
            return pagedResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final PagedResult<Page> parseFeedRecords(Object obj) {
        try {
            JSONObject jSONObject;
            PagedResult<Page> pagedResult = new PagedResult<>();
            if (obj instanceof JSONObject) {
                JSONObject jSONObject2 = (JSONObject) obj;
                JSONArray optJSONArray = jSONObject2.optJSONArray(StringKeys.decode(""));
                ArrayList arrayList = new ArrayList();
                int length = optJSONArray != null ? optJSONArray.length() : 0;
                for (int i = 0; i < length; i++) {
                    if (optJSONArray != null && (jSONObject = optJSONArray.getJSONObject(i)) != null) {
                        JSONObject optJSONObject = jSONObject.optJSONObject(StringKeys.decode(""));
                        if (optJSONObject != null) {
                            String optString = optJSONObject.optString(StringKeys.decode(""));
                            int optInt = optJSONObject.optInt(StringKeys.decode(""));
                            arrayList.add(new Page(jSONObject, optInt, optString));
                        }
                    }
                }
                pagedResult.setItems(arrayList);
                pagedResult.setTotal(jSONObject2.optInt(StringKeys.decode("")));
                pagedResult.setNextCursor(jSONObject2.getLong(StringKeys.decode("")));
                pagedResult.setHasNext(jSONObject2.optInt(StringKeys.decode("")) == 1);
            }
            return pagedResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final PagedResult<app.provider.delegate.model.PageListItem> parseArrayItems(Object obj, boolean cache) {
        JSONObject jSONObject;
        PagedResult<app.provider.delegate.model.PageListItem> pagedResult = new PagedResult<>();
        if (obj instanceof JSONArray) {
            ArrayList arrayList = new ArrayList();
            JSONArray jSONArray = (JSONArray) obj;
            int length = jSONArray.length();
            SparseIntArray sparseIntArray = cache ? new SparseIntArray() : null;
            for (int i = 0; i < length; i++) {
                if ((jSONObject = jSONArray.optJSONObject(i)) != null) {
                    int optInt = jSONObject.optInt(StringKeys.decode(""));
                    String optString = jSONObject.optString(StringKeys.decode(""));
                    int optInt2 = jSONObject.optInt(StringKeys.decode(""));
                    arrayList.add(new app.provider.delegate.model.PageListItem(optInt, optString, optInt2, false, 8, null));
                    if (cache && optInt2 > 0) {
                        if (sparseIntArray != null) {
                            sparseIntArray.put(optInt, optInt2);
                        }
                    }
                }
            }
            if (sparseIntArray != null && sparseIntArray.size() > 0) {
                saveIntMap(sparseIntArray);
            }
            pagedResult.setItems(arrayList);
        }
        return pagedResult;
    }

    public final PagedResult<Record> loadPageByKey(String dataKey) throws StreamException {
        try {
            // Serve the group from the disk cache while it is still fresh.
            if (isRecentlyCached(dataKey)) {
                byte[] bytes = (BASE_URL + dataKey).getBytes(Charsets.UTF_8);
                String md5 = HashUtils.digest(bytes);
                String value = SharedDiskCache.getInstance(AppFacade.getContext()).get(md5);
                if (!(value == null || StringsKt.isBlank(value))) {
                    return parseRecordList(new JSONObject(value));
                }
            }
            return Dispatcher2.request(buildListKey(BASE_URL), new StringParamsWriter(dataKey), new EventTracker$8(dataKey));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Record parseObject(JSONObject jSONObject) {
        try {
            long optLong;
            ArrayList arrayList = new ArrayList();
            optLong = jSONObject.optLong(StringKeys.decode(""));
            String optString = jSONObject.optString(StringKeys.decode(""));
            JSONArray optJSONArray = jSONObject.optJSONArray(StringKeys.decode(""));
            if (optJSONArray == null) {
                throw new StreamException(StringKeys.decode(""));
            }
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                arrayList.add(new Page(optJSONArray.getJSONObject(i), (int) optLong, optString));
            }
            return new Record(optLong, optString, arrayList, 0, 0, 24, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final PagedResult<Page> loadTimed(long cursor, long featured, int limit, boolean prefetch) throws StreamException {
        String buildListKey = buildListKey(TASK_KEY);
        TimestampParamsWriter writer = new TimestampParamsWriter(cursor, limit, featured);
        return Dispatcher2.request(buildListKey, writer, new ConditionalParamsLogger(prefetch, cursor));
    }

    public final PagedResult<Page> loadFallbackPage(int cacheIndex) {
        String format = String.format(FORMAT_KEY_SECONDARY, Arrays.copyOf(new Object[]{String.valueOf(cacheIndex)}, 1));
        String readFile = FileUtils.readFileText(AppFacade.getContext(), format, 10485760L);
        try {
            if (!(readFile == null || StringsKt.isBlank(readFile))) {
                return parseRecordGroups(new JSONObject(readFile));
            }
        } catch (Exception e) {
            // An unreadable cache file counts as no cache.
        }
        return null;
    }

    public final PagedResult<Page> loadRange(long cursor, int limit) throws StreamException {
        String buildListKey = buildListKey(LIST_KEY);
        IntLongParamsWriter writer = new IntLongParamsWriter(limit, cursor);
        return Dispatcher2.request(buildListKey, writer, EventTracker$7.INSTANCE);
    }

    public final PagedResult<app.provider.delegate.model.PageListItem> loadPageList() throws StreamException {
        String buildListKey = buildListKey(PAGE_KEY);
        return Dispatcher2.request(buildListKey, EmptyParamsWriter.INSTANCE, EventTracker$9.INSTANCE);
    }

    public final PagedResult<Page> loadPage(long cursor, int limit, int prefetch) throws StreamException {
        String buildListKey = prefetch == -1 ? buildListKey(HOME_LIST_KEY) : buildListKey(LIST_SUFFIX);
        return Dispatcher2.request(buildListKey, new TimedParamsWriter(limit, cursor, prefetch), new EventTracker$5(cursor, prefetch));
    }

    public final PagedResult<Page> loadPageOrFallback(long cursor, int limit, int prefetch) {
        try {
            // The first page comes from the file cache while it is still fresh.
            if (isRecentlyCachedInt(prefetch) && cursor == 0L) {
                return loadFallbackPage(prefetch);
            }
            return loadPage(cursor, limit, prefetch);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isRecentlyCached(String dataKey) {
        return System.currentTimeMillis() - prefs().getLong(StringKeys.decode("") + dataKey, 0L) < FeatureFlags.getCacheHours(1) * 60 * 1000 * 60;
    }

    public final void saveArray(JSONArray array) {
        if (array.length() <= 0) {
            return;
        }
        FileUtils.writeFileText(AppFacade.getContext(), array.toString(), FILE_TAG);
        prefs().edit().putLong(SYNC_TIME_KEY, System.currentTimeMillis()).apply();
    }

    public final PagedResult<app.provider.delegate.model.PageListItem> loadCachedRecords() {
        String readFile = FileUtils.readFileText(AppFacade.getContext(), FILE_TAG, 10485760L);
        JSONArray jSONArray = null;
        try {
            if (!(readFile == null || StringsKt.isBlank(readFile))) {
                jSONArray = new JSONArray(readFile);
            }
            if (jSONArray == null) {
                return null;
            }
            return parseArrayItems$default(this, jSONArray, false, 2, null);
        } catch (Exception e) {
            FileUtils.deleteAppFile(AppFacade.getContext(), FILE_TAG);
            return null;
        }
    }

    public final void saveIntValue(Object obj) {
        if (obj instanceof Integer) {
            SparseIntArray sparseIntArray = new SparseIntArray();
            sparseIntArray.put(-1, ((Number) obj).intValue());
            saveIntMap(sparseIntArray);
        }
    }

    public final boolean isRecentlyCachedInt(int key) {
        String format = String.format(FORMAT_KEY_PRIMARY, Arrays.copyOf(new Object[]{String.valueOf(key)}, 1));
        return System.currentTimeMillis() - prefs().getLong(format, 0L) < FeatureFlags.getCacheHours(1) * 60 * 1000 * 60;
    }

    public final Object loadPagesOrLatest(int tempId, int home, boolean infoPage) {
        try {
            return Dispatcher2.request(infoPage ? buildPageKey(TIMED_KEY) : buildPageKey(DEFAULT_KEY), new PairParamsWriter(tempId, home), PassThroughFunction.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void resetTimestamp() {
        prefs().edit().putLong(LAST_RESET_KEY, 0L).apply();
    }

    public final void loadInfoPages() throws StreamException {
        String buildListKey = buildListKey(REMOVE_KEY);
        Dispatcher2.request(buildListKey, NullParamsWriter.INSTANCE, EventTracker$6.INSTANCE);
    }

    public final void clearAll() {
        dao().clearAll();
    }

    public final void removeRecord(String dataKey) {
        dao().deleteByKey(dataKey);
    }

    public final void saveUseRecord(TemplateUseRecord record) {
        dao().insert(record);
        EventBusHelper.post(new EventBusHelper.Event<>(3, null));
    }

    public final boolean isTemplateValid(String templateId) {
        String directory = ResourcePaths.INSTANCE.findDirectory(templateId == null ? "" : templateId);
        if (directory == null) {
            return false;
        }
        try {
            Number number;
            if (templateId != null) {
                number = (int) Float.parseFloat(templateId);
            } else {
                number = null;
            }
            // Ids from 100000 on need no local file.
            if (number != null && number.intValue() >= 100000) {
                return true;
            }
        } catch (Exception e) {
            return new File(directory, StringKeys.decode("")).exists();
        }
        return new File(directory, StringKeys.decode("")).exists();
    }

    public final List<TemplateUseRecord> listValidRecords() {
        Iterable all = TemplateUseRecordDao.DefaultImpls.getAll$default(dao(), 0, 1, null);
        ArrayList arrayList = new ArrayList();
        for (Object next : all) {
            if (INSTANCE.isTemplateValid(((TemplateUseRecord) next).getTemplateId())) {
                arrayList.add(next);
            }
        }
        arrayList.size();
        return arrayList;
    }

    public final void saveTimedRecords(JSONObject json, long cursor) {
        JSONArray optJSONArray = json.optJSONArray(StringKeys.decode(""));
        int length = optJSONArray != null ? optJSONArray.length() : 0;
        if (length <= 0) {
            return;
        }
        String str = CACHE_PREFIX + cursor;
        FileUtils.writeFileText(AppFacade.getContext(), json.toString(), str);
        prefs().edit().putLong(TIME_PREFIX + cursor, System.currentTimeMillis()).apply();
    }

    public final void saveRecordsWithKey(JSONObject json, String dataKey) {
        JSONArray optJSONArray = json.optJSONArray(StringKeys.decode(""));
        int length = optJSONArray != null ? optJSONArray.length() : 0;
        if (length <= 0) {
            return;
        }
        byte[] bytes = (BASE_URL + dataKey).getBytes(Charsets.UTF_8);
        String md5 = HashUtils.digest(bytes);
        SharedDiskCache.getInstance(AppFacade.getContext()).put(md5, json.toString());
        prefs().edit().putLong(StringKeys.decode("") + dataKey, System.currentTimeMillis()).apply();
    }

    public final void saveSubItems(JSONObject json, int key) {
        JSONArray optJSONArray = json.optJSONArray(StringKeys.decode(""));
        int length = optJSONArray != null ? optJSONArray.length() : 0;
        String format = String.format(FORMAT_KEY_SECONDARY, Arrays.copyOf(new Object[]{String.valueOf(key)}, 1));
        if (length <= 0) {
            return;
        }
        FileUtils.writeFileText(AppFacade.getContext(), json.toString(), format);
        String format2 = String.format(FORMAT_KEY_PRIMARY, Arrays.copyOf(new Object[]{String.valueOf(key)}, 1));
        prefs().edit().putLong(format2, System.currentTimeMillis()).apply();
    }

    public final void saveIntMap(SparseIntArray params) {
        SparseIntArray loadIntMap = loadIntMap();
        if (loadIntMap == null) {
            loadIntMap = new SparseIntArray();
        }
        SparseIntArrayKt.putAll(loadIntMap, params);
        StringBuffer stringBuffer = new StringBuffer();
        int size = loadIntMap.size();
        if (size > 0) {
            int i = 0;
            do {
                int i2 = i + 1;
                int keyAt = loadIntMap.keyAt(i);
                int valueAt = loadIntMap.valueAt(i);
                stringBuffer.append(keyAt);
                stringBuffer.append(StringKeys.decode(""));
                stringBuffer.append(valueAt);
                stringBuffer.append(StringKeys.decode(""));
                i = i2;
            } while (i < size);
        }
        prefs().edit().putString(ARRAY_KEY, stringBuffer.toString()).apply();
    }

    public final SparseIntArray loadIntMap() {
        String string = prefs().getString(ARRAY_KEY, "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        SparseIntArray sparseIntArray = new SparseIntArray();
        try {
            Iterable entries = null;
            if (string != null) {
                entries = StringsKt.split(string, new String[]{StringKeys.decode("")}, false, 0);
            }
            if (entries != null) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    List parts = StringsKt.split((String) iterator.next(), new String[]{StringKeys.decode("")}, false, 0);
                    if (parts.size() >= 2) {
                        int parseInt = Integer.parseInt((String) parts.get(0));
                        int parseInt2 = Integer.parseInt((String) parts.get(1));
                        if (parseInt2 > 0) {
                            sparseIntArray.put(parseInt, parseInt2);
                        }
                    }
                }
            }
            return sparseIntArray;
        } catch (Exception e) {
            return null;
        }
    }

    public final PagedResult<Page> parseRecordGroups(Object obj) {
        JSONObject jSONObject2;
        PagedResult<Page> pagedResult = new PagedResult<>();
        if (obj instanceof JSONObject) {
            JSONObject jSONObject3 = (JSONObject) obj;
            JSONArray optJSONArray = jSONObject3.optJSONArray(StringKeys.decode(""));
            ArrayList arrayList = new ArrayList();
            int length = optJSONArray != null ? optJSONArray.length() : 0;
            for (int i = 0; i < length; i++) {
                if (optJSONArray != null && (jSONObject2 = optJSONArray.optJSONObject(i)) != null) {
                    JSONObject optJSONObject = jSONObject2.optJSONObject(StringKeys.decode(""));
                    int optInt = optJSONObject != null ? optJSONObject.optInt(StringKeys.decode("")) : 0;
                    String name;
                    if (optJSONObject == null || (name = optJSONObject.optString(StringKeys.decode(""))) == null) {
                        name = "";
                    }
                    arrayList.add(new Page(jSONObject2, optInt, name));
                }
            }
            pagedResult.parse(arrayList, jSONObject3);
        }
        return pagedResult;
    }

    public static PagedResult parseArrayItems$default(EventTracker eventTracker, Object obj, boolean z, int i, Object obj2) {
        return eventTracker.parseArrayItems(obj, (i & 2) != 0 ? false : z);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
