package app.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import bolts.Task;

import com.hzy.lib7z.IExtractCallback;
import com.hzy.lib7z.Z7Extractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.flags.FeatureFlags;
import app.cache.resolve.ManifestAttributes;
import app.download2.FileDownloader;
import app.download2.DownloadListener;
import app.downloader.DownloadTask2;
import app.cache.upload.StoragePaths;
import app.filter.image.gl.OverlayFilter;
import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import u924u930.u92eu924u924u94du94du930u935.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u937u935u94du94du930u936u93eu92e.FilterEntry;
import app.sdk.device.AppFacade;
import app.cache.image.FileUtils;

/**
 * Manages all filter assets: loading, caching, syncing, and downloading from network.
 */
public final class FilterManager {

    public static final FilterManager INSTANCE = new FilterManager();

    /** How long a fetched filter list stays valid, in milliseconds. */
    public static final int CACHE_TTL_MS = FeatureFlags.getCacheHours(1) * 3600000;

    /** Default byte limit for reading cached JSON payloads from disk. */
    private static final long CACHE_READ_LIMIT = 10L * 1024 * 1024;

    /**
     * Sentinel "Original" filter representing no filter applied.
     */
    public static final Lazy<Filter> originalFilter = LazyKt.lazy(() -> {
        Filter filter = new Filter();
        // 200070 marks this sentinel. buildAdItem, buildAdItemFor and buildOverlayFilter reject
        // any filter with this ID.
        filter.id = 200070;
        filter.name = "Original";
        filter.name = "Original";
        filter.localDrawableId = FilterEntry.res_original_bg;
        filter.iconStatus = 0;
        return filter;
    });

    /**
     * Cached filters grouped by category name (main screen).
     */
    public static final LinkedHashMap<String, List<Filter>> mainFilters = new LinkedHashMap<>();

    /**
     * Cached filters grouped by category name (camera screen).
     */
    public static final ConcurrentHashMap<String, List<Filter>> cameraFilters = new ConcurrentHashMap<>();

    /**
     * Extra filters loaded from bundled assets.
     */
    public static final LinkedHashMap<String, List<Filter>> extraFilters = new LinkedHashMap<>();

    /**
     * Quick lookup map from filter ID to Filter object.
     */
    public static final SparseArray<Filter> filtersById = new SparseArray<>();

    /**
     * Group metadata for camera filters keyed by group ID.
     */
    public static final LinkedHashMap<Integer, FilterGroup> cameraGroups = new LinkedHashMap<>();

    /**
     * Group metadata for main filters keyed by group ID.
     */
    public static final LinkedHashMap<Integer, FilterGroup> groups = new LinkedHashMap<>();

    /**
     * Lazily-initialized SharedPreferences reference.
     */
    public static final Lazy<SharedPreferences> prefs = LazyKt.lazy(() ->
            AppFacade.getContext().getSharedPreferences("filter_share_pref", Context.MODE_PRIVATE));

    public static final Unit fetchRemoteFilters(int i) {
        String url = ManifestAttributes.getBaseUrl() + "cut/v3/filter/list";
        try {
            Dispatcher2.request(url,
                    (Function1<JSONObject, Unit>) (JSONObject obj) -> {
                        try {
                            obj.put("type", i);
                        } catch (JSONException e) {
                            throw sneakyThrow(e);
                        }
                        return Unit.INSTANCE;
                    },
                    (Function1<Object, Unit>) (data) -> {
                        // Unlike fetchFilterListFromNetwork, a request that cannot start here
                        // leaves the maps untouched and has no disk fallback.
                        access$applyFilterData(INSTANCE, i, data);
                        return Unit.INSTANCE;
                    });
        } catch (StreamException e) {
            // The request could not be started; nothing is loaded.
        }
        return Unit.INSTANCE;
    }

    /** Applies the default argument values selected by {@code mask}. */
    public static Map getFilterMap$default(FilterManager manager, int i, int mask, Object marker) {
        // Bit 1 selects the default type 1.
        return manager.getFilterMap((mask & 1) != 0 ? 1 : i);
    }

    /** Applies the default argument values selected by {@code mask}. */
    public static void parseFilters$default(FilterManager manager, Object data, int type, boolean saveCache,
            int mask, Object marker) {
        manager.parseFilters(data, (mask & 2) != 0 ? 1 : type, saveCache);
    }

    /** Applies the default argument values selected by {@code mask}. */
    public static Map getFilterMapOf$default(FilterManager manager, int type, int mask, Object marker) {
        // Bit 1 selects the default type 16, the camera.
        return manager.getFilterMapOf((mask & 1) != 0 ? 16 : type);
    }

    /** Applies the default argument values selected by {@code mask}. */
    public static void extract7z$default(FilterManager manager, String path, FilterDownloadListener callback,
            boolean autoCompress, int mask, Object marker) {
        manager.extract7z(path, callback, (mask & 4) != 0 ? true : autoCompress);
    }

