package app.ads.callbacks;

import app.cache.request.PagedResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObjectResultMapper extends Lambda<PagedResult<CacheKey>> implements Function1<Object, PagedResult<CacheKey>> {
    public static final ObjectResultMapper INSTANCE = new ObjectResultMapper();

    public ObjectResultMapper() {
        super(1);
    }

    @Override
    public final PagedResult<CacheKey> invoke(Object input) {
        return ItemTable.access$parseCacheKeys(ItemTable.INSTANCE, input);
    }
}
