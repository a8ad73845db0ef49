package app.main.shared.feature.feed.page.repository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.cache.request.Dispatcher2;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.main.core.common.sync.response.ItemListApi;
import config.flags.FeatureFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The feed page's server request: the pages since a given time, a limit at a time. */
public final class Features {

    public static final Features INSTANCE = new Features();

    private Features() {
    }

    public final PagedResult<Page> fetchPage(final long since, final int limit) throws StreamException {
        String path = ManifestAttributes.getBaseUrl() + StringKeys.decode("");
        return Dispatcher2.request(path, new Function1<JSONObject, Unit>() {
            @Override
            public Unit invoke(JSONObject params) {
                try {
                    params.put(StringKeys.decode(""), since);
                    params.put(StringKeys.decode(""), limit);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            }
        }, new Function1<Object, PagedResult<Page>>() {
            @Override
            public PagedResult<Page> invoke(Object response) {
                return parse(response);
            }
        });
    }

    /** The answer's pages, whether more follow, and the time the next request starts from (kept as its total). */
    public final PagedResult<Page> parse(Object response) {
        PagedResult<Page> result = new PagedResult<>();
        List<Page> items = new ArrayList<>();
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            result.success = true;
            result.setHasNext(1 == json.optInt(StringKeys.decode(""), 0));
            result.setTotal(json.optLong(StringKeys.decode(""), 0L));
            JSONArray array = json.optJSONArray(StringKeys.decode(""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item == null) continue;
                    Page page = ItemListApi.INSTANCE.parseItemInfo(item);
                    if (page != null) items.add(page);
                }
            }
        }
        result.setItems(items);
        return result;
    }

    public static PagedResult fetchPage$default(Features features, long since, int limit, int mask, Object marker)
            throws StreamException {
        if ((mask & 1) != 0) since = 0L;
        if ((mask & 2) != 0) limit = FeatureFlags.getDefaultPageSize();
        return features.fetchPage(since, limit);
    }
}
