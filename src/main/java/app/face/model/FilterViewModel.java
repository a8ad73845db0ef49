package app.face.model;

import java.util.List;
import java.util.Map;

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
}
