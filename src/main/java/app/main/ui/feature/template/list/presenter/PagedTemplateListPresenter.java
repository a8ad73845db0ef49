package app.main.ui.feature.template.list.presenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache.request.Dispatcher2;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.main.ui.feature.data.model.response.entity.TemplateItem;
import app.main.ui.feature.template.list.view.TemplateListView;
import config.flags.FeatureFlags;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The template list's presenter: asks the server for the templates a page at a time and hands them to the
 * screen (the first page on load and refresh, the next one on loadMore).
 */
public final class PagedTemplateListPresenter extends TemplateListPresenter {
    public static final int MODE_LOAD = 0;
    public static final int MODE_REFRESH = 1;
    public static final int MODE_MORE = 2;

    public List<TemplateItem> items = new ArrayList<>();
    public int page = 1;
    public boolean hasMore;
    public boolean loading;

    @Override
    public void load() {
        if (view != null) {
            view.showLoading();
        }
        fetch(MODE_LOAD);
    }

    @Override
    public void refresh() {
        fetch(MODE_REFRESH);
    }

    @Override
    public void loadMore() {
        if (!hasMore) {
            if (view != null) {
                view.onLoadMoreFinished(Boolean.TRUE, null);
            }
            return;
        }
        fetch(MODE_MORE);
    }

    private void fetch(final int mode) {
        if (loading) {
            if (mode == MODE_REFRESH && view != null) {
                view.onRefreshFinished(Boolean.TRUE, null);
            }
            return;
        }
        loading = true;
        final int wanted = mode == MODE_MORE ? page + 1 : 1;
        BuildersKt.launch(getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
                    PagedResult<TemplateItem> result = null;
                    StreamException error = null;
                    try {
                        result = request(wanted, FeatureFlags.getDefaultPageSize());
                    } catch (StreamException e) {
                        error = e;
                    }
                    final PagedResult<TemplateItem> answer = result;
                    final StreamException failure = error;
                    launchOnMain((Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> {
                        onLoaded(mode, wanted, answer, failure);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
    }

    /** The server's request for one page of templates. */
    public static PagedResult<TemplateItem> request(final int page, final int size) throws StreamException {
        String path = ManifestAttributes.getBaseUrl() + StringKeys.decode("");
        return Dispatcher2.request(path, new Function1<JSONObject, Unit>() {
            @Override
            public Unit invoke(JSONObject params) {
                try {
                    params.put(StringKeys.decode(""), page);
                    params.put(StringKeys.decode(""), size);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            }
        }, new Function1<Object, PagedResult<TemplateItem>>() {
            @Override
            public PagedResult<TemplateItem> invoke(Object response) {
                return parse(response);
            }
        });
    }

    /** The answer's templates and whether more pages follow. */
    public static PagedResult<TemplateItem> parse(Object response) {
        PagedResult<TemplateItem> result = new PagedResult<>();
        List<TemplateItem> list = new ArrayList<>();
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            result.success = true;
            result.setHasNext(1 == json.optInt(StringKeys.decode(""), 0));
            JSONArray array = json.optJSONArray(StringKeys.decode(""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.optJSONObject(i);
                    TemplateItem item = entry != null ? TemplateItem.parse(entry) : null;
                    if (item != null) {
                        list.add(item);
                    }
                }
            }
        }
        result.setItems(list);
        return result;
    }

    private void onLoaded(int mode, int wanted, PagedResult<TemplateItem> result, StreamException error) {
        loading = false;
        TemplateListView screen = view;
        if (screen == null) {
            return;
        }
        if (error != null || result == null) {
            String message = error != null ? error.getDetail() : null;
            if (mode == MODE_MORE) {
                screen.onLoadMoreFinished(Boolean.FALSE, message);
            } else if (mode == MODE_REFRESH) {
                screen.onRefreshFinished(Boolean.FALSE, message);
            } else {
                screen.showError();
            }
            return;
        }
        page = wanted;
        hasMore = result.isHasNext();
        List<TemplateItem> list = mode == MODE_MORE ? new ArrayList<>(items) : new ArrayList<>();
        list.addAll(result.getItems());
        items = list;
        if (items.isEmpty()) {
            screen.showEmpty();
        } else {
            screen.showContent();
            screen.showList(new ArrayList<>(items), hasMore);
        }
        if (mode == MODE_REFRESH) {
            screen.onRefreshFinished(Boolean.TRUE, null);
        } else if (mode == MODE_MORE && !hasMore) {
            screen.onLoadMoreFinished(Boolean.TRUE, null);
        }
    }
}