    /** Applies the default argument values selected by {@code mask}. */
    public static void refreshFilters$default(FilterManager manager, int i, int mask, Object marker) {
        // Bit 1 selects the default type 1.
        manager.refreshFilters((mask & 1) != 0 ? 1 : i);
    }

    public static final void access$applyFilterData(FilterManager manager, int i, Object obj) {
        manager.applyFilterData(i, obj);
    }

    public static final Unit loadAssetFilters() throws IOException, JSONException {
        INSTANCE.loadFromAssets();
        return Unit.INSTANCE;
    }

    /**
     * Looks up a filter by its ID among the camera filters, falling back to the bundled ones,
     * and resolves its local path.
     *
     * @param i the filter ID
     * @return the matching {@link Filter}, or null if not found or the cache is outdated
     */
    @Nullable
    public final Filter getCameraFilter(int i) {
        try {
            if (cameraFilters.isEmpty()) {
                long lastUpdateTime = getLastUpdateTime(16);
                // CACHE_TTL_MS is an int product, so it stays positive only up to 596 hours; 1
                // hour gives 3,600,000 ms. A stale cache with an empty map returns null here
                // without starting a fetch.
                if (System.currentTimeMillis() - lastUpdateTime >= CACHE_TTL_MS) {
                    return null;
                }
                String cachedJson = readCache(16);
                if (cachedJson != null && !StringsKt.isBlank(cachedJson)) {
                    parseFilters(new JSONObject(cachedJson), 16, false);
                }
            }
            Ref.ObjectRef<Filter> holder = new Ref.ObjectRef<Filter>();
            // Camera filters are searched before the bundled ones, so an ID present in both
            // resolves to the camera entry.
            for (List<Filter> list : cameraFilters.values()) {
                Filter matchingFilter = null;
                for (Filter candidate : list) {
                    if (candidate.id == i) {
                        matchingFilter = candidate;
                        break;
                    }
                }
                holder.element = matchingFilter;
                if (matchingFilter != null) {
                    break;
                }
            }
            if (holder.element == null) {
                for (List<Filter> list : extraFilters.values()) {
                    Filter matchingFilter = null;
                    for (Filter candidate : list) {
                        if (candidate.id == i) {
                            matchingFilter = candidate;
                            break;
                        }
                    }
                    holder.element = matchingFilter;
                    if (matchingFilter != null) {
                        break;
                    }
                }
            }

            Filter filter = holder.element;
            if (filter != null) {
                String downloadUrl = filter.zipUrl;
                String filterDir = getFilterDir(downloadUrl == null ? "" : downloadUrl);
                File configFile = new File(filterDir, "filter_info.json");
                File archiveFile = new File(filterDir, "filter");
                // The path is recomputed on every lookup. It is set only when both
                // filter_info.json and the "filter" file exist, and otherwise cleared to null.
                filter.onLineFilterPath = (configFile.exists() && archiveFile.exists()) ? archiveFile.getAbsolutePath() : null;
            }
            return holder.element;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the name-to-filters map for the given filter type.
     *
     * @param i the filter type (1 for the main screen, 16 for the camera)
     * @return the corresponding map, or an empty map for unknown types
     */
    @SuppressWarnings("unchecked")
    @NotNull
    public final Map<String, List<Filter>> getFilterMap(int i) {
        try {
            long lastUpdate = getLastUpdateTime(i);
            // getLastUpdateTime returns -1 only for types other than 1 and 16. A type that was
            // never saved reads 0, which is always older than the TTL.
            if (lastUpdate == -1L) {
                return new HashMap<>();
            }
            // isCacheFresh is true only while the map is empty and within the TTL, so a populated
            // map is never reparsed from disk. isCacheExpired ignores map state, so a populated
            // but stale map is refetched.
            if (isCacheFresh(i, lastUpdate)) {
                String d = readCache(i);
                if (d != null && !StringsKt.isBlank(d)) {
                    parseFilters(new JSONObject(d), i, false);
                }
            } else if (isCacheExpired(i, lastUpdate)) {
                // When the request cannot start, this falls back to the disk cache through
                // fetchOrThrow. If that cache is blank, a StreamException escapes through
                // sneakyThrow.
                fetchFilterListFromNetwork(i);
            }
            resolvePathsFor(i);
            if (i == 1) {
                return mainFilters;
            } else if (i == 16) {
                return cameraFilters;
            } else {
                return new LinkedHashMap<String, List<Filter>>();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void saveFilterCache(int i, @NotNull Object obj) {
        if (i == 1) {
            // The file is written before the timestamp, so a stamped time always follows the data
            // it describes. Types other than 1 and 16 are ignored.
            FileUtils.writeFileText(AppFacade.getContext(), obj.toString(), "filter_cache");
            getPrefs().edit().putLong("get_filter_data_time", System.currentTimeMillis()).apply();
        } else if (i == 16) {
            FileUtils.writeFileText(AppFacade.getContext(), obj.toString(), "filter_camera_cache");
            getPrefs().edit().putLong("get_camera_filter_data_time", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Looks up a filter by its server-assigned ID.
     *
     * @param i the filter ID from the server
     * @return the matching {@link Filter}, or null if not found
     */
    @Nullable
    public final Filter getFilterById(int i) {
        return filtersById.get(i);
    }

    /** Whether the paid-filter checks are switched off: nothing in the app switches them off. */
    public final boolean isDisabled() {
        return false;
    }

    /**
     * Triggers a refresh of filters from assets and/or the network.
     *
     * @param i the filter type to refresh
     */
    public final void refreshFilters(int i) {
        try {
            Task.callInBackground(FilterManager::loadAssetFilters);
            // needsRefresh is true when the map already has entries, so a populated map returns
            // here without touching the disk cache or the network. Unknown types also return here.
            if (needsRefresh(i)) {
                return;
            }
            Map<String, List<Filter>> filterMap = getFilterMap(i);
            boolean z = filterMap == null || filterMap.isEmpty();
            if (!z) {
                return;
            }
            // Reached only when the cache path left the map empty, for example when the disk cache
            // is blank or stale and the network fallback found nothing.
            Task.callInBackground(() -> fetchRemoteFilters(i));
        } catch (Exception e3) {
            // Refresh failures are ignored.
        }
    }

    /**
     * Returns the top-level directory for extracted filter packages.
     *
     * @return the absolute path string
     */
    @NotNull
    public final String getFilterRootDir() {
        return StoragePaths.getDir(AppFacade.getContext(), 200000);
    }

    @NotNull
    public final Filter getOriginalFilter() {
        return (Filter) originalFilter.getValue();
    }

    @Nullable
    public final Filter loadFilterFromDisk(int i) {
        try {
            if (mainFilters.isEmpty()) {
                long lastUpdateTime = getPrefs().getLong("get_filter_data_time", 0L);
                boolean expired = System.currentTimeMillis() - lastUpdateTime >= CACHE_TTL_MS;
                if (expired) {
                    return null;
                }
                // 10485760 bytes is 10 MiB, the same limit as CACHE_READ_LIMIT.
                String cachedJson = FileUtils.readFileText(AppFacade.getContext(), "filter_cache", 10485760L);
                boolean isCacheBlank = cachedJson == null || StringsKt.isBlank(cachedJson);
                if (!isCacheBlank) {
                    // Mask 2 selects the default type 1, so the cache is parsed into mainFilters.
                    parseFilters$default(this, new JSONObject(cachedJson), 0, false, 2, null);
                }
            }
            Ref.ObjectRef<Filter> holder = new Ref.ObjectRef<Filter>();
            // Unlike getCameraFilter, there is no fallback to extraFilters.
            for (List<Filter> list : mainFilters.values()) {
                Filter matchingFilter = null;
                Iterator filterIterator = list.iterator();
                while (filterIterator.hasNext()) {
                    Object next = filterIterator.next();
                    int filterId = ((Filter) next).id;

                    if (filterId == i) {
                        matchingFilter = (Filter) next;
                        break;
                    }
                }
                holder.element = matchingFilter;
                if (matchingFilter != null) {
                    break;
                }
            }

            Filter filter = (Filter) holder.element;
            if (filter != null) {
                String downloadUrl = filter.zipUrl;
                if (downloadUrl == null) {
                    downloadUrl = "";
                }

                String filterDir = getFilterDir(downloadUrl);
                java.io.File configFile = new java.io.File(filterDir, "filter_info.json");
                java.io.File archiveFile = new java.io.File(filterDir, "filter");
                filter.onLineFilterPath = (configFile.exists() && archiveFile.exists()) ? archiveFile.getAbsolutePath() : null;
            }

            return (Filter) holder.element;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void putFilters(int i, String name, ArrayList<Filter> list) {
        if (i == 1) {
            mainFilters.put(name, list);
        } else if (i == 16) {
            cameraFilters.put(name, list);
        } else if (i == 10000) {
            extraFilters.put(name, list);
        }
    }

    public final void fetchFilterListFromNetwork(int i) {
        String url = ManifestAttributes.getBaseUrl() + "cut/v3/filter/list";
        try {
            Dispatcher2.request(url,
                    (Function1<JSONObject, Unit>) (JSONObject obj) -> {
                        try {
                            obj.put("type", i);
                        } catch (JSONException e) {
                            throw sneakyThrow(e);
                        }
                        return Unit.INSTANCE;
                    },
                    (Function1<Object, Unit>) (data) -> {
                        access$applyFilterData(INSTANCE, i, data);
                        return Unit.INSTANCE;
                    });
        } catch (StreamException e) {
            // Reads the disk cache only when the map for this type is empty. Unknown types do
            // nothing.
            fetchOrThrow(i);
        }
    }

    public final void resolveFilterPaths(@NotNull Map<String, ? extends List<? extends Filter>> map) {
        if (map.isEmpty()) return;
        for (String key : map.keySet()) {
            Iterable filters = (List) map.get(key);
            if (filters != null) {
                Iterator iterator2 = filters.iterator();
                while (iterator2.hasNext()) {
                    Filter filter = (Filter) iterator2.next();
                    String downloadUrl = filter.zipUrl;
                    if (downloadUrl == null) {
                        downloadUrl = "";
                    }
                    String rootDir = INSTANCE.getFilterDir(downloadUrl);
                    java.io.File file = new java.io.File(rootDir, "filter_info.json");
                    File file1 = new File(rootDir, "filter");

                    File file2 = file;
                    String onLineFilterPath = file2.exists() && file1.exists() ? file1.getAbsolutePath() : null;
                    filter.onLineFilterPath = onLineFilterPath;
                    // loadInfo runs only when both files exist. A filter whose files were removed
                    // ends up with a null path and keeps whatever info it had.
                    if (onLineFilterPath != null) {
                        filter.loadFromFile(file2);
                    }
                }
            }
        }

    }

    /**
     * Loads the bundled filter list from assets and extracts the filter packages
     * that are not yet on disk.
     */
    public final void loadFromAssets() throws IOException, JSONException {
        InputStream open = AppFacade.getContext().getAssets().open("filter.json");
        Throwable streamError = null;
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            Throwable readError = null;
            String str;
            try {
                StringBuilder sb = new StringBuilder();
                // Lines are joined without separators, so line breaks in filter.json are dropped
                // before parsing.
                Iterator<String> lines = TextStreamsKt.lineSequence(bufferedReader).iterator();
                while (lines.hasNext()) {
                    sb.append(lines.next());
                }
                str = sb.toString();
            } catch (Throwable th) {
                readError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, readError);
            }

            JSONObject jSONObject = new JSONObject(str);
            FilterManager filterManager = FilterManager.INSTANCE;
            filterManager.parseFilters(jSONObject, 10000, false);
        } catch (Throwable th) {
            streamError = th;
            throw th;
        } finally {
            CloseableKt.closeFinally(open, streamError);
        }

        if (extraFilters.isEmpty()) {
            return;
        }

        for (final Map.Entry<String, List<Filter>> entry : extraFilters.entrySet()) {
            for (final Filter mappingFilter : entry.getValue()) {
                // Bundled packages live under their filter name, not under the name derived from
                // the URL that online filters use.
                String sb2 = INSTANCE.getFilterRootDir() + java.io.File.separator + mappingFilter.name;

                final java.io.File file = new java.io.File(sb2,
                        "filter_info.json");

                final java.io.File file1 = new java.io.File(sb2, "filter");

                boolean exists = file.exists() && file1.exists();
                if (exists) {
                    java.io.File file2 = file;
                    // Bundled filters get status 0, so buildAdItem and buildAdItemFor, which
                    // require status 1, never accept them.
                    mappingFilter.iconStatus = 0;
                    String onLineFilterPath = file2.exists() && file1.exists() ? file1.getAbsolutePath() : null;
                    mappingFilter.onLineFilterPath = onLineFilterPath;
                    if (onLineFilterPath != null) {
                        mappingFilter.loadFromFile(file2);
                    }
                } else {
                    // Leftovers from a partial extraction are removed so the existence check above
                    // only passes after a complete extraction.
                    boolean delete = file.exists();
                    if (delete) {
                        file.delete();
                    }
                    if (file1.exists()) {
                        file1.delete();
                    }
                    // downloadUrl is used here as the asset path of the bundled archive. onError
                    // does nothing, so a failed extraction leaves the path unset.
                    Z7Extractor.extractAsset(AppFacade.getContext().getAssets(),
                            mappingFilter.zipUrl, sb2, new IExtractCallback() {
                                @Override
                                public void onError(int i, String str) {
                                }

                                @Override
                                public void onSucceed() {
                                    mappingFilter.iconStatus = 0;
                                    String onLineFilterPath = file.exists() && file1.exists() ? file1.getAbsolutePath() : null;
                                    mappingFilter.onLineFilterPath = onLineFilterPath;
                                    if (onLineFilterPath != null) {
                                        mappingFilter.loadFromFile(file);
                                    }
                                }
                            });
                }
            }
        }
    }

    public final boolean isCacheFresh(int i, long j) {
        if (i == 1) {
            return mainFilters.isEmpty() && System.currentTimeMillis() - j < CACHE_TTL_MS;
        } else if (i == 16) {
            return cameraFilters.isEmpty() && System.currentTimeMillis() - j < CACHE_TTL_MS;
        } else {
            return false;
        }
    }

    /**
     * Returns the absolute path to a filter's cache directory.
     *
     * @param downloadUrl the download URL
     * @return the directory path (may not exist yet)
     */
    @NotNull
    public final String getFilterDir(@NotNull String downloadUrl) {
        String rootDir = getFilterRootDir();
        String fileName = getFileNameFromUrl(downloadUrl);
        return rootDir + java.io.File.separator + fileName;
    }

    /**
     * Fetches a fresh filter list from the server and returns the local map.
     *
     * @param i the filter type to refresh
     * @return the updated name-to-filters map
     */
    public final Map<String, List<Filter>> refreshAndGetFilterMap(int i) {
        fetchFilterListFromNetwork(i);
        resolvePathsFor(i);
        return getFilterMapOf(i);
    }

    public final void putOriginalFilter(int i) {
        if (i == 1) {
            mainFilters.put("Original", CollectionsKt.listOf(getOriginalFilter()));
        } else if (i == 16) {
            cameraFilters.put("Original", CollectionsKt.listOf(getOriginalFilter()));
        }
    }

    @Nullable
    public final LookupFilter buildAdItem(Context context, int i) {
        Filter filter = loadFilterFromDisk(i);
        // Only filters with status 1 and a non-blank local path qualify. The sentinel is excluded
        // by its ID.
        if (filter == null || filter.id == 200070 || filter.iconStatus != 1) {
            return null;
        }
        String onlinePath = filter.onLineFilterPath;
        if (onlinePath == null || StringsKt.isBlank(onlinePath)) {
            return null;
        }
        return new LookupFilter(context, filter);
    }

    public final void extract7z(String path, FilterDownloadListener callback, boolean autoCompress) {
        java.io.File archiveFile = new java.io.File(path);
        StringBuilder sb = new StringBuilder();
        String parent = archiveFile.getParent();
        String archiveName = archiveFile.getName();
        // Strips only the last extension, so "/d/warm.7z" extracts into "/d/warm" and "a.b.7z"
        // into "a.b".
        String extractDir = sb.append(parent != null ? parent + java.io.File.separator : null).append(StringsKt.substringBeforeLast(archiveName, ".", archiveName)).toString();
        String extractDir2 = extractDir;
        Z7Extractor.extract7zFilter(path, extractDir2, new IExtractCallback() {
            @Override
            public void onError(int i, String str) {
                callback.onExtractError();
            }

            @Override
            public void onSucceed() {
                java.io.File filterInfoFile = new java.io.File(extractDir2, "filter_info.json");
                java.io.File filterArchiveFile = new java.io.File(extractDir2, "filter");
                callback.processFiles(filterInfoFile, filterArchiveFile);
            }
        }, autoCompress, true);
    }

    public final boolean isCacheExpired(int i, long j) {
        if (i == 1) {
            return System.currentTimeMillis() - j >= CACHE_TTL_MS;
        } else if (i == 16) {
            return System.currentTimeMillis() - j >= CACHE_TTL_MS;
        } else {
            return false;
        }
    }

    @Nullable
    public final LookupFilter buildAdItemFor(Context context, @Nullable Filter filter) {
        if (filter == null || filter.id == 200070 || filter.iconStatus != 1) {
            return null;
        }
        String onlinePath = filter.onLineFilterPath;
        if (onlinePath == null || StringsKt.isBlank(onlinePath)) {
            return null;
        }
        return new LookupFilter(context, filter);
    }

    public final LinkedHashMap<Integer, FilterGroup> getCameraGroups() {
        // An empty group map triggers a camera load, which fills cameraGroups only through
        // parseFilters.
        if (cameraGroups.isEmpty()) {
            getFilterMap(16);
        }
        return MapUtils.copy(cameraGroups);
    }

    /**
     * Reads cached filter JSON from disk.
     *
     * @param i the filter type whose cache to read
     * @return the raw JSON string from disk, or null for unknown types
     */
    @Nullable
    public final String readCache(int i) {
        if (i == 1) {
            return FileUtils.readFileText(AppFacade.getContext(), "filter_cache", CACHE_READ_LIMIT);
        } else if (i != 16) {
            return null;
        }
        return FileUtils.readFileText(AppFacade.getContext(), "filter_camera_cache", CACHE_READ_LIMIT);
    }

    public final boolean needsRefresh(int i) {
        if (i == 1) {
            return !mainFilters.isEmpty();
        } else if (i == 16) {
            return !cameraFilters.isEmpty();
        } else {
            return true;
        }
    }

    public final void fetchOrThrow(int i) {
        try {
            boolean shouldFetch;
            if (i == 1) {
                shouldFetch = mainFilters.isEmpty();
            } else if (i == 16) {
                shouldFetch = cameraFilters.isEmpty();
            } else {
                shouldFetch = false;
            }
            if (shouldFetch) {
                String raw = readCache(i);
                boolean cacheEmpty = raw == null || StringsKt.isBlank(raw);
                if (cacheEmpty) {
                    // Signals that there is neither network nor disk data. It is thrown unchecked
                    // through sneakyThrow, so callers without a catch see it propagate.
                    throw new StreamException("no net");
                }
                parseFilters(new JSONObject(raw), i, false);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the absolute path to a filter's archive file (.7z).
     *
     * @param downloadUrl the download URL
     * @return the archive file path
     */
    @NotNull
    public final String getArchivePath(@NotNull String downloadUrl) {
        String dir = getFilterDir(downloadUrl);
        // Sibling of the filter directory. For "files/pack/warm.7z" this gives root + "/warm.7z"
        // next to root + "/warm".
        return dir + ".7z";
    }

    /**
     * Picks a random filter from the main screen filters that has a local path.
     *
     * @return a random ready filter, or the original filter if none is ready
     */
    @Nullable
    public final Filter pickRandomFilter() {
        if (mainFilters.isEmpty()) {
            return getOriginalFilter();
        }
        ArrayList list = new ArrayList();
        Iterator<List<Filter>> iterator = mainFilters.values().iterator();
        while (iterator.hasNext()) {
            Iterable iterable = iterator.next();
            Collection destination = new ArrayList();
            for (Object next : iterable) {
                String path = ((Filter) next).onLineFilterPath;
                boolean z = true;
                // Only filters with a non-blank local path are candidates. When none has one, or
                // the map is empty, the sentinel is returned.
                boolean z2 = (path == null || StringsKt.isBlank(path)) ? z : false;
                if (!z2) {
                    destination.add(next);
                }
            }
            list.addAll((List) destination);
        }
        if (list.isEmpty()) {
            return getOriginalFilter();
        }
        return (Filter) CollectionsKt.random(list, Random.Default);
    }

    /**
     * Returns the registered filter that has the same ID as the given one.
     *
     * @param filter the filter whose ID is looked up
     * @return the registered filter, or null if none is registered
     */
    @Nullable
    public final Filter findFilterById(Filter filter) {
        return filtersById.get(filter.id);
    }

    /**
     * Derives a cache file name from a download URL.
     *
     * @param str the download URL
     * @return the part between the last "/" and the last ".", or the original string if it is blank
     */
    @NotNull
    public final String getFileNameFromUrl(@NotNull String str) {
        if (StringsKt.isBlank(str)) {
            return str;
        }
        int start = StringsKt.lastIndexOf(str, "/", StringsKt.getLastIndex(str), false) + 1;
        int end = StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false);
        String substring = str.substring(start, end);
        // A non-blank URL must have a "." after its last "/", or substring throws because end is
        // -1 or before start. For example, "files/pack/warm.7z" gives "warm", and "warm" with no
        // slash gives start 0.
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Parses a filter list JSON response and populates the filter maps.
     *
     * @param data      the parsed JSON response (ignored unless it is a {@link JSONObject})
     * @param type      the filter type being parsed (determines which map to populate)
     * @param saveCache whether to persist the response to disk cache
     */
    public final void parseFilters(@NotNull Object data, int type, boolean saveCache) {
        try {
            if (data instanceof JSONObject) {
                // Added for every JSONObject, even one without classifyList. Anything else leaves
                // every map untouched.
                putOriginalFilter(type);
                JSONObject jsonObject = (JSONObject) data;
                JSONArray optJSONArray = jsonObject.optJSONArray("classifyList");
                if (optJSONArray != null) {
                    int length = optJSONArray.length();
                    // Groups are cleared only when classifyList is present, so a response without
                    // it keeps the previous group metadata.
                    if (type == 1) {
                        groups.clear();
                    } else if (type == 16) {
                        cameraGroups.clear();
                    }
                    Iterable until = RangesKt.until(0, length);
                    Iterator it = until.iterator();
                    while (it.hasNext()) {
                        int nextInt = ((IntIterator) it).nextInt();
                        JSONObject jSONObject2 = optJSONArray.getJSONObject(nextInt);

                        int classifyId = jSONObject2.optInt("classifyId");
                        String optString = jSONObject2.optString("classifyName");
                        String name = optString != null ? optString : "";
                        String optString2 = jSONObject2.optString("classifyDesc");
                        String desc = optString2 != null ? optString2 : "";
                        String optString3 = jSONObject2.optString("classifyIcon");
                        String icon = optString3 != null ? optString3 : "";
                        String optString4 = jSONObject2.optString("classifyBanner");
                        String banner = optString4 != null ? optString4 : "";

                        JSONArray optJSONArray2 = jSONObject2.optJSONArray("filters");
                        // A category without a "filters" array still gets an entry, holding an
                        // empty list and a group with count 0.
                        int filterCount = optJSONArray2 != null ? optJSONArray2.length() : 0;
                        ArrayList<Filter> classifyFilters = new ArrayList<Filter>();
                        Iterable until2 = RangesKt.until(0, filterCount);
                        Iterator it2 = until2.iterator();
                        while (it2.hasNext()) {
                            int nextInt2 = ((IntIterator) it2).nextInt();
                            JSONObject filterJson = optJSONArray2 != null ? optJSONArray2.getJSONObject(nextInt2) : null;
                            Filter filter = new Filter(filterJson, classifyId, name);
                            classifyFilters.add(filter);
                        }

                        if (type == 1) {

                            // Keyed by classifyId, so a repeated ID replaces the earlier group.
                            // The filter map is keyed by classifyName, so repeated names replace
                            // earlier lists independently.
                            groups.put(classifyId, new FilterGroup(classifyId, name, desc, icon, banner, classifyFilters.size()));
                        } else if (type == 16) {

                            cameraGroups.put(classifyId, new FilterGroup(classifyId, name, desc, icon, banner, classifyFilters.size()));
                        }

                        // Type 10000 stores into extraFilters and gets no group metadata. Other
                        // types are dropped by putFilters.
                        INSTANCE.putFilters(type, name, classifyFilters);
                    }
                    // An empty classifyList is never written to disk, so it cannot overwrite a
                    // good cache or refresh its timestamp.
                    if (length <= 0 || !saveCache) {
                        return;
                    }
                    saveFilterCache(type, data);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final long getLastUpdateTime(int i) {
        if (i == 1) {
            return getPrefs().getLong("get_filter_data_time", 0);
        } else if (i == 16) {
            return getPrefs().getLong("get_camera_filter_data_time", 0);
        }
        return -1L;
    }

    public final List<String> getFilterNames(int i, boolean forceRefresh) {
        List iterable;
        // Any type other than 16 returns the main category names, but forceRefresh fetches the
        // type passed in.
        if (i == 16) {
            if (forceRefresh) {
                refreshAndGetFilterMap(i);
            } else if (cameraFilters.keySet().isEmpty()) {
                getFilterMap(16);
            }
            // Copies the keys into a list so the caller does not iterate the live concurrent key
            // set.
            iterable = CollectionsKt.toList(cameraFilters.keySet());
        } else {
            if (forceRefresh) {
                refreshAndGetFilterMap(i);
            } else if (mainFilters.keySet().isEmpty()) {
                getFilterMap$default(this, 0, 1, null);
            }
            iterable = CollectionsKt.toList(mainFilters.keySet());
        }
        return iterable;
    }

    /**
     * Builds the GPU filter for the given filter, returning null when it cannot be rendered.
     *
     * @param context a context for texture creation
     * @param filter  the filter to load
     * @return the filter to render, or null for the original filter or one without a local path
     */
    @Nullable
    public final OverlayFilter buildOverlayFilter(Context context, Filter filter) {
        if (filter == null || filter.id == 200070) {
            return null;
        }
        String path = filter.onLineFilterPath;
        boolean pathEmpty = path == null || StringsKt.isBlank(path);
        if (pathEmpty) {
            return null;
        }
        // renderType 1 selects the texture-based filter. Every other value falls through to
        // LookupFilter.
        if (filter.resourceType == 1) {
            return new LoadedTextureFilter(context, filter);
        }
        return new LookupFilter(context, filter);
    }

    public final void resolvePathsFor(int i) {
        if (i == 1) {
            resolveFilterPaths(mainFilters);
        } else if (i == 16) {
            resolveFilterPaths(cameraFilters);
        }
    }

    /**
     * Registers a filter in the ID lookup unless a filter with the same ID is
     * already registered, marking it as shared.
     *
     * @param filter the filter to register
     */
    public final void addFilter(Filter filter) {
        // The first registration for an ID wins. Later filters with the same ID are neither stored
        // nor marked shared.
        Filter existingFilter = filtersById.get(filter.id);
        if (existingFilter == null) {
            filter.shared = true;
            filtersById.put(filter.id, filter);
        }
    }

    @NotNull
    public final Map<String, List<Filter>> getFilterMapOf(int type) {
        Map<String, List<Filter>> result;
        if (type == 1) {
            result = mainFilters;
        } else if (type == 16) {
            result = cameraFilters;
        } else {
            // Unknown types get a new empty map on each call, so anything written into it is lost.
            result = new LinkedHashMap<String, List<Filter>>();
        }
        return result;
    }

    public final LinkedHashMap<Integer, FilterGroup> getCameraGroupMap(boolean forceRefresh) {
        boolean cacheExpired;
        // Despite the name, this reads the main groups of type 1. It refetches on force, when
        // groups are empty, or when the TTL has passed.
        long lastUpdateTime = getLastUpdateTime(1);
        if (forceRefresh || groups.isEmpty()) {
            refreshAndGetFilterMap(1);
        } else {
            cacheExpired = isCacheExpired(1, lastUpdateTime);
            if (cacheExpired) {
                refreshAndGetFilterMap(1);
            }
        }
        return MapUtils.copy(groups);
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    public final Map<String, List<Filter>> getExtraFilters() {
        return FilterManager.extraFilters;
    }

    public final void applyFilterData(int i, @NotNull Object obj) {
        if (i == 1) {
            // Clearing first drops categories the server no longer sends. parseFilters only
            // overwrites names it sees, and putOriginalFilter then puts "Original" first in the
            // insertion-ordered main map.
            mainFilters.clear();
        } else if (i == 16) {
            cameraFilters.clear();
        }
        // saveCache true persists the response and stamps its time, but only when classifyList is
        // non-empty.
        parseFilters(obj, i, true);
    }

    /**
     * Downloads a filter archive, extracts it, and notifies the listener.
     *
     * <p>First deletes any archive already on disk for this filter, then starts
     * a new download via {@link FileDownloader}.</p>
     *
     * @param context                a context used for the download
     * @param filter                 the filter to download (nothing happens without a download URL)
     * @param filterDownloadListener receives download progress, success, and failure events
     */
    public final void downloadFilter(Context context, Filter filter, FilterDownloadListener filterDownloadListener) {
        String urlstring = filter.zipUrl;
        if (urlstring == null) return;
        boolean isurlstringempty = StringsKt.isBlank(urlstring);
        if (isurlstringempty) {
            return;
        }
        java.io.File file7z = new java.io.File(getArchivePath(urlstring));
        if (file7z.exists()) {
            file7z.delete();
        }
        DownloadListener dlistener = new DownloadListener() {
            @Override
            public void onProgress(int i) {
                // Progress is clamped to 0..100 before it is forwarded.
                if (i < 0) {
                    if (filterDownloadListener != null) {
                        filterDownloadListener.onProgress(0);
                    }
                } else if (i > 100) {
                    if (filterDownloadListener != null) {
                        filterDownloadListener.onProgress(100);
                    }
                } else if (filterDownloadListener != null) {
                    filterDownloadListener.onProgress(i);
                }
            }

            @Override
            public void onSuccess(DownloadTask2.DownloadResult task) {
                String targetFilePath = task.getTargetFilePath();
                if (filterDownloadListener != null) {
                    filterDownloadListener.onProgress(100);
                }
                if (filterDownloadListener != null) {
                    // Mask 4 selects the default for the third argument, so extraction always runs
                    // with autoCompress true and the false passed here is ignored. Extraction is
                    // started before onSuccess is reported, and only when a listener exists;
                    // without one the archive is downloaded but never extracted.
                    extract7z$default(INSTANCE, targetFilePath, filterDownloadListener, false, 4, null);
                }
                if (filterDownloadListener != null) {
                    filterDownloadListener.onSuccess(task);
                }
            }

            @Override
            public void onFailure(DownloadTask2.DownloadResult task) {
                if (filterDownloadListener != null) {
                    filterDownloadListener.onFailure(task);
                }
            }

            @Override
            public void onStart(DownloadTask2.DownloadResult downloadTask) {
                if (filterDownloadListener != null) {
                    filterDownloadListener.onStart(downloadTask);
                }
            }
        };

        new FileDownloader(context)
                .download(urlstring, getFileNameFromUrl(urlstring), 200000, dlistener);
    }

    public final void removeFilterById(int i) {
        // Only existing keys are removed. A missing ID leaves the lookup unchanged.
        int deleteFilterimagePosition = filtersById.indexOfKey(i);
        if (deleteFilterimagePosition >= 0) {
            filtersById.remove(i);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so checked exceptions pass through callers
        // that declare no throws clause. The RuntimeException return type lets callers write
        // "throw sneakyThrow(e)" so the compiler sees the branch end.
        throw (T) thrown;
    }

    /** The GPU filter of the filter (see buildOverlayFilter). */
    @Nullable
    public final OverlayFilter createOverlay(Context context, Filter filter) {
        return buildOverlayFilter(context, filter);
    }

    /** The filters whose archive is being downloaded, by id. */
    public static final SparseArray<Filter> downloading = new SparseArray<>();

    /** The filter if its download is running, else null. */
    public final Filter getDownloadTask(Filter filter) {
        return downloading.get(filter.id);
    }

    public final void setDownloading(Filter filter) {
        downloading.put(filter.id, filter);
    }

    public final void resetDownload(int id) {
        downloading.remove(id);
    }

    /** The original filter (no effect), against which the chosen filter is compared. */
    /** The filters last used on the camera, newest first. */
    public final List<Filter> recentFilters = new ArrayList<>();

    /** The recent filters of a type (1: the camera's). */
    public final List<Filter> getRecent(int type) {
        return type == 1 ? recentFilters : new ArrayList<>();
    }

    /** The camera's last filter; the original one before any. */
    public final Filter getLastFilter() {
        return recentFilters.isEmpty() ? getOriginalFilter() : recentFilters.get(0);
    }

    @NotNull
    public final Filter getType() {
        return getOriginalFilter();
    }
}
