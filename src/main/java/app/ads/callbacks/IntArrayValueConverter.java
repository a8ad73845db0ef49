package app.ads.callbacks;

import app.cache.request.PagedResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntArrayValueConverter extends Lambda<PagedResult<CacheKey>> implements Function1<Object, PagedResult<CacheKey>> {
    public static final IntArrayValueConverter INSTANCE = new IntArrayValueConverter();

    public IntArrayValueConverter() {
        super(1);
    }

    @Override
    public final PagedResult<CacheKey> invoke(final Object t) {
        return ItemTable.access$parseCacheKeys(ItemTable.INSTANCE, t);
    }
}
