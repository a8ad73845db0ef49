package app.core.common.feature.material.ui.spiral;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.cache.offline.OfflineMapStore;
import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.core.common.feature.error.LoadException;
import app.download2.FileDownloader;
import app.downloader.DownloadTask2;

import kotlin.Unit;

/**
 * The spiral selector's resources: the groups of one kind asked of the server, the folder each resource is
 * downloaded to, and its downloads (clear() drops the running ones' items, so their answers are ignored).
 */
public final class SpiralResources {
    public static final SpiralResources instance = new SpiralResources();

    /** The resources' folder under the app's files. */
    public static final String DIR = "spirals";

    public final List<SpiralDownloadListener> running = new ArrayList<>();

    private SpiralResources() {
    }

    /** The folder of the resource downloaded from url: the url's file name, without query and extension. */
    public final File resolve(String url) {
        return OfflineMapStore.folderOf(DIR, url);
    }

    /** The file the resource from url is downloaded to: its folder and the url's file name without query. */
    public final File fileOf(String url) {
        String fileName = url == null ? "" : url;
        int query = fileName.indexOf('?');
        if (query >= 0) {
            fileName = fileName.substring(0, query);
        }
        return new File(resolve(url), fileName.substring(fileName.lastIndexOf('/') + 1));
    }

    /** Downloads the item's file into its folder; the listener hears start, progress and the end on the main thread. */
    public final void download(Context context, SpiralItem item, SpiralDownloadListener listener) {
        String url = item.getPath() == null ? "" : item.getPath();
        final File target = fileOf(url);
        final DownloadTask2.DownloadResult result = new DownloadTask2.DownloadResult(url, target.getAbsolutePath());
        listener.setItem(item);
        synchronized (running) {
            running.add(listener);
        }
        final FileDownloader downloader = new FileDownloader(context);
        downloader.post(() -> listener.onStart(result));
        FileDownloader.executor.execute(() -> {
            downloader.run(result, target, listener);
            synchronized (running) {
                running.remove(listener);
            }
        });
    }

    /** Drops the running downloads' items: what they answer later is ignored. */
    public final void clear() {
        synchronized (running) {
            for (SpiralDownloadListener listener : running) {
                listener.setItem(null);
            }
            running.clear();
        }
    }

    /** The group names in the order the server gave them. */
    public final Iterable<String> groupsFor(SpiralResourceType type, LinkedHashMap<String, ? extends List<SpiralItem>> map) {
        return map == null ? new ArrayList<>() : new ArrayList<>(map.keySet());
    }

    /**
     * The resources of this kind by group, as the server lists them; a failed request throws LoadException
     * (undeclared: the caller runs it in a coroutine and catches it there).
     */
    public final Map<String, List<SpiralItem>> asyncQuery(final SpiralResourceType type) {
        try {
            return Dispatcher2.request(ManifestAttributes.getBaseUrl() + StringKeys.decode(""), params -> {
                try {
                    params.put(StringKeys.decode(""), type.ordinal());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            }, SpiralResources::parseGroups);
        } catch (StreamException e) {
            throw SpiralResources.<RuntimeException>rethrow(new LoadException(e));
        }
    }

    /** The answer's groups, each a name and its items; an item without an id is left out. */
    public static Map<String, List<SpiralItem>> parseGroups(Object response) {
        LinkedHashMap<String, List<SpiralItem>> groups = new LinkedHashMap<>();
        JSONArray array = response instanceof JSONObject ? ((JSONObject) response).optJSONArray(StringKeys.decode("")) : null;
        int index = 0;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject group = array.optJSONObject(i);
            if (group == null) {
                continue;
            }
            String name = group.optString(StringKeys.decode(""), "");
            JSONArray entries = group.optJSONArray(StringKeys.decode(""));
            List<SpiralItem> items = new ArrayList<>();
            for (int j = 0; entries != null && j < entries.length(); j++) {
                JSONObject entry = entries.optJSONObject(j);
                String id = entry != null ? entry.optString(StringKeys.decode(""), "") : "";
                if (id.isEmpty()) {
                    continue;
                }
                SpiralItem item = new SpiralItem();
                item.spiralId = id;
                item.title = entry.optString(StringKeys.decode(""), "");
                item.icon = entry.optString(StringKeys.decode(""), null);
                item.path = entry.optString(StringKeys.decode(""), null);
                item.groupName = name;
                item.index = index++;
                File file = item.path == null ? null : instance.fileOf(item.path);
                if (file != null && file.exists()) {
                    item.ready = true;
                    item.filePath = file.getAbsolutePath();
                }
                items.add(item);
            }
            if (!items.isEmpty()) {
                groups.put(name, items);
            }
        }
        return groups;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
