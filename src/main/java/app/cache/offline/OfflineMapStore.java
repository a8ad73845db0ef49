package app.cache.offline;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.common.base.module.flow.DataFlow;
import app.common.base.module.frame.data.store.DownloadListener;
import app.core.main.base.sticker.editor.offline.FrameItem;
import app.download2.FileDownloader;
import app.downloader.DownloadTask2;

import kotlin.Unit;

/**
 * The offline frames' store: where the frame downloaded from a url lives on this device (snow.FrameSelectorView
 * reads a frame's config there, the offline FrameItem its picture).
 */
public final class OfflineMapStore {
    public static final OfflineMapStore INSTANCE = new OfflineMapStore();

    /** The frames' folder under the app's files. */
    public static final String DIR = "frames";

    private OfflineMapStore() {
    }

    /** The folder of the frame downloaded from url: the url's file name, without query and extension. */
    public final String getPath(String url) {
        return folderOf(DIR, url).getAbsolutePath();
    }

    /** The folder under the app's files/dir of a resource downloaded from url: the url's file name, without query and extension. */
    public static File folderOf(String dir, String url) {
        String name = url == null ? "" : url;
        int end = name.indexOf('?');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return new File(new File(CameraApp.getGlobalContext().getFilesDir(), dir), name);
    }

    /** The group names of the last loaded groups, in the server's order (snow.FrameSelectorView's tabs). */
    public final List<String> groupNames = new ArrayList<>();

    public final synchronized List<String> getGroupNames() {
        return new ArrayList<>(groupNames);
    }

    /** The frame's config file in its folder. */
    public final File configFile(String url) {
        return new File(getPath(url), StringKeys.get(""));
    }

    /** The file the frame's resource from url is downloaded to: its folder and the url's file name without query. */
    public final File resourceFile(String url) {
        String name = url == null ? "" : url;
        int end = name.indexOf('?');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        return new File(getPath(url), name.substring(name.lastIndexOf('/') + 1));
    }

    /** Whether a frame config's kind is one this version draws (the known kinds are 0 and up). */
    public final boolean isValid(int status) {
        return status >= 0;
    }

    /** Downloads the frame's resource into its folder; the listener hears start, progress and the end on the main thread. */
    public final void download(Context context, FrameItem frame, final DownloadListener listener) {
        String url = frame.getUrl() == null ? "" : frame.getUrl();
        final File target = resourceFile(url);
        final DownloadTask2.DownloadResult result = new DownloadTask2.DownloadResult(url, target.getAbsolutePath());
        listener.setFrame(frame);
        final FileDownloader downloader = new FileDownloader(context);
        downloader.post(() -> listener.onStart(result));
        FileDownloader.executor.execute(() -> downloader.run(result, target, listener));
    }

    /**
     * The frames by group, as the server lists them (a frame whose resource is here is marked downloaded); a failed
     * request throws DataFlow.
     */
    public final Map<String, List<FrameItem>> loadGroups() {
        Map<String, List<FrameItem>> groups;
        try {
            groups = Dispatcher2.request(ManifestAttributes.getBaseUrl() + StringKeys.get(""), params -> Unit.INSTANCE,
                    OfflineMapStore::parseGroups);
        } catch (StreamException e) {
            throw new DataFlow(e);
        }
        synchronized (this) {
            groupNames.clear();
            groupNames.addAll(groups.keySet());
        }
        return groups;
    }

    /** The answer's groups, each a name and its frames; a frame without an id is left out. */
    public static Map<String, List<FrameItem>> parseGroups(Object response) {
        LinkedHashMap<String, List<FrameItem>> groups = new LinkedHashMap<>();
        JSONArray array = response instanceof JSONObject ? ((JSONObject) response).optJSONArray(StringKeys.get("")) : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject group = array.optJSONObject(i);
            if (group == null) {
                continue;
            }
            String name = group.optString(StringKeys.get(""), "");
            JSONArray entries = group.optJSONArray(StringKeys.get(""));
            List<FrameItem> frames = new ArrayList<>();
            for (int j = 0; entries != null && j < entries.length(); j++) {
                JSONObject entry = entries.optJSONObject(j);
                int id = entry != null ? entry.optInt(StringKeys.get(""), 0) : 0;
                if (id <= 0) {
                    continue;
                }
                FrameItem frame = new FrameItem(entry, id, entry.optString(StringKeys.get(""), ""));
                frame.title = name;
                frames.add(frame);
            }
            if (!frames.isEmpty()) {
                groups.put(name, frames);
            }
        }
        return groups;
    }
}
