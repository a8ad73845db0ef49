package snow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache.pages2.ChapterKind;
import app.cache.pages2.Page;
import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.core.base.feature.api.DownloadException;
import app.core.base.feature.api.PageResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/** Asks the server for the templates of one category (run with withContext on IO); a failed request throws. */
public final class TemplateListRequest implements Function2<CoroutineScope, Continuation<? super PageResult>, Object> {
    public final Ref.LongRef categoryId;

    public TemplateListRequest(Ref.LongRef categoryId, Continuation<?> completion) {
        this.categoryId = categoryId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super PageResult> completion) {
        final long id = categoryId.element;
        try {
            return Dispatcher2.request(ManifestAttributes.getBaseUrl() + StringKeys.decode(""), params -> {
                try {
                    params.put(StringKeys.decode(""), id);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            }, TemplateListRequest::parse);
        } catch (StreamException e) {
            throw new DownloadException(e);
        }
    }

    /** The answer's templates, each as a page: id, resource, code, category, unlock count and favourite state. */
    public static PageResult parse(Object response) {
        List<Page> list = new ArrayList<>();
        if (!(response instanceof JSONObject)) {
            return new PageResult(false, list);
        }
        JSONArray array = ((JSONObject) response).optJSONArray(StringKeys.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject e = array.optJSONObject(i);
                if (e == null) {
                    continue;
                }
                Page page = new Page(e.optString(StringKeys.decode("")), i, e.optString(StringKeys.decode("")), 0, "",
                        e.optString(StringKeys.decode("")), e.optString(StringKeys.decode("")), "",
                        e.optString(StringKeys.decode("")), true, "", ChapterKind.NONE,
                        e.optInt(StringKeys.decode(""), 0), 1, e.optString(StringKeys.decode("")),
                        e.optInt(StringKeys.decode(""), 0));
                page.setPreview(e.optString(StringKeys.decode("")));
                page.setWidth(e.optInt(StringKeys.decode(""), 0));
                page.setHeight(e.optInt(StringKeys.decode(""), 0));
                list.add(page);
            }
        }
        return new PageResult(true, list);
    }
}
