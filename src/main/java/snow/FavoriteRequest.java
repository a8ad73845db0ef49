package snow;

import org.json.JSONException;

import app.ads.util.StringKeys;
import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;
import app.cache.resolve.ManifestAttributes;
import app.core.base.feature.api.DownloadException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Adds a template to the user's favourites or takes it out (run with withContext on IO); a failure throws. */
public final class FavoriteRequest implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String templateId;
    public final boolean add;

    public FavoriteRequest(String templateId, boolean add, Continuation<?> completion) {
        this.templateId = templateId;
        this.add = add;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        try {
            Dispatcher2.request(ManifestAttributes.getBaseUrl() + StringKeys.decode(""), params -> {
                try {
                    params.put(StringKeys.decode(""), templateId);
                    params.put(StringKeys.decode(""), add ? 1 : 0);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            }, response -> Unit.INSTANCE);
        } catch (StreamException e) {
            throw new DownloadException(e);
        }
        return Unit.INSTANCE;
    }
}
