package app.ads.callbacks;

import app.cache.request.PagedResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArrayValueConverter extends Lambda<PagedResult<CacheKey>> implements Function1<Object, PagedResult<CacheKey>> {
    public static final ArrayValueConverter INSTANCE = new ArrayValueConverter();

    public ArrayValueConverter() {
        super(1);
    }

    @Override
    public final PagedResult<CacheKey> invoke(final Object t) {
        return ItemTable.access$parseCacheKeys(ItemTable.INSTANCE, t);
    }
}
