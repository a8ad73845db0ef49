package app.camera.main.feature.common.data.page.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.camera.main.feature.common.data.error.LoadError;
import app.camera.main.feature.common.data.page.callback.LoadCallback;
import core.env.common.env.NetworkUtils;

import kotlin.Unit;

/**
 * Loads one category's page list (e.g. the sticker packs) from the app's API off the main thread: the groups of the
 * answer, each with its pages. The callback gets the groups, or the LoadError of a failed load, on the main thread.
 */
public final class PageLoader {
    public static final PageLoader INSTANCE = new PageLoader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PageLoader() {
    }

    public final void loadPages(Context context, int type, int position, int pageSize, int page,
                                final LoadCallback callback) {
        if (!NetworkUtils.isConnected(context)) {
            deliverError(callback, LoadError.NO_NETWORK);
            return;
        }
        final String url = ManifestAttributes.getBaseUrl() + StringKeys.decode("");
        new Thread(() -> {
            try {
                List<PageGroup> groups = Dispatcher2.request(url, body -> {
                    try {
                        body.put(StringKeys.decode(""), type);
                        body.put(StringKeys.decode(""), position);
                        body.put(StringKeys.decode(""), pageSize);
                        body.put(StringKeys.decode(""), page);
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                    return Unit.INSTANCE;
                }, PageLoader::parseGroups);
                if (groups == null) {
                    deliverError(callback, LoadError.PARSE_ERROR);
                } else if (groups.isEmpty()) {
                    deliverError(callback, LoadError.EMPTY);
                } else {
                    boolean hasMore = false;
                    for (PageGroup group : groups) {
                        hasMore |= group.getPages().size() >= pageSize;
                    }
                    final boolean more = hasMore;
                    mainHandler.post(() -> callback.onSuccess(groups, more));
                }
            } catch (StreamException e) {
                deliverError(callback, toLoadError(e.getCode()));
            } catch (RuntimeException e) {
                deliverError(callback, LoadError.PARSE_ERROR);
            }
        }).start();
    }

    /** The groups of an answer's data (an array of groups, or an object holding it); null when it has none. */
    static List<PageGroup> parseGroups(Object data) {
        JSONArray array = data instanceof JSONArray ? (JSONArray) data
                : data instanceof JSONObject ? ((JSONObject) data).optJSONArray(StringKeys.decode("")) : null;
        if (array == null) {
            return null;
        }
        List<PageGroup> groups = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject group = array.optJSONObject(i);
            if (group == null) {
                continue;
            }
            String name = group.optString(StringKeys.decode(""));
            JSONArray items = group.optJSONArray(StringKeys.decode(""));
            List<Page> pages = new ArrayList<>();
            for (int j = 0; items != null && j < items.length(); j++) {
                JSONObject item = items.optJSONObject(j);
                if (item != null) {
                    pages.add(new Page(item, j, name));
                }
            }
            groups.add(new PageGroup(name, pages));
        }
        return groups;
    }

    // Dispatcher2's codes: -998 bad request, -996 no connection, -993 HTTP failure, -997/-994 no body or data,
    // -995 unreadable answer; any other is the server's own error code.
    static LoadError toLoadError(int code) {
        switch (code) {
            case -998:
            case -996:
                return LoadError.REQUEST_FAILED;
            case -997:
            case -994:
                return LoadError.RESPONSE_ERROR;
            case -995:
                return LoadError.PARSE_ERROR;
            default:
                return LoadError.SERVER_ERROR;
        }
    }

    private void deliverError(final LoadCallback callback, final LoadError error) {
        mainHandler.post(() -> callback.onError(error));
    }
}
