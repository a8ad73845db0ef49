package app.ads.callbacks;

import app.cache.request.PagedResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdListMapper extends Lambda<PagedResult<CacheKey>> implements Function1<Object, PagedResult<CacheKey>> {

    public static final IdListMapper INSTANCE = new IdListMapper();

    public IdListMapper() {
        super(1);
    }

    @Override
    public final PagedResult<CacheKey> invoke(final Object t) {
        return ItemTable.access$parseCacheKeys(ItemTable.INSTANCE, t);
    }
}
