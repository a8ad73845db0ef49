package app.face.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;

import bolts.Task;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;
import app.filter.Filter;
import app.filter.FilterManager;
import app.sdk.device.AppFacade;

/**
 * The app-wide state of the filters: how many filters are loaded, and whether the filter guide has
 * been read. refresh reloads the filter lists (the main and the camera filters) in the background.
 */
public final class FilterViewModel {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    public static final String PREFS_NAME = StringKeys.decode("");
    public static final String KEY_GUIDE_READ = StringKeys.decode("");

    public volatile boolean refreshing;

    public static final class Companion {
        private static final FilterViewModel instance = new FilterViewModel();

        private Companion() {
        }

        public final FilterViewModel getInstance() {
            return instance;
        }
    }

    FilterViewModel() {
    }

    /** Forgets a refresh in progress, so the next refresh starts anew. */
    public final void clear() {
        refreshing = false;
    }

    public final void refresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        Task.callInBackground(() -> {
            try {
                FilterManager.INSTANCE.refreshFilters(1);
                FilterManager.INSTANCE.refreshFilters(16);
            } finally {
                refreshing = false;
            }
            return null;
        });
    }

    /** The number of main filters loaded. */
    public final int getCount() {
        int count = 0;
        Map<String, List<Filter>> filters = FilterManager.INSTANCE.getFilterMapOf(1);
        for (List<Filter> group : filters.values()) {
            count += group.size();
        }
        return count;
    }

    public final boolean hasFilter() {
        return getCount() > 0;
    }

    public final void markGuideRead() {
        CommonSharedPrefs.saveBoolean(PREFS_NAME, AppFacade.getContext(), KEY_GUIDE_READ, true);
    }

    public final boolean isGuideRead() {
        return CommonSharedPrefs.getBoolean(PREFS_NAME, AppFacade.getContext(), KEY_GUIDE_READ, false);
    }

    // The editor's templates: the classify (VideoClassify) the editor was opened with, the template
    // (MaterialTemplate) its pager shows, and the photo the edit is made on. EditRepository reads
    // them.
    public static final String KEY_GUIDE_VIDEO_SHOWN = StringKeys.decode("");

    public VideoClassify classify;
    public MaterialTemplate selected;
    public String imagePath = "";

    public final void setClassify(VideoClassify classify) {
        this.classify = classify;
        this.selected = null;
    }

    public final VideoClassify currentSelection() {
        return classify;
    }

    public final void select(MaterialTemplate template) {
        this.selected = template;
    }

    public final void track(String path) {
        this.imagePath = path == null ? "" : path;
    }

    /** Whether the guide video is still to be shown (once). */
    public final boolean isOn() {
        return !CommonSharedPrefs.getBoolean(PREFS_NAME, AppFacade.getContext(), KEY_GUIDE_VIDEO_SHOWN, false);
    }

    public final void disableAutoPlay() {
        CommonSharedPrefs.saveBoolean(PREFS_NAME, AppFacade.getContext(), KEY_GUIDE_VIDEO_SHOWN, true);
    }

    // The template categories (the story viewer's tabs) and the subjects of each category (its
    // pages, each a VideoClassify with its templates), as last loaded from the server; the tab
    // the home asked for (path) and when.
    public String currentPath = "";
    public long selectionTime;
    public final ArrayList<ClassifyItem> categories = new ArrayList<>();
    public final Map<Integer, ArrayList<VideoClassify>> subjects = new HashMap<>();

    public final void setCurrentPath(String path) {
        this.currentPath = path;
    }

    public final void setSelectionTime(long time) {
        this.selectionTime = time;
    }

    public final ArrayList<ClassifyItem> getCategories() {
        return categories;
    }

    /** Asks the server for the categories on IO; kept as getCategories() when save is set. A failed request gives none. */
    public final Object fetchCategories(boolean save, Continuation<? super ArrayList<ClassifyItem>> continuation) {
        Function2<CoroutineScope, Continuation<? super ArrayList<ClassifyItem>>, Object> call = (scope, c) -> {
            ClassifyList answer = request(StringKeys.decode(""), null, ClassifyList.class);
            ArrayList<ClassifyItem> list = answer == null || answer.getClassifyList() == null ? new ArrayList<>() : answer.getClassifyList();
            if (save) {
                categories.clear();
                categories.addAll(list);
            }
            return list;
        };
        return BuildersKt.withContext(Dispatchers.getIO(), call, continuation);
    }

    /** The subjects of the category last loaded by loadFilter (none yet: empty). */
    public final ArrayList<VideoClassify> loadFilters(int classifyId) {
        ArrayList<VideoClassify> list = subjects.get(classifyId);
        return list == null ? new ArrayList<>() : list;
    }

    /** Asks the server for the subjects of a category on IO and keeps them; a failed request gives none. */
    public final Object loadFilter(int classifyId, Continuation<? super ArrayList<VideoClassify>> continuation) {
        Function2<CoroutineScope, Continuation<? super ArrayList<VideoClassify>>, Object> call = (scope, c) -> {
            ClassifyPage answer = request(StringKeys.decode(""), classifyId, ClassifyPage.class);
            ArrayList<VideoClassify> list = answer == null || answer.getClassifyList() == null ? new ArrayList<>() : answer.getClassifyList();
            subjects.put(classifyId, list);
            return list;
        };
        return BuildersKt.withContext(Dispatchers.getIO(), call, continuation);
    }

    /** A page answer of the server (ItemMapper's), read from the response as request reads the others (a guess). */
    static CachedPage mapItem(FilterViewModel viewModel, Object data) {
        return data == null ? null : new Gson().fromJson(data.toString(), CachedPage.class);
    }

    static <T> T request(String path, Integer classifyId, Class<T> type) {
        try {
            return Dispatcher2.request(ManifestAttributes.getBaseUrl() + path, params -> {
                if (classifyId != null) {
                    try {
                        params.put(StringKeys.decode(""), classifyId.intValue());
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return Unit.INSTANCE;
            }, data -> data == null ? null : new Gson().fromJson(data.toString(), type));
        } catch (StreamException | com.google.gson.JsonParseException e) {
            return null;
        }
    }
}
